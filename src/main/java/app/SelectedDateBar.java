package app;

import java.io.Serializable;

/** The selected-date bar that a DateRecord carries; kept serializable with its holder. Its fields are in no file of the first commit. */
public class SelectedDateBar implements Serializable {
    private static final long serialVersionUID = 1L;
}
