/*
 * Serializable, mutable order line: an item name and its quantity, reachable both through the
 * public fields and through the accessors.
 */
package o;

import java.io.Serializable;

public class OrderItem2 implements Serializable {
    private static final long serialVersionUID = 3966672130403007778L;
    public int quantity;
    public String name;

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }
}
