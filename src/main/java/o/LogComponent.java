/*
 * Gives measurement code three fixed loggers, verbose, debug and error, each writing to Android's
 * log under the tag FA at its own priority.
 */
package o;

import android.util.Log;

/** Measurement's log, by level. */
class LogComponent {
    /** Writes at one level. */
    static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        void log(String message) {
            Log.println(priority, "FA", message);
        }

        void log(String message, Object value) {
            // The value is joined by string concatenation, so a null value prints as null.
            Log.println(priority, "FA", message + ": " + value);
        }
    }

    private final Level verbose = new Level(Log.VERBOSE);
    private final Level debug = new Level(Log.DEBUG);
    private final Level error = new Level(Log.ERROR);

    Level verbose() {
        return verbose;
    }

    Level debug() {
        return debug;
    }

    Level error() {
        return error;
    }
}
