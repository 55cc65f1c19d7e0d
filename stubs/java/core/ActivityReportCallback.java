// Stand-in for the location SDK's activity report callback (the SDK is not served): an activity
// that was reported becomes the service's last activity.
package core;

import com.google.android.gms.location.DetectedActivity;

final class ActivityReportCallback implements ReportSender.Callback {
    private final LocationTrackingService service;
    private final DetectedActivity activity;

    ActivityReportCallback(LocationTrackingService service, DetectedActivity activity) {
        this.service = service;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean sent) {
        if (sent) {
            service.saveActivity(activity);
        }
    }
}
