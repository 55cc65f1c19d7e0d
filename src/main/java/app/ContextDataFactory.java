package app;

import android.content.Context;

import o.abf;
import o.wk;

/**
 * Builds ContextData from three providers. Every newInstance call asks each provider again, so
 * sharing depends on the providers.
 */
public final class ContextDataFactory implements wk {
    private final abf<Context> contextProvider;
    private final abf<OptionalMethod> firstMethodProvider;
    private final abf<OptionalMethod> secondMethodProvider;

    @Override
    public java.lang.Object MediaBrowserCompat$CustomActionResultReceiver() {
        return newInstance();
    }

    public ContextDataFactory(abf<Context> provider, abf<OptionalMethod> provider2, abf<OptionalMethod> provider3) {
        this.contextProvider = provider;
        this.firstMethodProvider = provider2;
        this.secondMethodProvider = provider3;
    }

    public ContextData newInstance() {
        return new ContextData(this.contextProvider.MediaBrowserCompat$CustomActionResultReceiver(), this.firstMethodProvider.MediaBrowserCompat$CustomActionResultReceiver(), this.secondMethodProvider.MediaBrowserCompat$CustomActionResultReceiver());
    }

    public static ContextDataFactory create(abf<Context> provider, abf<OptionalMethod> provider2, abf<OptionalMethod> provider3) {
        return new ContextDataFactory(provider, provider2, provider3);
    }
}
