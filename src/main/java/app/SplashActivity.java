/*
 * Shows a timed splash screen whose title, subtitle and icon depend on the "screen" extra of the
 * launching intent, then moves to another screen on a tap or after three seconds. Before any UI
 * appears, attachBaseContext runs a config check and onCreate runs integrity and certificate
 * checks, each caching its result and time in static fields for roughly two seconds. A mismatch
 * between expected and actual codes creates a TamperReport and then throws. After the checks,
 * onCreate inflates the layout, loads the font, fills text per screen, sizes the icon, wires the
 * click handler and schedules the delayed task. The click handler and the delayed task both route
 * on the same screen field, but they send "surveyDashboard" to different places.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import o.HiddenClasses;
import o.ConfigCacheStore;
import o.IntegrityCheckCache;
import o.CertificateCache;
import o.TamperReport;
import o.TamperType;
import o.MainActivity;
import o.IntegrityResult;

public class SplashActivity extends Activity {
    /**
     * Filled by readScreenMetrics from the default display; onCreate declares a local screenWidth
     * taken from the intent, so the icon size comes from the intent value, not from this field.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Set from the "screen" extra; onCreate, the click listener and the delayed task call equals
     * on it without a null check, so the launching intent must supply it.
     */
    public String screen;
    LinearLayout actionLayout;
    TextView titleText;
    TextView subtitleText;
    Typeface typeface;
    /**
     * Opened in loadFont and closed in its finally block; the typeface itself is built from the
     * asset name, not from this stream.
     */
    InputStream fontStream;

    @Override
    protected void onCreate(Bundle paramBundle) {
        try {
            // A value of -1 means no integrity check has run yet in this process.
            long lastIntegrityCheck = IntegrityCheckCache.lastCheckTime;
            integrityCheck:
            {
                IntegrityResult integrityResult;
                // Reruns the check when none is cached or the cached one is more than 2002 ms old,
                // e.g. last check at 10000 and now 12003 gives 12002 < 12003, so it reruns.
                if (lastIntegrityCheck == -1 || lastIntegrityCheck + 2002L < android.os.SystemClock.elapsedRealtime()) {
                    Context context = getBaseContext();
                    if (context == null) {
                        // looks the context up by reflection
                        byte seed = (byte) (ENCODED[8] - 1);
                        java.lang.Class<?> clazz = java.lang.Class.forName(decode(seed, seed, ENCODED[8]));
                        byte key = ENCODED[8];
                        context = (Context) clazz.getMethod(decode(key, key, (byte) (key - 1))).invoke(null, (java.lang.Object[]) null);
                    }

                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context from either source, the whole integrity block is left and no
                    // result is compared.
                    if (context == null) {
                        break integrityCheck;
                    }
                    // The result and its time are stored together, so any later call within the
                    // window reuses this result.
                    IntegrityCheckCache.result = IntegrityCheckCache.check(context, this.hashCode());
                    IntegrityCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                    integrityResult = IntegrityCheckCache.result;
                } else {
                    integrityResult = IntegrityCheckCache.result;
                }
                // A passing result has equal expected and actual codes; any difference counts as
                // integrity tampering.
                int st = integrityResult.expectedCode();
                int act = integrityResult.actualCode();
                if (act != st) {
                    new TamperReport(act, st, TamperType.INTEGRITY);
                    // deliberately fails: the index is always -1
                    int[] codes = new int[act];
                    int last = act - 1;
                    codes[last] = 1;
                    Toast.makeText(null, codes[act * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // Same caching scheme as the integrity block, but with an 1883 ms window.
            long lastCertificateCheck = CertificateCache.lastCheckTime;
            certificateCheck:
            {
                IntegrityResult certificateResult;
                if (lastCertificateCheck == -1 || lastCertificateCheck + 1883L < android.os.SystemClock.elapsedRealtime()) {
                    Context context = getBaseContext();
                    if (context == null) {
                        // looks the context up by reflection
                        byte seed = (byte) (ENCODED[8] - 1);
                        java.lang.Class<?> clazz = java.lang.Class.forName(decode(seed, seed, ENCODED[8]));
                        byte key = ENCODED[8];
                        context = (Context) clazz.getMethod(decode(key, key, (byte) (key - 1))).invoke(null, (java.lang.Object[]) null);
                    }

                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break certificateCheck;
                    }
                    CertificateCache.cachedResult = CertificateCache.check(context,
                            this.hashCode(), 4);
                    CertificateCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                    certificateResult = CertificateCache.cachedResult;
                } else {
                    certificateResult = CertificateCache.cachedResult;
                }
                int st = certificateResult.expectedCode();
                int act = certificateResult.actualCode();
                if (act != st) {
                    // The expected fingerprint goes first and the actual one second, and both are
                    // passed to the report with the codes.
                    List<String> fps = new ArrayList<String>();
                    fps.add(certificateResult.expectedFingerprint());
                    fps.add(certificateResult.actualFingerprint());
                    new TamperReport(act, st, TamperType.CERTIFICATE, fps);
                    // deliberately fails: the index is always -1
                    int[] codes = new int[act];
                    int last = act - 1;
                    codes[last] = 1;
                    Toast.makeText(null, codes[act * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // super.onCreate runs only after both checks pass or are skipped, so a failed check
            // ends creation before any layout is set.
            super.onCreate(paramBundle);
            setContentView(R.layout.activity_splash);

            readScreenMetrics();
            // Below API 26 the activity is locked to portrait; on 26 and later the requested
            // orientation is left unchanged.
            if (Build.VERSION.SDK_INT < 26) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            actionLayout = findViewById(R.id.layout_action);
            titleText = findViewById(R.id.txt_title);
            subtitleText = findViewById(R.id.txt_subtitle);
            ImageView actionIcon = findViewById(R.id.img_icon);
            // Applies the background_alpha integer resource to the action layout's background,
            // where setAlpha expects 0 to 255.
            actionLayout.getBackground().setAlpha(
                    getResources().getInteger(R.integer.background_alpha)
            );

            Intent intent = getIntent();
            screen = intent.getStringExtra("screen");
            // Defaults to 0 when the extra is absent, which gives a 0 px icon; e.g. 1080 gives
            // (int)(1080 * 0.155) = 167 px.
            int screenWidth = intent.getIntExtra("screenwidth", 0);
            // Doubled below for the icon and title bottom margins, e.g. 20 gives 40 px.
            int topBottomSpace = intent.getIntExtra("topbottomspace", 0);
            int iconSize = (int) (screenWidth * 0.155);
            // Must run after titleText and subtitleText are found, since it sets their typeface.
            loadFont();
            // Only recharge, survey, surveyDashboard and forgotcardcode set text here; any other
            // value keeps the layout's own strings.
            if(screen.equals("recharge")) {
                titleText.setText(
                        this.getResources().getString(R.string.recharge_title)
                );
                subtitleText.setText(
                        this.getResources().getString(R.string.recharge_subtitle)
                );
            }else if(screen.equals("survey") || screen.equals("surveyDashboard")) {
                titleText.setText(
                        this.getResources().getString(R.string.survey_title)
                );
                subtitleText.setText(
                        this.getResources().getString(R.string.survey_subtitle)
                );
            }else if(screen.equals("forgotcardcode")) {
                titleText.setText(
                        this.getResources().getString(R.string.forgot_card_code_title)
                );
                String payCode = this.getResources().getString(R.string.pay_code);
                // An empty pay_code hides the subtitle with GONE, so it takes no space in the
                // layout.
                if(payCode.length()>0)
                    subtitleText.setText(payCode);
                else subtitleText.setVisibility(View.GONE);
                String copiedPasscode = this.getResources().getString(R.string.copied_passcode);
                // Invokes a static write(View, String) method on a class returned by
                // HiddenClasses.load, passing the action layout and the copied_passcode string.
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = copiedPasscode;
                    args[0] = actionLayout;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) HiddenClasses.load((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 44,
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 5)).getMethod("write", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error; if there is no cause, the caught throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The icon is always square and the margins are set for every screen value, not only
            // the ones that change the text.
            LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) actionIcon.getLayoutParams();
            imgParams.width = iconSize;
            imgParams.height = iconSize;
            imgParams.setMargins(0, 0, 0, topBottomSpace*2);
            actionIcon.setLayoutParams(imgParams);
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            titleParams.setMargins(0, 0, 0, topBottomSpace*2);
            titleText.setLayoutParams(titleParams);

            // A tap routes at once instead of waiting for the timer; for surveyDashboard this path
            // calls a reflected method with this activity, while the timer starts HomeActivity.
            actionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (screen.equals("survey")) {
                            Intent dashboardHomeActivity = new Intent(SplashActivity.this, MainActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task
                            // and removes the activities above it.
                            dashboardHomeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dashboardHomeActivity);
                            SplashActivity.this.finish();
                        } else if (screen.equals("surveyDashboard")) {
                            try {
                                java.lang.Object[] args = {SplashActivity.this};
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                ((java.lang.Class) HiddenClasses.load((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 44,
                                        (char) (android.os.Process.myPid() >> 22), Drawable.resolveOpacity(0, 0) + 4))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Reached only if the reflective call returned; a rethrown cause skips
                            // finish and leaves onClick through the outer catch.
                            SplashActivity.this.finish();
                        } else if (screen.equals("forgotcardcode")) {
                            String packageName = getPackageName();
                            // An implicit intent whose action is the package name plus
                            // ".HomeActivity"; it resolves only if some activity declares that
                            // action.
                            Intent mainActivity = new Intent(packageName + ".HomeActivity");
                            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(mainActivity);
                            SplashActivity.this.finish();
                        } else {
                            SplashActivity.this.finish();
                        }
                    } catch (Throwable thrown) {
                        // onClick cannot declare checked exceptions, so sneakyThrow rethrows them
                        // unchanged.
                        throw sneakyThrow(thrown);
                    }
                }
            });

            // Scheduled last, so the three-second wait starts only after the layout setup
            // succeeds.
            this.scheduleFinish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Applies the dashboard_font asset to both text views when the resource is non-empty; a
     * missing or unreadable asset is logged, and the default typeface stays.
     */
    private void loadFont() {
        String dashboardFontName = this.getResources().getString(R.string.dashboard_font);
        AssetManager assetManager = this.getResources().getAssets();

        if (!TextUtils.isEmpty(dashboardFontName)) {
            try {
                // AssetManager.open throws if the asset is missing, so createFromAsset and
                // setTypeface are skipped in that case.
                fontStream = assetManager.open(dashboardFontName);
                typeface = Typeface.createFromAsset(this.getAssets(), dashboardFontName);
                subtitleText.setTypeface(typeface);
                titleText.setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                // Runs on success and on failure, closing the stream only if open returned one.
                try {
                    if (fontStream != null) fontStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Reads the default display size in pixels through the WINDOW_SERVICE WindowManager.
     */
    private void readScreenMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(
                Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    private void scheduleFinish() {
        // Handler() binds to the current thread's Looper, the main thread in onCreate, so run
        // executes on the UI thread after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips routing when a tap already finished the activity, so no second activity is
                // started.
                if (SplashActivity.this.isFinishing()) return;
                if (screen.equals("survey")) {
                    Intent dashboardHomeActivity = new Intent(SplashActivity.this, MainActivity.class);
                    dashboardHomeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(dashboardHomeActivity);
                    SplashActivity.this.finish();
                } else if (screen.equals("surveyDashboard")) {
                    // Unlike the tap path, the timer sends surveyDashboard to the HomeActivity
                    // action, just like forgotcardcode.
                    String packageName = getPackageName();
                    Intent mainActivity = new Intent(packageName + ".HomeActivity");
                    mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainActivity);
                    SplashActivity.this.finish();
                } else if (screen.equals("forgotcardcode")) {
                    String packageName = getPackageName();
                    Intent mainActivity = new Intent(packageName + ".HomeActivity");
                    mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainActivity);
                    SplashActivity.this.finish();
                } else {SplashActivity.this.finish();}
            }
        }, 3000L);
    }

    public static final int SEED = 33;
    public static final byte[] ENCODED = {};

    // decodes a string from ENCODED
    private static String decode(int seed, int key, short bias) {
        // The output length is 26 - 8 * seed and reading starts at 28 - 25 * bias; the first
        // output byte is 2 * key + 97, and each later byte adds data[offset] - 7 to the running
        // value, so the pieces are read from ENCODED in sequence.
        int pos = 26 - seed * 8;
        int offset = 28 - bias * 25;
        int keyVal = key * 2 + 97;
        byte[] data = ENCODED;
        byte[] out = new byte[pos];
        int i = 0;
        if (data == null) {
            keyVal += pos - 7;
        }
        do {
            out[i++] = (byte) keyVal;
            if (i == pos) {
                // The hibyte constructor with 0 maps each byte b to the char (b & 0xff), so the
                // result holds only chars U+0000 to U+00FF.
                return new String(out, 0);
            }
            keyVal += data[++offset] - 7;
        } while (true);
    }


    @Override
    public  void attachBaseContext(Context context) {

        IntegrityResult configResult;
        // Reuses the cached config result when one exists and is at most 2002 ms old; the >= here
        // keeps a result of exactly 2002 ms, e.g. checked at 5000 and now 7002, while onCreate's
        // strict < would rerun it.
        if (ConfigCacheStore.splashActivityCheckTime != -1 && ConfigCacheStore.splashActivityCheckTime + 2002L >= android.os.SystemClock.elapsedRealtime()) {
            configResult = ConfigCacheStore.splashActivityResult;
        } else {
            Context ctx = (context != null ? context.getApplicationContext() : null);
            // With no application context, the config check is skipped and the base context is
            // attached as usual.
            if (ctx == null) {
                super.attachBaseContext(context);
                return;
            }
            ConfigCacheStore.splashActivityResult = ConfigCacheStore.check(ctx, this.hashCode(), 32, new CheckConfig(-1697087949));
            // The result and its time are written together, so the next attachment within the
            // window reuses them.
            ConfigCacheStore.splashActivityCheckTime = android.os.SystemClock.elapsedRealtime();
            configResult = ConfigCacheStore.splashActivityResult;
        }

        int st = configResult.expectedCode();
        int act = configResult.actualCode();
        // A mismatch is reported as CONFIG tampering before super.attachBaseContext runs, so the
        // exception that follows leaves the activity without a base context.
        if (act != st) {
            new TamperReport(act, st, TamperType.CONFIG);
            // deliberately fails: the divisor is always 0
            Toast.makeText(null, act / ((act - 1) * act % 2), Toast.LENGTH_SHORT).show();
        }

        // Every path through this method that returns attaches the context, including the early
        // return above.
        super.attachBaseContext(context);
    }


    /**
     * This override and the four that follow only delegate to the superclass.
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


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves
        // unchanged; the declared RuntimeException return type lets callers write "throw
        // sneakyThrow(...)" to satisfy flow analysis.
        throw (T) thrown;
    }
}
