/*
 * Saves the chosen tab name and opens the locations screen that matches a stored route. onClick
 * writes tabName under "tab_pref" via a static three-argument method of the class returned by
 * ClassTable.read. It then reads "locations_tab" via another static method of that class and
 * starts one of three activities.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class TabRouteClickListener implements View.OnClickListener {
    final Activity activity;
    final String tabName;

    public TabRouteClickListener(Activity activity, String tabName) {
        this.activity = activity;
        this.tabName = tabName;
    }

    @Override
    public void onClick(View v) {
        // Store the chosen tab under "tab_pref" through the class resolved at run time.
        try {
            ((Class<?>) ClassTable.read(45, (char) 0, 4))
                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                    .invoke(null, activity, "tab_pref", this.tabName);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // Read the stored "locations_tab" value.
        Object tabRoute;
        try {
            // The result is compared with equals, so only the strings "2" and "3" select a
            // specific screen. Null or any other value, including an Integer 2, falls through to
            // LocationsActivity.
            tabRoute = ((Class<?>) ClassTable.read(45, (char) 0, 4))
                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                    .invoke(null, activity, "locations_tab");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // Start the corresponding activity.
        if ("2".equals(tabRoute)) {
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the activity to the
            // top of its task instead of creating another.
            activity.startActivity(new Intent(activity, LocationsMapActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
        else if ("3".equals(tabRoute)) {
            activity.startActivity(new Intent(activity, LocationsListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
        else {
            activity.startActivity(new Intent(activity, LocationsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
