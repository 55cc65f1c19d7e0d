/*
 * Runs the curbside order worker end to end against a local test server. The test creates a site
 * and an order, stores three pickup times in the order preferences and triggers the worker through
 * OrderPreferences.clearOrders. It idles the main looper until the server's first order reads
 * ready and the worker's tagged work has succeeded. It then checks which stored entries were
 * removed and that the later entry was scheduled as work of its own.
 */
package com.jalvivio.client.android.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import o.ApiSuccess;
import o.CreateOrderRequestData;
import o.FlybuyClient;
import o.IntegrityCheck;
import o.OrderPreferences;
import o.OrderResponse;
import o.SdkCore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import standin.CurbsideServer;

/** The curbside orders kept for pickup: the worker marks those due within the hour ready on the server. */
@RunWith(RobolectricTestRunner.class)
public class FlyBuyWorkerTest {
    /**
     * Assigned inside the test and stopped after each test, so the port is released even when an
     * assertion fails.
     */
    private CurbsideServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void orderDueWithinTheHourIsMarkedReadyExpiredDroppedLaterScheduled() throws Exception {
        server = CurbsideServer.start();
        Context context = RuntimeEnvironment.getApplication();
        SdkCore.init(context, "key");
        int siteId = server.addSite("Harbour Street", "hs-1").get("id").getAsInt();
        // The order is created through the client, so the server assigns its id, and that id
        // becomes the order's preference key.
        int orderId = ((ApiSuccess<OrderResponse>) FlybuyClient.createOrder(new CreateOrderRequestData(siteId, "Ann", null, null, null, null, null, "p-1", null, null, null))).getBody().getOrder().getId();

        // Times are stored to the minute, so seconds are dropped and a stored time can be up to a
        // minute earlier than the one computed.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
        long now = System.currentTimeMillis();
        SharedPreferences orders = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
        // Three entries around now: the created order due in 30 minutes, 901 two hours in the
        // past, and 902 three hours ahead.
        orders.edit().putString(String.valueOf(orderId), format.format(new Date(now + 30 * 60_000L)))
                .putString("901", format.format(new Date(now - 2 * 3600_000L)))
                .putString("902", format.format(new Date(now + 3 * 3600_000L))).commit();

        // The app runs in its own default process (named after the package, as on a device), where
        // WorkManager schedules its work.
        context.getApplicationInfo().processName = context.getPackageName();
        ShadowApplication.setProcessName(context.getPackageName());
        // WorkManager is initialised with a default configuration before any work is enqueued.
        WorkManager.initialize(context, new Configuration.Builder().build());
        // The event call reuses a recent integrity result (see ApiClientTest).
        IntegrityCheck.cachedResult = IntegrityCheck.compute(context, 0);
        IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
        // The app hands the worker on when it clears its orders.
        new OrderPreferences(context).clearOrders();
        // Polls at most 1000 times, idling the main looper and sleeping 10 ms each round, so the
        // wait is bounded. The loop ends early once the server's first order is ready and the
        // first work tagged with the worker's class name has SUCCEEDED.
        for (int i = 0; i < 1000 && (!"ready".equals(server.orders().get(0).get("state").getAsString())
                || WorkManager.getInstance(context).getWorkInfosByTag(FlyBuyWorker.class.getName()).get().get(0).getState() != WorkInfo.State.SUCCEEDED); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("ready", server.orders().get(0).get("state").getAsString());
        // The order due within the hour must be removed once handled, the expired 901 must be
        // dropped, and 902 must stay.
        assertFalse(orders.contains(String.valueOf(orderId)));
        assertFalse(orders.contains("901"));
        assertTrue(orders.contains("902"));
        // The later order's work is looked up with its preference key as the tag; ENQUEUED means
        // it is scheduled but has not run.
        List<WorkInfo> later = WorkManager.getInstance(context).getWorkInfosByTag("902").get();
        assertEquals(WorkInfo.State.ENQUEUED, later.get(0).getState());
    }
}
