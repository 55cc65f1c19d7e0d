/*
 * Keeps the application context of a given context, and refuses a null context.
 */
package o;

import android.content.Context;

/**
 * Holds the application context of a given context.
 */
public final class AppContextHolder {
    final Context appContext;

    public AppContextHolder(Context context) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        // Also refuses a context whose application context is null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
