package o;

/** Decides whether an action request is to be performed. */
interface ActionSelector {
    boolean matches(ActionRequest request);
}
