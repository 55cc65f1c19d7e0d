package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// Grows the view's height up to targetHeight, then switches it to wrap_content.
public final class DialogHelper$6 extends Animation {
    final int targetHeight;
    final View view;

    @Override
    public boolean willChangeBounds() {
        // True because the view's layout height changes on every frame.
        return true;
    }

    public DialogHelper$6(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float f, Transformation transformation) {
        // WRAP_CONTENT lets the view fit later content. Before the end, targetHeight 300
        // at f 0.5 gives 150.
        this.view.getLayoutParams().height = f == 1.0f ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (((float) this.targetHeight) * f);
        this.view.requestLayout();
    }
}
