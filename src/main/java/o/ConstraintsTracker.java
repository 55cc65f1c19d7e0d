package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The constraint monitors of the alarm scheduler's units of work, its tasks run on the disk thread. */
class ConstraintsTracker extends RequestGate {
    ConstraintsTracker(Context context, final TaskExecutor taskExecutor, ConstraintsListener listener) {
        super(context, new TaskRunner() {
            @Override
            public void execute(Runnable command) {
                taskExecutor.executeOnDiskIO(command);
            }
        }, listener);
    }

    void replace(List<TaskSpec> specs) {
        replace((Iterable<WorkItem>) new ArrayList<WorkItem>(specs));
    }

    boolean areConstraintsMet(String workId) {
        return allConstraintsMet(workId);
    }
}
