package o;

import java.io.Serializable;

/**
 * Part of a StripConfig.
 */
public class StripTintMode implements Serializable {
    private static final long serialVersionUID = 1L;
}
