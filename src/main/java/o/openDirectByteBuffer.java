package o;

import android.os.Bundle;

import java.util.Set;

/**
 * Named values held in a Bundle; StringIterator walks their names.
 */
final class openDirectByteBuffer {
    private final Bundle values;

    openDirectByteBuffer(Bundle values) {
        this.values = values;
    }

    static Set<String> MediaBrowserCompat$CustomActionResultReceiver(openDirectByteBuffer buffer) {
        return buffer.values.keySet();
    }
}
