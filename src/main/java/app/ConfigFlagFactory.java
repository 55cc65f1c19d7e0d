package app;

import android.net.Uri;

/** A FlagFactory over a ConfigSources uri. */
public class ConfigFlagFactory extends FlagFactory {
    public ConfigFlagFactory(Uri uri) {
        super(uri);
    }
}
