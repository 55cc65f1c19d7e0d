package app;

import android.os.Build;

/** Which drawing features the running Android version has. */
final class SdkSupport {
    private SdkSupport() {
    }

    static boolean supportsRipple() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    static boolean supportsSetBackground() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
