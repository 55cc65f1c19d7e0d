/*
 * Dismisses a shared dialog and then blanks thirteen text views from one click handler. The
 * constructor captures the views. onClick fetches the dialog from a public static field of the
 * class returned by ClassTable.read and dismisses it. Only after that does it set each view's text
 * to the empty string.
 */
package o;

import android.view.View;
import android.widget.TextView;

public final class ClearFieldsClickListener implements View.OnClickListener {
    final TextView textView1;
    final TextView textView2;
    final TextView textView3;
    final TextView textView4;
    final TextView textView5;
    final TextView textView6;
    final TextView textView7;
    final TextView textView8;
    final TextView textView9;
    final TextView textView10;
    final TextView textView11;
    final TextView textView12;
    final TextView textView13;

    public ClearFieldsClickListener(TextView textView1, TextView textView2, TextView textView3, TextView textView4,
                                    TextView textView5, TextView textView6, TextView textView7, TextView textView8,
                                    TextView textView9, TextView textView10, TextView textView11, TextView textView12,
                                    TextView textView13) {
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
    }

    @Override
    public void onClick(View v) {
        // The dialog is held in a static field of the class resolved at run time.
        try {
            // getField finds public fields only, and get(null) reads a static value. If the field
            // is missing or holds null, the exception reaches the catch below and is rethrown, so
            // no view gets cleared.
            AppDialog dialog = (AppDialog) ((Class<?>) ClassTable.read(45, (char) 0, 4)).getField("MediaBrowserCompat$ItemReceiver").get(null);
            dialog.dismiss();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

        // This point is reached only when the dismiss above returned normally.
        textView1.setText("");
        textView2.setText("");
        textView3.setText("");
        textView4.setText("");
        textView5.setText("");
        textView6.setText("");
        textView7.setText("");
        textView8.setText("");
        textView9.setText("");
        textView10.setText("");
        textView11.setText("");
        textView12.setText("");
        textView13.setText("");
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it or declaring it. At the
     * call site T is inferred as RuntimeException, so the cast is unchecked and the original
     * exception propagates unchanged. The return type only lets callers write throw, which keeps
     * the compiler satisfied.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
