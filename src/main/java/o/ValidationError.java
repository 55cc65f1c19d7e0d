package o;

import java.util.List;

/** One error of a ValidationErrorsException. */
public class ValidationError {
    private List<String> messages;

    public List<String> getMessages() {
        return messages;
    }
}
