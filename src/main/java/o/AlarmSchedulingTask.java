/*
 * Reads every scheduled spec from the work database, refreshes the constraint proxies and the
 * constraints tracker with that list, and then picks the specs whose schedule time has passed and
 * whose constraints are either absent or met. For each chosen spec it posts a command runnable to
 * the dispatcher, tagged with this task's job id. When all are posted it resets the tracker.
 */
package o;

import androidx.work.Logger;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the items whose scheduled time has passed and whose constraints
 * are met, and dispatches a command for each of them.
 */
class AlarmSchedulingTask {

    private static final String TAG = Logger.tagWithPrefix("ConstraintsCmdHandler");

    private final Context context;
    private final ConstraintsTracker tracker;
    private final int jobId;
    private final CommandDispatcher scheduler;


    AlarmSchedulingTask(Context context, int jobId,
                         CommandDispatcher commandDispatcher) {
        this.context = context;
        this.jobId = jobId;
        this.scheduler = commandDispatcher;
        TaskExecutor parser = scheduler.getTaskExecutor();
        this.tracker = new ConstraintsTracker(this.context, parser, null);
    }

    void processDueItems() {
        List<TaskSpec> items = scheduler.getWorkManager()
            .getDatabase()
            .specDao().getScheduledSpecs();
                
        ConstraintProxies.update(context, items);
        // The tracker is loaded with the same list before the loop asks it about each id.
        tracker.replace(items);

        List<TaskSpec> itemsDue = new ArrayList<>(items.size());
        // The time is read once, so every spec is compared with the same instant; for example, a
        // spec due at 1000 with now at 1500 counts as due.
        long now = java.lang.System.currentTimeMillis();
        
        for (TaskSpec item : items) {
            final String id = item.id;
            if (now >= item.scheduleTime()) {
                // A spec without constraints is due on time alone, and the tracker is asked only
                // when the spec has constraints.
                if (!item.hasConstraints()
                    || tracker.areConstraintsMet(id)) {
                    itemsDue.add(item);
                }
            }
        }

        for (TaskSpec item : itemsDue) {
            final String id = item.id;

            final Intent scheduleActionIntent = CommandIntents.create(context, id);
            Logger.get();
            scheduler.post(
                new CommandDispatcher.CommandRunnable(
                    scheduler,
                    scheduleActionIntent,
                    jobId));
        }

        // Runs only after every due command has been posted.
        tracker.reset();
    }
}
