package app;

import java.io.Serializable;

/**
 * One group of the links an account has on the settings screen.
 */
public class LinkGroup implements Serializable {
    private static final long serialVersionUID = 1L;
}
