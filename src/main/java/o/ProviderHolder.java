/*
 * Abstract query entry point whose instances come from ProviderFactory, which must be initialised
 * with a context and config; subclasses supply the query variants.
 */
package o;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public abstract class ProviderHolder {
    public static ProviderHolder get(final Context context) {
        return ProviderFactory.get(context);
    }

    public static void init(final Context context, final AuthConfig config) {
        ProviderFactory.init(context, config);
    }

    public abstract LoadRequest query();

    public final LoadRequest query(final Entry entry) {
        // Wraps the single entry in an immutable one-element list and delegates to the list
        // overload.
        return this.query(Collections.singletonList(entry));
    }

    public abstract LoadRequest query(final String name);

    public abstract LoadRequest query(final List<? extends Entry> entries);
}
