package o;

/**
 * Nested payload held under delivery_data in DeliverAddrResponse, bound by the JsonField keys.
 */
public class DeliveryData {

  @JsonField(value = "zip")
  private String zip;

  @JsonField(value = "delivery_quote")
  private DeliveryQuote deliveryQuote;

  @JsonField(value = "address")
  private String address;

  @JsonField(value = "address2")
  private String address2;

  @JsonField(value = "delivery_fail")
  private boolean deliveryFail;

  @JsonField(value = "delivery_lead")
  private int deliveryLead;

  @JsonField(value = "type")
  private String type;

  @JsonField(value = "base_delivery_fee")
  private double baseDeliveryFee;

  @JsonField(value = "set_zip")
  private boolean setZip;

  @JsonField(value = "delivery_type")
  private String deliveryType;

  /**
   * Held as int, while DeliverAddrResponse holds delivery_exp as long; values above
   * Integer.MAX_VALUE fit only there.
   */
  @JsonField(value = "delivery_exp")
  private int deliveryExp;

  @JsonField(value = "location")
  private GeocodedLocation location;

  /**
   * Typed as Object, so the error is kept in whatever shape it arrives and printed via its own
   * toString.
   */
  @JsonField(value = "delivery_error")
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
