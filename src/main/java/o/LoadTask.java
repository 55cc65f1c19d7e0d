/*
 * When called, runs a store query for one lookup name, key and scope. It calls the loader's
 * ensureInitialized first and only then asks the loader for its store.
 */
package o;

import java.util.concurrent.Callable;

final class LoadTask implements Callable {
    private final LoaderSource source;
    private final Lookup lookup;
    private final String key;
    private final String scope;

    LoadTask(LoaderSource source, Lookup lookup, String key, String scope) {
        this.source = source;
        this.lookup = lookup;
        this.key = key;
        this.scope = scope;
    }

    @Override
    public final java.lang.Object call() {
        source.loader.ensureInitialized();
        return source.loader.getStore().query(lookup.name, key, scope);
    }
}
