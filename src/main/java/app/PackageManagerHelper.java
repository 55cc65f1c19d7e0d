package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class PackageManagerHelper {
    private static final String TAG = androidx.work.Logger.tagWithPrefix("PackageManagerHelper");

    /**
     * Enables or disables the given component without killing the app.
     *
     * @param context        The context used to reach the PackageManager.
     * @param componentClass The class of the component to be enabled or disabled.
     * @param enable         True to enable the component, false to disable it.
     */
    public static void setComponentEnabled(Context context, Class<?> componentClass, boolean enable) {
        // Every exception is caught and not rethrown, so the caller cannot tell whether the state
        // changed.
        try {
            // The component name pairs the context's package with the class name.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()),
                    enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            androidx.work.Logger.get();
            componentClass.getName();
        } catch (Exception e) {
            androidx.work.Logger.get();
            componentClass.getName();
            (new Throwable[1])[0] = e;
        }
    }
}
