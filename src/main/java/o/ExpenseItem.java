package o;

import java.io.Serializable;

/** An entry of a menu listing, placed by its sequence number. */
public class ExpenseItem implements Serializable {
    private int sequence;

    public int getSequence() {
        return sequence;
    }
}
