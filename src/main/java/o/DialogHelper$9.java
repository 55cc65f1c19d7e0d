package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// Shrinks the view's height from initialHeight and hides it when done.
public final class DialogHelper$9 extends Animation {
    final int initialHeight;
    final View view;

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    public DialogHelper$9(View view, int initialHeight) {
        this.view = view;
        this.initialHeight = initialHeight;
    }

    @Override
    protected void applyTransformation(float f, Transformation transformation) {
        // On the last frame the view becomes GONE and its height stays at the last value set.
        if (f == 1.0f) {
            this.view.setVisibility(View.GONE);
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // Example: initialHeight 200 at f 0.25 gives 200 - 50 = 150.
        layoutParams.height = this.initialHeight - ((int) (((float) this.initialHeight) * f));
        this.view.requestLayout();
    }
}
