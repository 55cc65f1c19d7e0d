package o;

import java.io.Serializable;

/**
 * Part of a StripConfig.
 */
public class StripDrawable implements Serializable {
    private static final long serialVersionUID = 1L;
}
