package o;

import android.content.Context;

import androidx.work.NetworkType;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import java.util.List;

/**
 * Turns the work library's constraint receivers on for the constraints the scheduled units of work
 * have (battery, charging, storage, network) and off for the others.
 */
final class ConstraintProxies {
    private ConstraintProxies() {
    }

    static void update(Context context, List<TaskSpec> items) {
        boolean batteryNotLow = false;
        boolean charging = false;
        boolean storageNotLow = false;
        boolean network = false;
        for (TaskSpec item : items) {
            batteryNotLow |= item.constraints.requiresBatteryNotLow();
            charging |= item.constraints.requiresCharging();
            storageNotLow |= item.constraints.requiresStorageNotLow();
            network |= item.constraints.getRequiredNetworkType() != NetworkType.NOT_REQUIRED;
        }
        context.sendBroadcast(ConstraintProxyUpdateReceiver.newConstraintProxyUpdateIntent(
                context, batteryNotLow, charging, storageNotLow, network));
    }
}
