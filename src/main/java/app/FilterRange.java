package app;

import java.io.Serializable;

/** The range of a FilterCriteria; kept serializable with its holder. Its fields are in no file of the first commit. */
public class FilterRange implements Serializable {
    private static final long serialVersionUID = 1L;
}
