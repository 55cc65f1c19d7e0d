/*
 * Wraps an ActionDispatcher, ListenerHolder, ActionSelector and ActionRequest into a Runnable that
 * can be queued or posted. The four values are fixed when create is called, and every run call
 * passes them to ActionDispatcher.performAction.
 */
package o;

final class ActionRunnable implements Runnable {
    private final ActionDispatcher dispatcher;
    private final ListenerHolder listener;
    private final ActionSelector selector;
    private final ActionRequest request;

    private ActionRunnable(ActionDispatcher dispatcher, ListenerHolder listener, ActionSelector selector,
            ActionRequest request) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.selector = selector;
        this.request = request;
    }

    public static Runnable create(ActionDispatcher dispatcher, ListenerHolder listener,
            ActionSelector selector, ActionRequest request) {
        return new ActionRunnable(dispatcher, listener, selector, request);
    }

    @Override
    public void run() {
        // Uses the values captured at creation, so each run repeats the same action with the same
        // inputs.
        ActionDispatcher.performAction(dispatcher, listener, selector, request);
    }
}
