package o;

import android.util.Log;

/**
 * The pickup SDK's log: its services report what they start and see under one tag.
 */
public final class Logger {
    private static final String TAG = "PickupSdk";

    Logger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void log(Throwable error) {
        Log.e(TAG, error.getMessage(), error);
    }

    /** An error with its own message (a job runner's failed job). */
    public void log(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
