/*
 * Contract for an object that reports view state flags, shows, hides and resets itself, and
 * compares its state with another holder.
 */
package o;

public interface ViewStateHolder {
    boolean isShown();

    boolean isEnabled();

    boolean isAttached();

    boolean isReady();

    boolean isDismissed();

    void show();

    void hide();

    boolean hasSameState(ViewStateHolder other);

    void reset();
}
