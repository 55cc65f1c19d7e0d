/*
 * Image view that keeps the width from normal measuring and forces its height to six tenths of
 * that width.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AspectRatioImageView extends AppCompatImageView {

   public AspectRatioImageView(Context context) {
      super(context);
   }

   public AspectRatioImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);

      int width = getMeasuredWidth();
      // Dividing before multiplying truncates: a width of 105 gives 105/10 = 10, then 60 rather
      // than 63. The parent's height spec plays no part in the result.
      int height = width/10*6;
      setMeasuredDimension(width, height);
   }
}
