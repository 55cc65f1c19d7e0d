package o;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The sheet in which a saved card is added or edited. */
public class CardBottomSheetDialog extends BottomSheetDialog {
    public CardBottomSheetDialog(Context context) {
        super(context);
    }
}
