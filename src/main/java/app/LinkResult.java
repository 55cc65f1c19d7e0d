package app;

import java.io.Serializable;
import java.util.List;

/**
 * The link groups the settings screen loads for the signed-in account.
 */
public class LinkResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<LinkGroup> linkGroups;

    public List<LinkGroup> getLinkGroups() {
        return linkGroups;
    }
}
