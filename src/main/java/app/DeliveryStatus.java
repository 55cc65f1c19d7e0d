package app;

/**
 * Delivery states, each carrying its lowercase, hyphenated text form in value.
 */
public enum DeliveryStatus {
    ARRIVED("arrived"),
    IN_TRANSIT("in-transit"),
    APPROACHING("approaching"),
    INITIATED_ARRIVED("initiated-arrived"),
    UNKNOWN("unknown");

    public final String value;

    private DeliveryStatus(String value) {
        this.value = value;
    }
}
