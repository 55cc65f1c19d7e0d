/*
 * Pairs a name with a version as an immutable value whose equality and hash both use the two
 * strings.
 */
package o;

/** A library's name and version, as the components of an app declare them. */
public final class NameVersion {
    private final String name;
    private final String version;

    public NameVersion(String name, String version) {
        // equals and hashCode dereference both parts, so null is refused here rather than failing
        // later.
        if (name == null || version == null) {
            throw new NullPointerException("name and version are required");
        }
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return other instanceof NameVersion
                && name.equals(((NameVersion) other).name)
                && version.equals(((NameVersion) other).version);
    }

    @Override
    public int hashCode() {
        // Order matters: part hashes 2 and 3 give 2*31+3 = 65, but 3 and 2 give 95; int overflow
        // wraps silently.
        return name.hashCode() * 31 + version.hashCode();
    }
}
