// Stand-in for the location SDK's report event (the SDK is not served): an event type at a place and time.
package core;

public class ReportEvent {
    final String type;
    final double lat;
    final double lng;
    final long time;

    ReportEvent(String type, double lat, double lng, long time) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
        this.time = time;
    }
}
