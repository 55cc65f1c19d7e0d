package o;

import java.io.Serializable;

/** The request that authorizes a saved card: its kind ("oauth"), payment token, method id and token type. */
public class OauthRequest implements Serializable {
    private String type;
    private String paymentToken;
    private String paymentMethodId;
    private String tokenType;

    public void setType(String type) {
        this.type = type;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
