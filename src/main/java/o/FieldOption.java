package o;

import java.util.Map;

/** One option of a selection field: the code sent back, the label shown, and any data that comes with it. */
public class FieldOption {
    private String code;
    private String label;
    private Map metadata;

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMetadata(Map metadata) {
        this.metadata = metadata;
    }
}
