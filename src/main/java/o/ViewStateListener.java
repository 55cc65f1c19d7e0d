package o;

import android.view.View;

/** Told when a view is recycled, attached or detached. */
public interface ViewStateListener {
    void onViewRecycled(View view);

    void onViewAttached(View view);

    void onViewDetached(View view);
}
