package o;

import java.io.Serializable;

/** The request that a tapped card row sends: the card's id, its payment token and the usage. */
public class CardRequest implements Serializable {
    private String cardId;
    private String reference;
    private String type;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setType(String type) {
        this.type = type;
    }
}
