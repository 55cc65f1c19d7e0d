/*
 * Serializable filter settings made of a label, tags, names and an enabled flag. Label and tags
 * have getters and setters, while enabled and names can only be set here.
 */
package app;

import java.io.Serializable;
import java.util.List;

public class FilterConfig implements Serializable {

    private boolean enabled;

    private List<String> tags;

    /**
     * An explicit serial version keeps saved forms readable for as long as this value stays the
     * same.
     */
    private static final long serialVersionUID = 1692448051887601527L;

    private String label;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    private List<String> names;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


}
