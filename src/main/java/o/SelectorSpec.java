/*
 * Builds a space-separated string of name/version pairs, such as "a/1 b/2", for Firebase's
 * component system. The pairs injected through the container are joined once at construction. The
 * pairs in the global VersionRegistry are read again on every call, so ones added later still
 * appear.
 */
package o;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class SelectorSpec implements VersionStringProvider {
    private final String selector;
    private final VersionRegistry extras;

    SelectorSpec(Set<NameVersion> attributes, VersionRegistry extras) {
        this.selector = join(attributes);
        this.extras = extras;
    }

    @Override
    public String getVersionString() {
        // With no extra versions the joined string is returned as is, so no trailing space is
        // added.
        if (extras.getVersions().isEmpty()) {
            return selector;
        } else {
            return selector + ' ' + join(extras.getVersions());
        }
    }

    /**
     * Each pair becomes name/version, separated by single spaces with none at the end; an empty
     * set yields an empty string.
     */
    private static String join(Set<NameVersion> attributes) {
        final StringBuilder selector = new StringBuilder();

        for (Iterator<NameVersion> it = attributes.iterator(); it.hasNext();) {
            final NameVersion attribute = it.next();
            selector.append(attribute.getName()).append('/')
                    .append(attribute.getVersion());
            if (it.hasNext()) {
                selector.append(' ');
            }
        }
        return selector.toString();
    }

    /**
     * Registers the provider as needing the set of every NameVersion component and builds it with
     * the SelectorSpecFactory singleton.
     */
    public static Component<VersionStringProvider> factory() {
        return Component.builder(VersionStringProvider.class)
                .add(Dependency.setOf(NameVersion.class))
                .factory(SelectorSpecFactory.getInstance())
                .build();
    }

    // Builds the instance from the versions found in the container and the global registry.
    static VersionStringProvider create(ComponentContainer container) {
        return new SelectorSpec(container.setOf(NameVersion.class), VersionRegistry.getInstance());
    }
}
