package o;

import android.app.Activity;

/**
 * Recreates an activity on the releases whose own recreate() loses state. Those releases (before
 * API 28) have no public way to do it here, so this reports false and the caller falls back to
 * Activity.recreate().
 */
final class LegacyRecreator {
    private LegacyRecreator() {
    }

    static boolean recreate(Activity activity) {
        return false;
    }
}
