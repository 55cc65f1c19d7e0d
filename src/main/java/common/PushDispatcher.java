package common;

import com.google.firebase.messaging.RemoteMessage;

/** The location SDK's handler of its own push messages; getInstance() is null while none is set. */
public abstract class PushDispatcher {
    private static PushDispatcher instance;

    public static PushDispatcher getInstance() {
        return instance;
    }

    public abstract void handleMessage(RemoteMessage message);
}
