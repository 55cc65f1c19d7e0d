package o;

import java.io.Serializable;

/** A named amount of a receipt. */
public class DetailLine implements Serializable {
    private String name;
    private String amount;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
