/*
 * Combines seven ConstraintMonitor instances, each built on the application context and the shared
 * TaskRunner, into one yes-or-no answer per work id. replace hands new work items to every
 * monitor, and reset resets each. Monitors report back through onConstraintsMet and
 * onConstraintsNotMet, and only ids that pass every monitor reach the listener as met. One lock
 * serializes all these entry points.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RequestGate implements ConstraintMonitor.Callback {
    private static final String TAG = WorkLog.tag("WorkConstraintsTracker");
    private final ConstraintsListener listener;
    private final ConstraintMonitor<?>[] monitors;
    private final java.lang.Object lock;

    public RequestGate(Context context, TaskRunner taskRunner, ConstraintsListener listener)
    {
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        monitors = new ConstraintMonitor[]{new BatteryChargingMonitor(appContext, taskRunner), new BatteryNotLowMonitor(appContext, taskRunner), new StorageNotLowMonitor(appContext, taskRunner), new NetworkConnectedMonitor(appContext, taskRunner), new NetworkUnmeteredMonitor(appContext, taskRunner), new NetworkNotRoamingMonitor(appContext, taskRunner), new NetworkMeteredMonitor(appContext, taskRunner)};
        lock = new java.lang.Object();
    }

    public void replace(Iterable<WorkItem> items)
    {
        synchronized (lock)
        {
            // Callbacks come off before any monitor takes the new items and go back on only after
            // all have. This way no monitor can report against the new set while another still
            // holds the old one.
            for (ConstraintMonitor<?> monitor : monitors)
            {
                monitor.setCallback((ConstraintMonitor.Callback) null);
            }

            for (ConstraintMonitor<?> monitor : monitors)
            {
                monitor.replace(items);
            }

            for (ConstraintMonitor<?> monitor : monitors)
            {
                monitor.setCallback(this);
            }
        }
    }

    public void reset()
    {
        synchronized (lock)
        {
            for (ConstraintMonitor<?> monitor : monitors)
            {
                monitor.reset();
            }
        }
    }

    public boolean allConstraintsMet(String workId)
    {
        synchronized (lock)
        {
            for (ConstraintMonitor<?> monitor : monitors)
            {
                // Returns false at the first monitor that constrains the id, and true only after
                // all seven pass.
                if (monitor.isConstrained(workId))
                {
                    WorkLog.get();
                    monitor.getClass().getSimpleName();
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public void onConstraintsMet(List<String> workIds)
    {
        synchronized (lock)
        {
            List<String> metIds = new ArrayList<>();
            for (String workId : workIds)
            {
                // allConstraintsMet takes the same lock again. Java monitors are reentrant, so
                // this does not deadlock.
                if (allConstraintsMet(workId))
                {
                    WorkLog.get();
                    metIds.add(workId);
                }
            }

            // With no listener, the filtered list is built and dropped. With a listener, it is
            // called even when no id passed, and it receives an empty list.
            if (listener != null)
            {
                listener.onAllConstraintsMet(metIds);
            }
        }
    }

    @Override
    public void onConstraintsNotMet(List<String> workIds)
    {
        synchronized (lock)
        {
            if (listener != null)
            {
                // Ids go to the listener unfiltered, unlike on the met path.
                listener.onAllConstraintsNotMet(workIds);
            }
        }
    }
}
