/*
 * Creates the messaging service, hands it a message with one data pair, and expects that data to
 * arrive as a single map in the messages list of the instance returned by
 * FirebaseInstanceId.peekInstance.
 */
package com.elvetro.sdk;

import static org.junit.Assert.assertEquals;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import o.FirebaseInstanceId;

@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {
    @Test
    public void messageIsHandedToTheLocationSdk() {
        FcmService service = Robolectric.buildService(FcmService.class).create().get();
        // Only the data map cmd=report is compared; the builder's address argument plays no part
        // in the assertion.
        service.onMessageReceived(new RemoteMessage.Builder("sdk@fcm.googleapis.com").addData("cmd", "report").build());
        assertEquals(Collections.singletonList(Collections.singletonMap("cmd", "report")), FirebaseInstanceId.peekInstance().messages);
    }
}
