/*
 * Gson model mapping a credit card, an email and metadata to the JSON keys credit_card, email and
 * metadata.
 */
package o;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import com.google.gson.Gson;

public class PaymentDetails {

    @SerializedName(value = "credit_card")
    @Expose
    private CreditCard creditCard;

    @SerializedName(value = "email")
    @Expose
    private String email;

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
    @SerializedName(value = "metadata")
    @Expose
    private PaymentMetadata metadata;

    public void setMetadata(PaymentMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        // A plain Gson instance ignores Expose, writes every non-transient field and omits null
        // fields by default, so this yields the JSON form with unset fields left out.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
