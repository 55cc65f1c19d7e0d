package app;

import android.content.Context;

/** The context and the two optional methods that ContextDataFactory builds together. */
public final class ContextData {
    final Context context;
    final OptionalMethod firstMethod;
    final OptionalMethod secondMethod;

    public ContextData(Context context, OptionalMethod firstMethod, OptionalMethod secondMethod) {
        this.context = context;
        this.firstMethod = firstMethod;
        this.secondMethod = secondMethod;
    }
}
