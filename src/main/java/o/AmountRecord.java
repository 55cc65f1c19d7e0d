/*
 * Serializable holder for an amount, a currency string and an active flag that the constructor
 * sets. Only the amount has a getter.
 */
package o;

import java.io.Serializable;

public class AmountRecord implements Serializable {

    private static final long serialVersionUID = -3231563477177192222L;

    public AmountRecord() {

    }

    private double amount;
    private String currency;
    private boolean active;

    public AmountRecord(double amount, String currency, boolean active) {
        this.amount = amount;
        this.currency = currency;
        this.active = active;
    }

    public double getAmount() {
        return amount;
    }
}
