/*
 * Handles a click by reading the "tab_pref" value, starting the matching activity and optionally
 * finishing the hosting activity. The value comes from a static method looked up by reflection on
 * the Class returned by ClassResolver.read. It is read twice: once to test for null, and once,
 * cast to String, to parse as an int. Values 1 and 3 fall back to the resource-flag order
 * (primaryStartScreen, then alternateStartScreen, then the default), while 2 and 4 open their own
 * tab activities. Reflection errors are unwrapped and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Opens the screen chosen by the "tab_pref" setting and optionally finishes the current activity.
 */
public final class ActivityNavigationClickListener implements View.OnClickListener
{
    /**
     * Host activity: the context for every Intent, the source of the resource flags, and the
     * activity finished afterwards.
     */
    final Activity activity;
    /**
     * When true, onClick finishes the host activity once the target activity has been started.
     */
    final boolean finishAfterStart;
    
    public ActivityNavigationClickListener(final Activity activity, final boolean finishAfterStart) {
        this.activity = activity;
        this.finishAfterStart = finishAfterStart;
    }
    
    @Override
    public void onClick(final View view) {
        try {
            final Activity activity = this.activity;
            final java.lang.Object tabPref;
            try {
                final java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "tab_pref";
                args[0] = activity;
                // The method is invoked with a null receiver, so it must be static, and it takes
                // the activity as its Context and "tab_pref" as its key.
                tabPref = ((java.lang.Class) ClassResolver.read(45 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) TextUtils.getCapsMode("", 0, 0), 4 - Color.green(0))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
            } catch (final Throwable e) {
                // Unwrap the exception thrown by the invoked method
                final Throwable cause = e.getCause();
                // An exception raised inside the invoked method arrives wrapped, so its cause is
                // thrown instead. A failure with no cause, such as a failed lookup, is rethrown
                // unchanged below.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null value skips parsing entirely and takes the start-screen fallback at the end
            // of this method.
            if (tabPref != null) {
                final Activity activity1 = this.activity;
                final String s;
                try {
                    final java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "tab_pref";
                    args[0] = activity1;
                    final int i = 45 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    final char c = (char) KeyEvent.normalizeMetaState(0);
                    final long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    // The result is cast to String, so a stored value of another type fails here
                    // with ClassCastException.
                    s = (String) ((java.lang.Class) ClassResolver.read(i, c, 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                } catch (final Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A non-numeric value such as "abc" throws NumberFormatException, which escapes
                // through rethrow. For example, "2" parses to 2 and starts SecondTabActivity.
                final int tab = Integer.parseInt(s);
                // A value of 3 takes the resource-flag branch at the end of this chain rather than
                // the nested tests. A value outside 1 to 4, such as 5, passes every test and
                // starts nothing.
                if (tab != 3) {
                    if (tab != 1) {
                        if (tab != 2) {
                            if (tab != 3) {
                                if (tab == 4) {
                                    // This brings an existing instance forward instead of stacking a
                                    // new one.
                                    this.activity.startActivity(new Intent(this.activity, FourthTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                }
                            }
                            else {
                                this.activity.startActivity(new Intent(this.activity, ThirdTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }
                        }
                        else {
                            this.activity.startActivity(new Intent(this.activity, SecondTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    }
                    else if (this.activity.getResources().getBoolean(R.bool.primaryStartScreen)) {
                        this.activity.startActivity(new Intent(this.activity, PrimaryTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }
                    else if (this.activity.getResources().getBoolean(R.bool.alternateStartScreen)) {
                        this.activity.startActivity(new Intent(this.activity, AlternateStartActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }
                    else {
                        this.activity.startActivity(new Intent(this.activity, DefaultStartActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }
                }
                else if (this.activity.getResources().getBoolean(R.bool.primaryStartScreen)) {
                    this.activity.startActivity(new Intent(this.activity, PrimaryTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                }
                else if (this.activity.getResources().getBoolean(R.bool.alternateStartScreen)) {
                    this.activity.startActivity(new Intent(this.activity, AlternateStartActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                }
                else {
                    this.activity.startActivity(new Intent(this.activity, DefaultStartActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                }
            }
            else if (this.activity.getResources().getBoolean(R.bool.primaryStartScreen)) {
                this.activity.startActivity(new Intent(this.activity, PrimaryStartActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
            }
            else if (this.activity.getResources().getBoolean(R.bool.alternateStartScreen)) {
                this.activity.startActivity(new Intent(this.activity, AlternateStartActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
            }
            else {
                this.activity.startActivity(new Intent(this.activity, DefaultStartActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
            }
            // Runs only after startActivity has returned, so if starting the target throws, the
            // host activity is not finished.
            if (this.finishAfterStart) {
                this.activity.finish();
            }
        } catch (final Throwable throwable) {
            // Checked reflection exceptions leave onClick unwrapped, even though the method
            // declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw rethrow(...)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
