/*
 * Adapts a ValueAnimator running between two floats to the AnimatorBase interface: it forwards
 * each animated value to the given listener and passes duration, start, cancel and running checks
 * straight to the animator.
 */
package o;

import android.animation.ValueAnimator;

/**
 * FloatAnimator wraps android.animation.ValueAnimator.
 */
public class FloatAnimator extends AnimatorBase {
    ValueAnimator animator;

    public FloatAnimator(float min, float max, final AnimatorBase.UpdateListener listener) {
        animator = ValueAnimator.ofFloat(min, max);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // ofFloat produces Float values, so this cast unboxes to the primitive float the
                // listener takes.
                listener.onUpdate((float) valueAnimator.getAnimatedValue());
            }
        });
    }

    @Override
    public void cancel() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setDuration(int animationDuration) {
        // The int duration widens to the long milliseconds ValueAnimator expects.
        animator.setDuration(animationDuration);

    }

    @Override
    public void start() {
        animator.start();
    }
}
