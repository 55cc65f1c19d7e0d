/*
 * Snaps an ItemListView so that a chosen item settles at a target spot, both after a fling and
 * after any scroll comes to rest. setRecyclerView attaches it: it registers a scroll listener,
 * installs itself as the view's fling listener, and then snaps once. A fast enough fling goes to
 * handleFling, which asks the subclass for a target position and starts an auto-scroller toward
 * it. When scrolling stops after movement, snapToTarget asks the subclass for a target view and
 * its distance, then scrolls smoothly by that distance.
 */
package o;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

public abstract class AbstractFlingListener extends ItemListView.FlingListener
{
  ItemListView recyclerView;
  private Scroller scroller;
  /**
   * Arms a snap on movement and fires it when the view reaches state 0.
   */
  private final ItemListView.ScrollListener scrollListener = new ItemListView.ScrollListener()
  {
    // Set once the list has moved, so that a snap follows when scrolling stops.
    boolean pendingSnap = false;

    // Any nonzero delta on either axis arms the snap; a callback with zero on both axes leaves the
    // flag as it is.
    public void onScrolledBy(ItemListView paramAnonymousItemListView, int paramAnonymousInt1, int paramAnonymousInt2)
    {
      if ((paramAnonymousInt1 != 0) || (paramAnonymousInt2 != 0)) {
        this.pendingSnap = true;
      }
    }

    public void onStateChanged(ItemListView paramAnonymousItemListView, int paramAnonymousInt)
    {
      super.onStateChanged(paramAnonymousItemListView, paramAnonymousInt);
      // The flag is cleared before snapping, so the snap's own smooth scroll re-arms it; that
      // second snap does nothing once distanceToTarget returns zeros.
      if ((paramAnonymousInt == 0) && (this.pendingSnap))
      {
        this.pendingSnap = false;
        AbstractFlingListener.this.snapToTarget();
      }
    }
  };

  /**
   * Needs recyclerView already set, and throws if the view has any fling listener, so two snappers
   * can't share one view.
   */
  private void attachToRecyclerView()
  {
    if (this.recyclerView.getFlingListener() != null) {
      throw new IllegalStateException("An instance of OnFlingListener already set.");
    }
    this.recyclerView.addScrollListener(this.scrollListener);
    this.recyclerView.setOnFlingListener(this);
  }

  /**
   * Undoes attachToRecyclerView on the view still held in recyclerView, so it must run before that
   * field is replaced.
   */
  private void detachFromRecyclerView()
  {
    this.recyclerView.removeScrollListener(this.scrollListener);
    this.recyclerView.setOnFlingListener(null);
  }

  /**
   * Returns false, leaving the fling to the view, when the layout can't supply scroll vectors, no
   * snapper is made, or the subclass finds no target (-1); otherwise aims the snapper at the
   * position and has the layout start it.
   */
  private boolean flingWithSnap(ItemListView.Layout paramLayout, int paramInt1, int paramInt2)
  {
    if (!(paramLayout instanceof ItemListView.AutoScroller.VectorSource)) {
      return false;
    }
    ItemListView.AutoScroller localAutoScroller = createSnapper(paramLayout);
    if (localAutoScroller == null) {
      return false;
    }
    int i = findTargetPosition(paramLayout, paramInt1, paramInt2);
    if (i == -1) {
      return false;
    }
    localAutoScroller.setTarget(i);
    paramLayout.startScroller(localAutoScroller);
    return true;
  }

  /**
   * Predicts where a fling at these velocities would end, starting from (0,0) with bounds set to
   * the full int range so nothing is clamped; the Scroller only exists after setRecyclerView
   * attaches a view.
   */
  public int[] computeScrollDistance(int paramInt1, int paramInt2)
  {
    int[] arrayOfInt = new int[2];
    this.scroller.fling(0, 0, paramInt1, paramInt2, -2147483648, 2147483647, -2147483648, 2147483647);
    arrayOfInt[0] = this.scroller.getFinalX();
    arrayOfInt[1] = this.scroller.getFinalY();
    return arrayOfInt;
  }

  public abstract int[] distanceToTarget(ItemListView.Layout paramLayout, View paramView);

  /**
   * Returns null when the layout can't supply scroll vectors; otherwise a LinearScroller with its
   * speed and final step tuned for snapping.
   */
  @Deprecated
  protected LinearScroller createScroller(final ItemListView.Layout paramLayout)
  {
    if (!(paramLayout instanceof ItemListView.AutoScroller.VectorSource)) {
      return null;
    }
    return new LinearScroller(this.recyclerView.getContext())
    {
      protected float speedPerPixel(DisplayMetrics paramAnonymousDisplayMetrics)
      {
        // 100 divided by densityDpi, e.g. 0.625 at 160 dpi and about 0.208 at 480 dpi, so denser
        // screens get a smaller per-pixel value.
        return 100.0F / paramAnonymousDisplayMetrics.densityDpi;
      }

      // Once the target view is laid out, replaces the remaining step with the exact distance to
      // the snap point; a null recyclerView means the listener was detached, and the step is left
      // alone.
      protected void onTargetReached(View paramAnonymousView, ItemListView.ScrollState paramAnonymousScrollState, ItemListView.AutoScroller.Step paramAnonymousStep)
      {
        if (AbstractFlingListener.this.recyclerView == null) {
          return;
        }
        int[] arrayOfInt = AbstractFlingListener.this.distanceToTarget(AbstractFlingListener.this.recyclerView.getLayout(), paramAnonymousView);
        int i = arrayOfInt[0];
        int j = arrayOfInt[1];
        // The timing uses the larger axis, e.g. a distance of (-30, 120) uses 120.
        int k = decelerationTime(java.lang.Math.max(java.lang.Math.abs(i), java.lang.Math.abs(j)));
        // A zero time leaves the step unchanged.
        if (k > 0) {
          paramAnonymousStep.update(i, j, k, this.decelerateInterpolator);
        }
      }
    };
  }

  /**
   * Hook for subclasses; by default the result of createScroller, null for layouts without scroll
   * vectors.
   */
  protected ItemListView.AutoScroller createSnapper(ItemListView.Layout paramLayout)
  {
    return createScroller(paramLayout);
  }

  public abstract View findTargetView(ItemListView.Layout paramLayout);

  /**
   * Must return -1 when there is no target, which makes flingWithSnap decline the fling.
   */
  public abstract int findTargetPosition(ItemListView.Layout paramLayout, int paramInt1, int paramInt2);

  /**
   * Returns true only when it takes over the fling; false with no layout, no items, or speed at or
   * below the view's minimum on both axes.
   */
  public boolean handleFling(int paramInt1, int paramInt2)
  {
    ItemListView.Layout localLayout = this.recyclerView.getLayout();
    if (localLayout == null) {
      return false;
    }
    if (this.recyclerView.getItems() == null) {
      return false;
    }
    int i = this.recyclerView.getMinimumFlingVelocity();
    // Either axis above the minimum is enough, e.g. with minimum 50, velocities (10, -80) pass
    // because 80 > 50.
    if (((java.lang.Math.abs(paramInt2) > i) || (java.lang.Math.abs(paramInt1) > i)) && (flingWithSnap(localLayout, paramInt1, paramInt2))) {
      return true;
    }
    return false;
  }

  /**
   * Setting the same view again does nothing, and passing null only detaches.
   */
  public void setRecyclerView(ItemListView paramItemListView)
  {
    if (this.recyclerView == paramItemListView) {
      return;
    }
    if (this.recyclerView != null) {
      detachFromRecyclerView();
    }
    this.recyclerView = paramItemListView;
    if (paramItemListView != null)
    {
      attachToRecyclerView();
      // A new Scroller per attached view, made after attaching; computeScrollDistance uses it.
      this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
      // Aligns the list as soon as it is attached.
      snapToTarget();
    }
  }

  /**
   * Returns quietly when there is no view, layout or target view.
   */
  void snapToTarget()
  {
    ItemListView localItemListView = this.recyclerView;
    if (localItemListView == null) {
      return;
    }
    ItemListView.Layout localLayout = localItemListView.getLayout();
    if (localLayout == null) {
      return;
    }
    View localView = findTargetView(localLayout);
    if (localView == null) {
      return;
    }
    int[] arrayOfInt = distanceToTarget(localLayout, localView);
    // Scrolls only when the distance is nonzero on some axis.
    if ((arrayOfInt[0] != 0) || (arrayOfInt[1] != 0)) {
      this.recyclerView.scrollSmoothlyBy(arrayOfInt[0], arrayOfInt[1]);
    }
  }
}
