package app;

import java.io.Serializable;

/** The value of a SeparatorSettings. */
public class SeparatorValue implements Serializable {
    private static final long serialVersionUID = 1L;
}
