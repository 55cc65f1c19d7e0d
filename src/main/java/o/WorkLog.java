package o;

import androidx.work.Logger;

/** The work library's log: tagged names and the logger in use (hands on to the served Logger). */
final class WorkLog {
    private WorkLog() {
    }

    static String tag(String name) {
        return Logger.tagWithPrefix(name);
    }

    static Logger get() {
        return Logger.get();
    }
}
