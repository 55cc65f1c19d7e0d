/*
 * Shows a web page in a WebView inside a drawer-based activity, taking the page address and header
 * title from the launching Intent's "url" and "title" extras. Before any UI is built,
 * attachBaseContext and onCreate run three integrity checks (config, settings, certificate), each
 * cached in static fields for about two seconds, and a mismatch is reported and then ends in an
 * exception. onCreate then builds the header and WebView, reads the loading-indicator flags, and
 * starts UrlLoadTask; onResume rereads the extras and starts the task again. UrlLoadTask first
 * asks a reflectively loaded helper whether loading may proceed, then hands the static url to the
 * WebView on the main thread. Fullscreen video is handled by FullscreenChromeClient, whose
 * listener switches window flags.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import o.ReflectionLoader;
import o.IntegrityResult;
import o.ConfigCacheStore;
import o.SettingsCache;
import o.CertificateCache;
import o.ErrorReporter;
import o.ReportTags;
import o.DrawerActivity;
import o.BundleKeys;

public class WebPageActivity extends DrawerActivity {

    /**
     * Static, so a newer instance's onCreate or onResume overwrites the value every other instance
     * reads.
     */
    private static String title;
    /**
     * Starts true and is not reassigned in this class; gates the WebView calls in onResume,
     * onPause and onDestroy.
     */
    private Boolean webEnabled = true;

    /**
     * Static and read by UrlLoadTask off the main thread; null when the Intent has no "url" extra.
     */
    private static String url;
    private static Intent intent;
    /**
     * Delta table walked by decodeString; changing any entry changes the class and method names
     * onCreate resolves from it.
     */
    public static final byte[] ENCODED_BYTES = {122, -40, -25, 9, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int CHAR_OFFSET;

    private WebView webView;
    ProgressBar progressBar;
    /**
     * Only when this and showDialogOnLoad are both true does loading use loadingDialog; otherwise
     * progressBar is used.
     */
    boolean useDialog;
    /**
     * Created reflectively late in onCreate; the WebView callbacks dereference it in dialog mode,
     * which is safe only because loading starts after onCreate finishes.
     */
    Dialog loadingDialog;
    boolean showDialogOnLoad;
    private FullscreenChromeClient fullScreenHelper;

    static {
        CHAR_OFFSET = 46;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // A result is reused while it is at most 2017 ms old; -1 means no check has run yet.
            // Example: last check at 10000, now 11500, and 10000 + 2017 = 12017 >= 11500, so the
            // cached result is used.
            long lastSettingsTime = SettingsCache.lastCheckTime;
            if (lastSettingsTime != -1L && lastSettingsTime + 2017L >= SystemClock.elapsedRealtime()) {
                IntegrityResult cachedSettings = SettingsCache.cached;
                int kek = cachedSettings.expectedValue();
                int lol = cachedSettings.actualValue();
                if (lol != kek) {
                    new ErrorReporter(lol, kek, ReportTags.SETTINGS_MISMATCH);
                    // Every value of lol throws in this block: a negative size fails here, zero
                    // fails on the -1 index, and a positive lol reaches index -1 below because lol
                    // * (lol - 1) is even.
                    int[] a = new int[lol];
                    a[lol - 1] = 1;
                    // The index is always -1, so a failed check ends in an exception
                    Toast.makeText(null, a[lol * (lol - 1) % 2 - 1], Toast.LENGTH_LONG).show();
                }
            } else {
                // Before a base context is attached, a class and static method whose names come
                // from decodeString are invoked to supply a Context instead.
                Context context = getBaseContext();
                if (context == null) {
                    Class<?> clazz = Class.forName(decodeString((byte) (ENCODED_BYTES[8] + 1), ENCODED_BYTES[8], (byte) (-ENCODED_BYTES[8])));
                    Method method = clazz.getMethod(decodeString((byte) (-ENCODED_BYTES[8]), (byte) (-ENCODED_BYTES[17]), (byte) (ENCODED_BYTES[8] + 1)));
                    context = (Context) method.invoke(null, (Object[]) null);
                }
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context != null) {
                    // Result and timestamp are stored together, so a further onCreate within the
                    // window skips the check; with no Context at all nothing is cached and the
                    // next call checks again.
                    IntegrityResult data = SettingsCache.check(context, hashCode());
                    SettingsCache.cached = data;
                    SettingsCache.lastCheckTime = SystemClock.elapsedRealtime();
                    int kek = data.expectedValue();
                    int lol = data.actualValue();
                    if (lol != kek) {
                        new ErrorReporter(lol, kek, ReportTags.SETTINGS_MISMATCH);
                        int[] a = new int[lol];
                        a[lol - 1] = 1;
                        Toast.makeText(null, a[lol * (lol - 1) % 2 - 1], Toast.LENGTH_LONG).show();
                    }
                }
            }
            // Certificate check follows the same caching scheme with a 1851 ms window; on mismatch
            // the result's subject and issuer go along with the report.
            long lastCertTime = CertificateCache.lastCheckTime;
            if (lastCertTime != -1L && lastCertTime + 1851L >= SystemClock.elapsedRealtime()) {
                IntegrityResult cached = CertificateCache.cachedResult;
                int kek = cached.expectedValue();
                int lol = cached.actualValue();
                if (lol != kek) {
                    List<String> cert = new ArrayList<>();
                    cert.add(cached.subject());
                    cert.add(cached.issuer());
                    new ErrorReporter(lol, kek, ReportTags.CERTIFICATE_MISMATCH, cert);
                    int[] a = new int[lol];
                    a[lol - 1] = 1;
                    Toast.makeText(null, a[lol * (lol - 1) % 2 - 1], Toast.LENGTH_LONG).show();
                }
            } else {
                Context context = getBaseContext();
                if (context == null) {
                    Class<?> clazz = Class.forName(decodeString((byte) (ENCODED_BYTES[8] + 1), ENCODED_BYTES[8], (byte) (-ENCODED_BYTES[8])));
                    Method method = clazz.getMethod(decodeString((byte) (-ENCODED_BYTES[8]), (byte) (-ENCODED_BYTES[17]), (byte) (ENCODED_BYTES[8] + 1)));
                    context = (Context) method.invoke(null, (Object[]) null);
                }
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context != null) {
                    IntegrityResult data = CertificateCache.check(context, hashCode(), 4);
                    CertificateCache.cachedResult = data;
                    CertificateCache.lastCheckTime = SystemClock.elapsedRealtime();
                    int kek = data.expectedValue();
                    int lol = data.actualValue();
                    if (lol != kek) {
                        List<String> cert = new ArrayList<>();
                        cert.add(data.subject());
                        cert.add(data.issuer());
                        new ErrorReporter(lol, kek, ReportTags.CERTIFICATE_MISMATCH, cert);
                        int[] a = new int[lol];
                        a[lol - 1] = 1;
                        Toast.makeText(null, a[lol * (lol - 1) % 2 - 1], Toast.LENGTH_LONG).show();
                    }
                }
            }
            // Reached only when both checks match, so a failed check stops creation before any
            // view is set up.
            super.onCreate(savedInstanceState);
            // Inherited from DrawerActivity; also reset at the start of onResume.
            selectedPosition = -1;

            // Pairs with onSaveInstanceState, which stores the same-named static field under the
            // same key; here the saved value is cast to ApiClient and written back, so any other
            // stored type throws ClassCastException.
            if (savedInstanceState != null && savedInstanceState.containsKey(BundleKeys.SAVED_STATE)) {
                ApiClient data = (ApiClient) savedInstanceState.getSerializable(BundleKeys.SAVED_STATE);
                Object s = ReflectionLoader.loadClass(TextUtils.indexOf("", '0', 0) + 46, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 4 - Color.red(0));
                Field w = ((Class<?>) s).getField("setHideOnContentScrollEnabled");
                w.set(null, data);
            }

            // addHeaderView reads the static title before the extras below refresh it; onResume
            // sets titleText again from the refreshed value.
            drawerLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.background));
            addHeaderView();
            setupWebView();

            intent = getIntent();
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");

            try {
                // The reflective result is unboxed, so a null return throws NullPointerException.
                showDialogOnLoad = (Boolean) ((Class<?>) ReflectionLoader.loadClass(View.combineMeasuredStates(0, 0) + 45, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4)).getMethod("read", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                // Reflective calls wrap the target's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own failure, and with no cause the
                // reflective error itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            useDialog = getResources().getBoolean(R.bool.use_dialog);
            try {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                float maxVolume = AudioTrack.getMaxVolume();
                // Dialog factory is looked up by name on the reflectively loaded class and called
                // with this activity as its only argument.
                loadingDialog = (Dialog) ((Class<?>) ReflectionLoader.loadClass(46 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4)).getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The task's background step only returns the static url; the real load happens in
            // onPostExecute on the main thread.
            WebPageActivity.UrlLoadTask loadTask = new WebPageActivity.UrlLoadTask();
            loadTask.execute();
        } catch (Throwable thrown) {
            // Lets checked throwables from the reflective calls leave onCreate unchanged without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run after the content view exists, since it looks up progress_bar, web_view,
     * main_layout and video_container by id.
     */
    private void setupWebView() {
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Show loader when the page starts loading
                if (useDialog && showDialogOnLoad) {
                    loadingDialog.show();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hide loader when the page finishes loading
                if (useDialog && showDialogOnLoad) {
                    loadingDialog.dismiss();
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        View nonVideoLayout = findViewById(R.id.main_layout);
        ViewGroup videoLayout = findViewById(R.id.video_container);
        View loadingView = getLayoutInflater().inflate(R.layout.video_progress, null);
        // The helper receives the normal layout, the video container and an inflated progress
        // view, and is installed as the chrome client below.
        fullScreenHelper = new FullscreenChromeClient(nonVideoLayout, videoLayout, loadingView, webView);
        fullScreenHelper.setFullscreenListener(new FullscreenChromeClient.FullscreenListener() {
            @Override
            public void onFullscreenChanged(boolean enterFullscreen) {
                if (enterFullscreen) {
                    // Entering fullscreen adds fullscreen and keep-screen-on flags and dims system
                    // bars; leaving clears exactly those two flags and makes the bars visible
                    // again.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    lp.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(lp);

                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    lp.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(lp);

                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        });
        webView.setWebChromeClient(fullScreenHelper);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inserts the header at index 0 of contentFrame so it sits above the existing content, with
     * its toolbar padded down by the inherited paddingTop.
     */
    public void addHeaderView() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headerView = inflater.inflate(R.layout.header, null, false);
        RelativeLayout toolBar = headerView.findViewById(R.id.main_layout);
        toolBar.setPaddingRelative(0, paddingTop, 0, 0);

        titleText.setText(title);
        contentFrame.addView(headerView, 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // Reads the static field that onCreate restores, so state survives recreation through
            // the bundle.
            Object s = ReflectionLoader.loadClass(44 - TextUtils.indexOf("", '0', 0, 0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            Field w = ((Class<?>) s).getField("setHideOnContentScrollEnabled");
            // A value that is not Serializable throws ClassCastException here, which is rethrown
            // unchanged.
            outState.putSerializable(BundleKeys.SAVED_STATE, (Serializable) w.get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every configuration change requests portrait again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        selectedPosition = -1;
        super.onResume();

        // Rereads the extras on each resume so the static url and title match this activity's
        // Intent.
        intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headerView = inflater.inflate(R.layout.header, null, false);
        RelativeLayout toolBar = headerView.findViewById(R.id.main_layout);
        toolBar.setPaddingRelative(0, paddingTop, 0, 0);

        // hasCustomFont is inherited; applyCustomFont only changes titleText's typeface.
        if (hasCustomFont) {
            applyCustomFont();
        }
        titleText.setText(title);
        if (!webEnabled) {
            return;
        }
        try {
            webView.onResume();
            // Runs on every resume, including the one right after onCreate, so each return to the
            // activity loads the url again.
            WebPageActivity.UrlLoadTask loadTask = new WebPageActivity.UrlLoadTask();
            loadTask.execute();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void applyCustomFont() {
        String fontAssetName = getResources().getString(R.string.font_asset);
        AssetManager am = getResources().getAssets();
        // An empty font name skips the lookup; a missing asset makes open throw, which is printed
        // and leaves the default typeface.
        if (!TextUtils.isEmpty(fontAssetName)) {
            try {
                InputStream is = am.open(fontAssetName);
                if (is != null) {
                    Typeface typeFace = Typeface.createFromAsset(getAssets(), fontAssetName);
                    titleText.setTypeface(typeFace);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!webEnabled) {
            return;
        }
        try {
            // Pauses the WebView and stops any page still loading; exceptions from either are
            // caught and ignored.
            webView.onPause();
            webView.stopLoading();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onDestroy() {
        if (webEnabled) {
            if (webView != null) {
                // The WebView is detached from its parent before destroy, and the check runs
                // before super.onDestroy.
                ViewGroup parentViewGroup = (ViewGroup) webView.getParent();
                if (parentViewGroup != null) {
                    parentViewGroup.removeView(webView);
                }
                webView.destroy();
            }
        }
        super.onDestroy();
    }

    // Builds a string from the byte deltas in ENCODED_BYTES
    private static String decodeString(short start, short offset, byte length) {
        byte[] key = ENCODED_BYTES;
        int keyIndex = offset + 4;
        int size = length * 8 + 18;
        int current = start * 2 + 97;
        byte[] buf = new byte[size];
        int last = size - 1;
        int pos;
        if (key == null) {
            current = last + -keyIndex - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // Writes before testing pos against last, so exactly size bytes are filled from size -
            // 1 deltas.
            buf[pos] = (byte) current;
            keyIndex++;
            int next = pos + 1;
            if (pos == last) {
                // The hibyte constructor with 0 turns each byte into the char (b & 0xff), giving
                // values 0 to 255.
                return new String(buf, 0);
            }
            byte delta = key[keyIndex];
            pos = next;
            // Computed as an int; the cast on the next store keeps only the low eight bits.
            current = current + -delta - 7;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        long time2 = ConfigCacheStore.webPageActivityCheckTime;
        IntegrityResult c = null;
        // Config check result is reused for 2000 ms, on the same scheme as the checks in onCreate.
        if (time2 != -1L && time2 + 2000L >= SystemClock.elapsedRealtime()) {
            c = ConfigCacheStore.webPageActivityResult;
        } else {
            Context newz = null;
            if (newBase != null) {
                newz = newBase.getApplicationContext();
            }
            if (newz != null) {
                // Without an application context the check is skipped and the base context is
                // attached unchecked.
                IntegrityResult app = ConfigCacheStore.check(newz, hashCode(), 32, new CheckConfig(-2048763721));
                ConfigCacheStore.webPageActivityResult = app;
                ConfigCacheStore.webPageActivityCheckTime = SystemClock.elapsedRealtime();
                c = app;
            } else {
                super.attachBaseContext(newBase);
                return;
            }
        }
        int write = c.expectedValue();
        int mesSim0 = c.actualValue();
        // A mismatch is reported under CONFIG_MISMATCH and throws before super.attachBaseContext,
        // so the activity never receives its base context.
        if (mesSim0 != write) {
            new ErrorReporter(mesSim0,
                    write,
                    ReportTags.CONFIG_MISMATCH);
            // The divisor is always zero, so a failed check ends in an exception
            Toast.makeText(null, mesSim0 / ((mesSim0 - 1) * mesSim0 % 2), Toast.LENGTH_SHORT).show();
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the compiler accepts rethrowing
        // checked throwables; the RuntimeException return type only lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }

    /**
     * Non-static inner class, so each task holds its activity. Order: onPreExecute may cancel,
     * doInBackground returns the static url, and onPostExecute loads it.
     */
    class UrlLoadTask extends AsyncTask<Void, Void, Object> {
        private UrlLoadTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean shouldLoad;
                try {
                    int classIndex = (Process.myTid() >> 22) + 45;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The helper's answer is unboxed into shouldLoad, so a null return throws
                    // NullPointerException.
                    shouldLoad = (Boolean) ((Class<?>) ReflectionLoader.loadClass(classIndex, (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, WebPageActivity.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!shouldLoad) {
                    // When the helper refuses, the load_error string goes to the reflective
                    // "write" method with true.
                    String failedToLoadMessage = WebPageActivity.this.getResources().getString(R.string.load_error);
                    try {
                        ((Class<?>) ReflectionLoader.loadClass(45 - KeyEvent.getDeadChar(0, 0), (char) (KeyEvent.normalizeMetaState(0)), 4 + (ViewConfiguration.getTouchSlop() >> 8))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, WebPageActivity.this, failedToLoadMessage, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling makes AsyncTask call onCancelled instead of onPostExecute, so no
                    // page is loaded.
                    this.cancel(true);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected Object doInBackground(final Void... params) {
            return loadUrlInBackground(params);
        }

        protected Object loadUrlInBackground(final Void... params) {
            try {
                // Returns whatever url held when the background step ran, including null.
                return WebPageActivity.url;
            } catch (final Exception e) {
                e.getMessage();
            }

            return "";
        }

        @Override
        protected void onPostExecute(final Object result) {
            try {
                super.onPostExecute(result);
                String webUrl = "";
                // Trace: a null result shows this message, fails the String test below and shows
                // the second message, then loads ""; an empty string shows only this message and
                // loads "".
                if (result == null || result instanceof String && ((String) result).isEmpty()) {
                    String message = "Could not load this webpage. The app may have been misconfigured.";
                    try {
                        Method method = ((Class<?>) ReflectionLoader.loadClass(AndroidCharacter.getMirror('0') - 3, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 4 - Color.red(0))).getMethod("write", Activity.class, String.class, boolean.class);
                        method.invoke(null, WebPageActivity.this, message, false);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (result instanceof String) {
                    webUrl = (String) result;
                } else {
                    String message = "Could not load this webpage. The app may have been misconfigured.";
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Method method = ((Class<?>) ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0') + 46,
                                (char) Color.argb(0, 0, 0, 0),
                                5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getMethod(
                                "write", Activity.class, String.class, boolean.class);
                        method.invoke(null, WebPageActivity.this, message, false);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Runs on the main thread, as WebView requires; webUrl is "" unless the result was
                // a String.
                webView.loadUrl(webUrl);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
