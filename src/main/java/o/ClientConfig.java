/*
 * Holds an immutable bundle of settings given once through the constructor: an SQLite open-helper
 * factory, a migration container, callbacks, a journal mode, two executors, a context, a cache
 * directory and several flags. Every field is final and is assigned straight from the argument of
 * the same name, storing the reference passed in. Its only logic is accepts, which checks a value
 * against a limit and the whitelist.
 */
package o;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class ClientConfig {
    public final SupportSQLiteOpenHelper.Factory postParamsEncoding;
    public final String name;
    public final RoomDatabase.MigrationContainer defaultTag;
    public final List<RoomDatabase.Callback> interceptors;
    public final boolean allowRead;
    public final RoomDatabase.JournalMode filter;
    public final Executor ioExecutor;
    public final Executor callbackExecutor;
    public final Context context;
    public final boolean verbose;
    public final boolean useWhitelist;
    public final boolean dropOverLimit;
    private final Set<Integer> whitelist;
    public final String writeKey;
    public final File cacheDir;

    public ClientConfig(Context context, String name, SupportSQLiteOpenHelper.Factory postParamsEncoding, RoomDatabase.MigrationContainer defaultTag,
                        List<RoomDatabase.Callback> interceptors, boolean allowRead,
                        RoomDatabase.JournalMode filter,
                        Executor ioExecutor, Executor callbackExecutor, boolean verbose,
                        boolean useWhitelist, boolean dropOverLimit,
                        Set<Integer> whitelist, String writeKey, File cacheDir) {
        this.postParamsEncoding = postParamsEncoding;
        this.context = context;
        this.name = name;
        this.defaultTag = defaultTag;
        this.interceptors = interceptors;
        this.allowRead = allowRead;
        this.filter = filter;
        this.ioExecutor = ioExecutor;
        this.callbackExecutor = callbackExecutor;
        this.verbose = verbose;
        this.useWhitelist = useWhitelist;
        this.dropOverLimit = dropOverLimit;
        this.whitelist = whitelist;
        this.writeKey = writeKey;
        this.cacheDir = cacheDir;
    }

    /**
     * Returns true only when the whitelist is in use, the value is not dropped for exceeding the
     * limit, and the whitelist is null or lacks toLimit; e.g. toLimit 5, limit 3 with
     * dropOverLimit gives false, while toLimit 2, limit 3 with whitelist {7} gives true and with
     * whitelist {2} gives false.
     */
    public boolean accepts(int toLimit, int limit) {
        if (toLimit > limit && dropOverLimit) {
            return false;
        }
        // Only values listed in the whitelist are exempt
        if (useWhitelist) {
            return whitelist == null || !whitelist.contains(toLimit);
        }
        // With the whitelist off every value is rejected, whatever the limit.
        return false;
    }
}
