package o;

import android.content.Context;

/** Core of the pickup SDK: holds the application context and the key it was started with. */
public final class SdkCore {
    private static Context context;
    private static String sdkKey;

    private SdkCore() {
    }

    public static final SdkCore INSTANCE = new SdkCore();
    private OrderManager orderManager;
    private LocationServiceController services;
    private LocationAuthorization locationAuthorization;

    /** The SDK's orders and its location services, made on the context it was started with. */
    public synchronized OrderManager getOrderManager() {
        if (orderManager == null) {
            orderManager = new OrderManager(context);
        }
        return orderManager;
    }

    public synchronized LocationServiceController getServices() {
        if (services == null) {
            services = new LocationServiceController(context);
        }
        return services;
    }

    /** The location permission last reported with the orders. */
    public LocationAuthorization getLocationAuthorization() {
        return locationAuthorization;
    }

    public void setLocationAuthorization(LocationAuthorization authorization) {
        locationAuthorization = authorization;
    }

    public static synchronized void init(Context appContext, String key) {
        context = appContext.getApplicationContext();
        sdkKey = key;
    }

    public static Context getContext() {
        return context;
    }

    /** The location SDK's session and the device it reports from. */
    public static TripTracker getSession() {
        return TripTracker.getInstance();
    }

    static SdkDevice getDevice() {
        return new SdkDevice();
    }

    private static String pushToken;
    private static final java.util.List<java.util.Map<String, String>> pushMessages = new java.util.ArrayList<>();

    /** Hands a push message's data to the SDK; before init the callback gets the error. */
    public static synchronized void subscribe(java.util.Map<String, String> data,
            kotlin.jvm.functions.Function1<? super SdkError, kotlin.Unit> onError) {
        if (context == null) {
            onError.invoke(new SdkError(ErrorType.FAILED, 0, java.util.Collections.emptyMap()));
            return;
        }
        pushMessages.add(new java.util.HashMap<>(data));
    }

    /** Keeps the device's push token for the SDK. */
    public static synchronized void publish(String token) {
        pushToken = token;
    }
}
