/*
 * Collects a catering order, either pickup or delivery, with a date, a time, a guest count and,
 * for delivery, a street address, then saves it and moves on to the menu flow or sends it as a
 * basket request. onCreate compares codes from cached status and certificate results, builds
 * shared helpers through reflective lookups, reads intent extras, fills selectedItems from the
 * matching entry in NewOrderActivity.storeResults, calls initViews and then shows either the
 * pickup or the delivery layout. The pickup button runs submitOrder and the delivery button runs
 * submitDelivery. Both check the fields, show a label for each empty one, store an Address, and in
 * catering mode call buildOrderJson, which sends the order through cateringHelper. Replies arrive
 * through onResponse and onItemResult, and handleResponse saves the request JSON and closes the
 * screen. Most views are static fields read by listeners and dialogs, so initViews must run before
 * any code that touches them.
 */
package o;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;

public class CateringOrderActivity extends DrawerActivity implements ResponseCallback {
  public static String sharedText;
  /**
   * Built in initViews from the state array resource with an empty first choice, and shown
   * whenever stateField is clicked.
   */
  public static SelectionDialog stateDialog;
  /**
   * The form views below are static, so they belong to the class rather than to one activity: each
   * initViews call overwrites them, and listeners of any instance read the latest views.
   */
  public static EditText streetField;
  public static EditText address2Field;
  public static EditText dateField;
  public static LinearLayout deliveryLayout;
  public static RelativeLayout deliveryRow1;
  public static RelativeLayout deliveryRow4;
  public static RelativeLayout deliveryRow2;
  public static EditText zipField;
  public static EditText cityField;
  public static Button pickupButton;
  public static Button deliveryButton;
  public static RelativeLayout deliveryRow3;
  public static TextView titleLabel;
  public static EditText pickupTimeField;
  public static EditText stateField;
  public static TextView stateLabel;
  public static EditText deliveryTimeField;
  public static DialogFactory timeDialogFactory;
  public static TextView zipLabel;
  public static TextView cityLabel;
  public static EditText guestsField;
  public static List<String> timeChoices;
  public static TextView timeLabel;
  public static TextView guestsLabel;
  public static TextView pickupTimeLabel;
  public static RelativeLayout deliveryRow5;
  private static int scratchBase;
  /**
   * XOR mask that decodeText applies to each decoded byte; initXorKey sets it in the static
   * initializer, before any decoding can run.
   */
  private static byte xorKey;
  public static TextView streetLabel;
  private static int scratchIndex = 1;
  public static TextView dateLabel;
  /**
   * Byte table that buildString walks to produce strings; the offsets it reads depend on this
   * exact content and order.
   */
  public static final byte[] encodedBytes;
  public static final int encodedMarker;
  private static final String simpleClassName;
  OrderFormAdapter orderAdapter;
  /**
   * Distribution type chosen in onCreate; a value containing "Pick Up" selects the pickup layout,
   * and any other value selects the delivery layout.
   */
  String deliveryMethod;
  PreferencesHelper prefs;
  /**
   * Replaced on every item click with the list's own checked-position array, so it mirrors
   * itemList's multiple-choice state.
   */
  SparseBooleanArray checkedItems;
  /**
   * One layout unit along the width, 1.53% of the screen width: a 1080-pixel-wide screen gives
   * (int)(1080 * 0.0153) = 16 pixels. Field margins and paddings in initViews are multiples of it.
   */
  int horizontalUnit;
  SessionStore session;
  String itemsCsv;
  int screenHeight;
  public SelectionDialog pickupDialog;
  Typeface fieldTypeface;
  /**
   * Shows selectedItems through OrderFormAdapter in a two-column staggered grid that initViews
   * sets up.
   */
  androidx.recyclerview.widget.RecyclerView orderList;
  /**
   * Vertical layout unit, 0.89% of the screen height: 1920 pixels gives (int)17.088 = 17, so a
   * field height of 8 units is 136 pixels.
   */
  int verticalUnit;
  String pickupLabel;
  ListView itemList;
  private StaggeredGridLayoutManager layoutManager;
  public SelectionDialog deliveryDialog;
  ToolbarState toolbarState;
  StoreInfo storeInfo;
  String deliveryLabel;
  private boolean flagEnabled;
  /**
   * True only when the launching intent carried a catering_item_request extra and its
   * IsCateringDeatilsAddressApplied flag was set. It switches onCreate to the saved Address path
   * and makes both submits call buildOrderJson.
   */
  boolean isCateringMode;
  /**
   * Set by showProgress and cleared by dismissProgress once the dialog has been dismissed.
   */
  private ProgressDialog progressDialog;
  private int screenWidth;
  /**
   * Built reflectively in onCreate with this activity as both Context and ResponseCallback, so its
   * replies come back to onResponse and onItemResult; buildOrderJson sends the order through it.
   */
  java.lang.Object cateringHelper;
  public boolean verticalGravityEnabled = false;
  String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION",
    "android.permission.ACCESS_FINE_LOCATION"};
  /**
   * Keyed by a view's resource entry name; clearFieldError removes the entry when it hides that
   * field's error label.
   */
  Map<String, String> optionalViewTitles = new HashMap<>();
  /**
   * Shared by most form fields: gaining focus keeps the keyboard visible and clears the field's
   * error label.
   */
  CateringOrderActivity.FocusListener focusListener = new CateringOrderActivity.FocusListener();
  /**
   * Attached to stateField only after a state has been picked, so later touches on the field clear
   * its error label.
   */
  CateringOrderActivity.TouchListener touchListener = new CateringOrderActivity.TouchListener();
  ArrayList<Integer> selectedPositions = new ArrayList<>();
  Address cateringDetails = new Address();
  /**
   * One LabeledValue per distribution type of the chosen store entry: id holds the first order
   * guide id, label holds the distribution type id and type holds its name.
   */
  public List<LabeledValue> selectedItems = new ArrayList<>();
  /**
   * Starts empty and may be overwritten by the intent's storeId extra, then by the store id of
   * each store entry that has menu distribution types; it is written into every saved Address.
   */
  String storeId = "";
  /**
   * Guest number parsed at submit time. A non-numeric entry leaves the previous value, 0 at first,
   * in place, so the guestCount >= 2 check then fails.
   */
  int guestCount = 0;
  String cateringItemRequest = "";
  /**
   * Request body for the catering send. buildOrderJson fills it from the saved request, and
   * handleResponse stores it and resets it to an empty object.
   */
  JSONObject orderJson = new JSONObject();
  /**
   * Set in onPause and cleared in onCreate and onResume; showProgress does not show its dialog
   * while it is true.
   */
  private boolean isPaused = false;
  List<RestaurantEntry> storeEntries = new ArrayList<>();
  JSONArray storeItemsJson = new JSONArray();
  boolean storeFlag = false;
  /**
   * Menu id of the chosen store entry, written into each saved Address as its category id.
   */
  String categoryId = "";
  /**
   * Comes from the navigate_from_menu_screen extra; when it is set, a successful non-catering
   * submit finishes this screen instead of starting MenuActivity.
   */
  boolean fromMenuScreen = false;

  static {
    // initXorKey runs first so that xorKey is set before any call to decodeText.
    initXorKey();
    // buildString reads this table at computed offsets, so removing or reordering entries changes
    // every string it builds.
    encodedBytes = new byte[]{121, -117, -119, -77, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24,
      -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    encodedMarker = 163;
    simpleClassName = CateringOrderActivity.class.getSimpleName();
  }

  /**
   * Static bridge that the delivery button's listener uses to reach the private submitDelivery.
   */
  static void startDeliverySubmit(CateringOrderActivity activity) {
    activity.submitDelivery();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Checked exceptions from the reflective calls below are rethrown through sneakyThrow without
    // being wrapped.
    try {
      // -1 means that no status result has been stored yet.
      long statusCachedAt = StatusCache.cachedAt;
      statusCheck: {
        IntegrityResult status;
        // A cached result is reused for 1888 ms: a result stored at elapsedRealtime 10000 serves
        // calls up to 11888, and a later call loads a fresh one.
        if (statusCachedAt != -1L && statusCachedAt + 1888L >= android.os.SystemClock.elapsedRealtime()) {
          status = StatusCache.cachedEntry;
        } else {
          // When no base context is attached yet, buildString builds a class name and a static
          // no-argument method name from bytes of encodedBytes, and that method is invoked to
          // supply a Context.
          Context baseContext = getBaseContext();
          if (baseContext == null) {
            byte[] table = CateringOrderActivity.encodedBytes;
            byte first = (byte) (table[8] - 1);
            byte second = (byte) table[8];
            java.lang.Class<?> contextSource = java.lang.Class.forName(buildString(first, second,
              (byte) (second - 1)));
            byte[] table1 = CateringOrderActivity.encodedBytes;
            byte third = (byte) table1[8];
            baseContext = (Context) contextSource.getMethod(buildString(third, (byte) (third - 1),
              (byte) table1[8])).invoke(null, (java.lang.Object[]) null);
          }
          // The comparison always works with the application context rather than the activity
          // itself.
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          // Without any context the status comparison is skipped and onCreate carries on.
          if (baseContext == null) {
            break statusCheck;
          }
          // The fresh result and its time go into the shared StatusCache fields, so later calls
          // inside the window skip the load.
          status = StatusCache.get(baseContext, hashCode());
          StatusCache.cachedEntry = status;
          StatusCache.cachedAt = android.os.SystemClock.elapsedRealtime();
        }
        int expected = status.getCodeA();
        int actual = status.getCodeB();
        // On a mismatch an ErrorReport is created and onCreate ends with an exception. actual *
        // (actual - 1) is a product of consecutive integers and so always even, which makes the
        // index -1: with actual 3 the access is codes[-1], an ArrayIndexOutOfBoundsException. An
        // actual of 0 or below fails on the same access or when the array is sized.
        if (actual != expected) {
          new ErrorReport(actual, expected, LogTags.STATUS_TAG);
          int[] codes = new int[actual];
          int last = actual - 1;
          codes[last] = 1;
          Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
        }
      }
      // Same pattern as the status comparison, with a 1862 ms cache window and the result kept in
      // CertificateCache.
      long certificateCachedAt = CertificateCache.cachedAt;
      certificateCheck: {
        IntegrityResult certificate;
        if (certificateCachedAt != -1L && certificateCachedAt + 1862L >= android.os.SystemClock.elapsedRealtime()) {
          certificate = CertificateCache.cached;
        } else {
          Context baseContext = getBaseContext();
          if (baseContext == null) {
            byte[] table = CateringOrderActivity.encodedBytes;
            byte first = (byte) (table[8] - 1);
            byte second = (byte) table[8];
            java.lang.Class<?> contextSource = java.lang.Class.forName(buildString(first, second,
              (byte) (second - 1)));
            byte[] table1 = CateringOrderActivity.encodedBytes;
            byte third = (byte) table1[8];
            baseContext = (Context) contextSource.getMethod(buildString(third, (byte) (third - 1),
              (byte) table1[8])).invoke(null, (java.lang.Object[]) null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            break certificateCheck;
          }
          // The extra argument 4 is passed to CertificateCache.get unchanged.
          certificate = CertificateCache.get(baseContext, hashCode(), 4);
          CertificateCache.cached = certificate;
          CertificateCache.cachedAt = android.os.SystemClock.elapsedRealtime();
        }
        int expected = certificate.getCodeA();
        int actual = certificate.getCodeB();
        // A mismatch also records the result's name and actual detail in the report, before the
        // same failing array access ends onCreate.
        if (actual != expected) {
          List<String> details = new ArrayList<>();
          details.add(certificate.getName());
          details.add(certificate.getActualDetail());
          new ErrorReport(actual, expected, LogTags.CERTIFICATE_TAG, details);
          int[] codes = new int[actual];
          int last = actual - 1;
          codes[last] = 1;
          Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
        }
      }
      // The base activity is created only after both comparisons have passed or been skipped.
      super.onCreate(savedInstanceState);
      isPaused = false;
      // Button captions for the two distribution types, read once from resources.
      pickupLabel = getResources().getString(R.string.setContentInsetStartWithNavigation);
      deliveryLabel = getResources().getString(R.string.setContentInsetsAbsolute);
      // Must run before horizontalUnit and verticalUnit are derived below, otherwise both come out
      // as 0.
      readScreenSize();
      // A restored state object is written into the static field setHideOnContentScrollEnabled of
      // a class resolved through ClassLookup.find. The find arguments are built from platform
      // calls that return fixed values for empty or zero input.
      if (savedInstanceState != null && savedInstanceState.containsKey(ExtraKeys.SAVED_STATE)) {
        java.io.Serializable serializable = savedInstanceState.getSerializable(ExtraKeys.SAVED_STATE);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        ((java.lang.Class) ClassLookup.find((packedPositionForGroup < 0L ? -1
          : packedPositionForGroup == 0L ? 0 : 1) + 45, (char) TextUtils.getTrimmedLength(""),
          3 - android.os.Process.getGidForName(""))).getField("setHideOnContentScrollEnabled")
          .set(null, serializable);
      }
      // If that static field is still null, a static factory taking this activity as Context
      // creates a new object and stores it there, so restored state takes priority over a fresh
      // one.
      if (((java.lang.Class) ClassLookup.find(Gravity.getAbsoluteGravity(0, 0) + 45,
        (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 4 - (KeyEvent.getMaxKeyCode() >> 16)))
        .getField("setHideOnContentScrollEnabled").get(null) == null) {
        java.lang.Object created;
        try {
          java.lang.Object[] args = {this};
          int i = 93 - android.text.AndroidCharacter.getMirror('0');
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          created = ((java.lang.Class) ClassLookup.find(i,
            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
            TextUtils.indexOf("", "", 0, 0) + 4))
            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
        } catch (Throwable e) {
          // Reflection wraps whatever the callee throws in an InvocationTargetException.
          // Rethrowing the cause lets the callee's own exception reach the caller, and other
          // failures, such as a missing method, are rethrown as they are.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int i = 45 - View.resolveSizeAndState(0, 0, 0);
        long uptimeMillis = android.os.SystemClock.uptimeMillis();
        ((java.lang.Class) ClassLookup.find(i, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
          Color.green(0) + 4)).getField("setHideOnContentScrollEnabled").set(null, created);
      }
      // Both units are truncated to whole pixels; a screen narrower than 66 pixels gives a
      // horizontal unit of 0 and collapses the margins.
      horizontalUnit = (int) (screenWidth * 0.0153);
      verticalUnit = (int) (screenHeight * 0.0089);
      prefs = new PreferencesHelper(this);
      String simpleName = getClass().getSimpleName();
      java.lang.Object helper;
      // The helper's constructor receives this activity twice, as Context and as ResponseCallback,
      // plus the simple name of the runtime class.
      try {
        java.lang.Object[] args = new java.lang.Object[3];
        args[2] = simpleName;
        args[1] = this;
        args[0] = this;
        helper = ((java.lang.Class) ClassLookup.find((ViewConfiguration.getEdgeSlop() >> 16) + 25,
          (char) TextUtils.getOffsetBefore("", 0), KeyEvent.keyCodeFromString("") + 4))
          .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      cateringHelper = helper;
      session = new SessionStore(getApplicationContext());
      // A static no-argument method is called here only for its effect; its result is not kept.
      try {
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        ((java.lang.Class) ClassLookup.find(21
          - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
          (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
          (ViewConfiguration.getEdgeSlop() >> 16) + 4)).getMethod("read", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      boolean booleanValue;
      // The boolean read here becomes flagEnabled, which later decides whether the selection
      // dialogs can be cancelled and whether the date picker allows past dates.
      try {
        booleanValue = (Boolean) ((java.lang.Class) ClassLookup.find(Color.rgb(0, 0, 0) + 16777237,
          (char) TextUtils.getOffsetAfter("", 0), 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
          .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      flagEnabled = booleanValue;
      Intent intent = getIntent();
      // The extras are read only when an intent exists; storeInfo stays null if the store extra is
      // absent.
      if (getIntent() != null) {
        toolbarState = new ToolbarState();
        storeInfo = (StoreInfo) intent.getSerializableExtra("store");
        fromMenuScreen = intent.getBooleanExtra("navigate_from_menu_screen", false);
        storeId = intent.getStringExtra("storeId");
        // This branch is the only way into catering mode, so an intent without
        // catering_item_request always takes the non-catering path below.
        if (getIntent() != null && getIntent().getStringExtra("catering_item_request") != null) {
          cateringItemRequest = intent.getStringExtra("catering_item_request");
          isCateringMode = intent.getBooleanExtra("IsCateringDeatilsAddressApplied", false);
          storeId = intent.getStringExtra("storeId");
        }
      }
      if (!isCateringMode) {
        // Non-catering path. storeInfo must be set here, because its name is compared, ignoring
        // case, against each result's message; the first match supplies storeEntries,
        // storeItemsJson and storeFlag.
        for (int i = 0; i < NewOrderActivity.storeResults.size(); i++) {
          ApiResult result = NewOrderActivity.storeResults.get(i);
          if (result != null && result.getMessage()
            .equalsIgnoreCase(storeInfo.getName())) {
            storeEntries = RestaurantListParser.parse(storeItemsJson = NewOrderActivity.storeResults.get(i)
              .getResponseObj());
            storeFlag = NewOrderActivity.storeResults.get(i).isSuccess();
            break;
          }
        }
        for (int i = 0; i < storeEntries.size(); i++) {
          // The list is cleared at the start of every entry. After the loop it therefore holds
          // only the last entry's distribution types, and it is empty when that last entry has no
          // menu or no types.
          this.selectedItems.clear();
          if (storeEntries.get(i).getMenu() != null
            && storeEntries.get(i).getMenu().getDistributionTypes() != null) {
            categoryId = storeEntries.get(i).getMenu().getId();
            int size = storeEntries.get(i).getMenu().getDistributionTypes().size();
            storeId = storeEntries.get(i).getStore().getStoreId();
            for (int i1 = 0; i1 < size; i1++) {
              String name = storeEntries.get(i).getMenu()
                .getDistributionTypes().get(i1).getName();
              String itemId = storeEntries.get(i).getMenu()
                .getDistributionTypes().get(i1).getId();
              // Each distribution type must have at least one order guide, because the first
              // guide's id is read without a size check.
              String optionValue = storeEntries.get(i)
                .getMenu().getDistributionTypes().get(i1)
                .getOrderGuides().get(0).getId();
              LabeledValue value = new LabeledValue();
              value.setId(optionValue);
              value.setLabel(itemId);
              value.setType(name);
              this.selectedItems.add(value);
              // The preference is overwritten for every type and ends with the last type's guide
              // id, which the submits later pass to MenuActivity.
              prefs.putString("order_or_store_id", optionValue);
            }
          }
        }
        for (int i = 0; i < this.selectedItems.size(); i++) {
          // Each item id must be a decimal integer: parseInt throws NumberFormatException
          // otherwise, and the exception leaves onCreate. deliveryMethod takes the first item's
          // type and stays null when the list is empty.
          Integer.parseInt(this.selectedItems.get(i).getId());
          deliveryMethod = this.selectedItems.get(0).getType();
        }
      } else {
        // Catering path: a static method fetches the Address saved by an earlier submit. A null
        // result skips the store lookup and leaves deliveryMethod unset.
        Address address;
        try {
          int i = View.MeasureSpec.makeMeasureSpec(0, 0) + 41;
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          address = (Address) ((java.lang.Class) ClassLookup.find(i,
            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4)).getMethod("setCheckable", null)
            .invoke(null, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        if (address != null) {
          int i = 0;
          // The loop advances i past non-matching results. On a match, or when i reaches the end
          // without one, control falls through to the list building and then to one of the breaks
          // below, so the rest of the body runs once.
          while (true) {
            if (i < NewOrderActivity.storeResults.size()) {
              ApiResult result = NewOrderActivity.storeResults.get(i);
              // Here results are matched against storeId from the intent rather than against the
              // store name.
              if (result == null || !result.getMessage().equalsIgnoreCase(storeId)) {
                i++;
                continue;
              }
              storeEntries = RestaurantListParser.parse(storeItemsJson = NewOrderActivity.storeResults.get(i)
                .getResponseObj());
              storeFlag = NewOrderActivity.storeResults.get(i).isSuccess();
            }
            // Same list building as the non-catering path, again keeping only the last store
            // entry's types.
            for (int i1 = 0; i1 < storeEntries.size(); i1++) {
              this.selectedItems.clear();
              if (storeEntries.get(i1).getMenu() != null && storeEntries.get(i1)
                .getMenu().getDistributionTypes() != null) {
                categoryId = storeEntries.get(i1).getMenu().getId();
                int size = storeEntries.get(i1).getMenu().getDistributionTypes()
                  .size();
                storeId = storeEntries.get(i1).getStore().getStoreId();
                for (int i2 = 0; i2 < size; i2++) {
                  String name = storeEntries.get(i1).getMenu()
                    .getDistributionTypes().get(i2).getName();
                  String itemId = storeEntries.get(i1).getMenu()
                    .getDistributionTypes().get(i2).getId();
                  String optionValue = storeEntries.get(i1)
                    .getMenu().getDistributionTypes().get(i2)
                    .getOrderGuides().get(0).getId();
                  LabeledValue value = new LabeledValue();
                  value.setId(optionValue);
                  value.setLabel(itemId);
                  value.setType(name);
                  this.selectedItems.add(value);
                  prefs.putString("order_or_store_id", optionValue);
                }
              }
            }
            // The saved Address's distribution type must be non-null. "PickUp" in any letter case
            // selects pickup; any other value is copied into deliveryMethod.
            if (address.getDistributionType().equalsIgnoreCase("PickUp")) {
              deliveryMethod = "Pick Up";
              // Called with the strings "Pick Up" and "Pick Up"; the delivery branch below passes
              // "Pick Up" and "Delivery", and showDatePicker later queries with "Pick Up" to
              // choose its title.
              try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = "Pick Up";
                args[1] = "Pick Up";
                args[0] = this;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long elapsedRealtime1 = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassLookup.find(46
                  - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                  (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                  (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 3))
                  .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                  .invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              // Session value 0 marks pickup and 1 marks delivery, which matches what
              // populateOrderFields writes for the same saved Address.
              session.putInt("value", 0);
              break;
            }
            deliveryMethod = address.getDistributionType();
            try {
              java.lang.Object[] args = new java.lang.Object[3];
              args[2] = "Delivery";
              args[1] = "Pick Up";
              args[0] = this;
              int i1 = 45 - (ViewConfiguration.getWindowTouchSlop() >> 8);
              long uptimeMillis = android.os.SystemClock.uptimeMillis();
              ((java.lang.Class) ClassLookup.find(i1,
                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                Color.green(0) + 4))
                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                .invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            session.putInt("value", 1);
            break;
          }
        }
      }
      // initViews assigns the static views that the layout switch below uses, so it has to come
      // first.
      initViews();
      // Pickup layout. The calls pass changePickupTimeTime, the value 0 with the pickuptimevalue
      // key, and "Pick Up"; both submits query pickuptimevalue again to choose their label
      // wording.
      if (!TextUtils.isEmpty(deliveryMethod) && deliveryMethod.contains("Pick Up")) {
        Context applicationContext = getApplicationContext();
        try {
          java.lang.Object[] args = new java.lang.Object[3];
          args[2] = "changePickupTimeTime";
          args[1] = "changePickupTimeTime";
          args[0] = applicationContext;
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          ((java.lang.Class) ClassLookup.find(45
            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
            (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4))
            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
            .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Context applicationContext1 = getApplicationContext();
        try {
          java.lang.Object[] args = new java.lang.Object[3];
          args[2] = 0;
          args[1] = "pickuptimevalue";
          args[0] = applicationContext1;
          int i = 45 - (ViewConfiguration.getWindowTouchSlop() >> 8);
          float scrollFriction = ViewConfiguration.getScrollFriction();
          ((java.lang.Class) ClassLookup.find(i,
            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
            KeyEvent.getDeadChar(0, 0) + 4))
            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
            .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Context applicationContext2 = getApplicationContext();
        try {
          java.lang.Object[] args = new java.lang.Object[3];
          args[2] = "Pick Up";
          args[1] = "Pick Up";
          args[0] = applicationContext2;
          ((java.lang.Class) ClassLookup.find(44 - ExpandableListView.getPackedPositionChild(0L),
            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
            (android.os.Process.myTid() >> 22) + 4))
            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
            .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The OrderGuideID value is the first item's label, which holds its distribution type id.
        List<LabeledValue> selectedItems = this.selectedItems;
        if (selectedItems != null && selectedItems.size() > 0) {
          Context applicationContext3 = getApplicationContext();
          String guideId = this.selectedItems.get(0).getLabel();
          try {
            java.lang.Object[] args = new java.lang.Object[3];
            args[2] = guideId;
            args[1] = "OrderGuideID";
            args[0] = applicationContext3;
            ((java.lang.Class) ClassLookup.find(45 - ExpandableListView.getPackedPositionType(0L),
              (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
              TextUtils.indexOf("", "", 0, 0) + 4))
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
        // The pickup layout hides the delivery time field
        // and every address row.
        timeLabel.setVisibility(View.GONE);
        guestsLabel.setVisibility(View.GONE);
        dateLabel.setVisibility(View.GONE);
        pickupTimeField.setVisibility(View.VISIBLE);
        deliveryTimeField.setVisibility(View.GONE);
        dateField.setHint(getResources().getString(R.string.setTitleTextAppearance));
        pickupTimeField.setHint(getResources().getString(R.string.setInflatedId));
        titleLabel.setText(getResources().getString(R.string.addMarker));
        deliveryLayout.setVisibility(View.GONE);
        deliveryRow2.setVisibility(View.GONE);
        deliveryRow1.setVisibility(View.GONE);
        deliveryRow3.setVisibility(View.GONE);
        deliveryRow4.setVisibility(View.GONE);
        deliveryRow5.setVisibility(View.GONE);
        timeLabel.setText(getResources().getString(R.string.setThumbResource));
      } else {
        Context applicationContext = getApplicationContext();
        try {
          java.lang.Object[] args = new java.lang.Object[3];
          args[2] = 1;
          args[1] = "pickuptimevalue";
          args[0] = applicationContext;
          int i = (android.os.Process.myTid() >> 22) + 45;
          char offset = (char) (MotionEvent.axisFromString("") + 1);
          long uptimeMillis = android.os.SystemClock.uptimeMillis();
          ((java.lang.Class) ClassLookup.find(i, offset, 5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
            .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Context applicationContext1 = getApplicationContext();
        try {
          java.lang.Object[] args = new java.lang.Object[3];
          args[2] = "changeDeliveryTimeTime";
          args[1] = "changeDeliveryTimeTime";
          args[0] = applicationContext1;
          int i = 45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
          float scrollFriction = ViewConfiguration.getScrollFriction();
          ((java.lang.Class) ClassLookup.find(i,
            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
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
        timeLabel.setVisibility(View.GONE);
        guestsLabel.setVisibility(View.GONE);
        dateLabel.setVisibility(View.GONE);
        pickupTimeField.setVisibility(View.GONE);
        deliveryTimeField.setVisibility(View.VISIBLE);
        dateField.setHint(getResources().getString(R.string.setTitleTextColor));
        titleLabel.setText(getResources().getString(R.string.Request));
        deliveryLayout.setVisibility(View.VISIBLE);
        deliveryRow2.setVisibility(View.VISIBLE);
        deliveryRow1.setVisibility(View.VISIBLE);
        deliveryRow3.setVisibility(View.VISIBLE);
        deliveryRow4.setVisibility(View.VISIBLE);
        deliveryRow5.setVisibility(View.VISIBLE);
        timeLabel.setText(getResources().getString(R.string.setSwitchTextAppearance));
      }
      // Catering mode restores the form from the saved Address. Otherwise the adapter is attached
      // only when items were found, and session value is reset to 0.
      if (isCateringMode) {
        populateOrderFields();
      } else {
        List<LabeledValue> selectedItems = this.selectedItems;
        if (selectedItems != null && !selectedItems.isEmpty()) {
          session.putInt("value", 0);
          OrderFormAdapter adapter = orderAdapter = new OrderFormAdapter(getApplicationContext(), this.selectedItems,
            isCateringMode, screenWidth, screenHeight);
          orderList.setAdapter(adapter);
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Fills the form from the saved Address and attaches the adapter; when there is no saved
   * Address, the form and the list stay empty.
   */
  private void populateOrderFields() {
    try {
      Address address;
      try {
        address = (Address) ((java.lang.Class) ClassLookup.find(40 - TextUtils.lastIndexOf("", '0'),
          (char) TextUtils.getOffsetBefore("", 0), 4 - View.MeasureSpec.getSize(0)))
          .getMethod("setCheckable", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      if (address != null) {
        // Delivery is matched ignoring case; every other type, including "PickUp", restores the
        // pickup fields.
        if (address.getDistributionType().equalsIgnoreCase("Delivery")) {
          session.putInt("value", 1);
          pickupButton.setVisibility(View.GONE);
          deliveryButton.setVisibility(View.VISIBLE);
          // The delivery time also goes into pickupTimeField because submitDelivery requires that
          // field to be non-empty.
          pickupTimeField.setText(address.getDeliveryTime());
          dateField.setText(address.getDeliveryDate());
          deliveryTimeField.setText(address.getDeliveryTime());
          guestsField.setText(address.getGuests());
          streetField.setText(address.getStreet());
          address2Field.setText(address.getAddress2());
          cityField.setText(address.getCity());
          stateField.setText(address.getState());
          zipField.setText(address.getZip());
          // Hidden so that a restored state value does not show its error label.
          stateLabel.setVisibility(View.GONE);
        } else {
          session.putInt("value", 0);
          pickupButton.setVisibility(View.VISIBLE);
          deliveryButton.setVisibility(View.GONE);
          // In the same way, the pickup time is copied into deliveryTimeField so that both time
          // fields hold a value.
          deliveryTimeField.setText(address.getPickupTime());
          pickupTimeField.setText(address.getPickupTime());
          dateField.setText(address.getPickupDate());
          guestsField.setText(address.getGuests());
        }
        // Created only after the fields are filled, using the selectedItems built in onCreate.
        OrderFormAdapter adapter = orderAdapter = new OrderFormAdapter(getApplicationContext(), selectedItems,
          isCateringMode, screenWidth, screenHeight);
        orderList.setAdapter(adapter);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Inflates the form into contentFrame, finds each view, sizes the fields from horizontalUnit and
   * verticalUnit, and wires the listeners and selection dialogs. onCreate calls it once, before
   * switching layouts.
   */
  protected void initViews() {
    try {
      View view = ((LayoutInflater) getSystemService("layout_inflater"))
        .inflate(R.layout.MediaSessionCompat$Token, null, false);
      titleText.setText(getResources()
        .getString(R.string.findDefaultTrafficStatsTag));
      menuButton.setVisibility(View.GONE);
      titleText.setTextColor(androidx.core.content.ContextCompat.getColor(this,
        R.color.MediaSessionCompat$QueueItem));
      // Inserted at index 0, so it sits below any views that contentFrame already holds.
      contentFrame.addView(view, 0);
      backButton.setVisibility(View.VISIBLE);
      (orderList = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.setPreviewScalingStrategy))
        .setHasFixedSize(true);
      // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL.
      StaggeredGridLayoutManager manager = layoutManager = new StaggeredGridLayoutManager(2,
        1);
      orderList.setLayoutManager(manager);
      if (getActionBar() != null) {
        getActionBar()
          .setBackgroundDrawable(new ColorDrawable(getResources()
            .getColor(R.color.ComponentActivity$2)));
      }
      (CateringOrderActivity.deliveryTimeField = (EditText) findViewById(R.id.getStrokeColor))
        .setOnFocusChangeListener(focusListener);
      // A view holds only one focus-change listener, so this replaces the focusListener set on the
      // line above. This field therefore resets its background color when it loses focus and does
      // not clear its error label when it gains focus.
      CateringOrderActivity.deliveryTimeField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
          if (!hasFocus) {
            CateringOrderActivity.deliveryTimeField.setBackgroundColor(CateringOrderActivity.this.getResources()
              .getColor(R.color.PlaybackStateCompat$CustomAction));
          }
        }
      });
      // The parent must be a RelativeLayout, or the cast fails. With horizontalUnit 16 and
      // verticalUnit 17 the field gets 80-pixel side margins, a 51-pixel bottom margin, 32-pixel
      // left padding, 34-pixel vertical padding and a height of 136 pixels. The same recipe
      // repeats for the fields below.
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) CateringOrderActivity.deliveryTimeField.getLayoutParams();
      int horizontal = this.horizontalUnit;
      int vertical = this.verticalUnit;
      int sideMargin = horizontal * 5;
      layoutParams.setMargins(sideMargin, vertical * 0, sideMargin, vertical * 3);
      EditText deliveryTimeField = CateringOrderActivity.deliveryTimeField;
      int horizontal1 = this.horizontalUnit;
      int verticalPadding = this.verticalUnit * 2;
      deliveryTimeField.setPadding(horizontal1 * 2, verticalPadding, 0, verticalPadding);
      layoutParams.height = this.verticalUnit * 8;
      CateringOrderActivity.deliveryTimeField.setLayoutParams(layoutParams);
      CateringOrderActivity.pickupTimeField = (EditText) findViewById(R.id.setIconPadding);
      pickupTimeLabel = (TextView) findViewById(R.id.CertificatePinner$1);
      CateringOrderActivity.pickupTimeField.setOnFocusChangeListener(focusListener);
      RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) CateringOrderActivity.pickupTimeField.getLayoutParams();
      int horizontal2 = this.horizontalUnit;
      int vertical1 = this.verticalUnit;
      int sideMargin1 = horizontal2 * 5;
      layoutParams1.setMargins(sideMargin1, vertical1 * 0, sideMargin1, vertical1 * 3);
      EditText pickupTimeField = CateringOrderActivity.pickupTimeField;
      int horizontal3 = this.horizontalUnit;
      int verticalPadding1 = this.verticalUnit * 2;
      pickupTimeField.setPadding(horizontal3 * 2, verticalPadding1, 0, verticalPadding1);
      layoutParams1.height = this.verticalUnit * 8;
      CateringOrderActivity.pickupTimeField.setLayoutParams(layoutParams1);
      titleLabel = (TextView) findViewById(R.id.setBackgroundTint);
      deliveryLayout = (LinearLayout) findViewById(R.id.IconCompatParcelizer);
      deliveryRow1 = (RelativeLayout) findViewById(R.id.MediaBrowserCompat$CustomActionResultReceiver);
      deliveryRow3 = (RelativeLayout) findViewById(R.id.MediaDescriptionCompat);
      deliveryRow4 = (RelativeLayout) findViewById(R.id.RemoteActionCompatParcelizer);
      deliveryRow4 = (RelativeLayout) findViewById(R.id.RemoteActionCompatParcelizer);
      deliveryRow5 = (RelativeLayout) findViewById(R.id.evictAll);
      deliveryRow2 = (RelativeLayout) findViewById(R.id.MediaBrowserCompat$SearchResultReceiver);
      pickupButton = (Button) findViewById(R.id.setThumbTintList);
      deliveryButton = (Button) findViewById(R.id.setTrackDrawable);
      // Both buttons get 8.21% of the screen height: 1920 pixels gives (int)157.6 = 157.
      int buttonHeight = (int) (screenHeight * 0.0821);
      RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) pickupButton.getLayoutParams();
      layoutParams2.height = buttonHeight;
      pickupButton.setLayoutParams(layoutParams2);
      RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) deliveryButton.getLayoutParams();
      layoutParams3.height = buttonHeight;
      deliveryButton.setLayoutParams(layoutParams3);
      // The pickup button always runs the pickup validation, whichever layout is showing.
      pickupButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CateringOrderActivity.this.submitOrder();
        }
      });
      // A String read from a static field is passed to a static write method, together with this
      // activity, the title and both buttons.
      int i5 = 41 - (ViewConfiguration.getLongPressTimeout() >> 16);
      char offset = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      java.lang.Object fontValue = ((java.lang.Class) ClassLookup.find(i5, offset,
        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4))
        .getField("RemoteActionCompatParcelizer").get(null);
      View[] views = {titleText, pickupButton, deliveryButton};
      try {
        java.lang.Object[] args = new java.lang.Object[3];
        args[2] = views;
        args[1] = fontValue;
        args[0] = this;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        ((java.lang.Class) ClassLookup.find((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
          (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.getOffsetBefore("", 0) + 4))
          .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      deliveryButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CateringOrderActivity.startDeliverySubmit(CateringOrderActivity.this);
        }
      });
      dateLabel = (TextView) findViewById(R.id.check);
      timeLabel = (TextView) findViewById(R.id.Challenge);
      guestsLabel = (TextView) findViewById(R.id.setFollowRedirects);
      streetLabel = (TextView) findViewById(R.id.setCache);
      cityLabel = (TextView) findViewById(R.id.setConnectTimeout);
      stateLabel = (TextView) findViewById(R.id.setProxySelector);
      zipLabel = (TextView) findViewById(R.id.setCertificatePinner);
      (dateField = (EditText) findViewById(R.id.getTrimPathEnd))
        .setOnFocusChangeListener(focusListener);
      RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) dateField.getLayoutParams();
      int horizontal4 = this.horizontalUnit;
      int vertical2 = this.verticalUnit;
      int sideMargin2 = horizontal4 * 5;
      // The date field and the zip field have a top margin of two units; the other fields start at
      // 0.
      layoutParams4.setMargins(sideMargin2, vertical2 * 2, sideMargin2, vertical2 * 3);
      EditText date = dateField;
      int horizontal5 = this.horizontalUnit;
      int verticalPadding2 = this.verticalUnit * 2;
      date.setPadding(horizontal5 * 2, verticalPadding2, 0, verticalPadding2);
      layoutParams4.height = this.verticalUnit * 8;
      dateField.setLayoutParams(layoutParams4);
      RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) (CateringOrderActivity.guestsField = (EditText) findViewById(R.id.setMessengerPageId))
        .getLayoutParams();
      int horizontal6 = this.horizontalUnit;
      int vertical3 = this.verticalUnit;
      int sideMargin3 = horizontal6 * 5;
      layoutParams5.setMargins(sideMargin3, vertical3 * 0, sideMargin3, vertical3 * 3);
      EditText guestsField = CateringOrderActivity.guestsField;
      int horizontal7 = this.horizontalUnit;
      int verticalPadding3 = this.verticalUnit * 2;
      guestsField.setPadding(horizontal7 * 2, verticalPadding3, 0, verticalPadding3);
      layoutParams5.height = this.verticalUnit * 8;
      CateringOrderActivity.guestsField.setLayoutParams(layoutParams5);
      RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) (streetField = (EditText) findViewById(R.id.write))
        .getLayoutParams();
      int horizontal8 = this.horizontalUnit;
      int vertical4 = this.verticalUnit;
      int sideMargin4 = horizontal8 * 5;
      layoutParams6.setMargins(sideMargin4, vertical4 * 0, sideMargin4, vertical4 * 3);
      EditText street = streetField;
      int horizontal9 = this.horizontalUnit;
      int verticalPadding4 = this.verticalUnit * 2;
      street.setPadding(horizontal9 * 2, verticalPadding4, 0, verticalPadding4);
      layoutParams6.height = this.verticalUnit * 8;
      streetField.setLayoutParams(layoutParams6);
      (address2Field = (EditText) findViewById(R.id.MediaMetadataCompat))
        .setOnKeyListener(new View.OnKeyListener() {
          @Override
          public boolean onKey(View view, int keyCode, KeyEvent event) {
            // Enter moves focus to cityField,
            // and returning true consumes the key-down.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
              CateringOrderActivity.address2Field.clearFocus();
              CateringOrderActivity.cityField.requestFocus();
              return true;
            }
            return false;
          }
        });
      address2Field.setNextFocusDownId(R.id.read);
      RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) address2Field.getLayoutParams();
      int horizontal10 = this.horizontalUnit;
      int vertical5 = this.verticalUnit;
      int sideMargin5 = horizontal10 * 5;
      layoutParams7.setMargins(sideMargin5, vertical5 * 0, sideMargin5, vertical5 * 3);
      EditText address2 = address2Field;
      int horizontal11 = this.horizontalUnit;
      int verticalPadding5 = this.verticalUnit * 2;
      address2.setPadding(horizontal11 * 2, verticalPadding5, 0, verticalPadding5);
      layoutParams7.height = this.verticalUnit * 8;
      address2Field.setLayoutParams(layoutParams7);
      RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) (cityField = (EditText) findViewById(R.id.read))
        .getLayoutParams();
      int horizontal12 = this.horizontalUnit;
      int vertical6 = this.verticalUnit;
      int sideMargin6 = horizontal12 * 5;
      layoutParams8.setMargins(sideMargin6, vertical6 * 0, sideMargin6, vertical6 * 3);
      EditText city = cityField;
      int horizontal13 = this.horizontalUnit;
      int verticalPadding6 = this.verticalUnit * 2;
      city.setPadding(horizontal13 * 2, verticalPadding6, 0, verticalPadding6);
      layoutParams8.height = this.verticalUnit * 8;
      cityField.setLayoutParams(layoutParams8);
      RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) (zipField = (EditText) findViewById(R.id.MediaBrowserCompat$MediaItem))
        .getLayoutParams();
      int horizontal14 = this.horizontalUnit;
      int vertical7 = this.verticalUnit;
      int sideMargin7 = horizontal14 * 5;
      layoutParams9.setMargins(sideMargin7, vertical7 * 2, sideMargin7, vertical7 * 3);
      EditText zip = zipField;
      int horizontal15 = this.horizontalUnit;
      int verticalPadding7 = this.verticalUnit * 2;
      zip.setPadding(horizontal15 * 2, verticalPadding7, 0, verticalPadding7);
      layoutParams9.height = this.verticalUnit * 8;
      zipField.setLayoutParams(layoutParams9);
      (CateringOrderActivity.stateField = (EditText) findViewById(R.id.delete))
        .setOnFocusChangeListener(focusListener);
      RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) CateringOrderActivity.stateField.getLayoutParams();
      int horizontal16 = this.horizontalUnit;
      int vertical8 = this.verticalUnit;
      int sideMargin8 = horizontal16 * 5;
      // stateField's bottom margin is one unit instead of three.
      layoutParams10.setMargins(sideMargin8, vertical8 * 0, sideMargin8, vertical8);
      int vertical9 = this.verticalUnit;
      layoutParams10.height = vertical9 * 8;
      EditText stateField = CateringOrderActivity.stateField;
      int horizontalPadding = this.horizontalUnit * 2;
      int verticalPadding8 = vertical9 * 2;
      stateField.setPadding(horizontalPadding, verticalPadding8, 0, verticalPadding8);
      CateringOrderActivity.stateField.setLayoutParams(layoutParams10);
      // These fields get focusListener, so focusing any of them clears its error label through
      // clearFieldError.
      CateringOrderActivity.stateField.setOnFocusChangeListener(focusListener);
      CateringOrderActivity.guestsField.setOnFocusChangeListener(focusListener);
      streetField.setOnFocusChangeListener(focusListener);
      address2Field.setOnFocusChangeListener(focusListener);
      cityField.setOnFocusChangeListener(focusListener);
      zipField.setOnFocusChangeListener(focusListener);
      (itemList = (ListView) findViewById(R.id.setCompatHoveredFocusedTranslationZ))
        .setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
      checkedItems = new SparseBooleanArray();
      itemList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          // Only the clicked row's text is recolored, according to its checked state after the
          // click; the loop skips every other position.
          TextView itemText = (TextView) itemView.findViewById(R.id.setCustomSize);
          int count = CateringOrderActivity.this.itemList.getCount();
          CateringOrderActivity activity = CateringOrderActivity.this;
          activity.checkedItems = activity.itemList.getCheckedItemPositions();
          for (int i1 = 0; i1 < count; i1++) {
            if (i1 == position) {
              if (CateringOrderActivity.this.checkedItems.get(i1)) {
                itemText.setTextColor(CateringOrderActivity.this.getResources()
                  .getColor(R.color.MediaMetadataCompat));
              } else {
                itemText.setTextColor(CateringOrderActivity.this.getResources()
                  .getColor(R.color.MediaBrowserCompat$SearchResultReceiver));
              }
            }
          }
        }
      });
      CateringOrderActivity.guestsField.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
          CateringOrderActivity.guestsField.setBackgroundResource(R.drawable.setInitialActivityCount);
          if (editable.toString().length() > 0) {
            CateringOrderActivity.guestsLabel.setVisibility(View.GONE);
          }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
      });
      CateringOrderActivity activity = this;
      cityField.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
          CateringOrderActivity.cityField.setBackgroundResource(R.drawable.setInitialActivityCount);
          if (editable.toString().length() > 0) {
            CateringOrderActivity.cityLabel.setVisibility(View.GONE);
          }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
      });
      streetField.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
          CateringOrderActivity.streetField.setBackgroundResource(R.drawable.setInitialActivityCount);
          if (editable.toString().length() > 0) {
            CateringOrderActivity.streetLabel.setVisibility(View.GONE);
          }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
      });
      zipField.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
          CateringOrderActivity.zipField.setBackgroundResource(R.drawable.setInitialActivityCount);
          if (editable.toString().length() > 0) {
            CateringOrderActivity.zipLabel.setVisibility(View.GONE);
          }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
      });
      // The static write call receives the activity, a hint string id, a target view id and the
      // two keys from defaultKeys.
      int hintText = R.string.setSupportImageTintList;
      int targetViewId = R.id.throwIfNotOnMainThread;
      List<String> keys = defaultKeys();
      try {
        java.lang.Object[] args = new java.lang.Object[4];
        args[3] = keys;
        args[2] = targetViewId;
        args[1] = hintText;
        args[0] = this;
        ((java.lang.Class) ClassLookup.find((KeyEvent.getMaxKeyCode() >> 16) + 45,
          (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", "", 0) + 4))
          .getMethod("write", Activity.class, int.class, int.class, List.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Runs before the time dialogs are built below.
      setupTimeOptions();
      String[] stringArray = getResources()
        .getStringArray(R.array.MediaBrowserCompat$MediaItem);
      (timeChoices = new ArrayList<>(Arrays.asList(stringArray))).add(0, "");
      timeDialogFactory = new DialogFactory();
      Context applicationContext = getApplicationContext();
      try {
        java.lang.Object[] args = new java.lang.Object[2];
        args[1] = "pickuptimevalue";
        args[0] = applicationContext;
        ((Integer) ((java.lang.Class) ClassLookup.find(45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
          (char) (android.os.Process.myTid() >> 22),
          4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
          .getMethod("write", Context.class, String.class).invoke(null, args)).intValue();
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Set on the factory before either time dialog is created from it.
      timeDialogFactory.setCancelable(flagEnabled);
      // Both dialogs share one choice list and differ only in their tag string.
      pickupDialog = timeDialogFactory.create(this, (ArrayList) timeChoices,
        "changePickupTimeTime");
      deliveryDialog = timeDialogFactory.create(this, (ArrayList) timeChoices,
        "changeDeliveryTimeTime");
      timeDialogFactory.setListener(new DialogFactory.SelectionListener() {
        @Override
        public void onSelected(SelectionState state, int firstIndex, int secondIndex, String value) {
          CateringOrderActivity.deliveryTimeField.setText(value);
          Toast.makeText(CateringOrderActivity.this.getApplicationContext(), "" + value, Toast.LENGTH_LONG).show();
          CateringOrderActivity.timeLabel.setVisibility(View.GONE);
          CateringOrderActivity.dateLabel.setVisibility(View.GONE);
          CateringOrderActivity.deliveryTimeField.setBackgroundResource(R.drawable.setInitialActivityCount);
        }
      });
      // This listener writes the chosen value into both pickupTimeField and deliveryTimeField, so
      // one choice meets the non-empty checks on both fields in either submit.
      timeDialogFactory.setListener(new DialogFactory.SelectionListener() {
        @Override
        public void onSelected(SelectionState state, int firstIndex, int secondIndex, String value) {
          CateringOrderActivity.pickupTimeField.setText(value);
          CateringOrderActivity.deliveryTimeField.setText(value);
          CateringOrderActivity.pickupTimeLabel.setVisibility(View.GONE);
          CateringOrderActivity.dateLabel.setVisibility(View.GONE);
          CateringOrderActivity.pickupTimeField.setBackgroundResource(R.drawable.setInitialActivityCount);
        }
      });
      String[] stringArray1 = getResources()
        .getStringArray(R.array.PlaybackStateCompat$CustomAction);
      // The state choices also get a blank first entry.
      List states = new ArrayList<>(Arrays.asList(stringArray1));
      states.add(0, "");
      DialogFactory factory = new DialogFactory();
      factory.setCancelable(flagEnabled);
      stateDialog = factory.create(this, (ArrayList) states, "state");
      factory.setListener(new DialogFactory.SelectionListener() {
        @Override
        public void onSelected(SelectionState state, int firstIndex, int secondIndex, String value) {
          CateringOrderActivity.stateField.setBackgroundResource(R.drawable.setInitialActivityCount);
          // The touch listener is attached only after the first state choice; from then on,
          // touching the state field clears its error.
          CateringOrderActivity.stateField.setOnTouchListener(activity.touchListener);
          CateringOrderActivity.stateField.setText(value);
          CateringOrderActivity.stateLabel.setVisibility(View.GONE);
        }
      });
      CateringOrderActivity.deliveryTimeField.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          // Before the delivery dialog opens, pickuptimevalue is set to 1, so later validation
          // uses the delivery wording.
          try {
            Context applicationContext1 = activity.getApplicationContext();
            try {
              java.lang.Object[] args1 = new java.lang.Object[3];
              args1[2] = 1;
              args1[1] = "pickuptimevalue";
              args1[0] = applicationContext1;
              ((java.lang.Class) ClassLookup.find(45 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) KeyEvent.keyCodeFromString(""), TextUtils.getCapsMode("", 0, 0) + 4))
                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
                .invoke(null, args1);
            } catch (Throwable e1) {
              Throwable cause1 = e1.getCause();
              if (cause1 != null) {
                throw cause1;
              }
              throw e1;
            }
            activity.deliveryDialog.show();
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          throw (T) thrown;
        }
      });
      CateringOrderActivity.pickupTimeField.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The pickup dialog opens without changing pickuptimevalue, unlike the delivery field's
          // click.
          CateringOrderActivity.this.pickupDialog.show();
        }
      });
      CateringOrderActivity.stateField.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CateringOrderActivity.stateDialog.show();
        }
      });
      dateField.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // showDatePicker also sets the picker's title from the stored order type.
          CateringOrderActivity.this.showDatePicker();
        }
      });
      backButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Clears the drawer's selected entry, then opens the home screen through an implicit
          // intent whose action is the package name plus ".HomeActivity".
          DrawerActivity.selectedPosition = -1;
          String packageName = CateringOrderActivity.this.getPackageName();
          Intent intent = new Intent(packageName + ".HomeActivity");
          CateringOrderActivity.this.startActivity(intent);
        }
      });
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Validates the pickup form and shows a label for each empty or invalid value. When date, pickup
   * time and at least two guests are present, it saves a pickup Address and continues.
   */
  private void submitOrder() {
    try {
      // FocusListener acts only when focus is gained, so clearing focus here does not hide any
      // error label.
      guestsField.clearFocus();
      streetField.clearFocus();
      address2Field.clearFocus();
      cityField.clearFocus();
      zipField.clearFocus();
      boolean dateEmpty = dateField.getText().toString().equals("");
      Integer zero = 0;
      // timeLabel carries the date error. Its text is the pickup wording when pickuptimevalue
      // reads 0 and the delivery wording for any other value, the same strings onCreate gives it.
      if (dateEmpty) {
        timeLabel.setVisibility(View.VISIBLE);
        dateField.setBackground(getResources().getDrawable(R.drawable.MediaMetadataCompat));
        Context applicationContext = getApplicationContext();
        int intValue;
        try {
          java.lang.Object[] args = new java.lang.Object[2];
          args[1] = "pickuptimevalue";
          args[0] = applicationContext;
          int i = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 45;
          float complexToFloat = TypedValue.complexToFloat(0);
          intValue = (Integer) ((java.lang.Class) ClassLookup.find(i,
            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
            ImageFormat.getBitsPerPixel(0) + 5)).getMethod("write", Context.class, String.class)
            .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        if (intValue == 0) {
          timeLabel.setText(getString(R.string.setThumbResource));
        } else {
          timeLabel.setText(getString(R.string.setSwitchTextAppearance));
        }
      }
      if (deliveryTimeField.getText().toString().equals("")) {
        dateLabel.setVisibility(View.VISIBLE);
        dateLabel.setText(getString(R.string.setSplitTrack));
        deliveryTimeField.setBackground(getResources()
          .getDrawable(R.drawable.MediaMetadataCompat));
      }
      if (guestsField.getText().toString().equals("")) {
        guestsLabel.setVisibility(View.VISIBLE);
        guestsLabel.setText(getString(R.string.setTextOn));
        guestsField.setBackground(getResources().getDrawable(R.drawable.MediaMetadataCompat));
      }
      // onCreate sets the setInflatedId hint only in the pickup layout, so the hint decides which
      // wording the pickup time label gets.
      if (pickupTimeField.getText().toString().equals("")) {
        pickupTimeField.setBackground(getResources().getDrawable(R.drawable.MediaMetadataCompat));
        dateLabel.setVisibility(View.GONE);
        String hint = getResources().getString(R.string.setInflatedId);
        if (pickupTimeField.getHint().toString().equals(hint)) {
          pickupTimeLabel.setVisibility(View.VISIBLE);
          dateLabel.setVisibility(View.GONE);
          pickupTimeLabel.setText(getResources().getString(R.string.setTrackResource));
        } else {
          pickupTimeLabel.setVisibility(View.VISIBLE);
          pickupTimeLabel.setText(getResources().getString(R.string.setSplitTrack));
        }
      }
      // A whitespace-only delivery time passes the equals("") test above but still shows dateLabel
      // here.
      if (deliveryTimeField.getText().toString().trim().isEmpty()) {
        dateLabel.setVisibility(View.VISIBLE);
      }
      // A count of 0 or 1 shows the too-few message. "12" sets guestCount to 12 and passes, while
      // text that is not an integer is ignored here and leaves guestCount unchanged.
      try {
        int parseInt = Integer.parseInt(guestsField.getText().toString().trim());
        guestCount = parseInt;
        if (parseInt == 0 || parseInt == 1) {
          guestsLabel.setVisibility(View.VISIBLE);
          guestsLabel.setText(getString(R.string.setTextOff));
        }
      } catch (Exception e) {}
      // Delivery time is not part of this condition.
      if (!dateField.getText().toString().equals("") && !pickupTimeField.getText().toString().equals("")
        && !guestsField.getText().toString().equals("") && guestCount >= 2) {
        Context applicationContext = getApplicationContext();
        int intValue;
        try {
          java.lang.Object[] args = new java.lang.Object[2];
          args[1] = "pickuptimevalue";
          args[0] = applicationContext;
          int i = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 45;
          char offset = (char) ExpandableListView.getPackedPositionGroup(0L);
          long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
          intValue = (Integer) ((java.lang.Class) ClassLookup.find(i, offset,
            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3))
            .getMethod("write", Context.class, String.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // When pickuptimevalue is 1, every branch of this block returns, so the second block below
        // runs only for other values. Both blocks save the same pickup Address and take the same
        // steps.
        if (intValue == 1) {
          Address address = new Address();
          address.setGuests(guestsField.getText().toString().trim());
          address.setPickupDate(dateField.getText().toString().trim());
          address.setPickupTime(pickupTimeField.getText().toString().trim());
          address.setDistributionType("PickUp");
          address.setCategoryId(categoryId);
          address.setStoreId(storeId);
          // The Address is saved through a static method before buildOrderJson, which fetches it
          // again.
          Context applicationContext1 = getApplicationContext();
          try {
            java.lang.Object[] args = new java.lang.Object[2];
            args[1] = address;
            args[0] = applicationContext1;
            ((java.lang.Class) ClassLookup.find(TextUtils.indexOf("", "") + 41,
              (char) View.MeasureSpec.getMode(0),
              4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
              .getMethod("read", Context.class, Address.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // In catering mode the order is sent instead of navigating. The add-more flag is cleared
          // before returning because the return skips the reset at the end of the method.
          if (isCateringMode) {
            buildOrderJson();
            prefs.putBoolean("catering_add_more_clicked", false);
            return;
          }
          try {
            ((java.lang.Class) ClassLookup.find(21 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
              (char) KeyEvent.normalizeMetaState(0),
              3 - ExpandableListView.getPackedPositionChild(0L))).getMethod("read", null)
              .invoke(null, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The order type is set to MM, and handleResponse later acts on a reply only while the
          // current type is MM.
          StatusCodes.OrderType mode = StatusCodes.OrderType.MM;
          try {
            java.lang.Object[] args = {mode};
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            ((java.lang.Class) ClassLookup.find((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20,
              (char) TextUtils.getOffsetBefore("", 0), 4 - TextUtils.getCapsMode("", 0, 0)))
              .getMethod("IconCompatParcelizer", StatusCodes.OrderType.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The service type and the basket id are reset for a new catering order.
          prefs.putString("selected_order_service_type", "Catering");
          prefs.putString("BasketID", "");
          Context applicationContext2 = getApplicationContext();
          int basketCount;
          try {
            java.lang.Object[] args = {applicationContext2};
            int i = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41;
            float complexToFloat = TypedValue.complexToFloat(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            basketCount = (Integer) ((java.lang.Class) ClassLookup.find(i,
              (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
              5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
              .getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // When the count returned for this context is above zero, a further static method is
          // called with 0.
          if (basketCount > 0) {
            Context applicationContext3 = getApplicationContext();
            try {
              java.lang.Object[] args = new java.lang.Object[2];
              args[1] = zero;
              args[0] = applicationContext3;
              ((java.lang.Class) ClassLookup.find(Color.rgb(0, 0, 0) + 16777257,
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                Drawable.resolveOpacity(0, 0) + 4))
                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class)
                .invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          prefs.putString("basketCost", "");
          // The saved catering request is cleared only when it exists.
          if (prefs.getString("catering_item_request") != null) {
            prefs.putString("catering_item_request", "");
          }
          // If the screen was opened from the menu screen, the activity just closes; otherwise
          // MenuActivity starts with fixed store extras and the last stored order_or_store_id.
          if (fromMenuScreen) {
            finish();
            prefs.putBoolean("catering_add_more_clicked", false);
            return;
          }
          Intent intent = new Intent(this, MenuActivity.class);
          intent.putExtra("storeId", 23);
          intent.putExtra("store", "Demo Vendor");
          intent.putExtra("order_or_store_id",
            prefs.getString("order_or_store_id"));
          startActivity(intent);
          prefs.putBoolean("catering_add_more_clicked", false);
          return;
        }
      }
      // Reached when pickuptimevalue is not 1; the steps mirror the block above without the early
      // returns.
      if (!dateField.getText().toString().equals("") && !pickupTimeField.getText().toString().equals("")
        && !guestsField.getText().toString().equals("") && guestCount >= 2) {
        Address address = new Address();
        address.setGuests(guestsField.getText().toString().trim());
        address.setPickupDate(dateField.getText().toString().trim());
        address.setPickupTime(pickupTimeField.getText().toString().trim());
        address.setDistributionType("PickUp");
        address.setCategoryId(categoryId);
        address.setStoreId(storeId);
        Context applicationContext = getApplicationContext();
        try {
          java.lang.Object[] args = new java.lang.Object[2];
          args[1] = address;
          args[0] = applicationContext;
          long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
          double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          ((java.lang.Class) ClassLookup.find((elapsedRealtimeNanos < 0L ? -1
            : elapsedRealtimeNanos == 0L ? 0 : 1) + 40,
            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5))
            .getMethod("read", Context.class, Address.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        if (isCateringMode) {
          buildOrderJson();
        } else {
          try {
            ((java.lang.Class) ClassLookup.find(TextUtils.getOffsetBefore("", 0) + 21,
              (char) (Color.rgb(0, 0, 0) + 16777216), 4 - KeyEvent.normalizeMetaState(0)))
              .getMethod("read", null).invoke(null, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          StatusCodes.OrderType mode = StatusCodes.OrderType.MM;
          try {
            java.lang.Object[] args = {mode};
            int i = Color.red(0) + 21;
            char offset = (char) TextUtils.getOffsetBefore("", 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ((java.lang.Class) ClassLookup.find(i, offset,
              (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                + 4)).getMethod("IconCompatParcelizer", StatusCodes.OrderType.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          prefs.putString("selected_order_service_type", "Catering");
          prefs.putString("BasketID", "");
          Context applicationContext1 = getApplicationContext();
          int basketCount;
          try {
            java.lang.Object[] args = {applicationContext1};
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            basketCount = (Integer) ((java.lang.Class) ClassLookup.find((elapsedRealtimeNanos < 0L ? -1
              : elapsedRealtimeNanos == 0L ? 0 : 1) + 40,
              (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
              (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                + 4)).getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          if (basketCount > 0) {
            Context applicationContext2 = getApplicationContext();
            try {
              java.lang.Object[] args = new java.lang.Object[2];
              args[1] = zero;
              args[0] = applicationContext2;
              int i = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41;
              char offset = (char) (android.text.AndroidCharacter.getMirror('0') - 48);
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              ((java.lang.Class) ClassLookup.find(i, offset,
                4 - (convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class)
                .invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          if (prefs.getString("catering_item_request") != null) {
            prefs.putString("catering_item_request", "");
          }
          prefs.putString("basketCost", "");
          if (fromMenuScreen) {
            finish();
          } else {
            Intent intent = new Intent(this, MenuActivity.class);
            intent.putExtra("storeId", 23);
            intent.putExtra("store", "Demo Vendor");
            intent.putExtra("order_or_store_id",
              prefs.getString("order_or_store_id"));
            startActivity(intent);
          }
        }
      }
      // Runs after every call that does not return early, including calls that failed validation.
      prefs.putBoolean("catering_add_more_clicked", false);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds the request JSON from the saved Address and the form fields. When a saved request
   * exists, it sends the JSON with the basket id through cateringHelper.
   */
  private void buildOrderJson() {
    try {
      Address address;
      try {
        address = (Address) ((java.lang.Class) ClassLookup.find(TextUtils.lastIndexOf("", '0', 0, 0) + 42,
          (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
          TextUtils.lastIndexOf("", '0', 0) + 5)).getMethod("setCheckable", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      new com.google.gson.Gson().toJson(address);
      String distributionType = address.getDistributionType();
      String request = prefs.getString("catering_item_request");
      // A request that is not valid JSON is only printed, and orderJson keeps its current object,
      // which at first is an empty one.
      try {
        this.orderJson = new JSONObject(request);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      try {
        this.orderJson.put("numberOfGuests", address.getGuests());
        java.lang.Object fulfillmentDateTime;
        // The pickup date and time are used when both are non-empty; otherwise the delivery date
        // and time are read, and they must be present.
        if (!TextUtils.isEmpty(address.getPickupDate())
          && !TextUtils.isEmpty(address.getPickupTime())) {
          // A time range keeps its end: "11:00 AM-12:00 PM" splits into two parts, and "12:00 PM"
          // is appended after the date and a space. A single time is used as it is.
          String[] parts = address.getPickupTime().split("-");
          String dateTime = new StringBuilder().append(address.getPickupDate()).append(" ")
            .append(parts.length > 1 ? parts[1] : parts[0]).toString();
          try {
            // A static method converts the joined text; it takes the text, the input pattern and
            // the output pattern.
            java.lang.Object[] args = new java.lang.Object[3];
            args[2] = "yyy-MM-dd'T'HH:mm";
            args[1] = "MM-dd-yyy hh:mm a";
            args[0] = dateTime;
            fulfillmentDateTime = ((java.lang.Class) ClassLookup.find(41 - TextUtils.indexOf("", ""),
              (char) Color.argb(0, 0, 0, 0), Drawable.resolveOpacity(0, 0) + 4))
              .getMethod("RemoteActionCompatParcelizer", String.class, String.class, String.class)
              .invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        } else {
          String[] parts = address.getDeliveryTime().split("-");
          String dateTime = new StringBuilder().append(address.getDeliveryDate()).append(" ")
            .append(parts.length > 1 ? parts[1] : parts[0]).toString();
          try {
            java.lang.Object[] args = new java.lang.Object[3];
            args[2] = "yyy-MM-dd'T'HH:mm";
            args[1] = "MM-dd-yyy hh:mm a";
            args[0] = dateTime;
            int i = View.MeasureSpec.getMode(0) + 41;
            char offset = (char) TextUtils.getCapsMode("", 0, 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            fulfillmentDateTime = ((java.lang.Class) ClassLookup.find(i, offset,
              3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
              .getMethod("RemoteActionCompatParcelizer", String.class, String.class, String.class)
              .invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        this.orderJson.put("fulfillmentDateTime", fulfillmentDateTime);
        this.orderJson.put("distributionType", distributionType);
        // The address lines come from the form fields, not from the saved Address, and are added
        // only for Delivery in any letter case.
        if (!TextUtils.isEmpty(distributionType) && distributionType.equalsIgnoreCase("Delivery")) {
          this.orderJson.put("addressLine1", streetField.getText().toString().trim());
          this.orderJson.put("addressLine2", address2Field.getText().toString().trim());
          this.orderJson.put("addressCity", cityField.getText().toString().trim());
          this.orderJson.put("addressState", stateField.getText().toString().trim());
          this.orderJson.put("addressZipcode",
            zipField.getText().toString().trim());
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // Nothing is sent when the saved request is null or empty. Otherwise the progress dialog is
      // shown first and is dismissed when a reply arrives in onResponse or onItemResult.
      if (request != null && !request.isEmpty()) {
        getBasketId();
        showProgress();
        java.lang.Object helper = cateringHelper;
        String basketId = getBasketId();
        JSONObject orderJson = this.orderJson;
        try {
          java.lang.Object[] args = new java.lang.Object[2];
          args[1] = orderJson;
          args[0] = basketId;
          int i = (android.os.Process.myTid() >> 22) + 25;
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          ((Boolean) ((java.lang.Class) ClassLookup.find(i,
            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4))
            .getMethod("MediaBrowserCompat$MediaItem", String.class, JSONObject.class).invoke(helper, args))
            .booleanValue();
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Runs the same checks as submitOrder plus street, city, state and zip. Only when all of them
   * pass is a delivery Address saved, followed by the same send or navigation steps.
   */
  private void submitDelivery() {
    try {
      guestsField.clearFocus();
      streetField.clearFocus();
      address2Field.clearFocus();
      cityField.clearFocus();
      zipField.clearFocus();
      if (dateField.getText().toString().equals("")) {
        timeLabel.setVisibility(View.VISIBLE);
        dateField.setBackground(getResources().getDrawable(R.drawable.MediaMetadataCompat));
        Context applicationContext = getApplicationContext();
        int intValue;
        try {
          java.lang.Object[] args = new java.lang.Object[2];
          args[1] = "pickuptimevalue";
          args[0] = applicationContext;
          int i = TextUtils.lastIndexOf("", '0', 0, 0) + 46;
          float length = PointF.length(0.0F, 0.0F);
          intValue = (Integer) ((java.lang.Class) ClassLookup.find(i,
            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
            (byte) KeyEvent.getModifierMetaStateMask() + 5))
            .getMethod("write", Context.class, String.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        if (intValue == 0) {
          timeLabel.setText(getString(R.string.setThumbResource));
        } else {
          timeLabel.setText(getString(R.string.setSwitchTextAppearance));
        }
      }
      if (deliveryTimeField.getText().toString().equals("")) {
        dateLabel.setVisibility(View.VISIBLE);
        dateLabel.setText(getString(R.string.setSplitTrack));
        deliveryTimeField.setBackground(getResources()
          .getDrawable(R.drawable.MediaMetadataCompat));
      }
      if (guestsField.getText().toString().equals("")) {
        guestsLabel.setVisibility(View.VISIBLE);
        guestsLabel.setText(getString(R.string.setTextOn));
        guestsField.setBackground(getResources().getDrawable(R.drawable.MediaMetadataCompat));
      }
      if (pickupTimeField.getText().toString().equals("")) {
        pickupTimeField.setBackground(getResources().getDrawable(R.drawable.MediaMetadataCompat));
        dateLabel.setVisibility(View.GONE);
        String hint = getResources().getString(R.string.setInflatedId);
        if (pickupTimeField.getHint().toString().equals(hint)) {
          pickupTimeLabel.setVisibility(View.VISIBLE);
          dateLabel.setVisibility(View.GONE);
          pickupTimeLabel.setText(getResources().getString(R.string.setTrackResource));
        } else {
          pickupTimeLabel.setVisibility(View.VISIBLE);
          pickupTimeLabel.setText(getResources().getString(R.string.setSplitTrack));
        }
      }
      if (deliveryTimeField.getText().toString().trim().isEmpty()) {
        dateLabel.setVisibility(View.VISIBLE);
      }
      try {
        int parseInt = Integer.parseInt(guestsField.getText().toString().trim());
        guestCount = parseInt;
        if (parseInt == 0 || parseInt == 1) {
          guestsLabel.setVisibility(View.VISIBLE);
          guestsLabel.setText(getString(R.string.setTextOff));
        }
      } catch (Exception e) {}
      if (streetField.getText().toString().equals("")) {
        streetLabel.setVisibility(View.VISIBLE);
        streetLabel.setText(getString(R.string.setSwitchMinWidth));
        streetField.setBackground(getResources()
          .getDrawable(R.drawable.MediaMetadataCompat));
      }
      if (cityField.getText().toString().equals("")) {
        cityLabel.setVisibility(View.VISIBLE);
        cityLabel.setText(getString(R.string.setShowText));
        cityField.setBackground(getResources()
          .getDrawable(R.drawable.MediaMetadataCompat));
      }
      if (stateField.getText().toString().equals("")) {
        stateLabel.setVisibility(View.VISIBLE);
        stateLabel.setText(getString(R.string.setTrackDrawable));
        stateField.setBackground(getResources().getDrawable(R.drawable.MediaMetadataCompat));
      }
      if (zipField.getText().toString().equals("")) {
        zipLabel.setVisibility(View.VISIBLE);
        zipLabel.setText(getString(R.string.setThumbTintList));
        zipField.setBackground(getResources()
          .getDrawable(R.drawable.MediaMetadataCompat));
      }
      // With a zip length resource of 5, "1234" shows the zip label; "123456" shows no label here
      // but still fails the exact-length test below.
      if (zipField.getText().toString().length()
        < getResources().getInteger(R.integer.RemoteActionCompatParcelizer)) {
        zipLabel.setVisibility(View.VISIBLE);
        zipLabel.setText(getString(R.string.setThumbTintList));
        zipField.setBackground(getResources()
          .getDrawable(R.drawable.MediaMetadataCompat));
      }
      // pickupTimeField is required here too; the time dialog listener and populateOrderFields
      // fill it together with deliveryTimeField.
      if (!dateField.getText().toString().equals("") && !pickupTimeField.getText().toString().equals("")
        && !guestsField.getText().toString().equals("") && guestCount >= 2
        && !streetField.getText().toString().equals("")
        && !cityField.getText().toString().equals("")
        && !stateField.getText().toString().equals("")
        && !zipField.getText().toString().equals("")
        && zipField.getText().toString().length()
        == getResources().getInteger(R.integer.RemoteActionCompatParcelizer)) {
        Address address = new Address();
        address.setDeliveryDate(dateField.getText().toString().trim());
        address.setDeliveryTime(deliveryTimeField.getText().toString().trim());
        address.setGuests(guestsField.getText().toString().trim());
        address.setStreet(streetField.getText().toString().trim());
        address.setAddress2(address2Field.getText().toString().trim());
        address.setCity(cityField.getText().toString().trim());
        address.setState(stateField.getText().toString().trim());
        address.setZip(zipField.getText()
          .toString().trim());
        // Distribution type "Delivery" makes buildOrderJson add the address lines.
        address.setDistributionType("Delivery");
        address.setCategoryId(categoryId);
        address.setStoreId(storeId);
        Context applicationContext = getApplicationContext();
        try {
          java.lang.Object[] args = new java.lang.Object[2];
          args[1] = address;
          args[0] = applicationContext;
          int i = TextUtils.getTrimmedLength("") + 41;
          float complexToFloat = TypedValue.complexToFloat(0);
          ((java.lang.Class) ClassLookup.find(i,
            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
            (android.os.Process.myTid() >> 22) + 4)).getMethod("read", Context.class, Address.class)
            .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        if (isCateringMode) {
          buildOrderJson();
        } else {
          try {
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ((java.lang.Class) ClassLookup.find(22
              - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
              (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
              5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
              .getMethod("read", null).invoke(null, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          StatusCodes.OrderType mode = StatusCodes.OrderType.MM;
          try {
            java.lang.Object[] args = {mode};
            int i = 21 - TextUtils.indexOf("", "", 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ((java.lang.Class) ClassLookup.find(i,
              (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
              (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3))
              .getMethod("IconCompatParcelizer", StatusCodes.OrderType.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          prefs.putString("selected_order_service_type", "Catering");
          prefs.putString("BasketID", "");
          Context applicationContext1 = getApplicationContext();
          int basketCount;
          try {
            java.lang.Object[] args = {applicationContext1};
            int i = 41 - View.MeasureSpec.getMode(0);
            char offset = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            float length = PointF.length(0.0F, 0.0F);
            basketCount = (Integer) ((java.lang.Class) ClassLookup.find(i, offset,
              (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4))
              .getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          if (basketCount > 0) {
            Context applicationContext2 = getApplicationContext();
            try {
              java.lang.Object[] args = new java.lang.Object[2];
              args[1] = 0;
              args[0] = applicationContext2;
              float maxVolume = AudioTrack.getMaxVolume();
              ((java.lang.Class) ClassLookup.find((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40,
                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                4 - (android.os.Process.myTid() >> 22)))
                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class)
                .invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          if (prefs.getString("catering_item_request") != null) {
            prefs.putString("catering_item_request", "");
          }
          prefs.putString("basketCost", "");
          if (fromMenuScreen) {
            finish();
          } else {
            Intent intent = new Intent(this, MenuActivity.class);
            intent.putExtra("storeId", 23);
            intent.putExtra("store", "Demo Vendor");
            intent.putExtra("order_or_store_id",
              prefs.getString("order_or_store_id"));
            startActivity(intent);
          }
        }
      }
      prefs.putBoolean("catering_add_more_clicked", false);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Passes a title resource to one static method, then turns two comma-separated string resources
   * into lists of trimmed parts. Each list, or null when its resource is blank or has no parts,
   * goes to a further static method.
   */
  private void setupTimeOptions() {
    try {
      int titleText = R.string.setAdapter;
      try {
        java.lang.Object[] args = new java.lang.Object[3];
        args[2] = true;
        args[1] = titleText;
        args[0] = this;
        ((java.lang.Class) ClassLookup.find(45 - View.combineMeasuredStates(0, 0), (char) Color.blue(0),
          4 - Color.blue(0)))
          .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
            boolean.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      String string = getString(R.string.setDropDownHorizontalOffset);
      // Values prefixed with "*'*$" are encoded and need decoding first.
      if (string.startsWith("*'*$")) {
        // The four marker characters are removed, and the rest is decoded by decodeText and
        // interned.
        string = decodeText(string.substring(4)).intern();
      }
      itemsCsv = string;
      String[] parts;
      ArrayList list;
      // Example: " a , b " gives ["a", "b"] after trimming. split drops trailing empty parts, so
      // ",," gives zero parts and a null list.
      if (string.trim().length() > 0 && (parts = itemsCsv.split(",")).length != 0) {
        list = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
          int i1 = scratchBase + 7;
          scratchIndex = i1 % 128;
          int i2 = i1 % 2;
          list.add(parts[i].trim());
        }
      } else {
        list = null;
      }
      try {
        java.lang.Object[] args = new java.lang.Object[2];
        args[1] = list;
        args[0] = this;
        ((java.lang.Class) ClassLookup.find(45 - TextUtils.getTrimmedLength(""),
          (char) (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.indexOf("", "", 0) + 4))
          .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, List.class)
          .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      String string1 = getString(R.string.valueOf);
      if ((string1.startsWith("*'*$") ? 1 : 0) == 1) {
        string1 = decodeText(string1.substring(4)).intern();
        int i = scratchBase + 33;
        scratchIndex = i % 128;
        int i1 = i % 2;
      }
      ArrayList list1;
      parseCodes: {
        // scratchBase is private and never assigned in this class, so it stays 0, 107 is odd, and
        // the else branch does the split.
        if (string1.trim().length() > 0) {
          int i = scratchBase + 107;
          scratchIndex = i % 128;
          String[] parts1;
          if (i % 2 == 0) {
            parts1 = string1.split(",");
            int length = parts1.length;
            try {
              ((CateringOrderActivity) null).superHashCode();
            } catch (Throwable e) {
              throw e;
            }
            if (length == 0) {
              list1 = null;
              break parseCodes;
            }
          } else {
            parts1 = string1.split(",");
            if (parts1.length == 0) {
              list1 = null;
              break parseCodes;
            }
          }
          list1 = new ArrayList<>();
          // The condition is true exactly while i1 is below the part count.
          for (int i1 = 0; (i1 < parts1.length ? 25 : 79) == 25; i1++) {
            list1.add(parts1[i1].trim());
          }
        } else {
          list1 = null;
        }
      }
      // The second list goes to a different static method than the first.
      try {
        java.lang.Object[] args = new java.lang.Object[2];
        args[1] = list1;
        args[0] = this;
        long uptimeMillis = android.os.SystemClock.uptimeMillis();
        ((java.lang.Class) ClassLookup.find(46 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
          (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
          4 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
          .getMethod("IconCompatParcelizer", Activity.class, List.class).invoke(null, args);
        return;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Fixed keys handed to the static write call in initViews.
   */
  private List<String> defaultKeys() {
    List<String> list = new ArrayList<>();
    list.add("dateOfBirth");
    list.add("etanniversaryDate");
    return list;
  }

  /**
   * Every reply dismisses the progress dialog. Only the delete_basket_item_tag tag is processed
   * further, with the hash comparison acting as a quick test before equals.
   */
  @Override
  public <T> void onResponse(T response, String tag) {
    dismissProgress();
    if ((tag.hashCode() != 227861555 || !tag.equals("delete_basket_item_tag") ? -1 : 0) == 0) {
      handleResponse(response.toString(), false);
    }
  }

  /**
   * Parses a successful reply into a ToolbarState. When the current order type is MM, it applies
   * that state, keeps the sent JSON as the saved catering request and closes the screen.
   */
  private void handleResponse(String response, boolean failed) {
    try {
      if (!failed) {
        if (!TextUtils.isEmpty(response)) {
          try {
            ToolbarState parsed = OrderParser2.parse(new JSONObject(response));
            try {
              ((java.lang.Class) ClassLookup.find(android.os.Process.getGidForName("") + 22,
                (char) Color.blue(0), 3 - TextUtils.indexOf("", '0', 0))).getMethod("read", null)
                .invoke(null, null);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            java.lang.Object currentMode;
            try {
              int i = 21 - (ViewConfiguration.getFadingEdgeLength() >> 16);
              char offset = (char) View.MeasureSpec.getSize(0);
              float minVolume = AudioTrack.getMinVolume();
              currentMode = ((java.lang.Class) ClassLookup.find(i, offset,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4))
                .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            if (currentMode == StatusCodes.OrderType.MM) {
              try {
                // The parsed state is applied through a static method, with this activity as the
                // Context.
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = parsed;
                args[0] = this;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassLookup.find((scrollFriction > 0.0F ? 1
                  : scrollFriction == 0.0F ? 0 : -1) + 40,
                  (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                  4 - (ViewConfiguration.getScrollBarSize() >> 8)))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                    ToolbarState.class).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              // The sent order JSON is stored as the new catering request and orderJson is reset,
              // so a later buildOrderJson starts from the stored copy.
              prefs.putString("catering_item_request", orderJson.toString());
              orderJson = new JSONObject();
              // finish is followed by onBackPressed, which in catering mode calls finish again and
              // otherwise clears the service type and runs the default back handling.
              finish();
              onBackPressed();
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      } else {
        // When failed is true, a toast is shown instead.
        Toast.makeText(getApplicationContext(), getString(R.string.setThumbTintMode), Toast.LENGTH_SHORT).show();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Dismisses the progress dialog and hands a delete_basket_item_tag result, matched ignoring
   * case, to a static method along with this activity.
   */
  @Override
  public void onItemResult(java.lang.Object result, String tag) {
    try {
      dismissProgress();
      if (tag.equalsIgnoreCase("delete_basket_item_tag")) {
        try {
          java.lang.Object[] args = new java.lang.Object[2];
          args[1] = result;
          args[0] = this;
          ((java.lang.Class) ClassLookup.find(41 - ExpandableListView.getPackedPositionGroup(0L),
            (char) (-1 - TextUtils.lastIndexOf("", '0')),
            4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
            .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds the dialog through a static factory with title and message resources and blocks
   * cancelling by back press or outside touch. It shows the dialog only if the activity is neither
   * finishing nor paused; otherwise the dialog is kept but not shown.
   */
  private void showProgress() {
    try {
      int titleText = R.string.setEmptyVisibility;
      int messageText = R.string.setContentId;
      ProgressDialog dialog;
      try {
        java.lang.Object[] args = new java.lang.Object[3];
        args[2] = messageText;
        args[1] = titleText;
        args[0] = this;
        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
        dialog = (ProgressDialog) ((java.lang.Class) ClassLookup.find(42
          - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
          (char) (TextUtils.indexOf("", '0') + 1), 4 - TextUtils.getTrimmedLength("")))
          .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class, int.class)
          .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      progressDialog = dialog;
      dialog.setCancelable(false);
      progressDialog.setCanceledOnTouchOutside(false);
      if (!isFinishing() && !isPaused) {
        progressDialog.show();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Dismisses and forgets a dialog only while it is showing, and does nothing once the activity is
   * finishing.
   */
  private void dismissProgress() {
    if (!isFinishing()) {
      ProgressDialog progressDialog = this.progressDialog;
      if (progressDialog != null && progressDialog.isShowing()) {
        this.progressDialog.dismiss();
        this.progressDialog = null;
      }
    }
  }

  /**
   * Full display size in pixels, used for the layout units and the adapter.
   */
  private void readScreenSize() {
    DisplayMetrics metrics = new DisplayMetrics();
    ((WindowManager) getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
    screenWidth = metrics.widthPixels;
    screenHeight = metrics.heightPixels;
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    // Portrait is requested on every configuration change the activity receives.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  /**
   * Opens a date picker that writes the chosen date into dateField as MM-dd-yyyy, then sets
   * whether past dates are allowed and gives the picker a pickup or delivery title.
   */
  public void showDatePicker() {
    try {
      DatePickerHelper picker = new DatePickerHelper();
      picker.setListener(new DatePickerHelper.DateSetListener() {
        @Override
        public void onDateSet(android.widget.DatePicker target, int firstValue, int secondValue, int thirdValue, int day, int month,
                              int year, boolean dateSelected) {
          if (dateSelected) {
            Calendar instance = Calendar.getInstance();
            // The listener's month is treated as 1-based: 3 becomes Calendar month 2, which is
            // March.
            instance.set(year, month - 1, day);
            String formatted = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(instance.getTime());
            CateringOrderActivity.dateField.setText("" + formatted);
            CateringOrderActivity.dateField.setBackgroundResource(R.drawable.setInitialActivityCount);
            CateringOrderActivity.timeLabel.setVisibility(View.GONE);
          } else {
            Calendar instance = Calendar.getInstance();
            // Without a selection the field
            // is filled with today's date.
            instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
            String formatted = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(instance.getTime());
            CateringOrderActivity.dateField.setText("" + formatted);
            CateringOrderActivity.timeLabel.setVisibility(View.GONE);
          }
          CateringOrderActivity.dateField.setBackgroundResource(R.drawable.setInitialActivityCount);
        }
      });
      picker.show(this);
      Context applicationContext = getApplicationContext();
      String orderType;
      try {
        java.lang.Object[] args = new java.lang.Object[2];
        args[1] = "Pick Up";
        args[0] = applicationContext;
        float length = PointF.length(0.0F, 0.0F);
        // Queried with the "Pick Up" string. A result equal to "Pick Up" gives the pickup title;
        // anything else, including null or empty, gives the delivery title.
        orderType = (String) ((java.lang.Class) ClassLookup.find(45 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
          (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
          3 - TextUtils.lastIndexOf("", '0', 0)))
          .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
          .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      picker.setAllowPast(flagEnabled);
      if (!TextUtils.isEmpty(orderType) && orderType.equals("Pick Up")) {
        picker.setTitle("PICK UP DATE");
      } else {
        picker.setTitle("DELIVERY DATE");
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Hides the error label tied to a field by naming: a field whose id entry name is X uses the
   * TextView with id tv_X. For EditText fields it also restores the text color, typeface and
   * background.
   */
  private void clearFieldError(View field) {
    int id = field.getId();
    // getResourceEntryName throws Resources.NotFoundException for an id without a resource name,
    // such as the id of a view that has none.
    String resourceEntryName = getResources().getResourceEntryName(id);
    if (!TextUtils.isEmpty(resourceEntryName)) {
      int identifier = getResources().getIdentifier("tv_" + resourceEntryName, "id", getPackageName());
      // getIdentifier returns 0 when no matching tv_ id exists, and then nothing is changed.
      if (identifier > 0) {
        ((TextView) findViewById(identifier)).setVisibility(View.GONE);
        optionalViewTitles.remove(resourceEntryName);
        if (field instanceof EditText) {
          EditText text = (EditText) field;
          text.setTextColor(getResources()
            .getColor(R.color.MediaBrowserCompat$ItemReceiver));
          text.setTypeface(fieldTypeface);
          field.setBackgroundResource(R.drawable.setInitialActivityCount);
          // This keeps the keyboard up for the field being
          // edited.
          getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
      }
    }
  }

  /**
   * Hides the keyboard on return. When nothing has focus, a new View is passed so the call always
   * gets a view; that view's window token is null.
   */
  @Override
  public void onResume() {
    super.onResume();
    isPaused = false;
    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
    View currentFocus = getCurrentFocus();
    inputMethodManager.hideSoftInputFromWindow((currentFocus == null ? new View(this) : currentFocus).getWindowToken(),
      0);
  }

  @Override
  public void onPause() {
    super.onPause();
    isPaused = true;
  }

  /**
   * In catering mode, back only finishes. Otherwise the service type preference is cleared before
   * the default handling.
   */
  @Override
  public void onBackPressed() {
    if (isCateringMode) {
      finish();
    } else {
      prefs.putString("selected_order_service_type", "");
      super.onBackPressed();
    }
  }

  /**
   * Reads the basket id preference; the submits reset it to an empty string before the menu flow.
   */
  public String getBasketId() {
    return prefs.getString("BasketID");
  }

  /**
   * Base64-decodes the text, then reverses the byte order while XORing each byte with xorKey:
   * decoded bytes [b0, b1, b2] give [b2 ^ k, b1 ^ k, b0 ^ k], read as UTF-8.
   */
  private String decodeText(String text) {
    byte[] decoded = Base64.decode(text, 0);
    byte[] result = new byte[decoded.length];
    for (int i = 0; i < decoded.length; i++) {
      result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
    }
    return new String(result, StandardCharsets.UTF_8);
  }

  static void initXorKey() {
    xorKey = -10;
  }

  /**
   * Builds a string from three seeds and encodedBytes. The length is 26 - 8 * lengthSeed, the
   * first character code is 97 + 2 * startSeed, and each next code adds table[index] - 7 to the
   * previous one, with index starting one past 28 - 25 * offsetSeed. With lengthSeed 2 and
   * offsetSeed 1, the result has 10 characters and the first table read is at index 4.
   */
  private static String buildString(int lengthSeed, short offsetSeed, short startSeed) {
    int index = 28 - offsetSeed * 25;
    byte[] table = CateringOrderActivity.encodedBytes;
    int length = 26 - lengthSeed * 8;
    int current = startSeed * 2 + 97;
    byte[] bytes = new byte[length];
    int position;
    if (table == null) {
      position = 0;
      current = index + length - 7;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      bytes[position] = (byte) current;
      index++;
      if (next == length) {
        // The String(byte[], int) constructor gives each character a high byte of 0 and a low byte
        // of b & 0xff, so every code stays between 0 and 255.
        return new String(bytes, 0);
      }
      byte delta = table[index];
      position = next;
      current = current + delta - 7;
    }
  }

  /**
   * Compares codes from a cached password result before attaching the base context. The result is
   * cached for 1883 ms, and the comparison is skipped when no application context is available.
   */
  @Override
  public void attachBaseContext(Context context) {
    long cachedAt = PasswordCache.cachedAt;
    IntegrityResult password;
    if (cachedAt != -1L && cachedAt + 1883L >= android.os.SystemClock.elapsedRealtime()) {
      password = PasswordCache.cachedEntry;
    } else {
      Context applicationContext;
      if (context != null) {
        applicationContext = context.getApplicationContext();
      } else {
        applicationContext = context;
      }
      if (applicationContext == null) {
        super.attachBaseContext(context);
        return;
      }
      // The result is loaded with the application context, this object's hash, 32 and a
      // CheckConfig built from a fixed value.
      password = PasswordCache.load(applicationContext, hashCode(), 32, new CheckConfig(-1889061058));
      PasswordCache.cachedEntry = password;
      PasswordCache.cachedAt = android.os.SystemClock.elapsedRealtime();
    }
    int expected = password.getCodeA();
    int actual = password.getCodeB();
    if (actual != expected) {
      new ErrorReport(actual, expected, LogTags.PASSWORD_TAG);
      // On a mismatch, the divisor (actual - 1) * actual % 2 is always 0 because a product of
      // consecutive integers is even. An ArithmeticException is therefore thrown before the toast
      // is built, and super.attachBaseContext is never reached.
      Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
    }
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
   * Rethrows any Throwable unchecked: the cast to T is erased, and callers infer T as
   * RuntimeException, so checked exceptions pass without being declared. The return type lets call
   * sites write throw sneakyThrow(...), so the compiler treats that path as ending.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * When a view gains focus, keeps the soft keyboard visible for text fields and hides the view's
   * error label through clearFieldError; losing focus does nothing.
   */
  public class FocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
      if (hasFocus) {
        if (view instanceof EditText) {
          CateringOrderActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        CateringOrderActivity.this.clearFieldError(view);
      }
    }
  }

  /**
   * Clears the error label on every touch and returns false, so the touch still reaches the view
   * and its click listener, such as the one that opens stateDialog.
   */
  public class TouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
      CateringOrderActivity.this.clearFieldError(view);
      return false;
    }
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
