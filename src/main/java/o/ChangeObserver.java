/*
 * Sets the shared ChangeFlags.changed flag to true whenever a content change is reported.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class ChangeObserver extends ContentObserver {
    ChangeObserver(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ChangeFlags.changed.set(true);
    }
}
