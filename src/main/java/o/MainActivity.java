/*
 * Hosts the home dashboard: it runs integrity checks while the activity starts, builds the
 * dashboard layout and its buttons from boolean resources, and shows a page of icons through
 * IconSource. The login session lives in a static field named setHideOnContentScrollEnabled on a
 * class returned by ClassResolver.resolve. When that field is null or holds no user, InitTask
 * validates the session in the background and may start BackgroundTask to authorize it. Small
 * values such as dash_index, curr_item and mobile_number go through static methods called by
 * reflection. The static fields instance, toggleButton, unityPlayer, iconExceptionOccurred and
 * mIconCount are shared by the activity, its listeners and its tasks.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import app.CheckConfig;

/**
 * Lifecycle order matters here: attachBaseContext runs the environment check before onCreate, and
 * onCreate runs the signature and certificate checks before super.onCreate. onCreate calls
 * setupContent before setupViews and before any InitTask starts, because those steps read
 * toggleButton, loadingDialog, showDialog and useLegacyDialog, which setupContent assigns.
 * onSaveInstanceState and onCreate pass the session through the saved Bundle under
 * ExtraKeys.SESSION.
 */
public class MainActivity extends DrawerActivity {
    /**
     * Assigned to this activity in onCreate and read afterward by the click listeners, IconSource
     * and both tasks as the Context for stored values. It stays null until the first onCreate
     * reaches that assignment.
     */
    public static Context instance;
    /**
     * Only IconSource.getPage assigns it, when an icon drawable cannot be loaded. Until then it is
     * null, which is why setPlayerActive checks it.
     */
    private static PlaceholderFragment unityPlayer;
    /**
     * setupContent assigns it. onResume and InitTask.onPostExecute call setPressed on it, so they
     * depend on setupContent having run first.
     */
    private static ToggleButton toggleButton;
    // Encoded table used by decodeString
    public static final byte[] keys = new byte[]{86, 12, -86, 112, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int byteKey = 94;
    /**
     * IconSource.getPage sets it to true, and no code in this class sets it back to false. Once
     * set, onResume and a "resume" InitTask restore the saved dash_index page every time they
     * reach that branch.
     */
    private static Boolean iconExceptionOccurred = false;
    private static int mIconCount = 0;
    private static final String TAG = MainActivity.class
            .getSimpleName();
    public static boolean visible = false;
    /**
     * Holds the BackgroundTask started by InitTask.onPostExecute. Both task classes set it back to
     * null when they finish or are cancelled.
     */
    private AsyncTask<?, ?, ?> task;
    /**
     * attachIconSource replaces it on every setupViews call, so each call gives the pager a new
     * adapter over a new TypedArray.
     */
    private MainActivity.IconSource iconSource;
    /**
     * Created once in setupContent. Every InitTask shows and dismisses this dialog only when
     * showDialog and useLegacyDialog are both true; otherwise the task builds its own
     * ProgressDialog.
     */
    Dialog loadingDialog;
    /**
     * Taken from the Boolean returned by the static "read" method that setupContent calls with
     * this activity.
     */
    boolean useLegacyDialog;
    /**
     * Mirrors R.bool.use_custom_loader. It is read together with useLegacyDialog to choose which
     * dialog a loading task uses.
     */
    boolean showDialog;
    private IconViewPager viewPager;
    private PageIndicator indicator;
    /**
     * onBackPressed sets it to true on the first press, and a delayed Runnable sets it back to
     * false 3000 ms later.
     */
    boolean isReadyForQuit = false;
    /**
     * checkPermissions walks these in order and requests every one not yet granted in one call,
     * with request code 10.
     */
    String[] perms = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Returns its argument, so a caller could use it inline. IconSource.getPageCount is the only
     * caller.
     */
    static int setIconCount(int count) {
        mIconCount = count;
        return count;
    }

    static Boolean hasIconError() {
        return iconExceptionOccurred;
    }

    static PlaceholderFragment getUnityPlayer() {
        return unityPlayer;
    }

    /**
     * Wraps the given TypedArray in a new IconSource. The adapter uses pageFragmentHost() as its
     * fragment manager and replaces any adapter set before.
     */
    public static final void attachIconSource(MainActivity activity, TypedArray icons) {
        activity.iconSource = new MainActivity.IconSource(activity.pageFragmentHost(), icons);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The signature check result is cached in static fields on SignatureCheck. A time of
            // -1 means no check has run yet, so the first onCreate always runs the check.
            long lastSignatureCheck = SignatureCheck.mainActivityCheckTime;
            signatureCheck: {
                IntegrityResult signatureResult;
                // A cached result is reused when it is at most 1957 ms old on the elapsedRealtime
                // clock. For example, a check stored at 10000 is reused at 11500, because 10000 +
                // 1957 = 11957 is not below 11500; at 12000 the check runs again.
                if (lastSignatureCheck != -1L && lastSignatureCheck + 1957L >= android.os.SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.mainActivityResult;
                } else {
                    // When no base context is attached yet, a Context is taken from a static
                    // no-argument method. decodeString builds both that class name and the method
                    // name from keys.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (keys[8] - 1);
                        java.lang.Class<?> holder = java.lang.Class.forName(decodeString(classSeed, classSeed, keys[8]));
                        byte methodSeed = keys[8];
                        baseContext = (Context) holder.getMethod(decodeString(methodSeed, methodSeed, (byte) (methodSeed - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // The check always runs against the application context. If none can be found,
                    // the labelled break skips the comparison and onCreate goes on.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    // The result and the current time are stored in static fields, so any
                    // MainActivity created within the window reuses this result instead of
                    // checking again.
                    signatureResult = SignatureCheck.run(baseContext, hashCode());
                    SignatureCheck.mainActivityResult = signatureResult;
                    SignatureCheck.mainActivityCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.expected();
                int actual = signatureResult.actual();
                if (actual != expected) {
                    // Report the mismatch, then fail on purpose
                    new TamperReport(actual, expected, TamperKind.SIGNATURE);
                    // A mismatch always ends in an exception before the Toast can be shown. For
                    // actual 3: values has length 3, last is 2, and 3 * 2 % 2 is 0 because the
                    // product of two consecutive integers is even, so values[-1] throws
                    // ArrayIndexOutOfBoundsException. For actual 0, values[-1] on an empty array
                    // throws the same way; a negative actual throws NegativeArraySizeException at
                    // the allocation.
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // This check has its own static cache with a 1947 ms window. Its steps match the
            // signature check: find a context, run the check, compare expected with actual.
            long lastCertificateCheck = CertificateCheck.lastCheckTime;
            certificateCheck: {
                IntegrityResult certificateResult;
                if (lastCertificateCheck != -1L && lastCertificateCheck + 1947L >= android.os.SystemClock.elapsedRealtime()) {
                    certificateResult = CertificateCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (keys[8] - 1);
                        java.lang.Class<?> holder = java.lang.Class.forName(decodeString(classSeed, classSeed, keys[8]));
                        byte methodSeed = keys[8];
                        baseContext = (Context) holder.getMethod(decodeString(methodSeed, methodSeed, (byte) (methodSeed - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    // Unlike the signature check, this one passes an extra argument of 4, and its
                    // report also carries the expected and actual digests in that order.
                    certificateResult = CertificateCheck.run(baseContext, hashCode(), 4);
                    CertificateCheck.cachedResult = certificateResult;
                    CertificateCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = certificateResult.expected();
                int actual = certificateResult.actual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(certificateResult.expectedDigest());
                    details.add(certificateResult.actualDigest());
                    // Report the mismatch, then fail on purpose
                    new TamperReport(actual, expected, TamperKind.CERTIFICATE, details);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }

            isHomeScreen = true;
            super.onCreate(savedInstanceState);
            // Restores the session saved by onSaveInstanceState into the static field
            // setHideOnContentScrollEnabled, replacing any session already held there. The cast
            // requires that the saved value is an AuthSession.
            if (savedInstanceState != null && savedInstanceState.containsKey(ExtraKeys.SESSION)) {
                AuthSession savedSession = (AuthSession) savedInstanceState.getSerializable(ExtraKeys.SESSION);
                // The three arguments passed to ClassResolver.resolve here and at every later call
                // are computed from platform calls at run time; the returned object is cast to
                // Class before a field or method is looked up on it.
                int classId = 44 - (byte) KeyEvent.getModifierMetaStateMask();
                char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4))
                        .getField("setHideOnContentScrollEnabled").set(null, savedSession);
            }

            // Must be assigned before setupContent and before any task is started, because the
            // listeners, the tasks and IconSource all read instance rather than this.
            instance = this;
            // setupContent must run before setupViews: it inflates the dashboard content and
            // assigns toggleButton and the dialog fields that later steps use.
            this.setupContent();
            this.setupViews();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The static session decides the path. If it is null, or its getUser() is null,
            // InitTask("create") validates it in the background and later restores the page.
            // Otherwise the user is treated as present: permissions are checked and the saved page
            // is restored right away.
            if (((java.lang.Class) ClassResolver.resolve((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 45,
                    (char) Color.green(0), 3 - TextUtils.lastIndexOf("", '0', 0)))
                    .getField("setHideOnContentScrollEnabled").get(null) == null) {
                (new MainActivity.InitTask("create")).execute(new String[0]);
            } else {
                int classId = Color.green(0) + 45;
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                if (((AuthSession) ((java.lang.Class) ClassResolver.resolve(classId,
                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                        TextUtils.indexOf("", "") + 4)).getField("setHideOnContentScrollEnabled").get(null)).getUser()
                        == null) {
                    (new MainActivity.InitTask("create")).execute(new String[0]);
                } else {
                    // The boolean result is ignored here. A permission request only prompts the
                    // user, and onRequestPermissionsResult records the outcome.
                    this.checkPermissions((Activity) this);
                    Context context = instance;
                    java.lang.Object dashIndex;
                    // Method.invoke wraps anything the called method throws in an
                    // InvocationTargetException. The catch unwraps and rethrows that cause so
                    // callers see the original exception; an error with no cause, such as
                    // NoSuchMethodException, is rethrown as it is. The same pattern guards every
                    // reflective call in this class.
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = "dash_index";
                        args[0] = context;
                        dashIndex = ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 45,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // dash_index is read three times: once to test for null, then once each for
                    // the pager and the indicator. Integer.parseInt needs decimal text, so a
                    // stored "2" selects page 2, and text such as "x" throws NumberFormatException
                    // out of onCreate.
                    if (dashIndex != null) {
                        IconViewPager pager = this.viewPager;
                        Context pagerContext = instance;
                        String pagerIndex;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "dash_index";
                            args[0] = pagerContext;
                            int classId1 = 45 - (KeyEvent.getMaxKeyCode() >> 16);
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            pagerIndex = (String) ((java.lang.Class) ClassResolver.resolve(classId1,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    Gravity.getAbsoluteGravity(0, 0) + 4))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pager.setCurrentItem(Integer.parseInt(pagerIndex));
                        // The indicator is set to the same index as the pager so the two show the
                        // same page.
                        PageIndicator pageIndicator = this.indicator;
                        Context indicatorContext = instance;
                        String indicatorIndex;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "dash_index";
                            args[0] = indicatorContext;
                            int classId1 = 45 - TextUtils.indexOf("", "", 0, 0);
                            char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            indicatorIndex = (String) ((java.lang.Class) ClassResolver.resolve(classId1, classKey,
                                    5 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pageIndicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Every Throwable, checked ones included, leaves onCreate unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Does nothing when no placeholder page has been created, that is, when every icon drawable
     * has loaded so far.
     */
    private void setPlayerActive(boolean active) {
        PlaceholderFragment player = MainActivity.unityPlayer;
        if (player != null) {
            player.setActive(active);
        }
    }

    /**
     * Runs only when show_link_buttons is false, so the pager and the link buttons are never both
     * set up. It is called from onCreate, from checkPermissions once per permission already
     * granted, and from InitTask.onPostExecute; each call obtains a new TypedArray and builds a
     * new adapter.
     */
    private void setupViews() {
        if (!this.getResources().getBoolean(R.bool.show_link_buttons)) {
            MainActivity.attachIconSource(this, this.getResources().obtainTypedArray(R.array.dashboard_icons));
            this.viewPager = (IconViewPager) this.findViewById(R.id.pager);
            this.viewPager.setAdapter(this.iconSource);
            this.indicator = (PageIndicator) this.findViewById(R.id.indicator);
            this.indicator.setViewPager(this.viewPager);
            // Fill and stroke colours come from resources through ContextCompat, which resolves
            // the colour against this activity's theme.
            this.indicator.setFillColor(androidx.core.content.ContextCompat.getColor(this, R.color.indicator_fill));
            this.indicator.setStrokeColor(androidx.core.content.ContextCompat.getColor(this, R.color.indicator_stroke));
            // mIconCount is only written by IconSource.getPageCount. This therefore sees the count
            // from the last time an adapter was asked, and is still 0 if none has been asked yet.
            if (mIconCount == 1) {
                this.indicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the visible dashboard and wires its buttons. At most one login-style button group is
     * shown: alternate login wins over SSO, SSO wins over the plain login button, and that wins
     * over the card button. It finishes by starting UserInfoTask when the custom loader is on and
     * no first name has been stored.
     */
    public void setupContent() {
        try {
            // Inflates with a null parent and attachToRoot false, so the layout parameters come
            // only from addView below. Adding at index 0 places the content before any children
            // contentFrame already holds.
            View content = ((LayoutInflater) this.getSystemService("layout_inflater"))
                    .inflate(R.layout.dashboard_content, null, false);
            ((RelativeLayout) content.findViewById(R.id.header_layout)).setVisibility(View.GONE);
            titleText.setText(screenTitle);
            contentFrame.addView(content, 0);
            if (this.getResources().getBoolean(R.bool.show_top_bar)) {
                ((LinearLayout) this.findViewById(R.id.top_bar)).setVisibility(View.VISIBLE);
            }

            // Each static method call below runs synchronously on the UI thread during onCreate,
            // and anything it throws is passed out of setupContent through rethrow.
            boolean legacyDialog;
            try {
                java.lang.Object[] args = {this};
                legacyDialog = (Boolean) ((java.lang.Class) ClassResolver.resolve(45 - View.MeasureSpec.getSize(0),
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        4 - View.combineMeasuredStates(0, 0))).getMethod("read", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.useLegacyDialog = legacyDialog;
            this.showDialog = this.getResources().getBoolean(R.bool.use_custom_loader);
            // A static method builds the loading Dialog for this activity once. InitTask uses it
            // only when showDialog and useLegacyDialog are both true.
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                int classId = 45 - TextUtils.indexOf("", "", 0);
                char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                        5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loadingDialog = dialog;

            // Reads the Boolean stored under fcmRegister. When it is false, a further static
            // method is called once with this activity; when it is true, nothing more happens.
            boolean pushRegistered;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "fcmRegister";
                args[0] = this;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                pushRegistered = (Boolean) ((java.lang.Class) ClassResolver.resolve(46
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!pushRegistered) {
                try {
                    java.lang.Object[] args = {this};
                    int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 45;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) ClassResolver.resolve(classId,
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            Color.rgb(0, 0, 0) + 16777220)).getMethod("PlaybackStateCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // webviewArgs changes only when the launching Intent has extras. getParcelable returns
            // null when there is no loadWebview entry, so with extras present but no such key
            // webviewArgs ends up null.
            if (this.getIntent().getExtras() != null) {
                webviewArgs = null;
                webviewArgs = (Bundle) this.getIntent().getExtras().getParcelable("loadWebview");
            }

            // The home toggle is shown pressed and cannot be clicked. onResume and InitTask press
            // it again because other code can change its pressed state.
            toggleButton = (ToggleButton) this.findViewById(R.id.home_toggle);
            toggleButton.setPressed(true);
            toggleButton.setClickable(false);
            ((Button) this.findViewById(R.id.menu_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An existing instance of
                    // the target is brought forward instead of stacking a new one.
                    MainActivity.this.startActivity((new Intent(MainActivity.this, MenuActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
            ((Button) this.findViewById(R.id.locations_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Context context = MainActivity.instance;
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = null;
                            args[1] = "dash_index";
                            args[0] = context;
                            int classId = 45 - View.MeasureSpec.getSize(0);
                            float minVolume = AudioTrack.getMinVolume();
                            float minVolume1 = AudioTrack.getMinVolume();
                            ((java.lang.Class) ClassResolver.resolve(classId,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    4 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        MainActivity activity = MainActivity.this;
                        java.lang.Object locationsTab;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "locations_tab";
                            args[0] = activity;
                            int classId = TextUtils.indexOf("", '0') + 46;
                            float length = PointF.length(0.0F, 0.0F);
                            locationsTab = ((java.lang.Class) ClassResolver.resolve(classId,
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    TextUtils.lastIndexOf("", '0') + 5))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // locations_tab picks the screen: "2" opens the map, "3" opens the list,
                        // and any other value, null included, opens LocationsActivity. Calling
                        // equals on the literal keeps a null value from throwing.
                        if ("2".equals(locationsTab)) {
                            MainActivity.this.startActivity((new Intent(MainActivity.this, LocationsMapActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else if ("3".equals(locationsTab)) {
                            MainActivity.this.startActivity((new Intent(MainActivity.this, LocationsListActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            MainActivity.this.startActivity((new Intent(MainActivity.this, LocationsActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                // Lets the listener throw checked exceptions through onClick, which declares none:
                // the unchecked cast to T hides the exception type from the compiler. Declaring
                // RuntimeException as the return type lets callers write throw rethrow(e), so the
                // compiler sees that the path ends.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            Resources res = this.getResources();
            int ssoFlag = R.bool.enable_sso;
            // enable_sso is read here only to choose which button to show. The SSO click handler
            // reads the flag again on each click.
            Boolean ssoEnabled = new Boolean(res.getBoolean(ssoFlag));
            Button button = (Button) this.findViewById(R.id.alt_login_button);
            // Only one of these branches runs. With show_alt_login true, the SSO, login and card
            // buttons keep their layout visibility even when enable_sso is true.
            if (this.getResources().getBoolean(R.bool.show_alt_login)) {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MainActivity.this.startActivity((new Intent(MainActivity.this, AltLoginActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                });
            } else if (ssoEnabled) {
                Button ssoButton = (Button) this.findViewById(R.id.sso_button);
                ssoButton.setVisibility(View.VISIBLE);
                ssoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // A static method turns the provider index text from resources into an
                            // Integer, which then selects the provider in SsoProviderRegistry.
                            String providerValue = MainActivity.this.getResources().getString(R.string.sso_provider_index);
                            int providerIndex;
                            try {
                                java.lang.Object[] args = {providerValue};
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classId = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44;
                                char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                providerIndex = (Integer) ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 3))
                                        .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            SsoProvider provider = SsoProviderRegistry.getInstance().getProvider(providerIndex);
                            MainActivity activity = MainActivity.this;
                            boolean ssoFlagValue = activity.getResources().getBoolean(R.bool.enable_sso);
                            String clientId = provider.getClientId();
                            String clientSecret = provider.getClientSecret();
                            boolean ready;
                            try {
                                // The five arguments are this activity, true, the enable_sso flag,
                                // and the provider's client id and secret, passed to the static
                                // "read" method that decides whether login can go on.
                                java.lang.Object[] args = new java.lang.Object[5];
                                args[4] = clientSecret;
                                args[3] = clientId;
                                args[2] = ssoFlagValue;
                                args[1] = true;
                                args[0] = activity;
                                int classId = TextUtils.indexOf("", '0') + 46;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ready = (Boolean) ((java.lang.Class) ClassResolver.resolve(classId,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        Color.alpha(0) + 4))
                                        .getMethod("read", Activity.class, boolean.class, boolean.class, String.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // LoginActivity opens only when the check passes and the provider has
                            // a non-empty login URL. TextUtils.isEmpty also treats a null URL as
                            // empty, so such a provider does nothing on click.
                            if (ready && !TextUtils.isEmpty(provider.getLoginUrl())) {
                                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                intent.addFlags(1346371584);
                                // The provider index travels to LoginActivity as an Intent extra
                                // under this key.
                                intent.putExtra("MultiThiredParySsoApiPositionArg", providerIndex);
                                MainActivity.this.startActivity(intent);
                            }
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                // Reached when neither alternate login nor SSO applies. show_login_button shows
                // the login button; otherwise show_card_button may show the card button; if both
                // are false, neither is shown.
                Button cardButton = (Button) this.findViewById(R.id.card_button);
                boolean showCardButton = this.getResources().getBoolean(R.bool.show_card_button);
                boolean showLoginButton = this.getResources().getBoolean(R.bool.show_login_button);
                Button loginButton = (Button) this.findViewById(R.id.login_button);
                if (!showLoginButton) {
                    if (showCardButton) {
                        cardButton.setVisibility(View.VISIBLE);
                        cardButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Context context = MainActivity.instance;
                                    // As with the locations button, dash_index is cleared with
                                    // null before leaving the dashboard.
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = null;
                                        args[1] = "dash_index";
                                        args[0] = context;
                                        ((java.lang.Class) ClassResolver.resolve(45 - (KeyEvent.getMaxKeyCode() >> 16),
                                                (char) (TextUtils.indexOf("", '0') + 1),
                                                TextUtils.indexOf("", '0', 0, 0) + 5))
                                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                                String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    CardManager cardManager = new CardManager(MainActivity.this);
                                    // open_card_scanner takes priority and always opens the
                                    // scanner. Otherwise the barcode screen opens only when
                                    // CardManager reports a stored card; without a card the click
                                    // does nothing.
                                    if (MainActivity.this.getResources().getBoolean(R.bool.open_card_scanner)) {
                                        MainActivity.this.startActivity((new Intent(MainActivity.this, CardScanActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                    } else if (cardManager.hasCard()) {
                                        MainActivity.this.startActivity((new Intent(MainActivity.this, CardBarcodeActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                    }
                                } catch (Throwable undeclared) {
                                    throw rethrow(undeclared);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    }
                } else {
                    loginButton.setVisibility(View.VISIBLE);
                    loginButton.setOnClickListener(new View.OnClickListener() {
                        // These fields are static, so every instance of this listener class shares
                        // them. Each update takes the result % 128, which keeps the stored value
                        // within 0..127 for non-negative input.
                        private static int branchSeed;
                        private static byte xorKey = -10;
                        private static int branchState = 1;

                        @Override
                        public void onClick(View view) {
                            try {
                                int step = branchSeed + 115;
                                branchState = step % 128;
                                int parity = step % 2;
                                MainActivity activity = MainActivity.this;
                                boolean loginFlag = activity.getResources().getBoolean(R.bool.show_login_button);
                                String clientId = MainActivity.this.getResources().getString(R.string.login_client_id);
                                String clientSecret = MainActivity.this.getResources().getString(R.string.login_client_secret);
                                // The ternary is true exactly when the secret starts with the
                                // four-character marker "*'*$". Only marked values are decoded,
                                // after that prefix is cut off; any other value is passed on
                                // unchanged.
                                if ((clientSecret.startsWith("*'*$") ? 96 : 19) != 19) {
                                    int decodeStep = branchState + 117;
                                    branchSeed = decodeStep % 128;
                                    int marker = decodeStep % 2 != 0 ? 25 : 63;
                                    // intern returns the canonical String instance for the decoded
                                    // text, so equal secrets decoded more than once share one
                                    // object.
                                    clientSecret = decodeXorString(clientSecret.substring(4)).intern();
                                    if (marker == 25) {
                                        int length = ((java.lang.Object[]) null).length;
                                    }
                                }
                                boolean ready;
                                try {
                                    // Same five-argument check as the SSO path, but the flag
                                    // passed here is show_login_button, and the client id and
                                    // secret come from string resources instead of a provider.
                                    java.lang.Object[] args = new java.lang.Object[5];
                                    args[4] = clientSecret;
                                    args[3] = clientId;
                                    args[2] = loginFlag;
                                    args[1] = true;
                                    args[0] = activity;
                                    ready = (Boolean) ((java.lang.Class) ClassResolver.resolve(45
                                            - (ViewConfiguration.getTapTimeout() >> 16), (char) Color.red(0),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4))
                                            .getMethod("read", Activity.class, boolean.class, boolean.class,
                                            String.class, String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // When the check passes, dash_index is cleared, then LoginActivity
                                // starts. setFlags replaces all flags on the Intent with
                                // FLAG_ACTIVITY_REORDER_TO_FRONT alone.
                                if (ready) {
                                    Context context = MainActivity.instance;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = null;
                                        args[1] = "dash_index";
                                        args[0] = context;
                                        ((java.lang.Class) ClassResolver.resolve(45
                                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                (char) TextUtils.getOffsetBefore("", 0),
                                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 4))
                                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                                String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    MainActivity.this.startActivity(intent);
                                }
                            } catch (Throwable undeclared) {
                                throw rethrow(undeclared);
                            }
                        }

                        // Base64-decodes, reverses and XORs the value
                        private String decodeXorString(String base64) {
                            // Base64 flag 0 is Base64.DEFAULT; input that is not valid Base64
                            // throws IllegalArgumentException. Output byte i is input byte length
                            // - 1 - i XORed with xorKey, which is -10, or 0xF6 as a byte. For
                            // decoded bytes {0x41, 0x42} the result is {0x42 ^ 0xF6, 0x41 ^ 0xF6}
                            // = {0xB4, 0xB7}.
                            byte[] decodedBytes = Base64.decode(base64, 0);
                            byte[] resultBytes = new byte[decodedBytes.length];
                            for (int i = 0; i < decodedBytes.length; i++) {
                                resultBytes[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ xorKey);
                            }
                            // The reversed and XORed bytes are read as UTF-8, so byte sequences
                            // that are not valid UTF-8 become replacement characters instead of
                            // throwing.
                            return new String(resultBytes, StandardCharsets.UTF_8);
                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }
            }

            // Link buttons are wired only when show_link_buttons is true, the same flag that makes
            // setupViews skip the icon pager. Unlike the bottom buttons, these Intents carry no
            // FLAG_ACTIVITY_REORDER_TO_FRONT.
            if (this.getResources().getBoolean(R.bool.show_link_buttons)) {
                ((Button) this.findViewById(R.id.website_button)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the fixed storefront URL with a browsable VIEW Intent.
                        // startActivity throws ActivityNotFoundException if no installed app can
                        // handle it.
                        Intent webIntent = new Intent();
                        webIntent.setAction("android.intent.action.VIEW");
                        webIntent.addCategory("android.intent.category.BROWSABLE");
                        webIntent.setData(Uri.parse("http://m.storefront.example/"));
                        MainActivity.this.startActivity(webIntent);
                    }
                });
                ((Button) this.findViewById(R.id.locations_link_button)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MainActivity.this.startActivity((new Intent(MainActivity.this, LocationsActivity.class)));
                    }
                });
                ((Button) this.findViewById(R.id.map_link_button)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MainActivity.this.startActivity((new Intent(MainActivity.this, LocationsMapActivity.class)));
                    }
                });
                ((Button) this.findViewById(R.id.menu_link_button)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MainActivity.this.startActivity(new Intent(MainActivity.this, MenuActivity.class));
                    }
                });
            }

            // With the custom loader on, the stored first name is read under userFirstName.
            // TextUtils.isEmpty treats null and "" alike, and either starts UserInfoTask to fetch
            // user details.
            if (this.getResources().getBoolean(R.bool.use_custom_loader)) {
                CharSequence firstName;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "userFirstName";
                    args[0] = this;
                    firstName = (CharSequence) ((java.lang.Class) ClassResolver.resolve(45
                            - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) TextUtils.indexOf("", "", 0, 0),
                            4 - Color.blue(0)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (TextUtils.isEmpty(firstName)) {
                    (new BaseActivity.UserInfoTask()).execute(new Void[0]);
                }
            }
        } catch (Throwable undeclared) {
            // Any Throwable from setupContent reaches onCreate unchanged, where it is passed on
            // again through rethrow.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            String key = ExtraKeys.SESSION;
            int classId = 45 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char classKey = (char) TextUtils.getCapsMode("", 0, 0);
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            // Saves the current session under ExtraKeys.SESSION for onCreate to restore. The field
            // value must be Serializable or the cast throws.
            outState.putSerializable(key, (Serializable) ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                    5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                    .getField("setHideOnContentScrollEnabled").get(null));
            // The session is written before super.onSaveInstanceState. A null static session is
            // stored as null, and onCreate restores that null without complaint.
            super.onSaveInstanceState(outState);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // It is requested again after every
        // configuration change.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Runs the optional scan lookup, then makes the same session decision as onCreate, but starts
     * InitTask with "resume". On the direct path it presses the home toggle and, if any icon
     * failed to load, restores the saved page.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            // The scan runs only when scan_type is "qrcode" or "barcode", compared ignoring case,
            // and scan_lookup_enabled is true.
            if ((this.getResources().getString(R.string.scan_type).equalsIgnoreCase("qrcode")
                    || this.getResources().getString(R.string.scan_type).equalsIgnoreCase("barcode"))
                    && this.getResources().getBoolean(R.bool.scan_lookup_enabled)) {
                // The placeholder page is switched off while the scan runs. The callback switches
                // it back on after storing the phone number, but only if the callback is reached.
                this.setPlayerActive(false);
                (new ScanTask(this, new ScanTask.Callback() {
                    @Override
                    public void onScanned(ScanResult result) {
                        try {
                            // A null or empty phone number writes null under mobile_number, so the
                            // stored value never keeps a number from an earlier scan.
                            if (result.getData().getPhoneNumber() != null && !result.getData().getPhoneNumber().equals("")) {
                                MainActivity activity = MainActivity.this;
                                String phoneNumber = result.getData().getPhoneNumber();
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = phoneNumber;
                                    args[1] = "mobile_number";
                                    args[0] = activity;
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ((java.lang.Class) ClassResolver.resolve(46
                                            - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                            4 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                MainActivity activity = MainActivity.this;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = null;
                                    args[1] = "mobile_number";
                                    args[0] = activity;
                                    float complexFloat = TypedValue.complexToFloat(0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    ((java.lang.Class) ClassResolver.resolve((complexFloat > 0.0F ? 1
                                            : complexFloat == 0.0F ? 0 : -1) + 45,
                                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            (android.os.Process.myPid() >> 22) + 4))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            MainActivity.this.setPlayerActive(true);
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }, false)).execute(new Void[0]);
            }

            // Same check as in onCreate: a null static session, or one whose getUser() is null,
            // sends control to InitTask("resume"), whose onPostExecute then presses the toggle and
            // restores the page.
            float maxVolume = AudioTrack.getMaxVolume();
            if (((java.lang.Class) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44,
                    (char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4))
                    .getField("setHideOnContentScrollEnabled").get(null) == null) {
                (new MainActivity.InitTask("resume")).execute(new String[0]);
            } else {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                if (((AuthSession) ((java.lang.Class) ClassResolver.resolve(45
                        - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                        4 - TextUtils.getCapsMode("", 0, 0))).getField("setHideOnContentScrollEnabled").get(null))
                        .getUser() == null) {
                    (new MainActivity.InitTask("resume")).execute(new String[0]);
                } else {
                    toggleButton.setPressed(true);
                    // The page is restored here only after IconSource has hit a missing drawable.
                    // Otherwise the pager keeps whatever page it already shows.
                    if (iconExceptionOccurred) {
                        Context context = instance;
                        java.lang.Object dashIndex;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "dash_index";
                            args[0] = context;
                            dashIndex = ((java.lang.Class) ClassResolver.resolve(45 - Color.green(0), (char) View.getDefaultSize(0, 0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (dashIndex != null) {
                            IconViewPager pager = this.viewPager;
                            Context pagerContext = instance;
                            String pagerIndex;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = "dash_index";
                                args[0] = pagerContext;
                                pagerIndex = (String) ((java.lang.Class) ClassResolver.resolve(android.os.Process.getGidForName("") + 46,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.alpha(0) + 4))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pager.setCurrentItem(Integer.parseInt(pagerIndex));
                            PageIndicator pageIndicator = this.indicator;
                            Context indicatorContext = instance;
                            String indicatorIndex;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = "dash_index";
                                args[0] = indicatorContext;
                                int classId = 45 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                indicatorIndex = (String) ((java.lang.Class) ClassResolver.resolve(classId,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pageIndicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared whenever the activity leaves the foreground.
        visible = false;
    }

    /**
     * Returns true only when every entry in perms is already granted. Each granted one writes true
     * under locationalreadygranted and calls setupViews again, so with both permissions granted
     * the adapter is rebuilt twice.
     */
    private boolean checkPermissions(Activity activity) {
        try {
            List<String> perList = new ArrayList<>();
            for (String perm : this.perms) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                    perList.add(perm);
                } else {
                    Context appContext = this.getApplicationContext();
                    Boolean granted = true;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = granted;
                        args[1] = "locationalreadygranted";
                        args[0] = appContext;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve((fraction > 0.0F ? 1
                                : fraction == 0.0F ? 0 : -1) + 45, (char) View.MeasureSpec.getSize(0),
                                3 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.setupViews();
                }
            }

            // All missing permissions go in one request, with code 10, which
            // onRequestPermissionsResult checks before acting.
            if (!perList.isEmpty()) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, perList.toArray(new String[perList.size()]), 10);
                return false;
            }
            return true;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Ignores every request code except 10. Only the first entry of grantResults is checked, so
     * granting one permission and denying the other records true when the granted one is listed
     * first.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != 10) {
                return;
            }
            // An empty grantResults, which happens when the request is cancelled, falls to the
            // else branch and records false under locationgranted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Context appContext = this.getApplicationContext();
                Boolean granted = true;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = granted;
                    args[1] = "locationgranted";
                    args[0] = appContext;
                    int classId = ExpandableListView.getPackedPositionChild(0L) + 46;
                    char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                            5 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Context appContext = this.getApplicationContext();
                Boolean granted = false;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = granted;
                    args[1] = "locationgranted";
                    args[0] = appContext;
                    float minVolume = AudioTrack.getMinVolume();
                    ((java.lang.Class) ClassResolver.resolve(45 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) KeyEvent.normalizeMetaState(0), 4 - Drawable.resolveOpacity(0, 0)))
                            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // A second back press within 3000 ms of the first exits. selectedPosition is reset before
            // finishAffinity closes every activity in the task.
            if (isReadyForQuit) {
                selectedPosition = -1;
                MainActivity.this.finishAffinity();
            } else {
                // The first press shows "Tap again to exit." through the static write method with
                // false as its flag, then arms the exit window.
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = false;
                    args[1] = "Tap again to exit.";
                    args[0] = this;
                    int classId = View.resolveSize(0, 0) + 45;
                    char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    ((java.lang.Class) ClassResolver.resolve(classId, classKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                isReadyForQuit = true;
                // Handler() binds to the calling thread's Looper, here the main thread, so the
                // reset runs on the UI thread 3000 ms later. Each first press posts its own
                // Runnable.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.this.isReadyForQuit = false;
                    }
                }, 3000L);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a string from the encoded table in keys
    private static String decodeString(short lengthSeed, int startSeed, byte offsetSeed) {
        // The output is 26 - 8 * lengthSeed bytes long, so lengthSeed 1 gives 18 bytes. The first
        // byte is startSeed * 2 + 97, and the table is read from index 28 - 25 * offsetSeed
        // onward. Each later byte is the previous byte plus the next table entry minus 7,
        // truncated to a byte.
        int index = 28 - offsetSeed * 25;
        int value = startSeed * 2 + 97;
        int length = 26 - lengthSeed * 8;
        byte[] table = keys;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            value = length + index - 7;
            pos = 0;
        } else {
            pos = 0;
        }

        // index moves one past the starting position before the first table read, so the table
        // entry at the starting index itself is never used.
        while (true) {
            out[pos] = (byte) value;
            pos++;
            index++;
            if (pos == length) {
                // String(byte[], int) with hibyte 0 builds each char as the unsigned value of its
                // byte, so every byte maps to one char from U+0000 to U+00FF.
                return new String(out, 0);
            }

            value = value + table[index] - 7;
        }
    }

    /**
     * Runs before onCreate and checks the environment with a static cache that has a 1930 ms
     * window. When newBase is null, the context is attached without any check.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        long lastCheck = EnvironmentCheck.mainActivityCheckTime;
        IntegrityResult result;
        if (lastCheck != -1L && lastCheck + 1930L >= android.os.SystemClock.elapsedRealtime()) {
            result = EnvironmentCheck.mainActivityResult;
        } else {
            Context appContext;
            if (newBase != null) {
                appContext = newBase.getApplicationContext();
            } else {
                appContext = newBase;
            }
            if (appContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            // The check gets this activity's hashCode, the value 32 and a CheckConfig. Its result
            // and time go into static fields shared by every MainActivity.
            result = EnvironmentCheck.run(appContext, hashCode(), 32, new CheckConfig(769572729));
            EnvironmentCheck.mainActivityResult = result;
            EnvironmentCheck.mainActivityCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = result.expected();
        int actual = result.actual();
        if (actual != expected) {
            // Report the mismatch, then fail on purpose
            new TamperReport(actual, expected, TamperKind.ENVIRONMENT);
            // A mismatch throws ArithmeticException before the Toast is built, because (actual -
            // 1) * actual is always even and the divisor is 0. For actual 7: 6 * 7 = 42, 42 % 2 =
            // 0, and 7 / 0 throws, so super.attachBaseContext is never reached.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        super.attachBaseContext(newBase);
    }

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
     * Throws any Throwable without declaring it: the unchecked cast to T means the compiler treats
     * a checked exception as unchecked. The RuntimeException return type exists only so callers
     * can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pager adapter over a TypedArray of drawables: each position becomes an IconFragment, and a
     * drawable that fails to load becomes a PlaceholderFragment. The TypedArray is kept for the
     * adapter's lifetime and read on every page request.
     */
    public static class IconSource extends FragmentPagerBase {
        private final TypedArray icons;

        public IconSource(androidx.fragment.app.FragmentManager fragmentHost, TypedArray icons) {
            super(fragmentHost);
            this.icons = icons;
        }

        @Override
        public BaseFragment getPage(int pos) {
            try {
                try {
                    // Resources.NotFoundException is the only error handled here. Any other
                    // exception from getDrawable or create leaves getPage through rethrow.
                    return MainActivity.IconFragment.create(this.icons.getDrawable(pos));
                } catch (Resources.NotFoundException notFound) {
                    // A failed position sets the shared error flag and stores the position as text
                    // under curr_item, so position 3 is stored as "3".
                    MainActivity.iconExceptionOccurred = true;
                    Context context = MainActivity.instance;
                    String position = String.valueOf(pos);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = position;
                        args[1] = "curr_item";
                        args[0] = context;
                        ((java.lang.Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 45,
                                (char) (android.os.Process.myPid() >> 22),
                                4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each failed page replaces the static unityPlayer, so setPlayerActive always
                    // acts on the most recent placeholder.
                    MainActivity.unityPlayer = new PlaceholderFragment();
                    return MainActivity.getUnityPlayer();
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public int getPageCount() {
            // Writes the count to mIconCount each time the adapter is asked. setupViews hides the
            // indicator when that count is 1.
            MainActivity.setIconCount(this.icons.length());
            return this.icons.length();
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Shows a single drawable in an ImageView. The drawable is passed through a setter, not
     * fragment arguments, so it is held only in this fragment object.
     */
    public static class IconFragment extends BaseFragment {
        private Drawable iconDrawable;

        public static MainActivity.IconFragment create(Drawable iconDrawable) {
            MainActivity.IconFragment fragment = new MainActivity.IconFragment();
            fragment.setDrawable(iconDrawable);
            return fragment;
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_icon, container, false);
            ImageView iconView = (ImageView) rootView.findViewById(R.id.icon_image);
            // stretch_icons true scales with FIT_XY, filling the view and possibly changing the
            // aspect ratio; false uses CENTER_CROP, keeping the ratio and cropping the overflow.
            if (this.resources().getBoolean(R.bool.stretch_icons)) {
                iconView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            iconView.setImageDrawable(this.iconDrawable);
            return rootView;
        }

        public void setDrawable(Drawable iconDrawable) {
            this.iconDrawable = iconDrawable;
        }
    }

    /**
     * Started by InitTask after a successful validation. onPreExecute picks a server URL on the UI
     * thread, doWork authorizes the session with it on a background thread, and both completion
     * callbacks clear MainActivity.task.
     */
    class BackgroundTask extends AsyncTask {
        /**
         * Shared by every BackgroundTask. xorKey is the XOR value for decodeXorString; the two
         * counters are updated with % 128 at several steps.
         */
        private static byte xorKey = -10;
        private static int branchState = 1;
        private static int branchSeed;
        private String selectedItem;
        public AuthRequest request;

        @Override
        protected java.lang.Object doInBackground(java.lang.Object[] params) {
            // The raw AsyncTask hands over the varargs array exactly as passed. execute(new
            // Void[0]) passes a Void[], so this cast works; an execute call with another array
            // type would throw ClassCastException here.
            return doWork((Void[]) params);
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            onPostExecuteVoid((Void) result);
        }

        public BackgroundTask(AuthRequest request) {
            this.request = request;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            MainActivity.this.task = null;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context context = MainActivity.instance;
                int connected;
                try {
                    java.lang.Object[] args = {context};
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    // connected is 1 when the static method returns true for the context, and 0
                    // otherwise.
                    connected = !((Boolean) ((java.lang.Class) ClassResolver.resolve((uptimeMillis < 0L ? -1
                            : uptimeMillis == 0L ? 0 : 1) + 44, (char) TextUtils.getTrimmedLength(""),
                            View.MeasureSpec.getSize(0) + 4))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args))
                            .booleanValue() ? 0 : 1;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connected != 0) {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.instance);
                    // The fallback server key from resources is decoded only when it carries the
                    // "*'*$" prefix, which is done before the SharedPreferences lookup.
                    String defaultServer = MainActivity.instance.getString(R.string.default_server);
                    String serverKey = preferences.getString("server_key",
                            defaultServer.startsWith("*'*$")
                            ? decodeXorString(defaultServer.substring(4)).intern() : defaultServer);
                    String[] serverUrls = MainActivity.instance.getResources().getStringArray(R.array.server_urls);
                    String[] serverNames = MainActivity.instance.getResources().getStringArray(R.array.server_names);
                    // serverNames and serverUrls are parallel arrays. The stored key is compared
                    // with names 0, 1 and 2 in order, so a key matching none of them leaves
                    // selectedItem null and doWork passes a null server to authorize. If the first
                    // two names do not match, the arrays need at least three entries or the index
                    // throws.
                    if (serverKey.equals(serverNames[0])) {
                        int step = branchSeed + 55;
                        branchState = step % 128;
                        int parity = step % 2;
                        this.selectedItem = serverUrls[0];
                    } else if (serverKey.equals(serverNames[1])) {
                        // For the second name, the URL depends on the parity of branchSeed + 69.
                        // With branchSeed 0 the step is 69, which is odd, so serverUrls[1] is
                        // chosen.
                        int step = branchSeed + 69;
                        branchState = step % 128;
                        this.selectedItem = step % 2 == 0 ? serverUrls[0] : serverUrls[1];
                    } else if (serverKey.equals(serverNames[2])) {
                        int step = branchSeed + 117;
                        branchState = step % 128;
                        int parity = step % 2;
                        this.selectedItem = serverUrls[2];
                    }
                    return;
                }
                int step = branchSeed + 17;
                branchState = step % 128;
                int parity = step % 2;
                MainActivity activity = MainActivity.this;
                // Without a connection, the no-connection message is shown through the static
                // write method with true, and the task is cancelled.
                String message = activity.getResources().getString(R.string.no_connection_message);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = activity;
                    ((java.lang.Class) ClassResolver.resolve(93 - android.text.AndroidCharacter.getMirror('0'),
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16), 4 - View.resolveSize(0, 0)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Cancelling from onPreExecute stops doWork from running; AsyncTask then calls
                // onCancelled instead of onPostExecute, which clears MainActivity.task.
                this.cancel(true);
                int exitStep = branchSeed + 63;
                branchState = exitStep % 128;
                if (exitStep % 2 == 0) {
                    int length = ((java.lang.Object[]) null).length;
                    return;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Reads every input first; any Exception there, such as a failed reflective field read,
         * skips authorization through the labelled break. The session, context, server, request
         * and credentials are then passed to authorize with the scope "account_read user_read".
         */
        protected Void doWork(Void... params) {
            int step = branchSeed + 19;
            branchState = step % 128;
            int parity = step % 2;
            authorize: {
                AuthSession session;
                Context context;
                String server;
                AuthRequest authRequest;
                String clientId;
                String clientSecret;
                try {
                    // The session is read again from the static field, not taken from InitTask. A
                    // null value makes authorize throw a NullPointerException, which the catch
                    // below absorbs.
                    session = (AuthSession) ((java.lang.Class) ClassResolver.resolve(45 - Drawable.resolveOpacity(0, 0),
                            (char) (MotionEvent.axisFromString("") + 1),
                            4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    context = MainActivity.instance;
                    server = this.selectedItem;
                    authRequest = this.request;
                    String rawClientId = MainActivity.this.getString(R.string.oauth_client_id);
                    // The client id and client secret are each decoded only when they carry the
                    // "*'*$" prefix; unmarked values are used as they are.
                    clientId = rawClientId.startsWith("*'*$")
                            ? decodeXorString(rawClientId.substring(4)).intern() : rawClientId;
                    clientSecret = MainActivity.this.getString(R.string.oauth_client_secret);
                    if (clientSecret.startsWith("*'*$")) {
                        int decodeStep = branchSeed + 89;
                        branchState = decodeStep % 128;
                        int decodeParity = decodeStep % 2;
                        clientSecret = decodeXorString(clientSecret.substring(4)).intern();
                        int doneStep = branchSeed + 47;
                        branchState = doneStep % 128;
                        int doneParity = doneStep % 2;
                    }
                } catch (Exception e) {
                    break authorize;
                }
                try {
                    session.authorize(context, server, authRequest, clientId, clientSecret, "account_read user_read");
                } catch (Exception e) {
                    // Failures are ignored
                }
            }
            int tail = branchState + 103;
            branchSeed = tail % 128;
            if ((tail % 2 != 0 ? 55 : 32) != 32) {
                int fail = 46 / 0;
                return null;
            }
            return null;
        }

        /**
         * Clears the activity's reference once the background work is done, so later code no
         * longer sees a running task.
         */
        protected void onPostExecuteVoid(Void result) {
            super.onPostExecute(result);
            MainActivity.this.task = null;
        }

        // Base64-decodes, reverses and XORs the value
        private String decodeXorString(String base64) {
            // Same routine as in the login listener: Base64 DEFAULT decoding, reversing the byte
            // order, and XOR with this class's xorKey of -10, read as UTF-8.
            byte[] decodedBytes = Base64.decode(base64, 0);
            byte[] resultBytes = new byte[decodedBytes.length];

            for (int i = 0; i < decodedBytes.length; i++) {
                resultBytes[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ xorKey);
            }
            return new String(resultBytes, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Validates the static session: onPreExecute creates a session if none exists, captures its
     * request key, checks connectivity and shows a loading dialog. runInBackground calls validate,
     * and onPostExecute dismisses the dialog, reports errors, may start BackgroundTask, and then
     * finishes the "create" or "resume" work.
     */
    class InitTask extends AsyncTask<String, Void, java.lang.Object> {
        private ProgressDialog pDialog;
        /**
         * The request key is captured once on the UI thread. It is used by validate in the
         * background and attached to the AuthRequest and the account lookup afterward.
         */
        private String savedV;
        final MainActivity activity;
        private String action;

        @Override
        protected java.lang.Object doInBackground(String... params) {
            return runInBackground(params);
        }

        public InitTask(String action) {
            this.activity = MainActivity.this;
            this.action = action;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                // When no session exists, a static factory creates one for the context, and it is
                // stored in the static field before getRequestKey is called on it below.
                if (((java.lang.Class) ClassResolver.resolve(46
                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        (char) KeyEvent.normalizeMetaState(0), (byte) KeyEvent.getModifierMetaStateMask() + 5))
                        .getField("setHideOnContentScrollEnabled").get(null) == null) {
                    Context context = MainActivity.instance;
                    java.lang.Object newSession;
                    try {
                        java.lang.Object[] args = {context};
                        int classId = 45 - (android.os.Process.myTid() >> 22);
                        char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        newSession = ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 3))
                                .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45;
                    char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                            5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getField("setHideOnContentScrollEnabled").set(null, newSession);
                }
                int classId = 44 - android.os.Process.getGidForName("");
                char classKey = (char) Color.alpha(0);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                this.savedV = ((AuthSession) ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .getRequestKey(MainActivity.instance);
                Context context = MainActivity.instance;
                boolean connected;
                try {
                    java.lang.Object[] args = {context};
                    long threadTime1 = android.os.SystemClock.currentThreadTimeMillis();
                    connected = (Boolean) ((java.lang.Class) ClassResolver.resolve((threadTime1 < -1L ? -1
                            : threadTime1 == -1L ? 0 : 1) + 44,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (KeyEvent.getMaxKeyCode() >> 16) + 4))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Without a connection, the no-connection message is shown and the task is
                // cancelled before any dialog appears. onCancelled then dismisses the shared
                // legacy dialog if that mode is set, otherwise finds no ProgressDialog to dismiss.
                if (!connected) {
                    MainActivity owner = this.activity;
                    String message = owner.getResources().getString(R.string.no_connection_message);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = owner;
                        int classId1 = 45 - KeyEvent.normalizeMetaState(0);
                        long threadTime1 = android.os.SystemClock.currentThreadTimeMillis();
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassResolver.resolve(classId1,
                                (char) (1 - (threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1)),
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 3))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.cancel(true);
                    return;
                }
                // Both flags true reuses the activity's shared loadingDialog. Otherwise a
                // ProgressDialog is built by a static method from the loading_message resource,
                // used as both title and message, with this task passed as the fourth argument.
                if (this.activity.showDialog && this.activity.useLegacyDialog) {
                    this.activity.loadingDialog.show();
                } else {
                    Context dialogContext = MainActivity.instance;
                    int titleRes = R.string.loading_message;
                    int messageRes = R.string.loading_message;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = this;
                        args[2] = messageRes;
                        args[1] = titleRes;
                        args[0] = dialogContext;
                        long uptimeMillis1 = android.os.SystemClock.uptimeMillis();
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(46
                                - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1),
                                (char) (KeyEvent.getMaxKeyCode() >> 16), 3 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.pDialog = dialog;
                    dialog.show();
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * A task cancelled before this point returns null without calling validate. Any Exception
         * from validate is returned as the result, not thrown, so onPostExecute handles it on the
         * UI thread.
         */
        protected java.lang.Object runInBackground(String... params) {
            try {
                return !this.isCancelled()
                        ? ((AuthSession) ((java.lang.Class) ClassResolver.resolve(45 - TextUtils.getTrimmedLength(""),
                        (char) (android.text.AndroidCharacter.getMirror('0') - 48), TextUtils.getTrimmedLength("") + 4))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .validate(MainActivity.instance, this.savedV) : null;
            } catch (Exception e) {
                return e;
            }
        }

        /**
         * Dismisses whichever dialog this task used and clears the activity's task reference.
         * pDialog is set to null so a later dismiss is skipped.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (this.activity.showDialog && this.activity.useLegacyDialog) {
                this.activity.loadingDialog.dismiss();
            } else {
                ProgressDialog dialog = this.pDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    this.pDialog = null;
                }
            }
            this.activity.task = null;
        }

        @Override
        protected void onPostExecute(java.lang.Object rlt) {
            try {
                // The dialog is dismissed before the result is checked, so the error, invalid and
                // success paths all run with the loader already closed.
                super.onPostExecute(rlt);
                if (this.activity.showDialog && this.activity.useLegacyDialog) {
                    this.activity.loadingDialog.dismiss();
                } else {
                    ProgressDialog dialog = this.pDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        this.pDialog = null;
                    }
                }
                // An Exception result has its message turned into display text by a static method
                // and shown with the flag false. The task reference is then cleared, and no view
                // work for "create" or "resume" runs.
                if (rlt instanceof Exception) {
                    MainActivity owner = this.activity;
                    String message = ((Exception) rlt).getMessage();
                    java.lang.Object errorText;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = message;
                        args[0] = owner;
                        int classId = 45 - TextUtils.indexOf("", "", 0, 0);
                        float complexFloat = TypedValue.complexToFloat(0);
                        errorText = ((java.lang.Class) ClassResolver.resolve(classId,
                                (char) (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1),
                                MotionEvent.axisFromString("") + 5))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Activity.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = false;
                        args[1] = errorText;
                        args[0] = owner;
                        ((java.lang.Class) ClassResolver.resolve(45 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) View.resolveSize(0, 0), 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.activity.task = null;
                    return;
                }
                ValidationResult validation = (ValidationResult) rlt;
                // An invalid result clears the task reference and stops without any message or
                // view update.
                if (!validation.isValid()) {
                    this.activity.task = null;
                    return;
                }
                // The request carries the validated token and the request key captured in
                // onPreExecute. BackgroundTask later passes it to authorize.
                AuthRequest authRequest = new AuthRequest();
                authRequest.setToken(validation.getToken());
                authRequest.setRequestKey(this.savedV);
                // BackgroundTask starts only when fetch_account is true and AccountStore has no
                // account for this request key. execute returns the task itself, which is kept in
                // the activity's task field.
                if (this.activity.getResources().getBoolean(R.bool.fetch_account)
                        && new AccountStore(MainActivity.instance).findAccount(this.savedV) == null) {
                    if (!this.isCancelled()) {
                        MainActivity owner = this.activity;
                        owner.task = owner.new BackgroundTask(authRequest).execute(new Void[0]);
                    } else {
                        this.activity.task = null;
                    }
                }
                // Dismisses again; for the ProgressDialog this is skipped because pDialog is
                // already null, while the shared legacy dialog gets dismiss called a second time.
                if (this.activity.showDialog && this.activity.useLegacyDialog) {
                    this.activity.loadingDialog.dismiss();
                } else {
                    ProgressDialog dialog = this.pDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        this.pDialog = null;
                    }
                }
                // "create" always rebuilds the pager through setupViews and then restores the
                // saved page when dash_index is non-null. The two later reads of dash_index must
                // parse as decimal integers.
                if (this.action.equals("create")) {
                    this.activity.setupViews();
                    Context context = MainActivity.instance;
                    java.lang.Object dashIndex;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = "dash_index";
                        args[0] = context;
                        int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 45;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        dashIndex = ((java.lang.Class) ClassResolver.resolve(classId,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                4 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (dashIndex != null) {
                        IconViewPager pager = this.activity.viewPager;
                        Context pagerContext = MainActivity.instance;
                        String pagerIndex;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "dash_index";
                            args[0] = pagerContext;
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            pagerIndex = (String) ((java.lang.Class) ClassResolver.resolve((actionKeyTimeout < 0L ? -1
                                    : actionKeyTimeout == 0L ? 0 : 1) + 44,
                                    (char) View.combineMeasuredStates(0, 0), View.resolveSizeAndState(0, 0, 0) + 4))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pager.setCurrentItem(Integer.parseInt(pagerIndex));
                        PageIndicator pageIndicator = this.activity.indicator;
                        Context indicatorContext = MainActivity.instance;
                        String indicatorIndex;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "dash_index";
                            args[0] = indicatorContext;
                            int classId = View.getDefaultSize(0, 0) + 45;
                            float minVolume = AudioTrack.getMinVolume();
                            indicatorIndex = (String) ((java.lang.Class) ClassResolver.resolve(classId,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    TextUtils.getOffsetAfter("", 0) + 4))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pageIndicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                    }
                } else if (this.action.equals("resume")) {
                    MainActivity.toggleButton.setPressed(true);
                    if (MainActivity.hasIconError()) {
                        this.activity.setupViews();
                        Context context = MainActivity.instance;
                        java.lang.Object dashIndex;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "dash_index";
                            args[0] = context;
                            dashIndex = ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 46,
                                    (char) Color.alpha(0), 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (dashIndex != null) {
                            IconViewPager pager = this.activity.viewPager;
                            Context pagerContext = MainActivity.instance;
                            String pagerIndex;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = "dash_index";
                                args[0] = pagerContext;
                                pagerIndex = (String) ((java.lang.Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 45,
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pager.setCurrentItem(Integer.parseInt(pagerIndex));
                            PageIndicator pageIndicator = this.activity.indicator;
                            Context indicatorContext = MainActivity.instance;
                            String indicatorIndex;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = "dash_index";
                                args[0] = indicatorContext;
                                int classId = (ViewConfiguration.getTouchSlop() >> 8) + 45;
                                char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                indicatorIndex = (String) ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pageIndicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                        }
                    }
                }
                // Reached on every successful path, including the one that stored a new
                // BackgroundTask in task just above.
                this.activity.task = null;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
