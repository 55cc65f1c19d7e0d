/*
 * Holds the delivery quote for an address, filled by Gson, which maps each JSON key named in
 * @SerializedName to a private field. Only the fee, display expiry and numeric expiry can be read
 * through getters. The other fields, including the nested location and delivery data, are seen
 * only through toString, which prints every field in the JSON key order.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DeliverAddrResponse {

  @SerializedName(value = "delivery_fee")
  private double deliveryFee;

  @SerializedName(value = "total_amount")
  private double totalAmount;

  @SerializedName(value = "delivery_exp_display")
  private String deliveryExpDisplay;

  /**
   * Declared long here, while DeliveryData maps the same key to an int.
   */
  @SerializedName(value = "delivery_exp")
  private long deliveryExp;

  @SerializedName(value = "location")
  private GeocodedLocation location;

  @SerializedName(value = "time")
  private int time;

  @SerializedName(value = "id")
  private String id;

  @SerializedName(value = "delivery_data")
  private DeliveryData deliveryData;

  public double getDeliveryFee() {
    return deliveryFee;
  }

  public String getDeliveryExpDisplay() {
    return deliveryExpDisplay;
  }

  public long getDeliveryExp() {
    return deliveryExp;
  }

  @Override
  public String toString() {
    // Nested objects print through their own toString, and a null prints as "null".
    return "DeliverAddrResponse{" +
        "delivery_fee = '" + deliveryFee + '\'' +
        ",total_amount = '" + totalAmount + '\'' +
        ",delivery_exp_display = '" + deliveryExpDisplay + '\'' +
        ",delivery_exp = '" + deliveryExp + '\'' +
        ",location = '" + location + '\'' +
        ",time = '" + time + '\'' +
        ",id = '" + id + '\'' +
        ",delivery_data = '" + deliveryData + '\'' +
        "}";
  }
}
