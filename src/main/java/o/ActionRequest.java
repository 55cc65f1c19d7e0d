package o;

/** An action to perform for a listener. */
interface ActionRequest {
    void perform(ListenerHolder listener);
}
