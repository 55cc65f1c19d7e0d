package app;

import java.io.Serializable;

/** A week option (start, end, included or excluded week) of a FilterCriteria; kept serializable with its holder. Its fields are in no file of the first commit. */
public class FilterOption implements Serializable {
    private static final long serialVersionUID = 1L;
}
