package app;

import android.net.Uri;

/** The configuration source of a package (the same uri as FlagUris gives). */
public final class ConfigSources {
    private ConfigSources() {
    }

    public static Uri forPackage(String packageName) {
        return FlagUris.forPackage(packageName);
    }
}
