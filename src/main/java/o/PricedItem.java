package o;

import java.io.Serializable;

/** A named price of a menu item, such as one of its sizes. */
public class PricedItem implements Serializable {
    private final String name;
    private final double price;

    public PricedItem(String name, double price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
