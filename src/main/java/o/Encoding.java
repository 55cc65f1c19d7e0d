/*
 * Immutable wrapper for a non-null name, created through of. Equality and hash code derive from
 * the name alone, so instances with equal names act as one map key.
 */
package o;

public final class Encoding {
    private final String name;

    public String getName() {
        return this.name;
    }

    private Encoding(String name) {
        // Rejecting null here lets equals and hashCode use name without checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Encoding)) {
            return false;
        }
        Encoding other = (Encoding)object;
        return this.name.equals(other.name);
    }

    public int hashCode() {
        return this.name.hashCode() ^ 0xF4243;
    }

    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
