/*
 * Hosts a WebView whose start URL comes from the launching Intent, and gates startup on three
 * cached checks whose expected and actual values must match. attachBaseContext runs the
 * EnvironmentCheck comparison, and onCreate runs the IntegrityCheck and CertificateCheck
 * comparisons before super.onCreate. onCreate then builds the header and WebView and, from a
 * reflectively called Boolean test, starts either SecondLoadTask or LoadTask. Each task fills the
 * $OAUTH and $PCN placeholders of a URL in the background, and its onPostExecute loads the result
 * into the WebView. Page file-chooser requests launch the camera with request code 1, and
 * onRequestPermissionsResult and onActivityResult finish that flow by answering the stored
 * filePathCallback. The static targetUrl, launchIntent, counters and masks are shared between the
 * activity and both task classes.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import app.CheckConfig;

public class WebViewActivity extends DrawerActivity {
    /**
     * Read from the "title" extra in onCreate and written into titleText by onResume.
     */
    private String pageTitle;
    /**
     * Created reflectively at the end of onCreate; shown by onPageStarted only when
     * useDialogLoader and dialogEnabled are both true, otherwise the progress bar is used.
     */
    Dialog loadingDialog;
    /**
     * Holds the Boolean returned by the reflective read(Activity) call in onCreate; a null return
     * would throw when unboxed there.
     */
    boolean dialogEnabled;
    ProgressBar progressBar;
    /**
     * Loaded from R.bool.dialog_loader; combined with dialogEnabled to choose between the dialog
     * and the inline progress bar.
     */
    boolean useDialogLoader;
    private WebView webView;
    /**
     * Both the fullscreen handler and the file-chooser and permission callbacks are registered on
     * this client before it is attached to the WebView.
     */
    private VideoWebChromeClient chromeHelper;
    /**
     * The pending upload callback from the page. Each path that takes it either answers it with a
     * value or null and then clears it, so WebView can start another chooser.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * MediaStore URI created on Android Q and later, passed as the camera's EXTRA_OUTPUT.
     */
    private Uri cameraImageUri;
    /**
     * Static, so it is overwritten by each onCreate and onResume of any instance.
     */
    private static Intent launchIntent;
    /**
     * onResume and onPause touch the WebView lifecycle and restart the load tasks only while this
     * is true.
     */
    private Boolean webViewEnabled = false;
    /**
     * On Q and later this holds the MediaStore URI string; before Q it holds "file:" plus the
     * absolute path. onActivityResult falls back to it when the camera returns no data URI.
     */
    private String pendingPhotoPath;
    /**
     * Static URL template read by LoadTask; setTargetUrl writes the substituted form back here,
     * and onCreate and onResume reset it from the Intent's "url" extra.
     */
    private static String targetUrl;
    /**
     * Loaded from R.bool.custom_user_agent before initWebView runs, which relies on it to pick the
     * user agent.
     */
    boolean customUserAgent;
    /**
     * Single-URI upload callback answered only in the pre-Lollipop branch of onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Returned to uploadMessage when the camera result Intent is null.
     */
    private Uri defaultUri = null;
    public static final int STATE_CODE = 132;
    /**
     * buildName walks this table from a computed start index; entry 8 also seeds the arguments
     * that onCreate passes to buildName.
     */
    public static final byte[] KEY_BYTES = {108,-34,-113,-88,-20,3,-21,-4,-1,-2,47,-58,-22,-7,59,-26,-41,-24,
            4,-20,6,-18,-12,30,-27,-17,6,-3,-10,-25,-4,-7,6,-16,-13,44,-54,-7,-3,-4,-1,-5,-26,4,-13,-6};

    /**
     * The try block around the whole method funnels every throwable, checked or not, through
     * sneakyThrow, so the method needs no throws clause. Order matters: both check blocks complete
     * before super.onCreate, views are set up before any load task starts, and loadingDialog is
     * assigned last.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // A stored time of -1 means the check has never run. Otherwise the cached result is
            // reused while it is under 1932 ms old; for example, a check stored at elapsedRealtime
            // 10000 is reused through 11932.
            long lastIntegrityCheck = IntegrityCheck.lastCheckTime;
            integrityCheck:
            {
                IntegrityResult integrity;
                if (lastIntegrityCheck != -1L && lastIntegrityCheck + 1932L >= android.os.SystemClock.elapsedRealtime()) {
                    integrity = IntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // looks up a Context by reflection when no base context is attached
                        byte[] table = KEY_BYTES;
                        // The reflective class and method names are produced by buildName, with
                        // seeds negated or offset from KEY_BYTES entry 8.
                        byte classSeed = (byte) -table[8];
                        java.lang.Class<?> holderClass = java.lang.Class.forName(buildName(classSeed, (byte) (classSeed - 1), (byte) -table[8]));
                        byte[] methodTable = KEY_BYTES;
                        byte methodSeed = (byte) (methodTable[8] + 1);
                        byte methodOffset = (byte) -methodTable[8];
                        baseContext = (Context) holderClass.getMethod(buildName(methodSeed, methodOffset, (byte) (methodOffset - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // The check always runs against the application context, whichever way the
                    // context was found.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the labeled block is left and no comparison is made,
                    // so startup continues unchecked.
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The fresh result and its timestamp go into static fields so later activities
                    // within the time window reuse them.
                    integrity = IntegrityCheck.check(baseContext, hashCode());
                    IntegrityCheck.cachedResult = integrity;
                    IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = integrity.getExpected();
                int actual = integrity.getActual();
                // On a mismatch a TamperReport is constructed, and the following lines always
                // throw before the Toast is shown. For actual 3 the array has length 3, last is 2
                // and 3*2%2 is 0, so the index is -1. For actual 0 the index is also -1, and a
                // negative actual fails at the allocation.
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.INTEGRITY);
                    int[] codes = new int[actual];
                    int last = actual - 1;
                    codes[last] = 1;
                    Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
                }
            }
            // Same cache-or-check pattern as above, applied to CertificateCheck with the extra
            // argument 4 and the same 1932 ms window.
            long lastCertificateCheck = CertificateCheck.lastCheckTime;
            certificateCheck:
            {
                IntegrityResult certificate;
                if (lastCertificateCheck != -1L && lastCertificateCheck + 1932L >= android.os.SystemClock.elapsedRealtime()) {
                    certificate = CertificateCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // looks up a Context by reflection when no base context is attached
                        byte[] table = KEY_BYTES;
                        byte classSeed = (byte) -table[8];
                        java.lang.Class<?> holderClass = java.lang.Class.forName(buildName(classSeed, (byte) (classSeed - 1), (byte) -table[8]));
                        byte[] methodTable = KEY_BYTES;
                        byte methodSeed = (byte) (methodTable[8] + 1);
                        byte methodOffset = (byte) -methodTable[8];
                        baseContext = (Context) holderClass.getMethod(buildName(methodSeed, methodOffset, (byte) (methodOffset - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    certificate = CertificateCheck.check(baseContext, hashCode(), 4);
                    CertificateCheck.cachedResult = certificate;
                    CertificateCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = certificate.getExpected();
                int actual = certificate.getActual();
                // A mismatch here also records the actual and expected signature strings in the
                // report's detail list before the same always-throwing array access.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(certificate.getActualSignature());
                    details.add(certificate.getExpectedSignature());
                    new TamperReport(actual, expected, CheckType.CERTIFICATE, details);
                    int[] codes = new int[actual];
                    int last = actual - 1;
                    codes[last] = 1;
                    Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
                }
            }

            // Called only after both comparisons pass, so a failed check stops the activity before
            // any of its own setup runs.
            super.onCreate(bundle);

            customUserAgent = getResources().getBoolean(R.bool.custom_user_agent);
            StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder()
                    .build();
            StrictMode.setVmPolicy(policy);

            // Reset to -1 here and again in onResume.
            selectedPosition = -1;
            if (bundle != null) {
                // Restores the Session that onSaveInstanceState stored under BundleKeys.SESSION
                // into the static field named setHideOnContentScrollEnabled. The load tasks read a
                // field of that name to build their tokens.
                if (bundle.containsKey(BundleKeys.SESSION)) {
                    Session propertyOID = (Session) bundle.getSerializable(BundleKeys.SESSION);
                    ((java.lang.Class) ClassResolver.resolve(45 - Gravity.getAbsoluteGravity(0, 0),
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 4 - (android.os.Process.myTid() >> 22)))
                            .getField("setHideOnContentScrollEnabled").set(null, propertyOID);
                }
            }
            // Both calls need the layout views that super.onCreate set up, and initWebView must
            // finish before a task's onPostExecute calls loadUrl on the WebView.
            addHeaderView();
            initWebView();
            toolbarLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.header_background));

            launchIntent = getIntent();
            // Extras are read after addHeaderView, which therefore sets the title text from
            // pageTitle's value at that point; onResume sets it again.
            targetUrl = launchIntent.getStringExtra("url");
            pageTitle = launchIntent.getStringExtra("title");
            Boolean isSSO;

            try {
                // Reflective IconCompatParcelizer(Context, String) with the key
                // "loginssoFromFinger" chooses between the two load tasks. The catch unwraps the
                // invocation wrapper's cause so the exception the target threw is the one
                // propagated.
                isSSO = (Boolean) ((java.lang.Class) ClassResolver.resolve(44 - TextUtils.indexOf("", '0'),
                        (char) (-1 - TextUtils.indexOf("", '0')), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4))
                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, this, "loginssoFromFinger");
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            if (isSSO) {
                // execute() runs onPreExecute synchronously on this thread, so the task's own
                // check and possible cancel happen before the following read call.
                new SecondLoadTask().execute();
                Boolean strShowLoginOption = false;
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((java.lang.Class) ClassResolver.resolve((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 46, (char) (-1 - TextUtils.lastIndexOf("", '0')),
                            TextUtils.indexOf("", '0') + 5))
                            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, this, "loginssoFromFinger", strShowLoginOption);
                } catch (Throwable th) {
                    Throwable cause2 = th.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th;
                }
            } else {

                new LoadTask().execute();

            }

            Boolean isOAuth;
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The Boolean from read(Activity) becomes dialogEnabled. A null result would fail
                // when unboxed at the assignment.
                isOAuth = (Boolean) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 45,
                        (char) ExpandableListView.getPackedPositionType(0L),
                        4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getMethod("read", Activity.class).invoke(null, this);
            } catch (Throwable th) {
                Throwable cause3 = th.getCause();
                if (cause3 != null) {
                    throw cause3;
                }
                throw th;
            }
            dialogEnabled = isOAuth;
            useDialogLoader = getResources().getBoolean(R.bool.dialog_loader);
            try {
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                // Created after the tasks start; this is enough because onPostExecute is posted to
                // the main thread and cannot run until onCreate returns, so the dialog exists
                // before the first onPageStarted.
                loadingDialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(46
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) KeyEvent.getDeadChar(0, 0), Gravity.getAbsoluteGravity(0, 0) + 4))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, this);
            } catch (Throwable th) {
                Throwable cause4 = th.getCause();
                if (cause4 != null) {
                    throw cause4;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, and the throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Binds the progress bar and WebView, applies the settings, and wires the page client and
     * VideoWebChromeClient callbacks. onCreate calls it before any load task can reach loadUrl.
     */
    private void initWebView() {
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        webView = (WebView) findViewById(R.id.web_view);
        // When custom_user_agent is true the resource string is used; otherwise the fixed string
        // set a few lines below replaces the default user agent.
        if (customUserAgent == true) {
            String userAgentString = getResources().getString(R.string.user_agent);
            webView.getSettings().setUserAgentString(userAgentString);
        }
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.OFF);
        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUseWideViewPort(true);
        if (!customUserAgent) {
            webView.getSettings().setUserAgentString("Android Mozilla/5.0 AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
        }
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().supportZoom();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The isFinishing check keeps the dialog from being shown on a window that is
                // being torn down.
                if (useDialogLoader && dialogEnabled && !isFinishing()) {
                    loadingDialog.show();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (useDialogLoader && dialogEnabled) {
                    // Dismissal is guarded by both isFinishing and a null check; the progress-bar
                    // branch needs neither.
                    if (!isFinishing() && loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        View nonVideoView = findViewById(app.R.id.main_layout);
        ViewGroup videoLayout = (ViewGroup) findViewById(app.R.id.video_container);
        View progressView = this.getLayoutInflater().inflate(R.layout.video_loading, null);
        // The client receives the normal layout, the video container, an inflated loading view and
        // the WebView, and reports fullscreen changes through the callback registered next.
        chromeHelper = new VideoWebChromeClient(nonVideoView, videoLayout, progressView, webView);
        chromeHelper.setOnToggledFullscreen(new VideoWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullScreen) {
                // Entering fullscreen sets both FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON and dims
                // the system bars with low-profile mode; leaving clears both flags and restores
                // visible system UI.
                if (fullScreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN; attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else  {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;  attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        });
        chromeHelper.setFileChooserCallback(new VideoWebChromeClient.FileChooserCallback() {
            @Override
            public void onFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                Intent intent = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    WebViewActivity.this.filePathCallback = filePathCallback;
                    if (checkAndRequestPermissions()) {
                        WebViewActivity.this.filePathCallback = filePathCallback;
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            File photoFile = null;
                            // From Q on the output goes to a MediaStore URI from createImageUri;
                            // before Q it goes to the File from createImageFile, and
                            // pendingPhotoPath records the matching form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                cameraImageUri = WebViewActivity.getCameraUri(WebViewActivity.this);
                                pendingPhotoPath = cameraImageUri != null ? cameraImageUri.toString() : null;
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                            } else {
                                photoFile = createImageFile();
                                // The PhotoPath extra carries the previous pendingPhotoPath,
                                // because the field is overwritten only after this put.
                                intent.putExtra("PhotoPath",getPendingPhotoPath(WebViewActivity.this));

                                if (photoFile != null) {
                                    pendingPhotoPath = "file:" + photoFile.getAbsolutePath();
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                                } else {
                                    intent = null;
                                }
                            }
                        }
                        // Request code 1 is the only code onActivityResult processes.
                        WebViewActivity.this.startActivityForResult(intent, 1);
                    }
                }else {
                    // Before M there is no runtime permission step; any earlier pending callback
                    // is answered with null first so WebView is not left waiting on it.
                    if (WebViewActivity.this.filePathCallback != null) {
                        WebViewActivity.this.filePathCallback.onReceiveValue(null);
                    }
                    WebViewActivity.this.filePathCallback = filePathCallback;
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        File photoFile = createImageFile();
                        intent.putExtra("PhotoPath",getPendingPhotoPath(WebViewActivity.this));

                        if (photoFile != null) {
                            pendingPhotoPath = "file:" + photoFile.getAbsolutePath();
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                        } else {
                            intent = null;
                        }
                    }
                    startActivityForResult(intent, 1);
                }
            }
        });
        chromeHelper.setPermissionCallback(new VideoWebChromeClient.PermissionCallback() {
            @Override
            public void onPermissionRequested(PermissionRequest request) {
                // Requests only CAMERA, with the same code 111 that checkAndRequestPermissions
                // uses, so the answer also arrives in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                    List<String> listPermissionsNeeded = new ArrayList<>();
                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.CAMERA);
                    }
                    if (!listPermissionsNeeded.isEmpty()) {
                        requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 111);
                    }
                }
            }
        });
        webView.setWebChromeClient(chromeHelper);
    }

    /**
     * Returns true only on M or later when CAMERA, READ_EXTERNAL_STORAGE and
     * WRITE_EXTERNAL_STORAGE are all granted. Otherwise it requests the missing ones with code 111
     * and returns false; below M it always returns false. Note that writePermission holds the READ
     * check and record_audio holds the WRITE check. For example, with CAMERA granted and both
     * storage permissions denied, the request lists the two storage permissions.
     */
    private boolean checkAndRequestPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
            int writePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int record_audio = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (cameraPermission == PackageManager.PERMISSION_DENIED){
                if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }
            }
            if (writePermission == PackageManager.PERMISSION_DENIED){
                if (writePermission != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
            if (record_audio == PackageManager.PERMISSION_DENIED){
                if (record_audio != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
            if (listPermissionsNeeded.isEmpty()) {
                return true;
            }
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 111);
        }

        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts true, so an empty grantResults array, as when the request is interrupted, counts
        // as all granted.
        boolean allPermissionsGranted = true;

        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED){
                allPermissionsGranted = false;
                if(filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                break;
            }
        }
        if (allPermissionsGranted && filePathCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
            int writePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int record_audio = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The OR means the camera launches as long as at least one of the three permissions is
            // not denied.
            if (cameraPermission != PackageManager.PERMISSION_DENIED || writePermission != PackageManager.PERMISSION_DENIED || record_audio != PackageManager.PERMISSION_DENIED) {
                Intent intent = null;
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    File photoFile = createImageFile();
                    intent.putExtra("PhotoPath",pendingPhotoPath);

                    if (photoFile != null) {
                        pendingPhotoPath = "file:" + photoFile.getAbsolutePath();
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    } else {
                        intent = null;
                    }
                }
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri[] results = null;
        if (requestCode == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (requestCode != 1 || filePathCallback == null) {
                    super.onActivityResult(requestCode, resultCode, intent);
                    return;
                }

                Bitmap capturedImage = null;

                if (resultCode == RESULT_OK) {
                    // Cameras that wrote to EXTRA_OUTPUT may return no Intent, so pendingPhotoPath
                    // is used instead.
                    if (intent == null) {
                        if (pendingPhotoPath != null) {
                            results = new Uri[]{Uri.parse(pendingPhotoPath)};
                            try {
                                 capturedImage = loadScaledBitmap(getApplicationContext(), Uri.parse(pendingPhotoPath));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                            try {
                                capturedImage = loadScaledBitmap(getApplicationContext(), Uri.parse(dataString));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (pendingPhotoPath != null) {
                            results = new Uri[]{Uri.parse(pendingPhotoPath)};
                        }
                    }
                }
                // A decoded image replaces the result with a new MediaStore entry holding the
                // scaled, rotated copy. If decoding threw IOException, the original URI is sent
                // instead.
                if (capturedImage != null) {
                    results = new Uri[]{saveBitmapToUri(getApplicationContext(), capturedImage)};
                }
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;

            } else {
                // The pre-Lollipop branch answers the single-URI uploadMessage with the Intent's
                // data, or defaultUri when the Intent is null. Any exception while reading it is
                // shown as a Toast and null is sent.
                if (requestCode == 1 && uploadMessage != null) {
                    Uri result = null;
                    if (resultCode == RESULT_OK) {
                        try {
                            result = intent == null ? defaultUri : intent.getData();
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "activity :" + e,
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                    return;
                }
                super.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    /**
     * The image is stored through MediaStore.Images.Media.insertImage with a title of "Title" plus
     * the current epoch milliseconds, and the returned URI string is parsed. The JPEG written into
     * the byte stream is not used afterwards.
     */
    public Uri saveBitmapToUri(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,"Title" + java.lang.System.currentTimeMillis(), null);
        return Uri.parse(path);
    }

    /**
     * Decodes in two passes: the first reads only the dimensions, and the second decodes with a
     * sample size chosen for a 1024x1024 target. A new stream is opened for each pass because the
     * first is consumed. The result is then rotated according to its EXIF orientation.
     */
    public static Bitmap loadScaledBitmap(Context context, Uri imageUri) throws IOException {
        int targetWidth = 1024;
        int targetHeight = 1024;

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        InputStream inputStream = context.getContentResolver().openInputStream(imageUri);
        BitmapFactory.decodeStream(inputStream, null, bmOptions);
        inputStream.close();

        // Determine how much to scale down the image
        int scaleFactor = calculateInSampleSize(bmOptions, targetWidth, targetHeight);

        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        inputStream = context.getContentResolver().openInputStream(imageUri);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, bmOptions);
        return rotateBitmap(context,bitmap, imageUri);
    }

    /**
     * Starts from the smaller of the rounded height and width ratios, then raises the size until
     * the sampled pixel count is at most twice the requested area. For a 4000x3000 image at
     * 1024x1024, the ratios round to 3 and 4, so the start is 3. Then 12,000,000/9 is about
     * 1,333,333, which is under 2,097,152, so 3 is returned. BitmapFactory rounds that down to the
     * power of two 2. Images within the target return 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            inSampleSize = java.lang.Math.min(java.lang.Math.round((float) height / reqHeight), java.lang.Math.round((float) width / reqWidth));

            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * The stream-based ExifInterface constructor is used above API 23; older versions read from
     * the URI's path instead. Only the three rotation values change the bitmap; flipped or
     * transposed orientations, like NORMAL, return the input unchanged.
     */
    private static Bitmap rotateBitmap(Context context, Bitmap bitmap, Uri imageUri) throws IOException {

        InputStream imgInputStream = context.getContentResolver().openInputStream(imageUri);
        ExifInterface ei;
        if (Build.VERSION.SDK_INT > 23)
            ei = new ExifInterface(imgInputStream);
        else
            ei = new ExifInterface(imageUri.getPath());

        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        Bitmap rotatedBitmap = null;
        switch(orientation) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = BitmapUtils.rotate(bitmap, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = BitmapUtils.rotate(bitmap, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = BitmapUtils.rotate(bitmap, 270);
                break;

            case ExifInterface.ORIENTATION_NORMAL:
            default:
                rotatedBitmap = bitmap;
        }
        return rotatedBitmap;
    }

    /**
     * Returns the same File, an "images" entry in the public Pictures directory, on every call;
     * nothing is created on disk and the result is never null.
     */
    private File createImageFile() {
        new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(mediaStorageDir, "images");
    }

    /**
     * From Q on, inserts a JPEG row named "Image_.jpg" under Pictures/CouponImages and opens an
     * output stream for it, with requireNonNull throwing if either the URI or the stream is null.
     * Below Q it returns null. A FileNotFoundException is logged and the inserted URI is still
     * returned.
     */
    private Uri createImageUri() {
        Uri uri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                ContentResolver resolver = getContentResolver();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "Image_" + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "CouponImages");
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Objects.requireNonNull(resolver.openOutputStream(Objects.requireNonNull(uri)));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return uri;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inflates the header layout, pads its toolbar by the inherited paddingTop, optionally applies
     * the custom font, and inserts the header at index 0 of contentFrame so it sits above the
     * other content.
     */
    public void addHeaderView() {
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View header = inflater.inflate(R.layout.header, null, false);
        final RelativeLayout relToolbar = (RelativeLayout) header.findViewById(app.R.id.main_layout);
        relToolbar.setPaddingRelative(0, paddingTop, 0, 0);
        if (hasCustomFont) {
            applyCustomFont();
        }
        titleText.setText(pageTitle);
        contentFrame.addView(header, 0);
    }

    /**
     * An empty font_path skips the font. A missing asset makes am.open throw, which is logged and
     * leaves the default typeface.
     */
    private void applyCustomFont() {
        String font_path = getResources().getString(R.string.font_path);
        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(font_path)) {
            try {
                if (am.open(font_path) != null) {
                    Typeface font = Typeface.createFromAsset(getAssets(), font_path);
                    titleText.setTypeface(font);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the static field named setHideOnContentScrollEnabled and stores it under
     * BundleKeys.SESSION. onCreate writes it back on recreation. The cast requires the stored
     * object to be Serializable.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            java.lang.Object sessionState = ((java.lang.Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 46,
                    (char) TextUtils.getTrimmedLength(""), 4 - TextUtils.indexOf("", "", 0)))
                    .getField("setHideOnContentScrollEnabled").get(null);
            outState.putSerializable(BundleKeys.SESSION, (Serializable) sessionState);
            super.onSaveInstanceState(outState);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * After any configuration change the activity requests portrait orientation again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Re-reads targetUrl from the current Intent on every resume. When webViewEnabled is true it
     * resumes the WebView and repeats onCreate's choice between SecondLoadTask and LoadTask.
     * Exceptions in that block are swallowed; other throwables go through sneakyThrow.
     */
    @Override
    public void onResume() {
        try {
            selectedPosition = -1;
            super.onResume();
            launchIntent = getIntent();
            targetUrl = launchIntent.getStringExtra("url");
            LayoutInflater inflater = (LayoutInflater) this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View header = inflater.inflate(R.layout.header, null, false);
            final RelativeLayout relToolbar = (RelativeLayout) header.findViewById(app.R.id.main_layout);
            relToolbar.setPaddingRelative(0, paddingTop, 0, 0);
            titleText.setText(pageTitle);
            if(webViewEnabled){
                try {
                    webView.onResume();
                    java.lang.Object isSSO = null;
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        isSSO = ((java.lang.Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 45,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                4 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, this, "loginssoFromFinger");
                    } catch (Throwable th) {
                        Throwable cause5 = th.getCause();
                        if (cause5 != null) {
                            throw cause5;
                        }
                        throw th;

                    }

                    // The cast result is unboxed, so a null from the reflective call throws
                    // NullPointerException, which the surrounding catch of Exception swallows.
                    if ((Boolean) isSSO) {
                        new SecondLoadTask().execute();
                        Boolean rc = false;
                        try {
                            ((java.lang.Class) ClassResolver.resolve(45 - TextUtils.indexOf("", "", 0, 0),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 4))
                                    .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, this, "loginssoFromFinger", rc);
                        } catch (Throwable th) {
                            Throwable cause6 = th.getCause();
                            if (cause6 != null) {
                                throw cause6;
                            }
                            throw th;
                        }
                    } else {
                        new LoadTask().execute();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        // Pausing also stops any page load in progress; exceptions from either call are swallowed.
        if (webViewEnabled) {
            try {
                webView.onPause();
                webView.stopLoading();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onDestroy() {

        // The WebView is removed from its parent before destroy(), and super.onDestroy runs last.
        if (webView != null) {
            if (webView != null) {
                ViewGroup webViewContainer = (ViewGroup) webView.getParent();
                if (webViewContainer != null) {
                    webViewContainer.removeView(webView);
                }
                webView.destroy();
            }
        }
        super.onDestroy();
    }

    /**
     * Static counters updated modulo 128 inside the tasks' background methods; loadTaskMask and
     * ssoTaskMask are the XOR masks used by each task's decodeText.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    private static byte loadTaskMask = (byte) (-10);
    private static int ssoCounterA = 1;
    private static int ssoCounterB = 0;
    private static byte ssoTaskMask = (byte) (-10);

    /**
     * Fills the $OAUTH and $PCN placeholders of the static targetUrl off the main thread and loads
     * the result. onPreExecute can cancel before any background work starts.
     */
    class LoadTask extends AsyncTask<Void, Void, java.lang.Object> {

        private LoadTask() {
        }

        /**
         * The reflective MediaSessionCompat$ResultReceiverWrapper(Context) call returns a Boolean.
         * When it is false, the no_connection_message text is written with true and cancel(true)
         * is called. Because the task has not been submitted yet, resolveUrl and onPostExecute
         * then do not run.
         */
        @Override
        protected void onPreExecute() {
            try {

                super.onPreExecute();
                Boolean isOAuth;
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    isOAuth = (Boolean) ((java.lang.Class) ClassResolver.resolve(45 - Color.blue(0),
                            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, WebViewActivity.this);
                } catch (Throwable th) {
                    Throwable cause3 = th.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th;
                }
                if (!isOAuth) {
                    String strShowLoginOption = WebViewActivity.this.getResources().getString(R.string.no_connection_message);
                    try {
                        ((java.lang.Class) ClassResolver.resolve(45 - ExpandableListView.getPackedPositionType(0L),
                                (char) View.MeasureSpec.getSize(0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, WebViewActivity.this, strShowLoginOption, true);
                    } catch (Throwable th) {
                        Throwable cause4 = th.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th;
                    }
                    cancel(true);
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        /**
         * Substitutes placeholders only when auth_enabled reads as true and the URL contains OAUTH
         * or PCN; otherwise targetUrl is returned unchanged. Any Exception yields "", which
         * onPostExecute treats as failure. For example, a template ending "?t=$OAUTH&p=$PCN"
         * becomes "?t=" plus the built token and "&p=" plus the PCN.
         */
        protected java.lang.Object resolveUrl(Void... params) {
            try {
                try {
                    // The resource is read as text and parsed with Boolean(String), which yields
                    // true only for the text true in any letter case.
                    if (new Boolean(WebViewActivity.this.getString(R.bool.auth_enabled))) {
                        int step = counterB + 103;
                        counterA = step % 128;
                        boolean hasOAuth;
                        if (step % 2 != 0) {
                            hasOAuth = targetUrl.contains("OAUTH");
                        } else {
                            hasOAuth = targetUrl.contains("OAUTH");
                            // counterB stays even, so this branch is never taken
                            int length = ((java.lang.Object[]) null).length;
                        }
                        if (hasOAuth || targetUrl.contains("PCN")) {
                            // The PCN string comes from the profile of the Session held in the
                            // static field named setHideOnContentScrollEnabled.
                            String as = ((Session) ((java.lang.Class) ClassResolver.resolve(45 - View.getDefaultSize(0, 0),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 4))
                                    .getField("setHideOnContentScrollEnabled").get(null)).getProfile()
                                    .getPcn().toString();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Session propertyOID = (Session) ((java.lang.Class) ClassResolver.resolve(
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45,
                                    (char) View.resolveSizeAndState(0, 0, 0),
                                    3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getField("setHideOnContentScrollEnabled").get(null);
                            String descPCN = WebViewActivity.this.getString(R.string.pcn_description);
                            // Resource text that starts with the four-character marker "*'*$" has
                            // the marker stripped, and the rest is passed through decodeText;
                            // other text is used as it is.
                            if (descPCN.startsWith("*'*$")) {
                                counterA = (counterB + 77) % 128;
                                descPCN = decodeText(descPCN.substring(4)).intern();
                            }
                            String strGWMemberId = WebViewActivity.this.getString(R.string.member_id);
                            if (strGWMemberId.startsWith("*'*$")) {
                                strGWMemberId = decodeText(strGWMemberId.substring(4)).intern();
                                counterB = (counterA + 55) % 128;
                            }
                            // The token is built by the session from this activity, the PCN, the
                            // description and the member id.
                            String content = propertyOID.buildOAuthToken(WebViewActivity.this, as, descPCN, strGWMemberId);
                            Context applicationContext = WebViewActivity.this.getApplicationContext();
                            // Before substitution, the PCN is handed with the key "PCN" to a
                            // reflective three-argument IconCompatParcelizer method.
                            try {
                                ((java.lang.Class) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 45,
                                        (char) (-1 - android.os.Process.getGidForName("")), 4 - Color.red(0)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, applicationContext, "PCN", as);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // $OAUTH is replaced first, so any "$PCN" that appears inside the
                            // inserted token is also replaced by the second call.
                            setTargetUrl(targetUrl.replace("$OAUTH", content));
                            setTargetUrl(targetUrl.replace("$PCN", as));
                        }
                    }
                    return targetUrl;
                } catch (Exception e) {
                    e.getMessage();
                    return "";
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {

                super.onPostExecute(result);
                String siteURL = "";
                Boolean strShowLoginOption = false;
                // The comparison is by reference; it matches the "" literal returned on failure
                // because string literals are interned.
                if (result == null || ((result instanceof String) && ((String) result) == "")) {
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 46,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                Color.red(0) + 4)).getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", strShowLoginOption);
                    } catch (Throwable th1) {
                        Throwable cause = th1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th1;
                    }
                }
                // A null result triggers the error write a second time. siteURL stays empty, and
                // loadUrl is still called with it.
                if (result instanceof String) {
                    siteURL = (String) result;
                } else {
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", strShowLoginOption);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
                getWebView(WebViewActivity.this).loadUrl(siteURL);
            } catch (Throwable th3) {
                throw sneakyThrow(th3);
            }
        }

        /**
         * Runs on the AsyncTask worker thread and only delegates to resolveUrl.
         */
        @Override
        protected java.lang.Object doInBackground(Void... args) {
            return resolveUrl(args);
        }

        /**
         * Base64-decodes the text, reverses the byte order while XORing each byte with
         * loadTaskMask, and reads the result as UTF-8. For example, decoded bytes [a, b, c] become
         * [c^m, b^m, a^m], where m is the mask.
         */
        private String decodeText(String text) {
            byte[] decodB64 = Base64.decode(text, Base64.DEFAULT);
            byte[] returnValue = new byte[decodB64.length];
            for (int i = 0; i < decodB64.length; i++) {
                returnValue[i] = (byte) (decodB64[decodB64.length - i - 1] ^ loadTaskMask);
            }
            return new String(returnValue, StandardCharsets.UTF_8);
        }

        /**
         * The cast to the type parameter is erased, so any throwable, checked or not, is rethrown
         * unchanged. The RuntimeException return type lets callers write throw in front of the
         * call.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Builds the URL from the sso_url resource instead of targetUrl, using an SSO credential's
     * user id for the token. Otherwise it mirrors LoadTask, including the check in onPreExecute.
     */
    class SecondLoadTask extends AsyncTask<Void, Void, java.lang.Object> {

        /**
         * Same reverse-and-XOR decoding as LoadTask.decodeText, but with ssoTaskMask.
         */
        private String decodeText(String text) {
            byte[] decodB64 = Base64.decode(text, Base64.DEFAULT);
            byte[] returnValue = new byte[decodB64.length];
            for (int i = 0; i < decodB64.length; i++) {
                returnValue[i] = (byte) (decodB64[decodB64.length - i - 1] ^ ssoTaskMask);
            }
            return new String(returnValue, StandardCharsets.UTF_8);
        }

        private SecondLoadTask() {
        }


        @Override
        protected void onPreExecute() {
            try {

                super.onPreExecute();
                Boolean isOAuth;
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    isOAuth = (Boolean) ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 45,
                            (char) TextUtils.getCapsMode("", 0, 0),
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, WebViewActivity.this);
                } catch (Throwable th3) {
                    Throwable cause1 = th3.getCause();
                    if (cause1 != null) {
                        throw cause1;
                    }
                    throw th3;
                }
                if (!isOAuth) {
                    String string = WebViewActivity.this.getResources().getString(R.string.no_connection_message);
                    try {
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(45 - Drawable.resolveOpacity(0, 0),
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, WebViewActivity.this, string, true);
                    } catch (Throwable th4) {
                        Throwable cause2 = th4.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th4;
                    }
                    cancel(true);
                }
            } catch (Throwable th5) {
                throw sneakyThrow(th5);
            }
        }


        /**
         * Starts from sso_url and substitutes only when both authEnabled and R.bool.auth_enabled
         * are true, the Session yields a credential, and that credential's token is not null. In
         * every other case the template is returned with its placeholders intact. The four SSO and
         * IO exceptions are logged and also leave the template unchanged; any other Exception
         * returns "".
         */
        protected java.lang.Object resolveUrl(Void... params) {
            try {
                ssoCounterB = (ssoCounterA + 89) % 128;
                String descKHP;
                try {
                    descKHP = WebViewActivity.this.getString(R.string.sso_url);
                    boolean authConfigured = WebViewActivity.this.getResources().getBoolean(R.bool.auth_enabled);
                    if (authEnabled && authConfigured) {
                        SsoCredential credential = ((Session) ((java.lang.Class) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 45,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1), View.resolveSize(0, 0) + 4))
                                .getField("setHideOnContentScrollEnabled").get(null)).getSsoCredential(WebViewActivity.this);
                        if (credential != null) {
                            ssoCounterB = (ssoCounterA + 121) % 128;
                            try {
                                if (credential.getToken() != null) {
                                    float length = PointF.length(0.0F, 0.0F);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    String as = ((Session) ((java.lang.Class) ClassResolver.resolve(45
                                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1),
                                            3 - TextUtils.indexOf("", '0')))
                                            .getField("setHideOnContentScrollEnabled").get(null)).getProfile()
                                            .getPcn().toString();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Session propertyOID = (Session) ((java.lang.Class) ClassResolver.resolve(45
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (char) Color.argb(0, 0, 0, 0),
                                            4 - View.resolveSizeAndState(0, 0, 0)))
                                            .getField("setHideOnContentScrollEnabled").get(null);
                                    // Unlike LoadTask, the token is built from the credential's
                                    // user id rather than the PCN, while the PCN is still stored
                                    // and substituted for $PCN.
                                    String userId = credential.getUserId();
                                    String descPCN = WebViewActivity.this.getString(R.string.pcn_description);
                                    if (descPCN.startsWith("*'*$")) {
                                        descPCN = decodeText(descPCN.substring(4)).intern();
                                        ssoCounterA = (ssoCounterB + 3) % 128;
                                    }
                                    String strGWMemberId = WebViewActivity.this.getString(R.string.member_id);
                                    if (strGWMemberId.startsWith("*'*$")) {
                                        strGWMemberId = decodeText(strGWMemberId.substring(4)).intern();
                                    }
                                    String content = propertyOID.buildSsoToken(WebViewActivity.this, userId, descPCN, strGWMemberId);
                                    Context applicationContext = WebViewActivity.this.getApplicationContext();
                                    try {
                                        ((java.lang.Class) ClassResolver.resolve(android.os.Process.getGidForName("") + 46,
                                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), Color.blue(0) + 4))
                                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                                .invoke(null, applicationContext, "PCN", as);
                                    } catch (Throwable th) {
                                        Throwable cause = th.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw th;
                                    }
                                    // The replacements apply to the local template only; targetUrl
                                    // is not changed by this task.
                                    descKHP = descKHP.replace("$OAUTH", content);
                                    descKHP = descKHP.replace("$PCN", as);
                                }
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            } catch (SsoTokenException tokenException) {
                                tokenException.printStackTrace();
                            } catch (SsoKeyException keyException) {
                                keyException.printStackTrace();
                            } catch (SsoCipherException cipherException) {
                                cipherException.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e5) {
                    return "";
                }
                ssoCounterA = (ssoCounterB + 15) % 128;
                return descKHP;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }


        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {

                super.onPostExecute(result);
                String siteURL = "";
                Boolean strShowLoginOption = false;
                // Same failure handling as LoadTask.onPostExecute: an empty or null result writes
                // the error message, and loadUrl still runs with an empty string.
                if (result == null || ((result instanceof String) && ((String) result) == "")) {
                    try {
                        ((java.lang.Class) ClassResolver.resolve(45 - (KeyEvent.getMaxKeyCode() >> 16), (char) Color.blue(0),
                                KeyEvent.normalizeMetaState(0) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", strShowLoginOption);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                if (result instanceof String) {
                    siteURL = (String) result;
                } else {
                    try {
                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 45,
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                (byte) KeyEvent.getModifierMetaStateMask() + 5))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", strShowLoginOption);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
                getWebView(WebViewActivity.this).loadUrl(siteURL);
            } catch (Throwable th3) {
                throw sneakyThrow(th3);
            }
        }


        @Override
        protected java.lang.Object doInBackground(Void... args) {
            return resolveUrl(args);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * Runs before onCreate. EnvironmentCheck results are cached for 1949 ms in their own static
     * fields. With no application context the check is skipped and the base context is attached
     * directly.
     */
    @Override
    public  void attachBaseContext(Context base) {
        long lastCheck = EnvironmentCheck.webViewActivityCheckTime;
        IntegrityResult environment;
        if (lastCheck != -1L && lastCheck + 1949L >= android.os.SystemClock.elapsedRealtime()) {
            environment = EnvironmentCheck.webViewActivityResult;
        } else {
            Context applicationContext;
            if (base != null) {
                applicationContext = base.getApplicationContext();
            } else {
                applicationContext = base;
            }
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            // The check gets the application context, this object's hash, 32 and a CheckConfig
            // built from a fixed value.
            environment = EnvironmentCheck.check(applicationContext, hashCode(), 32, new CheckConfig(-2032886416));
            EnvironmentCheck.webViewActivityResult = environment;
            EnvironmentCheck.webViewActivityCheckTime = android.os.SystemClock.elapsedRealtime();
        }

        int SLA_CODE2 = environment.getExpected();
        int SLA_CODE = environment.getActual();
        // On a mismatch the division always throws ArithmeticException, because n-1 times n is
        // even and its remainder by 2 is 0. For example, n 5 gives 20%2 = 0 and then 5/0, so
        // super.attachBaseContext is not reached.
        if (SLA_CODE != SLA_CODE2) {
            new TamperReport(SLA_CODE, SLA_CODE2, CheckType.ENVIRONMENT);
            Toast.makeText(null, SLA_CODE / ((SLA_CODE - 1) * SLA_CODE % 2), 0).show();
        }
        super.attachBaseContext(base);
    }

    /**
     * Writes the shared static targetUrl and returns the new value; LoadTask calls it once per
     * placeholder.
     */
    static String setTargetUrl(String url) {
        targetUrl = url;
        return url;
    }

    // Rebuilds a name from the KEY_BYTES table
    private static String buildName(byte base, int offset, int size) {
        // The first character is 99 minus twice base, the length is size*8+18 and reading starts
        // at index offset*25+4. Each further character is the previous one minus the next table
        // byte minus 7. For example, a size of 2 gives 34 characters, built from 33 table bytes.
        // The bytes become characters through the String(byte[], int) constructor with a high byte
        // of 0.
        int index = offset * 25 + 4;
        int value = 99 - base * 2;
        int length = size * 8 + 18;
        byte[] keyBytes = KEY_BYTES;
        byte[] result = new byte[length];
        int position;
        if (keyBytes == null) {
            int previous = index;
            index++;
            value = previous + -length - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                return new String(result, 0);
            }
            byte next = keyBytes[index];
            index++;
            value = value + -next - 7;
        }
    }

    // Method to get the custom URI
    static Uri getCameraUri(WebViewActivity activity) {
        // Returns a MediaStore URI on Q and later and null below it, as createImageUri does.
        return activity.createImageUri();
    }

    static  String getPendingPhotoPath(WebViewActivity activity) {
        // Static accessor used by the file-chooser callback to read the previous photo path.
        return activity.pendingPhotoPath;
    }

    static WebView getWebView(WebViewActivity activity) {
        // Gives the task classes the WebView to load into; it is only set once initWebView has
        // run.
        return activity.webView;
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
     * The activity's copy of the task classes' rethrow helper; it always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
