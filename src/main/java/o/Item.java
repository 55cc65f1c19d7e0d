package o;

/** A map item around its remote side. */
public class Item {
    final RemoteItem remote;

    public Item() {
        this(null);
    }

    Item(RemoteItem remote) {
        this.remote = remote;
    }
}
