/*
 * Carries gift card data (amount limits, denominations, the chosen amount or index, quantity,
 * delivery date, the recipient and message, payment details) through plain getters and setters.
 * Its parcel form is a single JSON string: writeToParcel serializes the whole object with Gson,
 * and CREATOR reads that string back with Gson. Adding a field therefore needs no parcel code, but
 * the field's type must be one Gson can rebuild.
 */
package o;

/**
 * The e-gift card of the shop and the detail editor (passed between them as a parcel, saved as
 * JSON in the selection), also a paid-with gift card of the payment parser.
 */
public class GiftCardItem implements android.os.Parcelable {
    /**
     * Reads exactly one string, matching the single writeString in writeToParcel. Any extra write
     * on one side would shift the other side's reads.
     */
    public static final Creator<GiftCardItem> CREATOR = new Creator<GiftCardItem>() {
        public GiftCardItem createFromParcel(android.os.Parcel in) {
            // Gson matches JSON keys to field names. Renaming a field drops its value from any
            // JSON written under the old name.
            return new com.google.gson.Gson().fromJson(in.readString(), GiftCardItem.class);
        }

        public GiftCardItem[] newArray(int size) {
            return new GiftCardItem[size];
        }
    };
    private String id;
    private String fixedAmount;
    private String minValue;
    private String maxValue;
    private java.util.List<String> denominations;
    private boolean customAmountAllowed;
    /**
     * Boxed so that null can mean no custom amount. Gson leaves out null fields by default, so a
     * null comes back null after a parcel round trip.
     */
    private Double customAmount;
    /**
     * Null means no denomination is selected; 0 would mean the first entry of denominations.
     */
    private Integer selectedIndex;
    /**
     * A primitive, so a fresh or unparsed card reads 0, never null.
     */
    private int quantity;
    private String deliveryDate;
    private Long pxTransactionId;
    private String type;
    private String masked;
    // The e-gift card a buyer fills in: its options (the first one is shown) and the entered fields
    private java.util.List<CardItem> options;
    private String amount;
    private String code;
    private String name;
    private String number;
    private int position;
    // What the buyer adds in the selection editor (o.GiftCardEditActivity): the recipient and a message
    private String recipientName;
    private String recipientEmail;
    private String recipientPhone;
    private String message;

    public java.util.List<CardItem> getOptions() {
        return options;
    }

    public void setOptions(java.util.List<CardItem> options) {
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public String getFixedAmount() {
        return fixedAmount;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public java.util.List<String> getDenominations() {
        return denominations;
    }

    public boolean isCustomAmountAllowed() {
        return customAmountAllowed;
    }

    public void setCustomAmount(Double customAmount) {
        this.customAmount = customAmount;
    }

    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        // Gson skips static fields, so CREATOR is not written. Every instance field, including
        // nulls left out, goes into one string.
        out.writeString(new com.google.gson.Gson().toJson(this));
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPxTransactionId(Long pxTransactionId) {
        this.pxTransactionId = pxTransactionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMasked(String masked) {
        this.masked = masked;
    }

    public Double getCustomAmount() {
        return customAmount;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
