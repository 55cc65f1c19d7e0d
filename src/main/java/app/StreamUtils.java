package app;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers of the crash reporter's file writer (GzipEntryWriter). */
final class StreamUtils {
    private StreamUtils() {
    }

    /** Closes the stream if there is one; a failure to close is dropped. */
    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Nothing more can be done with a stream that won't close.
            }
        }
    }
}
