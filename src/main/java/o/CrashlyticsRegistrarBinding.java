/*
 * Wraps a Crashlytics registrar as a component factory. Each create call hands the container to
 * the factory of the first component the registrar returns.
 */
package o;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class CrashlyticsRegistrarBinding implements ComponentFactory {
    private final CrashlyticsRegistrar registrar;

    private CrashlyticsRegistrarBinding(CrashlyticsRegistrar crashlyticsRegistrar) {
        this.registrar = crashlyticsRegistrar;
    }

    /**
     * The constructor is private, so this method is the only way to make an instance.
     */
    public static ComponentFactory create(CrashlyticsRegistrar crashlyticsRegistrar) {
        return new CrashlyticsRegistrarBinding(crashlyticsRegistrar);
    }

    @Override // o.ComponentFactory
    public java.lang.Object create(ComponentContainer container) {
        // Each call builds through the bound registrar's own component factory, with the given
        // container.
        return this.registrar.getComponents().get(0).getFactory().create(container);
    }
}
