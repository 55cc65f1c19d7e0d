/*
 * Holds one ProviderHolder per process: init creates it once and throws if called again, and get
 * throws until init has run. Both are synchronized on the class, so they see the same instance.
 * Each query overload wraps a list of key strings in a new LoadRequest.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The process's one ProviderHolder: set up by init, handed out by get. */
final class ProviderFactory extends ProviderHolder {
    private static ProviderFactory instance;
    private final Context context;
    private final AuthConfig config;

    private ProviderFactory(Context context, AuthConfig config) {
        this.context = context;
        this.config = config;
    }

    public static synchronized void init(Context context, AuthConfig config) {
        if (instance != null) {
            throw new IllegalStateException("ProviderHolder is already initialized");
        }
        // Keeps the application context rather than the one passed in, so the singleton does not
        // hold on to a shorter-lived context.
        instance = new ProviderFactory(context.getApplicationContext(), config);
    }

    /**
     * The context argument is not used; the stored instance is returned.
     */
    public static synchronized ProviderHolder get(Context context) {
        if (instance == null) {
            throw new IllegalStateException("ProviderHolder is not initialized: call ProviderHolder.init first");
        }
        return instance;
    }

    @Override
    public LoadRequest query() {
        return new LoadRequest(Collections.<String>emptyList());
    }

    @Override
    public LoadRequest query(String name) {
        return new LoadRequest(Collections.singletonList(name));
    }

    /**
     * One key per entry in list order, with duplicates kept; an empty list gives a LoadRequest
     * with no keys.
     */
    @Override
    public LoadRequest query(List<? extends Entry> entries) {
        List<String> keys = new ArrayList<>();
        for (Entry entry : entries) {
            keys.add(entry.getKey());
        }
        return new LoadRequest(keys);
    }
}
