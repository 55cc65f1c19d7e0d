/*
 * Write-only promotion data: code, description, label and two image URLs, all strings set through
 * setters; the class has no getters.
 */
package o;

/** A promotion style of a catalogue item. */
public class Promo {
    private String code;
    private String description;
    private String imageUrl;
    private String label;
    private String thumbnailImageUrl;

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }
}
