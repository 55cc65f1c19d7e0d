package o;

/** One card of a card carousel: its picture and, when it has one, its title. */
public class CardItem {
    private String imageUrl;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return title != null && !title.isEmpty();
    }
}
