/*
 * Gives the delivery details nested in an address response under "delivery_data", filled by Gson
 * from the JSON keys named on each field. It has no getters, so its values are readable only
 * through toString. If a key is missing, its primitive field keeps the Java default (0, 0.0 or
 * false), so an absent "delivery_fail" reads as false.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DeliveryData {

  @SerializedName(value = "zip")
  private String zip;

  @SerializedName(value = "delivery_quote")
  private DeliveryQuote deliveryQuote;

  @SerializedName(value = "address")
  private String address;

  @SerializedName(value = "address2")
  private String address2;

  @SerializedName(value = "delivery_fail")
  private boolean deliveryFail;

  @SerializedName(value = "delivery_lead")
  private int deliveryLead;

  @SerializedName(value = "type")
  private String type;

  /**
   * Kept apart from the top-level "delivery_fee" of DeliverAddrResponse, so the two amounts can
   * differ.
   */
  @SerializedName(value = "base_delivery_fee")
  private double baseDeliveryFee;

  @SerializedName(value = "set_zip")
  private boolean setZip;

  @SerializedName(value = "delivery_type")
  private String deliveryType;

  /**
   * An int here, so a JSON value beyond int range fails to parse, unlike the long in
   * DeliverAddrResponse.
   */
  @SerializedName(value = "delivery_exp")
  private int deliveryExp;

  @SerializedName(value = "location")
  private GeocodedLocation location;

  /**
   * Typed as Object, so Gson fills it with a map, list, string, number or boolean to match the
   * JSON shape.
   */
  @SerializedName(value = "delivery_error")
  private Object deliveryError;

  @Override
  public String toString() {
    return "DeliveryData{" +
        "zip = '" + zip + '\'' +
        ",delivery_quote = '" + deliveryQuote + '\'' +
        ",address = '" + address + '\'' +
        ",address2 = '" + address2 + '\'' +
        ",delivery_fail = '" + deliveryFail + '\'' +
        ",delivery_lead = '" + deliveryLead + '\'' +
        ",type = '" + type + '\'' +
        ",base_delivery_fee = '" + baseDeliveryFee + '\'' +
        ",set_zip = '" + setZip + '\'' +
        ",delivery_type = '" + deliveryType + '\'' +
        ",delivery_exp = '" + deliveryExp + '\'' +
        ",location = '" + location + '\'' +
        ",delivery_error = '" + deliveryError + '\'' +
        "}";
  }
}
