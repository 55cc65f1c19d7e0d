/*
 * Coordinates trip tracking on the device. It keeps the registration flag, the tracking
 * identifier, the SMS phone number and an open-trips flag, with the identifier, phone number and
 * open-trips flag also persisted in private SharedPreferences. Site updates are turned into
 * active, approaching, arrived and tracked site sets, which are announced on the EventBus. Trip
 * start, completion, trip events, site reports and diagnostic info are each packed into an
 * EventPayload and queued on the EventDispatcher with a callback object, at high priority for trip
 * work and low for diagnostics. registerTrackingId must run before startTrip can pass its checks,
 * and sendProviderEvent together with resetSession clears that state again.
 */
package o;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.TrackingSdk.EventType;
import o.TrackingSdk.Session;
import o.TrackingSdk.TripInfo;
import retrofit.RetrofitError;

public class TrackingManager extends BaseTrackingManager {

    private List<java.lang.Object> listeners;
    /**
     * Receivers of TripEvents in notifyListeners; a listener that throws is ignored, so later
     * listeners still get the event and the status still advances.
     */
    private List<TrackingListener> eventListeners;

    /**
     * Loaded from the "app_version" preference (default 0) and written back by savePrefs; nothing
     * in this class changes it.
     */
    private int appVersion;

    private int mode = 1;

    /**
     * Starts as Unknown and changes only through notifyListeners, by way of TrackingStatus.next.
     */
    private TrackingStatus status = TrackingStatus.Unknown;

    /**
     * Built once by getRequest and reused afterwards; setSession sets it to null when the phone
     * number changes, so the next getRequest rebuilds it with the new number.
     */
    private TrackingRequest cachedRequest = null;

    /**
     * Returns the current site update, containing site entries and site info
     * @return site update
     */
    public SiteUpdate getSiteUpdate() {
        return siteUpdate;
    }

    /**
     * Holds the last update passed to onSitesUpdated, including a null update or one with no
     * active entries.
     */
    private SiteUpdate siteUpdate = null;

    /*package*/ Notification getNotification() {
        return notification;
    }

    private Notification notification;

    /**
     * Starts the tracking services.
     * OPTIONAL: Will be started internally on successful registration
     */
    public void startSession() {
        TrackingSdk.getInstance().start();
    }

    /**
     * Stops the tracking services.
     * OPTIONAL
     */
    public void stopSession() {
        TrackingSdk.getInstance().stop();
    }

    /**
     * Every TripEvent goes to each event listener first, and only then drives the status
     * transition, so listeners see the event while status still holds the old value.
     */
    void notifyListeners(final TripEvent step){
        for(TrackingListener listener: eventListeners){
            try {
                listener.onEvent(step);
            }catch (Exception e){
            }

        }

        // setStatus runs only on a real change; if next(step) returns the current status, nothing
        // further happens.
        final TrackingStatus next = status.next(step);
        if(next != status){
            setStatus(next);
        }
    }

    private void setStatus(final TrackingStatus status){
        this.status = status;
        for(java.lang.Object o : this.listeners){
        }
    }

    /**
     * Applies a new site update. Starts the foreground service while active trips exist,
     * otherwise stops the tracking session and the foreground service.
     *
     * May fire events for arrived/approaching sites
     */
    public void onSitesUpdated(SiteUpdate update) {
        // The update counts as active when at least one entry is active. For example, 3 entries
        // with 3 inactive gives inactive == size and no activity, while 3 entries with 2 inactive
        // is active. A null update or an empty entry list is never active.
        boolean active = false;
        if (update != null &&
                update.siteEntries != null &&
                update.siteEntries.size() != 0) {
            int inactive = 0;
            for (SiteEntry entry : update.siteEntries) {
                if (!entry.active) {
                    inactive++;
                }
            }
            if (inactive != update.siteEntries.size()) {
                active = true;
            }
        }

        // With no active trips, tracking is stopped, TripsListEmpty is sent and the foreground
        // service is stopped. The remembered site ids are cleared so that a later approach or
        // arrival at the same site posts its event again.
        if (!active) {
            TrackingSdk.getInstance().stop();
            notifyListeners(TripEvent.TripsListEmpty);

            stopForegroundService();

            //reset
            lastApproachingSiteId = null;
            lastArrivedSiteId = null;
        } else {
            startForegroundService();
        }

        // The flag is persisted at once because hasOpenTrips() reads the preference, not this
        // field.
        hasOpenTrips = active;
        saveOpenTrips();

        // updateSites runs after the service has been started or stopped, so the site events it
        // posts come after that change.
        siteUpdate = update;
        updateSites(update);
    }

    /**
     * Rebuilds the four site sets from the update and replaces the fields with them. It then posts
     * APPROACHING_SITE, ARRIVED_AT_SITE and CAN_NOTIFY_MONITORING_USER_AT_SITE events, and finally
     * UPDATED_TRACKED_SITES carrying the active set.
     */
    private void updateSites(final SiteUpdate update){
        Set<TrackedSite> arrivedSites = new HashSet<>();
        Set<TrackedSite> approachingSites = new HashSet<>();
        Set<TrackedSite> trackedSites = new HashSet<>();
        Set<TrackedSite> sites = null;

        // Site info keyed by site id; if two infos share an id, the later one overwrites the
        // earlier.
        Map<String, SiteInfo> infos = new HashMap<>();
        if(update != null && update.siteInfos != null) {
            for (SiteInfo info : update.siteInfos) {
                infos.put(info.getSiteId(), info);
            }
        }

        // sites stays null when the update or its entry list is null, and that null is what
        // UPDATED_TRACKED_SITES carries.
        if(update != null && update.siteEntries != null) {
            sites = new HashSet<>();
            for (SiteEntry entry : update.siteEntries) {
                // Inactive entries are skipped completely: they are not counted as active,
                // tracked, approaching or arrived.
                if(!entry.active){
                    continue;
                }

                final TrackedSite tSite = new TrackedSite(entry.siteId, entry.tripId);

                // Lookup is skipped for a null site id, so a site without an id gets no name or
                // address.
                final SiteInfo info = tSite.getSiteId() == null ? null : infos.get(tSite.getSiteId());
                if(info != null){
                    tSite.siteName = info.getSiteName();
                    tSite.siteAddress = info.getSiteAddress();
                }
                sites.add(tSite);

                if(entry.tracked){
                    trackedSites.add(tSite);
                }

                if(tSite.getState() == SiteState.APPROACHING){
                    approachingSites.add(tSite);
                }
                if(tSite.getState() == SiteState.ARRIVED){
                    arrivedSites.add(tSite);
                }
            }
        }

        // Removed entries are built from the site id alone and never join sites or
        // approachingSites. They can still count as tracked or arrived, so arrival and tracked
        // events can still fire for them.
        if(update != null && update.removedEntries != null){
            for (SiteEntry entry : update.removedEntries) {
                final TrackedSite tSite = new TrackedSite(entry.siteId);

                final SiteInfo info = tSite.getSiteId() == null ? null : infos.get(tSite.getSiteId());
                if(info != null){
                    tSite.siteName = info.getSiteName();
                    tSite.siteAddress = info.getSiteAddress();
                }

                if(entry.tracked){
                    trackedSites.add(tSite);
                }

                if(tSite.getState() == SiteState.ARRIVED){
                    arrivedSites.add(tSite);
                }
            }
        }

        // All four fields are replaced together, so after any call trackedSites and arrivedSites
        // are non-null sets while sites may be null.
        this.sites = sites;
        this.approachingSites = approachingSites;
        this.arrivedSites = arrivedSites;
        this.trackedSites = trackedSites;

        // Repeats are suppressed by comparing with the single last posted id. For example, one
        // site approaching in two consecutive updates posts APPROACHING_SITE only once; after an
        // update with no approaching site the id is cleared, and the next approach posts again.
        boolean approaching = false;
        if(approachingSites.size() > 0){
            for(TrackedSite t : approachingSites){
                if(!StringUtils.equal(lastApproachingSiteId, t.getSiteId())){
                    /**
                     * Only post this particular event once
                     */
                    lastApproachingSiteId = t.getSiteId();
                    EventBus.post(new Event<>(Source.USER, EventType.APPROACHING_SITE, Outcome.TRUE, t));
                }
                approaching = true;
            }
        }

        boolean arrived = false;
        if(arrivedSites.size() > 0){
            for(TrackedSite t : arrivedSites){
                if(!StringUtils.equal(lastArrivedSiteId, t.getSiteId())){
                    lastArrivedSiteId = t.getSiteId();
                    EventBus.post(new Event<>(Source.USER, EventType.ARRIVED_AT_SITE, Outcome.TRUE, t));
                }
                arrived = true;
            }
        }

        // This loop runs after the arrived loop, so a tracked site that has just had its arrival
        // posted (its id is now lastArrivedSiteId) gets no CAN_NOTIFY event. Other tracked sites
        // get one on every update.
        if(trackedSites.size() > 0){
            for(TrackedSite t : trackedSites){
                if(!StringUtils.equal(lastArrivedSiteId, t.getSiteId())){
                    EventBus.post(new Event<>(Source.USER, EventType.CAN_NOTIFY_MONITORING_USER_AT_SITE, Outcome.TRUE, t));
                }
            }
        }

        // Clearing happens only after all the loops, so the comparisons above use the ids from the
        // previous update.
        if(!approaching){
            lastApproachingSiteId = null;
        }

        if(!arrived){
            lastArrivedSiteId = null;
        }

        // Posted on every call, even when sites is null.
        EventBus.post(new Event<>(Source.USER, EventType.UPDATED_TRACKED_SITES, Outcome.SUCCESS, sites));
    }

    /**
     * Requests a refresh of the tracked sites.
     */
    public void refreshSites() {
        TrackingSdk.getInstance().refresh();
    }

    /**
     * Returns true if there are any unfinished trips from the current session
     * @return true if unfinished trips exist
     */
    public boolean hasOpenTrips(){
        // Reads the stored value, so it reflects the last saveOpenTrips or savePrefs, including
        // one from an earlier run.
        return prefs.getBoolean("has_open_trips", false);
    }

    /**
     * Persists whether unfinished trips exist
     */
    private void saveOpenTrips(){
        prefs.edit().putBoolean("has_open_trips", hasOpenTrips).apply();
    }

    /**
     * Returns the current tracking status
     * @return tracking status
     */
    public TrackingStatus getStatus() {
        return status;
    }

    private String packageName;
    private String trackingId;

    /**
     * Same fields as getRequest but with "false" as the last argument. It is never cached, so each
     * call reads the current session id and phone number.
     */
    private TrackingRequest buildRequest(){
        String ident = TrackingPrefs.getSessionId();
        // With no session id available, a fixed constant identifier is sent instead.
        if(TextUtils.isEmpty(ident)){
            ident = "ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff";
        }
        // When the in-memory number is empty, the number stored under "sms_phone_no" is used; this
        // may still be null.
        String phoneNo = smsPhoneNumber;
        if(TextUtils.isEmpty(smsPhoneNumber)){
            phoneNo = prefs.getString("sms_phone_no", null);
        }

        return new TrackingRequest(this.packageName, this.getAndroidId(), ident, phoneNo, "false");
    }

    private String smsPhoneNumber;
    private String androidId;
    /**
     * SharedPreferences's used to put/get content
     */
    private final SharedPreferences prefs;

    private Context appContext;

    /**
     * Ids of the last site for which APPROACHING_SITE and ARRIVED_AT_SITE were posted; updateSites
     * uses them to suppress repeats.
     */
    private String lastApproachingSiteId = null;
    private String lastArrivedSiteId = null;

    /**
     * Restored from preferences in the constructor and set by onSitesUpdated.
     */
    private boolean hasOpenTrips = false;

    /**
     * Null until the first non-null location; onLocationChanged compares against it to detect the
     * first fix.
     */
    private Location lastLocation;

    private Session session = null;

    /** Active sites for this tracking user (from latest site update) */
    private Set<TrackedSite> sites = null;

    /** Arrived sites, for this tracking user */
    private Set<TrackedSite> arrivedSites = null;

    /** Approaching sites, for this tracking user */
    private Set<TrackedSite> approachingSites = null;

    /** Site for which this monitoring user is tracking */
    private Set<TrackedSite> trackedSites = null;

    /**
     * Returns the ids of the tracked sites, but only while at least one site has arrived. For
     * example, with two tracked sites and no arrived site the result is empty. Before any update
     * both sets are null, and the result is empty.
     */
    @Override
    public Set<String> getSiteIds(){
        Set<String> result = new HashSet<>();
        if(this.arrivedSites != null && this.arrivedSites.size() > 0){
            for (TrackedSite site : this.trackedSites) {
                result.add(site.getSiteId());
            }
        }
        return result;
    }

    private boolean registered;

    /**
     * Constructs the tracking manager
     */
    TrackingManager(Context context, TrackingConfig config) {
        super(context, config);

        this.cookieName = "elvetro-cookies";

        this.appContext = context.getApplicationContext();

        final ContentResolver resolver = context.getContentResolver();
        // The Android ID is read once here and reused in every request and TripInfo.
        this.androidId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);

        this.prefs = this.appContext.getSharedPreferences("prefs", Context.MODE_PRIVATE);

        TrackingPrefs.init(prefs);
        TrackingPrefs.setRegistrationId(this.prefs.getString("registration_id", null));

        this.appVersion = prefs.getInt("app_version", 0);

        this.listeners = new ArrayList<>();
        this.eventListeners = new ArrayList<>();

        // Restores the open-trips flag so that savePrefs writes the stored value back rather than
        // false.
        this.hasOpenTrips = prefs.getBoolean("has_open_trips", false);

        this.initialize();

        this.packageName = this.appContext.getPackageName();

        TrackingPrefs.setAppContext(this.appContext);
    }

    /**
     * Clears the in-memory tracking id and session and persists the cleared id. Afterwards
     * getTrackingId finds nothing in prefs either and returns null. The phone number is cleared
     * and saved too. Tracking is stopped only when Sdk.isEnabled() is true.
     */
    void resetSession() {
        this.trackingId = null;
        this.session = null;
        this.savePrefs();

        this.smsPhoneNumber = null;
        this.saveSmsPhoneNumber();

        if(Sdk.isEnabled()) {
            TrackingSdk.getInstance().stop();
        }
    }



    /**
     * Reads the "cscmd" value from the push data. "2" starts, "3" stops, "5" refreshes sites,
     * "100" reports sites, and "99" is accepted with no action. Recognised codes return true. Any
     * other code, a missing key, a null command or null data return false.
     */
    public boolean handleCommand(final PushCommand command){
        if(command == null || command.getData() == null){
            return false;
        }
        final String cmd = (String) command.getData().get("cscmd");
        if(cmd != null){
            if(cmd.equals("2")){
                this.startSession();
                return true;
            }else if(cmd.equals("3")){
                this.stopSession();
                return true;
            }else if(cmd.equals("5")){
                this.refreshSites();
                return true;
            }else if(cmd.equals("99")){
                return true;
            }else if(cmd.equals("100")){
                this.reportSites();
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSession(final Session session) {
        if(session == null){
            return;
        }
        session.open();
        session.prepare();
        session.getPhoneNumber();

        this.session = session;

        if(!StringUtils.equal(smsPhoneNumber, session.getPhoneNumber())){
            smsPhoneNumber = session.getPhoneNumber();
            saveSmsPhoneNumber();
            cachedRequest = null;
        }
    }

    /**
     * Request to track a a siteId by describing the intent with a trackingToken.
     *
     * @param siteId pass the siteId discovared when querying CA SDK
     * @param trackingToken pass the trackingToken discovared when querying CA SDK
     */
    @Override
    public void startTrip(final String siteId, final String trackingToken){
        // Delegates with no success or failure callbacks, so no CallbackPair is attached to the
        // trip.
        startTrip(siteId, trackingToken,null, null);
    }

    /**
     * Request to track a a siteId by describing the intent with a trackingToken.
     *
     * @param siteId pass the siteId discovared when querying CA SDK
     * @param trackingToken pass the trackingToken discovared when querying CA SDK
     * @param onSuccess callback to run on success
     * @param onFailure callback to run on failure
     *
     */
    public void startTrip(final String siteId, final String trackingToken, final Callback2 onSuccess, final Callback2 onFailure){

        // Checks run in a fixed order: site id, token, registration, tracking id, then location.
        // The first failure sends a low-priority "track_failure" info event and posts START_TRIP
        // FAILURE with the matching error. The token is passed as the orderIds argument of
        // sendTripInfoEvent.
        if(siteId == null || siteId.isEmpty()){
            sendTripInfoEvent("track_failure", "SiteId is either null or empty", null, null);
            EventBus.post(new Event<>(Source.USER, EventType.START_TRIP, Outcome.FAILURE, TrackingError.INVALID_SITE_INSTANCE));
            return;
        }

        if(trackingToken == null || trackingToken.isEmpty()){
            sendTripInfoEvent("track_failure", "No trackingTokens present in site region", siteId, null);
            EventBus.post(new Event<>(Source.USER, EventType.START_TRIP, Outcome.FAILURE, TrackingError.NO_TRACK_TOKENS_FOR_SITE));
            return;
        }

        // registered is an in-memory flag set only by registerTrackingId, so each new instance
        // rejects trips until registration runs again.
        if(!this.registered){
            sendTripInfoEvent("track_failure", String.format("Session Error. State %s", this.getStatus()), siteId, trackingToken);
            EventBus.post(new Event<>(Source.USER, EventType.START_TRIP, Outcome.FAILURE, TrackingError.NOT_AUTHENTICATED));
            return;
        }

        if(getTrackingId() == null || getTrackingId().isEmpty()){
            sendTripInfoEvent("track_failure", String.format("No tracking identifier set"), siteId, trackingToken);
            EventBus.post(new Event<>(Source.USER, EventType.START_TRIP, Outcome.FAILURE, TrackingError.TRACKING_IDENTIFIER_INVALID));
            return;
        }

        if(!isLocationEnabled()){
            sendTripInfoEvent("track_failure", "Location not authorized", siteId, trackingToken);
            EventBus.post(new Event<>(Source.USER, EventType.START_TRIP, Outcome.FAILURE, TrackingError.LOCATION_NOT_AUTHORIZED));
            return;
        }

        String sname = CallbackUtils.getName(onSuccess);
        String fname = CallbackUtils.getName(onFailure);

        // A CallbackPair is attached only when at least one callback yields a name.
        CallbackPair request = sname == null && fname == null ? null : new CallbackPair(sname,fname);

        ArrayList<TripRecord> trips = new ArrayList<>();
        trips.add(new TripRecord(siteId, trackingToken, request));

        TrackingRequest trackingRequest = this.getRequest();
        List<SiteRecord> siteRecords = TrackingSdk.getInstance().getSiteRecords();

        EventSites sites = new EventSites(trips);

        // The new trip goes in the sixth argument, while completeTrip uses the seventh and
        // sendTripEvent the ninth; the fifth is an empty trip list. An empty site record list is
        // sent as null.
        EventPayload request2 = new EventPayload(
                this.packageName,
                this.getTrackingId(),
                this.session,
                trackingRequest,
                new ArrayList<TripRecord>(),
                sites,
                null,
                null,
                null,
                null,
                siteRecords == null || siteRecords.size() == 0 ? null : siteRecords,
                null,
                null,
                null);

        // StartCallback receives the site id and token so it can report on this specific trip.
        EventDispatcher.get().enqueue(Priority.HIGH.ordinal(), request2, new StartCallback(this, siteId, trackingToken));
    }

    /**
     * Sends the provider action, signals ValidateFailure, clears registered and resets the
     * session. After this, startTrip fails with NOT_AUTHENTICATED until registerTrackingId runs
     * again.
     */
    public void sendProviderEvent(final TripAction flag) {
        this.sendTrackingEvent(flag, this.getTrackingId(), null, null, null);
        this.notifyListeners(TripEvent.ValidateFailure);
        this.registered = false;
        this.resetSession();
    }

    /**
     * The posted event carries the TrackingError that Sdk.errorFrom derives from the Retrofit
     * error.
     */
    public void onError(final RetrofitError error, final Source source, final EventType evtType, final Outcome outcome){
        Event<java.lang.Object> evt = new Event<>(source, evtType, outcome);
        try{
            TrackingError tErr = Sdk.errorFrom(error);
            evt = new Event<>(source,
                    evtType,
                    outcome,
                    tErr);
        }catch (Exception e){
            EventBus.post(new Event<>(source,
                    evtType,
                    outcome));
        }
        EventBus.post(evt);
    }

    /**
     * Completes the trip for the given site.
     *
     * @param siteId pass the siteId discovared when querying CA SDK
     * @param trackingToken pass the trackingToken discovared when querying CA SDK
     */
    @Override
    public void completeTrip(final String siteId, final String trackingToken){

        // Only the site id is validated; a null or empty token still goes into the request.
        if(siteId == null || siteId.isEmpty()){
            EventBus.post(new Event<>(Source.USER, EventType.COMPLETE_TRIP, Outcome.FAILURE, TrackingError.INVALID_SITE_INSTANCE));
            return;
        }

        ArrayList<TripRecord> trips = new ArrayList<>();
        trips.add(new TripRecord( siteId, trackingToken));

        List<SiteRecord> sitesRecorded = TrackingSdk.getInstance().getSiteRecords();

        EventPayload request = new EventPayload(
                this.packageName,
                this.getTrackingId(),
                null,
                this.getRequest(),
                new ArrayList<TripRecord>(),
                null,
                new EventSites(trips),
                null,
                null,
                null,
                sitesRecorded == null || sitesRecorded.size() == 0 ? null: sitesRecorded,
                null,
                null,
                null);

        EventDispatcher.get().enqueue(Priority.HIGH.ordinal(), request, new CompletionCallback(this, siteId));
    }

    /**
     * Tracking attributes
     *
     * Registration process performed internally by library to identify the user to the tracking service
     * @param trackingId provide end-user Id representing owner of device
     */
    @Override
    public void registerTrackingId(final String trackingId) {
        // registered is set and ValidateSuccess is sent before the id is checked, so both happen
        // even when the id is then rejected.
        this.registered = true;

        notifyListeners(TripEvent.ValidateSuccess);

        if(trackingId == null || trackingId.isEmpty()){
            EventBus.post(new Event<>(Source.USER, EventType.REGISTER_TRACKING_ID, Outcome.FAILURE, TrackingError.TRACKING_IDENTIFIER_INVALID));
            return;
        }
        // Ids longer than 36 characters are rejected. For example, a 36-character id passes and a
        // 37-character id posts REGISTER_TRACKING_ID FAILURE without being stored.
        if (trackingId.length() > 36) {
            String.format("Cannot Register Tracking Id as length of tracking id: %d which is greater than allowed max length: %d",  trackingId.length(), 36);
            EventBus.post(new Event<>(Source.USER, EventType.REGISTER_TRACKING_ID, Outcome.FAILURE, TrackingError.TRACKING_IDENTIFIER_INVALID));
            return;
        }
        // The id is stored and persisted before RegisterSuccess and the success event, so
        // listeners reacting to them can read it through getTrackingId. Tracking starts last,
        // after the SET_TID event is queued.
        this.trackingId = trackingId;

        this.savePrefs();

        notifyListeners(TripEvent.RegisterSuccess);

        EventBus.post(new Event<>(Source.USER, EventType.REGISTER_TRACKING_ID, Outcome.SUCCESS));

        sendTrackingEvent(TripAction.SET_TID, trackingId, null, null, null);

        TrackingSdk.getInstance().start();
    }

    private void saveSmsPhoneNumber(){
        this.prefs.edit()
                .putString("sms_phone_no", smsPhoneNumber)
                .apply();
    }

    /**
     * Writes the app version, the tracking id and the open-trips flag together. The id goes under
     * a key taken from string resources, the same key getTrackingId reads.
     */
    private void savePrefs(){
        this.prefs.edit()
                .putInt("app_version", this.appVersion)
                .putString(appContext.getString(R.string.tracking_id), trackingId)
                .putBoolean("has_open_trips", hasOpenTrips)
                .apply();
    }

    /**
     * Starts the foreground service to indicate to the android os that you're running a background
     * job and need location information
     */
    private void startForegroundService(){
        // Below API 26 this is a no-op; Context.startForegroundService exists only from API 26.
        if(Build.VERSION.SDK_INT < 26){
            return;
        }

        Intent i = new Intent(this.appContext, ForegroundService.class);
        i.setAction("com.elvetro.ForegroundService.action.startForeground");
        this.appContext.startForegroundService(i);
    }

    /**
     * Stops the foreground service after all trips are completed.
     * See {@link TrackingManager#startForegroundService()}
     */
    private void stopForegroundService(){

        if(Build.VERSION.SDK_INT < 26){
            return;
        }

        Intent i = new Intent(this.appContext, ForegroundService.class);
        i.setAction("com.elvetro.ForegroundService.action.stopForeground");
        // The stop request is delivered as an intent with the stop action through startService,
        // not by stopping the service directly.
        this.appContext.startService(i);
    }

    /**
     * Checks whether or not the location service is enabled.
     * @return true when location updates are enabled, otherwise false
     */
    private boolean isLocationEnabled() {
        // From API 19 the LOCATION_MODE setting decides, and a missing setting counts as disabled.
        // Older versions count location as enabled when any provider is listed.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                int locationMode = Settings.Secure.getInt(getAppContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
                return (locationMode != Settings.Secure.LOCATION_MODE_OFF);
            } catch (Settings.SettingNotFoundException e) {
                return false;
            }
        } else {
            String providers = Settings.Secure.getString(getAppContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(providers);
        }
    }

    @Override
    public String getTrackingId() {
        // Falls back to the stored id when the field is empty. For example, after a restart the
        // field is null but prefs still hold the id registered earlier, and that stored id is
        // returned.
        if(this.trackingId == null || this.trackingId.isEmpty()){
            final String identity = prefs.getString(appContext.getString(R.string.tracking_id), null);
            if(identity != null && !identity.isEmpty()){
                return identity;
            }
        }
        return this.trackingId;
    }

    public String getAndroidId() {
        return androidId;
    }

    /**
     * Null when no instance has been created; otherwise the application context of that instance.
     */
    public static Context getAppContext(){
        if(TrackingManager.sInstance == null){
            return null;
        }
        return TrackingManager.sInstance.appContext;
    }

    private final String  cookieName;
    /**
     * Built once and cached until setSession clears it, so later session id changes are not picked
     * up. It differs from buildRequest only in sending "true" as the last argument.
     */
    public TrackingRequest getRequest() {
        if(this.cachedRequest != null){
            return cachedRequest;
        }

        String ident = TrackingPrefs.getSessionId();
        if(TextUtils.isEmpty(ident)){
            ident = "ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff";
        }
        String phoneNo = smsPhoneNumber;
        if(TextUtils.isEmpty(smsPhoneNumber)){
            phoneNo = prefs.getString("sms_phone_no", null);
        }

        this.cachedRequest = new TrackingRequest(this.packageName, this.getAndroidId(), ident, phoneNo, "true");

        return cachedRequest;
    }
    public String packageName(){
        return this.packageName;
    }

    /**
     * Missing values are replaced by the markers "_no_tid" and "_no_orderIDS". The payload carries
     * only the TripInfo, in its last argument, and is queued at low priority with a
     * SilentCallback.
     */
    public void sendTripInfoEvent(final String eventName,
                                  final String message,
                                  final String siteId,
                                  final String orderIds){
        String tid = this.getTrackingId();
        if(tid == null || tid.isEmpty()){
            tid = "_no_tid";
        }

        String oid = orderIds;
        if(oid == null || oid.isEmpty()){
            oid = "_no_orderIDS";
        }

        ArrayList<TripInfo> info = new ArrayList<>();
        info.add(new TripInfo(eventName, message, siteId, oid, this.androidId));

        EventPayload request = new EventPayload(
                this.packageName(),
                tid,
                null, null, null, null, null, null, null, null, null, null, null,
                info);

        EventDispatcher.get().enqueue(Priority.LOW.ordinal(), request, new SilentCallback(this));
    }

    @Override
    public void sendTrackingIdEvent() {
        final String trackingId = this.getTrackingId();
        if(trackingId == null || trackingId.isEmpty()){

            EventBus.post(new Event<>(
                    Source.USER,
                    EventType.UNREGISTER_TRACKING_ID,
                    Outcome.FAILURE,
                    TrackingError.TRACKING_IDENTIFIER_INVALID));

            return;
        }

        List<SiteRecord> siteRecords = TrackingSdk.getInstance().getSiteRecords();

        EventPayload request = new EventPayload(
                this.packageName(),
                trackingId,
                null, this.buildRequest(), null, null, null, null, null, null,
                siteRecords == null || siteRecords.size() == 0 ? null : siteRecords,
                null, null, null);

        EventDispatcher.get().enqueue(Priority.HIGH.ordinal(), request, new SiteCallback(this, trackingId));
    }


    void reportSites(){

        final String trackingId = this.getTrackingId();
        // Only null stops the report; an empty id is still sent, unlike the empty checks in the
        // other senders.
        if(trackingId == null){
            return;
        }

        List<SiteRecord> siteRecords = TrackingSdk.getInstance().getSiteRecords();

        EventPayload request = new EventPayload(
                this.packageName(),
                trackingId,
                null, this.getRequest(), null, null, null, null, null, null,
                siteRecords == null || siteRecords.size() == 0 ? null : siteRecords,
                null, null, null);

        EventDispatcher.get().enqueue(Priority.HIGH.ordinal(), request, new SilentCallback(this));
    }

    /**
     * GotFirstLocationLock fires only on a change from null to non-null. For example, the sequence
     * null, L1, L2 fires once, at L1. Passing null resets lastLocation, so the next non-null
     * location fires again.
     */
    public void onLocationChanged(Location location) {
        //checking if this is the first location update
        final boolean isFirstLocation = this.lastLocation == null && location != null;
        this.lastLocation = location;
        if(isFirstLocation) {
            notifyListeners(TripEvent.GotFirstLocationLock);
        }
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    @Override
    public void sendTripEvent(final String tripId, final String content) {
        // An empty trip id is reported as a CANCEL_TRIP failure. Otherwise the trip, with a null
        // token, goes in the ninth payload argument and is queued at high priority with a
        // TripCallback.
        if(tripId == null || tripId.isEmpty()){
            EventBus.post(new Event<>(Source.USER, EventType.CANCEL_TRIP, Outcome.FAILURE, TrackingError.INVALID_SITE_INSTANCE));
            return;
        }
        ArrayList<TripRecord> trips = new ArrayList<>();
        trips.add(new TripRecord( tripId, null));

        List<SiteRecord> siteRecords = TrackingSdk.getInstance().getSiteRecords();

        EventPayload request = new EventPayload(
                this.packageName,
                this.getTrackingId(),
                null, this.getRequest(), new ArrayList<TripRecord>(), null, null, null, new EventSites(trips), null,
                siteRecords == null || siteRecords.size() == 0 ? null : siteRecords,
                null, null,null);

        EventDispatcher.get().enqueue(Priority.HIGH.ordinal(), request, new TripCallback(this));
    }
}
