package app;

/** An action that a dialog runs when the user accepts it (ActivityResultAction starts an activity for a result). */
abstract class PendingAction {
    public abstract void perform();
}
