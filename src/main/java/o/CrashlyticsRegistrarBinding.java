package o;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class CrashlyticsRegistrarBinding implements ComponentFactory {
    private final CrashlyticsRegistrar registrar;

    private CrashlyticsRegistrarBinding(CrashlyticsRegistrar crashlyticsRegistrar) {
        this.registrar = crashlyticsRegistrar;
    }

    /**
     * The constructor is private, so this factory method is the only way to create a binding.
     */
    public static ComponentFactory create(CrashlyticsRegistrar crashlyticsRegistrar) {
        return new CrashlyticsRegistrarBinding(crashlyticsRegistrar);
    }

    @Override // o.ComponentFactory
    public java.lang.Object create(ComponentContainer container) {
        // Each call delegates to the registrar's static method, passing the bound registrar and
        // the given container.
        return CrashlyticsRegistrar.IconCompatParcelizer(this.registrar, container);
    }
}
