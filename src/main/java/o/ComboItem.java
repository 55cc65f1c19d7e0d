package o;

import java.io.Serializable;

/** One item of a combo group: its product and how its options count toward the combo. */
public class ComboItem implements Serializable {
    private Product product;
    private int itemId;
    private int optionQuantity;
    private double optionCredit;
    private double allOptionCredit;

    public Product getProduct() {
        return product;
    }

    public int getItemId() {
        return itemId;
    }

    public int getOptionQuantity() {
        return optionQuantity;
    }

    public double getOptionCredit() {
        return optionCredit;
    }

    public double getAllOptionCredit() {
        return allOptionCredit;
    }
}
