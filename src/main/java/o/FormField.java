package o;

/**
 * A form field as o.FieldParser2 reads it: its key, label, whether it is required and its type ("entry", "selection",
 * "multi-selection"). Its format is the kind of value asked for, which the field's key names (a "password" field asks
 * for a password).
 */
public class FormField implements Field {
    private String field;
    private String label;
    private Boolean required;
    private String type;

    public FormField() {
    }

    /** A more specific field keeps what the base field read. */
    FormField(FormField base) {
        this.field = base.field;
        this.label = base.label;
        this.required = base.required;
        this.type = base.type;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormat() {
        return field == null ? "" : field;
    }
}
