/*
 * Extends NestedScrollingParent with versions of the nested scroll callbacks that take an extra
 * int type argument. layoutChild receives both consumed and unconsumed distances on each axis.
 */
package o;

import android.view.View;
import androidx.core.view.NestedScrollingParent;

public interface NestedScrollHandler extends NestedScrollingParent {
   boolean onStartNestedScroll(View child, View target, int axes, int type);

   void layoutChild(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

   void onNestedScrollAccepted(View child, View target, int axes, int type);

   void onStopNestedScroll(View target, int type);

   void onNestedScroll(View target, int dx, int dy, int[] consumed, int type);
}
