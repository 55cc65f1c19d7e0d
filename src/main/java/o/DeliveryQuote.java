package o;

/**
 * Fields are filled through the JsonName mappings. The class has no accessors, so toString is the
 * only read path here.
 */
public class DeliveryQuote {

    @JsonName(value = "duration")
    private int duration;
    @JsonName(value = "success")
    private boolean success;
    @JsonName(value = "quote_id")
    private int quoteId;
    @JsonName(value = "fee")
    private double fee;
    @JsonName(value = "raw")
    private RawDelivery raw;
    /**
     * The field name differs from the JSON key "exp". The annotation, not the field name, decides
     * the key.
     */
    @JsonName(value = "exp")
    private int expiry;

    public String toString()
    {
        return "DeliveryQuote{" +
                "duration = '" + duration + '\'' +
                ",success = '" + success + '\'' +
                ",quote_id = '" + quoteId + '\'' +
                ",fee = '" + fee + '\'' +
                ",raw = '" + raw + '\'' +
                ",exp = '" + expiry + '\'' +
                "}";
    }
}
