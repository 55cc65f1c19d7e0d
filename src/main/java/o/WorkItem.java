package o;

import androidx.work.Constraints;

/** A unit of work as the schedulers and constraint monitors see it: its id and its constraints. */
public class WorkItem {
    public final String id;
    public final Constraints constraints;

    public WorkItem(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
