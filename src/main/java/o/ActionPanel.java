package o;

import android.app.Dialog;
import android.content.Context;

/** The account screen's panel that its reset and delete dialogs close (held by no file; written from its callers). */
public class ActionPanel extends Dialog {
    public ActionPanel(Context context) {
        super(context);
    }
}
