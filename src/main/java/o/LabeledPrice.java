package o;

/** A price with its code and label. */
public class LabeledPrice {
    private String code;
    private String label;
    private String price;

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
