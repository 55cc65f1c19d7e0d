package o;

/** The generated messages of the item list that ConfigProtos.Config repeats. */
public final class ItemProtos {
    private ItemProtos() {
    }

    /** One item of a config; its fields are in no file. */
    public static final class Item {
    }
}
