/*
 * Calls AppBroadcastReceiver.onReceive directly and checks through the system JobScheduler that
 * exactly one job was queued for GeofenceTransitionService.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.GeofenceTransitionService;

/** The receiver hands each geofence broadcast to GeofenceTransitionService's work queue. */
@RunWith(RobolectricTestRunner.class)
public class AppBroadcastReceiverTest {
    @Test
    public void broadcastIsQueuedForTheGeofenceService() {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast carries an accessToken extra.
        new AppBroadcastReceiver().onReceive(app, new Intent().putExtra("accessToken", "token"));

        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        // Exactly one pending job, so the receiver enqueues a single piece of work per broadcast.
        assertEquals(1, jobs.size());
        // The receiver must use this fixed job id.
        assertEquals(579, jobs.get(0).getId());
        assertEquals(GeofenceTransitionService.class.getName(), jobs.get(0).getService().getClassName());
    }
}
