/*
 * Serializable totals read through getters only, kept as strings and never parsed into numbers
 * here.
 */
package o;

import java.io.Serializable;

/** The receipt's amounts, as decimal strings. */
public class ReceiptTotals implements Serializable {
    private String subtotal;
    private String fee;
    private String tax;

    public String getSubtotal() {
        return subtotal;
    }

    public String getFee() {
        return fee;
    }

    public String getTax() {
        return tax;
    }
}
