/*
 * Custom view that reads three styled attributes once, at construction, into final public fields:
 * a text label, an icon drawable and a resource id. The context-only constructor passes null
 * attributes through the two-argument one.
 */
package app;

import androidx.appcompat.widget.TintTypedArray;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class AttributedView extends View {
   public final CharSequence label;
   public final Drawable icon;
   public final int sizeAttr;

   public AttributedView(Context context) {
      this(context, null);
   }

   public AttributedView(Context context, AttributeSet attrs) {
      super(context, attrs);
      TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.AttributedView);
      this.label = attributes.getText(R.styleable.AttributedView_label);
      this.icon = attributes.getDrawable(R.styleable.AttributedView_icon);
      // sizeAttr stays 0 when the attribute is absent, because 0 is the fallback given to
      // getResourceId.
      this.sizeAttr = attributes.getResourceId(R.styleable.AttributedView_sizeAttr, 0);
      // The typed array is recycled only after all three values have been copied out.
      attributes.recycle();
   }
}
