/*
 * Holds a non-null id and a non-null label and gives them value equality: two IdLabels are equal
 * when both parts match, and the hash is built from both.
 */
package app;

/** The value class behind IdLabel.create: an id with its label, equal when both are equal. */
final class IdLabelImpl extends IdLabel {
    private final Identifier id;
    private final String label;

    /**
     * Rejecting null here lets equals and hashCode use id and label without null checks.
     */
    IdLabelImpl(Identifier id, String label) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.id = id;
        this.label = label;
    }

    @Override
    public Identifier getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (o == this) {
            return true;
        }
        // Any IdLabel subclass can be equal to this one, since the comparison goes through its
        // getters.
        if (!(o instanceof IdLabel)) {
            return false;
        }
        IdLabel other = (IdLabel) o;
        return id.equals(other.getId()) && label.equals(other.getLabel());
    }

    @Override
    public int hashCode() {
        return (id.hashCode() ^ 1000003) * 1000003 ^ label.hashCode();
    }

    @Override
    public String toString() {
        return "IdLabel{id=" + id + ", label=" + label + "}";
    }
}
