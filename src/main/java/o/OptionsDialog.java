package o;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The bottom sheet in which a combo option gets its note. */
public class OptionsDialog extends BottomSheetDialog {

    public OptionsDialog(Context context) {
        super(context);
    }
}
