package o;

/** One design of an e-gift card: its name, card image and price text. */
public class GiftCardOption {
    private String name;
    private String imageUrl;
    private String value;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getValue() {
        return value;
    }
}
