/*
 * Collects a tip for the current order and either returns it to the caller or sends it to the
 * server. Before the view exists, attachBaseContext and onCreate run time-cached integrity checks.
 * onCreate then builds a payment handler by reflection, binds the views and sizes them from stored
 * screen dimensions, applies fonts, and fills content from intent extras. The user taps a preset
 * percentage of subTotal or types an amount, which decimalFilter limits. submit validates the
 * amount, checks the network and shows progress, and server replies arrive through onCallback or
 * onCallbackResult, which dismiss that progress and may finish the activity.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;

/**
 * Activity to handle add tip section
 *
 */
public class TipActivity extends RestaurantActivity implements ResponseCallback, View.OnClickListener {

    /**
     * decode reads this table as a run of signed deltas starting just past a given offset.
     * onCreate also reads entries 8 and 17 directly to build decode's arguments.
     */
    public static final byte[] DECODE_TABLE = {62, 4, -73, -42, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
            20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int TABLE_CONSTANT = 163;

    /**
     * Created in onCreate and shared by every later step. It supplies ScreenWidth, ScreenHeight,
     * BasketID and catering_item_request, and receives the tip_applied and payment_type_selected
     * flags when a submission succeeds.
     */
    SessionStore sessionStore;

    RelativeLayout headerLayout;
    ImageView hiddenIcon, closeButton, headerIcon, logoView;
    TextView titleView, subtitleView, cardsLabel, submitButton, amountLabel;
    RelativeLayout cardsContainer, cashContainer;
    TextView tipLabel;
    EditText tipInput;
    androidx.recyclerview.widget.RecyclerView cardListView;

    TextView percentOneView, percentThreeView, percentTwoView, paymentLabel;
    ArrayList<String> stackedItems = new ArrayList<String>();
    /**
     * Read from integer resources in setupContent. A value of zero or less sets no label text and
     * makes fillPercentAmount leave the field unchanged.
     */
    int percentOne = 0, percentTwo = 0, percentThree = 0;
    /**
     * Both are replaced by intent extras when an intent exists. fillPercentAmount parses subTotal
     * as a float, so it must hold a number there. setupContent calls methods on paymentType
     * outside the catering path, so it must be non-null there.
     */
    String subTotal = "", paymentType = "";
    private boolean hasGiftCard;
    /**
     * Replaced by the savedCardList extra, which can be null. setupContent checks for null before
     * reading its size.
     */
    ArrayList<String> savedCards = new ArrayList<>();

    /**
     * A fresh dialog is built on each showProgress call. dismissDialogs sets it back to null so a
     * dismissed dialog is never reused.
     */
    private ProgressDialog progressDialog;
    /**
     * The confirm dialog is used only when both flags are true. showProgress and dismissDialogs
     * use the same test, so the dialog that is shown is the one that gets closed.
     */
    boolean confirmDialogEnabled, useConfirmDialog;
    Dialog confirmDialog;

    SavedCardAdapter savedCardAdapter;

    /**
     * Set in onCreate from a reflective Boolean call. When true, the card list is hidden and
     * submit sends the stored catering request instead of a plain amount.
     */
    boolean isCatering = false;
    ImageView tipIcon;
    /**
     * Pixel sizes read from the session in onCreate. Every margin and size in layoutViews is a
     * fraction of them, so a stored zero collapses those views.
     */
    int screenWidth, screenHeight;
    /**
     * Built in onCreate with this activity as both its Context and its ResponseCallback. submit
     * calls request methods on it, and the replies return through onCallback.
     */
    java.lang.Object paymentHandler;
    /**
     * When true, a non-catering submit hands the tip back to the caller as an activity result and
     * sends no request.
     */
    private boolean manualTipEnabled = false;
    View footerView;

    /**
     * The two checks must finish before super.onCreate. A failed check throws before any view is
     * created, and a check without a usable context is skipped through its labelled break.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // lastCheckTime of -1 means no check has run yet. A result is reused when less than
            // 2010 ms of elapsedRealtime have passed. For example, a check at 10000 ms is reused
            // at 11500 because 10000 + 2010 = 12010, but it runs again at 12500.
            long startupCheckTime = StartupCheck.lastCheckTime;
            startupCheck:
            {
                IntegrityResult startupResult;
                if (startupCheckTime != -1L && startupCheckTime + 2010L >= android.os.SystemClock.elapsedRealtime()) {
                    startupResult = StartupCheck.cachedResult;
                } else {
                    // Used only when getBaseContext returns null. A class named by a decode result
                    // is loaded, and a static no-argument method on it is invoked to supply a
                    // Context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = DECODE_TABLE;
                        byte offset = (byte) -table[8];
                        byte lengthCode = (byte) table[8];
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decode(offset, lengthCode, (byte) (lengthCode - 1)));
                        byte[] methodTable = DECODE_TABLE;
                        baseContext = (Context) contextClass.getMethod(decode((byte) methodTable[17], (byte) (methodTable[8] - 1),
                                (byte) methodTable[8])).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break startupCheck;
                    }
                    // The result and the time it was taken are stored in static fields, so other
                    // instances created within the window share the result and skip the work.
                    startupResult = StartupCheck.runCheck(baseContext, hashCode());
                    StartupCheck.cachedResult = startupResult;
                    StartupCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = startupResult.expectedValue();
                int actual = startupResult.actualValue();
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckKind.STARTUP);
                    // forces a crash when the check fails
                    int[] values = new int[actual];
                    // Shows how the failure path ends. If actual is 5, last is 4 and 5 * 4 % 2 is
                    // 0, so the index used below is -1 and an ArrayIndexOutOfBoundsException is
                    // thrown. If actual is 0, the write to values[-1] here throws first, and a
                    // negative actual fails when the array is created.
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // Works the same way as the startup block but uses a 1970 ms reuse window and its own
            // cached fields in DetailedCheck.
            long detailedCheckTime = DetailedCheck.lastCheckTime;
            detailedCheck:
            {
                IntegrityResult detailedResult;
                if (detailedCheckTime != -1L && detailedCheckTime + 1970L >= android.os.SystemClock.elapsedRealtime()) {
                    detailedResult = DetailedCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = DECODE_TABLE;
                        byte offset = (byte) -table[8];
                        byte lengthCode = (byte) table[8];
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decode(offset, lengthCode, (byte) (lengthCode - 1)));
                        byte[] methodTable = DECODE_TABLE;
                        baseContext = (Context) contextClass.getMethod(decode((byte) methodTable[17], (byte) (methodTable[8] - 1),
                                (byte) methodTable[8])).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailedCheck;
                    }
                    // Differs from the startup check by an extra argument of 4. On a mismatch, the
                    // failure report also receives the result's two detail strings.
                    detailedResult = DetailedCheck.runCheck(baseContext, hashCode(), 4);
                    DetailedCheck.cachedResult = detailedResult;
                    DetailedCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = detailedResult.expectedValue();
                int actual = detailedResult.actualValue();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(detailedResult.getDetail());
                    details.add(detailedResult.getExtraDetail());
                    new CheckFailureReport(actual, expected, CheckKind.DETAILED, details);
                    // forces a crash when the check fails
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // Reached only when both checks matched or were skipped for lack of a context.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.tip_activity);
            // The session must already hold ScreenWidth and ScreenHeight, because layoutViews uses
            // them as its base.
            screenWidth = (sessionStore = new SessionStore(this)).getInt("ScreenWidth");
            screenHeight = sessionStore.getInt("ScreenHeight");

            String eventType = getClass().getSimpleName();
            java.lang.Object handler;
            try {
                // The constructor found by reflection must take (Context, ResponseCallback,
                // String). It receives this activity twice and the simple class name as the third
                // value.
                java.lang.Object[] args = {this, this, eventType};
                int classId = 25 - Drawable.resolveOpacity(0, 0);
                char classKey = (char) View.MeasureSpec.getMode(0);
                float maxVolume = AudioTrack.getMaxVolume();
                handler = ((java.lang.Class) ClassRegistry.lookup(classId, classKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps errors thrown by the target method, so the cause is rethrown
                // when present and the caller sees the original exception rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            paymentHandler = handler;

            try {
                // Calls a static no-argument read method and discards its result. Only its side
                // effects matter here.
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassRegistry.lookup(21 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (char) TextUtils.getOffsetBefore("", 0), 3 - TextUtils.lastIndexOf("", '0')))
                        .getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            boolean z2;
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int classId = 22 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                // The static method must return a Boolean, which is unboxed into isCatering. A
                // null return would throw during unboxing.
                z2 = (Boolean) ((java.lang.Class) ClassRegistry.lookup(classId, classKey,
                        5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            isCatering = z2;
            manualTipEnabled = getResources().getBoolean(R.bool.manual_tip_enabled);

            // The order matters. Every later step reads fields that bindViews sets, and
            // setupContent runs last because it needs isCatering and the sized views.
            bindViews();
            layoutViews();
            setListeners();
            applyFonts();
            setupContent();
        } catch (Throwable error) {
            // Lets onCreate pass on any Throwable from the reflective calls, including checked
            // ones, without declaring them.
            throw sneakyThrow(error);
        }
    }

    /**
     * Finds each view by id and passes the submit button and the title to a static write method
     * along with their text, a role string and a flag. It also reads the confirm-dialog flags and
     * builds confirmDialog through a static factory that takes this Context.
     */
    private void bindViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            hiddenIcon = (ImageView) findViewById(R.id.hidden_icon);
            titleView = (TextView) findViewById(R.id.title_text);

            headerIcon = (ImageView) findViewById(R.id.header_icon);
            subtitleView = (TextView) findViewById(R.id.subtitle_text);
            logoView = (ImageView) findViewById(R.id.logo_view);
            closeButton = (ImageView) findViewById(R.id.close_button);

            amountLabel = (TextView) findViewById(R.id.amount_label);

            cardsContainer = (RelativeLayout) findViewById(R.id.cards_container);
            tipLabel = (TextView) findViewById(R.id.tip_label);
            tipInput = (EditText) findViewById(R.id.tip_input);

            percentOneView = (TextView) findViewById(R.id.percent_one);
            percentTwoView = (TextView) findViewById(R.id.percent_two);
            percentThreeView = (TextView) findViewById(R.id.percent_three);

            cardsLabel = (TextView) findViewById(R.id.cards_label);
            cardListView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.card_list);

            submitButton = (TextView) findViewById(R.id.submit_button);
            // The button text is read from the layout before the write call, so that call receives
            // the text the layout defines.
            String submitText = submitButton.getText().toString();
            try {
                java.lang.Object[] args = {submitButton, submitText, "button", false};
                ((java.lang.Class) ClassRegistry.lookup(45 - Gravity.getAbsoluteGravity(0, 0), (char) Color.alpha(0),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            cashContainer = (RelativeLayout) findViewById(R.id.cash_container);
            tipIcon = (ImageView) findViewById(R.id.tip_icon);
            paymentLabel = (TextView) findViewById(R.id.payment_label);
            footerView = findViewById(R.id.footer_view);

            titleView.setText(getString(R.string.tip_title));
            hiddenIcon.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);

            boolean z;
            try {
                java.lang.Object[] args = {this};
                // The static read(Activity) method must return a Boolean. It becomes
                // confirmDialogEnabled, which pairs with the use_confirm_dialog resource read
                // below.
                z = (Boolean) ((java.lang.Class) ClassRegistry.lookup(ImageFormat.getBitsPerPixel(0) + 46,
                        (char) View.resolveSizeAndState(0, 0, 0), 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("read", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            confirmDialogEnabled = z;
            useConfirmDialog = getResources().getBoolean(R.bool.use_confirm_dialog);

            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                // The factory may return null. showProgress and dismissDialogs both check
                // confirmDialog for null before using it.
                dialog = (Dialog) ((java.lang.Class) ClassRegistry.lookup(View.MeasureSpec.getSize(0) + 45,
                        (char) Color.green(0), 52 - android.text.AndroidCharacter.getMirror('0')))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            confirmDialog = dialog;

            // Passes the same title string that was set on titleView above, together with an empty
            // role string and a true flag.
            String title = getString(R.string.tip_title);
            try {
                java.lang.Object[] args = {titleView, title, "", true};
                ((java.lang.Class) ClassRegistry.lookup(45 - TextUtils.indexOf("", "", 0, 0),
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Despite the dp suffixes, every value is a pixel fraction of the screen. For a 1080 x 1920
     * screen, the header height is (int)(0.0899 * 1920) = 172, horizontalMargin15dp is
     * (int)(0.0864 * 1080) = 93, horizontalMargin10dp is 25 and verticalMargin5dp is 21.
     */
    private void layoutViews() {
        try {
            //Popup layout

            int popupHeightHeader = (int) (0.0899 * screenHeight);
            int horizontalMargin15dp = (int) (0.0864 * screenWidth);
            int horizontalMargin10dp = (int) (0.024 * screenWidth);
            int verticalMargin5dp = (int) (0.0112 * screenHeight);
            int elementHeight35dp = (int) (0.0821 * screenHeight);
            // With the same 1080 x 1920 screen this gives 13. Below it, the tablet margin is 52,
            // the order-detail margin 39, the tip input width 293 and the tip icon 66 pixels.
            int verticalMargin3dp = (int) (screenHeight * 0.007);

            int horizontalMarginTablet = (int) (0.049 * screenWidth);
            int horizontalMarginOrderDetailPhone = (int) (0.037 * screenWidth);
            int editTipInputWidth = (int) (0.2716 * screenWidth);
            int tipIconSize = (int) (screenWidth * 0.0617);

            //Headers Layout
            LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            headerLayoutParams.height = popupHeightHeader;
            headerLayout.setLayoutParams(headerLayoutParams);

            LinearLayout.LayoutParams closeButtonLayoutParams = (LinearLayout.LayoutParams) closeButton.getLayoutParams();

            closeButtonLayoutParams.setMargins(horizontalMarginOrderDetailPhone, 0, horizontalMarginOrderDetailPhone, 0);

            // The close button is made square, using the 15dp horizontal value for both sides.
            closeButtonLayoutParams.width = horizontalMargin15dp;
            closeButtonLayoutParams.height = horizontalMargin15dp;
            closeButton.setLayoutParams(closeButtonLayoutParams);
            // Gives initial focus to the close button rather than to the tip input.
            closeButton.requestFocus();

            String closeDescription = getResources().getString(R.string.close_button_description);
            try {
                java.lang.Object[] args = {closeButton, closeDescription, "button", false};
                ((java.lang.Class) ClassRegistry.lookup((ViewConfiguration.getTouchSlop() >> 8) + 45,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        ExpandableListView.getPackedPositionGroup(0L) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams amountLabelLayoutParams = (RelativeLayout.LayoutParams) amountLabel.getLayoutParams();

            amountLabelLayoutParams.setMargins(horizontalMarginTablet, verticalMargin5dp, horizontalMarginTablet, 0);
            amountLabel.setLayoutParams(amountLabelLayoutParams);

            RelativeLayout.LayoutParams cardsContainerLayoutParams = (RelativeLayout.LayoutParams) cardsContainer.getLayoutParams();
            cardsContainerLayoutParams.setMargins(horizontalMarginTablet, verticalMargin5dp, horizontalMarginTablet, 0);
            cardsContainer.setLayoutParams(cardsContainerLayoutParams);

            RelativeLayout.LayoutParams tipInputLayoutParams = (RelativeLayout.LayoutParams) tipInput.getLayoutParams();
            tipInputLayoutParams.setMargins(horizontalMarginOrderDetailPhone, 0, horizontalMarginOrderDetailPhone, 0);
            tipInputLayoutParams.width = editTipInputWidth;
            tipInput.setLayoutParams(tipInputLayoutParams);
            // Integer division halves the vertical margin for the input's top and bottom padding,
            // for example 21 / 2 = 10.
            int halfVerticalMargin = verticalMargin5dp / 2;
            tipInput.setPadding(horizontalMargin10dp, halfVerticalMargin, horizontalMargin10dp, halfVerticalMargin);

            RelativeLayout.LayoutParams percentTwoLayoutParams = (RelativeLayout.LayoutParams) percentTwoView.getLayoutParams();
            percentTwoLayoutParams.setMargins(horizontalMargin10dp, 0, horizontalMargin10dp, 0);
            percentTwoView.setLayoutParams(percentTwoLayoutParams);

            percentOneView.setPadding(horizontalMargin10dp, verticalMargin5dp, horizontalMargin10dp, verticalMargin5dp);
            percentTwoView.setPadding(horizontalMargin10dp, verticalMargin5dp, horizontalMargin10dp, verticalMargin5dp);
            percentThreeView.setPadding(horizontalMargin10dp, verticalMargin5dp, horizontalMargin10dp, verticalMargin5dp);

            RelativeLayout.LayoutParams cardsLabelLayoutParams = (RelativeLayout.LayoutParams) cardsLabel.getLayoutParams();

            // The cards label's top margin is half the header height, 86 pixels on a
            // 1920-pixel-tall screen.
            cardsLabelLayoutParams.setMargins(horizontalMarginTablet, popupHeightHeader / 2, horizontalMarginTablet, 0);
            cardsLabel.setLayoutParams(cardsLabelLayoutParams);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardListView.getLayoutParams();
            layoutParams.setMargins(horizontalMarginTablet, 0, horizontalMarginTablet, 0);
            cardListView.setLayoutParams(layoutParams);
            // Each call adds another divider decoration. layoutViews runs once, from onCreate.
            cardListView.addItemDecoration(new DividerDecoration(this, R.drawable.list_divider));
            RelativeLayout.LayoutParams submitButtonLayoutParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
            submitButtonLayoutParams.height = elementHeight35dp;
            submitButton.setLayoutParams(submitButtonLayoutParams);

            RelativeLayout.LayoutParams cashContainerLayoutParams = (RelativeLayout.LayoutParams) cashContainer.getLayoutParams();

            cashContainerLayoutParams.setMargins(horizontalMarginTablet, verticalMargin3dp, horizontalMarginTablet, verticalMargin3dp);
            cashContainer.setLayoutParams(cashContainerLayoutParams);

            RelativeLayout.LayoutParams tipIconParams = (RelativeLayout.LayoutParams) tipIcon.getLayoutParams();
            tipIconParams.width = tipIconSize;
            tipIconParams.height = tipIconSize;
            tipIcon.setLayoutParams(tipIconParams);

            RelativeLayout.LayoutParams footerViewParams = (RelativeLayout.LayoutParams) footerView.getLayoutParams();
            footerViewParams.setMargins(0, verticalMargin5dp, 0, 0);
            footerView.setLayoutParams(footerViewParams);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * This activity handles every click, and onClick tells the sources apart by comparing view
     * references.
     */
    private void setListeners() {
        closeButton.setOnClickListener(this);
        percentOneView.setOnClickListener(this);
        percentTwoView.setOnClickListener(this);
        percentThreeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Each of four view groups gets a font value read from a static field of a looked-up class.
     * The value is applied through a static write(Context, String, View[]), so each field must
     * hold a String. The groups are the title, the body text, the amount and cards labels, and the
     * submit button.
     */
    private void applyFonts() {
        try {
            // When the resource flag is set, the title text is stretched horizontally to 1.2 times
            // its width.
            boolean eventType = getResources().getBoolean(R.bool.scale_title_text);
            if (eventType) {
                titleView.setTextScaleX(1.2f);

            }

            // get(null) reads a static field. If the field is not static, the call throws.
            java.lang.Object titleFont = ((java.lang.Class) ClassRegistry.lookup(Color.blue(0) + 41, (char) View.resolveSize(0, 0),
                    (ViewConfiguration.getTapTimeout() >> 16) + 4)).getField("RemoteActionCompatParcelizer").get(null);
            View[] titleViews = {titleView};
            try {
                java.lang.Object[] args = {this, titleFont, titleViews};
                ((java.lang.Class) ClassRegistry.lookup(41 - (android.os.Process.myPid() >> 22),
                        (char) Gravity.getAbsoluteGravity(0, 0), 3 - TextUtils.indexOf("", '0', 0, 0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int bodyFontClassId = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40;
            char bodyFontClassKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            java.lang.Object bodyFont = ((java.lang.Class) ClassRegistry.lookup(bodyFontClassId, bodyFontClassKey,
                    5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).getField("read").get(null);
            // The body group covers the tip label, the input, all three percent buttons and the
            // payment label.
            View[] bodyViews = {tipLabel, tipInput, percentOneView, percentTwoView, percentThreeView, paymentLabel};
            try {
                java.lang.Object[] args = {this, bodyFont, bodyViews};
                int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 41;
                char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ClassRegistry.lookup(classId, classKey, 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int cardFontClassId = 41 - Color.blue(0);
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            java.lang.Object cardFont = ((java.lang.Class) ClassRegistry.lookup(cardFontClassId,
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                    5 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The amount label and the cards label share one font value.
            View[] cardViews = {amountLabel, cardsLabel};
            try {
                java.lang.Object[] args = {this, cardFont, cardViews};
                int classId = 41 - View.resolveSize(0, 0);
                char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassRegistry.lookup(classId, classKey,
                        5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.Object buttonFont = ((java.lang.Class) ClassRegistry.lookup(41 - Color.alpha(0),
                    (char) (android.os.Process.getGidForName("") + 1),
                    4 - (ViewConfiguration.getPressedStateDuration() >> 16))).getField("RemoteActionCompatParcelizer")
                    .get(null);
            View[] buttonViews = {submitButton};
            try {
                java.lang.Object[] args = {this, buttonFont, buttonViews};
                int classId = 41 - TextUtils.getOffsetAfter("", 0);
                char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) ClassRegistry.lookup(classId, classKey,
                        5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Fills the screen from the intent and from resources, then attaches the editor listener and
     * the input filter to the tip field.
     */
    private void setupContent() {

        Intent intent = getIntent();
        // When no intent exists, the field defaults stay in place: an empty subTotal, an empty
        // paymentType and an empty card list.
        if (getIntent() != null) {
            subTotal = intent.getStringExtra("subTotal");
            savedCards = intent.getStringArrayListExtra("savedCardList");
            paymentType = intent.getStringExtra("paymentType");
        }

        if (isCatering) {
            cardsLabel.setVisibility(View.GONE);
            cardListView.setVisibility(View.GONE);
        } else {
            // The saved-card list is shown only when cards exist and paymentType equals
            // creditCard, ignoring case. Otherwise the cash container shows a payment label
            // instead.
            if (savedCards != null && savedCards.size() > 0 && paymentType.equalsIgnoreCase("creditCard")) {
                cardsLabel.setVisibility(View.VISIBLE);
                cashContainer.setVisibility(View.GONE);
                savedCardAdapter = new SavedCardAdapter(this, savedCards, screenWidth, screenHeight);
                androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
                cardListView.setLayoutManager(layoutManager);
                cardListView.setAdapter(savedCardAdapter);

            } else {
                hasGiftCard = paymentType.contains("Gift Card");
                // CASH in any case shows the localized cash string, and creditCard with no saved
                // cards shows Credit Card. Any other type is shown as given, so Gift Card appears
                // as it is and also sets hasGiftCard.
                paymentLabel.setText(paymentType.equalsIgnoreCase("cash") ? getString(R.string.cash) : paymentType.equalsIgnoreCase("creditCard") ? "Credit Card" : paymentType);
                cashContainer.setVisibility(View.VISIBLE);
                // Removes any adapter, so no card rows are shown in the cash layout.
                cardListView.setAdapter(null);
            }
        }

        // Each label reads, for example, 15% for a value of 15. With a value of zero or less, the
        // label keeps its layout text. Both branches below leave the label visible.
        percentOne = getResources().getInteger(R.integer.tip_percent_one);
        percentTwo = getResources().getInteger(R.integer.tip_percent_two);
        percentThree = getResources().getInteger(R.integer.tip_percent_three);


        if (percentOne > 0) {
            percentOneView.setText(percentOne + "%");
            percentOneView.setVisibility(View.VISIBLE);
        } else {
            percentOneView.setVisibility(View.VISIBLE);
        }

        if (percentTwo > 0) {
            percentTwoView.setText(percentTwo + "%");
            percentTwoView.setVisibility(View.VISIBLE);
        } else {
            percentTwoView.setVisibility(View.VISIBLE);
        }

        if (percentThree > 0) {
            percentThreeView.setText(percentThree + "%");
            percentThreeView.setVisibility(View.VISIBLE);
        } else {
            percentThreeView.setVisibility(View.VISIBLE);
        }

        // When the keyboard's Done action fires, a non-empty amount is parsed and replaced with
        // the text that a static write(double) formatter returns, and the cursor moves to the end.
        tipInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {

                        String tipAmount = tipInput.getText().toString().trim();
                        if (!tipAmount.equals("")) {
                            // A lone dot passes the input filter, but Double.parseDouble would
                            // throw on it, so it is left as it is.
                            if (!tipAmount.equals(".")) {
                                double parsedAmount = java.lang.Double.parseDouble(tipAmount);
                                CharSequence formattedAmount;
                                try {
                                    java.lang.Object[] args = {parsedAmount};
                                    formattedAmount = (CharSequence) ((java.lang.Class) ClassRegistry.lookup(41 - Color.argb(0, 0, 0, 0),
                                            (char) View.resolveSize(0, 0), 4 - View.MeasureSpec.getSize(0)))
                                            .getMethod("write", double.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Text set from code also passes through the input filter
                                // installed below. A formatted value that breaks the digit limits
                                // is rejected just as typed input would be.
                                tipInput.setText(formattedAmount);

                                String finalAmount = tipInput.getText().toString().trim();
                                tipInput.setSelection(finalAmount.length());
                            }
                        }
                    }
                    // Returning false tells the framework the action was not consumed, so the
                    // default Done handling still runs.
                    return false;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            }
        });

        // Installed once here. It limits both typed text and text set from code.
        tipInput.setFilters(new InputFilter[]{decimalFilter});
    }

    /**
     * Percent taps fill the input from subTotal. Submit validates and sends. Close calls a static
     * method with this activity.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v == closeButton) {
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ClassRegistry.lookup(41 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) KeyEvent.getDeadChar(0, 0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else if (v == percentOneView) {
                fillPercentAmount(percentOne);
            } else if (v == percentTwoView) {
                fillPercentAmount(percentTwo);
            } else if (v == percentThreeView) {
                fillPercentAmount(percentThree);
            } else if (v == submitButton) {
                submit();

            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }


    /**
     * amount will be calculated and display based on the percentage given
     *
     * @param percent
     */

    private void fillPercentAmount(int percent) {
        // Float.valueOf throws when subTotal is empty, null or not numeric, so a percent tap needs
        // a numeric subTotal extra.
        float totalval = java.lang.Float.valueOf(subTotal);
        // Example: a subTotal of "40.00" at 15 gives 6.0, shown as "6.00". Format uses the US
        // locale. A zero or negative result leaves the field unchanged.
        float value = (totalval / 100) * percent;
        if (value > 0.0f) {
            tipInput.setText("" + String.format(Locale.US, "%.2f", value));
            tipInput.setSelection(tipInput.getText().length());
        }
    }

    /**
     * Accepts an edit only if the text it would produce still matches the allowed amount pattern.
     */
    InputFilter decimalFilter = new InputFilter() {
        final int maxIntegerDigits = 3;
        final int maxDecimalDigits = 2;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the text the field would hold after the edit by splicing the new characters
            // over the replaced range of the current text.
            StringBuilder sb = new StringBuilder(dest);
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            // The pattern allows an optional integer part of 1 to 3 digits and an optional dot
            // followed by up to 2 digits. It accepts 123.45, .5, a lone dot and empty text, and
            // rejects 1234 and 12.345.
            if (!sb.toString().matches("(([0-9]{1})([0-9]{0,2})?)?(\\.[0-9]{0,2})?")) {
                // An insertion that fails returns empty text, which drops it. A deletion that
                // fails returns the removed span, which puts it back. For example, deleting the
                // dot from 123.4 would give 1234, so the dot is restored.
                return source.length() == 0 ? dest.subSequence(dstart, dend) : "";
            }
            // null keeps the edit exactly as the user made it.
            return null;
        }
    };

    /**
     * validation for tip amount
     */

    private void submit() {
        try {
            // Because of the input filter, the text here holds only digits and at most one dot, so
            // parseDouble can fail only on a lone dot, which is tested first.
            String amount = tipInput.getText().toString().trim();
            if (amount.length() == 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.enter_tip_amount), Toast.LENGTH_SHORT)
                        .show();
                tipInput.requestFocus();

            } else if (amount.equals(".") || java.lang.Double.parseDouble(amount) == 0) {
                // Covers a lone dot and values such as 0 or 0.00, which parse to zero.
                Toast.makeText(getApplicationContext(), getString(R.string.enter_tip_amount), Toast.LENGTH_SHORT)
                        .show();
                tipInput.requestFocus();

            } else {

                JSONObject itemObject;
                boolean isNetwork;
                try {
                    java.lang.Object[] args = {this};
                    // The static method takes a Context and must return a Boolean telling whether
                    // a network connection is available. Without one, only a toast is shown.
                    Method method = ((java.lang.Class) ClassRegistry.lookup((ViewConfiguration.getPressedStateDuration() >> 16)
                            + 41, (char) Color.green(0), KeyEvent.keyCodeFromString("") + 4))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class);
                    itemObject = null;
                    isNetwork = (Boolean) method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Progress is shown before the request branch. Every branch that sends a request
                // relies on the reply path calling dismissDialogs.
                if (isNetwork) {
                    showProgress();
                    if (isCatering) {
                        // The stored catering request is parsed, and the tip is added to it under
                        // gratuity as a string. If parsing fails, the trace is printed and
                        // itemObject stays null.
                        String cateringRequest = sessionStore.getString("catering_item_request");
                        if (cateringRequest != null && !cateringRequest.isEmpty()) {
                            try {
                                itemObject = new JSONObject(cateringRequest.toString());
                                itemObject.put("gratuity", amount);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Calls a request method on paymentHandler with the basket id and the
                            // request object. The Boolean it returns is unboxed and otherwise
                            // ignored.
                            java.lang.Object obj = paymentHandler;
                            String basketId = getBasketId();
                            try {
                                java.lang.Object[] args = {basketId, itemObject};
                                ((Boolean) ((java.lang.Class) ClassRegistry.lookup(25 - KeyEvent.getDeadChar(0, 0),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        4 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("MediaBrowserCompat$MediaItem", String.class, JSONObject.class)
                                        .invoke(obj, args)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // With no stored catering request, nothing is sent, so the progress
                            // just shown is closed here.
                            dismissDialogs();
                        }
                    } else {
                        if (manualTipEnabled) {
                            // Flags the tip in the session and returns the raw field text as
                            // OdTipValue, with tipManual set to true, to the calling activity.
                            sessionStore.putBoolean("tip_applied", true);
                            Intent intent = new Intent();
                            intent.putExtra("OdTipValue", tipInput.getText().toString());
                            intent.putExtra("tipManual", true);
                            setResult(RESULT_OK, intent);
                            finish();

                        } else {

                            // Sends a request holding the amount as a string, for example 6.00,
                            // through a second paymentHandler method. The reply comes back tagged
                            // add_tip_tag.
                            String basketId = sessionStore.getString("BasketID");
                            JSONObject request = new JSONObject();
                            try {
                                request.put("amount", amount);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            java.lang.Object obj = paymentHandler;
                            try {
                                java.lang.Object[] args = {basketId, request};
                                int classId = TextUtils.indexOf("", "", 0) + 25;
                                char classKey = (char) Color.red(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((Boolean) ((java.lang.Class) ClassRegistry.lookup(classId, classKey,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", String.class, JSONObject.class)
                                        .invoke(obj, args)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }

                } else {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * get the basket id from session
     *
     * @return the basket id
     */

    public String getBasketId() {
        // Returns whatever the session holds under BasketID. The non-catering path in submit reads
        // the same key directly.
        return sessionStore.getString("BasketID");
    }

    /**
     * Routes replies by tag. Tags other than the two handled are ignored. Both routes pass false
     * for isError, and a null o would throw on toString.
     */
    @Override
    public <T> void onCallback(T o, String callbackName) {

        switch (callbackName) {
            case "delete_basket_item_tag":
                handleBasketItem(o.toString(), false);
                break;
            case "add_tip_tag":
                handlePaymentType(o.toString(), false);
                break;
        }
    }

    /**
     * Parses the reply into a ToolbarState and calls a static read method. It then finishes with
     * RESULT_OK only when a looked-up order type is the same reference as
     * StatusCodes.OrderType.MM. Otherwise the activity stays open.
     */
    private void handleBasketItem(String response, boolean isError) {
        try {
            dismissDialogs();
            if (!isError) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // A reply that is not valid JSON lands in the JSONException handler below,
                        // so nothing after the parse runs.
                        ToolbarState state = OrderParser2.parse(new JSONObject(response));
                        try {
                            ((java.lang.Class) ClassRegistry.lookup(KeyEvent.normalizeMetaState(0) + 21,
                                    (char) (-1 - android.os.Process.getGidForName("")),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 4)).getMethod("read", null)
                                    .invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        java.lang.Object orderType;
                        try {
                            // The static no-argument method returns the current order type, which
                            // is compared by reference below.
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            orderType = ((java.lang.Class) ClassRegistry.lookup(21
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (char) Color.green(0), 4 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("IconCompatParcelizer", null).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // For the matching type, the parsed state is passed with this Context to a
                        // static method before the activity closes with an empty result intent.
                        if (orderType == StatusCodes.OrderType.MM) {
                            try {
                                java.lang.Object[] args = {this, state};
                                int classId = 41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((java.lang.Class) ClassRegistry.lookup(classId,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        4 - View.MeasureSpec.getSize(0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                                ToolbarState.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();

                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();

            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Closes any progress first, then hands the raw result and this Context to a static handler.
     */
    @Override
    public void onCallbackResult(java.lang.Object result, String name) {
        try {
            dismissDialogs();
            try {
                java.lang.Object[] args = {this, result};
                ((java.lang.Class) ClassRegistry.lookup((ViewConfiguration.getWindowTouchSlop() >> 8) + 41,
                        (char) TextUtils.indexOf("", "", 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The parsed object is not read. Parsing only checks that the reply is JSON. A valid reply
     * sets payment_type_selected and goes back, and any exception leaves the screen open with the
     * flag unset.
     */
    private void handlePaymentType(String response, boolean isError) {
        dismissDialogs();
        if (!isError) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    sessionStore.putBoolean("payment_type_selected", true);
                    onBackPressed();

                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            }
        }
    }


    /**
     * display loading progress
     */

    private void showProgress() {
        try {
            // Shows the confirm dialog when both flags are set. Otherwise it builds a progress
            // dialog through a static factory from message and title resource ids.
            if (useConfirmDialog && confirmDialogEnabled) {
                if (confirmDialog != null) {
                    confirmDialog.show();
                }
            } else {
                try {

                    int progressMessage = R.string.progress_message;
                    int progressTitle = R.string.progress_title;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = {this, progressMessage, progressTitle};
                        dialog = (ProgressDialog) ((java.lang.Class) ClassRegistry.lookup(41 + (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                4 + View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                        int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;

                    // The dialog cannot be cancelled by back or by a touch outside it, so it stays
                    // up until dismissDialogs runs on a reply.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Can be called whether or not anything is showing. It uses the same flag test as showProgress
     * to pick which dialog to close.
     */
    private void dismissDialogs() {
        if (useConfirmDialog && confirmDialogEnabled) {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null &&
                        progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Cleared so that a later showProgress builds a new dialog instead of reusing
                    // this one.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a string from the table. The first byte is seed * 2 + 97, and each later byte adds
     * the next table entry minus 7, reading from offset + 5 onward. The result has lengthCode * 8
     * + 18 bytes, so a lengthCode of 0 gives 18 bytes.
     */
    private static String decode(int offset, byte lengthCode, int seed) {
        int value = seed * 2 + 97;
        int length = lengthCode * 8 + 18;
        int position = offset + 4;
        byte[] table = DECODE_TABLE;
        byte[] output = new byte[length];
        int count;
        if (table == null) {
            count = 0;
            value = value + position - 7;
        } else {
            count = 0;
        }

        while (true) {
            // The current value is stored before any table entry is read. A string of length n
            // therefore consumes n - 1 table entries.
            int next = count + 1;
            output[count] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor makes each char from its byte's low 8 bits,
                // with a zero high byte.
                return new String(output, 0);
            }
            position++;
            byte delta = table[position];
            count = next;
            value = value + delta - 7;
        }
    }

    /**
     * A third check runs before the base context is attached. It has an 1880 ms reuse window and
     * its own cached fields in ContextCheck.
     */
    @Override
    public void attachBaseContext(Context context) {

        Context base = context;

        long lastCheckTime = ContextCheck.tipActivityCheckTime;
        IntegrityResult result;

        // Reused results skip the application-context lookup. In that case base stays as the
        // context passed in, and it is not used again.
        if (lastCheckTime != -1L && lastCheckTime + 1880L >= android.os.SystemClock.elapsedRealtime()) {
            result = ContextCheck.tipActivityResult;
        } else {


            if (context != null) {
                base = context.getApplicationContext();
            }

            // Without an application context, the check is skipped and the context is attached at
            // once.
            if (base != null) {

                result = ContextCheck.runCheck(base, hashCode(), 32, new CheckConfig(-1694000183));
                ContextCheck.tipActivityResult = result;
                ContextCheck.tipActivityCheckTime = android.os.SystemClock.elapsedRealtime();
            } else {
                super.attachBaseContext(context);
                return;
            }
        }
        int e2 = result.expectedValue();
        int e3 = result.actualValue();
        // Shows how the failure path ends. (e3 - 1) * e3 is a product of consecutive integers and
        // so even, which makes the divisor 0. For example, e3 = 7 gives 6 * 7 % 2 = 0, and 7 / 0
        // throws ArithmeticException.
        if (e3 != e2) {
            new CheckFailureReport(e3, e2, CheckKind.CONTEXT);
            // forces a crash when the check fails
            Toast.makeText(null, e3 / ((e3 - 1) * e3 % 2), Toast.LENGTH_SHORT).show();
        }
        // Reached only after a matching result, so a failed check leaves the activity without a
        // base context.
        super.attachBaseContext(context);
    }

    /**
     * These overrides and the two lifecycle methods below pass straight to the superclass. The
     * checks and setup code call them through this class.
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(e), which
        // tells the compiler that path ends there.
        throw (T) thrown;
    }

}
