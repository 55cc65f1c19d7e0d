// Stand-in for the location SDK's outside classes that o.TrackingManager names (the SDK is not served): its engine
// (started or stopped, the site records it holds), the event bus (keeps the posted events), the request queue that
// sends each event to the location back end's notify call (setting location.base_url) through
// com.elvetro.sdk.LocationRestInterface with app.UsageTokenHeaders, and the event, site and trip records.
package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvetro.sdk.LocationRestInterface;

import common.NotifyResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import o.TrackingSdk.EventType;
import o.TrackingSdk.Session;
import o.TrackingSdk.TripInfo;
import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class TrackingSdk {
    private static final TrackingSdk instance = new TrackingSdk();
    final List<SiteRecord> siteRecords = new ArrayList<>();
    boolean running;

    public static TrackingSdk getInstance() {
        return instance;
    }

    public synchronized void start() {
        running = true;
    }

    public synchronized void stop() {
        running = false;
    }

    /** Applies the manager's last site update again (none before the first). */
    public void refresh() {
        TrackingManager manager = BaseTrackingManager.sInstance;
        if (manager != null && manager.getSiteUpdate() != null) {
            manager.onSitesUpdated(manager.getSiteUpdate());
        }
    }

    public synchronized List<SiteRecord> getSiteRecords() {
        return new ArrayList<>(siteRecords);
    }

    /** The location SDK's event types (o.EventType is the curbside SDK's). */
    public enum EventType {
        APPROACHING_SITE, ARRIVED_AT_SITE, CAN_NOTIFY_MONITORING_USER_AT_SITE, UPDATED_TRACKED_SITES, START_TRIP,
        COMPLETE_TRIP, CANCEL_TRIP, REGISTER_TRACKING_ID, UNREGISTER_TRACKING_ID
    }

    /** The tracked user's session (o.Session is the account's). */
    public static class Session {
        final String phoneNumber;
        boolean opened;
        boolean prepared;

        public Session(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void open() {
            opened = true;
        }

        public void prepare() {
            prepared = true;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    /** One trip info event (o.TripInfo is the trip list's record). */
    public static class TripInfo {
        final String event, message, siteId, orderIds, deviceId;

        public TripInfo(String event, String message, String siteId, String orderIds, String deviceId) {
            this.event = event;
            this.message = message;
            this.siteId = siteId;
            this.orderIds = orderIds;
            this.deviceId = deviceId;
        }
    }
}

abstract class BaseTrackingManager {
    static TrackingManager sInstance;
    final Context context;
    final TrackingConfig config;

    BaseTrackingManager(Context context, TrackingConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    void initialize() {
        sInstance = (TrackingManager) this;
    }

    /** The manager the SDK runs (null before one is made). */
    static TrackingManager getInstance() {
        return sInstance;
    }

    /** The SDK's event bus, observed by event source and type. */
    EventBus getEvents() {
        return EventBus.INSTANCE;
    }

    /** Reports an update of an order's trip to the location service (a trip info event). */
    void update(String orderId, String message) {
        ((TrackingManager) this).sendTripInfoEvent("update", message, null, orderId);
    }

    void sendTrackingEvent(TripAction message, String trackingId, Object extra1, Object extra2, Object extra3) {
        EventDispatcher.get().enqueue(Priority.LOW.ordinal(), new EventPayload(context.getPackageName(), trackingId, null,
                null, null, null, null, message, null, null, null, null, null, null), new SilentCallback(sInstance));
    }

    public abstract java.util.Set<String> getSiteIds();

    public abstract void setSession(Session session);

    public abstract void startTrip(String siteId, String trackingToken);

    public abstract void completeTrip(String siteId, String trackingToken);

    public abstract void registerTrackingId(String trackingId);

    public abstract String getTrackingId();

    public abstract void sendTrackingIdEvent();

    public abstract void sendTripEvent(String tripId, String content);
}

/** The SDK's settings: the usage token its requests carry. */
class TrackingConfig {
    final String usageToken;

    TrackingConfig(String usageToken) {
        this.usageToken = usageToken;
    }
}

/** Sends each event to the notify call with its priority and the usage-token headers. */
final class EventDispatcher {
    private static final EventDispatcher instance = new EventDispatcher();

    static EventDispatcher get() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    void enqueue(int priority, EventPayload payload, Callback<?> callback) {
        TrackingManager manager = BaseTrackingManager.sInstance;
        Map<String, String> headers = new app.UsageTokenHeaders(manager == null ? null : manager.config.usageToken).getHeaders();
        new RestAdapter.Builder().setEndpoint(System.getProperty("location.base_url", "http://127.0.0.1"))
                .setRequestInterceptor(request -> headers.forEach(request::addHeader))
                .build().create(LocationRestInterface.class).notify(priority, payload, (Callback<NotifyResponse>) callback);
    }
}

/** The notify body: the tracked user and the device's push registration, then the event's slots. */
class EventPayload extends CrashlyticsRegistrar {
    final String appId;
    final Session session;
    final TrackingRequest request;
    final List<TripRecord> trips;
    final EventSites startedTrips, completedTrips, cancelledTrips;
    final Object message;
    final List<SiteRecord> sites;
    final List<TripInfo> infos;

    EventPayload(String appId, String trackingId, Session session, TrackingRequest request, List<TripRecord> trips,
            EventSites startedTrips, EventSites completedTrips, Object message, EventSites cancelledTrips, Object unset10,
            List<SiteRecord> sites, Object unset12, Object unset13, List<TripInfo> infos) {
        super(trackingId, TrackingPrefs.registrationId, null, null);
        this.appId = appId;
        this.session = session;
        this.request = request;
        this.trips = trips;
        this.startedTrips = startedTrips;
        this.completedTrips = completedTrips;
        this.message = message;
        this.cancelledTrips = cancelledTrips;
        this.sites = sites;
        this.infos = infos;
    }
}

/** Posts the event's outcome on the bus; a failure goes through the manager's error mapping. */
class NotifyCallback implements Callback<NotifyResponse> {
    final TrackingManager manager;
    final EventType type;
    final Object payload;

    NotifyCallback(TrackingManager manager, EventType type, Object payload) {
        this.manager = manager;
        this.type = type;
        this.payload = payload;
    }

    @Override
    public void success(NotifyResponse answer, Response response) {
        EventBus.post(new Event<>(Source.USER, type, Outcome.SUCCESS, payload));
    }

    @Override
    public void failure(RetrofitError error) {
        manager.onError(error, Source.USER, type, Outcome.FAILURE);
    }
}

class StartCallback extends NotifyCallback {
    StartCallback(TrackingManager manager, String siteId, String trackingToken) {
        super(manager, EventType.START_TRIP, siteId);
    }
}

class CompletionCallback extends NotifyCallback {
    CompletionCallback(TrackingManager manager, String siteId) {
        super(manager, EventType.COMPLETE_TRIP, siteId);
    }
}

class SiteCallback extends NotifyCallback {
    SiteCallback(TrackingManager manager, String trackingId) {
        super(manager, EventType.UNREGISTER_TRACKING_ID, trackingId);
    }
}

/** Keeps the posted events and hands each to the observers of its source and type. */
final class EventBus {
    static final EventBus INSTANCE = new EventBus();
    static final List<Event<?>> posted = new ArrayList<>();
    private static final List<Observer> observers = new ArrayList<>();

    static void post(Event<?> event) {
        List<Observer> matching = new ArrayList<>();
        synchronized (EventBus.class) {
            posted.add(event);
            for (Observer observer : observers) {
                if (observer.source == event.source && observer.type == event.type) {
                    matching.add(observer);
                }
            }
        }
        for (Observer observer : matching) {
            observer.callback.call(event);
        }
    }

    Observation observe(Source source, EventType type) {
        return new Observation(source, type);
    }

    /** The events of one source and type; subscribing hands them to a callback until the subscription ends. */
    static final class Observation {
        final Source source;
        final EventType type;

        Observation(Source source, EventType type) {
            this.source = source;
            this.type = type;
        }

        EventSubscription RemoteActionCompatParcelizer(bqh callback) {
            Observer observer = new Observer(source, type, callback);
            synchronized (EventBus.class) {
                observers.add(observer);
            }
            return new EventSubscription(observer);
        }
    }

    private static final class Observer {
        final Source source;
        final EventType type;
        final bqh callback;

        Observer(Source source, EventType type, bqh callback) {
            this.source = source;
            this.type = type;
            this.callback = callback;
        }
    }

    /** A callback's subscription; write() ends it. */
    static final class EventSubscription {
        private final Observer observer;

        EventSubscription(Observer observer) {
            this.observer = observer;
        }

        void write() {
            synchronized (EventBus.class) {
                observers.remove(observer);
            }
        }
    }
}

/** An observer of the SDK's events (each call gets one Event). */
interface bqh {
    void call(Object event);
}

/** An order that an event carries: its id. */
class OrderData {
    private final String id;

    OrderData(String id) {
        this.id = id;
    }

    String getId() {
        return id;
    }
}

/** The answer of a sign-in to the location service, and the store that keeps the last one. */
class AuthResult {
}

class AuthResultStore {
    static AuthResult last;

    void save(AuthResult result) {
        last = result;
    }
}

/** The cancel answers that the SDK keeps, newest last. */
final class TripStore {
    private static final TripStore instance = new TripStore();
    private final List<NotifyResponse> answers = new ArrayList<>();

    static TripStore getInstance() {
        return instance;
    }

    synchronized void save(NotifyResponse answer) {
        answers.add(answer);
    }
}

/** After a trip is cancelled: with no open trips left, the SDK stops tracking. */
class CancellationHandler {
    void handle(NotifyResponse answer) {
        TrackingManager manager = BaseTrackingManager.sInstance;
        if (manager != null && !manager.hasOpenTrips()) {
            TrackingSdk.getInstance().stop();
        }
    }
}

final class Event<T> {
    final Source source;
    final EventType type;
    final Outcome outcome;
    final T payload;

    Event(Source source, EventType type, Outcome outcome) {
        this(source, type, outcome, null);
    }

    Event(Source source, EventType type, Outcome outcome, T payload) {
        this.source = source;
        this.type = type;
        this.outcome = outcome;
        this.payload = payload;
    }
}

enum Source { USER }

enum Outcome { TRUE, SUCCESS, FAILURE }

enum SiteState { APPROACHING, ARRIVED }

enum TrackingError {
    UNKNOWN, UNAUTHORIZED, REQUEST_THROTTLED, UNKNOWN_APP_ID, INVALID_SITE, TRACKING_IDENTIFIER_INVALID,
    TRIP_LIMIT_EXCEEDED, TOO_MANY_SITES, TRACK_TOKEN_ALREADY_USED, INVALID_SITE_INSTANCE, NO_TRACK_TOKENS_FOR_SITE,
    NOT_AUTHENTICATED, LOCATION_NOT_AUTHORIZED
}

/** The status that each of the manager's steps leads to; other events leave it as it is. */
enum TrackingStatus {
    Unknown, Validated, Invalid, Registered, Locating, Idle;

    TrackingStatus next(TripEvent step) {
        switch (step) {
            case ValidateSuccess: return Validated;
            case ValidateFailure: return Invalid;
            case RegisterSuccess: return Registered;
            case GotFirstLocationLock: return Locating;
            case TripsListEmpty: return Idle;
            default: return this;
        }
    }
}

interface TrackingListener {
    void onEvent(TripEvent step);
}

/** A callback that the web page names for a trip's answer. */
interface Callback2 {
    String getName();
}

final class CallbackUtils {
    static String getName(Callback2 callback) {
        return callback == null ? null : callback.getName();
    }
}

class CallbackPair {
    final String success, failure;

    CallbackPair(String success, String failure) {
        this.success = success;
        this.failure = failure;
    }
}

class TrackingRequest {
    final String appId, deviceId, sessionId, phoneNumber, cached;

    TrackingRequest(String appId, String deviceId, String sessionId, String phoneNumber, String cached) {
        this.appId = appId;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.phoneNumber = phoneNumber;
        this.cached = cached;
    }
}

class TripRecord {
    final String siteId, trackingToken;
    final CallbackPair callbacks;

    TripRecord(String siteId, String trackingToken) {
        this(siteId, trackingToken, null);
    }

    TripRecord(String siteId, String trackingToken, CallbackPair callbacks) {
        this.siteId = siteId;
        this.trackingToken = trackingToken;
        this.callbacks = callbacks;
    }
}

class EventSites {
    final List<TripRecord> trips;

    EventSites(List<TripRecord> trips) {
        this.trips = trips;
    }
}

/** What the SDK last saw of a site. */
class SiteRecord {
    final String siteId;
    final SiteState state;

    SiteRecord(String siteId, SiteState state) {
        this.siteId = siteId;
        this.state = state;
    }
}

class SiteInfo {
    private final String siteId, siteName, siteAddress;

    SiteInfo(String siteId, String siteName, String siteAddress) {
        this.siteId = siteId;
        this.siteName = siteName;
        this.siteAddress = siteAddress;
    }

    String getSiteId() {
        return siteId;
    }

    String getSiteName() {
        return siteName;
    }

    String getSiteAddress() {
        return siteAddress;
    }
}

class SiteEntry {
    final String siteId, tripId;
    final boolean active, tracked;

    SiteEntry(String siteId, String tripId, boolean active, boolean tracked) {
        this.siteId = siteId;
        this.tripId = tripId;
        this.active = active;
        this.tracked = tracked;
    }
}

class SiteUpdate {
    final List<SiteEntry> siteEntries, removedEntries;
    final List<SiteInfo> siteInfos;

    SiteUpdate(List<SiteEntry> siteEntries, List<SiteInfo> siteInfos, List<SiteEntry> removedEntries) {
        this.siteEntries = siteEntries;
        this.siteInfos = siteInfos;
        this.removedEntries = removedEntries;
    }
}

/** A site of a trip; its state is the last one the SDK recorded for the site. */
class TrackedSite {
    final String siteId, tripId;
    String siteName, siteAddress;

    TrackedSite(String siteId) {
        this(siteId, null);
    }

    TrackedSite(String siteId, String tripId) {
        this.siteId = siteId;
        this.tripId = tripId;
    }

    String getSiteId() {
        return siteId;
    }

    SiteState getState() {
        SiteState state = null;
        for (SiteRecord record : TrackingSdk.getInstance().getSiteRecords()) {
            if (StringUtils.equal(record.siteId, siteId)) {
                state = record.state;
            }
        }
        return state;
    }
}

class PushCommand {
    private final Map<String, Object> data;

    PushCommand(Map<String, Object> data) {
        this.data = data;
    }

    Map<String, Object> getData() {
        return data;
    }
}

final class TrackingPrefs {
    static SharedPreferences prefs;
    static String registrationId;
    static Context appContext;

    static void init(SharedPreferences preferences) {
        prefs = preferences;
    }

    static void setRegistrationId(String id) {
        registrationId = id;
    }

    static String getSessionId() {
        return prefs == null ? null : prefs.getString("session_id", null);
    }

    static void setAppContext(Context context) {
        appContext = context;
    }
}

final class StringUtils {
    static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}

final class Sdk {
    static boolean isEnabled() {
        return TrackingSdk.getInstance().running;
    }

    /** The SDK utilities' mapping: the error body's "ad-*" code, else the HTTP status. */
    static TrackingError errorFrom(RetrofitError error) {
        return AppUtils.mapError(error);
    }
}
