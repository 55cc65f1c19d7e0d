package o;

import java.io.Serializable;

/** One row of a tagged list (TaggedItemAdapter shows its label). */
public class ListEntry implements Serializable {
    private final String label;

    public ListEntry(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
