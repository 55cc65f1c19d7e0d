package app;

import java.io.Serializable;

/** The date of a DateGroup; kept serializable with its holder. Its fields are in no file of the first commit. */
public class DateValue implements Serializable {
    private static final long serialVersionUID = 1L;
}
