package o;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Marks GservicesCache invalid when the settings it caches change.
 */
final class GservicesObserver extends ContentObserver {
    GservicesObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        GservicesCache.invalidated.set(true);
    }
}
