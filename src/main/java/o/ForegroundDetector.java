/*
 * Tracks whether the application as a whole is in the foreground by watching each activity resume
 * and pause, and tells registered listeners when that changes. One shared instance is created by
 * init or get and registered with the Application, and getInstance only returns it. A resume
 * switches to foreground at once. A pause posts a check that runs 500 ms later, so moving between
 * activities, where one pauses and the next resumes, raises no background event. The lifecycle
 * callbacks and that delayed check share the flags and the pending runnable.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundDetector implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();
        void onBecameBackground();
    }

    /**
     * Shared instance; it is set once and never cleared.
     */
    private static ForegroundDetector instance;

    private boolean isForeground = false;
    private boolean paused = true;
    private Runnable pendingCheck;
    private Handler handler = new Handler();
    /**
     * Copy-on-write so listeners can be added or removed while a notification loop is iterating.
     */
    private List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    /**
     * Initialises and obtains the Foreground singleton, registering it for the
     * application's activity lifecycle callbacks.
     */
    public static ForegroundDetector init(Application application) {
        if (instance == null) {
            instance = new ForegroundDetector();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * Fetch the pre-initialised Foreground singleton
     *
     * @return The singleton
     * @throws IllegalStateException If not initialised
     */
    public static ForegroundDetector getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised - invoke " +
                    "at least once with parameterised init/get");
        }
        return instance;
    }

    public static ForegroundDetector get(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                ForegroundDetector init = init((Application) appContext);
                instance = init;
                // When get creates the detector, it assumes the caller is already in a visible
                // activity and starts in the foreground state, so the next resume fires no
                // foreground event.
                init.isForeground = true;
                instance.paused = false;
            } else {
                throw new IllegalStateException("Foreground is not initialised and cannot " +
                        "obtain the Application object");
            }
        }
        return instance;
    }


    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !isForeground;
        isForeground = true;
        // Cancels the background check left by an earlier pause. For example, pause then resume
        // 200 ms later: no background event fires, and wasBackground is false, so no foreground
        // event fires either.
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }
        if (wasBackground) {
            for (Listener l : listeners) {
                // Each listener's exception is caught so the remaining listeners are still
                // notified.
                try {
                    l.onBecameForeground();
                } catch (Exception exc) {
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        // Only one check stays queued, so repeated pauses restart the 500 ms window.
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }
        // Delayed so that a quickly following resume cancels the background transition
        pendingCheck = new Runnable() {
            @Override
            public void run() {
                // Checked again when the runnable runs, because a resume in between sets paused to
                // false. Example: pause with no resume; after 500 ms isForeground becomes false
                // and onBecameBackground fires once, and the next resume then fires
                // onBecameForeground.
                if (isForeground && paused) {
                    isForeground = false;
                    for (Listener l : listeners) {
                        try {
                            l.onBecameBackground();
                        } catch (Exception exc) {
                        }
                    }
                }
            }
        };
        handler.postDelayed(pendingCheck, 500);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override
    public void onActivityStarted(Activity activity) {}
    @Override
    public void onActivityStopped(Activity activity) {}
    @Override
    public void onActivityDestroyed(Activity activity) {}
}
