package o;

import android.util.Log;

/** The platform logger's own delegate: logs warnings and errors (level 2 and up). */
final class DefaultLogDelegate implements LogDelegate {
    @Override
    public void error(String message) {
        Log.e("GAv4", message);
    }

    @Override
    public void warn(String message) {
        Log.w("GAv4", message);
    }

    @Override
    public int getLevel() {
        return 2;
    }
}
