package o;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** What a MessengerConnection's client holds: its context and the scheduler of request timeouts. */
final class ClientHolder {
    final Context context;
    final ScheduledExecutorService scheduler;

    ClientHolder(Context context, ScheduledExecutorService scheduler) {
        this.context = context.getApplicationContext();
        this.scheduler = scheduler;
    }
}
