/*
 * Static error reporter behind a single INSTANCE. handleException does nothing until enable() is
 * called. After that it records the object, reports the throwable when
 * setIsCutoutFullScreen.MediaMetadataCompat() returns true, and passes it to postException.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class setTimeouts {
    public static final setTimeouts INSTANCE = new setTimeouts();
    private static boolean enabled = false;
    /**
     * Backed by a WeakHashMap, so a recorded object drops out once nothing else references it, and
     * isReported then returns false.
     */
    private static final Set<java.lang.Object> reportedObjects = Collections.newSetFromMap(new WeakHashMap<>());

    private setTimeouts() {
    }

    public static final void enable() {
        enabled = true;

    }

    public static final void handleException(Throwable e, final java.lang.Object o) {
        if (enabled) {
            reportedObjects.add(o);
            if (setIsCutoutFullScreen.MediaMetadataCompat()) {
                isSpdy.write(e);
                isIdle.RemoteActionCompatParcelizer.write(e, isIdle.write.CrashShield).IconCompatParcelizer();
            }

            postException(e);
        }
    }

    public static final boolean isReported(java.lang.Object o) {
        return reportedObjects.contains(o);
    }

    public static final void postException(Throwable throwable) {
        if (shouldRethrow()) {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    // The runnable passes itself to handleException, so once it has been recorded,
                    // a later run of the same runnable skips wrapping the throwable in a
                    // RuntimeException.
                    if (!setTimeouts.isReported(this)) {
                        Throwable it;
                        try {
                            it = throwable;
                            throw (Throwable) (new RuntimeException(it));
                        } catch (Throwable e) {
                            setTimeouts.handleException(e, this);
                        }
                    }

                }
            });
        }

    }

    public static final boolean shouldRethrow() {
        return false;
    }
}
