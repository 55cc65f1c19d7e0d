/*
 * Holds the settings of a source of typed flag values read from a Uri. It hands out FlagValue
 * objects through factory methods that pass along this source, a key and a default.
 */
package o;

import android.content.Context;
import android.net.Uri;

import javax.annotation.Nullable;

public final class FlagSource {
    final String prefix;
    final String suffix;
    final Uri uri;
    final boolean cacheEnabled;
    final boolean autoVerify;
    final boolean dataSaver;
    final boolean preload;

    @Nullable
    final ContextCheck<Context, Boolean> contextCheck;
    final String name = null;

    public FlagSource(Uri uri) {
        // The public constructor gives empty prefix and suffix strings, leaves every boolean
        // switch off and the context check null.
        this(null, uri, "", "", false, false, false, false, null);
    }

    private FlagSource(String name, Uri uri, String prefix, String suffix, boolean cacheEnabled, boolean autoVerify, boolean dataSaver, boolean preload, @Nullable ContextCheck<Context, Boolean> contextCheck) {
        this.uri = uri;
        this.prefix = prefix;
        this.suffix = suffix;
        this.cacheEnabled = false;
        this.autoVerify = false;
        this.dataSaver = false;
        this.preload = false;
        this.contextCheck = null;
    }

    /**
     * Each getter hands this source, the key and the default to the matching FlagValue factory,
     * which decides how the value is read and when the default is used.
     */
    public final o.FlagValue<Long> getLong(String key, long defaultValue) {
        return FlagValue.createLong(this, key, defaultValue);
    }

    public final o.FlagValue<Boolean> getBoolean(String key, boolean defaultValue) {
        return FlagValue.createBoolean(this, key, defaultValue);
    }

    public final o.FlagValue<java.lang.Double> getDouble(String key, double defaultValue) {
        return FlagValue.createDouble(this, key, defaultValue);
    }

    public final o.FlagValue<String> getString(String key, String defaultValue) {
        return FlagValue.createString(this, key, defaultValue);
    }
}
