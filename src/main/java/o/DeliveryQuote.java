/*
 * Holds one delivery quote read by Gson, which maps each JSON key onto a private field through
 * SerializedName. There are no setters, so the fields are filled by Gson's reflection.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DeliveryQuote {

    @SerializedName(value = "duration")
    private int duration;
    @SerializedName(value = "success")
    private boolean success;
    @SerializedName(value = "quote_id")
    private int quoteId;
    @SerializedName(value = "fee")
    private double fee;
    @SerializedName(value = "raw")
    private RawDelivery raw;
    @SerializedName(value = "exp")
    private int expiry;

    public String toString()
    {
        // Labels use the JSON keys quote_id and exp rather than the field names, and every value,
        // numbers included, is wrapped in single quotes.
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
