package o;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The location SDK's instance: the device's push registration and the SDK's own push messages.
 * getInstance() makes it on first use; peekInstance() is null until then.
 */
public final class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    /** Data of the push messages handed to the SDK, oldest first. */
    public final List<Map<String, String>> messages = new ArrayList<>();

    public static FirebaseInstanceId peekInstance() {
        return instance;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** Keeps a push message's data for the SDK. */
    public synchronized void addMessage(RemoteMessage message) {
        messages.add(new HashMap<>(message.getData()));
    }

    /** The device's push registration id. */
    public String getRegistrationId() {
        return RegistrationStore.getRegistrationId();
    }

    /** Minutes between the SDK's trip updates: shorter while a trip nears its site. */
    private int updateInterval = 15;

    /** The user the SDK tracks (the signed-in user's id). */
    public String getUserId() {
        return app.UserSession.getInstance().getUserId();
    }

    /** Sets the minutes between the SDK's trip updates. */
    public synchronized void setUpdateInterval(int minutes) {
        updateInterval = minutes;
    }
}
