/*
 * Background job that turns a geofence enter or exit event into a visit report and, when the reply
 * has text, a notification. launch enqueues work, and onHandleWork parses each intent into a
 * GeofencingEvent kept in the types field, which handleIntent then reads, so handleIntent depends
 * on onHandleWork having run first. handleIntent takes the access token and printed card number
 * from the intent extras and builds the location and store identifier from the first triggering
 * geofence. It then calls request, and a non-null reply goes to showNotification. Before the
 * context is attached, attachBaseContext runs a configuration check that is cached in shared
 * static fields.
 */
package app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;
import o.ClassResolver;
import o.IntegrityResult;
import o.ConfigCacheStore;
import o.CheckMismatch;
import o.CheckKind;
import o.ApiException;

public class GeofenceTransitionService extends androidx.core.app.JobIntentService {
    private static final String TAG = GeofenceTransitionService.class.getSimpleName();
    /**
     * Set by onHandleWork for each job and read by handleIntent. It is null until the first job
     * runs.
     */
    com.google.android.gms.location.GeofencingEvent types;

    private String result;

    /**
     * Written by showNotification from boolean resources on every call and read only there.
     */
    boolean primaryHomeEnabled;

    boolean secondaryHomeEnabled;

    public static void launch(Context context, Intent intent) {
        // Every call uses the same job id. JobIntentService expects one consistent id for all work
        // enqueued for a service class.
        enqueueWork(context, GeofenceTransitionService.class, 579, intent);
    }

    /**
     * Returns the reply stored in this.result. IO and API exceptions only print a trace and leave
     * result null, as it is cleared at the start of each call. Any other throwable is
     * rethrown unchecked.
     */
    private String request(String accessToken, String transitionType, StoreIdentifier storeIdentifier, GeoPoint geoPoint, String cardNumber) {
        try {
            this.result = null;
            try {
                // The API instance sits in a static field of a class resolved at runtime and is filled on first use
                if (((java.lang.Class) ClassResolver.resolve(Color.alpha(0) + 45,
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.indexOf("", '0', 0, 0) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null) == null) {
                    Context context = o.MainApplication.getAppContext();
                    java.lang.Object instance;
                    try {
                        java.lang.Object[] args = {context};
                        // The factory method is called reflectively with the application context.
                        // When the call fails with a wrapped exception, its cause is rethrown, so
                        // the caller sees the method's own exception instead of the reflection
                        // wrapper.
                        instance = ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                4 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The created instance is stored in the same static field checked above, so
                    // later calls skip creation and reuse it.
                    int i = (ViewConfiguration.getLongPressTimeout() >> 16) + 45;
                    char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((java.lang.Class) ClassResolver.resolve(i, c,
                            4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getField("setHideOnContentScrollEnabled").set(null, instance);
                }

                // The stored object is cast to ApiClient, and reportVisit sends the token,
                // location, transition name, store identifier and card number. Its return value
                // becomes the reply.
                this.result = ((ApiClient) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("",
                        "", 0, 0) + 45, (char) (-1 - TextUtils.indexOf("", '0')),
                        4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getField("setHideOnContentScrollEnabled")
                        .get(null)).reportVisit(o.MainApplication.getAppContext(), accessToken, geoPoint, transitionType, storeIdentifier, cardNumber);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ApiException e) {
                e.printStackTrace();
            } catch (ApiResponseException e) {
                e.printStackTrace();
            } catch (ApiRequestException e) {
                e.printStackTrace();
            }

            return this.result;
        } catch (Throwable thrown) {
            // Anything not caught above, such as failures of the reflective lookups, leaves
            // through rethrow unchanged, without a wrapper exception.
            throw rethrow(thrown);
        }
    }

    private void showNotification(String geofenceId, String message) {
        // Read on every call. With both flags false, the tap opens Splash_Screen. Otherwise it
        // opens the implicit action packageName + ".HomeActivity" and asks it to clear its adapter
        // object.
        this.primaryHomeEnabled = getResources().getBoolean(R.bool.primary_home_enabled);
        this.secondaryHomeEnabled = getResources().getBoolean(R.bool.secondary_home_enabled);
        long currentTimeMillis = java.lang.System.currentTimeMillis();
        Intent intent;
        if (!this.primaryHomeEnabled && !this.secondaryHomeEnabled) {
            intent = new Intent(this, com.jalvivio.client.android.app.activity.Splash_Screen.class);
        } else {
            String packageName = getPackageName();
            intent = new Intent(packageName + ".HomeActivity");
            intent.setPackage(packageName);
            intent.putExtra("IsNeedToClearAdapterObject", true);
        }
        intent.setFlags(268468224);
        // With request code 0, all these notifications share one
        // PendingIntent whose extras are replaced each time.
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(this, "my_channel_01");
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.notification_large_icon));
        builder.setSmallIcon(R.drawable.notification_small_icon);
        builder.setColor(getResources().getColor(R.color.notification_accent));
        // The big-text style lets a long reply expand beyond one line. Auto-cancel removes the
        // notification once it is tapped.
        builder.setContentText((CharSequence) message).setContentTitle(getResources().getString(R.string.notification_title)).setPriority(1).setWhen(currentTimeMillis).setAutoCancel(true).setContentIntent(activity).setStyle(new androidx.core.app.NotificationCompat.BigTextStyle().bigText(message));
        String string = getResources().getString(R.string.notification_title);
        // On API 26 and later the channel must exist before notify posts to it, which is why it is
        // created before notify is called.
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        // Channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", string, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        if (notificationManager != null) {
            // The notification id is fixed at 0, so a new reply replaces the notification still
            // shown instead of adding another.
            notificationManager.notify(0, builder.build());
        }
    }

    public void handleIntent(Intent intent) {
        // Reads the event stored by onHandleWork. The values 1 and 2 are the enter and exit
        // transition constants of the Geofence API; any other transition, such as dwell, sends
        // nothing.
        int transition = types.getGeofenceTransition();
        String accessToken;
        String cardNumber = "";
        // Without extras, both the token and the card number are the empty string. With extras, a
        // missing key gives null.
        if (intent.getExtras() != null) {
            accessToken = intent.getExtras().getString("accessToken");
            cardNumber = intent.getExtras().getString("printedCardNumber");
        } else {
            accessToken = cardNumber;
        }
        GeoPoint geoPoint = new GeoPoint();
        StoreIdentifier storeIdentifier = new StoreIdentifier();
        // The id type is fixed. The id itself is the request id of the first triggering geofence,
        // so when several geofences fire together, only the first is reported.
        storeIdentifier.setIdType("storeCode");
        List<com.google.android.gms.location.Geofence> geofences;
        Location location;
        String message;
        if (transition == 1) {
            geofences = types.getTriggeringGeofences();
            location = types.getTriggeringLocation();
            geoPoint.setLatitude(location.getLatitude());
            geoPoint.setLongitude(java.lang.Double.valueOf(location.getLongitude()));
            storeIdentifier.setId(geofences.get(0).getRequestId());
            message = request(accessToken, "ENTER", storeIdentifier, geoPoint, cardNumber);
            if (message != null) {
                showNotification(geofences.get(0).getRequestId(), message);
            }
        } else if (transition == 2) {
            geofences = types.getTriggeringGeofences();
            location = types.getTriggeringLocation();
            geoPoint.setLatitude(location.getLatitude());
            geoPoint.setLongitude(java.lang.Double.valueOf(location.getLongitude()));
            storeIdentifier.setId(geofences.get(0).getRequestId());
            message = request(accessToken, "EXIT", storeIdentifier, geoPoint, cardNumber);
            if (message != null) {
                showNotification(geofences.get(0).getRequestId(), message);
            }
        }
    }

    @Override
    public void onHandleWork(Intent intent) {
        // When the event has an error, its code is read and discarded, and nothing is reported or
        // shown.
        types = com.google.android.gms.location.GeofencingEvent.fromIntent(intent);
        if (types.hasError()) {
            types.getErrorCode();
        } else {
            handleIntent(intent);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Integrity check, cached for a short time; on a mismatch it is reported and the division by zero crashes on purpose
        long lastCheckTime = ConfigCacheStore.lastCheckTime;
        IntegrityResult checkResult;
        // A cached result is reused only if a check has already run (-1 marks none yet) and at
        // most 1892 ms of elapsed realtime have passed.
        if (lastCheckTime != -1L && lastCheckTime + 1892L >= android.os.SystemClock.elapsedRealtime()) {
            checkResult = ConfigCacheStore.lastResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // Without an application context, the check is skipped and the context is attached at
            // once. No cached result or time is written in that case.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }

            // The check takes the application context, this object's hash code, the value 32 and a
            // CheckConfig. Its result and time go into the shared static fields for later callers.
            checkResult = ConfigCacheStore.check(applicationContext, hashCode(), 32, new CheckConfig(-128216063));
            ConfigCacheStore.lastResult = checkResult;
            ConfigCacheStore.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }

        int expected = checkResult.expectedCode();
        int actual = checkResult.actualCode();
        if (actual != expected) {
            new CheckMismatch(actual, expected, CheckKind.CONFIG);
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }

        // The context is attached only after the check, so an ArithmeticException from the
        // mismatch branch leaves the service without a base context.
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

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // declared RuntimeException return type lets callers write throw rethrow(...) to satisfy
        // the compiler's flow analysis.
        throw (T) thrown;
    }
}
