// Stand-in for the location SDK's location report callback (the SDK is not served): once a report
// is taken, the service applies the location request of the current settings.
package core;

final class LocationReportCallback implements ReportSender.Callback {
    private final LocationTrackingService service;

    LocationReportCallback(LocationTrackingService service) {
        this.service = service;
    }

    @Override
    public void onResult(boolean sent) {
        if (sent) {
            service.applyLocationRequest();
        }
    }
}
