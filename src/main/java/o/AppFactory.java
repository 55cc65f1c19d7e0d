package o;

import android.content.Context;

/**
 * Stateless singleton. The private constructor leaves INSTANCE as the only instance.
 */
public final class AppFactory implements InstanceFactory {
    public static final InstanceFactory INSTANCE = new AppFactory();

    private AppFactory() {
    }

    @Override
    public final java.lang.Object create(DependencyContainer container) {
        // Looks up all three dependencies from the container again on each call.
        return AppComponent.create(container.get(com.google.firebase.FirebaseApp.class), container.get(Context.class), container.get(AppComponentDependency.class));
    }
}
