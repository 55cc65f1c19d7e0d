/*
 * Holds one analytics component for the process: the first create call builds it from its
 * arguments, and every later call returns that instance and drops its own arguments.
 */
package o;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;

/** The analytics component of a Firebase app: one for the process, made by {@link AppFactory}. */
final class AppComponent {
    /**
     * Volatile, so the unlocked check in create sees a fully built instance.
     */
    private static volatile AppComponent instance;

    final FirebaseApp app;
    final Context context;
    final Subscriber subscriber;

    private AppComponent(FirebaseApp app, Context context, Subscriber subscriber) {
        this.app = app;
        // Keeps the application context, not the caller's, because the instance lives as long as
        // the process.
        this.context = context.getApplicationContext();
        this.subscriber = subscriber;
    }

    static AppComponent create(FirebaseApp app, Context context, Subscriber subscriber) {
        if (instance == null) {
            synchronized (AppComponent.class) {
                if (instance == null) {
                    instance = new AppComponent(app, context, subscriber);
                }
            }
        }
        return instance;
    }
}
