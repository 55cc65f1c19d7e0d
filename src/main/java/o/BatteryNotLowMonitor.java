/*
 * Reports whether the battery is not low, read from the sticky battery broadcast. An unknown
 * status, any plugged-in source, or a charge fraction above LOW_LEVEL each count as not low.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** The constraint that the battery is above 15% or the device is plugged in. */
public class BatteryNotLowMonitor extends ConstraintMonitor<Boolean> {
    private static final float LOW_LEVEL = 0.15f;

    public BatteryNotLowMonitor(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    @Override
    boolean hasConstraint(WorkItem item) {
        return item.constraints.requiresBatteryNotLow();
    }

    @Override
    Boolean readState() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Example: level 10 of scale 100 gives 0.10, which is low unless plugged in, and 16 of 100
        // gives 0.16, which is not low. A missing scale of -1 fails the scale > 0 check, which
        // also avoids dividing by it.
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN
                || battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
                || (scale > 0 && level / (float) scale > LOW_LEVEL);
    }

    @Override
    boolean isSatisfied(Boolean notLow) {
        return notLow;
    }
}
