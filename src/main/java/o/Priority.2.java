package o;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    /**
     * All values in declaration order.
     */
    private static final Priority[] ORDERED = {DEFAULT, VERY_LOW, HIGHEST};
}
