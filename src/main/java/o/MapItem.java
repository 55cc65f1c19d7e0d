package o;

/** A map item around its remote side. */
final class MapItem {
    final RemoteItem remote;

    MapItem(RemoteItem remote) {
        this.remote = remote;
    }
}
