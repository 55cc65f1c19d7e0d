// Stand-in for the location SDK's tracking session (the SDK is not served): none is open here.
package core;

final class TrackingSession {
    private static final TrackingSession instance = new TrackingSession();
    private String trackingId;
    private boolean urgent;

    static TrackingSession getInstance() {
        return instance;
    }

    String getTrackingId() {
        return trackingId;
    }

    String getIdentifier() {
        return trackingId;
    }

    boolean isUrgent() {
        return urgent;
    }
}
