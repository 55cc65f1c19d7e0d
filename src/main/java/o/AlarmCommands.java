/*
 * Builds intents that start the work library's SystemAlarmService for one unit of work. Each
 * intent carries a command action and the work id under KEY_WORKSPEC_ID.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

/** The commands that the work library's alarm service (served SystemAlarmService) runs for one unit of work. */
final class AlarmCommands {
    /**
     * The three action strings are the command names.
     */
    static final String ACTION_SCHEDULE_WORK = "ACTION_SCHEDULE_WORK";
    static final String ACTION_DELAY_MET = "ACTION_DELAY_MET";
    static final String ACTION_STOP_WORK = "ACTION_STOP_WORK";
    static final String KEY_WORKSPEC_ID = "KEY_WORKSPEC_ID";

    private AlarmCommands() {
    }

    static Intent createScheduleIntent(Context context, String workId) {
        return command(context, ACTION_SCHEDULE_WORK, workId);
    }

    static Intent createStopIntent(Context context, String workId) {
        return command(context, ACTION_STOP_WORK, workId);
    }

    /**
     * The two builders above go through here, and any other action can be sent the same way.
     */
    static Intent command(Context context, String action, String workId) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction(action);
        intent.putExtra(KEY_WORKSPEC_ID, workId);
        return intent;
    }
}
