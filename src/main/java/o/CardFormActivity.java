package o;

import android.app.Dialog;

/** A card form screen; only its shared dialog is named (DialogHelper$3 closes it): a placeholder written from that caller. */
public class CardFormActivity extends BaseActivity {
    public static Dialog dialog;
}
