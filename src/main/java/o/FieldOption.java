package o;

import java.util.Map;

/** One option of a selection field of a form: its code, its label and its metadata. */
public class FieldOption {
    private String code;
    private String label;
    private Map metadata;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Map getMetadata() {
        return metadata;
    }

    public void setMetadata(Map metadata) {
        this.metadata = metadata;
    }
}
