/*
 * Serializable holder that pairs a text label with a single string value and a map of named string
 * values, each filled through its own setter.
 */
package o;

import java.io.Serializable;
import java.util.Map;

public class ConfigItem implements Serializable {
    /**
     * The explicit version keeps serialized forms compatible as long as the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private String label;

    private String value;

    private Map<String, String> values;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValues(Map<String, String> values) {
        this.values = values;
    }

}
