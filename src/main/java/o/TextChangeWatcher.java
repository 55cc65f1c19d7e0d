/*
 * Text watcher that, on every change, rebuilds two labels from the current text of textView and
 * writes them through a static write(View, String) method found at run time. The start resource, a
 * space and that text go to sourceView. The stop resource, formatted with the same text, goes back
 * to textView. Only onTextChanged does work, and exceptions from the reflective calls escape
 * unchecked.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

public final class TextChangeWatcher implements TextWatcher {

    public TextChangeWatcher(TextView sourceView,
            Context context, TextView textView) {
        this.sourceView = sourceView;
        this.context = context;
        this.textView = textView;
    }

    /**
     * Receives the start label.
     */
    final TextView sourceView;

    final Context context;

    /**
     * Supplies the text for both labels and also receives the second one.
     */
    final TextView textView;

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            TextView sourceView = this.sourceView;
            // The text is read from textView, not from the changed sequence s.
            String label = this.context.getResources().getString(R.string.start) + " "
                    + textView.getText().toString();
            try {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassTable.read(44 + Long.signum(SystemClock.elapsedRealtimeNanos()),
                        (char) (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)), 16777220 + Color.rgb(0, 0, 0)))
                        .getMethod("write", View.class, String.class).invoke(null, sourceView, label);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }

            TextView textview = this.textView;
            // getString with a format argument treats the resource as a format string, so the text
            // appears only where the resource holds a placeholder such as %1$s; an unused argument
            // is ignored.
            String summary = this.context.getResources().getString(
                    R.string.stop, textview.getText().toString());
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassTable.read(45 + Color.argb(0, 0, 0, 0),
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        5 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1))))
                        .getMethod("write", View.class, String.class)
                        .invoke(null, textview, summary);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
        } catch (Throwable thrown) {
            // onTextChanged cannot declare checked exceptions, so they are rethrown through
            // sneakyThrow, which never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
