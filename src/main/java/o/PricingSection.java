package o;

import java.io.Serializable;

/** A pricing row of a receipt. */
public class PricingSection implements Serializable {
    private DetailLine line;

    public DetailLine getLine() {
        return line;
    }
}
