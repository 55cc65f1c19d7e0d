/*
 * Builds the AppComponent from the FirebaseApp, Context and Subscriber that the Firebase component
 * container supplies. One shared stateless instance serves every call.
 */
package o;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.events.Subscriber;

public final class AppFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new AppFactory();

    /**
     * Private, so callers use INSTANCE.
     */
    private AppFactory() {
    }

    @Override
    public final java.lang.Object create(ComponentContainer container) {
        return AppComponent.create(container.get(com.google.firebase.FirebaseApp.class), container.get(Context.class), container.get(Subscriber.class));
    }
}
