package o;

/**
 * A decoded piece that knows the position just after it.
 */
abstract class getSuggestedMinimumWidth {
    private final int newPosition;

    getSuggestedMinimumWidth(int newPosition) {
        this.newPosition = newPosition;
    }
}
