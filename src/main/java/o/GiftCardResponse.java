package o;

import java.util.List;

/** The e-gift card shop's reply: a status ("success" loads the cards), a message and the gift cards. */
public class GiftCardResponse {
    private String status;
    private String message;
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<GiftCardItem> giftCards;

        public List<GiftCardItem> getGiftCards() {
            return giftCards;
        }
    }
}
