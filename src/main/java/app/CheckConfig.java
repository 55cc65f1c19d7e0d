package app;

/**
 * The number a screen passes to a check beside its own hash code; the check reads it back.
 */
public final class CheckConfig {
    public final int value;

    public CheckConfig(int value) {
        this.value = value;
    }
}
