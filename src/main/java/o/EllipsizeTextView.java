/*
 * TextView that checks after each layout pass whether its last line is ellipsized and reports the
 * result to every listener that has been added. Listeners are called on each layout, in the order
 * they were added, even when the state has not changed.
 */
package o;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EllipsizeTextView extends TextView {

  private final List<EllipsisListener> listeners = new ArrayList<EllipsisListener>();
  private boolean ellipsized;

  public EllipsizeTextView(final Context context) {
    super(context);
  }

  public EllipsizeTextView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public EllipsizeTextView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Adds an {@link EllipsisListener} to receive callbacks on this View.
   *
   * @param listener listener to add
   */
  public void addListener(final EllipsisListener listener) {
    if (listener == null) throw new NullPointerException();
    listeners.add(listener);
  }

  @Override
  public void layout(int left, int top, int right, int bottom) {
    super.layout(left, top, right, bottom);

    // The flag is reset first so that a missing layout or one with no lines reports false.
    ellipsized = false;
    Layout layout = getLayout();
    if (layout != null) {
      int lines = layout.getLineCount();
      if (lines > 0) {
        // Only the last line is checked, so an ellipsis on an earlier line alone leaves the flag
        // false.
        int ellipsisCount = layout.getEllipsisCount(lines - 1);
        if (ellipsisCount > 0) {
          ellipsized = true;
        }
      }
    }

    for (EllipsisListener listener : listeners) {
      listener.onEllipsisChanged(ellipsized);
    }
  }

  @Override
  public String toString() {
    // This returns an empty string instead of the default view description.
    return "";
  }

  public interface EllipsisListener {
    void onEllipsisChanged(boolean ellipsized);
  }

}
