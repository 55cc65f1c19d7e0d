/*
 * Handles intents for location, geofence, activity-recognition and SDK events on an IntentService
 * worker thread and turns them into reports handed to ReportSender. onHandleIntent picks one
 * branch per intent, feeds new positions into LocationTracker, and calls sendLocationUpdate,
 * sendTrackingLocations or handleActivity. The last sent location report is kept in a static field
 * and the last detected activity as JSON in default shared preferences, and both are used to drop
 * repeats. Before the base context is attached, a cached integrity check result is compared, and a
 * mismatch stops attachment.
 */
package core;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import app.CheckConfig;
import o.IntegrityResult;
import o.IntegrityCheck;
import o.IntegrityFailure;
import o.FailureHandlers;
import com.google.gson.Gson;

public class LocationTrackingService extends IntentService {
    /**
     * Assigned in onCreate; loadLastActivity and saveActivity need onCreate to have run first.
     */
    private SharedPreferences prefs;
    private boolean bleTriggered;
    /**
     * Static, so the copy of the last sent report is shared by every instance of this service in
     * the process and outlives each instance.
     */
    static LocationReport lastReport;
    /**
     * Set only by the send-latest intent and cleared nowhere in this class, so after one such
     * intent every later sendLocationUpdate on this instance skips the throttle.
     */
    private boolean sendLatest;

    /**
     * The string given to the super constructor names the IntentService worker thread.
     */
    public LocationTrackingService() {
        super("LocationService");
        this.sendLatest = false;
    }

    @Override
    public void attachBaseContext(Context context) {
        // Check time and result are static fields of IntegrityCheck, so the cache is shared across
        // instances; -1 marks that no check has run yet.
        final long lastCheckTime = IntegrityCheck.locationTrackingServiceCheckTime;
        IntegrityResult result;
        // A check result is reused for a short time instead of running the check again
        if (lastCheckTime != -1L && lastCheckTime + 2016L >= SystemClock.elapsedRealtime()) {
            result = IntegrityCheck.locationTrackingServiceResult;
        }
        else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            }
            else {
                applicationContext = context;
            }
            // Without an application context the check is skipped and the context is attached
            // straight away.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            result = IntegrityCheck.run(applicationContext, hashCode(), 32, new CheckConfig(-1519666670));
            IntegrityCheck.locationTrackingServiceResult = result;
            IntegrityCheck.locationTrackingServiceCheckTime = SystemClock.elapsedRealtime();
        }
        final int expected = result.expected();
        final int actual = result.actual();
        // On a mismatch both values go to IntegrityFailure with the default handler, and the next
        // statement throws ArithmeticException, so super.attachBaseContext is not reached.
        if (actual != expected) {
            new IntegrityFailure(actual, expected, FailureHandlers.defaultHandler);
            // (actual - 1) * actual is always even, so this divides by zero
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService already delivers intents one at a time on its worker thread; the lock also
        // excludes any other code that synchronizes on this service.
        synchronized (this) {
            try {
                try {
                    this.bleTriggered = false;
                    // Branches are tried in order and only the first match runs, so an intent
                    // carrying a location result is never treated as a geofence, activity or BLE
                    // intent.
                    if (LocationResult.hasResult(intent)) {
                        // Location update
                        final Location location = LocationResult.extractResult(intent).getLastLocation();
                        // The tracker gets the fix before sendLocationUpdate reads its current
                        // report.
                        LocationTracker.getInstance().updateLocation(location);
                        Locale.getDefault();
                        final java.lang.Double lat1 = location.getLatitude();
                        final java.lang.Double lng1 = location.getLongitude();
                        final java.lang.Double lng2 = location.getLongitude();
                        final java.lang.Double lat2 = location.getLatitude();
                        this.sendLocationUpdate();
                    }
                    else if (intent.hasExtra("com.elvetro.EXTRA_GEO_FENCE")) {
                        // Geofence event
                        final GeofencingEvent trigger = GeofencingEvent.fromIntent(intent);
                        // An error event sends nothing.
                        if (trigger.hasError()) {
                            if (trigger != null) {
                                String.format("%d", Integer.valueOf(trigger.getErrorCode()));
                            }
                        }
                        else {
                            final Location triggerLocation = trigger.getTriggeringLocation();
                            LocationTracker.getInstance().updateLocation(triggerLocation);
                            final int transition = trigger.getGeofenceTransition();
                            final ArrayList<Object> fenceIds = new ArrayList<Object>();
                            final List<Geofence> fences = trigger.getTriggeringGeofences();
                            boolean sendUpdate = false;
                            String eventType = null;
                            // Transition 1 is recorded as a geofence enter and 2 or 4 with a null
                            // event type; any other value collects no ids, records nothing and
                            // sends nothing.
                            if (transition == 1 || transition == 4 || transition == 2) {
                                final Iterator<Geofence> iterator = fences.iterator();
                                while (iterator.hasNext()) {
                                    fenceIds.add(iterator.next().getRequestId());
                                }
                                if (transition == 1) {
                                    eventType = EventType.VLTypeGeoFenceEnter.code;
                                    // Enter sends unless there is exactly one fence and it is
                                    // already current; e.g. ids [A] with current A is skipped,
                                    // while [A, B] or [B] is sent.
                                    if (fenceIds.size() != 1 || !fenceIds.contains(SdkContext.getInstance().getCurrentFenceId())) {
                                        sendUpdate = true;
                                    }
                                }
                                else if (transition == 4 || !fenceIds.contains(SdkContext.getInstance().getCurrentFenceId())) {
                                    // nop
                                }
                                else {
                                    // Reached only for transition 2 when the current fence is
                                    // among the triggering ones; transition 4 sends nothing.
                                    sendUpdate = true;
                                }
                                // Recorded for each of the three transitions whether or not an
                                // update follows.
                                LocationEvents.record(triggerLocation, eventType, 0.0f, null);
                            }
                            Locale.getDefault();
                            final java.lang.Double lat = triggerLocation.getLatitude();
                            final java.lang.Double lng = triggerLocation.getLongitude();
                            fenceIds.toString();
                            if (sendUpdate) {
                                this.sendLocationUpdate();
                            }
                        }
                    }
                    else if (ActivityRecognitionResult.hasResult(intent)) {
                        // Activity recognition
                        final ActivityRecognitionResult activityResult = ActivityRecognitionResult.extractResult(intent);
                        // Repeats of the stored activity type are dropped inside handleActivity.
                        this.handleActivity(activityResult.getMostProbableActivity());
                        Integer.valueOf(activityResult.getMostProbableActivity().getType());
                    }
                    else if (intent.hasExtra("com.elvetro.EXTRA_BLE")) {
                        // BLE event
                        this.bleTriggered = true;
                        this.sendLocationUpdate();
                    }
                    else if (intent.hasExtra("com.elvetro.EXTRA_TRACKING_LOCS")) {
                        // Tracking locs
                        this.sendTrackingLocations();
                    }
                    else if (intent.hasExtra("com.elvetro.SEND_LATEST_LOCATION_REPORT")) {
                        // Send latest location report
                        this.sendLatest = true;
                        this.sendLocationUpdate();
                    }
                }
                catch (Exception ex) {
                    ex.toString();
                }
            }
            finally {
                // Runs even when a branch throws, since exceptions are caught above;
                // completeWakefulIntent releases the wake lock WakefulBroadcastReceiver took when
                // starting this intent. A null intent skips it.
                if (intent != null) {
                    WakefulBroadcastReceiver.completeWakefulIntent(intent);
                }
            }
        }
    }

    private void sendLocationUpdate() {
        final LocationReport report = LocationTracker.getInstance().getCurrentReport();
        // No report or no locations means nothing to send.
        if (report == null || report.locations == null || report.locations.size() == 0) {
            return;
        }
        // Unless forced, skip when neither enough time nor enough distance has passed since the last report
        if (!this.sendLatest) {
            if (report.isSameAs(LocationTrackingService.lastReport)) {
                return;
            }
            final int elapsed = report.timeSince(LocationTrackingService.lastReport);
            final int interval = SdkContext.getInstance().getSettings().locationSettings.getInterval();
            Integer.valueOf(elapsed);
            Integer.valueOf(interval);
            final float distance = report.distanceFrom(LocationTrackingService.lastReport);
            final float minDistance = SdkContext.getInstance().getSettings().locationSettings.getMinDistance();
            java.lang.Float.valueOf(distance);
            java.lang.Float.valueOf(minDistance);
            // Sends when either threshold is reached: e.g. interval 300, elapsed 120, min distance
            // 50, distance 80 passes on distance; elapsed 400 with distance 10 passes on time;
            // elapsed 120 with distance 10 is dropped.
            if (distance < minDistance && elapsed < interval) {
                return;
            }
        }
        // The stored last activity, if any, replaces the report's activity list before sending.
        final DetectedActivity lastActivity = this.loadLastActivity();
        if (lastActivity != null) {
            final ArrayList<ActivitySample> activities = new ArrayList<ActivitySample>();
            activities.add(new ActivitySample(ActivityTypes.nameOf(lastActivity.getType()), lastActivity.getConfidence()));
            report.activities = activities;
        }
        // lastReport is updated before notify, so a failed or thrown send still counts as sent for
        // the next throttle check; the copy keeps owner, tracking id, device info, events,
        // locations and extras values.
        LocationTrackingService.lastReport = new LocationReport(report.ownerId, report.trackingId, null, report.deviceInfo, report.events, null, null, null, null, null, report.locations, null, (report.extras == null) ? null : report.extras.values, null);
        try {
            // Location reports always go at high priority; exceptions from the sender are
            // swallowed.
            ReportSender.getInstance().notify(ReportPriority.HIGH.value, report, new LocationReportCallback(this));
        }
        catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Sends the tracker's tracked locations under the current tracking id; a null or empty id
     * sends nothing. An empty list is sent as null locations, priority is high only when the
     * session is urgent, and any exception is swallowed.
     */
    public void sendTrackingLocations() {
        try {
            final String trackingId = TrackingSession.getInstance().getTrackingId();
            if (trackingId != null) {
                if (!trackingId.isEmpty()) {
                    final List<TrackedLocation> trackedLocations = LocationTracker.getInstance().getTrackedLocations();
                    final LocationReport report = new LocationReport(SdkContext.getInstance().getOwnerId(), trackingId, null, SdkContext.getInstance().getDeviceInfo(), new ArrayList<ReportEvent>(), null, null, null, null, null, (trackedLocations == null || trackedLocations.size() == 0) ? null : trackedLocations, null, null, null);
                    ReportSender.getInstance().notify((TrackingSession.getInstance().isUrgent() ? ReportPriority.HIGH : ReportPriority.LOW).value, report, new TrackingReportCallback(this));
                }
            }
        }
        catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Reports a change in the most probable activity; an activity whose type name equals the
     * stored one returns without sending. loadLastActivity is called twice here, each time parsing
     * the stored JSON again.
     */
    private void handleActivity(final DetectedActivity activity) {
        if (activity == null) {
            return;
        }
        final String type = ActivityTypes.nameOf(activity.getType());
        String lastType;
        if (this.loadLastActivity() == null) {
            lastType = null;
        }
        else {
            lastType = ActivityTypes.nameOf(this.loadLastActivity().getType());
        }
        if (lastType != null && type.equals(lastType)) {
            return;
        }
        final ArrayList<ActivitySample> list = new ArrayList<ActivitySample>();
        list.add(new ActivitySample(ActivityTypes.nameOf(activity.getType()), activity.getConfidence()));
        LocationReport report = LocationTracker.getInstance().getCurrentReport();
        // The current tracker report is reused unless it is null or matches the last sent report;
        // otherwise a bare report with the session identifier and no locations carries only the
        // activity.
        if (report == null || report.isSameAs(LocationTrackingService.lastReport)) {
            report = new LocationReport(SdkContext.getInstance().getOwnerId(), SdkContext.getSession().getIdentifier(), null, SdkContext.getInstance().getDeviceInfo(), null, null, null, null, null, null, null, null, null, null);
        }
        else {
            new Gson().toJson(report.locations.get(0));
        }
        report.activities = list;
        // The new activity is stored only on API 26 and above; on older versions the stored value
        // is not changed here, so the repeat check keeps comparing against the earlier one.
        if (Build.VERSION.SDK_INT >= 26) {
            this.saveActivity(activity);
        }
        // Activity reports go at low priority, and unlike sendLocationUpdate no exception is
        // caught here, so a failure reaches onHandleIntent's catch.
        ReportSender.getInstance().notify(ReportPriority.LOW.value, report, new ActivityReportCallback(this, activity));
    }

    private DetectedActivity loadLastActivity() {
        // A missing key gives null, so nothing stored means no last activity.
        final String string = this.prefs.getString("MOTION_ACTIVITY", (String)null);
        if (string != null) {
            return new Gson().fromJson(string, DetectedActivity.class);
        }
        return null;
    }

    /**
     * Turns the location settings into a tracker request: missing settings change nothing, OFF
     * stops updates, CONTINUOUS asks with priority 100 and any other mode with 102. The same
     * interval is passed twice, and the minimum distance becomes the smallest displacement.
     */
    final void applyLocationRequest() {
        final SdkSettings settings = SdkContext.getInstance().getSettings();
        if (settings == null) {
            return;
        }
        if (settings.locationSettings == null) {
            return;
        }
        final TrackingMode mode = settings.locationSettings.getMode();
        if (mode == TrackingMode.OFF) {
            LocationTracker.getInstance().stopUpdates();
        }
        else {
            int priority;
            if (mode == TrackingMode.CONTINUOUS) {
                priority = 100;
            }
            else {
                priority = 102;
            }
            final long interval = settings.locationSettings.getInterval();
            LocationTracker.getInstance().requestUpdates(priority, interval, interval);
            LocationTracker.getInstance().setSmallestDisplacement(settings.locationSettings.getMinDistance());
        }
    }

    final void saveActivity(final DetectedActivity activity) {
        final String json = new Gson().toJson(activity);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so loadLastActivity sees the new value immediately.
        this.prefs.edit().putString("MOTION_ACTIVITY", json).apply();
    }
}
