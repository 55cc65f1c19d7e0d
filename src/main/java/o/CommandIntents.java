package o;

import android.content.Context;
import android.content.Intent;

/** The alarm service's command telling that a unit of work's delay has passed. */
final class CommandIntents {
    private CommandIntents() {
    }

    static Intent create(Context context, String workId) {
        return AlarmCommands.command(context, AlarmCommands.ACTION_DELAY_MET, workId);
    }
}
