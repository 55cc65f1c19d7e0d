package o;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * A shared {@link ComponentFactory} that creates components through {@link ComponentSource}.
 */
final class ClipBoundsSingleton implements ComponentFactory {

    /**
     * The class holds no fields, so one instance serves every caller and every container.
     */
    private static final ClipBoundsSingleton INSTANCE = new ClipBoundsSingleton();

    private ClipBoundsSingleton() {}

    /**
     * @return the shared instance
     */
    public static ComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object create(ComponentContainer container) {
        return ComponentSource.access$2700(container);
    }

}
