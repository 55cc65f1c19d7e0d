/*
 * Shows a member's code as a QR or CODE_128 bitmap, with a name or mobile number above it, and
 * wires a set of navigation buttons chosen by boolean resources. Before any UI work,
 * attachBaseContext and then onCreate run three cached startup checks (password, integrity,
 * certificate); any mismatch ends in an exception. Session data, the current tab index and menu
 * selection live in static fields and methods of classes returned by HiddenClassLoader, reached by
 * reflection. onCreate must read the resource flags, intent extras and views before it calls
 * showCardNumber, which reads them all. onSaveInstanceState and onCreate carry the session value
 * across recreation through ExtraKeys.SAVED_STATE.
 */
package o;

import com.google.zxing.BarcodeFormat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.zxing.WriterException;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import app.CardDetailActivity;
import app.WebViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import app.CheckConfig;

public class CardBarcodeActivity extends Activity {
  public static final int DECODE_SEED = 122;
  /**
   * Table of byte deltas that decodeString walks as a running sum to build class and method names
   * at run time.
   */
  public static final byte[] ENCODED_KEY = new byte[] {
      59, -79, -44, -30, 20, -3, 21, 4, 1, 2,
      -47, 58, 22, 7, -59, 26, 41, 24, -4, 20,
      -6, 18, 12, -30, 27, 17, -6, 3, 10, 25,
      4, 7, -6, 16, 13, -44, 54, 7, 3, 4,
      1, 5, 26, -4, 13, 6,
  };
  /**
   * Read from R.bool.show_qr_only in onCreate; together with hasCard and fromExtra it picks the
   * layout and what the share and deep-link buttons do.
   */
  public boolean showQrOnly = false;
  private final String TAG = CardBarcodeActivity.class.getSimpleName();
  private RelativeLayout cardLayout;
  private RelativeLayout alternateLayout;
  private boolean hasCard;
  private static ToggleButton toggleButton;
  /**
   * Pixel size of the generated code, set in showCardNumber just before the encoder is built.
   */
  int barcodeWidth;
  int barcodeHeight;
  TextView cardNumberView;
  ImageView barcodeImage;
  /**
   * Built in showCardNumber with the title text, the format name and the size; encodeAsBitmap
   * produces the image.
   */
  CodeImageEncoder barcodeWriter;
  private Typeface primaryTypeface;
  private Typeface secondaryTypeface;
  /**
   * Intent extra "from"; when true the alternate layout, secondary text colour and custom fonts
   * are used, and the mobile-number title is skipped.
   */
  private boolean fromExtra;
  /**
   * Intent extra "unenroll"; when true the scan button is shown.
   */
  private boolean unenrollExtra;
  private Button scanButton;
  private TextView titleView;

  /**
   * Card Barcode activity onCreate Event has been evoked.
   *
   * @param savedInstanceState original instance state.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The whole body runs inside one try so that checked exceptions from the reflective calls can
    // be rethrown unchecked by sneakyThrow.
    try {
      // Integrity check; a mismatch is reported and then deliberately crashes.
      long integrityCheckTime = IntegrityCache.lastCheckTime;
      // Labeled block so a missing application context can skip the check with break instead of
      // failing.
      integrityCheck:
      {
        IntegrityResult integrityResult;
        // A result newer than 1923 ms is reused, and -1 means no check has run yet. Example: last
        // check at 10000 ms and now 11500 ms gives 11923 >= 11500, so the cached result is used.
        if (integrityCheckTime != -1L && integrityCheckTime + 1923L >= android.os.SystemClock.elapsedRealtime()) {
          integrityResult = IntegrityCache.cachedResult;
        } else {
          Context baseContext = getBaseContext();
          // Fallback when the activity has no base context: a class and a no-argument static
          // method, both named by decodeString, are called by reflection and their result is used
          // as the Context.
          if (baseContext == null) {
            byte[] key = ENCODED_KEY;
            byte classLength = key[8];
            Class<?> contextSource = Class.forName(decodeString(classLength, (byte) (classLength - 1), key[8]));
            byte[] methodKey = ENCODED_KEY;
            byte methodLength = (byte) (methodKey[8] - 1);
            byte methodOffset = methodKey[8];
            baseContext = (Context) contextSource.getMethod(decodeString(methodLength, methodOffset, (byte) (methodOffset - 1)))
                .invoke(null, (Object[]) null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            break integrityCheck;
          }
          // The result and its time are stored in static fields, so every instance created within
          // the window shares one check.
          integrityResult = IntegrityCache.check(baseContext, hashCode());
          IntegrityCache.cachedResult = integrityResult;
          IntegrityCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = integrityResult.expected();
        int actual = integrityResult.actual();
        // Equal values pass. Any other value ends in an exception. A negative actual fails at the
        // array allocation. Zero fails at crash[-1]. For a positive actual, actual*(actual-1) is a
        // product of two consecutive integers and so is even, even after int overflow, which makes
        // the index -1. Example: actual 5 gives 20 % 2 - 1 = -1.
        if (actual != expected) {
          new TamperReport(actual, expected, TamperReportType.INTEGRITY);
          int[] crash = new int[actual];
          int last = actual - 1;
          crash[last] = 1;
          Toast.makeText(null, crash[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
        }
      }

      // Certificate check; a mismatch is reported and then deliberately crashes.
      long priorityExclude = CertificateCache.lastCheckTime;
      certificateCheck:
      {
        IntegrityResult certificate;
        // Same caching as the integrity check, but with a 1989 ms window and separate static
        // fields in CertificateCache.
        if (priorityExclude != -1L && priorityExclude + 1989L >= android.os.SystemClock.elapsedRealtime()) {
          certificate = CertificateCache.cachedResult;
        } else {
          Context baseContext = getBaseContext();
          if (baseContext == null) {
            byte[] key = ENCODED_KEY;
            byte classLength = key[8];
            Class<?> contextSource = Class.forName(decodeString(classLength, (byte) (classLength - 1), key[8]));
            byte[] methodKey = ENCODED_KEY;
            byte methodLength = (byte) (methodKey[8] - 1);
            byte methodOffset = methodKey[8];
            baseContext = (Context) contextSource.getMethod(decodeString(methodLength, methodOffset, (byte) (methodOffset - 1)))
                .invoke(null, (Object[]) null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            break certificateCheck;
          }
          certificate = CertificateCache.check(baseContext, hashCode(), 4);
          CertificateCache.cachedResult = certificate;
          CertificateCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = certificate.expected();
        int actual = certificate.actual();
        if (actual != expected) {
          // For this report the expected and actual digests go, in that order, into the list
          // passed with the two values.
          List<String> list = new ArrayList<>();
          list.add(certificate.expectedDigest());
          list.add(certificate.actualDigest());
          new TamperReport(actual, expected, TamperReportType.CERTIFICATE, list);
          int[] crash = new int[actual];
          int last = actual - 1;
          crash[last] = 1;
          Toast.makeText(null, crash[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
        }
      }

      // The framework's onCreate runs only after both checks, so a failed check throws before any
      // view is built.
      super.onCreate(savedInstanceState);

      // Window features have to be requested before setContentView adds content, so this call must
      // stay above the next one.
      requestWindowFeature(Window.FEATURE_NO_TITLE);

      setContentView(R.layout.activity_card_barcode);
      // Puts the AuthSession saved by onSaveInstanceState back into the static
      // setHideOnContentScrollEnabled field, which showCardNumber later reads for the member name.
      if (savedInstanceState != null && savedInstanceState.containsKey(ExtraKeys.SAVED_STATE)) {
        AuthSession sessionData = (AuthSession) savedInstanceState.getSerializable(ExtraKeys.SAVED_STATE);
        ((Class) HiddenClassLoader.load(KeyEvent.normalizeMetaState(0) + 45,
            (char) View.MeasureSpec.getMode(0), 4 - View.MeasureSpec.getMode(0)))
            .getField("setHideOnContentScrollEnabled").set(null, sessionData);
      }

      // Reads the value stored under "curr_item". Only if it is non-null is it read again and
      // passed on as the value for "dash_index".
      Object currentItem;
      try {
        Object[] args = new Object[2];
        args[1] = "curr_item";
        args[0] = this;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        currentItem = ((Class) HiddenClassLoader.load((packedPositionForChild < 0L ? -1
            : packedPositionForChild == 0L ? 0 : 1) + 46,
            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
            4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
            .invoke(null, args);
      } catch (Throwable th) {
        // Method.invoke wraps what the target throws in InvocationTargetException, so the cause is
        // rethrown to surface the target's own exception. Reflection errors that have no cause are
        // rethrown as they are.
        Throwable cause = th.getCause();
        if (cause != null) {
          throw cause;
        }
        throw th;
      }
      if (currentItem != null) {
        Object getCurrentItem;
        try {
          Object[] args = new Object[2];
          args[1] = "curr_item";
          args[0] = this;
          getCurrentItem = ((Class) HiddenClassLoader.load(45 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
              (char) (MotionEvent.axisFromString("") + 1),
              (ViewConfiguration.getFadingEdgeLength() >> 16) + 4))
              .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
              .invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        try {
          Object[] args = new Object[3];
          args[2] = getCurrentItem;
          args[1] = "dash_index";
          args[0] = this;
          ((Class) HiddenClassLoader.load(45 - ExpandableListView.getPackedPositionGroup(0L),
              (char) Color.argb(0, 0, 0, 0), ExpandableListView.getPackedPositionChild(0L) + 5))
              .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
              .invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
      }

      // Sets this window's brightness to full (1.0, the top of the 0..1 range) while the activity
      // is in front. Other windows keep their own setting.
      WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
      layoutParams.screenBrightness = 1.0F;
      this.getWindow().setAttributes(layoutParams);

      this.cardLayout = (RelativeLayout) this.findViewById(R.id.card_layout);
      this.alternateLayout = (RelativeLayout) this.findViewById(R.id.alternate_layout);
      // Both flags must be set before showCardNumber runs, since it reads them to choose a layout
      // and the share-button action.
      this.hasCard = getResources().getBoolean(R.bool.has_card);
      this.showQrOnly = getResources().getBoolean(R.bool.show_qr_only);

      this.scanButton = (Button) findViewById(R.id.scan_button);

      // Missing extras default to false, and the fields keep false when there is no intent.
      if (this.getIntent() != null) {
        fromExtra = getIntent().getBooleanExtra("from", false);
        unenrollExtra = getIntent().getBooleanExtra("unenroll", false);
      }

      // Must come after the flags, extras and scanButton are assigned above, because it reads all
      // of them.
      showCardNumber();
      final Activity activity = this;
      this.scanButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Implicit intent whose action is the package name plus ".ZiplineiFrameActivity".
              // The request code 23 is the one onActivityResult checks for the outcome.
              String idField = activity.getPackageName() + ".ZiplineiFrameActivity";
              Intent idIntent = new Intent(idField);
              idIntent.putExtra("iFrame", "fromBarCode");
              activity.startActivityForResult(idIntent, 23);
            }
          });
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Show the card number.
   */
  private void showCardNumber() {
    try {
      // Stays empty when the mobile-number branch runs but no number is stored, and the encoder
      // then gets an empty string.
      String title = "";
      this.titleView = (TextView) findViewById(R.id.title_text);
      TextView cardNumber = this.cardNumberView = (TextView) findViewById(R.id.card_number_text);
      // Passes the card-number view, the text "My Card", an empty string and true to a static
      // "write" method found by reflection.
      try {
        Object[] args = new Object[4];
        args[3] = true;
        args[2] = "";
        args[1] = "My Card";
        args[0] = cardNumber;
        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
        ((Class) HiddenClassLoader.load((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44,
            (char) (ViewConfiguration.getEdgeSlop() >> 16), 4 - Color.green(0)))
            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
      } catch (Throwable th) {
        Throwable cause = th.getCause();
        if (cause != null) {
          throw cause;
        }
        throw th;
      }

      Button shareButton = ((Button) findViewById(R.id.share_button));
      this.barcodeImage = (ImageView) findViewById(R.id.barcode_image);

      // The alternate layout wins if any one of the three flags is set. Only the "from" extra also
      // changes the title colour and loads the fonts.
      if (this.hasCard || this.showQrOnly || fromExtra) {
        if (fromExtra) {
          int secondaryTextColor = getResources().getColor(R.color.secondary_text);
          titleView.setTextColor(secondaryTextColor);
          // load fonts here.
          loadTypefaces();
        } else {
          int primaryTextColor = androidx.core.content.ContextCompat.getColor(this, R.color.primary_text);
          titleView.setTextColor(primaryTextColor);
        }
        this.cardLayout.setVisibility(View.GONE);
        this.alternateLayout.setVisibility(View.VISIBLE);

      } else {
        this.cardLayout.setVisibility(View.VISIBLE);
        this.alternateLayout.setVisibility(View.GONE);
      }
      // The scan button shows only when the "unenroll" extra was true. onActivityResult hides it
      // again after a successful scan.
      if (unenrollExtra) {
        scanButton.setVisibility(View.VISIBLE);
      } else {
        scanButton.setVisibility(View.GONE);
      }

      String barcodeContentDescription = getResources().getString(R.string.code_prefix);
      String membershipId = getResources().getString(R.string.code_suffix);

      String primaryAccountHolderName;
      // The name comes from the stored session's member. It is "" when the session field or its
      // member is null. When the field itself is null, the title is not set here.
      if (((Class) HiddenClassLoader.load(KeyEvent.normalizeMetaState(0) + 45,
          (char) (ViewConfiguration.getPressedStateDuration() >> 16), 4 - (android.os.Process.myTid() >> 22)))
          .getField("setHideOnContentScrollEnabled").get(null) != null) {
        if (((AuthSession) ((Class) HiddenClassLoader.load(TextUtils.getOffsetAfter("", 0) + 45,
            (char) (ViewConfiguration.getScrollBarSize() >> 8), (ViewConfiguration.getTouchSlop() >> 8) + 4))
            .getField("setHideOnContentScrollEnabled").get(null)).getMember() != null) {
          int classLength = 45 - TextUtils.indexOf("", "");
          char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
          double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          primaryAccountHolderName = ((AuthSession) ((Class) HiddenClassLoader.load(classLength, classKey,
              4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
              .getField("setHideOnContentScrollEnabled").get(null)).getMember().getName();
        } else {
          primaryAccountHolderName = "";
        }
        titleView.setText(primaryAccountHolderName);
      } else {
        primaryAccountHolderName = "";
      }

      // Puts a space between every character of the name.
      String spacedName = primaryAccountHolderName.replace("", " ").trim();
      // Passes the spaced name, the separator " " and false to the same reflective "write" method,
      // this time for the title view.
      TextView tv = titleView;
      try {
        Object[] args = new Object[4];
        args[3] = false;
        args[2] = " ";
        args[1] = spacedName;
        args[0] = tv;
        ((Class) HiddenClassLoader.load(45 - View.resolveSize(0, 0), (char) TextUtils.indexOf("", "", 0, 0),
            KeyEvent.normalizeMetaState(0) + 4))
            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
      } catch (Throwable th) {
        Throwable cause = th.getCause();
        if (cause != null) {
          throw cause;
        }
        throw th;
      }

      final CardBarcodeActivity activity = this;
      shareButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              try {
                // With no card and no QR-only mode the card details screen opens. Otherwise a
                // static method receives the activity.
                if (!hasCard && !showQrOnly) {
                  Intent intent = new Intent(activity, CardDetailActivity.class);
                  activity.startActivity(intent);
                } else {
                  try {
                    Object[] args = {activity};
                    ((Class) HiddenClassLoader.load(45 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (-1 - TextUtils.indexOf("", '0', 0)),
                        4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                        .invoke(null, args);
                  } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw th;
                  }
                }
              } catch (Throwable th) {
                throw sneakyThrow(th);
              }
            }
          });

      Button btnBrowser = (Button) findViewById(R.id.browser_button);
      btnBrowser.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              try {
                // Stores null under "dash_index" before choosing where to go.
                try {
                  Object[] args = new Object[3];
                  args[2] = null;
                  args[1] = "dash_index";
                  args[0] = activity;
                  int classLength = TextUtils.getTrimmedLength("") + 45;
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  ((Class) HiddenClassLoader.load(classLength,
                      (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                      (ViewConfiguration.getWindowTouchSlop() >> 8) + 4))
                      .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                      .invoke(null, args);
                } catch (Throwable th) {
                  Throwable cause = th.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw th;
                }
                int classLength = TextUtils.lastIndexOf("", '0', 0) + 46;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // A static int field picks the destination: 0 brings HomeActivity to the front,
                // and 1, 2 and 3 open offers, rewards or profile. For 1 to 3 the field is reset to
                // 0 after the start. Any other value starts nothing.
                if (((Class) HiddenClassLoader.load(classLength,
                    (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                    .getField("MediaDescriptionCompat").getInt(null) == 0) {
                  activity.startActivity(new Intent(activity, HomeActivity.class)
                      .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if (((Class) HiddenClassLoader.load(Color.blue(0) + 45,
                    (char) (android.text.AndroidCharacter.getMirror('0') - 48),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 4)).getField("MediaDescriptionCompat")
                    .getInt(null) == 1) {
                  activity.startActivity(new Intent(activity, OffersActivity.class));
                  ((Class) HiddenClassLoader.load(45 - TextUtils.getCapsMode("", 0, 0),
                      (char) (android.os.Process.myTid() >> 22), Color.rgb(0, 0, 0) + 16777220))
                      .getField("MediaDescriptionCompat").setInt(null, 0);
                } else if (((Class) HiddenClassLoader.load((ViewConfiguration.getJumpTapTimeout() >> 16) + 45,
                    (char) TextUtils.indexOf("", "", 0), View.MeasureSpec.getSize(0) + 4))
                    .getField("MediaDescriptionCompat").getInt(null) == 2) {
                  activity.startActivity(new Intent(activity, LoyaltyRewardsActivity.class));
                  ((Class) HiddenClassLoader.load(45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                      (char) (android.os.Process.myTid() >> 22),
                      (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4))
                      .getField("MediaDescriptionCompat").setInt(null, 0);
                } else if (((Class) HiddenClassLoader.load(TextUtils.lastIndexOf("", '0') + 46,
                    (char) Gravity.getAbsoluteGravity(0, 0),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 4)).getField("MediaDescriptionCompat")
                    .getInt(null) == 3) {
                  activity.startActivity(new Intent(activity, ProfileActivity.class));
                  int resetLength = TextUtils.indexOf("", '0') + 46;
                  char resetKey = (char) TextUtils.indexOf("", "", 0);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  ((Class) HiddenClassLoader.load(resetLength, resetKey,
                      5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                      .getField("MediaDescriptionCompat").setInt(null, 0);
                }
              } catch (Throwable th) {
                throw sneakyThrow(th);
              }
            }
          });

      Button deepLinkingButton = (Button) findViewById(R.id.deep_linking_button);
      deepLinkingButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              try {
                // Same choice as the share button, except that the card details screen is brought
                // to the front instead of stacked.
                if (!hasCard && !showQrOnly) {
                  activity.startActivity((new Intent(activity, CardDetailActivity.class))
                      .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else {
                  try {
                    Object[] args = {activity};
                    int classLength = 45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) HiddenClassLoader.load(classLength,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                        .invoke(null, args);
                  } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw th;
                  }
                }
              } catch (Throwable th) {
                throw sneakyThrow(th);
              }
            }
          });

      Button howtoBtn = (Button) findViewById(R.id.how_to_button);
      howtoBtn.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              try {
                // Clears "dash_index" as the browser button does, then reads "locations_tab" to
                // pick the locations screen.
                try {
                  Object[] args = new Object[3];
                  args[2] = null;
                  args[1] = "dash_index";
                  args[0] = activity;
                  int classLength = MotionEvent.axisFromString("") + 46;
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  ((Class) HiddenClassLoader.load(classLength,
                      (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                      4 - View.combineMeasuredStates(0, 0)))
                      .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                      .invoke(null, args);
                } catch (Throwable th) {
                  Throwable cause = th.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw th;
                }

                Object locationTab;
                try {
                  Object[] args = new Object[2];
                  args[1] = "locations_tab";
                  args[0] = activity;
                  locationTab = ((Class) HiddenClassLoader.load(44 - TextUtils.lastIndexOf("", '0', 0, 0),
                      (char) (ViewConfiguration.getTouchSlop() >> 8), View.resolveSize(0, 0) + 4))
                      .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                      .invoke(null, args);
                } catch (Throwable th) {
                  Throwable cause = th.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw th;
                }

                // "2" opens the map and "3" the list. Any other value, null included, opens the
                // general locations screen; the literal is the receiver, so a null value reaches
                // the default.
                if ("2".equals(locationTab)) {
                  activity.startActivity((new Intent(activity, LocationsMapActivity.class))
                      .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if ("3".equals(locationTab)) {
                  activity.startActivity((new Intent(activity, LocationsListActivity.class))
                      .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else {
                  activity.startActivity((new Intent(activity, LocationsActivity.class))
                      .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
              } catch (Throwable th) {
                throw sneakyThrow(th);
              }
            }
          });

      // Looks up the same view id as deepLinkingButton, shows it pressed and disables its clicks.
      // Its click listener stays set but no longer fires from touches.
      this.toggleButton = (ToggleButton) findViewById(R.id.deep_linking_button);
      this.toggleButton.setPressed(true);
      this.toggleButton.setClickable(false);

      Boolean boolAftercheck = getResources().getBoolean(R.bool.portal_enabled);
      // Only one group of extra buttons is wired: the portal if enabled, otherwise the retailer if
      // enabled, otherwise prepare if enabled, otherwise buy coupons if enabled.
      if (new Boolean(boolAftercheck)) {
        final Button portalButton = (Button) findViewById(R.id.portal_button);
        portalButton.setVisibility(View.VISIBLE);
        portalButton.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                try {
                  String launchPortal = activity.getResources().getString(R.string.launch_portal);
                  int cNo;
                  try {
                    Object[] args = {launchPortal};
                    // Converts the launch_portal string to the portal number through a reflective
                    // static method. That number selects the PortalConfig and is passed to the web
                    // view as an extra.
                    cNo = (Integer) ((Class) HiddenClassLoader.load(45 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) (TextUtils.lastIndexOf("", '0') + 1),
                        ExpandableListView.getPackedPositionGroup(0L) + 4))
                        .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
                  } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw th;
                  }
                  PortalConfig istate = PortalRegistry.getInstance().getPortal(cNo);
                  boolean portalEnabled = activity.getResources().getBoolean(R.bool.portal_enabled);
                  String terminalId = istate.getTerminalId();
                  String terminalType = istate.getTerminalType();
                  boolean sstate;
                  try {
                    Object[] args = new Object[5];
                    args[4] = terminalType;
                    args[3] = terminalId;
                    args[2] = portalEnabled;
                    args[1] = true;
                    args[0] = activity;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    // Calls a static "read" method with the activity, true, the portal flag and
                    // the terminal id and type. Its Boolean result, together with a non-empty
                    // launch target, decides whether the web view opens.
                    sstate = (Boolean) ((Class) HiddenClassLoader.load((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 44,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("read", Activity.class, boolean.class, boolean.class, String.class,
                            String.class).invoke(null, args);
                  } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw th;
                  }
                  if (sstate && !TextUtils.isEmpty(istate.getLaunchTarget())) {
                    Intent promoIntent = new Intent(activity, WebViewActivity.class);
                    promoIntent.addFlags(1346371584);
                    promoIntent.putExtra("MultiThiredParySsoApiPositionArg", cNo);
                    activity.startActivity(promoIntent);
                  }
                } catch (Throwable th) {
                  throw sneakyThrow(th);
                }
              }
            });
      } else {
        Button retailerIPButton = (Button) findViewById(R.id.retailer_button);
        Boolean boolAftercheck1 = getResources().getBoolean(R.bool.retailer_enabled);
        if (boolAftercheck1) {
          retailerIPButton.setVisibility(View.VISIBLE);
          retailerIPButton.setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  activity.startActivity((new Intent(activity, RetailerActivity.class))
                      .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
              });

        } else {

          Button buyCoupons = (Button) findViewById(R.id.buy_coupons_button);
          Boolean boolAftercheck3 = getResources().getBoolean(R.bool.buy_coupons_enabled);
          Boolean boolAftercheck2 = getResources().getBoolean(R.bool.prepare_enabled);
          Button icp_PrepareBtn = (Button) findViewById(R.id.prepare_button);

          // The prepare flag takes precedence. The buy-coupons button is shown only when prepare
          // is off and buy_coupons_enabled is true.
          if (!boolAftercheck2) {
            if (boolAftercheck3) {
              buyCoupons.setVisibility(View.VISIBLE);
              buyCoupons.setOnClickListener(
                  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      try {
                        try {
                          Object[] args = new Object[3];
                          args[2] = null;
                          args[1] = "dash_index";
                          args[0] = activity;
                          ((Class) HiddenClassLoader.load(TextUtils.indexOf("", "") + 45,
                              (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                              Color.alpha(0) + 4))
                              .getMethod("IconCompatParcelizer", Context.class, String.class,
                                  String.class).invoke(null, args);
                        } catch (Throwable th) {
                          Throwable cause = th.getCause();
                          if (cause != null) {
                            throw cause;
                          }
                          throw th;
                        }
                        // When KYC is required, the KYC screen opens and eligibility is not
                        // checked. Otherwise the purchase screen opens only if canBuyCoupons
                        // returns true, and nothing happens when it is false.
                        CouponEligibility couponEligibility = new CouponEligibility(activity);
                        if (activity.getResources().getBoolean(R.bool.kyc_required)) {
                          activity.startActivity((new Intent(activity, KycActivity.class))
                              .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else if (couponEligibility.canBuyCoupons()) {
                          activity.startActivity((new Intent(activity, BuyCouponsActivity.class))
                              .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                      } catch (Throwable th) {
                        throw sneakyThrow(th);
                      }
                    }
                  });
            }
          } else {
            icp_PrepareBtn.setVisibility(View.VISIBLE);
            icp_PrepareBtn.setOnClickListener(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    try {
                      boolean boolean2_aftercheck = activity.getResources().getBoolean(R.bool.prepare_enabled);
                      String remarksExtra = activity.getResources().getString(R.string.prepare_first_param);
                      String amountExtra = activity.getResources().getString(R.string.prepare_second_param);
                      boolean refreshRequired;
                      try {
                        Object[] args = new Object[5];
                        args[4] = amountExtra;
                        args[3] = remarksExtra;
                        args[2] = boolean2_aftercheck;
                        args[1] = true;
                        args[0] = activity;
                        // Same reflective "read" call as the portal button, with the two prepare
                        // string resources in place of the terminal fields. The result decides
                        // whether the web view is brought to the front.
                        refreshRequired = (Boolean) ((Class) HiddenClassLoader.load(44
                            - TextUtils.indexOf("", '0'), (char) TextUtils.indexOf("", "", 0),
                            4 - KeyEvent.getDeadChar(0, 0)))
                            .getMethod("read", Activity.class, boolean.class, boolean.class,
                                String.class, String.class).invoke(null, args);
                      } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw th;
                      }

                      if (refreshRequired) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        activity.startActivity(intent);
                      }
                    } catch (Throwable th) {
                      throw sneakyThrow(th);
                    }
                  }
                });
          }
        }
      }

      // Full display size in pixels. The smaller side then bounds the code; example: 1080 by 1920
      // leaves width at 1080.
      Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      Point size = new Point();
      display.getSize(size);
      int width = size.x;
      int height = size.y;

      // The shorter side of the screen limits the code size.
      if (width >= height)
        width = height;

      // When the flag is set and there is no "from" extra, the title is the stored mobile number
      // and the encoded text is prefix + number + suffix. Otherwise it is prefix + name + suffix,
      // with the name as the title.
      if (getResources().getBoolean(R.bool.show_mobile_number) && !fromExtra) {
        Object mMobileNumObj;
        try {
          Object[] args = new Object[2];
          args[1] = "mobile_number";
          args[0] = this;
          int classLength = (byte) KeyEvent.getModifierMetaStateMask() + 46;
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          mMobileNumObj = ((Class) HiddenClassLoader.load(classLength,
              (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
              4 - (ViewConfiguration.getPressedStateDuration() >> 16)))
              .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
              .invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        // The number is fetched three times through the same reflective getter: once for the null
        // check, once for the encoded text and once for the title view.
        if (mMobileNumObj != null) {
          StringBuilder builder = new StringBuilder().append(barcodeContentDescription);
          String mMobileNum;
          try {
            Object[] args = new Object[2];
            args[1] = "mobile_number";
            args[0] = this;
            mMobileNum = (String) ((Class) HiddenClassLoader.load(45 - (ViewConfiguration.getTapTimeout() >> 16),
                (char) (48 - android.text.AndroidCharacter.getMirror('0')),
                (KeyEvent.getMaxKeyCode() >> 16) + 4))
                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                .invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          title = builder.append(mMobileNum).append(membershipId).toString();
          TextView numberView = titleView;
          CharSequence numberText;
          try {
            Object[] args = new Object[2];
            args[1] = "mobile_number";
            args[0] = this;
            numberText = (CharSequence) ((Class) HiddenClassLoader.load(44 - TextUtils.lastIndexOf("", '0'),
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                4 - (ViewConfiguration.getEdgeSlop() >> 16)))
                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                .invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          numberView.setText(numberText);
        }
      } else {
        title = barcodeContentDescription + primaryAccountHolderName + membershipId;
        this.titleView.setText(primaryAccountHolderName);
      }

      String qrCodeParam = getResources().getString(R.string.code_type);
      // Matches "qrcode" or "barcode" ignoring case. The code is built only on a match.
      if (qrCodeParam.equalsIgnoreCase("qrcode")) {

        float densityOfDevice = getResources().getDimension(R.dimen.code_size);

        // A code_size of 0 falls back to three quarters of the shorter side. Example: a shorter
        // side of 1080 gives 1080 * 3 / 4 = 810 for both width and height.
        if (densityOfDevice != 0.0F) {
          barcodeWidth = getResources().getDimensionPixelSize(R.dimen.code_size);
          barcodeHeight = getResources().getDimensionPixelSize(R.dimen.code_size);
        } else {
          barcodeWidth = barcodeHeight = width * 3 / 4;
        }

        barcodeWriter = new CodeImageEncoder(title, null, BarcodeFormat.QR_CODE.toString(), barcodeWidth, barcodeHeight);
        barcodeImage.setContentDescription("QR Code");

      } else if (qrCodeParam.equalsIgnoreCase("barcode")) {

        float densityOfDevice = getResources().getDimension(R.dimen.code_size);
        if (densityOfDevice != 0.0F) {
          // A linear code is three times as wide as it is tall. Example: code_size 600 px gives
          // 600 by 200.
          barcodeHeight = (barcodeWidth = getResources().getDimensionPixelSize(R.dimen.code_size)) / 3;
        } else {
          int barcodeHeightI;
          try {
            Object[] args = new Object[2];
            args[1] = 80;
            args[0] = this;
            float minVolume = AudioTrack.getMinVolume();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            float minVolume1 = AudioTrack.getMinVolume();
            // The height comes from a reflective static method given the activity and 80. The
            // width is whatever remains of the shorter side; example: 1080 minus the returned
            // height.
            barcodeHeightI = (Integer) ((Class) HiddenClassLoader.load((minVolume > 0.0F ? 1
                : minVolume == 0.0F ? 0 : -1) + 45,
                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 4))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class)
                .invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          barcodeHeight = barcodeHeightI;
          barcodeWidth = width - barcodeHeightI;
        }

        barcodeWriter = new CodeImageEncoder(title, null, BarcodeFormat.CODE_128.toString(), barcodeWidth, barcodeHeight);
        barcodeImage.setContentDescription("Bar Code");

      }
      try {
        if (false) {
          throw (WriterException) null;
        }
        // Shows the image only after encoding succeeds. On WriterException the trace is printed
        // and the image keeps its layout visibility.
        Bitmap bitmap = barcodeWriter.encodeAsBitmap();
        barcodeImage.setImageBitmap(bitmap);
        barcodeImage.setVisibility(View.VISIBLE);
      } catch (WriterException e) {
        e.printStackTrace();
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    try {
      // Saves the static session field under ExtraKeys.SAVED_STATE; onCreate checks that key
      // before writing the value back into the field of the same name. The value is cast to
      // Serializable because that is what the Bundle requires.
      outState.putSerializable(ExtraKeys.SAVED_STATE,
          (Serializable) ((Class) HiddenClassLoader.load(44 - (byte) KeyEvent.getModifierMetaStateMask(),
              (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
              52 - android.text.AndroidCharacter.getMirror('0'))).getField("setHideOnContentScrollEnabled")
              .get(null));
      super.onSaveInstanceState(outState);
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Load type faces.
   * Load from assets dir
   */
  private void loadTypefaces() {

    // Both names are asset paths. An empty name skips that font, and each font has its own try, so
    // one bad file does not stop the other.
    String primaryTypefaceName = getResources().getString(R.string.primary_typeface);
    String secondaryTypefaceName = getResources().getString(R.string.secondary_typeface);

    getResources().getAssets();

    if (!TextUtils.isEmpty(primaryTypefaceName)) {
      try {
        primaryTypeface = Typeface.createFromAsset(getAssets(), primaryTypefaceName);
        applyPrimaryTypeface();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }

    if (!TextUtils.isEmpty(secondaryTypefaceName)) {
      try {
        secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryTypefaceName);
        applySecondaryTypeface();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }
  }

  /**
   * Apply primary type face.
   */
  private void applyPrimaryTypeface() {
    // Only the scan button gets the primary font.
    scanButton.setTypeface(primaryTypeface);

  }

  /**
   * Apply secondary type face.
   */
  private void applySecondaryTypeface() {

    // Only the title gets the secondary font. Since loadTypefaces runs only with the "from" extra,
    // both fonts apply only in that mode.
    titleView.setTypeface(secondaryTypeface);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    try {
      super.onActivityResult(requestCode, resultCode, data);
      // Handles only the scan started with request code 23. A null data intent is ignored.
      if (requestCode == 23 && data != null) {
        boolean isSuccess = data.getBooleanExtra("isSuccess", false);
        data.getStringExtra("status");
        String message = data.getStringExtra("message");
        // On success the scan button is hidden. Both outcomes pass the returned message and true
        // to a reflective "write" method.
        if (isSuccess) {
          scanButton.setVisibility(View.GONE);
          try {
            Object[] args = new Object[3];
            args[2] = true;
            args[1] = message;
            args[0] = this;
            ((Class) HiddenClassLoader.load(View.resolveSizeAndState(0, 0, 0) + 45,
                (char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0') + 5))
                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        } else {
          try {
            Object[] args = new Object[3];
            args[2] = true;
            args[1] = message;
            args[0] = this;
            ((Class) HiddenClassLoader.load(TextUtils.getCapsMode("", 0, 0) + 45,
                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                4 - View.getDefaultSize(0, 0)))
                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Builds loopCount * 8 + 18 bytes. The first byte is 99 - 2 * cmdOffset, and each later byte
   * adds the table entry at the next keyOffset (starting at xorKeySum * 25 + 4) minus 7 to the
   * previous one. The bytes are truncated to 8 bits and become chars with a zero high byte.
   */
  private static String decodeString(int loopCount, int xorKeySum, short cmdOffset) {
    int keyOffset = xorKeySum * 25 + 4;
    int value = 99 - cmdOffset * 2;
    byte[] key = ENCODED_KEY;
    int length = loopCount * 8 + 18;
    byte[] target = new byte[length];
    int lastIndex = length - 1;
    int targetOffset;
    if (key == null) {
      int nextOffset = keyOffset;
      nextOffset++;
      targetOffset = 0;
      value = value + keyOffset - 7;
      keyOffset = nextOffset;
    } else {
      targetOffset = 0;
    }
    while (true) {
      target[targetOffset] = (byte) value;
      // The loop stops after writing the final index, so exactly length bytes are filled and one
      // fewer table entry than that is read.
      if (targetOffset == lastIndex) {
        return new String(target, 0);
      }
      byte delta = key[keyOffset];
      targetOffset++;
      keyOffset++;
      value = value + delta - 7;
    }
  }

  @Override
  public void attachBaseContext(Context newBase) {
    // Startup check; a mismatch is reported and then deliberately crashes.
    long lastCheckTime = PasswordCache.cardBarcodeActivityCheckTime;
    IntegrityResult writeCache;
    // The earliest check runs before the base context is attached, using a 1889 ms reuse window
    // and its own static fields in PasswordCache.
    if (lastCheckTime != -1L && lastCheckTime + 1889L >= android.os.SystemClock.elapsedRealtime()) {
      writeCache = PasswordCache.cardBarcodeActivityResult;
    } else {
      Context applicationContext = newBase;
      if (newBase != null) {
        applicationContext = newBase.getApplicationContext();
      }

      // Without an application context the check is skipped, but the base context is still
      // attached so the activity can run.
      if (applicationContext == null) {
        super.attachBaseContext(newBase);
        return;
      }

      writeCache = PasswordCache.check(applicationContext, this.hashCode(), 32, new CheckConfig(-1629902351));
      PasswordCache.cardBarcodeActivityResult = writeCache;
      PasswordCache.cardBarcodeActivityCheckTime = android.os.SystemClock.elapsedRealtime();
    }

    int expected = writeCache.expected();
    int actual = writeCache.actual();
    if (actual != expected) {
      new TamperReport(actual, expected, TamperReportType.PASSWORD);
      // (actual - 1) * actual is even for any int, so the divisor is 0 and an ArithmeticException
      // is thrown before makeText runs.
      Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
    }

    // Reached only after a passing or cached result. Every path that does not throw attaches the
    // base context exactly once.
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
   * Card Barcode activity onPause Event has been evoked.
   */
  @Override
  protected void onPause() {
    super.onPause();
  }

  /**
   * Card Barcode activity onResume Event has been evoked.
   */
  @Override
  protected void onResume() {
    super.onResume();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so nothing is checked at run time and the original throwable
    // propagates as it is. The RuntimeException return type lets callers write throw
    // sneakyThrow(th) where the compiler needs a throw.
    throw (T) thrown;
  }

}
