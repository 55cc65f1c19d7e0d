package o;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the alarm service's commands: each CommandRunnable posted to the main thread hands its
 * command to the work library's alarm service. Its work manager reads the scheduled units of work
 * from the work library's database.
 */
class CommandDispatcher {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Manager workManager;

    CommandDispatcher(Context context) {
        this.context = context.getApplicationContext();
        this.workManager = new Manager(this.context);
    }

    TaskExecutor getTaskExecutor() {
        return TaskExecutor.getInstance();
    }

    Manager getWorkManager() {
        return workManager;
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    void add(Intent command, int startId) {
        context.startService(command);
    }

    /** Hands one command, with the id of the start that asked for it, to the dispatcher. */
    static final class CommandRunnable implements Runnable {
        private final CommandDispatcher dispatcher;
        private final Intent intent;
        private final int startId;

        CommandRunnable(CommandDispatcher dispatcher, Intent intent, int startId) {
            this.dispatcher = dispatcher;
            this.intent = intent;
            this.startId = startId;
        }

        @Override
        public void run() {
            dispatcher.add(intent, startId);
        }
    }

    /** The work manager whose database holds the units of work. */
    static final class Manager {
        private final Database database;

        Manager(Context context) {
            this.database = new Database(context);
        }

        Database getDatabase() {
            return database;
        }
    }

    static final class Database {
        private final SpecDao specDao;

        Database(Context context) {
            this.specDao = new SpecDao(context);
        }

        SpecDao specDao() {
            return specDao;
        }
    }

    /** The units of work that were handed to a scheduler and have not finished. */
    static final class SpecDao {
        private final Context context;

        SpecDao(Context context) {
            this.context = context;
        }

        List<TaskSpec> getScheduledSpecs() {
            List<WorkSpec> scheduled = WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao().getScheduledWork();
            List<TaskSpec> specs = new ArrayList<>(scheduled.size());
            for (WorkSpec spec : scheduled) {
                specs.add(new TaskSpec(spec.id, spec.constraints, spec.calculateNextRunTime()));
            }
            return specs;
        }
    }
}
