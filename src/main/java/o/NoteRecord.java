/*
 * Holds one note a store asks for on an order as plain fields that only setters touch; being
 * Serializable, a record travels whole with all its field values.
 */
package o;

/** A note a store asks for on an order: id, label, validation, and its key and value. */
public class NoteRecord implements java.io.Serializable {
    private long id;
    private String label;
    /**
     * Boxed, so a note whose requirement was never set keeps null rather than false, and readers
     * must allow for that.
     */
    private Boolean required;
    private String validationRegex;
    private String qualificationCriteria;
    private String key;
    private String value;

    public void setId(long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }

    public void setQualificationCriteria(String qualificationCriteria) {
        this.qualificationCriteria = qualificationCriteria;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
