package o;

import java.io.Serializable;

/** The request that saves a tokenized card as a payment method: usage, gateway token, card name and state code. */
public class PaymentMethodRequest implements Serializable {
    private String usage;
    private String token;
    private String cardName;
    private String stateCode;

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
}
