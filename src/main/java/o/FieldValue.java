package o;

/** A custom field's value on an order line, by field id. */
public class FieldValue implements java.io.Serializable {
    private String fieldId;
    private String value;

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
