/*
 * Serializable holder for a list of setup keys and a list of tabs, with plain getters and setters.
 * Both lists are null until set.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class Setup implements Serializable {
    /**
     * A fixed id keeps earlier serialized forms readable while the fields stay compatible.
     */
    private static final long serialVersionUID = -2249821997066916944L;
    private List<SetupKey> keys;
    private List<SetupTab> tabs;

    public List<SetupKey> getKeys() {
        return this.keys;
    }

    public void setKeys(List<SetupKey> keys) {
        this.keys = keys;
    }

    public List<SetupTab> getTabs() {
        return this.tabs;
    }

    public void setTabs(List<SetupTab> tabs) {
        this.tabs = tabs;
    }
}
