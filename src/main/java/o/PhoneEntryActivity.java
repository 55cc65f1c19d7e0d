/*
 * Collects a customer's phone number during payment and then forwards the payment data it was
 * launched with to AccountSession. onCreate first runs two guard checks whose results are cached
 * for about two seconds. It then inflates the layout, builds a controller by reflection and calls
 * initViews, adjustLayout, setClickListeners, setupViews, showPaymentContainer and setupPhoneInput
 * in that order. setupPhoneInput formats typing, pre-fills the number from the session store or
 * requests it through the controller, and copies intent extras into fields. onClick later
 * validates the number, saves it under "MobileNumber" and rebuilds an intent from those fields.
 * Many helpers are classes returned by ClassTable.read and called through reflection.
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
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;
import app.CheckConfig;

/**
 * Serves as the click listener for its own back, help and submit buttons, and as the
 * DialogListener handed to the controller; request results arrive in onResponse and onError.
 */
public class PhoneEntryActivity extends RestaurantActivity implements View.OnClickListener, DialogListener {

    /**
     * Read from the "Store" extra on every path that has an intent and forwarded unchanged on
     * submit.
     */
    private StoreInfo store;
    /**
     * A screenType equal to "Cash", ignoring case, selects the cash branches.
     * multiplePaymentDetails is also filled in the credit card branches, while
     * multiplePaymentDetails2 is read only for Cash. The gift card number and PIN are read only in
     * the default flow's non-credit branch.
     */
    private String screenType, multiplePaymentDetails, multiplePaymentDetails2, giftCardNumber, giftCardPinNumber, newCreditCardDetails;
    /**
     * Saved-card account from the "Account" extra; it is read only in the default flow when
     * IsCreditCard is true and IsNewCard is false.
     */
    private OrderDetails account;
    /**
     * Read and forwarded only when IsOnlyGift is true, in the default flow.
     */
    private String giftCardDetails;
    /**
     * Read and forwarded only when isOnlyCash is true.
     */
    private String singlePaymentDetails;
    /**
     * Filled alongside account, only for a saved card in the default flow.
     */
    private String oldCreditCardDetails;
    /**
     * New-card data used by the default flow; the alternate flow stores CardInfo in cardInfoHolder
     * instead.
     */
    private CardModels.NewCardInfo cardInfo;
    /**
     * Set only in the default flow's non-credit branch and forwarded in the gift card intent.
     */
    private GiftCardModels.GiftCardInfo giftCardInfo;
    private boolean isNewGiftCard;
    /**
     * The alternate credit flow parses this from a String extra, and the default non-credit flow
     * reads it as a double with default 0.0. On every other path it stays 0.0.
     */
    private double payableTotal;
    /**
     * Read only in the default non-credit branch; the alternate cash path forwards it anyway, so
     * there it is 0.0.
     */
    private double giftBalance;
    /**
     * Both start as "" but are overwritten by getStringExtra, which yields null when the extra is
     * absent. The alternate flow never reads creditCardSuffix, so there it keeps "".
     */
    private String giftCardSuffix = "", creditCardSuffix = "";
    /**
     * Chooses between the new-card and saved-card extras, both when reading the intent and when
     * building the next one.
     */
    private boolean isNewCard;
    /**
     * Created in onCreate. Holds the "MobileNumber" entry that getMobileNumber reads and that
     * saveMobileNumber and onClick write.
     */
    SessionStore sessionStore;
    /**
     * Created lazily by showLoading and set back to null by dismissDialogs after it is dismissed.
     */
    private ProgressDialog progressDialog;
    /**
     * Static reference to the most recently created instance; it is assigned in onCreate right
     * after the controller is built.
     */
    public static Activity currentActivity;
    /**
     * showLoading and dismissDialogs use paymentDialog only when both flags are true, and
     * progressDialog otherwise.
     */
    boolean isTablet, showCustomDialog;
    /**
     * Returned by a reflective factory in initViews; dismissDialogs clears it after its first
     * dismissal.
     */
    Dialog paymentDialog;
    /**
     * isOnlyGift is read only in the default flow.
     */
    private boolean isCreditCard, isOnlyCash, isOnlyGift;
    /**
     * Width and height are captured in onCreate before adjustLayout, which derives every dimension
     * from them.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Built reflectively in onCreate; setupPhoneInput calls a write(String) method on it to
     * request the stored contact details.
     */
    java.lang.Object controller;
    RelativeLayout headerLayout;
    ImageView backButton;
    TextView titleText;
    ImageView helpButton;
    TextView hintText;
    TextView messageText;
    TextView subtitleText;
    ImageView logoImage;
    EditText phoneInput;
    TextView submitButton;
    TextView errorText;
    LinearLayout container;
    /**
     * Holds the "CardInfo" extra in the alternate flow only.
     */
    PaymentCard cardInfoHolder;
    /**
     * Holds the same text as the "GiftCardDetails" extra key used by setupPhoneInput and onClick.
     */
    public static final java.lang.Object GIFT_CARD_TAG;
    static {
        GIFT_CARD_TAG = "GiftCardDetails";
    }

    /**
     * Source table for decode; its element at index 8 also supplies the arguments passed to decode
     * in onCreate.
     */
    public static final byte[] ENCODED_NAMES = {125, -77, -17, 33, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
            -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
            -5, -26, 4, -13, -6};

    public static final int CALLBACK_CODE;
    static {
        CALLBACK_CODE = 96;
    }

    /**
     * Both guard checks run before super.onCreate, so a mismatch stops creation before any view
     * exists. Any throwable escaping the body, checked or not, is rethrown through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity check, cached for a short time
            long lastIntegrityCheck = IntegrityGuard.lastCheckTime;
            // Labeled block, so that a missing context skips the remaining check with break
            // instead of failing.
            integrityCheck: {
                IntegrityResult integrityResult;
                if (lastIntegrityCheck != -1L && lastIntegrityCheck + 1971L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityGuard.cachedResult;
                } else {
                    // getBaseContext returns null until attachBaseContext has attached one.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Obtain a context through reflection when none is attached yet
                        byte[] table = PhoneEntryActivity.ENCODED_NAMES;
                        // decode produces both a class name and a method name from ENCODED_NAMES,
                        // with arguments derived from element 8. The method is invoked statically
                        // with no arguments and its result is cast to Context.
                        byte classOffset = (byte) (table[8] + 1);
                        byte classStart = (byte) -table[8];
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decode(classOffset,
                                classStart, (byte) (classStart - 1)));
                        byte[] methodTable = PhoneEntryActivity.ENCODED_NAMES;
                        byte methodOffset = (byte) -methodTable[8];
                        baseContext = (Context) contextClass.getMethod(decode(methodOffset,
                                (byte) (methodOffset - 1), (byte) -methodTable[8])).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check itself receives the application context, not the activity.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context available, the check is skipped and creation continues.
                        break integrityCheck;
                    }
                    // The fresh result and its time are written to static fields of
                    // IntegrityGuard, so every instance within the window shares them.
                    integrityResult = IntegrityGuard.check(baseContext, hashCode());
                    IntegrityGuard.cachedResult = integrityResult;
                    IntegrityGuard.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.getExpected();
                int actual = integrityResult.write();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INTEGRITY);
                    // On a mismatch this always throws before the toast is built.
                    // actual*(actual-1) is a product of consecutive integers and therefore even,
                    // so the index is 0 - 1 = -1. A negative actual already throws when the array
                    // is created, and zero throws at values[-1].
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // Certificate check, cached for a short time
            long lastCertificateCheck = CertificateGuard.lastCheckTime;
            certificateCheck: {
                IntegrityResult certificate;
                // Same caching scheme as above, with a 2011 ms window and the static fields of
                // CertificateGuard.
                if (lastCertificateCheck != -1L && lastCertificateCheck + 2011L >= android.os.SystemClock.elapsedRealtime()) {
                    certificate = CertificateGuard.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = PhoneEntryActivity.ENCODED_NAMES;
                        byte classOffset = (byte) (table[8] + 1);
                        byte classStart = (byte) -table[8];
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decode(classOffset,
                                classStart, (byte) (classStart - 1)));
                        byte[] methodTable = PhoneEntryActivity.ENCODED_NAMES;
                        byte methodOffset = (byte) -methodTable[8];
                        baseContext = (Context) contextClass.getMethod(decode(methodOffset,
                                (byte) (methodOffset - 1), (byte) -methodTable[8])).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    certificate = CertificateGuard.check(baseContext, hashCode(), 4);
                    CertificateGuard.cachedResult = certificate;
                    CertificateGuard.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = certificate.getExpected();
                int actual = certificate.write();
                if (actual != expected) {
                    // Unlike the first check, this report also carries the read() and getDigest()
                    // values of the result.
                    List<String> details = new ArrayList<>();
                    details.add(certificate.read());
                    details.add(certificate.getDigest());
                    new TamperReport(actual, expected, TamperType.CERTIFICATE, details);
                    // Ends creation by the same even-product indexing as the first check.
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // Reached only when both checks matched or were skipped for lack of a context.
            super.onCreate(savedInstanceState);
            setTheme(R.style.app_theme);
            // The layout must be set before initViews, because findViewById returns null without
            // it.
            setContentView(R.layout.activity_phone_entry);
            this.sessionStore = new SessionStore(this);
            // Must precede adjustLayout, which scales every view from these two values.
            this.screenWidth = getScreenWidth();
            this.screenHeight = getScreenHeight();
            String simpleName = getClass().getSimpleName();
            java.lang.Object createdController;
            // The controller class comes from ClassTable.read and is built through its (Context,
            // DialogListener, String) constructor. It receives this activity in both roles plus
            // the class's simple name.
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                createdController = ((java.lang.Class) ClassTable.read(TextUtils.lastIndexOf("", '0', 0) + 10,
                        (char) TextUtils.getTrimmedLength(""), TextUtils.lastIndexOf("", '0') + 9))
                        .getDeclaredConstructor(Context.class, DialogListener.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps a failure inside the invoked code in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and a throwable without a
                // cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.controller = createdController;
            currentActivity = this;
            // initViews has to come first, because every later step dereferences the view fields
            // it assigns.
            initViews();
            adjustLayout();
            setClickListeners();
            setupViews();
            showPaymentContainer();
            // Runs last, since it may start a request through the controller and show the dialog
            // that initViews obtained.
            setupPhoneInput();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Binds the views and obtains the tablet flag and the custom dialog. Several steps call static
     * methods on classes from ClassTable.read, and each unwraps invocation failures the same way
     * onCreate does.
     */
    private void initViews() {
        try {
            this.headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            this.backButton = (ImageView) findViewById(R.id.back_button);
            this.titleText = (TextView) findViewById(R.id.title_text);
            this.helpButton = (ImageView) findViewById(R.id.help_button);
            this.hintText = (TextView) findViewById(R.id.hint_text);
            this.messageText = (TextView) findViewById(R.id.message_text);
            this.subtitleText = (TextView) findViewById(R.id.subtitle_text);
            this.logoImage = (ImageView) findViewById(R.id.logo_image);
            this.phoneInput = (EditText) findViewById(R.id.phone_input);
            // The button's current label is read here so it can be passed along with the view to
            // write.
            TextView button = (TextView) findViewById(R.id.submit_button);
            this.submitButton = button;
            String buttonLabel = button.getText().toString();
            try {
                // Calls a static write(View, String, String, boolean) with the button, its label,
                // the text "button" and false.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = buttonLabel;
                args[0] = button;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassTable.read(45
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.titleText.setText(getString(R.string.phone_entry_title));
            this.errorText = (TextView) findViewById(R.id.error_text);
            boolean tablet;
            try {
                // A static read(Activity) supplies the tablet flag. The Boolean result is unboxed,
                // so a null return throws NullPointerException.
                java.lang.Object[] args = {this};
                int index = 45 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                tablet = (Boolean) ((java.lang.Class) ClassTable.read(index,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        3 - ExpandableListView.getPackedPositionChild(0L))).getMethod("read", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.isTablet = tablet;
            this.showCustomDialog = getResources().getBoolean(R.bool.use_custom_dialog);
            Dialog dialog;
            try {
                // A static method with the name "PlaybackStateCompat$CustomAction" takes a Context
                // and returns the Dialog kept in paymentDialog.
                java.lang.Object[] args = {this};
                int index = 45 - View.MeasureSpec.makeMeasureSpec(0, 0);
                char key = (char) KeyEvent.getDeadChar(0, 0);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                dialog = (Dialog) ((java.lang.Class) ClassTable.read(index, key,
                        5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.paymentDialog = dialog;
            this.container = (LinearLayout) findViewById(R.id.payment_container);
            TextView title = this.titleText;
            String titleString = getString(R.string.phone_entry_title);
            try {
                // Same write call as for the button, this time with the title view, its string, an
                // empty string and true.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleString;
                args[0] = title;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                int index = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 44;
                char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) ClassTable.read(index, key,
                        5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                // Returning inside the try ends the method once the call succeeds; the catch only
                // unwraps and rethrows.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sizes views as fractions of the screen, with the int casts truncating. On a 1080 x 1920
     * screen the header becomes 172 px high (0.0899 x 1920 = 172.6). The help icon becomes 93 px
     * square with 39 px side margins.
     */
    private void adjustLayout() {
        try {
            double height = this.screenHeight;
            double width = this.screenWidth;
            // Fractions of width size horizontal spacing and square icons, and fractions of height
            // size vertical spacing. For 1080 x 1920: i3 = 28, i4 = 279, i5 = 157, i6 = 134, i7 =
            // 153, i8 = 825.
            int i = (int) (0.037d * width);
            int i2 = (int) (0.0864d * width);
            int i3 = (int) (0.015d * height);
            int i4 = (int) (0.2586d * width);
            int i5 = (int) (0.0821d * height);
            int i6 = (int) (0.07d * height);
            int i7 = (int) (0.08d * height);
            int i8 = (int) (width * 0.764d);
            // Each getLayoutParams result is cast to the type of the parent in the layout. Moving
            // a view under a different parent type would throw ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
            layoutParams.height = (int) (0.0899d * height);
            this.headerLayout.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.helpButton.getLayoutParams();
            layoutParams2.setMargins(i, 0, i, 0);
            layoutParams2.width = i2;
            layoutParams2.height = i2;
            this.helpButton.setLayoutParams(layoutParams2);
            this.helpButton.requestFocus();
            ImageView help = this.helpButton;
            String description = getResources().getString(R.string.help_button_description);
            try {
                // Passes the help view, its description resource, "button" and false to the same
                // write(View, String, String, boolean) used in initViews.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = description;
                args[0] = help;
                int index = 44 - TextUtils.lastIndexOf("", '0', 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) ClassTable.read(index,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.messageText.getLayoutParams();
            layoutParams3.setMargins(0, i3, 0, 0);
            this.messageText.setLayoutParams(layoutParams3);
            // The logo stays square: width and height both use i4, which is derived from screen
            // width.
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.logoImage.getLayoutParams();
            layoutParams4.setMargins(0, i6, 0, 0);
            layoutParams4.width = i4;
            layoutParams4.height = i4;
            this.logoImage.setLayoutParams(layoutParams4);
            // Only the width and top margin of the phone field change; its height stays as the
            // layout defines it.
            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) this.phoneInput.getLayoutParams();
            layoutParams5.setMargins(0, i7, 0, 0);
            layoutParams5.width = i8;
            this.phoneInput.setLayoutParams(layoutParams5);
            // The submit button sits in a RelativeLayout, unlike the other views here, so its
            // params are cast to that type.
            RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) this.submitButton.getLayoutParams();
            layoutParams6.height = i5;
            this.submitButton.setLayoutParams(layoutParams6);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * All three buttons share onClick, which dispatches on the view id. showPaymentContainer later
     * hides the back button, so only help and submit stay tappable.
     */
    private void setClickListeners() {
        this.backButton.setOnClickListener(this);
        this.helpButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
    }

    private void setupViews() {
        try {
            // A scale of 1.2 widens the title's glyphs horizontally by 20% when stretch_title is
            // set.
            if (getResources().getBoolean(R.bool.stretch_title)) {
                this.titleText.setTextScaleX(1.2F);
            }
            int index = 40 - TextUtils.indexOf("", '0', 0);
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            // Reads the static field "RemoteActionCompatParcelizer" with get(null). Its value is
            // passed where write declares a String, so it must be a String or null, or invoke
            // throws IllegalArgumentException.
            java.lang.Object headingFont = ((java.lang.Class) ClassTable.read(index,
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                    4 - TextUtils.indexOf("", "", 0))).getField("RemoteActionCompatParcelizer").get(null);
            // First group: the title and the submit button receive the first field value.
            View[] viewArr = {this.titleText, this.submitButton};
            try {
                java.lang.Object[] objArr = new java.lang.Object[3];
                objArr[2] = viewArr;
                objArr[1] = headingFont;
                objArr[0] = this;
                ((java.lang.Class) ClassTable.read(41 - KeyEvent.keyCodeFromString(""),
                        (char) TextUtils.getOffsetBefore("", 0), View.MeasureSpec.getMode(0) + 4))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Second value: the static field "read" of the class returned by this ClassTable.read
            // call.
            java.lang.Object bodyFont = ((java.lang.Class) ClassTable.read((android.os.Process.getThreadPriority(0) + 20 >> 6)
                    + 41, (char) TextUtils.getOffsetBefore("", 0), TextUtils.lastIndexOf("", '0', 0, 0) + 5))
                    .getField("read").get(null);
            // The message, subtitle, hint and phone field all receive the second value through the
            // same write(Context, String, View[]).
            View[] viewArr2 = {this.messageText, this.subtitleText, this.hintText, this.phoneInput};
            try {
                java.lang.Object[] objArr2 = new java.lang.Object[3];
                objArr2[2] = viewArr2;
                objArr2[1] = bodyFont;
                objArr2[0] = this;
                int index2 = -16777175 - Color.rgb(0, 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ClassTable.read(index2, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        ExpandableListView.getPackedPositionType(0L) + 4))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, objArr2);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Hides the back button and shows help. It then passes this activity, the payment container
     * and the text "Payment" to a static method named
     * "MediaBrowserCompat$CustomActionResultReceiver".
     */
    private void showPaymentContainer() {
        try {
            // The back button is hidden on this screen.
            this.backButton.setVisibility(View.GONE);
            this.helpButton.setVisibility(View.VISIBLE);
            try {
                ((java.lang.Class) ClassTable.read(41 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (TextUtils.lastIndexOf("", '0') + 1), Gravity.getAbsoluteGravity(0, 0) + 4))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, LinearLayout.class,
                        String.class).invoke(null, new java.lang.Object[]{this, this.container, "Payment"});
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * Sets up the length limit and live formatting, then decides how to pre-fill the number.
     * Finally it copies the intent extras of either the alternate or the default flow into the
     * fields that onClick forwards.
     */
    private void setupPhoneInput() {
        try {
            // The filter counts the separators the watcher inserts, so phone_max_length must leave
            // room for them: "(555) 123-4567" holds 10 digits in 14 characters.
            this.phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.phone_max_length))});
            // Formats the number as (xxx) xxx-xxxx while typing
            this.phoneInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String obj = PhoneEntryActivity.this.phoneInput.getText().toString();
                    int length = PhoneEntryActivity.this.phoneInput.getText().length();
                    // When the text ends with a dash or a space the whole pass is skipped,
                    // including the error view update.
                    if (!obj.endsWith("-") && !obj.endsWith(" ")) {
                        // The first character gets an opening parenthesis in front of it, unless
                        // one is already there.
                        if (length == 1) {
                            if (!obj.contains("(")) {
                                StringBuilder obj2 = new StringBuilder(obj).insert(obj.length() - 1, "(");
                                PhoneEntryActivity.this.phoneInput.setText(obj2.toString());
                                PhoneEntryActivity.this.phoneInput.setSelection(PhoneEntryActivity.this.phoneInput.getText().length());
                            }
                        } else if (length == 5) {
                            if (!obj.contains(")")) {
                                StringBuilder obj3 = new StringBuilder(obj).insert(obj.length() - 1, ")");
                                PhoneEntryActivity.this.phoneInput.setText(obj3.toString());
                                PhoneEntryActivity.this.phoneInput.setSelection(PhoneEntryActivity.this.phoneInput.getText().length());
                            }
                        } else if (length == 6) {
                            StringBuilder obj4 = new StringBuilder(obj).insert(obj.length() - 1, " ");
                            PhoneEntryActivity.this.phoneInput.setText(obj4.toString());
                            PhoneEntryActivity.this.phoneInput.setSelection(PhoneEntryActivity.this.phoneInput.getText().length());
                        } else if (length == 10) {
                            if (!obj.contains("-")) {
                                if (!obj.contains("(")) {
                                    // Separators are inserted at indexes 0, 4, 5, 9 and 14 in
                                    // sequence, each index counted on the already grown text. No
                                    // selection is set on this path.
                                    StringBuilder obj5 = new StringBuilder(obj).insert(0, "(");
                                    StringBuilder insert = obj5.insert(4, ")");
                                    StringBuilder obj6 = insert.insert(5, " ").insert(9, "-").insert(14, "-");
                                    PhoneEntryActivity.this.phoneInput.setText(obj6.toString());
                                } else {
                                    StringBuilder obj7 = new StringBuilder(obj).insert(obj.length() - 1, "-");
                                    PhoneEntryActivity.this.phoneInput.setText(obj7.toString());
                                    PhoneEntryActivity.this.phoneInput.setSelection(PhoneEntryActivity.this.phoneInput.getText().length());
                                }
                            }
                        } else if (length == 15) {
                            if (obj.contains("-")) {
                                StringBuilder obj8 = new StringBuilder(obj).insert(obj.length() - 1, "-");
                                PhoneEntryActivity.this.phoneInput.setText(obj8.toString());
                                PhoneEntryActivity.this.phoneInput.setSelection(PhoneEntryActivity.this.phoneInput.getText().length());
                            }
                        } else if (length == 18 && obj.contains("-")) {
                            StringBuilder obj9 = new StringBuilder(obj).insert(obj.length() - 1, "-");
                            PhoneEntryActivity.this.phoneInput.setText(obj9.toString());
                            PhoneEntryActivity.this.phoneInput.setSelection(PhoneEntryActivity.this.phoneInput.getText().length());
                        }

                        // On API 25 and below the error view is shown whenever the field is
                        // non-empty and hidden when it is empty. Newer versions never change it
                        // here.
                        if (Build.VERSION.SDK_INT <= 25) {
                            if (!PhoneEntryActivity.this.phoneInput.getText().toString().equals("")) {
                                PhoneEntryActivity.this.errorText.setVisibility(View.VISIBLE);
                            } else {
                                PhoneEntryActivity.this.errorText.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            });
            boolean available;
            try {
                java.lang.Object[] args = {this};
                // A static method named "MediaBrowserCompat$SearchResultReceiver" taking a Context
                // returns the Boolean that gates the pre-fill. When it is false, only
                // no_connection_message is shown.
                available = (Boolean) ((java.lang.Class) ClassTable.read(40
                        - (byte) KeyEvent.getModifierMetaStateMask(), (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                        (ViewConfiguration.getTapTimeout() >> 16) + 4))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                // The first call's result is discarded; the second call decides.
                getMobileNumber();
                // An empty stored number starts a request only in the default flow; the alternate
                // flow leaves the field blank.
                if (getMobileNumber().equalsIgnoreCase("")) {
                    if (!getResources().getBoolean(R.bool.is_alternate_flow)) {
                        // The loading dialog opens before the request; showMessage dismisses it
                        // when onResponse or onError handles the reply.
                        showLoading();
                        java.lang.Object requestController = this.controller;
                        java.lang.Object request;
                        try {
                            // A static read(Context) builds the argument. It is passed to
                            // write(String), which is looked up on a class from ClassTable.read
                            // but invoked on the controller instance, so the controller must be an
                            // instance of that class. The Boolean result is discarded.
                            java.lang.Object[] args = {this};
                            int index = 41 - View.MeasureSpec.getMode(0);
                            char key = (char) (android.os.Process.getGidForName("") + 1);
                            float length = PointF.length(0.0F, 0.0F);
                            request = ((java.lang.Class) ClassTable.read(index, key,
                                    4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getMethod("read", Context.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            java.lang.Object[] args = {request};
                            float minVolume = AudioTrack.getMinVolume();
                            int index = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9;
                            char key = (char) (android.os.Process.myTid() >> 22);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Boolean) ((java.lang.Class) ClassTable.read(index, key,
                                    9 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("write", String.class).invoke(requestController, args)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // A stored number is formatted with US rules. This setText also runs the
                    // watcher, and the cursor is then moved to the end.
                    this.phoneInput.setText(PhoneNumberUtils.formatNumber(getMobileNumber(), "US"));
                    if (this.phoneInput.getText().length() > 0) {
                        this.phoneInput.setSelection(this.phoneInput.getText().length());
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_connection_message), Toast.LENGTH_SHORT).show();
            }
            // Without an intent, every field keeps its default value.
            Intent intent = getIntent();
            if (intent != null) {
                // The alternate flow reads Store unconditionally and keeps card data in
                // cardInfoHolder.
                if (getResources().getBoolean(R.bool.is_alternate_flow)) {
                    this.store = (StoreInfo) intent.getSerializableExtra("Store");
                    this.isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                    this.isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
                    this.screenType = intent.getStringExtra("ScreenType");
                    if (this.isOnlyCash) {
                        this.singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
                    }
                    // Negated form of screenType equals "Cash" ignoring case; null counts as not
                    // Cash.
                    if (!(this.screenType == null || !this.screenType.equalsIgnoreCase(
                            "Cash"))) {
                        this.multiplePaymentDetails = intent.
                                getStringExtra(
                                        "multiplePaymentDetails");
                        this.multiplePaymentDetails2 = intent.
                                getStringExtra(
                                        "multiplePaymentDetails2");
                    }
                    // Both card cases read CardInfo into cardInfoHolder; only a new card also
                    // reads NewCreditCardDetails.
                    if (this.isCreditCard) {
                        this.isNewCard = intent.getBooleanExtra("IsNewCard", false);
                        if (this.isNewCard) {
                            this.cardInfoHolder = (PaymentCard) intent.getSerializableExtra("CardInfo");
                            this.newCreditCardDetails = intent.getStringExtra("NewCreditCardDetails");
                            this.multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                        } else {
                            this.cardInfoHolder = (PaymentCard) intent.getSerializableExtra("CardInfo");
                            this.multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                        }
                        // Here the total arrives as a String and is parsed, so "12.50" becomes
                        // 12.5. A missing extra makes parseDouble(null) throw
                        // NullPointerException.
                        this.payableTotal = java.lang.Double.parseDouble(intent.getStringExtra("payableTotal"));

                    }
                    this.giftCardSuffix = intent.getStringExtra("giftCardSuffixValue");
                } else {
                    // In the default flow, credit card payments read card or account data. Every
                    // other payment is read as a gift card.
                    this.isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                    this.screenType = intent.getStringExtra("ScreenType");
                    this.isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
                    this.isOnlyGift = intent.getBooleanExtra("IsOnlyGift", false);
                    if (this.isOnlyCash) {
                        this.singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
                    }
                    if (!(this.screenType == null || !this.screenType.equalsIgnoreCase("Cash"))) {
                        this.multiplePaymentDetails = intent.getStringExtra(
                                "multiplePaymentDetails");
                        this.multiplePaymentDetails2 = intent.getStringExtra(
                                "multiplePaymentDetails2");
                    }
                    if (this.isOnlyGift) {
                        this.giftCardDetails = intent.getStringExtra("GiftCardDetails");
                    }
                    if (this.isCreditCard) {
                        this.store = (StoreInfo) intent.getSerializableExtra(
                                "Store");
                        this.isNewCard = intent.getBooleanExtra("IsNewCard", false);
                        // A new card brings CardInfo and NewCreditCardDetails; a saved card brings
                        // Account and OldCreditCardDetails.
                        if (this.isNewCard) {
                            this.cardInfo = (CardModels.NewCardInfo) intent.getSerializableExtra("CardInfo");
                            this.newCreditCardDetails = intent.getStringExtra("NewCreditCardDetails");
                            this.multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                        } else {
                            this.account = (OrderDetails) intent.getSerializableExtra("Account");
                            this.oldCreditCardDetails = intent.getStringExtra("OldCreditCardDetails");
                            this.multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                        }
                    } else {
                        // Absent double extras default to 0.0, and absent string or serializable
                        // extras become null.
                        this.store = (StoreInfo) intent.getSerializableExtra(
                                "Store");
                        this.isNewGiftCard = intent.getBooleanExtra("IsNewGiftCard", false);
                        this.giftCardInfo = (GiftCardModels.GiftCardInfo) intent.getSerializableExtra("GiftCardInfo");
                        this.isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                        this.payableTotal = intent.getDoubleExtra("payableTotal", 0.0);
                        this.giftBalance = intent.getDoubleExtra("giftBalance", 0.0);
                        this.giftCardNumber = intent.getStringExtra("GiftCardNumber");
                        this.giftCardPinNumber =                                intent.getStringExtra("GiftCardPinNumber");
                    }
                    // Absent suffix extras set these fields to null, replacing their "" defaults.
                    this.giftCardSuffix = intent.getStringExtra("giftCardSuffixValue");
                    this.creditCardSuffix = intent.getStringExtra("creditCardSuffixValue");
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Replaces a null category with "clicked" and a null label with "label". It then passes this
     * activity, the constant 3 and both strings to a static method named
     * "RemoteActionCompatParcelizer".
     */
    public void trackEvent(String category, String label) {
        try {
            String category2 = category == null ? "clicked" : category;
            String label2 = label == null ? "label" : label;
            try {
                int index = 45 - Color.alpha(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassTable.read(index,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        TextUtils.indexOf("", "", 0, 0) + 4))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, String.class,
                        String.class).invoke(null, new java.lang.Object[] {this, 3, category2, label2});
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Dispatches on the view id. Ids other than back, disabled, help and submit pass through every
     * test and do nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.back_button) {
                onBackPressed();
            } else if (id == R.id.disabled_button) {
                // No action for this view
            } else {
                // Help calls a static method named "MediaBrowserCompat$CustomActionResultReceiver"
                // with this activity and returns, so the submit test below is never reached for
                // it.
                if (id == R.id.help_button) {
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int index = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40;
                        char key = (char) TextUtils.getOffsetAfter("", 0);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((java.lang.Class) ClassTable.read(index, key,
                                5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                .invoke(null, new java.lang.Object[] {this});
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (id == R.id.submit_button) {
                    // The click is recorded with the submit_click_event string and the button's
                    // label before any validation.
                    trackEvent(getResources().getString(R.string.submit_click_event), this.submitButton.getText().toString());
                    // stripSeparators keeps only dialable characters, so "(555) 123-4567" becomes
                    // "5551234567", 10 characters long.
                    String strippedNumber = PhoneNumberUtils.stripSeparators(String.valueOf(this.phoneInput.getText()));
                    if (!isValidPhone(strippedNumber)) {
                        Toast.makeText(this, getString(R.string.invalid_phone_message), Toast.LENGTH_SHORT).show();
                    } else if (strippedNumber.length() == 10) {
                        // The number is stored before navigating, so a later launch of this screen
                        // pre-fills it in setupPhoneInput.
                        this.sessionStore.putString("MobileNumber", strippedNumber);
                        if (!getResources().getBoolean(R.bool.is_alternate_flow)) {
                            Intent intent;
                            // An empty or non-Cash screenType picks the card and gift branches;
                            // "Cash", ignoring case, picks the cash branch.
                            if (TextUtils.isEmpty(this.screenType) || !this.screenType.equalsIgnoreCase("Cash")) {
                                if (this.isCreditCard) {
                                    intent = new Intent(this, AccountSession.class);
                                    intent.putExtra("Store", this.store);
                                    intent.putExtra("IsNewCard", this.isNewCard);
                                    intent.putExtra("IsCreditCard", this.isCreditCard);
                                    intent.putExtra("giftCardSuffixValue", this.giftCardSuffix);
                                    intent.putExtra("creditCardSuffixValue", this.creditCardSuffix);
                                    if (this.isNewCard) {
                                        intent.putExtra("CardInfo", this.cardInfo);
                                        intent.putExtra("NewCreditCardDetails", this.newCreditCardDetails);
                                        // multiplePaymentDetails is forwarded only when it is
                                        // non-null, in both card cases.
                                        if (this.multiplePaymentDetails != null) {
                                            intent.putExtra("multiplePaymentDetails", this.multiplePaymentDetails);
                                        }
                                    } else {
                                        intent.putExtra("Account", this.account);
                                        intent.putExtra("OldCreditCardDetails", this.oldCreditCardDetails);
                                        if (this.multiplePaymentDetails != null) {
                                            intent.putExtra("multiplePaymentDetails", this.multiplePaymentDetails);
                                        }
                                    }
                                    startActivity(intent);
                                } else {
                                    // The gift card intent forces IsCreditCard to false. Its gift
                                    // extras are forwarded even when they are null.
                                    intent = new Intent(this, AccountSession.class);
                                    intent.putExtra("payableTotal", this.payableTotal);
                                    intent.putExtra("Store", this.store);
                                    intent.putExtra("IsNewGiftCard", this.isNewGiftCard);
                                    intent.putExtra("GiftCardInfo", this.giftCardInfo);
                                    intent.putExtra("IsCreditCard", false);
                                    intent.putExtra("giftBalance", this.giftBalance);
                                    intent.putExtra("GiftCardNumber", this.giftCardNumber);
                                    intent.putExtra("GiftCardPinNumber", this.giftCardPinNumber);
                                    intent.putExtra("giftCardSuffixValue", this.giftCardSuffix);
                                    intent.putExtra("creditCardSuffixValue", this.creditCardSuffix);
                                    if (this.isOnlyGift) {
                                        intent.putExtra("GiftCardDetails", this.giftCardDetails);
                                        intent.putExtra("IsOnlyGift", this.isOnlyGift);
                                    }
                                    startActivity(intent);
                                }
                            } else {
                                intent = new Intent(this, AccountSession.class);
                                intent.putExtra("Store", this.store);
                                intent.putExtra("ScreenType", "Cash");
                                intent.putExtra("giftCardSuffixValue", this.giftCardSuffix);
                                intent.putExtra("creditCardSuffixValue", this.creditCardSuffix);
                                // Always true in this branch, since reaching it required
                                // screenType to equal "Cash" ignoring case.
                                if (this.screenType.equalsIgnoreCase("Cash")) {
                                    intent.putExtra("multiplePaymentDetails", this.multiplePaymentDetails);
                                    intent.putExtra("multiplePaymentDetails2", this.multiplePaymentDetails2);
                                }
                                if (this.isOnlyCash) {
                                    intent.putExtra("SinglePaymentDetails", this.singlePaymentDetails);
                                    intent.putExtra("isOnlyCash", true);
                                }
                                startActivity(intent);
                            }
                        } else if (getIntent() != null) {
                            if (TextUtils.isEmpty(this.screenType) || !this.screenType.equalsIgnoreCase("Cash")) {
                                // Hands the payment to AccountSession.startPayment with the store,
                                // card, new-card flag, gift suffix, total, multiple payment
                                // details and gift balance.
                                AccountSession.startPayment(this, this.store, (PaymentCard) getIntent().getSerializableExtra("CardInfo"), this.isNewCard, getIntent().getStringExtra("giftCardSuffixValue"), this.payableTotal, this.multiplePaymentDetails, this.giftBalance);
                                return;
                            }
                            // The alternate cash intent matches the default one, except that it
                            // also carries giftBalance.
                            Intent intent2 = new Intent(this, AccountSession.class);
                            intent2.putExtra("Store", this.store);
                            intent2.putExtra("ScreenType", "Cash");
                            intent2.putExtra("giftCardSuffixValue", this.giftCardSuffix);
                            intent2.putExtra("giftBalance", this.giftBalance);
                            intent2.putExtra("creditCardSuffixValue", this.creditCardSuffix);
                            if (this.screenType.equalsIgnoreCase("Cash")) {
                                intent2.putExtra("multiplePaymentDetails", this.multiplePaymentDetails);
                                intent2.putExtra("multiplePaymentDetails2", this.multiplePaymentDetails2);
                            }
                            if (this.isOnlyCash) {
                                intent2.putExtra("SinglePaymentDetails", this.singlePaymentDetails);
                                intent2.putExtra("isOnlyCash", true);
                            }
                            startActivity(intent2);

                        }
                    } else {
                        try {
                            // A static method named "MediaBrowserCompat$ItemReceiver" receives
                            // this activity and the text "Invalid phone number".
                            int index = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41;
                            char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            float minVolume = AudioTrack.getMinVolume();
                            ((java.lang.Class) ClassTable.read(index, key,
                                    4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, new java.lang.Object[] {this, "Invalid phone number"});
                        } catch (Throwable e) {
                            Throwable cause4 = e.getCause();
                            if (cause4 != null) {
                                throw cause4;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only "get_contact_details_tag" is handled and other tags are ignored; a null tag throws
     * NullPointerException. The data is used through toString, so its string form must be the JSON
     * body.
     */
    @Override
    public <T> void onResponse(T data, String requestTag) {
        if (requestTag.equals("get_contact_details_tag")) {
            showMessage(data.toString(), false);
        }
    }

    @Override
    public void onError(java.lang.Object response, String requestTag) {
        // Same tag filter as onResponse, but the response's text is shown as an error.
        if (requestTag.equals("get_contact_details_tag")) {
            showMessage(response.toString(), true);
        }
    }

    /**
     * Always dismisses the loading dialog first. A success body such as
     * {"contactdetails":"5551234567"} stores the number and shows it formatted for the device's
     * country. Empty success text changes nothing.
     */
    private void showMessage(String message, boolean isError) {
        dismissDialogs();
        if (!isError) {
            if (!TextUtils.isEmpty(message)) {
                try {
                    // A missing "contactdetails" key or a malformed body throws JSONException,
                    // which is printed. The field and the stored number are then left unchanged.
                    String contactDetails = new JSONObject(message).getString("contactdetails");
                    saveMobileNumber(contactDetails);
                    this.phoneInput.setText(PhoneNumberUtils.formatNumber(contactDetails, Locale.getDefault().getCountry()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (message == null || message.length() <= 0) {
            Toast.makeText(getApplicationContext(), getString(R.string.request_failed_message), Toast.LENGTH_SHORT).show();
        } else {
            try {
                JSONObject obj = new JSONObject(message);
                // optString returns "" when there is no "message" key, so such an error shows an
                // empty toast.
                Toast.makeText(getApplicationContext(), obj.optString("message"), Toast.LENGTH_SHORT).show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * On a tablet with showCustomDialog set, it shows paymentDialog. Otherwise it shows a
     * ProgressDialog created on first use.
     */
    private void showLoading() {
        try {
            if (!this.showCustomDialog || !this.isTablet) {
                try {
                    // A null dialog is built and shown. An existing one is shown again.
                    // dismissDialogs clears the field, so the next call after a dismissal builds a
                    // new dialog.
                    if (this.progressDialog == null) {
                        int loadingTitle = R.string.loading_title;
                        int loadingMessage = R.string.loading_message;
                        ProgressDialog dialog;
                        try {
                            // A static factory named
                            // "MediaBrowserCompat$CustomActionResultReceiver" receives this
                            // activity and the two string resource ids and returns the
                            // ProgressDialog.
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = loadingMessage;
                            args[1] = loadingTitle;
                            args[0] = this;
                            int index = 41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char key = (char) View.resolveSizeAndState(0, 0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            dialog = (ProgressDialog) ((java.lang.Class) ClassTable.read(index, key,
                                    5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    int.class, int.class).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        this.progressDialog = dialog;
                        // Neither the back key nor an outside tap cancels it, so it stays until
                        // dismissDialogs runs.
                        dialog.setCancelable(false);
                        this.progressDialog.setCanceledOnTouchOutside(false);
                        this.progressDialog.show();
                        return;
                    }
                    this.progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else if (this.paymentDialog != null) {
                this.paymentDialog.show();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Uses the same mode test as showLoading, so it closes whichever dialog that method opened. A
     * dialog is dismissed and dropped only if it is currently showing.
     */
    private void dismissDialogs() {
        if (this.showCustomDialog && this.isTablet) {
            if (this.paymentDialog != null && this.paymentDialog.isShowing()) {
                this.paymentDialog.dismiss();
                this.paymentDialog = null;
            }
        } else {
            try {
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same "MobileNumber" key that getMobileNumber reads and that onClick writes.
     */
    public void saveMobileNumber(String mobileNumber) {
        this.sessionStore.putString("MobileNumber", mobileNumber);
    }

    /**
     * Returns whatever SessionStore.getString gives for "MobileNumber". setupPhoneInput compares
     * this with "" to decide whether to request the number.
     */
    public String getMobileNumber() {
        return this.sessionStore.getString("MobileNumber");
    }

    private boolean isValidPhone(String phone) {
        // Pattern.matches must match the whole string, so the first test rejects only an
        // all-letter input such as "abcdef"; "12ab34" passes it. The length must then be 6 to 13,
        // so "55512" and any 14-character string fail, and so does the empty string.
        return !Pattern.matches("[a-zA-Z]+", phone) && phone.length() >= 6 && phone.length() <= 13;
    }

    // Decodes a name from ENCODED_NAMES
    private static String decode(int offset, byte start, short length) {
        // The result holds 26 - length*8 bytes, and the loop writes exactly that many.
        int size = 26 - length * 8;
        // The first byte is offset*2 + 97. Each later byte is the previous value minus the next
        // table element minus 7, with the int narrowed to a byte when stored.
        int current = offset * 2 + 97;
        byte[] table = PhoneEntryActivity.ENCODED_NAMES;
        // Reading starts at index 28 - start*25 + 1, since the index is incremented before each
        // read.
        int index = 28 - start * 25;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            current = index + -last - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            int next = position + 1;
            // The loop stops right after writing the last slot, so the table is read size - 1
            // times.
            if (position == last) {
                // String(byte[], 0) turns each byte into a char whose low eight bits are that byte
                // and whose high byte is zero.
                return new String(result, 0);
            }
            index++;
            byte delta = table[index];
            position = next;
            current = current + -delta - 7;
        }
    }

    /**
     * Runs before onCreate. It applies a third cached check through PasswordCache with a 2033 ms
     * window, then attaches newBase unless the check throws.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        long lastCheck = PasswordCache.phoneEntryActivityCheckTime;
        IntegrityResult checkResult;
        if (lastCheck != -1L && lastCheck + 2033L >= android.os.SystemClock.elapsedRealtime()) {
            checkResult = PasswordCache.phoneEntryActivityResult;
        } else {
            Context applicationContext;
            // A null newBase yields no application context, so the check is skipped and null is
            // attached.
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            // The result and the current elapsedRealtime are cached in static fields of
            // PasswordCache, which every instance shares.
            checkResult = PasswordCache.write(applicationContext, hashCode(), 32, new CheckConfig(1256334394));
            PasswordCache.phoneEntryActivityResult = checkResult;
            PasswordCache.phoneEntryActivityCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        // Here write() is the expected value and getActual() the actual value, the reverse of the
        // getter roles in onCreate.
        int expected = checkResult.write();
        int actual = checkResult.getActual();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.CACHE);
            // On a mismatch this always throws before a toast exists. (actual-1)*actual is a
            // product of consecutive integers, so it is even, and dividing by zero throws
            // ArithmeticException.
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
        // The unchecked cast lets T be inferred as RuntimeException at each call, so checked
        // exceptions propagate without being declared. The method never returns; callers write
        // throw sneakyThrow(...) only so the compiler sees the path end.
        throw (T) thrown;
    }

}
