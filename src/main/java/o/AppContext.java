package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

/**
 * The application's context for code that has none at hand (the bot-defence screens, registries,
 * dialogs); errors those screens catch are reported through it.
 */
public final class AppContext extends ContextWrapper {
    private static AppContext instance;

    private AppContext(Context base) {
        super(base);
    }

    public static synchronized AppContext getInstance() {
        if (instance == null || instance.getBaseContext() == null) {
            instance = new AppContext(MainApplication.getAppContext());
        }
        return instance;
    }

    public static AppContext get() {
        return getInstance();
    }

    public Context getContext() {
        return getBaseContext();
    }

    // The finish broadcast is sent inside the app, so it goes through the local broadcast manager.
    public boolean useGlobalReceiver() {
        return false;
    }

    public void report(Throwable error) {
        Log.e("AppContext", "enforcement failed", error);
    }
}
