package o;

import java.util.List;

/** One paid line of an order summary (the "paymentData" extra, read with Gson): its id and the cards it holds. */
public class PaymentData {
    private Integer id;
    private List<KnownCard> knownCards;

    public Integer getId() {
        return id;
    }

    public List<KnownCard> getKnownCards() {
        return knownCards;
    }
}
