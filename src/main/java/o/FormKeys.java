package o;

/** Saved-state keys of the rewards screen. */
final class FormKeys {
    static final String STATE_KEY = "formState";
}
