/*
 * A checked IOException subtype that carries only a message.
 */
package o;

import java.io.IOException;

public final class ReadException extends IOException {
    private static final long serialVersionUID = 1L;

    public ReadException(String message) {
        super(message);
    }
}
