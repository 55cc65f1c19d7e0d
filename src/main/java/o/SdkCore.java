package o;

import android.content.Context;

/** Core of the pickup SDK: holds the application context and the key it was started with. */
public final class SdkCore {
    private static Context context;
    private static String sdkKey;

    private SdkCore() {
    }

    public static synchronized void init(Context appContext, String key) {
        context = appContext.getApplicationContext();
        sdkKey = key;
    }

    public static Context getContext() {
        return context;
    }
}
