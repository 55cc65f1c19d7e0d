package o;

import java.io.Serializable;

/**
 * Base of the unit models; subclasses name their type.
 */
public class BaseUnit implements Serializable {
    private static final long serialVersionUID = 1L;
    protected String type;
}
