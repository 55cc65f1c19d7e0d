package o;

import java.io.Serializable;

/**
 * One entry of a Setup.
 */
public class SetupTab implements Serializable {
    private static final long serialVersionUID = 1L;
}
