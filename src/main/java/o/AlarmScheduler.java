/*
 * Turns scheduling and cancelling of work into service intents. Each item's id goes to
 * AlarmCommands, and the resulting intent is sent with startService on the application context.
 */
package o;

import android.content.Context;
import android.content.Intent;

public class AlarmScheduler implements WorkScheduler
{
    private static final String TAG = WorkLog.tag("SystemAlarmScheduler");
    private final Context context;

    public AlarmScheduler(Context context)
    {
        // The application context is kept instead of the caller's, so an activity passed in is not
        // retained for the scheduler's lifetime.
        this.context = context.getApplicationContext();
    }

    @Override
    public void schedule(WorkItem... items) {
        for (WorkItem item : items)
        {
            scheduleWork(item);
        }

    }

    @Override
    public void cancel(String workId)
    {
        Intent intent = AlarmCommands.createStopIntent(context, workId);
        context.startService(intent);
    }

    private void scheduleWork(WorkItem item)
    {
        WorkLog.get();
        String workId = item.id;
        Intent intent = AlarmCommands.createScheduleIntent(context, workId);
        context.startService(intent);
    }
}
