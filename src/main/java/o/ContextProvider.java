package o;

import android.content.Context;

/** Hands the SDK utilities the application's context: the one MainApplication keeps once it is created. */
final class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();

    static ContextProvider getInstance() {
        return INSTANCE;
    }

    /** Null until MainApplication.onCreate has run. */
    Context getContext() {
        return MainApplication.getAppContext();
    }
}
