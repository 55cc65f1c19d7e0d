/*
 * Holds one saved e-gift selection as private fields with getters only; nothing in the class
 * assigns them, so they keep whatever the JSON reader sets and stay null otherwise.
 */
package o;

/** One saved e-gift selection as the payment request reads it back from its JSON. */
public class SelectedCard {
    private String productId;
    private java.util.List<CardItem> optionValues;
    private String price;
    private String customAmount;
    /**
     * Boxed, so an unset amount reads as null, and unboxing that into a double throws
     * NullPointerException.
     */
    private Double amount;
    /**
     * Boxed for the same reason: an unset index is null, not zero or -1.
     */
    private Integer selectedAmountIndex;
    private java.util.List<String> amounts;
    private String deliveryDate;
    private String recipientName;
    private String recipientEmail;
    private String message;

    public String getProductId() {
        return productId;
    }

    public java.util.List<CardItem> getOptionValues() {
        return optionValues;
    }

    public String getPrice() {
        return price;
    }

    public String getCustomAmount() {
        return customAmount;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getSelectedAmountIndex() {
        return selectedAmountIndex;
    }

    public java.util.List<String> getAmounts() {
        return amounts;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public String getMessage() {
        return message;
    }
}
