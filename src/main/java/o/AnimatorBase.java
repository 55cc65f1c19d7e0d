package o;

/**
 * An animation of one float value that reports each frame to an UpdateListener.
 */
public abstract class AnimatorBase {
    public interface UpdateListener {
        void onUpdate(float value);
    }

    public abstract void cancel();

    public abstract boolean isRunning();

    public abstract void setDuration(int animationDuration);

    public abstract void start();
}
