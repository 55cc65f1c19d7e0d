package app;

import java.io.Serializable;

/**
 * Ends a saved card's subscription: the plan's company code and the card's id, token and holder.
 */
public class UnsubscribeRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private String companyCode;
    private String cardId;
    private String cardToken;
    private String cardHolder;

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }
}
