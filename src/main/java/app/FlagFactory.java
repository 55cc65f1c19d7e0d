package app;

import android.net.Uri;

/** Creates the flags of one configuration source. */
public class FlagFactory {
    final Uri uri;

    public FlagFactory(Uri uri) {
        this.uri = uri;
    }

    public ConfigFlag<Boolean> createFlag(String name, boolean defaultValue) {
        return new ConfigFlag<>(uri, name, defaultValue);
    }
}
