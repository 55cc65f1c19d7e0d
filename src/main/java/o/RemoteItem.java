package o;

/** The remote side of a map item, as the map service hands it over. */
interface RemoteItem {
}
