package o;

import java.io.IOException;

/** An output of encoded data. */
public interface OutputWriter {

    /** Thrown when the output has no room left for what is written. */
    class WriteException extends IOException {
        public WriteException(String message) {
            super(message);
        }
    }
}
