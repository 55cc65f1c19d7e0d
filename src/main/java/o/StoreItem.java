package o;

import java.io.Serializable;

/** One store of a store list, shown by its name (StoreArrayAdapter). */
public class StoreItem implements Serializable {
    private final String name;

    public StoreItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
