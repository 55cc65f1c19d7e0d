// Stand-in for the curbside SDK's pickup window (the SDK is not served): when an order is to be picked up.
package o;

import java.time.Instant;

public final class PickupWindow {
    private final Instant start;
    private final Instant end;

    public PickupWindow(Instant start, Instant end) {
        this.start = start;
        this.end = end;
    }

    public Instant getStart() {
        return start;
    }

    public Instant getEnd() {
        return end;
    }
}
