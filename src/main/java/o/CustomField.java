/*
 * Carries seven values of a field, each filled through its own setter with no checking. Because
 * the class is Serializable and no field is transient, Java serialization writes all seven.
 */
package o;

/** A custom field a store asks for on an order: id, label, whether required, and its validation. */
public class CustomField implements java.io.Serializable {
    private long id;
    private String label;
    /**
     * A boxed Boolean, so besides true and false it can be null, which readers of this value must
     * allow for.
     */
    private Boolean required;
    /**
     * Stored as given; nothing here compiles the pattern or checks the value against it.
     */
    private String validationRegex;
    private String qualificationCriteria;
    private String scope;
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

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
