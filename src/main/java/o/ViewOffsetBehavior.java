/*
 * A CoordinatorLayout behavior that lays a child out and then applies vertical or horizontal
 * offsets through a ViewOffsetHelper. Offsets requested before the first layout are kept in
 * pending fields and applied once the helper exists.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
   /**
    * These hold offsets requested before the helper exists; 0 means nothing is pending.
    */
   private int pendingLeftAndRightOffset = 0;
   private int pendingTopAndBottomOffset = 0;
   private ViewOffsetHelper viewOffsetHelper;

   public ViewOffsetBehavior() {
   }

   public ViewOffsetBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * Before the first layout this returns 0, even when a nonzero offset is pending.
    */
   public int getTopAndBottomOffset() {
      ViewOffsetHelper helper = this.viewOffsetHelper;
      int offset;
      if (helper != null) {
         offset = helper.getTopAndBottomOffset();
      } else {
         offset = 0;
      }

      return offset;
   }

   protected void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
      parent.onLayoutChild((View)child, layoutDirection);
   }

   @Override
   public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
      // The child is laid out before the helper reads its position, so the recorded base position
      // reflects the new layout.
      this.layoutChild(parent, child, layoutDirection);
      // The helper is created once and stays bound to the first child passed in.
      if (this.viewOffsetHelper == null) {
         this.viewOffsetHelper = new ViewOffsetHelper(child);
      }

      this.viewOffsetHelper.onViewLayout();
      // Apply offsets that were requested before the first layout.
      int offset = this.pendingTopAndBottomOffset;
      // A pending value of 0 is skipped; applying it would only reset the helper's offset.
      if (offset != 0) {
         this.viewOffsetHelper.setTopAndBottomOffset(offset);
         this.pendingTopAndBottomOffset = 0;
      }

      offset = this.pendingLeftAndRightOffset;
      if (offset != 0) {
         this.viewOffsetHelper.setLeftAndRightOffset(offset);
         this.pendingLeftAndRightOffset = 0;
      }

      return true;
   }

   /**
    * Before layout, only the most recent request is kept and false is returned; afterwards the
    * helper's own result is returned.
    */
   public boolean setTopAndBottomOffset(int offset) {
      ViewOffsetHelper helper = this.viewOffsetHelper;
      if (helper != null) {
         return helper.setTopAndBottomOffset(offset);
      } else {
         this.pendingTopAndBottomOffset = offset;
         return false;
      }
   }
}
