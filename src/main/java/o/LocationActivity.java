/*
 * Runs a settings screen with two toggles, each a CheckBox inside a RelativeLayout whose
 * background and spoken description follow its checked state. Values under keys such as
 * "gcm_checkbox_mode", "location_geofence", "location_service" and "stopPopup" are passed to and
 * read back from static methods that ReflectionHelper.loadClass resolves at run time, and
 * onCreate, onResume and the click handlers restore and update the toggles from them. When
 * "location_geofence" reads "false", or the rating toggle is cleared, a java.util.Timer runs
 * locationTask every second on its own thread, and onPause cancels it. A permission result with
 * request code 10 starts LocationLoadTask, which shows a dialog, loads link groups off the UI
 * thread and then shows or hides two views. Before onCreate and attachBaseContext go on, and
 * before the rating dialog's OK handling, a cached result from ModuleCache, CertificateCache or
 * PasswordCache is compared, and a mismatch ends the call with an exception.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import app.CheckConfig;

/**
 * Fields are shared between the UI thread and the Timer thread: locationTask reads gpsEnabled and
 * ratingCheckBox and writes gpsEnabled and locationManager through the static accessors, while
 * lifecycle methods and click handlers change the same fields on the UI thread.
 */
public class LocationActivity extends DrawerActivity
    implements View.OnClickListener
{
    /**
     * onPreExecute runs on the UI thread and checks connectivity and shows a dialog.
     * doInBackground hands off to runInBackground on a worker thread. onPostExecute, back on the
     * UI thread, closes the dialog and sets two views' visibility from the loaded link groups. The
     * Object result is either an app.LinkResult or null.
     */
    public class LocationLoadTask extends AsyncTask<Void, Void, Object>
    {
        /**
         * Holds the loaded result. It stays null for a new task when loadLinks throws one of the
         * caught exceptions, and onPostExecute then gets null.
         */
        private app.LinkResult result;
        /**
         * Assigned only in the non-shared-dialog branch of onPreExecute. It stays null otherwise,
         * which is why onPostExecute checks it before dismissing.
         */
        private ProgressDialog progressDialog;
        /**
         * The enclosing activity, captured in the constructor. All UI work in onPreExecute and
         * onPostExecute goes through it.
         */
        final LocationActivity activity;

        /**
         * The three ReflectionHelper.loadClass arguments are computed from platform calls at run
         * time, and the Class returned is read for a static field. IOException,
         * app.RequestException and ResponseException are swallowed, so the method still returns
         * normally with result unchanged. Any other Throwable reaches the outer catch and is
         * rethrown as it is.
         */
        protected Object runInBackground(Void... params)
        {
            try {
                try {
                    int i = 45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char c = (char) (-1 - MotionEvent.axisFromString(""));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // get(null) reads a static field, so the field must be static and must hold a
                    // the app.ApiClient. loadLinks's return value becomes the task result.
                    result = ((app.ApiClient) ((Class) ReflectionHelper.loadClass(i, c,
                            5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .loadLinks(activity);
                } catch (IOException | app.RequestException | ResponseException e) {
                }
                // Reached on success and after a swallowed exception alike. A null return leaves
                // the views untouched in onPostExecute.
                return result;
            } catch (Throwable t) {
                // rethrow never returns normally. The throw keyword only satisfies the compiler
                // that this path ends.
                throw rethrow(t);
            }
        }

        /**
         * Order matters here. The connectivity check comes first, then either a message and early
         * return, or a dialog. super.onPreExecute runs only on the dialog path.
         */
        @Override
        protected void onPreExecute()
        {
            try {
                LocationActivity owner = activity;
                boolean connected;
                try {
                    Object[] args = {owner};
                    // The invoked method must return a Boolean. A null return would throw
                    // NullPointerException when unboxed into connected.
                    connected = (Boolean) ((Class) ReflectionHelper.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 46,
                            (char) (Process.getThreadPriority(0) + 20 >> 6), ImageFormat.getBitsPerPixel(0) + 5))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Taking the cause rethrows the target's own exception. Failures such as
                    // NoSuchMethodException have no cause and are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When not connected, the error text goes to the reflective write method and
                // onPreExecute stops. Returning here does not cancel the task: doInBackground and
                // onPostExecute still run, and no dialog was opened for them to close.
                if (!connected) {
                    LocationActivity target = activity;
                    String message = target.getResources().getString(R.string.network_error_message);
                    try {
                        // Argument order must match the write(Activity, String, boolean) lookup
                        // below, or invoke throws IllegalArgumentException.
                        Object[] args = {target, message, true};
                        ((Class) ReflectionHelper.loadClass(45 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        // Leaves before any dialog is created, so progressDialog stays null for
                        // this task.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // onPostExecute tests the same two flags to decide what to dismiss. If useDialog
                // or dialogReady change while the task runs, the dialog shown here and the one
                // dismissed there can differ.
                if (activity.useDialog && activity.dialogReady) {
                    activity.dialog.show();
                } else {
                    LocationActivity target = activity;
                    ProgressDialog dialog;
                    try {
                        // The task itself is passed as the AsyncTask argument, and
                        // R.string.loading is given for both int parameters. The factory method
                        // must return a ProgressDialog or the cast throws ClassCastException.
                        Object[] args = {target, R.string.loading, R.string.loading, this};
                        int i = 44 - ExpandableListView.getPackedPositionChild(0L);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        dialog = (ProgressDialog) ((Class) ReflectionHelper.loadClass(i,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), TextUtils.getOffsetAfter("", 0) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored before show so that onPostExecute can reach and dismiss it.
                    progressDialog = dialog;
                    dialog.show();
                    // With cancelable off, the back key cannot close the dialog. Only
                    // onPostExecute dismisses it.
                    progressDialog.setCancelable(false);
                }
                super.onPreExecute();
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Keeps the AsyncTask entry point thin. All background work and exception handling live in
         * runInBackground.
         */
        @Override
        protected Object doInBackground(Void... params)
        {
            return runInBackground(params);
        }

        @Override
        protected void onPostExecute(Object result)
        {
            // The parameter result shadows the field of the same name. Only the value passed in by
            // AsyncTask is used here.
            super.onPostExecute(result);
            // The same condition as in onPreExecute picks the shared activity dialog or this
            // task's own ProgressDialog.
            if(activity.useDialog && activity.dialogReady)
                activity.dialog.dismiss();
            else if(progressDialog != null)
                progressDialog.dismiss();
            // A null result, from a failed load, leaves labelLeft and ratingLayout in whatever
            // visibility they already had.
            if(result != null)
            {
                // The result is assumed to be an app.LinkResult. A null or empty group list hides
                // both views.
                List<app.LinkGroup> items = ((app.LinkResult) result).getLinkGroups();
                if(items != null && items.size() > 0)
                {
                    // Both views are shown only for a
                    // non-null, non-empty item list.
                    activity.labelLeft.setVisibility(View.VISIBLE);
                    activity.ratingLayout.setVisibility(View.VISIBLE);
                } else
                {
                    activity.labelLeft.setVisibility(View.GONE);
                    activity.ratingLayout.setVisibility(View.GONE);
                }
            }
        }

        /**
         * An inner class, so it can only be built from a LocationActivity instance, which becomes
         * activity.
         */
        public LocationLoadTask()
        {
            activity = LocationActivity.this;
        }

        /**
         * Casting to the type variable T is unchecked and erased, so a checked Throwable leaves
         * without being declared or wrapped.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * Wraps ratingCheckBox. Its background is set to bg_option_selected or bg_option_unselected to
     * match the checkbox, and it carries the spoken description.
     */
    RelativeLayout ratingLayout;
    /**
     * Wraps optionCheckBox and is kept in step with it the same way ratingLayout is with
     * ratingCheckBox.
     */
    RelativeLayout optionLayout;
    CheckBox optionCheckBox;
    CheckBox ratingCheckBox;
    /**
     * Written by onCreate, onResume and, through setGpsEnabled, the Timer thread. It keeps its
     * last value whenever no LocationManager is available.
     */
    private boolean gpsEnabled;
    TextView labelMiddle;
    TextView labelLeft;
    ImageView imageView;
    TextView labelTop;
    TextView labelBottom;
    /**
     * Reassigned by onCreate, onResume, hasLocationPermission and the Timer thread, so any reader
     * sees whichever assignment ran last.
     */
    private LocationManager locationManager;
    /**
     * Non-null only between startLocationUpdates and stopLocationUpdates. Callers use a null check
     * on it to tell whether polling is running.
     */
    private Timer locationTimer;
    /**
     * Filled once at construction from app.PermissionHelper. onRequestPermissionsResult reads its
     * first entry.
     */
    String permissions[];
    /**
     * Built once in the constructor. startLocationUpdates wraps it in a new TimerTask on each
     * start instead of scheduling it directly.
     */
    private TimerTask locationTask;
    /**
     * Byte table read only by decodeKey and by the context fallback in onCreate, which takes its
     * entry at index 8.
     */
    public static final byte ENCODED_KEY[] = {53, 118, 108, 126, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 
        41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, 
        -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6
    };
    public static final int FLAG_VALUE = 228;

    /**
     * Static accessor used by the anonymous TimerTask to read the private locationManager field.
     */
    static LocationManager getLocationManager(LocationActivity _this)
    {
        return _this.locationManager;
    }

    /**
     * Assigns and returns the new value. The TimerTask ignores the return value and reads the
     * field back through getLocationManager.
     */
    static LocationManager setLocationManager(LocationActivity _this, LocationManager locationManager1)
    {
        return _this.locationManager = locationManager1;
    }

    /**
     * Lets the TimerTask set gpsEnabled. Like setLocationManager, it returns the value it stored.
     */
    static boolean setGpsEnabled(LocationActivity _this, boolean flag)
    {
        return _this.gpsEnabled = flag;
    }

    /**
     * Runs before onCreate, so no View is bound yet. locationTask only touches ratingCheckBox when
     * it runs, which needs bindViews to have run first.
     */
    public LocationActivity()
    {
        gpsEnabled = false;
        permissions = app.PermissionHelper.getLocationPermissions();
        // One TimerTask instance is created per activity; startLocationUpdates runs it from a new
        // TimerTask on each start. Its run executes on the Timer's own thread, not the UI thread.
        locationTask = new TimerTask() {

            // Runs on the Timer thread about every 1000 ms while polling is on. It checks the GPS
            // provider and acts only while ratingCheckBox is unchecked.
            @Override
            public void run()
            {
                try {
                    LocationActivity owner = LocationActivity.this;
                    // getSystemService can return null. The null check below then skips the
                    // provider query, and gpsEnabled keeps its old value.
                    LocationActivity.setLocationManager(owner, (LocationManager) owner.getApplicationContext().getSystemService("location"));
                    if (LocationActivity.getLocationManager(LocationActivity.this) != null) {
                        LocationActivity current = LocationActivity.this;
                        LocationActivity.setGpsEnabled(current, LocationActivity.getLocationManager(current).isProviderEnabled("gps"));
                    }
                    // Three cases: GPS off and rating unchecked passes "location_service" with
                    // "true". GPS on and rating unchecked reads that key back and may write
                    // "location_geofence". Rating checked does nothing this tick.
                    if (!gpsEnabled && !ratingCheckBox.isChecked()) {
                        try {
                            Object[] args = {owner, "location_service", "true"};
                            int i = TextUtils.lastIndexOf("", '0', 0, 0) + 46;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) ReflectionHelper.loadClass(i,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    4 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (gpsEnabled && !ratingCheckBox.isChecked()) {
                        // Reads "location_service" through the (Context, String) lookup. A null
                        // result skips the rest of this branch.
                        Object stored;
                        try {
                            Object[] args = {owner, "location_service"};
                            stored = ((Class) ReflectionHelper.loadClass(45 - View.getDefaultSize(0, 0),
                                    (char) (Process.myTid() >> 22), 4 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (stored != null) {
                            // The same lookup is called a second time and its result cast to
                            // String. A non-String value would throw ClassCastException.
                            String s;
                            try {
                                Object[] args = {owner, "location_service"};
                                s = (String) ((Class) ReflectionHelper.loadClass((Process.getThreadPriority(0) + 20 >> 6) + 45,
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0), View.resolveSize(0, 0) + 4))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // trim lets surrounding whitespace pass. For example " true " matches,
                            // while "TRUE" does not because equals is case-sensitive.
                            if (s.trim().equals("true")) {
                                try {
                                    // Only reached when GPS is on, rating is unchecked and
                                    // "location_service" read "true". It passes "true" for
                                    // "location_geofence".
                                    Object[] args = {owner, "location_geofence", "true"};
                                    int i = 45 - (ViewConfiguration.getTapTimeout() >> 16);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    ((Class) ReflectionHelper.loadClass(i,
                                            (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 4))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    // An exception here goes up through TimerTask.run. An uncaught exception ends
                    // the Timer's thread, so later ticks stop.
                    throw rethrow(t);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Order: two cached checks, then super.onCreate, then setContentView, then bindViews,
     * layoutViews and applyTypefaces. The last two need the views that bindViews finds, so
     * bindViews must come first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try {
            // loadedAt is -1 before the first load. Otherwise the cached result is reused for up
            // to 1999 ms after it was stored.
            long moduleLoadedAt = ModuleCache.loadedAt;
            moduleCheck: {
                IntegrityResult info;
                // Example: loadedAt 10000 and now 11500 gives 11999 >= 11500, so the cache is
                // reused. At now 12000 the test fails and ModuleCache.load runs again.
                if (moduleLoadedAt != -1L && moduleLoadedAt + 1999L >= SystemClock.elapsedRealtime()) {
                    info = ModuleCache.cachedInfo;
                } else {
                    // If no base context is attached yet, a Context is obtained by reflection from
                    // a class and a no-argument static method whose names decodeKey builds from
                    // ENCODED_KEY.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = ENCODED_KEY;
                        byte first = data[8];
                        Class<?> contextSource = Class.forName(decodeKey(first, (byte) (first - 1), data[8]));
                        byte units = (byte) (data[8] - 1);
                        byte offset = data[8];
                        baseContext = (Context) contextSource.getMethod(decodeKey(units, offset, (byte) (offset - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // Uses the application context, so the cached result is not tied to this
                        // activity instance.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Without any context the comparison is skipped and onCreate goes on to
                        // the certificate block.
                        break moduleCheck;
                    }
                    // hashCode of this activity is passed to load. The result and a fresh
                    // timestamp are then stored for later calls to reuse.
                    info = ModuleCache.load(baseContext, hashCode());
                    ModuleCache.cachedInfo = info;
                    ModuleCache.loadedAt = SystemClock.elapsedRealtime();
                }
                int currentVersion = info.getCurrentVersion();
                int latestVersion = info.getLatestVersion();
                // On a mismatch the index is latest*(latest-1)%2-1. The product of two consecutive
                // ints is even, so it is -1. For example latest 3 gives 3*2%2-1 = -1, and the
                // array lookup throws before Toast.makeText runs. A negative latest throws
                // NegativeArraySizeException one line earlier.
                if (latestVersion != currentVersion) {
                    new DebugLogger(latestVersion, currentVersion, DebugTags.TAG_BASE);
                    int[] values = new int[latestVersion];
                    int lastIndex = latestVersion - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[latestVersion * lastIndex % 2 - 1], 1).show();
                }
            }
            // Same pattern as the module block, with CertificateCache and a 1889 ms reuse window.
            long certificateLoadedAt = CertificateCache.loadedAt;
            certificateCheck: {
                IntegrityResult certificate;
                if (certificateLoadedAt != -1L && certificateLoadedAt + 1889L >= SystemClock.elapsedRealtime()) {
                    certificate = CertificateCache.cachedCertificate;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = ENCODED_KEY;
                        byte first = data[8];
                        Class<?> contextSource = Class.forName(decodeKey(first, (byte) (first - 1), data[8]));
                        byte units = (byte) (data[8] - 1);
                        byte offset = data[8];
                        baseContext = (Context) contextSource.getMethod(decodeKey(units, offset, (byte) (offset - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    // The extra argument 4 is passed to CertificateCache.load. The cache fields
                    // are then updated just as in the module block.
                    certificate = CertificateCache.load(baseContext, hashCode(), 4);
                    CertificateCache.cachedCertificate = certificate;
                    CertificateCache.loadedAt = SystemClock.elapsedRealtime();
                }
                int currentCertificateVersion = certificate.getCurrentVersion();
                int latestCertificateVersion = certificate.getLatestVersion();
                // debugList holds the certificate name and URL for DebugLogger. The -1 index below
                // throws, as in the module block, so super.onCreate is never reached on a
                // mismatch.
                if (latestCertificateVersion != currentCertificateVersion) {
                    List<String> debugList = new ArrayList<>();
                    debugList.add(certificate.getName());
                    debugList.add(certificate.getUrl());
                    new DebugLogger(latestCertificateVersion, currentCertificateVersion, DebugTags.TAG_LIST, debugList);
                    int[] values = new int[latestCertificateVersion];
                    int lastIndex = latestCertificateVersion - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[latestCertificateVersion * lastIndex % 2 - 1], 1).show();
                }
            }
            // Reached only when both version pairs match or no context could be found for a check.
            super.onCreate(savedInstanceState);
            // Must come before bindViews, since every findViewById there searches this layout.
            setContentView(R.layout.activity_location);

            // Seeds gpsEnabled on the UI thread before any Timer tick. It stays false if the
            // service is missing.
            locationManager = (LocationManager)getSystemService("location");
            if(locationManager != null)
                gpsEnabled = locationManager.isProviderEnabled("gps");
            // bindViews restores the toggles and may start polling, so the Timer can already be
            // running when layoutViews begins.
            bindViews();
            layoutViews();
            applyTypefaces();
        } catch (Throwable t) {
            // Exceptions from the checks or setup leave onCreate unchanged through the static
            // rethrow.
            throw rethrow(t);
        }
    }

    /**
     * Sizes come from screenHeight and screenWidth of DrawerActivity. Example: 1920 x 1080 gives
     * an 873 px square image ((int) 873.6) and commonMargin (int) 9.612 = 9, so the top margins
     * are 36, 18, 45 and 36 px.
     */
    private void layoutViews()
        {
            int optionWidth = (int)(screenHeight * 0.455);
            int optionHeight = (int)(screenHeight * 0.455);
            int commonMargin = (int)(screenWidth * 0.0089);

            // Each cast assumes the view sits in a RelativeLayout. Any other parent would throw
            // ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            params.width = optionWidth;
            params.height = optionHeight;
            imageView.setLayoutParams(params);

            // Fetched again after setLayoutParams so the margin is set on the params the image now
            // holds.
            params = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            params.setMargins(0, commonMargin * 4, 0, 0);
            imageView.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams)labelLeft.getLayoutParams();
            params.setMargins(0, commonMargin * 2, 0, 0);
            labelLeft.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams)optionLayout.getLayoutParams();
            params.setMargins(0, commonMargin * 5, 0, 0);
            optionLayout.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams)ratingLayout.getLayoutParams();
            params.setMargins(0, commonMargin * 4, 0, 0);
            ratingLayout.setLayoutParams(params);
        }

    /**
     * Finds the views, sets up the header, sends fixed values through several reflective calls,
     * attaches listeners and restores both toggles from stored values. The order matters: a value
     * restored before a change listener is attached does not trigger that listener.
     */
    private void bindViews()
        {
            try {
            // Each id must exist in activity_location. A missing one returns null, and the first
            // call on that field throws NullPointerException.
            imageView = findViewById(R.id.location_image);
            labelMiddle = findViewById(R.id.label_middle);
            labelLeft = findViewById(R.id.label_left);
            optionLayout = findViewById(R.id.option_layout);
            optionCheckBox = findViewById(R.id.option_checkbox);
            labelTop = findViewById(R.id.type);
            ratingLayout = findViewById(R.id.rating_layout);
            ratingCheckBox = findViewById(R.id.rating_checkbox);
            labelBottom = findViewById(R.id.label_bottom);
            // getActionBar is null under a theme without an action bar, so the background is only
            // set when one exists.
            if(getActionBar() != null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            // menuButton, drawerLayout, backButton and titleText belong to DrawerActivity. Locking
            // the drawer closed and hiding the menu leave back as the only way out of the header.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);
            // Direct clicks on either checkbox reach this activity's onClick. Clicks on the
            // surrounding layouts use the listeners set further down.
            ratingCheckBox.setOnClickListener(this);
            optionCheckBox.setOnClickListener(this);
            Intent intent = getIntent();
            // An intent without a "title" extra gives null, and setText(null) shows an empty
            // title.
            titleText.setText(intent.getStringExtra("title"));
            // Both toggles start unchecked. Stored values read below may then check them again.
            optionCheckBox.setChecked(false);
            ratingCheckBox.setChecked(false);
            backButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        selectedPosition = -1;
                        LocationActivity owner = LocationActivity.this;
                        try {
                            Object[] args = {owner};
                            int i = 45 - (ViewConfiguration.getEdgeSlop() >> 16);
                            char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class) ReflectionHelper.loadClass(i, c,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            ((Class) ReflectionHelper.loadClass(45 - (ViewConfiguration.getScrollBarSize() >> 8), (char) Color.red(0),
                    Color.rgb(0, 0, 0) + 16777220)).getField("MediaDescriptionCompat").setInt(null, 3);
            Context applicationContext = getApplicationContext();
            try {
                // Sends the key "location_settings" and the int 3 through the (Context, String,
                // int) method RemoteActionCompatParcelizer.
                Object[] args = {applicationContext, "location_settings", 3};
                int i = 45 - (Process.myPid() >> 22);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ReflectionHelper.loadClass(i,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 4))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            EllipsizeTextView titleView = this.titleText;
            try {
                // Passes the title view with two empty strings and true to the four-argument write
                // method.
                Object[] args = {titleView, "", "", true};
                ((Class) ReflectionHelper.loadClass(45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (ViewConfiguration.getEdgeSlop() >> 16), Color.rgb(0, 0, 0) + 16777220))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object obj;
            try {
                // Reads "gcm_checkbox_mode". A null result leaves optionCheckBox unchecked from
                // the reset above.
                Object[] args = {this, "gcm_checkbox_mode"};
                obj = ((Class) ReflectionHelper.loadClass(45 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (AndroidCharacter.getMirror('0') - 48), TextUtils.getCapsMode("", 0, 0) + 4))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String s;
            if(obj != null)
            {
                try {
                    Object[] args = {this, "gcm_checkbox_mode"};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    s = (String) ((Class) ReflectionHelper.loadClass((scrollFriction > 0.0F ? 1
                            : scrollFriction == 0.0F ? 0 : -1) + 44, (char) Drawable.resolveOpacity(0, 0),
                            (KeyEvent.getMaxKeyCode() >> 16) + 4))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the exact strings "true" and "false" change the toggle. Any other value
                // leaves it unchecked with its current background. The change listener is attached
                // further down, so these setChecked calls do not run it.
                if(s.equals("true"))
                {
                    optionCheckBox.setChecked(true);
                    optionLayout.setBackgroundResource(R.drawable.bg_option_selected);
                }
                if(s.equals("false"))
                {
                    optionCheckBox.setChecked(false);
                    optionLayout.setBackgroundResource(R.drawable.bg_option_unselected);
                }
            }
            // The description is set to the unselected form whatever state was restored above. The
            // change listener set up below rewrites it on later toggles.
            optionLayout.requestFocus();
            optionLayout.setContentDescription((new StringBuilder()).append(getResources().getString(R.string.option_label)).append(" unselected").toString());
            // A tap on the layout flips the checkbox and sends the new value for
            // "gcm_checkbox_mode". setChecked runs the change listener at once, which updates the
            // background, description and focus.
            optionLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    try {
                        if(optionCheckBox.isChecked())
                        {
                            optionCheckBox.setChecked(false);
                            optionLayout.setContentDescription((new StringBuilder()).append(getResources().getString(R.string.option_label)).append("  unselected").toString());
                            Context applicationContext = getApplicationContext();
                            try {
                                // Passes "false" when the box was checked before this tap.
                                Object[] args = {applicationContext, "gcm_checkbox_mode", "false"};
                                int i = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ReflectionHelper.loadClass(i,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        View.resolveSize(0, 0) + 4))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else
                        {
                            optionCheckBox.setChecked(true);
                            optionLayout.setContentDescription((new StringBuilder()).append(getResources().getString(R.string.option_label)).append("  selected").toString());
                            Context applicationContext = getApplicationContext();
                            try {
                                // Passes "true" when the box was unchecked before this tap.
                                Object[] args = {applicationContext, "gcm_checkbox_mode", "true"};
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((Class) ReflectionHelper.loadClass((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 44,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        4 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

            });
            // Fires for every checked-state change, whether from a tap, setChecked in code or a
            // direct checkbox click. It is the one place that sets the option background after
            // setup.
            optionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
                {
                    // The layout, not the checkbox, carries the spoken state, and the checkbox
                    // gets a blank non-breaking-space description. The layout then takes input focus.
                    if(!flag)
                    {
                        optionCheckBox.setContentDescription("\u00a0");
                        optionLayout.setContentDescription((new StringBuilder()).append(getResources().getString(R.string.option_label)).append("  unselected").toString());
                        // Clearing accessibility focus and then sending TYPE_VIEW_FOCUSED makes an
                        // accessibility service announce the new description on the layout.
                        optionLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                        optionLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        optionLayout.setFocusableInTouchMode(true);
                        optionLayout.requestFocus();
                        optionLayout.setBackgroundResource(R.drawable.bg_option_unselected);
                    } else
                    {
                        optionCheckBox.setContentDescription("\u00a0");
                        optionLayout.setContentDescription((new StringBuilder()).append(getResources().getString(R.string.option_label)).append("  selected").toString());
                        optionLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                        optionLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        optionLayout.setFocusableInTouchMode(true);
                        optionLayout.requestFocus();
                        optionLayout.setBackgroundResource(R.drawable.bg_option_selected);
                    }
                }

            });
            // Same setup as the option toggle. Since both layouts ask for focus, the last request,
            // this one, is the one in effect if both are focusable.
            ratingLayout.requestFocus();
            ratingLayout.setContentDescription((new StringBuilder()).append(getResources().getString(R.string.rating_label)).append("  unselected").toString());
            // setChecked runs the rating change listener first, which blanks the checkbox
            // description. The setContentDescription call after it then puts the label text back
            // on the checkbox. handleRatingChanged then reacts to the new state.
            ratingLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    if(ratingCheckBox.isChecked())
                    {
                        ratingCheckBox.setChecked(false);
                        ratingCheckBox.setContentDescription((new StringBuilder()).append(getResources().getString(R.string.rating_label)).append("  unselected").toString());
                    } else
                    {
                        ratingCheckBox.setChecked(true);
                        ratingCheckBox.setContentDescription((new StringBuilder()).append(getResources().getString(R.string.rating_label)).append("  selected").toString());
                    }
                    handleRatingChanged();
                }

            });
            // Unlike the option listener, this one does not change ratingLayout's background.
            // handleRatingChanged, onClick and the restore code set that themselves.
            ratingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
                {
                    if(!flag)
                    {
                        ratingCheckBox.setContentDescription("\u00a0");
                        ratingLayout.setContentDescription((new StringBuilder()).append(getResources().getString(R.string.rating_label)).append(" unselected").toString());
                        ratingLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                        ratingLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        ratingLayout.setFocusableInTouchMode(true);
                        ratingLayout.requestFocus();
                    } else
                    {
                        ratingCheckBox.setContentDescription("\u00a0");
                        ratingLayout.setContentDescription((new StringBuilder()).append(getResources().getString(R.string.rating_label)).append(" selected").toString());
                        ratingLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                        ratingLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        ratingLayout.setFocusableInTouchMode(true);
                        ratingLayout.requestFocus();
                    }
                }

            });
            // Reads "location_geofence". A null result skips the whole block, so neither polling
            // nor the rating restore happens in bindViews.
            try {
                Object[] args = {this, "location_geofence"};
                obj = ((Class) ReflectionHelper.loadClass(44 - ImageFormat.getBitsPerPixel(0),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                        AndroidCharacter.getMirror('0') - 44))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(obj != null)
            {
                try {
                    Object[] args = {this, "location_geofence"};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    s = (String) ((Class) ReflectionHelper.loadClass((degrees > 0.0 ? 1
                            : degrees == 0.0 ? 0 : -1) + 45,
                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            3 - TextUtils.indexOf("", '0', 0, 0)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // "false" starts polling and syncs the rating toggle through checkGpsState. Any
                // other value stops polling and checks the toggle only when hasLocationPermission
                // is true.
                if(s.equals("false"))
                {
                    startLocationUpdates();
                    checkGpsState();
                } else
                {
                    stopLocationUpdates();
                    if(hasLocationPermission())
                    {
                        ratingCheckBox.setChecked(true);
                        ratingLayout.setBackgroundResource(R.drawable.bg_option_selected);
                    } else
                    {
                        ratingCheckBox.setChecked(false);
                        ratingLayout.setBackgroundResource(R.drawable.bg_option_unselected);
                    }
                }
            }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

    /**
     * True only if a LocationManager exists, the GPS provider is enabled, and both fine and coarse
     * location are granted. From API 29 on, background location is also
     * required. Each call also reassigns the locationManager field.
     */
    boolean hasLocationPermission()
    {
        locationManager = (LocationManager)getSystemService("location");
        boolean granted = false;
        if(locationManager != null && locationManager.isProviderEnabled("gps") && androidx.core.app.ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && androidx.core.app.ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)
            granted = true;
        // Example: on API 30 with fine and coarse location granted and GPS on, but background
        // location denied, granted becomes false.
        if(Build.VERSION.SDK_INT >= 29)
            granted = granted && androidx.core.app.ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED;
        return granted;
    }

    /**
     * Does nothing while a Timer exists, so repeated calls from onResume or handleRatingChanged
     * cannot stack up Timers. The first run has no delay, and runs repeat every 1000 ms at a fixed
     * rate.
     */
    public void startLocationUpdates()
    {
        if(locationTimer != null) {
            return;
        }
        locationTimer = new Timer();
        try {
            // A fresh TimerTask wraps locationTask because a TimerTask that was scheduled once
            // cannot be scheduled again; Timer would throw IllegalStateException.
            locationTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run()
                {
                    locationTask.run();
                }
            }, 0, 1000);
        } catch (Exception e) {
            // If scheduling fails, the error is printed and locationTimer stays non-null. Later
            // start calls then return early.
            e.printStackTrace();
        }
    }

    /**
     * Timer.cancel lets a run already in progress finish. Setting the field to null lets the next
     * startLocationUpdates create a new Timer.
     */
    public void stopLocationUpdates()
    {
        if(locationTimer != null)
        {
            locationTimer.cancel();
            locationTimer = null;
        }
    }

    /**
     * When "location_service" reads "true", the rating toggle and background follow
     * hasLocationPermission. A null or any other value hands off to updateGeofenceState.
     */
    public void checkGpsState()
        {
            try {
            Object obj;
            try {
                Object[] args = {this, "location_service"};
                obj = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45,
                        (char) Gravity.getAbsoluteGravity(0, 0), View.getDefaultSize(0, 0) + 4))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(obj != null)
            {
                String s;
                try {
                    Object[] args = {this, "location_service"};
                    // The same lookup is called again to get the String. A non-null value here can
                    // still fail the String cast if the method returns another type.
                    s = (String) ((Class) ReflectionHelper.loadClass(Color.blue(0) + 45, (char) Color.blue(0),
                            4 - (Process.myPid() >> 22)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if(s.equals("true"))
                {
                    if(hasLocationPermission())
                        ratingLayout.setBackgroundResource(R.drawable.bg_option_selected);
                    else
                        ratingLayout.setBackgroundResource(R.drawable.bg_option_unselected);
                    // hasLocationPermission runs again here, and its first call above already
                    // reassigned locationManager.
                    ratingCheckBox.setChecked(hasLocationPermission());
                } else
                {
                    updateGeofenceState();
                }
            } else
            {
                updateGeofenceState();
            }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

    /**
     * Sets the rating toggle from "location_geofence": exactly "false" unchecks it. A null value
     * or any other string checks it, so the default is on.
     */
    private void updateGeofenceState()
    {
        try {
        Object obj;
        try {
            Object[] args = {this, "location_geofence"};
            obj = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45,
                    (char) (ViewConfiguration.getTapTimeout() >> 16), 4 - View.resolveSizeAndState(0, 0, 0)))
                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        if(obj != null)
        {
            String s;
            try {
                Object[] args = {this, "location_geofence"};
                s = (String) ((Class) ReflectionHelper.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 45,
                        (char) View.MeasureSpec.getMode(0), 4 - Color.red(0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(s.equals("false"))
            {
                ratingCheckBox.setChecked(false);
                ratingLayout.setBackgroundResource(R.drawable.bg_option_unselected);
            } else
            {
                ratingCheckBox.setChecked(true);
                ratingLayout.setBackgroundResource(R.drawable.bg_option_selected);
            }
        } else
        {
            ratingCheckBox.setChecked(true);
            ratingLayout.setBackgroundResource(R.drawable.bg_option_selected);
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * Font asset paths come from string resources, and an empty one skips that font. A missing
     * asset makes createFromAsset throw. That is caught and printed, and the views keep their
     * current typeface.
     */
    public void applyTypefaces()
    {
        String primaryType = getResources().getString(R.string.font_primary);
        String secondaryType = getResources().getString(R.string.font_secondary);
        if(!TextUtils.isEmpty(primaryType))
            try
            {
                Typeface face = Typeface.createFromAsset(getAssets(), primaryType);
                titleText.setTypeface(face);
            } catch(Exception ex)
            {
                ex.printStackTrace();
            }
        if(!TextUtils.isEmpty(secondaryType))
            try
            {
                Typeface face2 = Typeface.createFromAsset(getAssets(), secondaryType);
                labelTop.setTypeface(face2);
                labelMiddle.setTypeface(face2);
                labelLeft.setTypeface(face2);
                labelBottom.setTypeface(face2);
            } catch(Exception ex)
            {
                ex.printStackTrace();
            }
    }

    public void requestLocation(boolean enabled)
    {
        // Each call builds a new LocationSettingUpdate; no instance is reused.
        new app.LocationSettingUpdate(this, enabled).apply();
    }

    /**
     * super.onPause runs first. Polling then stops, so no Timer thread touches the views while the
     * activity is paused.
     */
    @Override
    public void onPause()
    {
        try {
            super.onPause();
            stopLocationUpdates();
            Context applicationContext = getApplicationContext();
            Boolean showPopup = false;
            try {
                // Sends "stopPopup" with Boolean false to read(Context, String, Boolean). The
                // Boolean class in getMethod must match the boxed argument type.
                Object[] args = {applicationContext, "stopPopup", showPopup};
                int i = TextUtils.lastIndexOf("", '0', 0, 0) + 46;
                char c = (char) View.resolveSize(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ReflectionHelper.loadClass(i, c,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                // Exits after a successful call. Failures unwrap to their cause and leave through
                // rethrow.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onResume()
    {
        try {
        super.onResume();
        Context applicationContext = getApplicationContext();
        boolean popupStopped;
        try {
            Object[] args = {applicationContext, "stopPopup"};
            int i = Process.getGidForName("") + 46;
            char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // The method must return a Boolean. A null result throws NullPointerException when
            // unboxed into popupStopped.
            popupStopped = (Boolean) ((Class) ReflectionHelper.loadClass(i, c,
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4))
                    .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        if(!popupStopped) {
            try {
                Object[] args = {this};
                int i = KeyEvent.keyCodeFromString("") + 45;
                char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Boolean) ((Class) ReflectionHelper.loadClass(i, c,
                        5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }
        // Refreshes gpsEnabled on the UI thread in case the provider changed while paused.
        locationManager = (LocationManager)getSystemService("location");
        if(locationManager != null)
            gpsEnabled = locationManager.isProviderEnabled("gps");
        // Runs the rating change listener. The resulting "true" or "false" is then sent as the
        // "location_geofence" value, so the stored value follows current permissions.
        ratingCheckBox.setChecked(hasLocationPermission());
        String s = String.valueOf(ratingCheckBox.isChecked());
        try {
            Object[] args = {this, "location_geofence", s};
            ((Class) ReflectionHelper.loadClass(TextUtils.getTrimmedLength("") + 45,
                    (char) (KeyEvent.getMaxKeyCode() >> 16), 3 - TextUtils.lastIndexOf("", '0', 0, 0)))
                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        if(hasLocationPermission())
            ratingLayout.setBackgroundResource(R.drawable.bg_option_selected);
        else
            ratingLayout.setBackgroundResource(R.drawable.bg_option_unselected);
        // Reads "location_geofence" back right after writing it. Which branch runs depends on what
        // the read method returns for that key.
        Object obj;
        try {
            Object[] args = {this, "location_geofence"};
            int i = MotionEvent.axisFromString("") + 46;
            float length = PointF.length(0.0F, 0.0F);
            obj = ((Class) ReflectionHelper.loadClass(i, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    3 - TextUtils.lastIndexOf("", '0', 0, 0)))
                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        String s1;
        if(obj != null)
        {
            try {
                Object[] args = {this, "location_geofence"};
                s1 = (String) ((Class) ReflectionHelper.loadClass(44 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) (Process.myTid() >> 22), 4 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // "false" restarts polling if it is not running. Anything else stops it and syncs the
            // toggle again. checkGpsState runs in both branches.
            if(s1.equals("false"))
            {
                if(locationTimer == null)
                    startLocationUpdates();
                checkGpsState();
            } else
            {
                stopLocationUpdates();
                ratingCheckBox.setChecked(hasLocationPermission());
                if(hasLocationPermission())
                    ratingLayout.setBackgroundResource(R.drawable.bg_option_selected);
                else
                    ratingLayout.setBackgroundResource(R.drawable.bg_option_unselected);
                checkGpsState();
            }
        }
        int noticeResource = R.integer.location_notice;
        try {
            // Passes 10 and the location_notice resource id. A non-null result leads to a second
            // call and then a display call with the Activity.
            Object[] args = {this, 10, noticeResource};
            int i = (KeyEvent.getMaxKeyCode() >> 16) + 45;
            char c = (char) View.getDefaultSize(0, 0);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            obj = ((Class) ReflectionHelper.loadClass(i, c,
                    4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        if(obj != null)
        {
            int resource = R.integer.location_notice;
            Object notice;
            try {
                Object[] args = {this, 10, resource};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                notice = ((Class) ReflectionHelper.loadClass((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 44,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        3 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // notice is passed where getMethod declares a String. A result of another type
                // makes invoke throw IllegalArgumentException, which has no cause and is rethrown
                // as it is.
                Object[] args = {this, notice};
                long elapsedCpuTime = Process.getElapsedCpuTime();
                ((Class) ReflectionHelper.loadClass(46 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) KeyEvent.normalizeMetaState(0), 4 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Activity.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Only request code 10 is handled. showPermissionRationale uses the same code, so
     * background-location results come back here too.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int grantResults[])
    {
        try {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 10)
        {
            // If the first result is granted, the data load starts and the rating toggle follows
            // the full permission check. requestLocation gets the same flag, and the
            // background-location rationale follows. An empty or denied result still starts
            // LocationLoadTask through the last else.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                (new LocationLoadTask()).execute(new Void[0]);
                if(hasLocationPermission())
                {
                    ratingCheckBox.setChecked(true);
                    ratingLayout.setBackgroundResource(R.drawable.bg_option_selected);
                    requestLocation(true);
                } else
                {
                    ratingCheckBox.setChecked(false);
                    ratingLayout.setBackgroundResource(R.drawable.bg_option_unselected);
                    requestLocation(false);
                }
                showPermissionRationale();
            } else
            if(grantResults.length > 0 && this.permissions[0] == "android.permission.ACCESS_BACKGROUND_LOCATION")
            {
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    requestLocation(true);
            } else
            {
                (new LocationLoadTask()).execute(new Void[0]);
            }
            // After every code-10 result, whatever the outcome, "stopPopup" is sent with Boolean
            // true. This is the value onResume reads next time.
            Context applicationContext = getApplicationContext();
            Boolean showPopup = true;
            try {
                Object[] args = {applicationContext, "stopPopup", showPopup};
                int i = 45 - View.MeasureSpec.getSize(0);
                char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ReflectionHelper.loadClass(i, c,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * CompoundButton toggles itself before its click listener runs, so isChecked already holds the
     * new state here.
     */
    @Override
    public void onClick(View v)
    {
        try {
        if(v.getId() == R.id.option_checkbox)
        {
            // Sets the option background and sends "true" or "false" for "gcm_checkbox_mode" to
            // match the new checkbox state.
            if(optionCheckBox.isChecked())
            {
                optionLayout.setBackgroundResource(R.drawable.bg_option_selected);
                try {
                    Object[] args = {this, "gcm_checkbox_mode", "true"};
                    int i = (KeyEvent.getMaxKeyCode() >> 16) + 45;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ReflectionHelper.loadClass(i,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            4 - Color.green(0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else
            {
                optionLayout.setBackgroundResource(R.drawable.bg_option_unselected);
                try {
                    Object[] args = {this, "gcm_checkbox_mode", "false"};
                    ((Class) ReflectionHelper.loadClass(View.combineMeasuredStates(0, 0) + 45,
                            (char) KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 4))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } else
        if(v.getId() == R.id.rating_checkbox)
        {
            // The background is set here. handleRatingChanged then sets it again along with the
            // permission handling and stored values.
            if(ratingCheckBox.isChecked())
                ratingLayout.setBackgroundResource(R.drawable.bg_option_selected);
            else
                ratingLayout.setBackgroundResource(R.drawable.bg_option_unselected);
            handleRatingChanged();
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Checked without permission shows an explanation dialog and disables location. Checked with
     * permission enables location and sends "true" for "location_geofence". Unchecked sends
     * "false", clears "location_service" with null, disables location and starts polling.
     */
    private void handleRatingChanged()
    {
        try {
        if(ratingCheckBox.isChecked())
        {
            if(!hasLocationPermission())
            {
                // The platform AlertDialog is used only when both resource booleans are false. If
                // either is true, AlertDialogFragment is used.
                if(!getResources().getBoolean(R.bool.custom_dialog_style) && !getResources().getBoolean(R.bool.custom_dialog_theme))
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.location_dialog_title);
                    builder.setMessage(R.string.location_dialog_message);
                    // The positive button clears the toggle and background. The platform
                    // AlertDialog closes itself after a button click.
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            ratingCheckBox.setChecked(false);
                            ratingLayout.setBackgroundResource(R.drawable.bg_option_unselected);
                        }

                    });
                    builder.show();
                } else
                {
                    AlertDialogFragment.show(this, getResources().getString(R.string.location_dialog_title), getResources().getString(R.string.location_dialog_message), "OK", AlertDialogFragment.ModelType.ALERTTITLE, new DialogActionListener() {
                        // Byte table read only by decodeString and by index 8 in onDialogAction.
                        public static final byte[] ENCODED_DATA = {62, 4, -73, -42, -20, 3, -21, -4, -1, -2, 47, -58, -22,
                                -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7,
                                6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
                        public static final int CHECK_VALUE;

                        static {
                            CHECK_VALUE = 89;
                        }

                        // The cached check runs before the button is handled, so a mismatch throws
                        // and the OK handling below never runs.
                        @Override
                        public void onDialogAction(int actionId, Dialog dialog, String tag)
                        {
                            try {
                                long passwordLoadedAt = PasswordCache.loadedAt;
                                passwordCheck: {
                                    IntegrityResult password;
                                    // PasswordCache is reused for 2012 ms after loadedAt. Its
                                    // loadedAt field is shared with other users of the class.
                                    if (passwordLoadedAt != -1L && passwordLoadedAt + 2012L >= SystemClock.elapsedRealtime()) {
                                        password = PasswordCache.cachedPassword;
                                    } else {
                                        // The Context is always found by reflection here, from a
                                        // class and static method named through decodeString, and
                                        // not from the activity.
                                        byte first = (byte) -ENCODED_DATA[8];
                                        byte units = (byte) first;
                                        Class<?> contextSource = Class.forName(decodeString(first, units,
                                                (byte) (units - 1)));
                                        byte[] data = ENCODED_DATA;
                                        byte start = (byte) (data[8] + 1);
                                        Context context = (Context) contextSource.getMethod(decodeString(start, (byte) start,
                                                (byte) -data[8])).invoke(null, (Object[]) null);
                                        if (context != null) {
                                            context = context.getApplicationContext();
                                        }
                                        if (context == null) {
                                            break passwordCheck;
                                        }
                                        // The clicked actionId is passed to load, not the
                                        // activity's hashCode. The result is stored for reuse
                                        // during the next 2012 ms.
                                        password = PasswordCache.load(context, actionId, 32, new CheckConfig(-389910943));
                                        PasswordCache.cachedPassword = password;
                                        PasswordCache.loadedAt = SystemClock.elapsedRealtime();
                                    }
                                    int latestCode = password.getLatestCode();
                                    int currentCode = password.getCurrentCode();
                                    // A mismatch gives index currentCode*(currentCode-1)%2-1,
                                    // always -1. For example 5*4%2-1 = -1, so the lookup throws
                                    // before Toast.makeText runs.
                                    if (currentCode != latestCode) {
                                        new DebugLogger(currentCode, latestCode, DebugTags.TAG_ALT);
                                        int[] values = new int[currentCode];
                                        int lastIndex = currentCode - 1;
                                        values[lastIndex] = 1;
                                        Toast.makeText(null, values[currentCode * lastIndex % 2 - 1], 1).show();
                                    }
                                }
                                // Only alert_ok_button clears the toggle and dismisses. Any other
                                // action id leaves the dialog open.
                                if(actionId == R.id.alert_ok_button)
                                {
                                    ratingCheckBox.setChecked(false);
                                    ratingLayout.setBackgroundResource(R.drawable.bg_option_unselected);
                                    dialog.dismiss();
                                }
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        }

                        // Builds length = lengthUnits*8+18 bytes, for example 34 for lengthUnits
                        // 2. The first byte is start*2+97, and each later byte is the previous one
                        // minus data[position] minus 7, with position starting at 29-first*25 and
                        // moving up by one.
                        private static String decodeString(byte first, int lengthUnits, byte start) {
                            int length = lengthUnits * 8 + 18;
                            int value = start * 2 + 97;
                            int position = 29 - first * 25;
                            byte[] data = ENCODED_DATA;
                            byte[] out = new byte[length];
                            int index;
                            if (data == null) {
                                int next = length + -position;
                                position++;
                                value = next - 7;
                                index = 0;
                            } else {
                                index = 0;
                            }
                            while (true) {
                                int next = index + 1;
                                out[index] = (byte) value;
                                if (next == length) {
                                    // The String(byte[], int) constructor with high byte 0 maps
                                    // each byte to the char of its low eight bits.
                                    return new String(out, 0);
                                }
                                byte step = data[position];
                                position++;
                                value = value + -step - 7;
                                index = next;
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }

                    });
                }
                // Runs as soon as the dialog is shown, without waiting for the user's answer.
                requestLocation(false);
            } else
            {
                requestLocation(true);
                // The toggle is already checked here. The background is set to match, and "true"
                // is sent for "location_geofence".
                ratingLayout.setBackgroundResource(R.drawable.bg_option_selected);
                String s = String.valueOf(ratingCheckBox.isChecked());
                try {
                    Object[] args = {this, "location_geofence", s};
                    ((Class) ReflectionHelper.loadClass(44 - TextUtils.lastIndexOf("", '0'),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            TextUtils.getOffsetAfter("", 0) + 4))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } else
        {
            ratingLayout.setBackgroundResource(R.drawable.bg_option_unselected);
            // Since the toggle is unchecked, the value sent here is "false".
            String s1 = String.valueOf(ratingCheckBox.isChecked());
            try {
                Object[] args = {this, "location_geofence", s1};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ReflectionHelper.loadClass(45
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 4))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // A null value is sent for "location_service". The getMethod signature accepts it
                // since String is a reference type.
                Object[] args = {this, "location_service", null};
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ReflectionHelper.loadClass(46 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        4 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            requestLocation(false);
            // Polling restarts only if no Timer is running, so the toggle can be turned on again
            // once GPS and permissions allow it.
            if(locationTimer == null)
                startLocationUpdates();
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns at once if background location is already granted. Otherwise OK requests it with
     * code 10, and onRequestPermissionsResult handles the answer.
     */
    private void showPermissionRationale()
    {
        if(isPermissionGranted("android.permission.ACCESS_BACKGROUND_LOCATION"))
            return;
        AlertDialogFragment.showConfirm(this, getResources().getString(R.string.background_location_title), getResources().getString(R.string.background_location_message), "OK", "CANCEL", AlertDialogFragment.ModelType.ALERTCONFIRMATION, new DialogActionListener() {

            @Override
            public void onDialogAction(int actionId, Dialog dialog, String tag)
            {
                if(actionId == R.id.confirm_ok_button)
                {
                    dialog.dismiss();
                    androidx.core.app.ActivityCompat.requestPermissions(LocationActivity.this, new String[] {
                        "android.permission.ACCESS_BACKGROUND_LOCATION"
                    }, 10);
                } else
                if(actionId == R.id.confirm_cancel_button)
                    dialog.dismiss();
                // Every action id reaches this line, so the dialog closes whichever control fired.
                dialog.dismiss();
            }

        });
    }

    /**
     * Checks a single permission through ContextCompat, without the GPS check that
     * hasLocationPermission also makes.
     */
    private boolean isPermissionGranted(String permissionName)
    {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, permissionName) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Runs before onCreate with the context being attached. PasswordCache results are reused for
     * 1909 ms, and a null application context skips the check and attaches directly.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        long passwordLoadedAt = PasswordCache.locationActivityCheckTime;
        IntegrityResult password;
        if (passwordLoadedAt != -1L && passwordLoadedAt + 1909L >= SystemClock.elapsedRealtime()) {
            password = PasswordCache.locationActivityResult;
        } else {
            Context applicationContext;
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                // Only reached when newBase is null, so applicationContext is null and the next
                // test takes the early-attach path.
                applicationContext = newBase;
            }
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            // Stores the result and timestamp in fields separate from those onDialogAction uses,
            // so the two reuse windows are timed independently.
            password = PasswordCache.load(applicationContext, hashCode(), 32, new CheckConfig(-551826474));
            PasswordCache.locationActivityResult = password;
            PasswordCache.locationActivityCheckTime = SystemClock.elapsedRealtime();
        }
        int latestCode = password.getLatestCode();
        int currentCode = password.getCurrentCode();
        if(currentCode != latestCode) {
            new DebugLogger(currentCode, latestCode, DebugTags.TAG_ALT);
            // The divisor (currentCode-1)*currentCode%2 is always 0. For example 7 gives 6*7%2 =
            // 0, so dividing throws ArithmeticException and super.attachBaseContext is never
            // called.
            Toast.makeText(null, currentCode / ((currentCode - 1) * currentCode % 2), 0).show();
        }
        super.attachBaseContext(newBase);
    }
    /**
     * Passes straight to the superclass. The reflective calls above get their Context arguments
     * through this and the two overrides below.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }
    @Override
    public Resources getResources() {
        return super.getResources();
    }
    /**
     * Static form of the same unchecked-cast rethrow, used by onCreate, onPause, onResume and the
     * other outer methods.
     */
    private static <T extends Throwable > RuntimeException rethrow( Throwable t )
         throws T {
        throw ( T ) t;
    }

    /**
     * Builds lengthUnits*8+18 bytes. The first byte is 99-start*2, and each later byte is the
     * previous plus data[position] minus 7, with position starting at offset*25+4. Each byte
     * becomes one char through its low eight bits.
     */
    private static String decodeKey( byte lengthUnits, short offset, byte start ) {
        byte[] data = ENCODED_KEY;
        int length = lengthUnits * 8 + 18;
        int value = 99 - start * 2;
        int position = offset * 25 + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            value = position + last - 7;
            index = 0;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            index++;
            value = value + data[position] - 7;
            position++;
        }
    }

}
