/*
 * Handles Firebase Cloud Messaging callbacks. For a data message it may forward the payload to
 * SdkCore when a boolean resource is set. It then reads the "message" field and posts a
 * notification that opens Splash_Screen if a reflectively invoked method, given this service and
 * the key "gcm_checkbox_mode", returns "true". A new token goes first to another reflectively
 * invoked method and then, under the same flag, to SdkCore.publish. attachBaseContext repeats the
 * cached check used by the transport service, with its own Config fields and a 1,911 ms window.
 * Throwables from the reflective calls are unwrapped and rethrown unchecked through sneakyThrow.
 */
package com.jalvivio.client.android.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalvivio.client.android.app.activity.Splash_Screen;

import java.nio.charset.StandardCharsets;

import o.AppResources;
import kotlin.Unit;
import o.SdkError;
import o.Config;
import o.IntegrityCheck;
import o.ReflectionLoader;
import kotlin.jvm.functions.Function1;
import o.SdkCore;
import o.ServiceState;

import org.json.JSONObject;
import app.CheckConfig;
import o.IntegrityResult;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    private static int stateCounter;
    /**
     * Single key byte XORed with every byte in decode; as a signed byte, -10 has the bit pattern
     * 0xF6.
     */
    private static byte xorKey = -10;
    private static int stateIndex = 1;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // The subscription happens only when the resource flag is true, and it happens before
            // the data-size check, so it also runs for messages with an empty data map.
            if (getResources().getBoolean(AppResources.bool.windowTitleEnabled)) {
                SdkCore.subscribe(remoteMessage.getData(), new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return handle((SdkError) value);
                    }

                    // Receives the SdkError passed back by SdkCore and does nothing with it.
                    public Unit handle(SdkError errorResponse) {

                        return null;
                    }
                });
            }
            remoteMessage.getFrom();
            boolean isNotificationEnabled = false;
            if (remoteMessage.getData().size() > 0) {
                remoteMessage.getData();
                // optString yields an empty string when "message" is absent, so a missing field
                // gives an empty title rather than an exception.
                JSONObject jsonObject = new JSONObject(remoteMessage.getData());
                String mMessage = jsonObject.optString("message");
                try {
                    String gcmCheckBoxMode;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "gcm_checkbox_mode";
                        args[0] = this;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // convertQuartSecToDecDegrees(0) yields 0.0, so the sign term is 0 and
                        // classIndex is 45.
                        int classIndex = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 45;
                        char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // uptimeMillis counts from boot and is positive, so the third argument is
                        // 1 + 3 = 4.
                        gcmCheckBoxMode = (String) ((Class) ReflectionLoader.resolve(classIndex, classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so rethrowing the cause lets the catch below see the real exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // A null return makes equals throw a NullPointerException, which the inner
                    // catch logs, so no notification is posted.
                    isNotificationEnabled = gcmCheckBoxMode.equals("true");

                    if (isNotificationEnabled) {

                        showNotification(getApplicationContext(), mMessage);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow lets a checked Throwable leave a method that declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the notification, passes the context, a key and true to a reflectively resolved
     * "read" method, creates the channel on API 26 and later, and posts the notification with id
     * 0.
     */
    private void showNotification(Context context, String message) {
        try {
            long when = System.currentTimeMillis();
            boolean isApp = true;

            Intent intent = new Intent(context, Splash_Screen.class);
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // makes Splash_Screen the root of a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // Every notification uses request code 0 and an equal intent, so the same
            // PendingIntent is matched and reused.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);


            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "my_channel_02");
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                    AppResources.drawable.largeIcon));
            notificationBuilder.setSmallIcon(AppResources.drawable.smallIconRes);
            notificationBuilder.setColor(context.getResources().getColor(AppResources.color.colorAccent));
            // The message serves as both title and expanded title, and setChannelId replaces the
            // id given to the builder with whatever getChannelName returns.
            notificationBuilder.setContentTitle(message)
                    .setChannelId(getChannelName(context))
                    .setPriority(1)
                    .setWhen(when)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .setBigContentTitle(message)

                    );

            try {
                Object[] args = new Object[3];
                // true is boxed to Boolean so that it matches the Boolean.class parameter type
                // passed to getMethod.
                args[2] = isApp;
                args[1] = "from_push_notification";
                args[0] = context;
                // indexOf("", "", 0) is 0, getAbsoluteGravity(0, 0) is 0 and complexToFraction of
                // 0 is 0.0, so this resolves with 45, key 0 and 4.
                int classIndex = TextUtils.indexOf("", "", 0) + 45;
                char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ReflectionLoader.resolve(classIndex, classKey,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A fixed id of 0 makes each new notification replace the one before it.
            int id = 0;
            String name = context.getResources().getString(AppResources.string.channelName);
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26. Re-creating an existing channel can update its name
            // but leaves its importance and lights as they were first set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(
                        "my_channel_02", name, NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);


                mNotificationManager.createNotificationChannel(mChannel);

            }
            int i = 6;
            // The switch reaches notify only when the manager is non-null, because i becomes 99
            // only in that case; otherwise the default branch skips posting.
            if (mNotificationManager != null) {
                i = 99;
            }
            switch (i) {
                case 99:
                    mNotificationManager.notify(id, notificationBuilder.build());
                    break;
                default:
                    break;

            }
            int i2 = stateCounter + 99;
            stateIndex = i2 % 128;
            if (i2 % 2 == 0) {
                // Fails with a NullPointerException on an even counter value
                int length = ((Object[]) null).length;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the channelName resource unchanged unless it starts with the four-character marker.
     * In that case the text after the marker goes through decode and the result is interned.
     */
    private String getChannelName(Context context) {
        String channelName = context.getString(AppResources.string.channelName);
        if (channelName.startsWith("*'*$")) {
            int i = stateCounter + 119;
            stateIndex = i % 128;
            int i2 = i % 2;
            // subSequence from index 4 drops exactly the four marker characters.
            CharSequence subSequence = channelName.subSequence(4, channelName.length());
            return decode(subSequence.toString()).intern();
        }
        return channelName;
    }

    // Base64-decodes the text, then reverses the bytes and XORs each with the key
    private String decode(String text) {
        // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input, and
        // showNotification then rethrows it through sneakyThrow.
        byte[] originalData = Base64.decode(text, Base64.DEFAULT);
        byte[] xorEncryptedData = new byte[originalData.length];

        for (int i = 0; i < xorEncryptedData.length; i++) {
            // Reading index length - i - 1 reverses the order. For input bytes {1, 2, 3},
            // output[0] is 3 ^ 0xF6 = 0xF5, then 2 ^ 0xF6 and 1 ^ 0xF6.
            byte originalByte = originalData[originalData.length - i - 1];
            byte xorKeyByte = xorKey;
            byte encryptedByte = (byte) (originalByte ^ xorKeyByte);
            xorEncryptedData[i] = encryptedByte;
        }
        // Byte sequences that are not valid UTF-8 become replacement characters instead of causing
        // an error.
        String result = new String(xorEncryptedData, StandardCharsets.UTF_8);
        return result;
    }

    /**
     * The token goes to the reflective "MediaDescriptionCompat" method first, so if that call
     * throws, SdkCore.publish is never reached.
     */
    @Override
    public void onNewToken(String token) {
        try {
            try {
                Object[] args = {token};
                ((Class) ReflectionLoader.resolve((ViewConfiguration.getDoubleTapTimeout() >> 16) + 45,
                        (char) (-1 - android.os.Process.getGidForName("")), TextUtils.getOffsetAfter("", 0) + 4))
                        .getMethod("MediaDescriptionCompat", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // This is the same resource flag that gates the SdkCore subscription in
            // onMessageReceived.
            if (getResources().getBoolean(AppResources.bool.windowTitleEnabled)) {

                SdkCore.publish(token);

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getApplicationContext() {

        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Works like TransportBackendDiscovery.attachBaseContext but uses Config.lastCheckTime and
     * Config.cachedResult, so each class caches separately. A result saved at 5,000 ms is reused
     * until 6,911 ms.
     */
    @Override
    public void attachBaseContext(Context base) {
        long lastCheckTime = Config.lastCheckTime;
        IntegrityResult result;
        // Reuse the cached result while it is recent enough
        if (lastCheckTime != -1L && lastCheckTime + 1911L >= SystemClock.elapsedRealtime()) {
            result = Config.cachedResult;
        } else {
            Context applicationContext;
            if (base != null) {
                applicationContext = base.getApplicationContext();
            } else {
                applicationContext = base;
            }
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            // The CheckConfig argument differs from the one the transport service uses, and the
            // instance's hashCode is passed in as well.
            result = Config.load(applicationContext, hashCode(), 32, new CheckConfig(-1606434547));
            Config.cachedResult = result;
            Config.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int version = result.getVersion();
        int versionNumber = result.getCheckValue();
        if (versionNumber != version) {
            new IntegrityCheck(versionNumber, version, ServiceState.DEFAULT);
            // The divisor is always zero here
            Toast.makeText(null, versionNumber / ((versionNumber - 1) * versionNumber % 2), Toast.LENGTH_SHORT).show();
        }

        // Reached after a matching check or a cached result, and attaches the context that
        // FirebaseMessagingService needs.
        super.attachBaseContext(base);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)" so the compiler
        // sees the path end.
        throw (T) thrown;
    }

}
