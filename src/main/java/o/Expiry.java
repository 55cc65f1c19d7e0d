package o;

import java.math.BigDecimal;
import java.util.Date;

/** How many of a voucher's units expire on a date. */
public class Expiry {
    private final BigDecimal count;
    private final Date date;

    public Expiry(BigDecimal count, Date date) {
        this.count = count;
        this.date = date;
    }

    public BigDecimal count() {
        return count;
    }

    public Date date() {
        return date;
    }
}
