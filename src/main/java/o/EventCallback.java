/*
 * A single-method callback that is invoked with a StepEvent.
 */
package o;

public interface EventCallback {
    void onEvent(StepEvent event);
}
