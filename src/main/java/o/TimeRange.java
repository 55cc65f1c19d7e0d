/*
 * A serializable range adding nullable start and end times, as boxed Longs, to BaseRange; the copy
 * constructor passes the base on and leaves both times null.
 */
package o;

import java.io.Serializable;

public class TimeRange extends BaseRange implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long start;
    private Long end;

    public TimeRange() {
        super();
    }

    public TimeRange(BaseRange base) {
        super(base);
    }

    public void setEnd(Long end) {
        this.end = end;
    }

    public void setStart(Long start) {
        this.start = start;
    }
}
