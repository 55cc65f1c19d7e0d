/*
 * Holds a request's requirements, filled through setters. The lists are stored as given, with no
 * copy or null check, and no getter is shown, so nothing here reads the values back.
 */
package o;

/** What a request requires: confirmation, type and the required and optional fields. */
public class Requirements {
    private boolean confirmationRequired;
    private String type;
    private java.util.List<String> requiredFields;
    private java.util.List<String> optionalFields;

    public void setConfirmationRequired(boolean confirmationRequired) {
        this.confirmationRequired = confirmationRequired;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRequiredFields(java.util.List<String> requiredFields) {
        this.requiredFields = requiredFields;
    }

    public void setOptionalFields(java.util.List<String> optionalFields) {
        this.optionalFields = optionalFields;
    }
}
