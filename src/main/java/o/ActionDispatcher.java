package o;

/** Performs the action requests that their selector accepts, and counts them. */
final class ActionDispatcher {
    private int performed;

    static void performAction(ActionDispatcher dispatcher, ListenerHolder listener, ActionSelector selector, ActionRequest request) {
        if (selector == null || selector.matches(request)) {
            request.perform(listener);
            synchronized (dispatcher) {
                dispatcher.performed++;
            }
        }
    }

    synchronized int getPerformed() {
        return performed;
    }
}
