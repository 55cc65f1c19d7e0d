package o;

/**
 * JSON-mapped delivery record; each JsonName gives the key the field is read from.
 */
public class RawDelivery {
    @JsonName(value = "currency")
    private String currency;
    @JsonName(value = "delivery_time")
    private String deliveryTime;
    @JsonName(value = "fee")
    private int fee;
    @JsonName(value = "id")
    private int id;
    @JsonName(value = "pickup_time")
    private String pickupTime;
    @JsonName(value = "dropoff_address")
    private DropoffAddress dropoffAddress;
    @JsonName(value = "pickup_window_start_time")
    private Object pickupWindowStartTime;
    @JsonName(value = "pickup_window_end_time")
    private Object pickupWindowEndTime;

    @Override
    public String toString() {
        // Every value is quoted, ints too; null fields print as null.
        return "Raw{pickup_window_end_time = '" + this.pickupWindowEndTime + "',pickup_window_start_time = '" + this.pickupWindowStartTime + "',fee = '" + this.fee + "',currency = '" + this.currency + "',delivery_time = '" + this.deliveryTime + "',pickup_time = '" + this.pickupTime + "',id = '" + this.id + "',dropoff_address = '" + this.dropoffAddress + "'}";
    }
}
