/*
 * Checked exception that carries a list of ValidationError values and no message. getErrors
 * returns the same list reference that was given to the constructor.
 */
package o;

import java.util.List;

public class ValidationErrorsException extends Exception {
    private static final long serialVersionUID = -2842917713469894057L;

    private List<ValidationError> errors;

    public ValidationErrorsException(List<ValidationError> errors) {
        this.errors = errors;
    }

    public List<ValidationError> getErrors() {
        return errors;
    }
}
