package o;

import java.io.Serializable;

/**
 * A billing account the customer pays with, passed between the payment screens as the "Account"
 * extra.
 */
public class OrderDetails implements Serializable {
    private long accountId;
    private String accountType;
    private AmountExpiration details;
    private String cardSuffix;
    private String cardType;
    private String description;
    private String expiration;
    private boolean removable;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /** The balance of the account, as its details give it. */
    public AmountExpiration getBalanceInfo() {
        return details;
    }

    public void setDetails(AmountExpiration details) {
        this.details = details;
    }

    public String getCardSuffix() {
        return cardSuffix;
    }

    public void setCardSuffix(String cardSuffix) {
        this.cardSuffix = cardSuffix;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }
}
