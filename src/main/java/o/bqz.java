package o;

import java.io.Serializable;

/** The location that a StatusUpdate carries. */
public class bqz implements Serializable {
    private static final long serialVersionUID = 1L;
}
