package o;

/** Holds the marker type that ScopeMarker extends. */
public final class MarkerTypes {
    private MarkerTypes() {
    }

    public interface Marker {
    }
}
