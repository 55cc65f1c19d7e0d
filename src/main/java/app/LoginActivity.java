package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import o.ClassResolver;
import o.ResponseException;
import o.IntegrityResult;
import o.ApkInfoCache;
import o.EnvironmentCache;
import o.CertificateCache;
import o.TamperReport;
import o.CheckType;
import o.DrawerActivity;
import o.SessionStore;
import o.ApiException;
import o.MainActivity;
import o.SubscriptionActivity;
import o.Subscription;
import o.SubscriptionPlansActivity;
import o.SubscriptionResponse;
import o.ValidationError;
import o.ValidationErrorsException;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Extends DrawerActivity and uses members inherited from it that this class does not declare, such
 * as drawerLayout, contentFrame, titleText, headerView, menuButton, toolbarContent, customTheme,
 * nextIntent and selectedPosition. The activity tracks one background task at a time in
 * currentTask and shows one loader at a time, either customLoaderDialog or progressDialog.
 */
public class LoginActivity extends DrawerActivity {
   /**
    * Byte table that decodeString reads from; onCreate also takes entry 8 of it as the arguments
    * for the two decodeString calls that build a class name and a method name when getBaseContext
    * returns null.
    */
   public static final byte[] encodedData = new byte[]{38, 125, -8, -9, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
   /**
    * XOR key used by decode; initDecodeKey assigns it from the static initializer, so it is set
    * before any instance exists. The nested task classes keep their own copies with the same
    * value.
    */
   private static byte decodeKey;
   private static int flowState = 1;
   private static int flowSeed;
   public static final int encodedDataSeed = 50;
   /**
    * Set to true by the login button before each LoginTask starts. LoginTask.onPostExecute reads
    * it on an ApiException to choose between showing the invalid-credentials message and opening a
    * registration or profile screen, and resets it to false after showing the message.
    */
   Boolean loginRequested = false;
   /**
    * List key that AddUserTask passes to ApiClient.updateUsers together with the action add;
    * nothing in this class assigns it, so it is null unless set from outside.
    */
   public String userListKey;
   TextView signUpText;
   /**
    * Copied from R.bool.alternate_login in initViews. It chooses ForgotPasswordActivity over
    * ResetPasswordActivity for the forgot-password link and, together with customTheme, decides
    * after login between LandingActivity and the subscription or home route.
    */
   boolean alternateFlow;
   /**
    * When credential is non-null, buildRequest and buildFacebookRequest copy credentialType, the
    * client key and credential into the request; with a null credential none of the three is set.
    */
   public String credentialType;
   /**
    * Written by SubscriptionTask.onPostExecute from the subscription list, read by
    * handleSubscriptionStatus and parsed as yyyy-MM-dd by compareDates; an empty value sends an
    * UNSUBSCRIBED user to the plans screen.
    */
   private String subscriptionEndDate;
   /**
    * Loaded from R.bool.show_username_hint; when false, initLoginOptions enables the login button
    * directly instead of setting the hint.
    */
   private boolean usernameHintEnabled = false;
   private TextView loginButton;
   WebView webView;
   TextInputLayout passwordLayout;
   ImageView passwordToggle;
   /**
    * Snapshot of the username field text taken in initLoginOptions, after the views exist and
    * before any typing.
    */
   public String initialUsername;
   /**
    * Status of the last subscription in the fetched list; handleSubscriptionStatus compares it
    * with UNSUBSCRIBED and SUBSCRIBED ignoring case.
    */
   private String subscriptionStatus;
   /**
    * Response stored by SubscriptionTask.onPostExecute; it is sent as the subscription extra to
    * SubscriptionPlansActivity and, for SUBSCRIBED users, to SubscriptionActivity.
    */
   private SubscriptionResponse subscriptionInfo;
   private EditText passwordInput;
   TextView forgotPasswordText;
   Typeface primaryTypeface;
   Typeface secondaryTypeface;
   private EditText usernameInput;
   String primaryFontPath;
   Typeface buttonTypeface;
   Bundle extras;
   /**
    * Display size in pixels from readScreenSize; initViews derives all paddings, margins and the
    * toggle size from these two values, so readScreenSize must run first.
    */
   protected int screenWidth;
   protected int screenHeight;
   public String initialPassword;
   /**
    * Read from R.bool.alternate_login; customLoaderDialog replaces progressDialog only when this
    * and customLoaderAvailable are both true.
    */
   boolean customLoaderEnabled;
   /**
    * Boolean returned by the reflective read(Activity) call in initLoginOptions.
    */
   boolean customLoaderAvailable;
   /**
    * Shared by LoginTask, ExternalTokenTask, AuthorizationGrantTask and AccountAuthorizeTask.
    * LoginTask, AuthorizationGrantTask and AccountAuthorizeTask create it only when it is null,
    * and every dismissal in this class also sets it back to null, so the next task builds a fresh
    * dialog.
    */
   ProgressDialog progressDialog;
   boolean extraFeatureEnabled;
   String secondaryFontPath;
   String buttonFontPath;
   public String credential;
   /**
    * Reset to false by initWebView and set to true when that WebView's client reports a finished
    * page; a WebView created by AuthorizationGrantTask uses RedirectWebViewClient and does not
    * touch it.
    */
   boolean pageLoaded = false;
   /**
    * Built once in initLoginOptions by a reflective factory call, whether or not the custom loader
    * is enabled; onPause and the tasks dismiss it but keep the reference, so the same instance is
    * shown again by the next task.
    */
   Dialog customLoaderDialog;
   /**
    * Shared by both text fields; afterTextChanged reruns validateInputs after each edit, which
    * also refreshes the accessibility descriptions.
    */
   private TextWatcher inputWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
         LoginActivity.this.validateInputs();
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }
   };
   /**
    * Receives the whole SubscriptionResponse in SubscriptionTask.onPostExecute and is sent by
    * openRenewal, while openPlans and the SUBSCRIBED branch send subscriptionInfo.
    */
   private SubscriptionResponse selectedSubscription;
   boolean decorEnabled = false;
   private LinearLayout passwordRow;
   boolean actionPending = false;
   InputStream buttonFontStream;
   InputStream primaryFontStream;
   /**
    * Drawable found by the name login_screen_bg_img in initViews; it stays null when the lookup
    * throws and the container falls back to a color.
    */
   Drawable backgroundDrawable = null;
   InputStream secondaryFontStream;
   /**
    * Task that the forgot-password link cancels. The login button, LoginTask and ExternalTokenTask
    * store the tasks they start here, and most task callbacks set it back to null when they finish
    * or are cancelled.
    */
   private AsyncTask<?, ?, ?> currentTask;

   static {
      // Runs when the class loads, so decodeKey holds its value before any decode call.
      initDecodeKey();
   }

   static void initDecodeKey() {
      decodeKey = -10;
   }

   /**
    * Static accessor through which SubscriptionTask reads the private subscriptionInfo field.
    */
   static SubscriptionResponse subscriptionInfoOf(LoginActivity activity) {
      return activity.subscriptionInfo;
   }

   /**
    * Static bridge to the private validateInputs.
    */
   static void validateInputsOf(LoginActivity activity) {
      activity.validateInputs();
   }

   /**
    * Static bridge to initWebView, used by ExternalTokenTask and LoginTask when they need a
    * WebView.
    */
   static void initWebViewOf(LoginActivity activity) {
      activity.initWebView();
   }

   /**
    * Static bridge to the private hideKeyboard.
    */
   static void hideKeyboardOf(LoginActivity activity) {
      activity.hideKeyboard();
   }

   @Override
   public void onCreate(Bundle bundle) {
      // The whole method sits in one try so that any Throwable, checked or not, leaves through
      // rethrow unchanged instead of being wrapped.
      try {
         // Integrity checks; a mismatch ends in a deliberate crash.
         long lastCheck = ApkInfoCache.lastCheckTime;
         // Labeled block: when no context can be found, break skips the APK comparison entirely
         // instead of failing, and creation goes on to the certificate check.
         apkCheck: {
            IntegrityResult apkInfo;
            // Reuses the cached result while at most 1887 ms of elapsedRealtime have passed since
            // the last load; a lastCheckTime of -1 forces a load. For example, a load at 10000 ms
            // is reused up to 11887 ms and reloaded at 11888 ms.
            if(lastCheck != -1L && lastCheck + 1887L >= android.os.SystemClock.elapsedRealtime()) {
               apkInfo = ApkInfoCache.cachedInfo;
            } else {
               Context baseContext = this.getBaseContext();
               // With no base context yet, a context is obtained by reflection: decodeString
               // builds a class name and then a static method name from encodedData, and that
               // method is invoked with no arguments.
               if(baseContext == null) {
                  byte b1 = (byte)encodedData[8];
                  byte b2 = (byte)b1;
                  java.lang.Class<?> c = java.lang.Class.forName(decodeString(b1, b2, (byte)b2));
                  byte b3 = (byte)(encodedData[8] - 1);
                  byte b4 = (byte)b3;
                  baseContext = (Context)c.getMethod(decodeString(b3, b4, (byte)b4)).invoke(null, (java.lang.Object[])null);
               }
               // The load receives the application context, and its result goes into static fields
               // shared by every instance of this activity.
               if(baseContext != null) {
                  baseContext = baseContext.getApplicationContext();
               }
               if(baseContext == null) {
                  break apkCheck;
               }
               // Loads a fresh result, passing this instance's hashCode; the result and the time
               // are then stored so the next check inside the window skips the load.
               apkInfo = ApkInfoCache.load(baseContext, this.hashCode());
               ApkInfoCache.cachedInfo = apkInfo;
               ApkInfoCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = apkInfo.expectedValue();
            int actual = apkInfo.actualValue();
            if(actual != expected) {
               new TamperReport(actual, expected, CheckType.APK);
               int[] is = new int[actual];
               int i1 = actual - 1;
               is[i1] = 1;
               Toast.makeText(null, is[actual * i1 % 2 - 1], 1).show();
            }
         }
         long certCheckTime = CertificateCache.lastCheckTime;
         // Same pattern as the APK check, with a 1994 ms reuse window and its own static cache in
         // CertificateCache.
         certificateCheck: {
            IntegrityResult certInfo;
            if(certCheckTime != -1L && certCheckTime + 1994L >= android.os.SystemClock.elapsedRealtime()) {
               certInfo = CertificateCache.cachedResult;
            } else {
               Context baseContext = this.getBaseContext();
               if(baseContext == null) {
                  byte b1 = (byte)encodedData[8];
                  byte b2 = (byte)b1;
                  java.lang.Class<?> c = java.lang.Class.forName(decodeString(b1, b2, (byte)b2));
                  byte b3 = (byte)(encodedData[8] - 1);
                  byte b4 = (byte)b3;
                  baseContext = (Context)c.getMethod(decodeString(b3, b4, (byte)b4)).invoke(null, (java.lang.Object[])null);
               }
               if(baseContext != null) {
                  baseContext = baseContext.getApplicationContext();
               }
               if(baseContext == null) {
                  break certificateCheck;
               }
               // Loads the certificate result; the hashCode and the extra argument are passed
               // through as they are.
               certInfo = CertificateCache.load(baseContext, this.hashCode(), 4);
               CertificateCache.cachedResult = certInfo;
               CertificateCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = certInfo.expectedValue();
            int actual = certInfo.actualValue();
            if(actual != expected) {
               // For a certificate mismatch the report also carries the expected and actual
               // signatures, in that order.
               List<String> list = new ArrayList<>();
               list.add(certInfo.expectedSignature());
               list.add(certInfo.actualSignature());
               new TamperReport(actual, expected, CheckType.CERTIFICATE, list);
               int[] is = new int[actual];
               int i1 = actual - 1;
               is[i1] = 1;
               Toast.makeText(null, is[actual * i1 % 2 - 1], 1).show();
            }
         }
         // super.onCreate runs only after both checks have matched or been skipped for lack of a
         // context.
         super.onCreate(bundle);
         // Order matters: readScreenSize fills screenWidth and screenHeight before initViews sizes
         // the layout, initViews must find the views before initLoginOptions reads and styles
         // them, and loadFonts comes last because applyTypefaces writes to those same views.
         this.readScreenSize();
         this.initViews();
         this.initLoginOptions();
         this.loadFonts();
      } catch (Throwable thrown) {
         // rethrow throws the original Throwable unchanged, so callers see the real exception
         // type, including checked ones the method does not declare.
         throw rethrow(thrown);
      }
   }

   /**
    * Reads three font paths from string resources; an empty path skips that font. For each
    * non-empty path, assets.open acts as an existence check: a missing asset throws, the exception
    * is printed, and that typeface stays null.
    */
   private void loadFonts() {
      this.buttonFontPath = this.getString(R.string.button_font);
      this.primaryFontPath = this.getResources().getString(R.string.primary_font);
      this.secondaryFontPath = this.getResources().getString(R.string.secondary_font);
      AssetManager assets = this.getResources().getAssets();
      if(!TextUtils.isEmpty(this.primaryFontPath)) {
         try {
            InputStream stream = assets.open(this.primaryFontPath);
            this.primaryFontStream = stream;
            if(stream != null) {
               // Typeface.createFromAsset opens the asset again by path; the stream from
               // assets.open is only kept in primaryFontStream.
               this.primaryTypeface = Typeface.createFromAsset(this.getAssets(), this.primaryFontPath);
               // Applies fonts as soon as the primary font loads. If only the button font loads,
               // applyTypefaces still runs and hands a null primaryTypeface to the text fields.
               this.applyTypefaces();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      if(!TextUtils.isEmpty(this.secondaryFontPath)) {
         try {
            InputStream stream = assets.open(this.secondaryFontPath);
            this.secondaryFontStream = stream;
            if(stream != null) {
               // The secondary typeface is loaded here but applyTypefaces does not use it.
               this.secondaryTypeface = Typeface.createFromAsset(this.getAssets(), this.secondaryFontPath);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      if(!TextUtils.isEmpty(this.buttonFontPath)) {
         try {
            InputStream stream = assets.open(this.buttonFontPath);
            this.buttonFontStream = stream;
            if(stream != null) {
               this.buttonTypeface = Typeface.createFromAsset(this.getAssets(), this.buttonFontPath);
               // Second application so the button font reaches loginButton and titleText; the
               // fields receive primaryTypeface again.
               this.applyTypefaces();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Sets fonts on all six text views. With customTheme the login button and title take
    * buttonTypeface; otherwise they share primaryTypeface with the fields. Either typeface may
    * still be null if its asset failed to load.
    */
   private void applyTypefaces() {
      this.usernameInput.setTypeface(this.primaryTypeface);
      this.passwordInput.setTypeface(this.primaryTypeface);
      this.signUpText.setTypeface(this.primaryTypeface);
      this.forgotPasswordText.setTypeface(this.primaryTypeface);
      if(customTheme) {
         this.loginButton.setTypeface(this.buttonTypeface);
         this.titleText.setTypeface(this.buttonTypeface);
      } else {
         this.loginButton.setTypeface(this.primaryTypeface);
         this.titleText.setTypeface(this.primaryTypeface);
      }

   }

   /**
    * Reads the full display size in pixels through the window service and the default display, not
    * the size of this activity's content area.
    */
   private void readScreenSize() {
      DisplayMetrics metrics = new DisplayMetrics();
      ((WindowManager)this.getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
      this.screenWidth = metrics.widthPixels;
      this.screenHeight = metrics.heightPixels;
   }

   /**
    * Applies options that depend on views found by initViews. When the username hint is disabled,
    * the login button is enabled here even though validateInputs, run at the end of initViews, may
    * have disabled it; the next edit of either field runs validateInputs again and can disable it.
    */
   private void initLoginOptions() {
      try {
         this.usernameHintEnabled = this.getResources().getBoolean(R.bool.show_username_hint);
         if(this.usernameHintEnabled) {
            this.usernameInput.setHint(this.getResources().getString(R.string.username_hint));
         } else {
            this.loginButton.setEnabled(true);
            this.loginButton.setBackgroundResource(R.drawable.button_enabled);
         }

         // Snapshots taken before any typing, so they hold whatever text the layout or restored
         // state put in the fields.
         this.initialUsername = this.usernameInput.getText().toString();
         this.initialPassword = this.passwordInput.getText().toString();
         // Resets the password field to the default typeface, which loadFonts later replaces with
         // primaryTypeface when that font loads.
         this.passwordInput.setTypeface(Typeface.DEFAULT);
         // Masks the password; onPasswordToggle detects this state by the class simple name
         // PasswordTransformationMethod.
         this.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
         // Calls go to classes that ClassResolver loads at runtime.
         boolean booleanValue;
         try {
            java.lang.Object[] os = {this};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i = 44 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char c = (char)Color.alpha(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Invokes the static method read(Activity) on the class that ClassResolver.resolve
            // returns for three arguments computed from platform calls; the Boolean it returns
            // becomes customLoaderAvailable. A null return would throw NullPointerException when
            // unboxed.
            booleanValue = (Boolean)((java.lang.Class)ClassResolver.resolve(i, c, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3)).getMethod("read", Activity.class).invoke(null, os);
         } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the target in an
            // InvocationTargetException; rethrowing its cause lets the original exception escape.
            // A Throwable with no cause, such as a missing class or method, is rethrown as it is.
            // Each reflective call in this class unwraps this way.
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         this.customLoaderAvailable = booleanValue;
         // Reads the same resource as alternateFlow, so the custom loader and the alternate
         // forgot-password route are switched on together.
         this.customLoaderEnabled = this.getResources().getBoolean(R.bool.alternate_login);
         Dialog dialog;
         try {
            java.lang.Object[] os = {this};
            // Builds the custom loader through the static method named
            // PlaybackStateCompat$CustomAction taking a Context; the Dialog is created whether or
            // not it will be used.
            dialog = (Dialog)((java.lang.Class)ClassResolver.resolve(45 - KeyEvent.keyCodeFromString(""), (char)View.resolveSize(0, 0), 3 - android.os.Process.getGidForName(""))).getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, os);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         this.customLoaderDialog = dialog;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Dismisses whichever loader is in use when the activity pauses. customLoaderDialog is only
    * dismissed and kept for reuse, while progressDialog is also set to null so the next task
    * creates a new one. SubscriptionTask's own loadingDialog is not touched here.
    */
   @Override
   public void onPause() {
      super.onPause();
      if(this.customLoaderEnabled && this.customLoaderAvailable) {
         this.customLoaderDialog.dismiss();
      } else if(this.progressDialog != null) {
         this.progressDialog.dismiss();
         this.progressDialog = null;
      }

   }

   /**
    * Restores the forgot-password link, which its click handler disables; without this the link
    * would stay unclickable after returning from the reset screen.
    */
   @Override
   public void onResume() {
      super.onResume();
      this.forgotPasswordText.setClickable(true);
   }

   /**
    * Builds the screen: inflates the login layout into the inherited contentFrame, finds its
    * views, sizes them from the screen dimensions, wires the sign-up link, forgot-password link,
    * login button and text watchers, and ends with validateInputs to set the button state for the
    * initial text.
    */
   private void initViews() {
      try {
         // Keeps the navigation drawer closed and prevents the user from opening it on this
         // screen.
         this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
         // Inflated with no parent; it only becomes part of the window when added to contentFrame
         // below, and every findViewById that follows depends on that add.
         View header = ((LayoutInflater)this.getSystemService("layout_inflater")).inflate(R.layout.activity_login, null, false);
         this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.toolbar_color)));
         // The menu button also takes no space.
         this.menuButton.setVisibility(View.GONE);
         ((Toolbar)this.toolbarContent.getParent()).setContentInsetsAbsolute(0, 0);
         this.titleText.setText("Login");
         this.titleText.setTextColor(this.getResources().getColor(R.color.title_color));
         this.headerView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.toolbar_color));
         // Index 0 places the login layout before any child contentFrame already holds.
         this.contentFrame.addView(header, 0);
         this.alternateFlow = this.getResources().getBoolean(R.bool.alternate_login);
         this.extraFeatureEnabled = this.getResources().getBoolean(R.bool.extra_login_feature);
         // Each lookup below must find its view; a missing id gives null and the first use of it
         // throws NullPointerException, which leaves through rethrow.
         ImageView logoImage = (ImageView)this.findViewById(R.id.logo_image);
         this.signUpText = (TextView)this.findViewById(R.id.signup_text);
         this.usernameInput = (EditText)this.findViewById(R.id.username_input);
         this.passwordInput = (EditText)this.findViewById(R.id.password_input);
         this.forgotPasswordText = (TextView)this.findViewById(R.id.forgot_password);
         LinearLayout container = (LinearLayout)this.findViewById(R.id.login_container);
         this.passwordRow = (LinearLayout)this.findViewById(R.id.password_row);
         this.loginButton = (TextView)this.findViewById(R.id.login_button);
         this.passwordToggle = (ImageView)this.findViewById(R.id.password_toggle);
         this.passwordLayout = (TextInputLayout)this.findViewById(R.id.password_layout);
         // The toggle's activated state at this point selects which label, hide_password or
         // show_password, goes through the static write(View, String) method; onPasswordToggle
         // keeps activated in step with the masking later.
         if(this.passwordToggle.isActivated()) {
            ImageView toggle = this.passwordToggle;
            String string = this.getResources().getString(R.string.hide_password);
            try {
               java.lang.Object[] os = new java.lang.Object[2];
               os[1] = string;
               os[0] = toggle;
               ((java.lang.Class)ClassResolver.resolve(45 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char)Color.alpha(0), 4 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("write", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         } else {
            ImageView toggle = this.passwordToggle;
            String string = this.getResources().getString(R.string.show_password);
            try {
               java.lang.Object[] os = new java.lang.Object[2];
               os[1] = string;
               os[0] = toggle;
               ((java.lang.Class)ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 46, (char)Color.green(0), 3 - TextUtils.indexOf("", '0'))).getMethod("write", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         try {
            Resources resources = this.getResources();
            // Looks the background up by name at run time. getIdentifier returns 0 when no such
            // drawable exists, getDrawable(0) then throws Resources.NotFoundException, and the
            // catch falls back to the login_background color.
            Drawable drawable = resources.getDrawable(resources.getIdentifier("login_screen_bg_img", "drawable", this.getPackageName()));
            this.backgroundDrawable = drawable;
            container.setBackgroundDrawable(drawable);
         } catch (Resources.NotFoundException e) {
            container.setBackgroundColor(this.getResources().getColor(R.color.login_background));
         }

         // Link span for the sign-up part of signUpText. On click it writes the flag fromLogin as
         // true through the static read(Context, String, Boolean) method and then opens
         // SignUpActivity; a failure in the reflective call propagates and SignUpActivity does not
         // start.
         ClickableSpan signUpSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
               try {
                  Context applicationContext = LoginActivity.this.getApplicationContext();
                  Boolean flag = true;
                  try {
                     java.lang.Object[] os = new java.lang.Object[3];
                     os[2] = flag;
                     os[1] = "fromLogin";
                     os[0] = applicationContext;
                     int i = 45 - View.resolveSizeAndState(0, 0, 0);
                     char c = (char)View.MeasureSpec.getSize(0);
                     long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                     ((java.lang.Class)ClassResolver.resolve(i, c, 5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getMethod("read", Context.class, String.class, Boolean.class).invoke(null, os);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
                  LoginActivity.this.startActivity(intent);
               } catch (Throwable thrown) {
                  throw rethrow(thrown);
               }
            }

            // Draws the link in link_color and turns off the underline that ClickableSpan draws by
            // default.
            @Override
            public void updateDrawState(TextPaint paint) {
               super.updateDrawState(paint);
               paint.setColor(LoginActivity.this.getResources().getColor(R.color.link_color));
               paint.setUnderlineText(false);
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
               throw (T)thrown;
            }
         };
         // Makes the field focusable again on touch; returning false leaves the event to the
         // EditText's own handling, so the caret and keyboard still respond.
         this.usernameInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
               LoginActivity.this.usernameInput.setFocusable(true);
               LoginActivity.this.usernameInput.setFocusableInTouchMode(true);
               return false;
            }
         });
         this.passwordInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
               LoginActivity.this.passwordInput.setFocusable(true);
               LoginActivity.this.passwordInput.setFocusableInTouchMode(true);
               return false;
            }
         });
         // Base spacing units: i is 1.53% of the screen width and i1 is 0.89% of the height,
         // truncated to whole pixels, and i2 and i3 double them. On a 1080 by 1920 screen, i =
         // (int)16.524 = 16, i1 = (int)17.088 = 17, i2 = 32 and i3 = 34.
         int i = (int)(this.screenWidth * 0.0153);
         int i1 = (int)(this.screenHeight * 0.0089);
         logoImage.setLayoutParams((LinearLayout.LayoutParams)logoImage.getLayoutParams());
         LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)container.getLayoutParams();
         int i2 = i * 2;
         int i3 = i1 * 2;
         // The container gets i2 at the sides, i3 at the top and no bottom padding; on the example
         // screen that is 32, 34, 32, 0.
         container.setPadding(i2, i3, i2, 0);
         container.setLayoutParams(containerParams);
         LinearLayout.LayoutParams signUpParams = (LinearLayout.LayoutParams)this.signUpText.getLayoutParams();
         // Sign-up text: left padding i, top i1 and a bottom padding of three times i1, which is
         // 51 on the example screen.
         this.signUpText.setPadding(i, i1, 0, i1 * 3);
         this.signUpText.setLayoutParams(signUpParams);
         // Colour precedence for the sign-up text: a non-empty signup_text_color string, parsed by
         // Color.parseColor, wins; otherwise title_color under customTheme, else text_color. A
         // string that Color.parseColor cannot parse throws IllegalArgumentException, which leaves
         // initViews and onCreate through rethrow.
         String colorString = this.getResources().getString(R.string.signup_text_color);
         if(!TextUtils.isEmpty(colorString)) {
            int parseColor = Color.parseColor(colorString);
            this.signUpText.setTextColor(parseColor);
         } else if(customTheme) {
            this.signUpText.setTextColor(this.getResources().getColor(R.color.title_color));
         } else {
            this.signUpText.setTextColor(this.getResources().getColor(R.color.text_color));
         }

         LinearLayout.LayoutParams usernameParams = (LinearLayout.LayoutParams)this.usernameInput.getLayoutParams();
         this.usernameInput.setPadding(i2, i3, 0, i3);
         usernameParams.setMargins(0, i1, 0, i1);
         this.usernameInput.setLayoutParams(usernameParams);
         LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams)this.passwordRow.getLayoutParams();
         rowParams.setMargins(0, i1, 0, 0);
         this.passwordRow.setPadding(0, i1, 0, 0);
         this.passwordRow.setLayoutParams(rowParams);
         TextInputLayout.LayoutParams passwordParams = (TextInputLayout.LayoutParams)this.passwordInput.getLayoutParams();
         this.passwordInput.setPadding(i2, i1, 0, i1);
         this.passwordInput.setLayoutParams(passwordParams);
         TextInputLayout.LayoutParams toggleParams = (TextInputLayout.LayoutParams)this.passwordToggle.getLayoutParams();
         toggleParams.setMargins(0, i1, i, i1);
         // The password toggle is made square at eight times i1, so 136 by 136 pixels on the
         // example screen.
         toggleParams.width = toggleParams.height = i1 * 8;
         this.passwordToggle.setPadding(i2, i3, i2, i3);
         LinearLayout.LayoutParams forgotParams = (LinearLayout.LayoutParams)this.forgotPasswordText.getLayoutParams();
         this.forgotPasswordText.setPadding(i, i, i, i);
         forgotParams.setMargins(0, i, i, 0);
         this.forgotPasswordText.setLayoutParams(forgotParams);
         LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams)this.loginButton.getLayoutParams();
         buttonParams.setMargins(0, i3, 0, i3);
         this.loginButton.setPadding(i, i1, i, i1);
         this.loginButton.setLayoutParams(buttonParams);
         String prompt = this.getString(R.string.signup_prompt);
         String link = this.getString(R.string.signup_link);
         String text = prompt + " " + link;
         // The span starts at the first occurrence of the link text in the combined string. For
         // prompt New here? and link Sign up, the text is New here? Sign up, indexOf gives 10 and
         // the span covers 10 to 17. If the prompt itself contains the link text, the span lands
         // inside the prompt instead.
         int indexOf = text.indexOf(link);
         int length = link.length();
         SpannableString spannable = new SpannableString(text);
         // Text typed at either edge is not added to
         // the link.
         spannable.setSpan(signUpSpan, indexOf, length + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         this.signUpText.setText(spannable);
         // A highlight colour of 0 is fully transparent, so tapping the link shows no selection
         // highlight.
         this.signUpText.setHighlightColor(0);
         // LinkMovementMethod routes taps to the ClickableSpan; without it the span's onClick
         // would never run.
         this.signUpText.setMovementMethod(LinkMovementMethod.getInstance());
         // On each tap the link disables itself until onResume, cancels currentTask with
         // interruption and clears it, then passes the current untrimmed username text as the
         // username extra. alternateFlow picks ForgotPasswordActivity; otherwise
         // ResetPasswordActivity opens.
         this.forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               LoginActivity.this.forgotPasswordText.setClickable(false);
               if(LoginActivity.this.currentTask != null) {
                  LoginActivity.this.currentTask.cancel(true);
                  LoginActivity.this.currentTask = null;
               }

               EditText input;
               Intent intent;
               if(LoginActivity.this.alternateFlow) {
                  input = (EditText)LoginActivity.this.findViewById(R.id.username_input);
                  intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                  intent.putExtra("username", input.getText().toString());
                  LoginActivity.this.startActivity(intent);
               } else {
                  input = (EditText)LoginActivity.this.findViewById(R.id.username_input);
                  intent = new Intent(LoginActivity.this, ResetPasswordActivity.class);
                  intent.putExtra("username", input.getText().toString());
                  LoginActivity.this.startActivity(intent);
               }

            }
         });
         // Reads the fromfb flag through the static IconCompatParcelizer(Context, String) method:
         // true builds the request with buildFacebookRequest, false with buildRequest. Either way
         // loginRequested becomes true and the new LoginTask goes into currentTask; the LoginTask
         // constructor, which sets up the shared client, runs here on the UI thread before
         // execute.
         this.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               try {
                  Context applicationContext = LoginActivity.this.getApplicationContext();
                  boolean booleanValue;
                  try {
                     java.lang.Object[] os = new java.lang.Object[2];
                     os[1] = "fromfb";
                     os[0] = applicationContext;
                     long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     booleanValue = (Boolean)((java.lang.Class)ClassResolver.resolve(46 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char)(-1 - TextUtils.lastIndexOf("", '0', 0, 0)), KeyEvent.getDeadChar(0, 0) + 4)).getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, os);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  Boolean flag = true;
                  if(booleanValue) {
                     LoginRequest request = LoginActivity.this.buildFacebookRequest();
                     LoginActivity.this.loginRequested = flag;
                     LoginActivity activity = LoginActivity.this;
                     activity.currentTask = activity.new LoginTask(request).execute(new Void[0]);
                  } else {
                     LoginRequest request = LoginActivity.this.buildRequest();
                     LoginActivity.this.loginRequested = flag;
                     LoginActivity activity = LoginActivity.this;
                     activity.currentTask = activity.new LoginTask(request).execute(new Void[0]);
                  }
               } catch (Throwable thrown) {
                  throw rethrow(thrown);
               }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
               throw (T)thrown;
            }
         });
         this.usernameInput.addTextChangedListener(this.inputWatcher);
         this.passwordInput.addTextChangedListener(this.inputWatcher);
         // Passes the password row, username field and toggle to the static method named
         // MediaBrowserCompat$CustomActionResultReceiver taking View[]; the password layout and
         // field go to IconCompatParcelizer(View[]) next.
         View[] views = new View[]{this.passwordRow, this.usernameInput, this.passwordToggle};
         try {
            java.lang.Object[] os = {views};
            ((java.lang.Class)ClassResolver.resolve(45 - Color.alpha(0), (char)(TextUtils.lastIndexOf("", '0', 0, 0) + 1), 4 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View[].class).invoke(null, os);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         View[] passwordViews = new View[]{this.passwordLayout, this.passwordInput};
         try {
            java.lang.Object[] os = {passwordViews};
            ((java.lang.Class)ClassResolver.resolve(45 - ExpandableListView.getPackedPositionType(0L), (char)Color.argb(0, 0, 0, 0), 4 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("IconCompatParcelizer", View[].class).invoke(null, os);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         // Sets the button state for whatever text the fields hold now and fills the accessibility
         // descriptions.
         this.validateInputs();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Enables the login button only when both trimmed fields are non-empty and the trimmed username
    * has at least six characters; every other case disables it and shows button_disabled. For
    * example alice1 with password x enables it, alice with secret disables it, and a password of
    * only spaces counts as empty.
    */
   private void validateInputs() {
      String username = this.usernameInput.getText().toString().trim();
      String password = this.passwordInput.getText().toString().trim();
      if(!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
         if(username.trim().length() >= 6) {
            this.loginButton.setEnabled(true);
            this.loginButton.setBackgroundResource(R.drawable.button_enabled);
         } else {
            this.loginButton.setEnabled(false);
            this.loginButton.setBackgroundResource(R.drawable.button_disabled);
         }
      } else {
         this.loginButton.setEnabled(false);
         this.loginButton.setBackgroundResource(R.drawable.button_disabled);
      }

      // Runs after every validation so the spoken descriptions follow the current text.
      this.updateAccessibility();
   }

   /**
    * Sends a description for each field through the static write(View, String, String, boolean)
    * method, with the fixed suffix text and false as the last argument. For the username it is the
    * trimmed hint joined directly to the trimmed text, so hint Username and text alice1 give
    * Usernamealice1.
    */
   private void updateAccessibility() {
      try {
         boolean empty = TextUtils.isEmpty(this.usernameInput.getText().toString().trim());
         Boolean flag = false;
         if(!empty || this.usernameInput.getText().toString().trim().isEmpty()) {
            EditText username = this.usernameInput;
            String s = this.usernameInput.getHint().toString().trim() + this.usernameInput.getText().toString().trim();
            try {
               java.lang.Object[] os = new java.lang.Object[4];
               os[3] = flag;
               os[2] = " Editbox double tap to edittext";
               os[1] = s;
               os[0] = username;
               ((java.lang.Class)ClassResolver.resolve(45 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char)(ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", '0', 0, 0) + 5)).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         if(!TextUtils.isEmpty(this.passwordInput.getText().toString().trim()) || this.passwordInput.getText().toString().trim().isEmpty()) {
            LinearLayout row = this.passwordRow;
            // The password description holds only the hint and the length, never the characters:
            // hint Password with six typed characters gives Password 6 Characters. The length is
            // taken before trimming, so spaces count.
            String s = this.passwordInput.getHint().toString().trim() + " " + Integer.toString(this.passwordInput.getText().length()) + " Characters";
            try {
               java.lang.Object[] os = new java.lang.Object[4];
               os[3] = flag;
               os[2] = " Editbox double tap to edittext";
               os[1] = s;
               os[0] = row;
               int i = (ViewConfiguration.getFadingEdgeLength() >> 16) + 45;
               char c = (char)View.MeasureSpec.getSize(0);
               long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
               ((java.lang.Class)ClassResolver.resolve(i, c, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3)).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Builds the LoginRequest for the normal login. Username and password are set only when the
    * trimmed username is non-empty, and their values come from the static
    * IconCompatParcelizer(Activity, int) method given this activity and the view id, not straight
    * from the EditText. With a non-null credential the credential type, client key and credential
    * are added; an empty username and no credential yield a request with nothing set.
    */
   private LoginRequest buildRequest() {
      try {
         LoginRequest request = new LoginRequest();
         if(this.usernameInput.getText().toString().trim().length() > 0) {
            int usernameId = R.id.username_input;
            String s;
            try {
               java.lang.Object[] os = new java.lang.Object[2];
               os[1] = usernameId;
               os[0] = this;
               int i = android.os.Process.getGidForName("") + 46;
               long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
               s = (String)((java.lang.Class)ClassResolver.resolve(i, (char)(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), 3 - MotionEvent.axisFromString(""))).getMethod("IconCompatParcelizer", Activity.class, int.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            request.setUsername(s);
            int passwordId = R.id.password_input;
            String s1;
            try {
               java.lang.Object[] os = new java.lang.Object[2];
               os[1] = passwordId;
               os[0] = this;
               int i = ExpandableListView.getPackedPositionType(0L) + 45;
               char c = (char)(TextUtils.lastIndexOf("", '0', 0) + 1);
               long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
               s1 = (String)((java.lang.Class)ClassResolver.resolve(i, c, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3)).getMethod("IconCompatParcelizer", Activity.class, int.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            request.setPassword(s1);
         }

         if((this.credential != null ? 15 : 74) == 15) {
            int i = flowSeed + 33;
            flowState = i % 128;
            int i1 = i % 2;
            request.setCredentialType(this.credentialType);
            // A client_key value that starts with the four-character marker *'*$ is stored
            // encoded: the marker is cut off and the rest goes through decode; any other value is
            // used as it is.
            String string = this.getResources().getString(R.string.client_key);
            if((string.startsWith("*'*$") ? 94 : 82) != 82) {
               int i2 = flowSeed + 7;
               flowState = i2 % 128;
               if((i2 % 2 == 0 ? 57 : 54) != 57) {
                  string = this.decode(string.substring(4)).intern();
               } else {
                  string = this.decode(string.substring(4)).intern();
                  try {
                     int i3 = 49 / 0;
                  } catch (Throwable e) {
                     throw e;
                  }
               }
            }
            request.setClientKey(string);
            request.setCredential(this.credential);
            int i2 = flowSeed + 57;
            flowState = i2 % 128;
            int i3 = i2 % 2;
         }

         return request;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same request shape as buildRequest, with different arguments to the reflective reads of the
    * username and password; the login button uses it when the fromfb flag is true.
    */
   private LoginRequest buildFacebookRequest() {
      try {
         LoginRequest request = new LoginRequest();
         int length = this.usernameInput.getText().toString().trim().length();
         int i = 0;
         if(length > 0) {
            int i1 = flowState + 85;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            int usernameId = R.id.username_input;
            String s;
            try {
               java.lang.Object[] os = new java.lang.Object[2];
               os[1] = usernameId;
               os[0] = this;
               int i3 = 44 - (byte)KeyEvent.getModifierMetaStateMask();
               float minVolume = AudioTrack.getMinVolume();
               s = (String)((java.lang.Class)ClassResolver.resolve(i3, (char)(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (ViewConfiguration.getLongPressTimeout() >> 16) + 4)).getMethod("IconCompatParcelizer", Activity.class, int.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            request.setUsername(s);
            int passwordId = R.id.password_input;
            String s1;
            try {
               java.lang.Object[] os = new java.lang.Object[2];
               os[1] = passwordId;
               os[0] = this;
               s1 = (String)((java.lang.Class)ClassResolver.resolve(Color.alpha(0) + 45, (char)(ViewConfiguration.getDoubleTapTimeout() >> 16), -16777212 - Color.rgb(0, 0, 0))).getMethod("IconCompatParcelizer", Activity.class, int.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            request.setPassword(s1);
         }

         if((this.credential != null ? 72 : 88) == 72) {
            int i1 = flowState + 105;
            flowSeed = i1 % 128;
            String string;
            clientKey: {
               if((i1 % 2 != 0 ? 91 : 48) != 48) {
                  request.setCredentialType(this.credentialType);
                  string = this.getResources().getString(R.string.client_key);
                  boolean startsWith = string.startsWith("*'*$");
                  try {
                     int i2 = 83 / 0;
                  } catch (Throwable e) {
                     throw e;
                  }
                  if(!startsWith) {
                     break clientKey;
                  }
               } else {
                  request.setCredentialType(this.credentialType);
                  string = this.getResources().getString(R.string.client_key);
                  if((string.startsWith("*'*$") ? 1 : i) != 1) {
                     break clientKey;
                  }
               }
               // Reached only for a client_key with the marker; keys without it skip the decode
               // through the break above and are set as they are.
               int i2 = flowSeed + 95;
               flowState = i2 % 128;
               int i3 = i2 % 2;
               string = this.decode(string.substring(4)).intern();
            }
            request.setClientKey(string);
            request.setCredential(this.credential);
         }

         return request;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Creates a new WebView on the application context with JavaScript and DOM storage on, resets
    * pageLoaded and lets its client set pageLoaded when a page finishes. The WebView is not added
    * to any layout in this class.
    */
   private void initWebView() {
      this.webView = new WebView(this.getApplicationContext());
      this.webView.getSettings().setJavaScriptEnabled(true);
      this.webView.getSettings().setDomStorageEnabled(true);
      this.pageLoaded = false;
      this.webView.setWebViewClient(new WebViewClient() {
         @Override
         public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LoginActivity.this.pageLoaded = true;
         }
      });
   }

   /**
    * Hides the soft keyboard for the focused view's window; with no focused view nothing happens.
    * The flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
    */
   private void hideKeyboard() {
      View currentFocus = this.getCurrentFocus();
      if(currentFocus != null) {
         ((InputMethodManager)this.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
      }

   }

   /**
    * Flips the password between masked and shown. The current state is read from the simple class
    * name of the transformation method; the activated state of passwordToggle and the label sent
    * through write(View, String) follow it, giving hide_password while the text is shown and
    * show_password while masked. SingleLineTransformationMethod shows the text on one line, and
    * the cursor is then moved to the end.
    */
   public void onPasswordToggle(View view) {
      try {
         if(this.passwordInput.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
            String string = this.getResources().getString(R.string.hide_password);
            try {
               java.lang.Object[] os = new java.lang.Object[2];
               os[1] = string;
               os[0] = view;
               int i = Color.alpha(0) + 45;
               char c = (char)(android.os.Process.myTid() >> 22);
               float scrollFriction = ViewConfiguration.getScrollFriction();
               ((java.lang.Class)ClassResolver.resolve(i, c, 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("write", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            this.passwordToggle.setActivated(true);
            this.passwordInput.setTransformationMethod(new SingleLineTransformationMethod());
         } else {
            String string = this.getResources().getString(R.string.show_password);
            try {
               java.lang.Object[] os = new java.lang.Object[2];
               os[1] = string;
               os[0] = view;
               int i = 45 - Gravity.getAbsoluteGravity(0, 0);
               char c = (char)KeyEvent.keyCodeFromString("");
               long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
               ((java.lang.Class)ClassResolver.resolve(i, c, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3)).getMethod("write", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            this.passwordToggle.setActivated(false);
            this.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
         }

         EditText password = this.passwordInput;
         password.setSelection(password.getText().length());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Routes a user after the subscription fetch. Today, formatted as yyyy-MM-dd, is compared with
    * subscriptionEndDate by compareDates. UNSUBSCRIBED with an empty or past end date goes to
    * openPlans; UNSUBSCRIBED with today's or a later end date goes to openRenewal; SUBSCRIBED
    * opens SubscriptionActivity. For an end date one day after today compareDates returns 1, so an
    * UNSUBSCRIBED user is sent to renewal. Any other case, including an unparseable date, starts
    * nothing. Status matching ignores case.
    */
   public void handleSubscriptionStatus() {
      Date time = Calendar.getInstance().getTime();
      int comparison = this.compareDates(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time), this.subscriptionEndDate);
      if(!TextUtils.isEmpty(this.subscriptionStatus) && this.subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") && this.subscriptionEndDate.equalsIgnoreCase("")) {
         this.openPlans();
      } else if(!TextUtils.isEmpty(this.subscriptionStatus) && this.subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") && !this.subscriptionEndDate.equalsIgnoreCase("") && comparison == 1) {
         this.openRenewal();
      } else if(!TextUtils.isEmpty(this.subscriptionStatus) && this.subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") && !this.subscriptionEndDate.equalsIgnoreCase("") && comparison == 2) {
         this.openPlans();
      } else if(!TextUtils.isEmpty(this.subscriptionStatus) && this.subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") && !this.subscriptionEndDate.equalsIgnoreCase("") && comparison == 3) {
         this.openRenewal();
      } else if(!TextUtils.isEmpty(this.subscriptionStatus) && this.subscriptionStatus.equalsIgnoreCase("SUBSCRIBED")) {
         this.nextIntent = new Intent(this, SubscriptionActivity.class);
         // Activities above an existing instance of
         // the target are removed.
         this.nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         this.nextIntent.putExtra(SubscriptionPlansActivity.EXTRA_SUBSCRIPTION, this.subscriptionInfo);
         selectedPosition = -1;
         this.startActivity(this.nextIntent);
         // finish removes the login screen, so Back from the next screen does not return here.
         this.finish();
      }

   }

   /**
    * Opens SubscriptionPlansActivity with from set to drawer and subscriptionInfo as the
    * subscription extra, resets the inherited selectedPosition to -1 and finishes this activity.
    */
   private void openPlans() {
      Intent intent = new Intent(this, SubscriptionPlansActivity.class);
      this.nextIntent = intent;
      this.nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.nextIntent.putExtra("from", "drawer");
      this.nextIntent.putExtra(SubscriptionPlansActivity.EXTRA_SUBSCRIPTION, this.subscriptionInfo);
      selectedPosition = -1;
      this.startActivity(this.nextIntent);
      this.finish();
   }

   /**
    * Opens SubscriptionActivity in renewal mode: the renewal extra is true and the subscription
    * extra is selectedSubscription rather than subscriptionInfo.
    */
   private void openRenewal() {
      Intent intent = new Intent(this, SubscriptionActivity.class);
      this.nextIntent = intent;
      this.nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.nextIntent.putExtra(SubscriptionPlansActivity.EXTRA_SUBSCRIPTION, this.selectedSubscription);
      this.nextIntent.putExtra(SubscriptionActivity.EXTRA_RENEWAL, true);
      selectedPosition = -1;
      this.startActivity(this.nextIntent);
      this.finish();
   }

   /**
    * Maps the order of two yyyy-MM-dd dates to codes: first earlier gives 1, equal gives 3, first
    * later gives 2. Date.compareTo returns only -1, 0 or 1, so the default case is not reached
    * from it. SimpleDateFormat is lenient by default and parse ignores trailing text, so an
    * out-of-range month rolls into the next year instead of failing.
    */
   public int compareDates(String first, String second) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

      int compareTo;
      try {
         Date firstDate = format.parse(first);
         Date secondDate = format.parse(second);
         compareTo = firstDate.compareTo(secondDate);
      } catch (ParseException e) {
         // A ParseException gives 0, which handleSubscriptionStatus matches to no route.
         return 0;
      }

      switch(compareTo) {
      case -1:
         return 1;
      case 0:
         return 3;
      case 1:
         return 2;
      default:
         return 0;
      }
   }

   // Base64-decodes the value, then reverses it and XORs every byte with decodeKey.
   private String decode(String value) {
      // Base64 flag 0 is DEFAULT; input that is not valid Base64 throws IllegalArgumentException,
      // which propagates to the caller. The reversed, XORed bytes are read as UTF-8, and the
      // callers intern the result.
      byte[] decoded = Base64.decode(value, 0);
      byte[] result = new byte[decoded.length];

      for(int i = 0; i < decoded.length; ++i) {
         Byte b = Byte.valueOf((byte)(decoded[decoded.length - i - 1] ^ decodeKey));
         result[i] = b.byteValue();
      }

      return new String(result, StandardCharsets.UTF_8);
   }

   // Builds a string from the bytes stored in encodedData.
   private static String decodeString(int offset, byte count, int seed) {
      // Output length is count * 8 + 18 bytes. The first byte is 99 - 2 * seed; each later byte is
      // the previous one plus the next encodedData entry minus 7, with reading starting at index
      // 29 - 25 * offset and moving one entry per byte, so an offset above 1 gives a negative
      // index and throws. The String(byte[], int hibyte) constructor with hibyte 0 maps each byte
      // to one char from 0 to 255.
      byte[] data = LoginActivity.encodedData;
      int length = count * 8 + 18;
      int value = 99 - seed * 2;
      int acc = 29 - offset * 25;
      byte[] result = new byte[length];
      decoding: {
         int step;
         int position;
         int cursor;
         if(data == null) {
            step = value;
            position = 0;
            cursor = acc;
         } else {
            int start = 0;
            position = start + 1;
            result[start] = (byte)value;
            if(position == length) {
               break decoding;
            }
            step = data[acc];
            cursor = acc;
            acc = value;
         }
         while(true) {
            cursor++;
            int current = position;
            acc = acc + step - 7;
            position = current + 1;
            result[current] = (byte)acc;
            if(position == length) {
               break;
            }
            step = data[cursor];
         }
      }
      return new String(result, 0);
   }

   /**
    * Runs the environment check before the base context is attached, with a 1952 ms reuse window
    * in EnvironmentCache. When neither the incoming context nor its application context is
    * available, the context is attached without any check.
    */
   @Override
   public void attachBaseContext(Context context) {
      long lastCheck = EnvironmentCache.lastCheckTime;
      IntegrityResult envInfo;
      if(lastCheck != -1L && lastCheck + 1952L >= android.os.SystemClock.elapsedRealtime()) {
         envInfo = EnvironmentCache.cachedInfo;
      } else {
         Context applicationContext;
         if(context != null) {
            applicationContext = context.getApplicationContext();
         } else {
            applicationContext = context;
         }
         if(applicationContext == null) {
            super.attachBaseContext(context);
            return;
         }
         // Loads a fresh environment result from the incoming context's application context; the
         // hashCode and the other arguments are passed through as they are.
         envInfo = EnvironmentCache.load(applicationContext, this.hashCode(), 32, new CheckConfig(-384522516));
         EnvironmentCache.cachedInfo = envInfo;
         EnvironmentCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
      }
      int expected = envInfo.expectedValue();
      int actual = envInfo.actualValue();
      if(actual != expected) {
         new TamperReport(actual, expected, CheckType.ENVIRONMENT);
         Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
      }
      // The base context is attached only after the comparison.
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

   /**
    * Generic rethrow: the unchecked cast to T lets a checked Throwable escape without a throws
    * clause, and the RuntimeException return type lets callers write throw rethrow(t) so that the
    * statement counts as ending the method.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Fetches the user's subscriptions in the background and routes from onPostExecute. Unlike the
    * other tasks it owns its loading dialog instead of using progressDialog, so onPause does not
    * dismiss that dialog.
    */
   public class SubscriptionTask extends AsyncTask<Void, Void, java.lang.Object> {
      /**
       * Created only when null and set back to null on each dismissal, like the shared
       * progressDialog.
       */
      private ProgressDialog loadingDialog;
      final LoginActivity activity;

      @Override
      protected java.lang.Object doInBackground(Void... vs) {
         return this.fetchSubscription(vs);
      }

      public SubscriptionTask() {
         this.activity = LoginActivity.this;
      }

      @Override
      protected void onPreExecute() {
         try {
            super.onPreExecute();
            if(this.activity.customLoaderEnabled && this.activity.customLoaderAvailable) {
               this.activity.customLoaderDialog.show();
            } else if(this.loadingDialog == null) {
               LoginActivity target = this.activity;
               int loading = R.string.loading;
               int loading1 = R.string.loading;
               ProgressDialog dialog;
               try {
                  java.lang.Object[] os = new java.lang.Object[4];
                  os[3] = this;
                  os[2] = loading1;
                  os[1] = loading;
                  os[0] = target;
                  // Creates the dialog through a static factory taking the context, two string ids
                  // (both R.string.loading here) and this task; it is made non-cancelable so only
                  // the task's own callbacks close it.
                  dialog = (ProgressDialog)((java.lang.Class)ClassResolver.resolve((ViewConfiguration.getEdgeSlop() >> 16) + 45, (char)Color.red(0), (ViewConfiguration.getTapTimeout() >> 16) + 4)).getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               this.loadingDialog = dialog;
               dialog.setCanceledOnTouchOutside(false);
               this.loadingDialog.setCancelable(false);
               this.loadingDialog.show();
            }

            LoginActivity target = this.activity;
            boolean booleanValue;
            try {
               java.lang.Object[] os = {target};
               long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
               // When the Boolean from MediaSessionCompat$ResultReceiverWrapper(Context) is false,
               // the no_connection string goes through write(Activity, String, boolean) with true
               // and the task cancels itself; the loader already shown is closed by onCancelled.
               booleanValue = (Boolean)((java.lang.Class)ClassResolver.resolve(45 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char)(android.os.Process.getThreadPriority(0) + 20 >> 6), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4)).getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            if(!booleanValue) {
               LoginActivity target1 = this.activity;
               String string = target1.getResources().getString(R.string.no_connection);
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = true;
                  os[1] = string;
                  os[0] = target1;
                  ((java.lang.Class)ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 45, (char)(ViewConfiguration.getLongPressTimeout() >> 16), 4 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               this.cancel(true);
            }
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * Closes whichever loader this task used and sets currentTask to null.
       */
      @Override
      protected void onCancelled() {
         super.onCancelled();
         if(this.activity.customLoaderEnabled && this.activity.customLoaderAvailable) {
            this.activity.customLoaderDialog.dismiss();
         } else if(this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
         }

         this.activity.currentTask = null;
      }

      /**
       * Returns a SubscriptionResponse, an exception object for NumberFormatException or ApiException,
       * or null. ResponseException and IOException are logged and give null, and a cancelled task
       * skips the fetch and returns null.
       */
      protected java.lang.Object fetchSubscription(Void... vs) {
         try {
            SubscriptionResponse info = null;
            try {
               // These if (false) throws never run; a catch clause for a checked exception is
               // legal only when the try body can throw it, and these statements make that so
               // whatever the call below declares.
               if(false) {
                  throw (ApiException)null;
               }
               if(false) {
                  throw (ResponseException)null;
               }
               if(false) {
                  throw (IOException)null;
               }
               if(!this.isCancelled()) {
                  int i = 45 - (KeyEvent.getMaxKeyCode() >> 16);
                  char c = (char)(ViewConfiguration.getKeyRepeatDelay() >> 16);
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  // The ApiClient comes from the static field setHideOnContentScrollEnabled of a
                  // resolved class; LoginTask's constructor sets a field of that name. The fetch
                  // is skipped when the task was already cancelled.
                  info = ((ApiClient)((java.lang.Class)ClassResolver.resolve(i, c, 4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).getField("setHideOnContentScrollEnabled").get(null)).fetchSubscriptionInfo(this.activity);
               }
            } catch (NumberFormatException e) {
               return e;
            } catch (ApiException apiError) {
               return apiError;
            } catch (ResponseException responseError) {
               responseError.printStackTrace();
            } catch (IOException e) {
               e.printStackTrace();
            }

            return info;
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * Closes the loader, then routes by result. A non-null result is cast to
       * SubscriptionResponse; with at least one subscription handleSubscriptionStatus decides,
       * with none the HomeActivity action intent starts and this activity finishes. A null result
       * writes isFromSubscriptionRegistration as false through read(Context, String, Boolean) and
       * the user stays on this screen.
       */
      @Override
      protected void onPostExecute(java.lang.Object result) {
         try {
            super.onPostExecute(result);
            if(this.activity.customLoaderEnabled && this.activity.customLoaderAvailable) {
               this.activity.customLoaderDialog.dismiss();
            } else if(this.loadingDialog != null) {
               this.loadingDialog.dismiss();
               this.loadingDialog = null;
            }

            if(result != null) {
               this.activity.subscriptionInfo = (SubscriptionResponse)result;
               if(LoginActivity.subscriptionInfoOf(this.activity) != null && LoginActivity.subscriptionInfoOf(this.activity).getSubscriptions().size() > 0) {
                  // Status and end date are overwritten on every pass, so the last subscription in
                  // the list decides the routing. selectedSubscription always receives the whole
                  // SubscriptionResponse.
                  for(int i = 0; i < LoginActivity.subscriptionInfoOf(this.activity).getSubscriptions().size(); ++i) {
                     List<Subscription> subscriptions = LoginActivity.subscriptionInfoOf(this.activity).getSubscriptions();

                     for(int i1 = 0; i1 < subscriptions.size(); ++i1) {
                        this.activity.subscriptionStatus = subscriptions.get(i1).getStatus();
                        this.activity.subscriptionEndDate = subscriptions.get(i1).getEndDate();
                        LoginActivity target = this.activity;
                        target.selectedSubscription = LoginActivity.subscriptionInfoOf(target);
                     }
                  }

                  this.activity.handleSubscriptionStatus();
               } else {
                  String packageName = this.activity.getPackageName();
                  // Implicit intent by action name; it resolves only if some activity declares
                  // packageName.HomeActivity as an intent-filter action, otherwise startActivity
                  // throws ActivityNotFoundException.
                  Intent intent = new Intent(packageName + ".HomeActivity");
                  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  this.activity.startActivity(intent);
                  this.activity.finish();
               }
            } else {
               Context applicationContext = this.activity.getApplicationContext();
               Boolean flag = false;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = flag;
                  os[1] = "isFromSubscriptionRegistration";
                  os[0] = applicationContext;
                  ((java.lang.Class)ClassResolver.resolve(45 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char)(ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 4)).getMethod("read", Context.class, String.class, Boolean.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }

   /**
    * Adds the signed-in user to the list named by userListKey. onPreExecute builds a single
    * UserEntry with the stored user id and the client key, doInBackground sends it with action
    * add, and each checked error is only printed. It keeps its own static counters and XOR key,
    * separate from the outer class.
    */
   class AddUserTask extends AsyncTask<Void, Void, java.lang.Object> {
      private static int flowState = 1;
      private static byte decodeKey = (byte)-10;
      private static int flowSeed;
      /**
       * Holds the one entry built in onPreExecute; it is sent as the whole list.
       */
      ArrayList<UserEntry> entries = new ArrayList<>();
      UserEntry entry = new UserEntry();

      private AddUserTask() {
      }

      @Override
      protected java.lang.Object doInBackground(Void... vs) {
         return this.performAdd(vs);
      }

      @Override
      protected void onPreExecute() {
         try {
            int i = flowState + 11;
            flowSeed = i % 128;
            int i1 = i % 2;
            super.onPreExecute();
            // s stays null if the reflective read of user_ID fails or returns null: the
            // NullPointerException from toString is an Exception, so it is caught and printed too,
            // and the entry gets a null user id.
            String s = null;
            int i2 = 1;
            try {
               LoginActivity activity = LoginActivity.this;
               String s1;
               try {
                  java.lang.Object[] os = new java.lang.Object[2];
                  os[1] = "user_ID";
                  os[0] = activity;
                  long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                  s1 = (String)((java.lang.Class)ClassResolver.resolve((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44, (char)View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", '0', 0, 0) + 5)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               s = s1.toString();
            } catch (Exception e) {
               e.printStackTrace();
            }
            this.entry.setUserId(s);
            UserEntry current = this.entry;
            String string = LoginActivity.this.getResources().getString(R.string.client_key);
            // Same marker rule as elsewhere: a client_key beginning with *'*$ is decoded from its
            // fifth character on, anything else is used as is.
            if((string.startsWith("*'*$") ? 0 : i2) == 0) {
               int i3 = flowState + 27;
               flowSeed = i3 % 128;
               int i4 = i3 % 2;
               string = this.decode(string.substring(4)).intern();
            }

            current.setClientKey(string);
            this.entries.add(this.entry);
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * Always returns null. ApiException, RequestException, IOException and ResponseException are
       * printed; the if (false) lines only make those catch clauses legal, and other throwables
       * leave through rethrow.
       */
      protected java.lang.Object performAdd(Void... vs) {
         try {
            try {
               if(false) {
                  throw (ApiException)null;
               }
               if(false) {
                  throw (RequestException)null;
               }
               if(false) {
                  throw (IOException)null;
               }
               if(false) {
                  throw (ResponseException)null;
               }
               float scrollFriction = ViewConfiguration.getScrollFriction();
               ((ApiClient)((java.lang.Class)ClassResolver.resolve(46 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char)Drawable.resolveOpacity(0, 0), 4 - Color.red(0))).getField("setHideOnContentScrollEnabled").get(null)).updateUsers(LoginActivity.this.getApplicationContext(), LoginActivity.this.userListKey, "add", this.entries);
            } catch (ApiException apiError) {
               apiError.printStackTrace();
            } catch (RequestException requestError) {
               requestError.printStackTrace();
            } catch (IOException e) {
               e.printStackTrace();
            } catch (ResponseException responseError) {
               responseError.printStackTrace();
            }

            return null;
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      @Override
      protected void onPostExecute(java.lang.Object result) {
         super.onPostExecute(result);
      }

      /**
       * Same steps as the outer decode, using this class's own copy of the key.
       */
      private String decode(String value) {
         byte[] decoded = Base64.decode(value, 0);
         byte[] result = new byte[decoded.length];

         for(int i = 0; i < decoded.length; ++i) {
            Byte b = Byte.valueOf((byte)(decoded[decoded.length - i - 1] ^ decodeKey));
            result[i] = b.byteValue();
         }

         return new String(result, StandardCharsets.UTF_8);
      }

      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }

   /**
    * Requests an authorization grant for one client, then rewrites the client's url with the grant
    * and loads it in a new WebView registered with GrantManager. LoginTask starts one per entry of
    * GrantManager.getGrants(), and these tasks are not stored in currentTask.
    */
   class AuthorizationGrantTask extends AsyncTask<Void, Void, java.lang.Object> {
      String clientSecret;
      JSONObject response = null;
      String clientId;
      /**
       * Target url; onPostExecute rewrites it with the grant before loading it.
       */
      String url;

      @Override
      protected java.lang.Object doInBackground(Void... vs) {
         return this.requestGrant(vs);
      }

      AuthorizationGrantTask(String clientId, String clientSecret, String url) {
         this.clientId = clientId;
         this.clientSecret = clientSecret;
         this.url = url;
      }

      /**
       * Checks the Boolean from MediaSessionCompat$ResultReceiverWrapper(Context) first; when
       * false it shows no_connection, cancels and returns before any loader appears. Otherwise it
       * shows the custom loader or creates the shared progressDialog if none exists.
       */
      @Override
      protected void onPreExecute() {
         try {
            super.onPreExecute();
            LoginActivity activity = LoginActivity.this;
            boolean booleanValue;
            try {
               java.lang.Object[] os = {activity};
               booleanValue = (Boolean)((java.lang.Class)ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 45, (char)View.MeasureSpec.makeMeasureSpec(0, 0), 4 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            if(!booleanValue) {
               LoginActivity activity1 = LoginActivity.this;
               String string = activity1.getResources().getString(R.string.no_connection);
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = true;
                  os[1] = string;
                  os[0] = activity1;
                  ((java.lang.Class)ClassResolver.resolve(TextUtils.indexOf("", "") + 45, (char)(ViewConfiguration.getScrollBarSize() >> 8), KeyEvent.getDeadChar(0, 0) + 4)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               this.cancel(true);
               return;
            }
            if(LoginActivity.this.customLoaderEnabled && LoginActivity.this.customLoaderAvailable) {
               LoginActivity.this.customLoaderDialog.show();
            } else if(LoginActivity.this.progressDialog == null) {
               LoginActivity activity1 = LoginActivity.this;
               int loading = R.string.loading;
               int loading1 = R.string.loading;
               ProgressDialog dialog;
               try {
                  java.lang.Object[] os = new java.lang.Object[4];
                  os[3] = this;
                  os[2] = loading1;
                  os[1] = loading;
                  os[0] = activity1;
                  dialog = (ProgressDialog)((java.lang.Class)ClassResolver.resolve(44 - MotionEvent.axisFromString(""), (char)View.MeasureSpec.getSize(0), 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               activity1.progressDialog = dialog;
               LoginActivity.this.progressDialog.setCanceledOnTouchOutside(false);
               LoginActivity.this.progressDialog.setCancelable(false);
               LoginActivity.this.progressDialog.show();
            }
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * Sets currentTask to null, whichever task it holds at that moment.
       */
      @Override
      protected void onCancelled() {
         super.onCancelled();
         LoginActivity.this.currentTask = null;
      }

      /**
       * Stores the JSON response and then writes getClientID followed by the client id as true
       * through write(Activity, String, boolean); for client id abc the key is getClientIDabc. An
       * ApiException is returned as the result; other exceptions are printed and the response,
       * possibly still null, is returned.
       */
      protected java.lang.Object requestGrant(Void... vs) {
         try {
            try {
               int i = 45 - View.combineMeasuredStates(0, 0);
               long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
               this.response = ((ApiClient)((java.lang.Class)ClassResolver.resolve(i, (char)(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), Color.alpha(0) + 4)).getField("setHideOnContentScrollEnabled").get(null)).requestAuthorizationGrant(LoginActivity.this.getApplicationContext(), this.clientId, this.clientSecret);
               LoginActivity activity = LoginActivity.this;
               String s = "getClientID" + this.clientId;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = true;
                  os[1] = s;
                  os[0] = activity;
                  int i1 = 45 - View.MeasureSpec.makeMeasureSpec(0, 0);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  ((java.lang.Class)ClassResolver.resolve(i1, (char)(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), (android.os.Process.myTid() >> 22) + 4)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            } catch (Resources.NotFoundException e) {
               e.printStackTrace();
            } catch (ApiException apiError) {
               return apiError;
            } catch (Exception e) {
               e.printStackTrace();
            }
            return this.response;
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * Sets currentTask to null first. An ApiException closes the loader and shows its message
       * with false as the last argument.
       */
      @Override
      protected void onPostExecute(java.lang.Object result) {
         try {
            super.onPostExecute(result);
            LoginActivity activity = LoginActivity.this;
            String s = null;
            activity.currentTask = null;
            if(result instanceof ApiException) {
               if(LoginActivity.this.customLoaderEnabled && LoginActivity.this.customLoaderAvailable) {
                  LoginActivity.this.customLoaderDialog.dismiss();
               } else if(LoginActivity.this.progressDialog != null) {
                  LoginActivity.this.progressDialog.dismiss();
                  LoginActivity.this.progressDialog = null;
               }
               LoginActivity activity1 = LoginActivity.this;
               String message = ((ApiException)result).getMessage();
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = false;
                  os[1] = message;
                  os[0] = activity1;
                  ((java.lang.Class)ClassResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 45, (char)Color.alpha(0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            // An ApiException stops here, after its message has been shown.
            if(!(result instanceof ApiException) && result != null && LoginActivity.this.getResources().getBoolean(R.bool.grant_flow_enabled)) {
               // Runs only when grant_flow_enabled is true and the result is a non-null response.
               // The ApiClient's session is saved first, and the GrantManager record is looked up
               // before the url is rewritten, so the lookup uses the original url.
               new SessionStore(LoginActivity.this.getApplicationContext()).save(((ApiClient)((java.lang.Class)ClassResolver.resolve(45 - Color.alpha(0), (char)(-1 - TextUtils.lastIndexOf("", '0', 0)), (ViewConfiguration.getTapTimeout() >> 16) + 4)).getField("setHideOnContentScrollEnabled").get(null)).getSession());
               GrantRecord record = GrantManager.getInstance().findRecord(this.url);
               String original = this.url;
               if(original != null) {
                  JSONObject response = this.response;
                  if(response != null) {
                     try {
                        // Replaces every XXX, in any letter case, with the authorizationGrant
                        // value: a url ending in code=xxx with grant g1 becomes one ending in
                        // code=g1. replaceAll reads the replacement as a regex replacement, so a $
                        // or \ in the grant changes the output. On a JSONException the url keeps
                        // its old value, and s still receives the original url.
                        this.url = original.replaceAll("(?i)XXX", response.getString("authorizationGrant"));
                     } catch (JSONException e) {
                        e.printStackTrace();
                     }
                     s = original;
                  }
               }
               // The record found under the original url is updated to the rewritten one; with no
               // record nothing is updated.
               if(record != null) {
                  GrantManager.getInstance().updateRecord(record, this.url);
               }
               LoginActivity activity1 = LoginActivity.this;
               // Each grant replaces activity.webView with its own WebView using
               // RedirectWebViewClient, so with several grants the field ends up holding the last
               // one. GrantManager receives each WebView through attachWebView with the client id
               // and the original url, which is null when the task had no url.
               activity1.webView = new WebView(activity1.getApplicationContext());
               LoginActivity.this.webView.getSettings().setJavaScriptEnabled(true);
               LoginActivity.this.webView.getSettings().setDomStorageEnabled(true);
               LoginActivity.this.webView.setWebViewClient(new RedirectWebViewClient());
               LoginActivity.this.webView.loadUrl(this.url);
               GrantManager.getInstance().attachWebView(this.clientId, s, LoginActivity.this.webView);
            }
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }

   /**
    * Keeps every navigation inside the same WebView: shouldOverrideUrlLoading loads the url itself
    * and returns true, so the link is not handed to another app.
    */
   public class RedirectWebViewClient extends WebViewClient {
      final LoginActivity activity;

      public RedirectWebViewClient() {
         this.activity = LoginActivity.this;
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
         view.loadUrl(url);
         return true;
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
         super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
         super.onPageFinished(view, url);
      }
   }

   /**
    * Fetches an external token from the chosen server, stores it, loads web_url with the token in
    * a request header and then routes the user like LoginTask's home-flow branch. LoginTask starts
    * it after login when the reflective external-token check returns true.
    */
   class ExternalTokenTask extends AsyncTask<Void, Void, java.lang.Object> {
      private static int flowSeed;
      private static int flowState = 1;
      private static byte decodeKey = (byte)-10;
      final LoginActivity activity;
      private String baseUrl;
      private String externalToken;

      @Override
      protected java.lang.Object doInBackground(Void... vs) {
         return this.fetchToken(vs);
      }

      public ExternalTokenTask() {
         this.activity = LoginActivity.this;
      }

      @Override
      protected void onCancelled() {
         super.onCancelled();
         if(this.activity.customLoaderEnabled && this.activity.customLoaderAvailable) {
            this.activity.customLoaderDialog.dismiss();
         } else if(this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
            this.activity.progressDialog = null;
         }

         this.activity.currentTask = null;
      }

      /**
       * Unlike LoginTask it shows no loader, though onPostExecute and onCancelled still close one
       * if present. After the same Boolean check as the other tasks, it picks baseUrl from the
       * server_key preference, defaulting to default_server, which is decoded when it carries the
       * marker.
       */
      @Override
      protected void onPreExecute() {
         try {
            super.onPreExecute();
            LoginActivity target = this.activity;
            boolean booleanValue;
            try {
               java.lang.Object[] os = {target};
               booleanValue = (Boolean)((java.lang.Class)ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777261, (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16), 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            if(!booleanValue) {
               LoginActivity target1 = this.activity;
               String string = target1.getResources().getString(R.string.no_connection);
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = true;
                  os[1] = string;
                  os[0] = target1;
                  ((java.lang.Class)ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45, (char)KeyEvent.getDeadChar(0, 0), 4 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               this.cancel(true);
               return;
            }
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
            String string = this.activity.getString(R.string.default_server);
            String serverKey = preferences.getString("server_key", (string.startsWith("*'*$") ? 1 : 0) == 1 ? this.decode(string.substring(4)).intern() : string);
            String[] serverUrls = this.activity.getResources().getStringArray(R.array.server_urls);
            String[] serverKeys = this.activity.getResources().getStringArray(R.array.server_names);
            // The stored key is compared with the first three server_names entries in turn; a
            // match selects a url from server_urls, and no match leaves baseUrl null. Reaching a
            // later comparison needs server_names to have that many entries, or
            // ArrayIndexOutOfBoundsException is thrown.
            if((serverKey.equals(serverKeys[0]) ? 0 : 1) != 1) {
               this.baseUrl = serverUrls[0];
            } else if(serverKey.equals(serverKeys[1])) {
               int i = flowState + 59;
               flowSeed = i % 128;
               this.baseUrl = i % 2 != 0 ? serverUrls[0] : serverUrls[1];
            } else if(serverKey.equals(serverKeys[2])) {
               this.baseUrl = serverUrls[2];
               int i = flowSeed + 35;
               flowState = i % 128;
               int i1 = i % 2;
            }
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * Returns an ApiException as the result; any other Exception is swallowed and externalToken,
       * still null, is returned.
       */
      protected java.lang.Object fetchToken(Void... vs) {
         try {
            if(false) {
               throw (ApiException)null;
            }
            this.externalToken = ((ApiClient)((java.lang.Class)ClassResolver.resolve((android.os.Process.myTid() >> 22) + 45, (char)(ViewConfiguration.getLongPressTimeout() >> 16), 4 - TextUtils.indexOf("", "", 0))).getField("setHideOnContentScrollEnabled").get(null)).fetchExternalToken(this.activity, this.baseUrl);
         } catch (ApiException apiError) {
            return apiError;
         } catch (Exception e) {
         }
         return this.externalToken;
      }

      /**
       * Closes the loader, clears currentTask, then either shows the ApiException message or, for
       * a non-null token, passes the token to MediaBrowserCompat$ItemReceiver(Context, String),
       * creates the WebView if needed and loads web_url with the token in a request header. The
       * routing that follows runs for every result, including an ApiException.
       */
      @Override
      protected void onPostExecute(java.lang.Object result) {
         try {
            super.onPostExecute(result);
            if(this.activity.customLoaderEnabled && this.activity.customLoaderAvailable) {
               this.activity.customLoaderDialog.dismiss();
            } else if(this.activity.progressDialog != null) {
               this.activity.progressDialog.dismiss();
               this.activity.progressDialog = null;
            }
            this.activity.currentTask = null;
            if(result instanceof ApiException) {
               LoginActivity target = this.activity;
               String message = ((ApiException)result).getMessage();
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = false;
                  os[1] = message;
                  os[0] = target;
                  int i = (ViewConfiguration.getJumpTapTimeout() >> 16) + 45;
                  char c = (char)(android.os.Process.getThreadPriority(0) + 20 >> 6);
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  ((java.lang.Class)ClassResolver.resolve(i, c, 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            } else {
               String token = this.externalToken;
               if(token != null) {
                  LoginActivity target = this.activity;
                  try {
                     java.lang.Object[] os = new java.lang.Object[2];
                     os[1] = token;
                     os[0] = target;
                     int i = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45;
                     long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                     ((java.lang.Class)ClassResolver.resolve(i, (char)((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, os);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  if(this.activity.webView == null) {
                     LoginActivity.initWebViewOf(this.activity);
                  }
                  Map<String, String> headers = new HashMap<>();
                  headers.put("X-Olo-ExternalToken", this.externalToken);
                  this.activity.webView.loadUrl(this.activity.getResources().getString(R.string.web_url), headers);
               }
            }
            // With home_flow_enabled, fromfb is written as false and the theme decides: without
            // customTheme and alternateFlow LandingActivity opens; otherwise the
            // isFromSubscriptionRegistration flag picks between a SubscriptionTask and the
            // HomeActivity action intent with IsNeedToClearAdapterObject and
            // clearStoreInfoCountDown set to true. Without home_flow_enabled the flag is reset and
            // MainActivity opens while this activity stays in the back stack.
            if(this.activity.getResources().getBoolean(R.bool.home_flow_enabled)) {
               Context applicationContext = this.activity.getApplicationContext();
               Boolean flag = false;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = flag;
                  os[1] = "fromfb";
                  os[0] = applicationContext;
                  int i = 45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                  long uptimeMillis = android.os.SystemClock.uptimeMillis();
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  ((java.lang.Class)ClassResolver.resolve(i, (char)((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("read", Context.class, String.class, Boolean.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               if(!this.activity.customTheme && !this.activity.alternateFlow) {
                  Intent intent = new Intent(this.activity, LandingActivity.class);
                  this.activity.startActivity(intent);
                  this.activity.finish();
               } else {
                  LoginActivity target = this.activity;
                  boolean booleanValue;
                  try {
                     java.lang.Object[] os = new java.lang.Object[2];
                     os[1] = "isFromSubscriptionRegistration";
                     os[0] = target;
                     booleanValue = (Boolean)((java.lang.Class)ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 45, (char)(ViewConfiguration.getPressedStateDuration() >> 16), View.MeasureSpec.getSize(0) + 4)).getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, os);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  if(booleanValue) {
                     LoginActivity target1 = this.activity;
                     target1.currentTask = target1.new SubscriptionTask().execute(new Void[0]);
                  } else {
                     String packageName = this.activity.getPackageName();
                     Intent intent = new Intent(packageName + ".HomeActivity");
                     intent.putExtra("IsNeedToClearAdapterObject", true);
                     intent.putExtra("clearStoreInfoCountDown", true);
                     this.activity.startActivity(intent);
                     this.activity.finish();
                  }
               }
            } else {
               Context applicationContext = this.activity.getApplicationContext();
               Boolean flag = false;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = flag;
                  os[1] = "fromfb";
                  os[0] = applicationContext;
                  ((java.lang.Class)ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 46, (char)KeyEvent.keyCodeFromString(""), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4)).getMethod("read", Context.class, String.class, Boolean.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               LoginActivity target = this.activity;
               target.startActivity(new Intent(target, MainActivity.class));
            }
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * Same steps as the outer decode, using this class's own copy of the key.
       */
      private String decode(String value) {
         byte[] decoded = Base64.decode(value, 0);
         byte[] result = new byte[decoded.length];

         for(int i = 0; i < decoded.length; ++i) {
            Byte b = Byte.valueOf((byte)(decoded[decoded.length - i - 1] ^ decodeKey));
            result[i] = b.byteValue();
         }

         return new String(result, StandardCharsets.UTF_8);
      }

      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }

   /**
    * Runs the login request against the chosen server and, in onPostExecute, turns the result into
    * messages, follow-up tasks and navigation.
    */
   class LoginTask extends AsyncTask<Void, Void, java.lang.Object> {
      private static int flowState = 1;
      private static byte decodeKey = (byte)-10;
      private static int flowSeed;
      /**
       * Request built by buildRequest or buildFacebookRequest; after a successful login
       * AccountAuthorizeTask receives this same object.
       */
      private final LoginRequest request;
      private String baseUrl;

      @Override
      protected java.lang.Object doInBackground(Void... vs) {
         return this.login(vs);
      }

      /**
       * Creates a client object through the static MediaSessionCompat$QueueItem(Context) factory
       * and stores it in the static field setHideOnContentScrollEnabled of a resolved class. The
       * later ApiClient reads in this class all use a static field with that same name.
       */
      public LoginTask(LoginRequest request) {
         try {
            this.request = request;
            java.lang.Object client;
            try {
               java.lang.Object[] os = {LoginActivity.this};
               client = ((java.lang.Class)ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 45, (char)(ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.red(0) + 4)).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            ((java.lang.Class)ClassResolver.resolve(44 - TextUtils.lastIndexOf("", '0'), (char)Color.blue(0), (ViewConfiguration.getTapTimeout() >> 16) + 4)).getField("setHideOnContentScrollEnabled").set(null, client);
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * Same order as AccountAuthorizeTask: the Boolean check with the no_connection message and
       * cancel, then the loader, then the base url from the server_key preference.
       */
      @Override
      protected void onPreExecute() {
         try {
            super.onPreExecute();
            LoginActivity activity = LoginActivity.this;
            int i = 1;
            boolean booleanValue;
            try {
               java.lang.Object[] os = {activity};
               int i1 = TextUtils.lastIndexOf("", '0') + 46;
               char c = (char)TextUtils.indexOf("", "");
               float scrollFriction = ViewConfiguration.getScrollFriction();
               booleanValue = (Boolean)((java.lang.Class)ClassResolver.resolve(i1, c, 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            if(!booleanValue) {
               int i1 = flowSeed + 37;
               flowState = i1 % 128;
               int i2 = i1 % 2;
               LoginActivity activity1 = LoginActivity.this;
               String string = activity1.getResources().getString(R.string.no_connection);
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = true;
                  os[1] = string;
                  os[0] = activity1;
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  ((java.lang.Class)ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44, (char)Color.argb(0, 0, 0, 0), Color.rgb(0, 0, 0) + 16777220)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               this.cancel(true);
               return;
            }
            // The label lets a shown custom loader skip progressDialog creation; when the custom
            // loader is disabled or unavailable, a progressDialog is created if none exists.
            loader: {
               if(LoginActivity.this.customLoaderEnabled) {
                  int i1 = flowState + 11;
                  flowSeed = i1 % 128;
                  if(i1 % 2 != 0) {
                     boolean available = LoginActivity.this.customLoaderAvailable;
                     try {
                        int i2 = 40 / 0;
                     } catch (Throwable e) {
                        throw e;
                     }
                     if(available) {
                        LoginActivity.this.customLoaderDialog.show();
                        break loader;
                     }
                  } else if(LoginActivity.this.customLoaderAvailable) {
                     LoginActivity.this.customLoaderDialog.show();
                     break loader;
                  }
               }
               if((LoginActivity.this.progressDialog == null ? 1 : 0) != 0) {
                  int i1 = flowSeed + 13;
                  flowState = i1 % 128;
                  int i2 = i1 % 2;
                  LoginActivity activity1 = LoginActivity.this;
                  int loading = R.string.loading;
                  int loading1 = R.string.loading;
                  ProgressDialog dialog;
                  try {
                     java.lang.Object[] os = new java.lang.Object[4];
                     os[3] = this;
                     os[2] = loading1;
                     os[1] = loading;
                     os[0] = activity1;
                     int i3 = (android.os.Process.myPid() >> 22) + 45;
                     float length = PointF.length(0.0F, 0.0F);
                     dialog = (ProgressDialog)((java.lang.Class)ClassResolver.resolve(i3, (char)(length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 3 - ImageFormat.getBitsPerPixel(0))).getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class).invoke(null, os);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  activity1.progressDialog = dialog;
                  LoginActivity.this.progressDialog.setCancelable(false);
                  LoginActivity.this.progressDialog.setCanceledOnTouchOutside(false);
                  LoginActivity.this.progressDialog.show();
               }
            }
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
            String string = LoginActivity.this.getString(R.string.default_server);
            // A default_server value with the marker is decoded before it serves as the preference
            // default.
            if(string.startsWith("*'*$")) {
               int i1 = flowSeed + 5;
               flowState = i1 % 128;
               if(i1 % 2 == 0) {
                  string = this.decode(string.substring(4)).intern();
                  try {
                     int length = ((java.lang.Object[])null).length;
                  } catch (Throwable e) {
                     throw e;
                  }
               } else {
                  string = this.decode(string.substring(4)).intern();
               }
            }
            String serverKey = preferences.getString("server_key", string);
            String[] serverUrls = LoginActivity.this.getResources().getStringArray(R.array.server_urls);
            String[] serverKeys = LoginActivity.this.getResources().getStringArray(R.array.server_names);
            // Matches the stored key against server_names entries 0 to 2 and takes the url from
            // server_urls; with no match baseUrl stays null and login receives null.
            if(serverKey.equals(serverKeys[0])) {
               this.baseUrl = serverUrls[0];
               int i1 = flowSeed + 37;
               flowState = i1 % 128;
               int i2 = i1 % 2;
            } else if(serverKey.equals(serverKeys[1])) {
               this.baseUrl = serverUrls[1];
            } else if(serverKey.equals(serverKeys[2])) {
               int i1 = flowSeed + 79;
               flowState = i1 % 128;
               this.baseUrl = (i1 % 2 != 0 ? 0 : i) != 0 ? serverUrls[4] : serverUrls[2];
            }
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * Closes whichever loader was shown and sets currentTask to null.
       */
      @Override
      protected void onCancelled() {
         super.onCancelled();
         if(LoginActivity.this.customLoaderEnabled && LoginActivity.this.customLoaderAvailable) {
            LoginActivity.this.customLoaderDialog.dismiss();
         } else if(LoginActivity.this.progressDialog != null) {
            LoginActivity.this.progressDialog.dismiss();
            LoginActivity.this.progressDialog = null;
         }

         LoginActivity.this.currentTask = null;
      }

      /**
       * Returns the value part of one comma-separated field with all double quotes removed. split
       * with limit 2 keeps further colons in the value, so "at":"a:b" gives a:b. Braces are not
       * stripped: for a whole response {"status":"SUCCESS"}, field 0 gives SUCCESS} because the
       * closing brace stays in the value.
       */
      private String responseField(String s, int index) {
         String[] fields = s.split(",");
         if(index >= fields.length) {
            return "";
         }
         String[] parts = fields[index].split(":", 2);
         return parts.length > 1 ? parts[1].replace("\"", "") : "";
      }

      /**
       * Returns null when already cancelled; otherwise the ApiClient's login result for baseUrl
       * and the request. Any Exception is returned as the result instead of thrown, and
       * onPostExecute tells the cases apart with instanceof.
       */
      protected java.lang.Object login(Void... vs) {
         try {
            return !this.isCancelled() ? ((ApiClient)((java.lang.Class)ClassResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 45, (char)TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", "") + 4)).getField("setHideOnContentScrollEnabled").get(null)).login(LoginActivity.this, this.baseUrl, this.request) : null;
         } catch (Exception e) {
            return e;
         }
      }

      /**
       * The ApiException branch does not return, so such a result goes on to the checks after it.
       * ValidationErrorsException, AuthenticationException and any other Exception each show
       * messages and return; a non-exception result reaches the stored-data and follow-up task
       * steps.
       */
      @Override
      protected void onPostExecute(java.lang.Object result) {
         try {
            super.onPostExecute(result);
            if(LoginActivity.this.customLoaderEnabled && LoginActivity.this.customLoaderAvailable) {
               LoginActivity.this.customLoaderDialog.dismiss();
            } else if(LoginActivity.this.progressDialog != null) {
               LoginActivity.this.progressDialog.dismiss();
               LoginActivity.this.progressDialog = null;
            }
            // Reads the raw text of the last response from the ApiClient to find an account
            // status: with INVALID_STATUS as the first value the status is field 1, with SUCCESS
            // it is field 2, otherwise it is empty; both comparisons ignore case.
            int i = TextUtils.indexOf("", '0', 0, 0) + 46;
            char c = (char)Drawable.resolveOpacity(0, 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            String s = ((ApiClient)((java.lang.Class)ClassResolver.resolve(i, c, 3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).getField("setHideOnContentScrollEnabled").get(null)).getLastResponse();
            String s1;
            if(s != null && !s.isEmpty()) {
               // Reads the value of the first comma-separated field as the status. For example,
               // {"status":"SUCCESS","id":"7","state":"SUSPENDED","x":1} gives SUCCESS, and field
               // 2 then gives SUSPENDED. A missing field or a field with no colon gives an empty
               // value, and a comma inside a value still shifts the fields.
               String s2 = this.responseField(s, 0);
               if(s2.toUpperCase().equals("INVALID_STATUS")) {
                  s1 = this.responseField(s, 1);
               } else if(s2.toUpperCase().equals("SUCCESS")) {
                  s1 = this.responseField(s, 2);
               } else {
                  s1 = "";
               }
            } else {
               s1 = "";
            }
            if(result instanceof ApiException) {
               ((ApiException)result).getErrorCode().contains("authentication.no_matching_guests");
               // loginRequested is true after any tap of the login button, so a failed login shows
               // invalid_credentials once and resets it. Only when it is already false is a screen
               // opened, and only when exactly one of card_flow_enabled and profile_flow_enabled
               // is true: card off and profile on opens RegistrationActivity, card on and profile
               // off opens ProfileActivity.
               if(LoginActivity.this.loginRequested) {
                  LoginActivity activity = LoginActivity.this;
                  String string = activity.getResources().getString(R.string.invalid_credentials);
                  try {
                     java.lang.Object[] os = new java.lang.Object[3];
                     os[2] = false;
                     os[1] = string;
                     os[0] = activity;
                     ((java.lang.Class)ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 45, (char)Color.argb(0, 0, 0, 0), 4 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  LoginActivity.this.loginRequested = false;
               } else if((!LoginActivity.this.getResources().getBoolean(R.bool.card_flow_enabled) || !LoginActivity.this.getResources().getBoolean(R.bool.profile_flow_enabled)) && (LoginActivity.this.getResources().getBoolean(R.bool.card_flow_enabled) || LoginActivity.this.getResources().getBoolean(R.bool.profile_flow_enabled))) {
                  if(!LoginActivity.this.getResources().getBoolean(R.bool.card_flow_enabled)) {
                     LoginActivity activity = LoginActivity.this;
                     activity.startActivity(new Intent(activity, RegistrationActivity.class));
                  } else if(!LoginActivity.this.getResources().getBoolean(R.bool.profile_flow_enabled)) {
                     LoginActivity activity = LoginActivity.this;
                     activity.startActivity(new Intent(activity, ProfileActivity.class));
                  }
               }
            }
            // Each validation error's message list goes to
            // MediaBrowserCompat$CustomActionResultReceiver(Activity, List), then
            // validation_failed is shown once, currentTask is cleared and the method returns. A
            // null error list skips straight to that message.
            if(result instanceof ValidationErrorsException) {
               List<ValidationError> errors = ((ValidationErrorsException)result).getErrors();
               if(errors != null) {
                  for(ValidationError error : errors) {
                     LoginActivity activity = LoginActivity.this;
                     List<String> messages = error.getMessages();
                     try {
                        java.lang.Object[] os = new java.lang.Object[2];
                        os[1] = messages;
                        os[0] = activity;
                        ((java.lang.Class)ClassResolver.resolve(45 - (ViewConfiguration.getEdgeSlop() >> 16), (char)(android.os.Process.myTid() >> 22), Color.red(0) + 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, List.class).invoke(null, os);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     error.getMessages();
                  }
               }
               LoginActivity activity = LoginActivity.this;
               String string = activity.getString(R.string.validation_failed);
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = false;
                  os[1] = string;
                  os[0] = activity;
                  long uptimeMillis = android.os.SystemClock.uptimeMillis();
                  int i1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 44;
                  char c1 = (char)Color.red(0);
                  long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                  ((java.lang.Class)ClassResolver.resolve(i1, c1, 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               LoginActivity.this.currentTask = null;
               return;
            }
            // Authentication failures show invalid_credentials regardless of loginRequested and
            // end the method.
            if(result instanceof AuthenticationException) {
               LoginActivity activity = LoginActivity.this;
               String string = activity.getResources().getString(R.string.invalid_credentials);
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = false;
                  os[1] = string;
                  os[0] = activity;
                  ((java.lang.Class)ClassResolver.resolve(45 - View.getDefaultSize(0, 0), (char)(TextUtils.indexOf("", '0', 0) + 1), 4 - TextUtils.getCapsMode("", 0, 0))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               LoginActivity.this.currentTask = null;
               return;
            }
            // Any other exception ends the method. A status that reads TERMINATED or SUSPENDED, in
            // any case, shows a fixed account message; for another status the exception message
            // passes through MediaBrowserCompat$ItemReceiver(Activity, String) and what it returns
            // is shown.
            if(result instanceof Exception) {
               if(s1 != "") {
                  if(s1.toUpperCase().equals("TERMINATED")) {
                     LoginActivity activity = LoginActivity.this;
                     try {
                        java.lang.Object[] os = new java.lang.Object[3];
                        os[2] = false;
                        os[1] = "Your account has been terminated";
                        os[0] = activity;
                        int i1 = Color.rgb(0, 0, 0) + 16777261;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class)ClassResolver.resolve(i1, (char)(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), android.text.AndroidCharacter.getMirror('0') - 44)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  } else if(s1.toUpperCase().equals("SUSPENDED")) {
                     LoginActivity activity = LoginActivity.this;
                     try {
                        java.lang.Object[] os = new java.lang.Object[3];
                        os[2] = false;
                        os[1] = "Your account has been suspended";
                        os[0] = activity;
                        ((java.lang.Class)ClassResolver.resolve(45 - (ViewConfiguration.getScrollBarSize() >> 8), (char)TextUtils.indexOf("", "", 0, 0), View.resolveSizeAndState(0, 0, 0) + 4)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  } else {
                     LoginActivity activity = LoginActivity.this;
                     String message = ((Exception)result).getMessage();
                     java.lang.Object value;
                     try {
                        java.lang.Object[] os = new java.lang.Object[2];
                        os[1] = message;
                        os[0] = activity;
                        float minVolume = AudioTrack.getMinVolume();
                        value = ((java.lang.Class)ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45, (char)(android.os.Process.myTid() >> 22), Color.green(0) + 4)).getMethod("MediaBrowserCompat$ItemReceiver", Activity.class, String.class).invoke(null, os);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     try {
                        java.lang.Object[] os = new java.lang.Object[3];
                        os[2] = false;
                        os[1] = value;
                        os[0] = activity;
                        int i1 = View.getDefaultSize(0, 0) + 45;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((java.lang.Class)ClassResolver.resolve(i1, (char)((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), ImageFormat.getBitsPerPixel(0) + 5)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  }
               }
               LoginActivity.this.currentTask = null;
               return;
            }
            // On a non-exception result a TERMINATED or SUSPENDED status still shows its message,
            // yet the flow below continues.
            if(s1 != "") {
               if(s1.toUpperCase().equals("TERMINATED")) {
                  LoginActivity activity = LoginActivity.this;
                  try {
                     java.lang.Object[] os = new java.lang.Object[3];
                     os[2] = false;
                     os[1] = "Your account has been terminated";
                     os[0] = activity;
                     long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                     ((java.lang.Class)ClassResolver.resolve(45 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char)(ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", '0', 0) + 5)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               } else if(s1.toUpperCase().equals("SUSPENDED")) {
                  LoginActivity activity = LoginActivity.this;
                  try {
                     java.lang.Object[] os = new java.lang.Object[3];
                     os[2] = false;
                     os[1] = "Your account has been suspended";
                     os[0] = activity;
                     int i1 = 45 - Color.alpha(0);
                     float maxVolume = AudioTrack.getMaxVolume();
                     ((java.lang.Class)ClassResolver.resolve(i1, (char)(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 4 - View.MeasureSpec.getMode(0))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
            }
            // From here on the result is treated as a LoginResult.
            LoginResult loginResult = (LoginResult)result;
            Resources resources = LoginActivity.this.getResources();
            Context applicationContext = LoginActivity.this.getApplicationContext();
            java.lang.Object accessToken;
            try {
               java.lang.Object[] os = new java.lang.Object[2];
               os[1] = "user_AccessToken";
               os[0] = applicationContext;
               accessToken = ((java.lang.Class)ClassResolver.resolve(MotionEvent.axisFromString("") + 46, (char)KeyEvent.keyCodeFromString(""), 4 - Color.argb(0, 0, 0, 0))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            // When an access token is stored, null is written for each of the eight keys from
            // user_Email to user_Address through IconCompatParcelizer(Context, String, String).
            if(accessToken != null) {
               LoginActivity activity = LoginActivity.this;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = null;
                  os[1] = "user_Email";
                  os[0] = activity;
                  ((java.lang.Class)ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 45, (char)(TextUtils.lastIndexOf("", '0', 0, 0) + 1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               LoginActivity activity1 = LoginActivity.this;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = null;
                  os[1] = "user_externalIdentifier";
                  os[0] = activity1;
                  int i1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 45;
                  char c1 = (char)KeyEvent.normalizeMetaState(0);
                  long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                  ((java.lang.Class)ClassResolver.resolve(i1, c1, 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               LoginActivity activity2 = LoginActivity.this;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = null;
                  os[1] = "user_FirstName";
                  os[0] = activity2;
                  ((java.lang.Class)ClassResolver.resolve(45 - TextUtils.indexOf("", ""), (char)KeyEvent.normalizeMetaState(0), 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               LoginActivity activity3 = LoginActivity.this;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = null;
                  os[1] = "user_Name";
                  os[0] = activity3;
                  ((java.lang.Class)ClassResolver.resolve(44 - TextUtils.indexOf("", '0'), (char)KeyEvent.getDeadChar(0, 0), View.resolveSizeAndState(0, 0, 0) + 4)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               LoginActivity activity4 = LoginActivity.this;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = null;
                  os[1] = "user_Lastname";
                  os[0] = activity4;
                  int i1 = android.os.Process.getGidForName("") + 46;
                  char c1 = (char)KeyEvent.keyCodeFromString("");
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  ((java.lang.Class)ClassResolver.resolve(i1, c1, 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               LoginActivity activity5 = LoginActivity.this;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = null;
                  os[1] = "user_Birthday";
                  os[0] = activity5;
                  ((java.lang.Class)ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 46, (char)TextUtils.indexOf("", ""), (ViewConfiguration.getLongPressTimeout() >> 16) + 4)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               LoginActivity activity6 = LoginActivity.this;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = null;
                  os[1] = "user_Location";
                  os[0] = activity6;
                  ((java.lang.Class)ClassResolver.resolve((android.os.Process.myPid() >> 22) + 45, (char)Color.blue(0), 4 - TextUtils.indexOf("", "", 0, 0))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               LoginActivity activity7 = LoginActivity.this;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = null;
                  os[1] = "user_Address";
                  os[0] = activity7;
                  long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                  ((java.lang.Class)ClassResolver.resolve(46 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char)View.resolveSize(0, 0), 4 - TextUtils.indexOf("", ""))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            Context applicationContext1 = LoginActivity.this.getApplicationContext();
            boolean booleanValue;
            try {
               java.lang.Object[] os = new java.lang.Object[2];
               os[1] = "fromfb";
               os[0] = applicationContext1;
               float maxVolume = AudioTrack.getMaxVolume();
               booleanValue = (Boolean)((java.lang.Class)ClassResolver.resolve(46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char)(ViewConfiguration.getFadingEdgeLength() >> 16), android.text.AndroidCharacter.getMirror('0') - 44)).getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            // With the fromfb flag set, an AddUserTask runs untracked and its result is ignored.
            if(booleanValue) {
               new LoginActivity.AddUserTask().execute(new Void[0]);
            }
            LoginActivity.this.extras = new Bundle();
            // When both grant flags are on and GrantManager has pending grants, each pending grant
            // is first marked PROGRESS under its url, or its default url when the url is empty.
            // Then one AuthorizationGrantTask starts for every entry returned by getGrants().
            if(resources.getBoolean(R.bool.grant_flow_enabled) && LoginActivity.this.getResources().getBoolean(R.bool.grant_tasks_enabled) && !GrantManager.getInstance().getPendingGrants().isEmpty()) {
               for(GrantEntry grant : GrantManager.getInstance().getPendingGrants()) {
                  String s2 = !TextUtils.isEmpty(grant.getUrl()) ? grant.getUrl() : grant.getDefaultUrl();
                  GrantManager.getInstance().setGrantState(grant.getClientId(), grant.getClientSecret(), s2, GrantState.PROGRESS);
               }
               for(GrantEntry grant : GrantManager.getInstance().getGrants()) {
                  LoginActivity activity = LoginActivity.this;
                  String s2 = grant.getClientId();
                  activity.new AuthorizationGrantTask(s2, grant.getClientSecret(), grant.getUrl()).execute(new Void[0]);
               }
            }
            if(resources.getBoolean(R.bool.account_authorize_enabled)) {
               LoginActivity activity = LoginActivity.this;
               // The AccountAuthorizeTask is stored in currentTask and an ExternalTokenTask below
               // may replace it; the assignment at the end of this method then sets currentTask to
               // null, so neither stays held there afterwards.
               activity.currentTask = activity.new AccountAuthorizeTask(this.request).execute(new Void[0]);
            }
            if(resources.getBoolean(R.bool.external_token_enabled)) {
               LoginActivity activity = LoginActivity.this;
               boolean enabled = activity.getResources().getBoolean(R.bool.external_token_enabled);
               String string = LoginActivity.this.getResources().getString(R.string.web_url);
               String string1 = LoginActivity.this.getResources().getString(R.string.web_callback_url);
               boolean booleanValue1;
               try {
                  java.lang.Object[] os = new java.lang.Object[5];
                  os[4] = string1;
                  os[3] = string;
                  os[2] = enabled;
                  os[1] = false;
                  os[0] = activity;
                  // The static read(Activity, boolean, boolean, String, String) method gets false,
                  // the external_token_enabled flag, web_url and web_callback_url; true starts an
                  // ExternalTokenTask. The same call with true in place of false runs again below
                  // when the profile is complete.
                  booleanValue1 = (Boolean)((java.lang.Class)ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 45, (char)(-1 - (byte)KeyEvent.getModifierMetaStateMask()), 4 - KeyEvent.getDeadChar(0, 0))).getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               if(booleanValue1) {
                  LoginActivity.this.extras = new Bundle();
                  LoginActivity activity1 = LoginActivity.this;
                  activity1.currentTask = activity1.new ExternalTokenTask().execute(new Void[0]);
               }
            }
            // An incomplete profile opens ProfileActivity and skips the rest, leaving this
            // activity in the back stack. A complete one writes null to the printed card and
            // corporate check-in keys, prepares a WebView where the grant or external-token
            // settings ask for one, and routes.
            if(!loginResult.isProfileComplete()) {
               LoginActivity activity = LoginActivity.this;
               activity.startActivity(new Intent(activity, ProfileActivity.class));
            } else {
               LoginActivity activity = LoginActivity.this;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = null;
                  os[1] = "loc_printed_card_number";
                  os[0] = activity;
                  ((java.lang.Class)ClassResolver.resolve(45 - (ViewConfiguration.getEdgeSlop() >> 16), (char)View.getDefaultSize(0, 0), 4 - Color.green(0))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               LoginActivity activity1 = LoginActivity.this;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = null;
                  os[1] = "printed_card_number";
                  os[0] = activity1;
                  ((java.lang.Class)ClassResolver.resolve(45 - (ViewConfiguration.getTouchSlop() >> 8), (char)View.combineMeasuredStates(0, 0), ExpandableListView.getPackedPositionChild(0L) + 5)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               LoginActivity activity2 = LoginActivity.this;
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = null;
                  os[1] = "corporate_checkin";
                  os[0] = activity2;
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int i1 = 45 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                  char c1 = (char)(Color.rgb(0, 0, 0) + 16777216);
                  float complexToFloat1 = TypedValue.complexToFloat(0);
                  ((java.lang.Class)ClassResolver.resolve(i1, c1, 4 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               if(resources.getBoolean(R.bool.grant_flow_enabled)) {
                  LoginActivity.initWebViewOf(LoginActivity.this);
               }
               if(resources.getBoolean(R.bool.external_token_enabled)) {
                  LoginActivity activity3 = LoginActivity.this;
                  boolean enabled = activity3.getResources().getBoolean(R.bool.external_token_enabled);
                  String string = LoginActivity.this.getResources().getString(R.string.web_url);
                  String string1 = LoginActivity.this.getResources().getString(R.string.web_callback_url);
                  boolean booleanValue1;
                  try {
                     java.lang.Object[] os = new java.lang.Object[5];
                     os[4] = string1;
                     os[3] = string;
                     os[2] = enabled;
                     os[1] = true;
                     os[0] = activity3;
                     booleanValue1 = (Boolean)((java.lang.Class)ClassResolver.resolve(android.text.AndroidCharacter.getMirror('0') - 3, (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 4)).getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class).invoke(null, os);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  if(booleanValue1) {
                     LoginActivity.initWebViewOf(LoginActivity.this);
                  }
               }
               // With external tokens enabled, routing is left to ExternalTokenTask.onPostExecute;
               // otherwise the same home-flow routing as there runs here.
               if(!LoginActivity.this.getResources().getBoolean(R.bool.external_token_enabled)) {
                  if(LoginActivity.this.getResources().getBoolean(R.bool.home_flow_enabled)) {
                     Context applicationContext2 = LoginActivity.this.getApplicationContext();
                     Boolean flag = false;
                     try {
                        java.lang.Object[] os = new java.lang.Object[3];
                        os[2] = flag;
                        os[1] = "fromfb";
                        os[0] = applicationContext2;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class)ClassResolver.resolve((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 45, (char)View.MeasureSpec.getSize(0), KeyEvent.normalizeMetaState(0) + 4)).getMethod("read", Context.class, String.class, Boolean.class).invoke(null, os);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     if(!LoginActivity.this.customTheme && !LoginActivity.this.alternateFlow) {
                        Intent intent = new Intent(LoginActivity.this, LandingActivity.class);
                        LoginActivity.this.startActivity(intent);
                        LoginActivity.this.finish();
                     } else {
                        LoginActivity activity3 = LoginActivity.this;
                        boolean booleanValue1;
                        try {
                           java.lang.Object[] os = new java.lang.Object[2];
                           os[1] = "isFromSubscriptionRegistration";
                           os[0] = activity3;
                           int i1 = 44 - android.os.Process.getGidForName("");
                           long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                           booleanValue1 = (Boolean)((java.lang.Class)ClassResolver.resolve(i1, (char)((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), 4 - Color.red(0))).getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, os);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if(cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                        if(booleanValue1) {
                           LoginActivity activity4 = LoginActivity.this;
                           activity4.currentTask = activity4.new SubscriptionTask().execute(new Void[0]);
                        } else {
                           String packageName = LoginActivity.this.getPackageName();
                           Intent intent = new Intent(packageName + ".HomeActivity");
                           intent.putExtra("IsNeedToClearAdapterObject", true);
                           intent.putExtra("clearStoreInfoCountDown", true);
                           LoginActivity.this.startActivity(intent);
                           LoginActivity.this.finish();
                        }
                     }
                  } else {
                     Context applicationContext2 = LoginActivity.this.getApplicationContext();
                     Boolean flag = false;
                     try {
                        java.lang.Object[] os = new java.lang.Object[3];
                        os[2] = flag;
                        os[1] = "fromfb";
                        os[0] = applicationContext2;
                        int i1 = View.resolveSize(0, 0) + 45;
                        char c1 = (char)(ViewConfiguration.getTapTimeout() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((java.lang.Class)ClassResolver.resolve(i1, c1, (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4)).getMethod("read", Context.class, String.class, Boolean.class).invoke(null, os);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     LoginActivity activity3 = LoginActivity.this;
                     activity3.startActivity(new Intent(activity3, MainActivity.class));
                  }
               }
            }
            LoginActivity.this.currentTask = null;
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * Same steps as the outer decode, using this class's own copy of the key.
       */
      private String decode(String value) {
         byte[] decoded = Base64.decode(value, 0);
         byte[] result = new byte[decoded.length];

         for(int i = 0; i < decoded.length; ++i) {
            Byte b = Byte.valueOf((byte)(decoded[decoded.length - i - 1] ^ decodeKey));
            result[i] = b.byteValue();
         }

         return new String(result, StandardCharsets.UTF_8);
      }

      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }

   /**
    * Calls ApiClient.authorizeAccount with the login request, the server base url, the OAuth
    * client id and redirect URI from resources and the scopes account_read user_read. Every
    * Exception in the background step is swallowed, and the result is always null.
    */
   class AccountAuthorizeTask extends AsyncTask<Void, Void, Void> {
      private static int flowState = 1;
      private static int flowSeed;
      private static byte decodeKey = (byte)-10;
      private String baseUrl;
      public LoginRequest request;

      @Override
      protected Void doInBackground(Void... vs) {
         return this.authorize(vs);
      }

      /**
       * Delegates to onAuthorizeFinished, which calls super.onPostExecute itself.
       */
      @Override
      protected void onPostExecute(Void v) {
         this.onAuthorizeFinished(v);
      }

      public AccountAuthorizeTask(LoginRequest request) {
         this.request = request;
      }

      @Override
      protected void onCancelled() {
         super.onCancelled();
         if(LoginActivity.this.customLoaderEnabled && LoginActivity.this.customLoaderAvailable) {
            LoginActivity.this.customLoaderDialog.dismiss();
         } else if(LoginActivity.this.progressDialog != null) {
            LoginActivity.this.progressDialog.dismiss();
            LoginActivity.this.progressDialog = null;
         }

         LoginActivity.this.currentTask = null;
      }

      /**
       * Same Boolean check, loader choice and server selection as LoginTask.onPreExecute.
       */
      @Override
      protected void onPreExecute() {
         try {
            super.onPreExecute();
            LoginActivity activity = LoginActivity.this;
            int i = 1;
            boolean booleanValue;
            try {
               java.lang.Object[] os = {activity};
               booleanValue = (Boolean)((java.lang.Class)ClassResolver.resolve(Color.green(0) + 45, (char)KeyEvent.normalizeMetaState(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4)).getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, os);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            if(!booleanValue) {
               LoginActivity activity1 = LoginActivity.this;
               String string = activity1.getResources().getString(R.string.no_connection);
               try {
                  java.lang.Object[] os = new java.lang.Object[3];
                  os[2] = true;
                  os[1] = string;
                  os[0] = activity1;
                  ((java.lang.Class)ClassResolver.resolve(45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char)(-1 - (byte)KeyEvent.getModifierMetaStateMask()), (ViewConfiguration.getJumpTapTimeout() >> 16) + 4)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               this.cancel(true);
               return;
            }
            if(LoginActivity.this.customLoaderEnabled && (LoginActivity.this.customLoaderAvailable ? 1 : 0) == 1) {
               LoginActivity.this.customLoaderDialog.show();
            } else if(LoginActivity.this.progressDialog == null) {
               LoginActivity activity1 = LoginActivity.this;
               int loading = R.string.loading;
               int loading1 = R.string.loading;
               ProgressDialog dialog;
               try {
                  java.lang.Object[] os = new java.lang.Object[4];
                  os[3] = this;
                  os[2] = loading1;
                  os[1] = loading;
                  os[0] = activity1;
                  dialog = (ProgressDialog)((java.lang.Class)ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45, (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getTapTimeout() >> 16) + 4)).getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class).invoke(null, os);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               activity1.progressDialog = dialog;
               LoginActivity.this.progressDialog.setCanceledOnTouchOutside(false);
               LoginActivity.this.progressDialog.setCancelable(false);
               LoginActivity.this.progressDialog.show();
            }
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
            String string = LoginActivity.this.getString(R.string.default_server);
            if((string.startsWith("*'*$") ? 57 : 25) == 57) {
               string = this.decode(string.substring(4)).intern();
               int i1 = flowSeed + 69;
               flowState = i1 % 128;
               int i2 = i1 % 2;
            }
            String serverKey = preferences.getString("server_key", string);
            String[] serverUrls = LoginActivity.this.getResources().getStringArray(R.array.server_urls);
            String[] serverKeys = LoginActivity.this.getResources().getStringArray(R.array.server_names);
            // Maps server_names entries 0, 1 and 2 to the server_urls entries at the same index;
            // with no match baseUrl stays null.
            if(serverKey.equals(serverKeys[0])) {
               this.baseUrl = serverUrls[0];
            } else if((serverKey.equals(serverKeys[1]) ? 1 : 0) != 0) {
               this.baseUrl = serverUrls[1];
            } else if((serverKey.equals(serverKeys[2]) ? 0 : i) == 0) {
               int i1 = flowSeed + 87;
               flowState = i1 % 128;
               int i2 = i1 % 2;
               this.baseUrl = serverUrls[2];
               int i3 = flowState + 11;
               flowSeed = i3 % 128;
               int i4 = i3 % 2;
            }
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * The labeled blocks let an unmarked client id or redirect URI skip decoding through break.
       * Any Exception, from the reflective read, the resources, decode or the call itself, makes
       * the method return null at once.
       */
      protected Void authorize(Void... vs) {
         ApiClient client;
         LoginActivity activity;
         String s;
         LoginRequest request;
         String string;
         Exception e;
         clientIdBlock: {
            try {
               client = (ApiClient)((java.lang.Class)ClassResolver.resolve(44 - (byte)KeyEvent.getModifierMetaStateMask(), (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16), 4 - (ViewConfiguration.getEdgeSlop() >> 16))).getField("setHideOnContentScrollEnabled").get(null);
               activity = LoginActivity.this;
               s = this.baseUrl;
               request = this.request;
               string = LoginActivity.this.getString(R.string.oauth_client_id);
               // A client id with the marker is decoded from its fifth character on.
               if((string.startsWith("*'*$") ? 7 : 93) != 7) {
                  break clientIdBlock;
               }
            } catch (Exception e1) {
               e = e1;
               return null;
            }
            int i = flowState + 33;
            flowSeed = i % 128;
            if((i % 2 != 0 ? 1 : 0) != 1) {
               try {
                  string = this.decode(string.substring(4)).intern();
               } catch (Exception e1) {
                  e = e1;
                  return null;
               }
            } else {
               try {
                  string = this.decode(string.substring(4)).intern();
               } catch (Exception e1) {
                  e = e1;
                  return null;
               }
               try {
                  try {
                     int length = ((java.lang.Object[])null).length;
                  } catch (Exception e1) {
                     e = e1;
                     return null;
                  }
               } catch (Throwable e1) {
                  throw e1;
               }
            }
         }
         String string1;
         redirectBlock: {
            try {
               // Redirect URI, with the same marker rule as the client id.
               string1 = LoginActivity.this.getString(R.string.oauth_redirect_uri);
               if(!string1.startsWith("*'*$")) {
                  break redirectBlock;
               }
            } catch (Exception e1) {
               e = e1;
               return null;
            }
            int i = flowState + 17;
            flowSeed = i % 128;
            int i1 = i % 2;
            try {
               string1 = this.decode(string1.substring(4)).intern();
            } catch (Exception e1) {
               e = e1;
               return null;
            }
         }
         try {
            // The scopes go as one space-separated string.
            client.authorizeAccount(activity, s, request, string, string1, "account_read user_read");
         } catch (Exception e1) {
            e = e1;
            return null;
         }
         int i = flowState + 5;
         flowSeed = i % 128;
         int i1 = i % 2;
         return null;
      }

      /**
       * Unlike the other tasks, progressDialog is dismissed and cleared only while it is showing;
       * one that is not showing keeps its reference.
       */
      protected void onAuthorizeFinished(Void v) {
         super.onPostExecute(v);
         if(LoginActivity.this.customLoaderEnabled && LoginActivity.this.customLoaderAvailable) {
            LoginActivity.this.customLoaderDialog.dismiss();
         } else if(LoginActivity.this.progressDialog != null && LoginActivity.this.progressDialog.isShowing()) {
            LoginActivity.this.progressDialog.dismiss();
            LoginActivity.this.progressDialog = null;
         }

         LoginActivity.this.currentTask = null;
      }

      /**
       * Same steps as the outer decode, using this class's own copy of the key.
       */
      private String decode(String value) {
         byte[] decoded = Base64.decode(value, 0);
         byte[] result = new byte[decoded.length];

         for(int i = 0; i < decoded.length; ++i) {
            Byte b = Byte.valueOf((byte)(decoded[decoded.length - i - 1] ^ decodeKey));
            result[i] = b.byteValue();
         }

         return new String(result, StandardCharsets.UTF_8);
      }

      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
