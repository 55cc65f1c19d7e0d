package o;

import java.io.Serializable;

/**
 * Base of the range models; the copy constructor takes another range.
 */
public class BaseRange implements Serializable {
    private static final long serialVersionUID = 1L;

    public BaseRange() {
    }

    public BaseRange(BaseRange base) {
    }
}
