/*
 * Keeps one process-wide registry, made lazily on the first getInstance, whose set of name-version
 * entries is read out as a copy.
 */
package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The library versions registered outside the components, for the whole process. */
public final class VersionRegistry {
    private static volatile VersionRegistry instance;

    private final Set<NameVersion> versions = new HashSet<>();

    private VersionRegistry() {
    }

    public static VersionRegistry getInstance() {
        // Reads the volatile field once into a local; only when it is still null does it lock and
        // check again, so concurrent first calls make just one instance.
        VersionRegistry registry = instance;
        if (registry == null) {
            synchronized (VersionRegistry.class) {
                registry = instance;
                if (registry == null) {
                    registry = new VersionRegistry();
                    instance = registry;
                }
            }
        }
        return registry;
    }

    /** A snapshot of the registered versions. */
    public Set<NameVersion> getVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
