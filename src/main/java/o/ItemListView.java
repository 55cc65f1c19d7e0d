package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView under the names the list's snapping code (AbstractFlingListener) uses: its fling
 * and scroll listeners, its layout, its smooth scrollers and their steps.
 */
public class ItemListView extends RecyclerView {

    public ItemListView(Context context) {
        super(context);
    }

    public ItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnFlingListener getFlingListener() {
        return getOnFlingListener();
    }

    public void addScrollListener(ScrollListener listener) {
        addOnScrollListener(listener);
    }

    public void removeScrollListener(ScrollListener listener) {
        removeOnScrollListener(listener);
    }

    /** The list's layout, when it is one that smooth scrollers can be started on. */
    public Layout getLayout() {
        LayoutManager layout = getLayoutManager();
        return layout instanceof Layout ? (Layout) layout : null;
    }

    public Adapter<?> getItems() {
        return getAdapter();
    }

    public int getMinimumFlingVelocity() {
        return getMinFlingVelocity();
    }

    public void scrollSmoothlyBy(int dx, int dy) {
        smoothScrollBy(dx, dy);
    }

    /** Told of a fling with its velocities; true when it handled the fling. */
    public abstract static class FlingListener extends OnFlingListener {
        public abstract boolean handleFling(int velocityX, int velocityY);

        @Override
        public boolean onFling(int velocityX, int velocityY) {
            return handleFling(velocityX, velocityY);
        }
    }

    /** Told when the list scrolls and when its scroll state changes. */
    public static class ScrollListener extends OnScrollListener {
        public void onScrolledBy(ItemListView view, int dx, int dy) {
        }

        public void onStateChanged(ItemListView view, int newState) {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            onScrolledBy((ItemListView) recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            onStateChanged((ItemListView) recyclerView, newState);
        }
    }

    /** A layout that smooth scrollers run on. */
    public abstract static class Layout extends LayoutManager {
        public void startScroller(AutoScroller scroller) {
            startSmoothScroll(scroller);
        }
    }

    /** A smooth scroller towards a target position. */
    public abstract static class AutoScroller extends SmoothScroller {
        public void setTarget(int position) {
            setTargetPosition(position);
        }

        /** A layout that tells which way a position lies. */
        public interface VectorSource extends ScrollVectorProvider {
        }

        /** The next scroll a scroller asks for: distance, time and interpolator. */
        public static final class Step {
            private final Action action;

            Step(Action action) {
                this.action = action;
            }

            public void update(int dx, int dy, int duration, Interpolator interpolator) {
                action.update(dx, dy, duration, interpolator);
            }
        }
    }

    /** The list's state while a scroller runs. */
    public static final class ScrollState {
        final State state;

        ScrollState(State state) {
            this.state = state;
        }
    }
}
