/*
 * Serializable holder pairing a BigDecimal amount with a java.sql.Date; both fields start null and
 * change only through their plain setters.
 */
package o;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

public class AmountExpiration implements Serializable {

    private BigDecimal amount;
    private Date date;
    /**
     * Fixed explicitly so serialized instances stay readable while the field layout is compatible.
     */
    private static final long serialVersionUID = -8493952759039503420L;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
