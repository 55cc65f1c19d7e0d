package o;

/** A work constraint over a tracker's state: decides whether a request may run now. */
public abstract class ConnectionRestrictor {
    final ContentStore tracker;

    ConnectionRestrictor(ContentStore tracker) {
        this.tracker = tracker;
    }

    abstract boolean check(java.lang.Object value);

    abstract boolean isMetered(ImageRequest imageRequest);
}
