package o;

import java.io.Serializable;

/**
 * Card data that travels between the payment screens as intent extras.
 */
public class CardModels {

    /**
     * A card entered for this payment, passed on as the "CardInfo" extra.
     */
    public static class NewCardInfo implements Serializable {
    }
}
