/*
 * Reports whether the volume of the app's files directory has more than a tenth of its space free,
 * for work items that require storage not low.
 */
package o;

import android.content.Context;
import android.os.StatFs;

/** The constraint that the app's storage has more than 10% of its space free. */
public class StorageNotLowMonitor extends ConstraintMonitor<Boolean> {
    public StorageNotLowMonitor(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    @Override
    boolean hasConstraint(WorkItem item) {
        return item.constraints.requiresStorageNotLow();
    }

    @Override
    Boolean readState() {
        StatFs stats = new StatFs(context.getFilesDir().getPath());
        long total = stats.getTotalBytes();
        // A zero total counts as not low. With 100 bytes total, 10 free gives 100 > 100, false,
        // and 11 free passes.
        return total <= 0 || stats.getAvailableBytes() * 10 > total;
    }

    @Override
    boolean isSatisfied(Boolean notLow) {
        return notLow;
    }
}
