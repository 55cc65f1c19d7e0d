package o;

/**
 * One event handed to EventCallback.onEvent.
 */
public class StepEvent {
}
