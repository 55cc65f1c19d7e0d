package app;

import java.io.Serializable;

/** One item of a DateGroup; kept serializable with its holder. Its fields are in no file of the first commit. */
public class DateGroupItem implements Serializable {
    private static final long serialVersionUID = 1L;
}
