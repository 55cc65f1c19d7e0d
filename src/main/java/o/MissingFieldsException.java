/*
 * Unchecked exception for a LiteMessage that lacks required fields; the message argument is
 * ignored, and missingFields stays null.
 */
package o;

import java.util.List;

public final class MissingFieldsException extends RuntimeException {
    private final List<String> missingFields = null;

    public MissingFieldsException(LiteMessage message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
