package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches one kind of constraint for the units of work that have it: such a unit is constrained
 * while the device's state (read each time) doesn't satisfy it. The callback is told, through the
 * task runner, whether the watched units are met when they or the callback change.
 */
public abstract class ConstraintMonitor<T> {

    /** Told which watched units of work are met or not. */
    public interface Callback {
        void onConstraintsMet(List<String> workIds);

        void onConstraintsNotMet(List<String> workIds);
    }

    protected final Context context;
    private final TaskRunner taskRunner;
    private final List<String> watchedIds = new ArrayList<>();
    private Callback callback;

    protected ConstraintMonitor(Context context, TaskRunner taskRunner) {
        this.context = context;
        this.taskRunner = taskRunner;
    }

    public void setCallback(Callback callback) {
        if (this.callback != callback) {
            this.callback = callback;
            notifyCallback();
        }
    }

    public void replace(Iterable<WorkItem> items) {
        watchedIds.clear();
        for (WorkItem item : items) {
            if (hasConstraint(item)) {
                watchedIds.add(item.id);
            }
        }
        notifyCallback();
    }

    public void reset() {
        watchedIds.clear();
    }

    public boolean isConstrained(String workId) {
        return watchedIds.contains(workId) && !isSatisfied(readState());
    }

    /** Whether the unit of work has this monitor's constraint. */
    abstract boolean hasConstraint(WorkItem item);

    /** The device's current state for this constraint. */
    abstract T readState();

    abstract boolean isSatisfied(T state);

    private void notifyCallback() {
        final Callback target = callback;
        if (target == null || watchedIds.isEmpty()) {
            return;
        }
        final List<String> ids = new ArrayList<>(watchedIds);
        final boolean met = isSatisfied(readState());
        taskRunner.execute(new Runnable() {
            @Override
            public void run() {
                if (met) {
                    target.onConstraintsMet(ids);
                } else {
                    target.onConstraintsNotMet(ids);
                }
            }
        });
    }
}
