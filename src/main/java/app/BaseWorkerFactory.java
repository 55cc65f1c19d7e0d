/*
 * Builds WorkManager worker instances by class name for the app. createWorker first asks the
 * subclass hook createWorkerInternal. If the hook gives null, it falls back to loading the class
 * reflectively. It rejects any worker that has already been used. create() supplies a factory
 * whose hook never builds anything, so every worker it returns comes from the reflective fallback.
 */
package app;

import android.content.Context;
import androidx.work.ListenableWorker;

public abstract class BaseWorkerFactory {
    private static final String TAG = androidx.work.Logger.tagWithPrefix("WorkerFactory");

    /**
     * Subclass hook that gets the first chance at building a worker; returning null means "not
     * handled here" and hands the name to the reflective fallback in createWorker.
     */
    public abstract ListenableWorker createWorkerInternal(Context context, String workerClassName, androidx.work.WorkerParameters workerParameters);

    /**
     * The subclass gets the first chance. On null, the worker class is loaded by name and built
     * through its (Context, WorkerParameters) constructor. A missing class or a failing
     * constructor is logged and gives null. A class that is not an ListenableWorker throws
     * ClassCastException from asSubclass.
     */
    public final ListenableWorker createWorker(Context appContext, String workerClassName, androidx.work.WorkerParameters workerParameters) {
        Class<? extends ListenableWorker> cls = null;
        ListenableWorker createWorkerInternal = createWorkerInternal(appContext, workerClassName, workerParameters);
        if (createWorkerInternal == null) {
            try {
                cls = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
            } catch (ClassNotFoundException e) {
                androidx.work.Logger.get();
            }
            if (cls != null) {
                try {
                    createWorkerInternal = (ListenableWorker) cls.getDeclaredConstructor(new Class[]{Context.class, androidx.work.WorkerParameters.class}).newInstance(new Object[]{appContext, workerParameters});
                } catch (Exception e2) {
                    androidx.work.Logger.get();
                    Throwable[] errors = new Throwable[1];
                    errors[0] = e2;
                }
            }
        }
        // Checked for hook-built and reflectively built workers alike; a null result passes
        // through unchanged.
        if (createWorkerInternal == null || !createWorkerInternal.isUsed()) {
            return createWorkerInternal;
        }
        throw new IllegalStateException(String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.", new Object[]{getClass().getName(), workerClassName}));
    }

    public static BaseWorkerFactory create() {
        // The anonymous subclass's hook always returns null, so createWorker always takes the
        // reflective path.
        return new BaseWorkerFactory() {
            @Override
            public ListenableWorker createWorkerInternal(Context context, String workerClassName, androidx.work.WorkerParameters workerParameters) {
                return null;
            }
        };
    }
}
