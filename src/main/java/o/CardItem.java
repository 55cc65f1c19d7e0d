package o;

/**
 * One card of a card carousel (a design of an e-gift card): its picture, name, price text and,
 * when it has one, its title; the shop tags it with its gift card's id and whether it is centred.
 */
public class CardItem {
    private String id;
    private String name;
    private String value;
    private String imageUrl;
    private String title;
    private String giftCardId;
    private boolean selected;
    private String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getGiftCardId() {
        return giftCardId;
    }

    public void setGiftCardId(String giftCardId) {
        this.giftCardId = giftCardId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return title != null && !title.isEmpty();
    }

    /** What the design shows (the selection editor's summary). */
    public String getDescription() {
        return description;
    }
}
