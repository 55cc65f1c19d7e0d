package o;

/** A level of an option group: name, price, price multiplier and whether it is the default. */
public class SettingRecord implements java.io.Serializable {
    private boolean selected;
    private boolean isDefault;
    private String name;
    private java.lang.Double price;
    private java.lang.Double priceMultiplier;

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(java.lang.Double price) {
        this.price = price;
    }

    public void setPriceMultiplier(java.lang.Double priceMultiplier) {
        this.priceMultiplier = priceMultiplier;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
