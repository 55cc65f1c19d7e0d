/*
 * A stateless singleton factory that the Firebase component container calls to build the version
 * string provider; create hands the container straight to SelectorSpec.create.
 */
package o;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Makes the version string provider from the component container (SelectorSpec.create). */
final class SelectorSpecFactory implements ComponentFactory<VersionStringProvider> {
    /**
     * One shared instance is enough because the factory holds no state, and the private
     * constructor keeps it the only one.
     */
    private static final SelectorSpecFactory INSTANCE = new SelectorSpecFactory();

    private SelectorSpecFactory() {
    }

    static ComponentFactory<VersionStringProvider> getInstance() {
        return INSTANCE;
    }

    @Override
    public VersionStringProvider create(ComponentContainer container) {
        return SelectorSpec.create(container);
    }
}
