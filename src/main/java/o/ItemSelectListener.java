/*
 * Handles a click on a list row. It closes a popup window kept in a static field, shows the chosen
 * string from values in the given text view using the selected text color, and stores the clicked
 * position in a static int field. values must be indexed the same way as the clicked list's rows,
 * because pos is used directly.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    final List values;
    final List selected;
    final TextView textView;
    final Context context;

    public ItemSelectListener(List values, List selected, TextView textView, Context context) {
        this.values = values;
        this.selected = selected;
        this.textView = textView;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> p, View itemView, int pos, long id) {
        // The popup is dismissed before the text view changes. It is read from a static field, so
        // that field must hold a PopupWindow when the click comes.
        try {
            ((PopupWindow) ((java.lang.Class) ClassResolver.read(45 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) ((char) (TextUtils.indexOf("", '0', 0, 0) + 1)), 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getField("setTitleOptional").get(null)).dismiss();
            // pos comes straight from the adapter view, so values.get throws
            // IndexOutOfBoundsException if values is shorter than the displayed list.
            String selectedItem = (String) values.get(pos);
            selected.indexOf(selectedItem);
            textView.setText(selectedItem);
            // Color comes from the selected_text resource. After this, the position is written to
            // a static int field through setInt with a null receiver.
            textView.setTextColor(context.getResources().getColor(R.color.selected_text));
            ((java.lang.Class) ClassResolver.read(46 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), (char) ((char) (ViewConfiguration.getScrollBarSize() >> 8)), 5 - (android.os.Process.getElapsedCpuTime() > 0L ? 1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : -1)))).getField("RemoteActionCompatParcelizer").setInt(null, pos);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows the throwable unchanged, also when it is a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
