/*
 * Exercises both callbacks of the app's messaging service. A data message carrying a message text
 * must post no notification. A new token must throw a ClassNotFoundException directly rather than
 * wrapped in another exception.
 */
package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** A push message needs the push setting, and a new token the back-end client: both are hidden classes. */
@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {

    @Test
    public void messageAndTokenStopAtTheHiddenClasses() {
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("message", "Your order is ready");
        // The RemoteMessage is built straight from a Bundle, so its data holds only the message
        // key.
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow notification manager must count zero posted notifications after the message
        // is handled.
        assertEquals(0, shadowOf(manager).size());
        try {
            service.onNewToken("token-1");
            fail("the token goes to a hidden client");
        } catch (Throwable thrown) {
            // The exception is checked as thrown, not through its cause chain; if onNewToken
            // returns normally, the AssertionError from fail is caught here and rejected.
            assertTrue(thrown.toString(), thrown instanceof ClassNotFoundException);
        }
    }
}
