/*
 * Dagger factory that builds a new ContextData on every get or newInstance call, from a context
 * and two OptionalMethod values, each pulled from its provider at that moment.
 */
package app;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextDataFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<OptionalMethod> firstMethodProvider;
    private final Provider<OptionalMethod> secondMethodProvider;

    @Override
    public java.lang.Object get() {
        return newInstance();
    }

    public ContextDataFactory(Provider<Context> provider, Provider<OptionalMethod> provider2, Provider<OptionalMethod> provider3) {
        this.contextProvider = provider;
        this.firstMethodProvider = provider2;
        this.secondMethodProvider = provider3;
    }

    public ContextData newInstance() {
        // Nothing is cached: each call asks all three providers again, in constructor order.
        return new ContextData(this.contextProvider.get(), this.firstMethodProvider.get(), this.secondMethodProvider.get());
    }

    public static ContextDataFactory create(Provider<Context> provider, Provider<OptionalMethod> provider2, Provider<OptionalMethod> provider3) {
        return new ContextDataFactory(provider, provider2, provider3);
    }
}
