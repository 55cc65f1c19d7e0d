package o;

import android.app.Dialog;
import android.content.Context;

/** The app's plain dialog, shown over the given activity. */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }
}
