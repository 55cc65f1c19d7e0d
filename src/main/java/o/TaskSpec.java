package o;

import androidx.work.Constraints;

/** A scheduled unit of work: the time it is due at, besides its id and constraints. */
public class TaskSpec extends WorkItem {
    private final long scheduleTime;

    public TaskSpec(String id, Constraints constraints, long scheduleTime) {
        super(id, constraints);
        this.scheduleTime = scheduleTime;
    }

    public long scheduleTime() {
        return scheduleTime;
    }

    public boolean hasConstraints() {
        return !Constraints.NONE.equals(constraints);
    }
}
