package o;

/** One item of an "items" list: id, cost, quantity bounds, name and short description. */
public class ListItem {
    private long id;
    private String cost;
    private long maxQuantity;
    private long minQuantity;
    private String name;
    private String shortDescription;

    public void setId(long id) {
        this.id = id;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setMaxQuantity(long maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setMinQuantity(long minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
}
