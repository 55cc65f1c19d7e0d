package app;

import android.net.Uri;

/** Makes the flags that one package keeps with the flag service, at that package's content uri. */
public final class FlagBuilder {
    private final Uri uri;

    public FlagBuilder(Uri uri) {
        this.uri = uri;
    }

    public FlagValue<Boolean> createFlag(String name, boolean defaultValue) {
        return new FlagValue<>(uri, name, defaultValue);
    }
}
