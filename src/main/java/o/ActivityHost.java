package o;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Play services' LifecycleActivity under the name LifecycleBase gives it (the served class holds
 * its members only under obfuscated names): the activity whose lifecycle fragment is looked up,
 * either a support (fragment) activity or a platform one.
 */
public class ActivityHost {
    private final Activity activity;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }

    public boolean isSupportActivity() {
        return activity instanceof FragmentActivity;
    }

    public boolean isPlatformActivity() {
        return activity != null;
    }

    public FragmentActivity asSupportActivity() {
        return (FragmentActivity) activity;
    }

    public Activity asActivity() {
        return activity;
    }
}
