/*
 * Shows a card validation or card reset page in a WebView and returns the outcome to the caller
 * through setResult with code 23. attachBaseContext and onCreate first compare integrity results,
 * each cached in a static holder for about two seconds. onCreate then builds a request client and
 * a shared instance through ClassLookup, reads the extras, binds the views and sizes the header.
 * The "iFrame" extra picks the flow: "fromReset" posts a form to the reset URL at once, other
 * values first run LoadTask to fetch CardData and then post the validation form, and "fromBarCode"
 * sends a JSON request on back press. Answers to that request arrive through onResponse or
 * onError, filtered by the "CardValidation_tag" tag; these parse the answer and finish the
 * activity. The progress dialog is shared state: showProgress opens it, and the web client
 * callbacks, the handlers and LoadTask's cancel path close it.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;
import app.RequestException;

/**
 * Acts as its own click listener for the close button and as the ResponseCallback that onCreate
 * passes to the request client, so answers to submit's request come back to onResponse and onError
 * here.
 */
public class CardValidationActivity
  extends RestaurantActivity
  implements View.OnClickListener, ResponseCallback
{
  /**
   * branchSeed and branchState are static counters that loadPage, buildRequestBody, submit and
   * handleResponse's peers update modulo 128. Their parity chooses between paired branches in
   * loadPage, buildRequestBody and submit, and each branch of a pair ends with the same value.
   */
  private static int branchSeed;
  /**
   * decodeString xors every byte with this key. The static initializer sets it through initXorKey
   * before any instance exists.
   */
  private static byte xorKey;
  private static int branchState = 1;
  /**
   * Table of signed deltas that decodeName walks to build class and method names. onCreate also
   * reads single entries from it to derive decodeName's arguments.
   */
  public static final byte[] ENCODED_KEY;
  public static final int ENCODED_KEY_OFFSET;
  ImageView logoView;
  RelativeLayout headerLayout;
  WebSettings webSettings;
  /**
   * Screen size read from SessionStore in onCreate; resizeViews scales the header and the close
   * button from it. If the store holds 0, every computed size is 0.
   */
  int screenWidth;
  /**
   * Filled from the "title" extra and used only as the header text of the "fromPumpPalDebit" flow.
   */
  String title;
  int screenHeight;
  /**
   * Created by showProgress and closed by dismissProgress. It stays null in the "fromReset" flow,
   * where showProgress is not called before the page loads.
   */
  Dialog progressDialog;
  /**
   * Value of the "iFrame" extra. bindViews, loadPage and onBackPressed compare it without regard
   * to case; null routes to the default validation flow.
   */
  String source;
  WebView webView;
  ImageView iconView;
  ImageView infoIcon;
  ImageView closeButton;
  SessionStore sessionStore;
  /**
   * Last parsed response. It keeps its old value when a later response fails to parse.
   */
  private ConfigStrings cardStatus;
  TextView titleView;
  /**
   * errorMessage and status go into the result intent as "message" and "status". Either can still
   * be null when the activity finishes.
   */
  private String errorMessage;
  TextView messageView;
  private String status;
  /**
   * Client object built in onCreate with this activity as Context and as ResponseCallback. submit
   * calls its "read" method with the JSON request.
   */
  private java.lang.Object apiClient;
  /**
   * Set only by LoadTask.onPostExecute. loadPage dereferences it in every flow except "fromReset",
   * and onPostExecute calls loadPage only when it is non-null.
   */
  private CardData cardData = null;
  private WebViewClient webViewClient;
  
  static {
    // Runs before ENCODED_KEY is assigned, so xorKey is ready before any instance can reach
    // decodeString.
    initXorKey();
    ENCODED_KEY = new byte[] { 98, -110, 96, 125, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41,
        -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
        -5, -26, 4, -13, -6 };
    ENCODED_KEY_OFFSET = 238;
  }
  
  /**
   * The constructor only prepares the WebView client; loadPage attaches it to the WebView.
   */
  public CardValidationActivity() {
    webViewClient = new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Loads each navigation in this same WebView, and returning true stops the system from
        // handing the URL to another app.
        view.loadUrl(request.getUrl().toString());
        return true;
      }
      
      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A failed load ends the progress dialog, so the user is not left behind a spinner when
        // the page cannot load.
        dismissProgress();
      }
      
      @Override
      public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
        // HTTP error statuses close the dialog in the same way as network errors.
        dismissProgress();
      }
      
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Normal completion also closes the dialog. dismissProgress does nothing when no dialog is
        // showing, so calls that repeat for several of these events are harmless.
        dismissProgress();
      }
    };
  }
  
  /**
   * Checks the device and the signing certificate, then performs normal setup. Every checked
   * exception from the reflective calls is rethrown unchanged through sneakyThrow.
   */
  @Override
  public void onCreate(Bundle bundle) {
    try {
      long deviceCheckTime = DeviceCache.lastCheckTime;
      deviceCheck: {
        IntegrityResult deviceInfo;
        // -1 marks a result that was never computed. Otherwise the cached result is reused while
        // it is at most 2010 ms old. For example, with a check stored at 10,000 ms, an onCreate at
        // 11,500 ms reuses it and one at 12,100 ms runs the check again.
        if (deviceCheckTime != -1L && deviceCheckTime + 2010L >= android.os.SystemClock.elapsedRealtime()) {
          deviceInfo = DeviceCache.cachedInfo;
        } else {
          Context baseContext = getBaseContext();
          // getBaseContext is null before the activity is attached. The names of the fallback
          // class and its static method come from decodeName, with arguments taken from
          // ENCODED_KEY.
          if (baseContext == null) {
            // Resolve the context through a reflectively named static method
            byte classIndex = (byte) ENCODED_KEY[8];
            byte classSize = (byte) -classIndex;
            java.lang.Class<?> reflectedClass = java.lang.Class.forName(decodeName(classIndex, classSize, (byte) classSize));
            byte[] key = ENCODED_KEY;
            byte methodIndex = (byte) -key[17];
            byte methodSize = (byte) (key[8] + 1);
            baseContext = (Context) reflectedClass.getMethod(decodeName(methodIndex, methodSize, (byte) methodSize))
                .invoke(null, (java.lang.Object[]) null);
          }
          if (baseContext != null) {
            // Uses the application context, so the cached result is not tied to this activity
            // instance.
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            // With no context at all, the device check is skipped and onCreate goes on to the
            // certificate check.
            break deviceCheck;
          }
          deviceInfo = DeviceCache.check(baseContext, hashCode());
          DeviceCache.cachedInfo = deviceInfo;
          // The timestamp is written after the result, so a reader that sees a fresh time also
          // finds the matching result.
          DeviceCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        // A result counts as passed only when both values are equal; any difference takes the
        // branch below.
        int expected = deviceInfo.getExpectedValue();
        int actual = deviceInfo.getActualValue();
        if (actual != expected) {
          // Integrity mismatch: report it and crash on purpose
          new ErrorLogger(actual, expected, ErrorCodes.deviceCheck);
          int[] values = new int[actual];
          int last = actual - 1;
          values[last] = 1;
          Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
      }
      long certificateCheckTime = CertificateCache.lastCheckTime;
      certificateCheck: {
        IntegrityResult certificate;
        // The same caching scheme as the device check, with a 2003 ms window and a separate
        // CertificateCache holder.
        if (certificateCheckTime != -1L && certificateCheckTime + 2003L >= android.os.SystemClock.elapsedRealtime()) {
          certificate = CertificateCache.cachedResult;
        } else {
          Context baseContext = getBaseContext();
          if (baseContext == null) {
            byte classIndex = (byte) ENCODED_KEY[8];
            byte classSize = (byte) -classIndex;
            java.lang.Class<?> reflectedClass = java.lang.Class.forName(decodeName(classIndex, classSize, (byte) classSize));
            byte[] key = ENCODED_KEY;
            byte methodIndex = (byte) -key[17];
            byte methodSize = (byte) (key[8] + 1);
            baseContext = (Context) reflectedClass.getMethod(decodeName(methodIndex, methodSize, (byte) methodSize))
                .invoke(null, (java.lang.Object[]) null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            // Without a context the certificate check is skipped and setup continues.
            break certificateCheck;
          }
          certificate = CertificateCache.check(baseContext, hashCode(), 4);
          CertificateCache.cachedResult = certificate;
          CertificateCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = certificate.getExpectedValue();
        int actual = certificate.getActualValue();
        if (actual != expected) {
          // Integrity mismatch: report it and crash on purpose
          List<String> details = new ArrayList<>();
          // The result's two detail strings go to the logger in addition to the two values.
          details.add(certificate.getDetail());
          details.add(certificate.getExtraDetail());
          new ErrorLogger(actual, expected, ErrorCodes.certificateCheck, details);
          int[] values = new int[actual];
          int last = actual - 1;
          values[last] = 1;
          Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
      }
      // super.onCreate runs only after both checks, so the layout and views are set up only once
      // the checks have passed or been skipped.
      super.onCreate(bundle);
      setContentView(AppResources.Layout.activityCardValidation);
      
      sessionStore = new SessionStore(this);
      // Screen dimensions stored under these keys elsewhere; resizeViews depends on them.
      screenWidth = sessionStore.getInt("ScreenWidth");
      screenHeight = sessionStore.getInt("ScreenHeight");
      
      String simpleName = getClass().getSimpleName();
      java.lang.Object client;
      try {
        // ClassLookup arguments are obfuscated constants that select a class
        java.lang.Object[] args = new java.lang.Object[] { this, this, simpleName };
        // The class returned by ClassLookup must have a public constructor taking (Context,
        // ResponseCallback, String). This activity fills both of the first two slots, and its
        // simple class name fills the third.
        client = ((java.lang.Class) ClassLookup.find(37 - Color.argb(0, 0, 0, 0),
            (char) (TextUtils.getTrimmedLength("") + 49529), Color.green(0) + 4))
            .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
      } catch (Throwable e) {
        // Reflective calls wrap the callee's exception, so the cause is rethrown when present and
        // the original failure surfaces instead of the wrapper.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      apiClient = client;
      int classId = 45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      float minVolume = AudioTrack.getMinVolume();
      // Create the shared instance if it does not exist yet
      if (((java.lang.Class) ClassLookup.find(classId, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
          (android.os.Process.myTid() >> 22) + 4)).getField("setHideOnContentScrollEnabled").get(null) == null) {
        // Runs only while the static field "setHideOnContentScrollEnabled" is null. The value
        // built by the static "MediaSessionCompat$QueueItem" method is stored there and later read
        // by loadPage, submit and LoadTask, so those rely on this step having run.
        java.lang.Object instance;
        try {
          java.lang.Object[] args = { this };
          long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
          instance = ((java.lang.Class) ClassLookup.find(46
              - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
              (char) (ViewConfiguration.getEdgeSlop() >> 16),
              (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4))
              .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((java.lang.Class) ClassLookup.find((ViewConfiguration.getPressedStateDuration() >> 16) + 45,
            (char) ExpandableListView.getPackedPositionGroup(0L), View.MeasureSpec.getMode(0) + 4))
            .getField("setHideOnContentScrollEnabled").set(null, instance);
      }
      // Order matters: bindViews branches on source, which readIntentExtras sets, and resizeViews
      // edits the layout params of views that bindViews has looked up.
      readIntentExtras();
      bindViews();
      resizeViews();
    }
    catch (Throwable e)
    {
      // Lets any Throwable from the reflective calls leave onCreate without being declared or
      // wrapped.
      throw sneakyThrow(e);
    }
  }
  
  /**
   * A missing intent or missing extras leave source and title null, which selects the default
   * validation flow.
   */
  private void readIntentExtras() {
    Intent intent = getIntent();
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        source = extras.getString("iFrame");
        title = extras.getString("title");
      }
    }
  }
  
  /**
   * Looks up every view and then starts the flow chosen by source. Either it loads the page at
   * once or it starts LoadTask, which later calls loadPage.
   */
  private void bindViews() {
    headerLayout = ((RelativeLayout)findViewById(AppResources.Id.headerLayout));
    infoIcon = ((ImageView)findViewById(AppResources.Id.infoIcon));
    messageView = ((TextView)findViewById(AppResources.Id.messageView));
    logoView = ((ImageView)findViewById(AppResources.Id.logoView));
    titleView = ((TextView)findViewById(AppResources.Id.titleView));
    iconView = ((ImageView)findViewById(AppResources.Id.iconView));
    closeButton = ((ImageView)findViewById(AppResources.Id.closeButton));
    webView = ((WebView)findViewById(AppResources.Id.webView));
    // The reset flow needs no CardData, so it skips LoadTask and posts immediately.
    if ((source != null) && (source.equalsIgnoreCase("fromReset"))) {
      messageView.setText(getString(AppResources.Strings.resetTitle));
      loadPage();
    } else {
      if ((source != null) && (source.equalsIgnoreCase("fromRewards"))) {
        messageView.setText(getString(AppResources.Strings.rewardsTitle));
      } else if ((source != null) && (source.equalsIgnoreCase("fromPumpPalDebit"))) {
        // Only this flow lets the "title" extra replace the default header text.
        messageView.setText(title == null ? getString(AppResources.Strings.pumpPalDebitTitle) : title);
      } else {
        messageView.setText(getString(AppResources.Strings.cardValidationTitle));
      }
      // loadPage runs later from onPostExecute, once CardData has arrived.
      new LoadTask().execute(new Void[0]);
    }
    
    messageView.setTextColor(getResources().getColor(AppResources.Colors.headerText));
    infoIcon.setVisibility(View.GONE);
    closeButton.setVisibility(View.VISIBLE);
    // onClick handles only the close button.
    closeButton.setOnClickListener(this);
  }
  
  /**
   * Sizes the header and close button as fractions of the stored screen size. For a 1080x1920
   * screen, the header height is (int)(1920*0.0899) = 172, the margin is (int)(1080*0.037) = 39
   * and the button is (int)(1080*0.0864) = 93 px square.
   */
  private void resizeViews() {
    try {
      int headerHeight = (int)(screenHeight * 0.0899);
      double width = screenWidth;
      int margin = (int)(0.037 * width);
      int buttonSize = (int)(width * 0.0864);
      // The casts require both views to sit in a LinearLayout. Otherwise ClassCastException
      // reaches sneakyThrow.
      LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams)headerLayout.getLayoutParams();
      headerParams.height = headerHeight;
      headerLayout.setLayoutParams(headerParams);
      LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams)closeButton.getLayoutParams();
      buttonParams.setMargins(margin, 0, margin, 0);
      buttonParams.width = buttonSize;
      buttonParams.height = buttonSize;
      closeButton.setLayoutParams(buttonParams);
      // Reads a static String field and passes it, with messageView in an array, to the static
      // "IconCompatParcelizer" method.
      java.lang.Object fontName = ((java.lang.Class) ClassLookup.find(45 - TextUtils.indexOf("", "", 0, 0),
          (char) (ViewConfiguration.getTapTimeout() >> 16), 4 - View.resolveSizeAndState(0, 0, 0)))
          .getField("MediaBrowserCompat$MediaItem").get(null);
      View[] views = { messageView };
      try
      {
        java.lang.Object[] args = { this, fontName, views };
        ((java.lang.Class) ClassLookup.find(45 - TextUtils.indexOf("", "", 0),
            (char) (-1 - TextUtils.indexOf("", '0')), (android.os.Process.myTid() >> 22) + 4))
            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  @Override
  public void onClick(View view) {
    try {
      // Other view ids are ignored. The close button invokes the same static Activity method that
      // onBackPressed uses for the rewards flows.
      if (view.getId() == AppResources.Id.closeButton) {
        try
        {
          java.lang.Object[] args = { this };
          double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          long uptimeMillis = android.os.SystemClock.uptimeMillis();
          ((java.lang.Class) ClassLookup.find(45
              - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
              (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
              4 - KeyEvent.keyCodeFromString("")))
              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  /**
   * Builds the target URL, configures the WebView, builds a form body and posts it. The reset flow
   * uses the reset URL and buildRequestBody; every other flow uses the validation URL and a body
   * built from cardData.
   */
  private void loadPage() {
    try {
      int seed = branchSeed + 123;
      branchState = seed % 128;
      String url;
      urlBuilt: {
        defaultUrl: {
          String currentSource;
          // Both parity branches only test whether source is null before the reset comparison.
          if (seed % 2 == 0) {
            currentSource = source;
            int hasSource;
            try {
              // Obfuscation trap branch
              int trap = 71 / 0;
              hasSource = currentSource != null ? 1 : 0;
            } catch (Throwable e) {
              throw e;
            }
            if (hasSource == 0) {
              break defaultUrl;
            }
          } else {
            currentSource = source;
            if (currentSource == null) {
              break defaultUrl;
            }
          }
          // Each of the three resource strings is decoded only when it starts with the
          // four-character "*'*$" marker; otherwise it is used as stored.
          if (currentSource.equalsIgnoreCase("fromReset")) {
            // Strings starting with "*'*$" are encoded
            StringBuilder builder = new StringBuilder();
            String base = getResources().getString(AppResources.Strings.resetUrlBase);
            builder.append(base.startsWith("*'*$") ? decodeString(base.substring(4)).intern() : base);
            String path = getResources().getString(AppResources.Strings.resetUrlPath);
            builder.append(path.startsWith("*'*$") ? decodeString(path.substring(4)).intern() : path);
            String query = getResources().getString(AppResources.Strings.resetUrlQuery);
            url = builder.append(query.startsWith("*'*$") ? decodeString(query.substring(4)).intern() : query).toString();
            break urlBuilt;
          }
        }
        // Default URL, reached for a null source and for every source other than "fromReset".
        StringBuilder builder = new StringBuilder();
        String base = getResources().getString(AppResources.Strings.validationUrlBase);
        if (base.startsWith("*'*$")) {
          int next = branchSeed + 115;
          branchState = next % 128;
          // Both parity branches decode the base the same way.
          if (next % 2 == 0) {
            base = decodeString(base.substring(4)).intern();
            try {
              // Obfuscation trap branch
              ((CardValidationActivity) null).superHashCode();
            } catch (Throwable e) {
              throw e;
            }
          } else {
            base = decodeString(base.substring(4)).intern();
          }
        }
        builder.append(base).append(getResources().getString(AppResources.Strings.validationUrlPath));
        String query = getResources().getString(AppResources.Strings.validationUrlQuery);
        url = builder.append(query.startsWith("*'*$") ? decodeString(query.substring(4)).intern() : query).toString();
      }
      WebSettings settings = webView.getSettings();
      webSettings = settings;
      if (settings != null) {
        // JavaScript is enabled for the page, and pinch zoom works without the on-screen zoom
        // buttons.
        settings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
      }
      webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
      // Attaches the client whose callbacks close the progress dialog when the page ends or fails.
      webView.setWebViewClient(this.webViewClient);
      
      String currentSource = source;
      String body;
      bodyBuilt: {
        if (currentSource != null) {
          int next = branchSeed + 37;
          branchState = next % 128;
          int parity = next % 2;
          // The reset flow posts buildRequestBody's fixed fields, and the profile from cardData is
          // not touched.
          if (currentSource.equalsIgnoreCase("fromReset")) {
            int after = branchSeed + 27;
            branchState = after % 128;
            int afterParity = after % 2;
            body = buildRequestBody();
            break bodyBuilt;
          }
        }
        CardValidationRequest request = new CardValidationRequest();
        // cardData must be non-null here. Only onPostExecute reaches this path, and it does so
        // only after a successful fetch.
        request.setFirstName(cardData.getProfile().getFirstName());
        request.setLastName(cardData.getProfile().getLastName());
        // A birthdate is formatted as month/day/four-digit year, and a missing one is sent as an
        // empty value.
        request.setBirthdate(cardData.getProfile().getBirthdate() != null
            ? formatDate(cardData.getProfile().getBirthdate()) : "");
        request.setEmail(cardData.getProfile().getEmail());
        request.setMobilePhone(cardData.getProfile().getMobilePhone());
        // The card number is set only when the shared instance has a current user. Otherwise it
        // stays unset and buildValidationBody sends it empty.
        if (((ReflectedInstance) ((java.lang.Class) ClassLookup.find(TextUtils.lastIndexOf("", '0') + 46,
            (char) TextUtils.indexOf("", ""), View.getDefaultSize(0, 0) + 4))
            .getField("setHideOnContentScrollEnabled").get(null)).getCurrentUser() != null) {
          int next = branchState + 117;
          branchSeed = next % 128;
          int parity = next % 2;
          int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 45;
          char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
          float complexToFloat = TypedValue.complexToFloat(0);
          request.setCardNumber(((ReflectedInstance) ((java.lang.Class) ClassLookup.find(classId, classKey,
              (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4))
              .getField("setHideOnContentScrollEnabled").get(null)).getCurrentUser().getCardNumber());
        }
        body = buildValidationBody(request);
      }
      // A null or empty body, as the builders return on encoding failure, means nothing is posted.
      if (!TextUtils.isEmpty(body)) {
        // postUrl sends the body as a POST. The body holds only URL-encoded ASCII, so the default
        // charset of getBytes does not change it.
        webView.postUrl(url, body.getBytes());
      }
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  /**
   * Builds a form-urlencoded body in a fixed field order, with UTF-8 percent-encoding. For
   * example, a first name "Ann Lee" becomes "FirstName=Ann+Lee", and null fields become empty
   * values such as "&Email=". It returns null for a null request or an encoding failure.
   */
  private String buildValidationBody(CardValidationRequest request) {
    if (request != null) {
      try {
        return new StringBuilder().append("FirstName=").append(URLEncoder.encode(request.getFirstName() != null ? request.getFirstName() : "", StandardCharsets.UTF_8.name())).append("&LastName=").append(URLEncoder.encode(request.getLastName() != null ? request.getLastName() : "", StandardCharsets.UTF_8.name())).append("&Email=").append(URLEncoder.encode(request.getEmail() != null ? request.getEmail() : "", StandardCharsets.UTF_8.name())).append("&MobilePhone=").append(URLEncoder.encode(request.getMobilePhone() != null ? request.getMobilePhone() : "", StandardCharsets.UTF_8.name())).append("&Birthdate=").append(URLEncoder.encode(request.getBirthdate() != null ? request.getBirthdate() : "", StandardCharsets.UTF_8.name())).append("&CardNumber=").append(URLEncoder.encode(request.getCardNumber() != null ? request.getCardNumber() : "", StandardCharsets.UTF_8.name())).toString();
      }
      catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
    
    return null;
  }
  
  /**
   * Builds the reset form: the target from resources, a fixed email and merchant code, and the API
   * key, decoded when it carries the marker. It returns null after printing the stack trace if
   * encoding fails.
   */
  private String buildRequestBody() {
    String body = null;
    encoded: {
      UnsupportedEncodingException error;
      failed: {
        StringBuilder builder;
        String apiKey;
        keyReady: {
          try {
            builder = new StringBuilder().append("target=").append(URLEncoder.encode(getResources().getString(AppResources.Strings.resetTarget), StandardCharsets.UTF_8.name())).append("&email=").append(URLEncoder.encode("tester@test.example", StandardCharsets.UTF_8.name())).append("&merchantcode=").append(URLEncoder.encode("TEST", StandardCharsets.UTF_8.name())).append("&ZLapiKey=");
            apiKey = getResources().getString(AppResources.Strings.apiKey);
            // An unmarked key is used as stored and skips the decoding below.
            if (!apiKey.startsWith("*'*$")) {
              break keyReady;
            }
          } catch (UnsupportedEncodingException e) {
            error = e;
            break failed;
          }
          int next = branchState + 125;
          branchSeed = next % 128;
          int parity = next % 2;
          if (parity == 0) {
            apiKey = decodeString(apiKey.substring(4)).intern();
            break keyReady;
          }
          apiKey = decodeString(apiKey.substring(4)).intern();
          // Obfuscation trap branch
          int length = ((java.lang.Object[]) null).length;
        }
        try {
          // The key is encoded last because "ZLapiKey=" is already the builder's tail.
          body = builder.append(URLEncoder.encode(apiKey, StandardCharsets.UTF_8.name())).toString();
          break encoded;
        } catch (UnsupportedEncodingException e) {
          error = e;
        }
      }
      error.printStackTrace();
    }
    int next = branchSeed + 33;
    branchState = next % 128;
    int parity = next % 2;
    return body;
  }
  
  /**
   * Gets the dialog from the static "PlaybackStateCompat$CustomAction" factory and stores it even
   * when it is null, so dismissProgress sees the current value.
   */
  private void showProgress() {
    try {
      Dialog dialog;
      try
      {
        java.lang.Object[] args = { this };
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        dialog = (Dialog) ((java.lang.Class) ClassLookup.find(46
            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
            (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
            Drawable.resolveOpacity(0, 0) + 4)).getMethod("PlaybackStateCompat$CustomAction", Context.class)
            .invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      progressDialog = dialog;
      // Showing a dialog for a destroyed activity fails, so the dialog is shown only while the
      // activity is alive.
      if ((dialog != null) && (!isDestroyed())) {
        progressDialog.show();
      }
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  /**
   * Acts only on a dialog that exists and is showing, so it can be called from several callbacks
   * in any order.
   */
  private void dismissProgress() {
    if ((progressDialog != null) && (progressDialog.isShowing())) {
      progressDialog.dismiss();
    }
  }
  
  private String formatDate(Date date) {
    // A new formatter on each call, using the default locale, formats the birthdate for the form.
    return new SimpleDateFormat("MM/dd/yyyy").format(date);
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the WebView's resources when the activity goes away. The null test covers a destroy
    // that happens before bindViews ran.
    if (webView != null) {
      webView.destroy();
    }
  }
  
  @Override
  public void onBackPressed() {
    try {
      // Outside the "fromBarCode" flow, super.onBackPressed runs first and starts finishing the
      // activity, and the work below runs while it closes. The "fromBarCode" flow finishes once
      // its answer is handled.
      if ((source == null) || (!source.equalsIgnoreCase("fromBarCode"))) {
        super.onBackPressed();
      }
      // The barcode flow sends the JSON request and waits for onResponse or onError to finish. The
      // rewards and PumpPal flows call the same static method as the close button.
      if ((source != null) && (source.equalsIgnoreCase("fromBarCode"))) {
        submit();
      } else if ((source != null) && ((source.equalsIgnoreCase("fromRewards")) || (source.equalsIgnoreCase("fromPumpPalDebit")))) {
        try
        {
          java.lang.Object[] args = { this };
          ((java.lang.Class) ClassLookup.find((ViewConfiguration.getDoubleTapTimeout() >> 16) + 45,
              (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
              4 - KeyEvent.normalizeMetaState(0)))
              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
              .invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  /**
   * Sends a JSON lookup for the stored email and the current user's card number through
   * apiClient's "read" method. The answer comes back to onResponse or onError. The Boolean that
   * "read" returns is unboxed and then discarded.
   */
  private void submit() {
    try {
      // The dialog opens first, so handleResponse and handleError have a dialog to close.
      showProgress();
      String email = sessionStore.getString("emailaddress");
      // Stays empty when the shared instance has no current user.
      String cardNumber = "";
      int classId = 44 - android.os.Process.getGidForName("");
      char classKey = (char) TextUtils.indexOf("", "");
      long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
      if (((ReflectedInstance) ((java.lang.Class) ClassLookup.find(classId, classKey,
          5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
          .getField("setHideOnContentScrollEnabled").get(null)).getCurrentUser() != null) {
        int next = branchState + 119;
        branchSeed = next % 128;
        // Both parity branches read the same card number.
        if (next % 2 != 0) {
          cardNumber = ((ReflectedInstance) ((java.lang.Class) ClassLookup.find(44 - TextUtils.indexOf("", '0', 0, 0),
              (char) TextUtils.getTrimmedLength(""), TextUtils.lastIndexOf("", '0', 0) + 5))
              .getField("setHideOnContentScrollEnabled").get(null)).getCurrentUser().getCardNumber();
          try {
            // Obfuscation trap branch
            int trap = 48 / 0;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          cardNumber = ((ReflectedInstance) ((java.lang.Class) ClassLookup.find((ViewConfiguration.getScrollDefaultDelay()
              >> 16) + 45, (char) ExpandableListView.getPackedPositionGroup(0L),
              (ViewConfiguration.getLongPressTimeout() >> 16) + 4))
              .getField("setHideOnContentScrollEnabled").get(null)).getCurrentUser().getCardNumber();
        }
      }
      String apiKey = getResources().getString(AppResources.Strings.apiKey);
      // The API key gets the same marker test and decoding as in buildRequestBody.
      if (apiKey.startsWith("*'*$")) {
        apiKey = decodeString(apiKey.substring(4)).intern();
      }
      JSONObject requestJson = new JSONObject();
      requestBuilt: {
        try
        {
          requestJson.put("target", "user");
          requestJson.put("email", email);
          requestJson.put("cardnumber", cardNumber);
          requestJson.put("ZLapiKey", apiKey);
        }
        catch (JSONException e) {
          // On a put failure the request is still sent with whatever fields were added before it.
          e.printStackTrace();
          break requestBuilt;
        }
        int next = branchState + 117;
        branchSeed = next % 128;
        int parity = next % 2;
      }
      java.lang.Object client = apiClient;
      try
      {
        java.lang.Object[] args = { requestJson };
        int requestClassId = Color.blue(0) + 37;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        ((Boolean) ((java.lang.Class) ClassLookup.find(requestClassId,
            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 49528),
            View.MeasureSpec.getMode(0) + 4)).getMethod("read", JSONObject.class).invoke(client, args))
            .booleanValue();
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  /**
   * Records result code 23. isSuccess is true whenever a response arrived, even when the card is
   * not ACTIVE; status and message carry the outcome. The activity finishes after setResult.
   */
  private void handleResponse(String response) {
    // Runs on the answer to submit's request. Every path, including an empty response, finishes
    // with isSuccess set to true.
    dismissProgress();
    if (!TextUtils.isEmpty(response)) {
      try {
        // A parse failure keeps the previous cardStatus, which is null on the first answer, and
        // leads to the generic error below.
        cardStatus = CardResponseParser.parse(new JSONObject(response));
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // Any status other than "ACTIVE", compared without regard to case, takes the error branch. A
      // missing parse result gets the generic error message instead of a server message.
      if ((cardStatus == null) || (!cardStatus.getStatus().equalsIgnoreCase("ACTIVE"))) {
        if (cardStatus != null) {
          status = cardStatus.getStatus();
          errorMessage = cardStatus.getMessage();
        } else {
          errorMessage = getResources().getString(AppResources.Strings.genericError);
        }
      } else {
        // For an ACTIVE card only status is set, so "message" carries whatever errorMessage
        // already held.
        status = cardStatus.getStatus();
      }
    }
    else {
      errorMessage = getResources().getString(AppResources.Strings.genericError);
    }
    Intent intent = new Intent();
    intent.putExtra("status", status);
    intent.putExtra("message", errorMessage);
    intent.putExtra("isSuccess", true);
    setResult(23, intent);
    finish();
  }
  
  /**
   * Reads the error's string form as JSON. "UN-ENROLLED" is reported as a status; any other
   * content becomes the message, and optString yields "" when "Message" is absent. A null error
   * becomes the text "null", which fails to parse, so status and message keep their earlier
   * values. The result always has isSuccess set to false.
   */
  private void handleError(java.lang.Object error) {
    try {
      dismissProgress();
    } finally {
    }
    try {
      String text = String.valueOf(error);
      JSONObject json = new JSONObject(text);
      if (json.optString("Status").equalsIgnoreCase("UN-ENROLLED")) {
        status = json.optString("Status");
      } else {
        errorMessage = json.optString("Message");
      }
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
    Intent intent = new Intent();
    intent.putExtra("status", status);
    intent.putExtra("message", errorMessage);
    intent.putExtra("isSuccess", false);
    setResult(23, intent);
    finish();
  }
  
  @Override
  public <T> void onResponse(T response, String tag) {
    // Answers with any other tag are ignored, and the activity stays open.
    if ("CardValidation_tag".equals(tag)) {
      handleResponse(response.toString());
    }
  }
  
  @Override
  public void onError(java.lang.Object error, String tag) {
    // Filters on the same tag as onResponse.
    if ("CardValidation_tag".equals(tag)) {
      handleError(error);
    }
  }
  
  /**
   * Base64-decodes the text with default flags, reverses the byte order and xors each byte with
   * xorKey. Decoded bytes [a, b, c] become [c^k, b^k, a^k]. The result is read as UTF-8, and
   * malformed Base64 throws IllegalArgumentException.
   */
  private String decodeString(String encoded) {
    byte[] decoded = Base64.decode(encoded, 0);
    byte[] result = new byte[decoded.length];
    
    // Reverse the bytes and xor them with the key
    for (int i = 0; i < decoded.length; i++) {
      result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
    }
    return new String(result, StandardCharsets.UTF_8);
  }
  
  /**
   * Produces size*8+18 characters; for example, size 2 yields 34. The first byte is 99 - 2*start,
   * and each later byte subtracts the next table entry, starting at index+5, and then 7. The table
   * must have enough entries past index+4, or the loop throws ArrayIndexOutOfBoundsException. The
   * String constructor with high byte 0 turns each byte into one character.
   */
  private static String decodeName(byte index, short size, byte start) {
    int position = index + 4;
    byte[] key = ENCODED_KEY;
    int value = 99 - start * 2;
    int length = size * 8 + 18;
    byte[] result = new byte[length];
    int count;
    if (key == null) {
      value = position + -length - 7;
      count = 0;
    } else {
      count = 0;
    }
    while (true) {
      result[count] = (byte) value;
      if (++count == length) {
        return new String(result, 0);
      }
      position++;
      value = value + -key[position] - 7;
    }
  }
  
  static void initXorKey() {
    xorKey = -10;
  }
  
  @Override
  public void attachBaseContext(Context context) {
    // The same cached-check scheme as in onCreate, with a 1977 ms window, runs before the base
    // context is attached.
    long checkTime = PasswordCache.cardValidationActivityCheckTime;
    IntegrityResult result;
    if ((checkTime != -1L) && (checkTime + 1977L >= android.os.SystemClock.elapsedRealtime())) {
      result = PasswordCache.cardValidationActivityResult;
    } else {
      Context applicationContext = context != null ? context.getApplicationContext() : context;
      if (applicationContext == null) {
        // Without an application context the check is skipped, but the context is still attached.
        super.attachBaseContext(context);
        return;
      }
      result = PasswordCache.check(applicationContext, hashCode(), 32, new CheckConfig(-1480456702));
      PasswordCache.cardValidationActivityResult = result;
      PasswordCache.cardValidationActivityCheckTime = android.os.SystemClock.elapsedRealtime();
    }
    int expected = result.getExpectedValue();
    int actual = result.getActualValue();
    if (actual != expected) {
      // Integrity mismatch: report it and crash on purpose
      new ErrorLogger(actual, expected, ErrorCodes.contextCheck);
      
      Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
    }
    // Reached only after the check passed, so the activity gets its context only then.
    super.attachBaseContext(context);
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
  
  @Override
  public void onPause() {
    super.onPause();
  }
  
  @Override
  public void onResume() {
    super.onResume();
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  /**
   * Returns the superclass hashCode and bypasses any override in this class.
   */
  private int superHashCode() {
    return super.hashCode();
  }
  
  /**
   * Fetches CardData off the main thread before the validation page is posted. The order is
   * onPreExecute, then loadInBackground, then onPostExecute or onCancelled, and the last of these
   * either calls loadPage or closes the dialog.
   */
  public class LoadTask
    extends AsyncTask<Void, Void, java.lang.Object>
  {
    public LoadTask() {}
    
    @Override
    protected java.lang.Object doInBackground(Void... params) {
      return loadInBackground(params);
    }
    
    @Override
    protected void onPreExecute() {
      try {
        super.onPreExecute();
        CardValidationActivity activity = CardValidationActivity.this;
        boolean canLoad;
        try {
          java.lang.Object[] args = { activity };
          int classId = 45 - Color.argb(0, 0, 0, 0);
          float length = PointF.length(0.0F, 0.0F);
          // The static "MediaSessionCompat$ResultReceiverWrapper" method decides, from this
          // activity as context, whether loading may proceed.
          canLoad = (Boolean) ((java.lang.Class) ClassLookup.find(classId,
              (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), TextUtils.getCapsMode("", 0, 0) + 4))
              .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // When loading may not proceed, the activity is passed to the static "ComponentActivity$3"
        // method and the task is cancelled before the dialog is shown.
        if (!canLoad)
        {
          CardValidationActivity target = CardValidationActivity.this;
          try
          {
            java.lang.Object[] args = { target };
            ((java.lang.Class) ClassLookup.find((byte) KeyEvent.getModifierMetaStateMask() + 46,
                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                4 - TextUtils.getOffsetAfter("", 0))).getMethod("ComponentActivity$3", Context.class)
                .invoke(null, args);
          }
          catch (Throwable e)
          {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // After this cancel, onCancelled runs instead of onPostExecute. The isCancelled check in
          // loadInBackground also returns null if the work starts anyway.
          cancel(true);
          return;
        }
        // The dialog opens only when loading goes ahead; onPostExecute or onCancelled closes it.
        CardValidationActivity.this.showProgress();
      }
      catch (Throwable e)
      {
        throw sneakyThrow(e);
      }
    }
    
    @Override
    protected void onCancelled() {
      super.onCancelled();
      CardValidationActivity.this.dismissProgress();
    }
    
    protected java.lang.Object loadInBackground(Void... params) {
      try {
        try {
          // Uses the current user's account id when a current user exists, and otherwise the
          // accountId of the saved account. A cancelled task returns null without fetching.
          return !isCancelled()
              ? ((ReflectedInstance) ((java.lang.Class) ClassLookup.find(44
              - ExpandableListView.getPackedPositionChild(0L),
              (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
              (byte) KeyEvent.getModifierMetaStateMask() + 5)).getField("setHideOnContentScrollEnabled")
              .get(null))
              .fetchCardData(CardValidationActivity.this,
              ((ReflectedInstance) ((java.lang.Class) ClassLookup.find(TextUtils.lastIndexOf("", '0', 0) + 46,
              (char) (android.text.AndroidCharacter.getMirror('0') - 48),
              (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4))
              .getField("setHideOnContentScrollEnabled").get(null)).getCurrentUser() != null
              ? ((ReflectedInstance) ((java.lang.Class) ClassLookup.find(45 - TextUtils.indexOf("", ""),
              (char) TextUtils.getCapsMode("", 0, 0), TextUtils.getOffsetAfter("", 0) + 4))
              .getField("setHideOnContentScrollEnabled").get(null)).getCurrentUser().getAccountId()
              : ((ReflectedInstance) ((java.lang.Class) ClassLookup.find(93
              - android.text.AndroidCharacter.getMirror('0'),
              (char) (-1 - MotionEvent.axisFromString("")), Gravity.getAbsoluteGravity(0, 0) + 4))
              .getField("setHideOnContentScrollEnabled").get(null))
              .getSavedAccount(CardValidationActivity.this).accountId) : null;
        }
        catch (IOException | RequestException | ResponseException | NullPointerException e)
        {
          // These failures become the task's result instead of crashing the worker thread, and
          // onPostExecute treats any result that is not CardData as a failure.
          return e;
        }
      }
      catch (Throwable e)
      {
        throw sneakyThrow(e);
      }
    }
    
    @Override
    protected void onPostExecute(java.lang.Object result) {
      super.onPostExecute(result);
      try {
        // An exception result fails the cast and keeps cardData at its previous value. A null
        // result casts to null.
        cardData = ((CardData)result);
      } catch (ClassCastException e) {
        e.printStackTrace();
      }
      // Only a fetched CardData leads to loadPage. Otherwise the dialog closes and the WebView
      // stays empty.
      if (cardData != null) {
        loadPage();
      } else {
        dismissProgress();
      }
    }
  }
}
