/*
 * Three transport priorities; ORDERED holds them in declaration order.
 */
package o;

public enum TransportPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    private static final TransportPriority[] ORDERED = {DEFAULT, VERY_LOW, HIGHEST};
}
