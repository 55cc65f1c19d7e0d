/*
 * Reports whether the device is charging for the work constraints, through ConstraintMonitor's
 * three hooks. readState reads the battery's last sticky broadcast, and isSatisfied turns that
 * state into the verdict.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** The constraint that the device is charging (or full on its charger). */
public class BatteryChargingMonitor extends ConstraintMonitor<Boolean> {
    public BatteryChargingMonitor(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    @Override
    boolean hasConstraint(WorkItem item) {
        return item.constraints.requiresCharging();
    }

    @Override
    Boolean readState() {
        // A null receiver registers nothing; it only returns the last sticky battery broadcast, or
        // null when there is none.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        // A missing status extra gives -1, which matches neither charging state, so the result is
        // false.
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    boolean isSatisfied(Boolean charging) {
        return charging;
    }
}
