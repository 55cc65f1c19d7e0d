package o;

import java.io.Serializable;

/** The payment row of a receipt. */
public class Payment implements Serializable {
    private DetailLine line;

    public DetailLine getLine() {
        return line;
    }
}
