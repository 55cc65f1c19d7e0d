package o;

/** One error of a ValidationErrorsException. */
public class ValidationError {
}
