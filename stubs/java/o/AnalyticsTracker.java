// Stand-in for the analytics library's tracker (the library is not served): keeps the tracking id it sends under.
package o;

public class AnalyticsTracker {
    private final String trackingId;

    public AnalyticsTracker(String trackingId) {
        this.trackingId = trackingId;
    }
}
