package o;

import android.content.ComponentName;

/** Play services components that the carried logging code starts. */
final class Services {
    static final ComponentName LOGGING_SERVICE = new ComponentName("com.google.android.gms", "com.google.android.gms.common.stats.GmsCoreStatsService");

    private Services() {
    }
}
