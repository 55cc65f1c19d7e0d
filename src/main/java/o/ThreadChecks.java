package o;

import android.content.Context;
import android.os.Looper;

/**
 * Checks which thread the caller runs on.
 */
public final class ThreadChecks {

    private final boolean enabled;

    ThreadChecks(Context context) {
        this.enabled = false;
    }

    public static boolean isMainThread() {
        // A thread without a looper gets null here, so this returns false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
