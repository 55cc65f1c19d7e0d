// Stand-in for the location SDK's tracking report callback (the SDK is not served): once the
// tracked locations are taken, the service applies the location request of the current settings.
package core;

final class TrackingReportCallback implements ReportSender.Callback {
    private final LocationTrackingService service;

    TrackingReportCallback(LocationTrackingService service) {
        this.service = service;
    }

    @Override
    public void onResult(boolean sent) {
        if (sent) {
            service.applyLocationRequest();
        }
    }
}
