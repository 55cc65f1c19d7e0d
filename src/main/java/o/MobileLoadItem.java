package o;

import java.io.Serializable;

/** An order line of a mobile top-up: the product that was ordered (OrderItemAdapter). */
public class MobileLoadItem implements Serializable {
    private final Product product;

    public MobileLoadItem(Product product) {
        this.product = product;
    }

    public Product getProduct() {
        return product;
    }

    /** A top-up product: its name, price, unit and type. */
    public static class Product implements Serializable {
        private final String name;
        private final double price;
        private final String unit;
        private final String type;

        public Product(String name, double price, String unit, String type) {
            this.name = name;
            this.price = price;
            this.unit = unit;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getType() {
            return type;
        }
    }
}
