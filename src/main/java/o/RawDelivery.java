/*
 * Gson-mapped holder for one delivery record, where each field is filled from the JSON key named
 * in its SerializedName annotation rather than from its Java name.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class RawDelivery {
    @SerializedName(value = "currency")
    private String currency;
    @SerializedName(value = "delivery_time")
    private String deliveryTime;
    @SerializedName(value = "fee")
    private int fee;
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "pickup_time")
    private String pickupTime;
    @SerializedName(value = "dropoff_address")
    private DropoffAddress dropoffAddress;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives for the window times, such as a
     * string, a number or a nested map.
     */
    @SerializedName(value = "pickup_window_start_time")
    private Object pickupWindowStartTime;
    @SerializedName(value = "pickup_window_end_time")
    private Object pickupWindowEndTime;

    @Override
    public String toString() {
        // Prints every field under its JSON key name; a null field shows as null, and the nested
        // DropoffAddress appears through its own toString.
        return "Raw{pickup_window_end_time = '" + this.pickupWindowEndTime + "',pickup_window_start_time = '" + this.pickupWindowStartTime + "',fee = '" + this.fee + "',currency = '" + this.currency + "',delivery_time = '" + this.deliveryTime + "',pickup_time = '" + this.pickupTime + "',id = '" + this.id + "',dropoff_address = '" + this.dropoffAddress + "'}";
    }
}
