package o;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;

/** Reads a LiveData's version, which androidx counts up on each value set but keeps package-private. */
final class LiveDataVersions {
    private static Method getVersion;

    private LiveDataVersions() {
    }

    static synchronized int of(LiveData<?> liveData) {
        try {
            if (getVersion == null) {
                getVersion = LiveData.class.getDeclaredMethod("getVersion");
                getVersion.setAccessible(true);
            }
            return (Integer) getVersion.invoke(liveData);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
