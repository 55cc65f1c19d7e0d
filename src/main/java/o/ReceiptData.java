/*
 * Serializable holder of the receipt number, with a getter only.
 */
package o;

import java.io.Serializable;

/** The receipt's identifying data. */
public class ReceiptData implements Serializable {
    private String number;

    public String getNumber() {
        return number;
    }
}
