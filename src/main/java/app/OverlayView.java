/*
 * A BaseOverlayView with the two standard view constructors; the context-only one passes null
 * attributes.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

public class OverlayView extends BaseOverlayView {

   public OverlayView(Context context) {
      this(context, null);
   }

   public OverlayView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
