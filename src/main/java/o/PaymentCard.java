/*
 * Payment card used as a PaymentSource. Gson maps the six annotated fields to the JSON keys type,
 * digits, month, year, zip and token, and the constructor fills exactly these. paymentMethodType,
 * cardholderName, cardSecurityCode and saveCard have getters, but nothing in this class assigns
 * them. On a card built by the constructor they stay null or false.
 */
package o;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class PaymentCard implements Serializable, PaymentSource {

    @SerializedName(value = "type")
    @Expose
    private String type;

    @SerializedName(value = "digits")
    @Expose
    private String digits;

    /**
     * Month and year are boxed Integers, so a missing value stays null instead of becoming 0.
     */
    @SerializedName(value = "month")
    @Expose
    private Integer month;

    @SerializedName(value = "year")
    @Expose
    private Integer year;

    @SerializedName(value = "zip")
    @Expose
    private String zip;

    @SerializedName(value = "token")
    @Expose
    private String token;


    public PaymentCard(String type, String digits, Integer month, Integer year, String zip, String token) {
        this.type = type;
        this.digits = digits;
        this.month = month;
        this.year = year;
        this.zip = zip;
        this.token = token;
    }

    public String getDigits() {
        return this.digits;
    }

    public String getToken() {
        return token;
    }

    // A new card sent as a payment source (o.PaymentCardSerializer): the card's type, number and expiry are the fields
    // above; the card holder, security code and save flag come with it.
    private String paymentMethodType;
    private String cardholderName;
    private String cardSecurityCode;
    private boolean saveCard;

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public String getCardType() {
        return type;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    /**
     * Returns the same digits field as getDigits.
     */
    public String getCardNumber() {
        return digits;
    }

    public Integer getExpirationMonth() {
        return month;
    }

    public Integer getExpirationYear() {
        return year;
    }

    public String getCardSecurityCode() {
        return cardSecurityCode;
    }

    public boolean isSaveCard() {
        return saveCard;
    }
}
