package o;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

/** A Firebase component over its app and context, made from a component container. */
final class ComponentSource {
    final FirebaseApp app;
    final Context context;

    private ComponentSource(FirebaseApp app, Context context) {
        this.app = app;
        this.context = context;
    }

    static Object access$2700(ComponentContainer container) {
        return new ComponentSource(container.get(FirebaseApp.class), container.get(Context.class));
    }
}
