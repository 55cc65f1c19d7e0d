/*
 * Reports the data-collection switch. Runtime holds an optional Boolean override and a default,
 * and the effective value is the override when one is set, else the default.
 * onDataCollectionChanged logs that effective value at debug priority through Runtime's Logger,
 * whose Levels write to the Android log under the tag DataCollection.
 */
package app;

import android.util.Log;

import java.util.Arrays;

/**
 * The data-collection switch (DataCollectionUpdater changes its default): collection is on when set
 * so, else as the default says; a change is logged.
 */
final class CollectionController {
    final Runtime runtime;

    CollectionController(Runtime runtime) {
        this.runtime = runtime;
    }

    void onDataCollectionChanged() {
        runtime.getLogger().debug().log("Data collection now", Boolean.valueOf(runtime.isCollectionEnabled()));
    }

    static final class Runtime {
        private final Logger logger = new Logger();
        private Boolean enabled;
        /**
         * Starts true, so collection reads as on until the default is changed or an override is
         * set.
         */
        private boolean defaultEnabled = true;

        boolean isCollectionEnabled() {
            // Example: enabled null with defaultEnabled false yields false; enabled TRUE yields
            // true whatever the default.
            return enabled != null ? enabled.booleanValue() : defaultEnabled;
        }

        boolean isDefaultCollectionEnabled() {
            return defaultEnabled;
        }

        void setDefaultCollectionEnabled(boolean defaultEnabled) {
            this.defaultEnabled = defaultEnabled;
        }

        Logger getLogger() {
            return logger;
        }
    }

    static final class Logger {
        private final Level debug = new Level(Log.DEBUG);
        private final Level warn = new Level(Log.WARN);

        Level debug() {
            return debug;
        }

        Level warn() {
            return warn;
        }
    }

    static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        void log(String message, java.lang.Object... values) {
            // The values are appended in brackets, so the change message logs as "Data collection
            // now [true]".
            Log.println(priority, "DataCollection", message + " " + Arrays.toString(values));
        }
    }
}
