/*
 * Drives a gift-card payment step: it loads the basket's billing schemes, offers saved gift-card
 * accounts in a swipeable pager or a typed card number with an optional PIN, gets the card balance
 * and compares it with the basket total before starting the next screen. onCreate runs cached
 * integrity checks, builds a request helper whose replies return to onResponse or onFailure by
 * tag, binds and sizes views, and ends by fetching billing accounts. Replies chain: the scheme
 * list feeds parseGiftCards, the PIN-validation reply feeds handlePinRequirement and then
 * requestBalance, and the balance reply feeds handleBalance and onBalanceReceived. The static
 * screen size set here also sizes the nested card pages.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;

/**
 * Serves as the callback for its own request helper, so every network reply for this screen
 * arrives in onResponse or onFailure on this instance, and as the click listener for the submit,
 * logo and back views.
 */
public class GiftCardModels extends RestaurantActivity implements ResponseCallback, View.OnClickListener {

    private MenuState menuState;
    private RelativeLayout rootLayout;
    private ImageView backButton;
    private TextView headerText;
    private ImageView logoImage;
    private CardPager cardPager;
    private TabLayoutView tabLayout;
    private EditText cardNumberInput;
    private LinearLayout layoutCard;
    private TextView balanceLabel;
    private TextView titleText;
    private LinearLayout pagerLayout;
    private LinearLayout layoutPin;
    private LinearLayout layoutNumber;

    private Button submitButton;
    private LinearLayout layoutContainer;
    private TextView pinLabel;
    private EditText pinInput;
    private ImageView cardImage;
    private TextView numberHint;
    private TextView pinError;
    /**
     * Maximum card-number length from the scheme's number field; zero means the reply did not set
     * one, and isInputValid then writes 19 as the default.
     */
    private long cardMaxLength;
    /**
     * Minimum card-number length, set to 1 by isInputValid while still zero.
     */
    private long cardMinLength;
    /**
     * PIN length bounds from the scheme's password field, set by isInputValid to 6 (max) and 1
     * (min) while still zero.
     */
    private long pinMaxLength;
    private long pinMinLength;
    private StoreInfo storeInfo;

    private final int pageLimit = 5;
    private GiftCardPagerAdapter pagerAdapter;

    /**
     * Together with useTwoPane, picks the loading indicator that showLoading and hideLoading use:
     * infoDialog only when both are true, a ProgressDialog otherwise.
     */
    boolean isPhoneLayout;
    boolean useTwoPane;
    /**
     * Loading dialog built once in bindViews by a static factory; showLoading and hideLoading both
     * tolerate it being null.
     */
    Dialog infoDialog;
    private ProgressDialog progressDialog;

    /**
     * Saved gift-card accounts from the giftcard scheme; the pager shows one page per entry, and
     * the pager's current page index selects the entry used on submit, so the list and the pager
     * must stay in step.
     */
    private List<OrderDetails> accounts;
    /**
     * Screen size in pixels, written in onCreate before any view is sized and read by this class
     * and by GiftCardFragment; being static, the values from the most recently created activity
     * are the ones in effect.
     */
    public static int displayWidth;
    public static int displayHeight;
    /**
     * Basket total parsed in onBalanceReceived, 0 when the total text is empty; compared against
     * the card balance to choose the charge.
     */
    private double amount;
    /**
     * Serializable basket read from the launch intent; onBalanceReceived needs it non-null to read
     * the total.
     */
    private ToolbarState basket;
    /**
     * Scheme id from the launch intent; start stores it through String.valueOf, so a null argument
     * arrives as the text null rather than as a missing extra.
     */
    private String billingSchemeId;
    /**
     * Helper instance created in onCreate with this activity as both context and callback;
     * fetchBillingAccounts, requestBalance and validateAndSubmit call its methods reflectively.
     */
    private java.lang.Object reflectedHelper;

    /**
     * True once the PIN-validation reply says a PIN is needed; any edit to the card number resets
     * it, so a changed number must go through validation again.
     */
    private boolean isPinRequired = false;
    private boolean hasPinField = false;
    /**
     * Session key-value store; supplies the basket id and the place-order flag, and receives the
     * card id on submit.
     */
    private SessionStore sessionStore;
    private String shortcut = "";
    private String savedCardId;
    /**
     * Short card label passed on to the next screen; set from the selected account, or derived
     * from the typed number, in onBalanceReceived.
     */
    String giftCardSuffix = "";
    /**
     * Chooses between two layouts and two submit-button rules; read from a feature flag in
     * bindViews and false when the flag field is null.
     */
    private boolean isNewFlow = false;
    /**
     * From the menu state; in the new flow, together with isFromPlaceOrder, sends a payment the
     * card fully covers to PhoneEntryActivity instead of AccountSession.
     */
    private boolean showAddCard;
    /**
     * Read from the session in onCreate; when true, the new flow skips PhoneEntryActivity.
     */
    private boolean isFromPlaceOrder = false;

    /**
     * Table read only by decode; findApplication also takes its keys from entry 8, so editing any
     * entry changes the names that method resolves.
     */
    public static final byte[] ENCODED_BYTES = {86, 12, -86, 112, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59,
            -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4,
            -1, -5, -26, 4, -13, -6};
    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 60;
    }

    /**
     * The extra keys basket, billingSchemeId and Store must match the ones setupListeners and
     * onBalanceReceived read back; basket and storeInfo travel as Serializable extras.
     */
    public static void start(Context context, String billingSchemeId, StoreInfo storeInfo, ToolbarState basket) {
        Intent starter = new Intent(context, GiftCardModels.class);
        starter.putExtra("basket", basket);
        starter.putExtra("billingSchemeId", String.valueOf(billingSchemeId));
        starter.putExtra("Store", storeInfo);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so checked exceptions from the reflective lookups leave
        // through sneakyThrow unchanged instead of being declared.
        try {
            // Integrity checks, results are cached for a short time
            long lastTamperCheck = TamperCheckCache.lastCheckTime;
            tamperCheck:
            {
                IntegrityResult tamperResult;
                // Reuses the shared cached result while it is under 1910 ms old; -1 marks that no
                // check has run yet. A check stored at 10000 ms elapsed is reused at 11500 ms and
                // redone at 12000 ms. The cache is static and also read by GiftCardFragment, so a
                // result from either class serves both.
                if (lastTamperCheck != -1L && lastTamperCheck + 1910L >= android.os.SystemClock.elapsedRealtime()) {
                    tamperResult = TamperCheckCache.result;
                } else {
                    Context context = getBaseContext();
                    // Falls back to the running application, found reflectively, when no base
                    // context is attached.
                    if (context == null) {
                        context = findApplication();
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no context at all the check is skipped by leaving the labelled
                        // block, and creation continues.
                        break tamperCheck;
                    }
                    tamperResult = TamperCheckCache.check(context, hashCode());
                    // The fresh result and its time are stored together so the next caller inside
                    // the window reuses both.
                    TamperCheckCache.result = tamperResult;
                    TamperCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = tamperResult.getExpectedCode();
                int actual = tamperResult.getActualCode();
                // On a mismatch an ErrorReporter is built with both codes, and the next lines
                // throw before the Toast call runs: for actual 3, codes has length 3 and the index
                // is 3*2%2-1 = -1. actual*(actual-1) is even for any value, so the index is -1 for
                // every positive size, and a zero or negative actual fails earlier on the array
                // itself.
                if (actual != expected) {
                    new ErrorReporter(actual, expected, ErrorSource.TAMPER_CHECK);
                    int[] codes = new int[actual];
                    int last = actual - 1;
                    codes[last] = 1;
                    Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
                }
            }
            long lastSignatureCheck = SignatureCheckCache.lastCheckTime;
            signatureCheck:
            {
                IntegrityResult signatureResult;
                // Same scheme as the check above with a 1857 ms window; a mismatch also passes the
                // result's two detail strings to the reporter.
                if (lastSignatureCheck != -1L
                        && lastSignatureCheck + 1857L >= android.os.SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheckCache.result;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = findApplication();
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // No context skips this check too, so super.onCreate still runs below.
                        break signatureCheck;
                    }
                    signatureResult = SignatureCheckCache.check(context, hashCode(), 4);
                    SignatureCheckCache.result = signatureResult;
                    SignatureCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.getExpectedCode();
                int actual = signatureResult.getActualCode();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(signatureResult.getFirstDetail());
                    details.add(signatureResult.getSecondDetail());
                    new ErrorReporter(actual, expected, ErrorSource.SIGNATURE_CHECK, details);
                    int[] codes = new int[actual];
                    int last = actual - 1;
                    codes[last] = 1;
                    Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
                }
            }

            // Both checks finish before the framework onCreate, so a failing check throws before
            // any layout is inflated.
            super.onCreate(savedInstanceState);
            setTheme(ResourceIds.style.gift_card_theme);
            setContentView(ResourceIds.layout.activity_gift_card);
            String simpleName = getClass().getSimpleName();
            try {
                // The helper class is resolved at runtime and built through its (Context,
                // ResponseCallback, String) constructor with this class's simple name; causeOf
                // unwraps a failure so the constructor's own exception surfaces.
                reflectedHelper = ((java.lang.Class) HiddenClasses.load(25 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 3 - MotionEvent.axisFromString("")))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class)
                        .newInstance(this, this, simpleName);
            } catch (Throwable e) {
                throw sneakyThrow(causeOf(e));
            }
            sessionStore = new SessionStore(this);
            // In the new flow this flag decides whether a payment the card fully covers skips the
            // phone-entry screen.
            isFromPlaceOrder = sessionStore.getBoolean("isFromPlaceOrdercreen");
            // Must run before bindViews and applyLayoutSizes, which size every view from these two
            // values.
            displayHeight = getScreenHeight();
            displayWidth = getScreenWidth();
            // Order matters: bindViews sets isNewFlow and the dialog flags that applyLayoutSizes
            // and showLoading read, and setupListeners goes last because it starts the network
            // fetch.
            bindViews();
            applyLayoutSizes();
            setClickListeners();
            setupFonts();
            setupListeners();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Looks up the running application when no base context is attached yet
    private static Context findApplication() throws ReflectiveOperationException {
        // Builds a class name and a method name with decode, keyed from table entry 8, then calls
        // that public static no-argument method with a null target and casts the result to
        // Context. Reflection failures reach the caller as checked exceptions.
        byte classKey = (byte) -ENCODED_BYTES[8];
        java.lang.Class<?> holder = java.lang.Class.forName(decode(classKey, classKey, classKey));
        byte methodKey = (byte) (ENCODED_BYTES[8] + 1);
        return (Context) holder.getMethod(decode(methodKey, methodKey, methodKey))
                .invoke(null, (java.lang.Object[]) null);
    }

    private void bindViews() {
        try {
            // Both lists are created here, before the first fetch, so parseGiftCards can clear and
            // refill them.
            accounts = new ArrayList<>();
            giftCards = new ArrayList<>();
            rootLayout = (RelativeLayout) findViewById(ResourceIds.id.root_layout);
            backButton = (ImageView) findViewById(ResourceIds.id.back_button);
            headerText = (TextView) findViewById(ResourceIds.id.header_text);
            logoImage = (ImageView) findViewById(ResourceIds.id.logo_image);
            cardPager = (CardPager) findViewById(ResourceIds.id.card_pager);
            tabLayout = (TabLayoutView) findViewById(ResourceIds.id.tab_layout);
            cardNumberInput = (EditText) findViewById(ResourceIds.id.card_number_input);
            layoutCard = (LinearLayout) findViewById(ResourceIds.id.layout_card);

            balanceLabel = (TextView) findViewById(ResourceIds.id.balance_label);
            titleText = (TextView) findViewById(ResourceIds.id.title_text);
            pagerLayout = (LinearLayout) findViewById(ResourceIds.id.pager_layout);
            layoutPin = (LinearLayout) findViewById(ResourceIds.id.layout_pin);

            layoutNumber = (LinearLayout) findViewById(ResourceIds.id.layout_number);
            submitButton = (Button) findViewById(ResourceIds.id.submit_button);
            layoutContainer = (LinearLayout) findViewById(ResourceIds.id.layout_container);
            pinLabel = (TextView) findViewById(ResourceIds.id.pin_label);
            pinInput = (EditText) findViewById(ResourceIds.id.pin_input);
            cardImage = (ImageView) findViewById(ResourceIds.id.card_image);
            numberHint = (TextView) findViewById(ResourceIds.id.number_hint);

            pinError = (TextView) findViewById(ResourceIds.id.pin_error);

            // Starting state: header titled, back hidden, logo, balance label and pager shown;
            // parseGiftCards or onFailure later hide the pager when there are no saved accounts.
            headerText.setText(getString(ResourceIds.string.gift_card_title));
            backButton.setVisibility(View.GONE);
            logoImage.setVisibility(View.VISIBLE);
            balanceLabel.setVisibility(View.VISIBLE);
            cardPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);

            menuState = loadMenuState();
            // A null menu state, or a null show-add-card value, leaves showAddCard false.
            if (menuState != null) {
                showAddCard = menuState.getShowAddCard() != null && menuState.getShowAddCard();
            }

            try {
                // The layout flag comes from a static read(Activity) method on a class resolved at
                // runtime, and its Boolean result is unboxed.
                isPhoneLayout = (Boolean) ((java.lang.Class) HiddenClasses.load(45 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("read", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                throw sneakyThrow(causeOf(e));
            }
            // Resource boolean, so it can differ by device configuration.
            useTwoPane = getResources().getBoolean(ResourceIds.bool.use_two_pane);
            try {
                // The loading dialog comes from a static factory given this activity; it is built
                // once here and reused by every showLoading.
                infoDialog = (Dialog) ((java.lang.Class) HiddenClasses.load(45
                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), TextUtils.indexOf("", '0', 0) + 5))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, this);
            } catch (Throwable e) {
                throw sneakyThrow(causeOf(e));
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // isNewFlow is true only when the static flag field is non-null and that FeatureFlag
            // reports enabled; the && stops before the cast and isEnabled call when the field is
            // null.
            isNewFlow = ((java.lang.Class) HiddenClasses.load(44 - TextUtils.lastIndexOf("", '0', 0),
                    (char) TextUtils.getOffsetAfter("", 0),
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((FeatureFlag) ((java.lang.Class) HiddenClasses.load(TextUtils.lastIndexOf("", '0', 0) + 46,
                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), Gravity.getAbsoluteGravity(0, 0) + 4))
                    .getField("setHideOnContentScrollEnabled").get(null)).isEnabled();

            // The new flow shows the title and hides the card image; the legacy flow does the
            // reverse.
            cardImage.setVisibility(isNewFlow ? View.GONE : View.VISIBLE);
            titleText.setVisibility(isNewFlow ? View.VISIBLE : View.GONE);

            if (!isNewFlow) {
                // The legacy flow starts with an empty pager; parseGiftCards installs a real
                // adapter if the reply has saved accounts.
                cardPager.setAdapter(null);
            }

            // Each of the three labels below is passed with its string resource to the same static
            // write method, with an empty third argument and true; applyLayoutSizes makes the same
            // call for the logo with button and false.
            TextView headerView = headerText;
            String headerTitle = getString(ResourceIds.string.gift_card_title);
            try {
                int first = Color.alpha(0) + 45;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) HiddenClasses.load(first,
                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        4 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, headerView, headerTitle, "", true);
            } catch (Throwable e) {
                throw sneakyThrow(causeOf(e));
            }
            String balanceTitle = getString(ResourceIds.string.balance_label);
            try {
                ((java.lang.Class) HiddenClasses.load(TextUtils.indexOf("", '0') + 46,
                        (char) (android.os.Process.myTid() >> 22), 3 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, balanceLabel, balanceTitle, "", true);
            } catch (Throwable e) {
                throw sneakyThrow(causeOf(e));
            }
            String titleLabel = getString(ResourceIds.string.title_label);
            try {
                ((java.lang.Class) HiddenClasses.load(45 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (TextUtils.lastIndexOf("", '0') + 1), KeyEvent.getDeadChar(0, 0) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, titleText, titleLabel, "", true);
            } catch (Throwable e) {
                throw sneakyThrow(causeOf(e));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void applyLayoutSizes() {
        // All sizes scale with the screen and are truncated to whole pixels. For a 1080 x 1920
        // screen: hPadding 71, iconSize 118, largerIcon 165, dp8 7, buttonHeight 88, card image
        // 1258 x 908, and the header height below 97.
        int hPadding = (int) (displayHeight * 0.037);
        int iconSize = (int) (displayHeight * 0.0617);
        int largerIcon = (int) (displayHeight * 0.0864);
        int dp8 = (int) (displayWidth * 0.0074);
        int buttonHeight = (int) (displayWidth * 0.0821);
        int cardImageWidth = (int) (displayHeight * 0.6555);
        int cardImageHeight = (int) (displayHeight * 0.4731);

        // Each cast names the parent layout type from the layout file; a view moved under a
        // different parent type fails here with ClassCastException.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        headerParams.height = (int) (displayWidth * 0.0899);
        rootLayout.setLayoutParams(headerParams);


        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        backParams.setMargins(hPadding, 0, hPadding, 0);
        backParams.width = iconSize;
        backParams.height = iconSize;
        backButton.setLayoutParams(backParams);

        LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
        logoParams.setMargins(hPadding, 0, hPadding, 0);
        logoParams.width = largerIcon;
        logoParams.height = largerIcon;
        logoImage.setLayoutParams(logoParams);
        // Gives initial focus to the logo rather than to either text input.
        logoImage.requestFocus();
        String logoDescription = getResources().getString(ResourceIds.string.logo_description);
        // Passes the logo with its description, button and false to the same write method used for
        // the labels.
        try {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ((java.lang.Class) HiddenClasses.load(45 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                    (char) Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 4))
                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                    .invoke(null, logoImage, logoDescription, "button", false);
        } catch (Throwable e) {
            throw sneakyThrow(causeOf(e));
        }

        LinearLayout.LayoutParams cardNumberParams = (LinearLayout.LayoutParams) cardNumberInput.getLayoutParams();
        // Default card-input spacing; the legacy flow replaces the top margin below.
        cardNumberParams.setMargins(0, dp8, 0, dp8);
        cardNumberInput.setLayoutParams(cardNumberParams);
        cardNumberInput.setPadding(0, 0, 0, dp8);

        LinearLayout.LayoutParams layoutCardParams = (LinearLayout.LayoutParams) layoutCard.getLayoutParams();
        layoutCardParams.setMargins(0, 0, hPadding, 0);
        layoutCard.setLayoutParams(layoutCardParams);


        LinearLayout.LayoutParams pagerLayoutParams = (LinearLayout.LayoutParams) pagerLayout.getLayoutParams();
        pagerLayoutParams.setMargins(hPadding, hPadding*2, hPadding, 0);
        pagerLayout.setLayoutParams(pagerLayoutParams);

        LinearLayout.LayoutParams layoutPinParams = (LinearLayout.LayoutParams) layoutPin.getLayoutParams();
        layoutPinParams.setMargins(hPadding, hPadding, hPadding, 0);
        layoutPin.setLayoutParams(layoutPinParams);

        RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        buttonParams.height = buttonHeight;
        submitButton.setLayoutParams(buttonParams);

        if(!isNewFlow) {

            // Legacy flow only: replaces the top margin set above with seven dp8 units, 49 px on a
            // 1080-wide screen.
            LinearLayout.LayoutParams cardInputParams = (LinearLayout.LayoutParams) cardNumberInput.getLayoutParams();
            cardInputParams.setMargins(0, dp8 * 7, 0, dp8);
            cardNumberInput.setLayoutParams(cardInputParams);
            cardNumberInput.setPadding(0, 0, 0, dp8);
        }

        LinearLayout.LayoutParams pinParams = (LinearLayout.LayoutParams) pinInput.getLayoutParams();
        // The PIN input gets the seven-unit top margin in both flows.
        pinParams.setMargins(0, dp8 * 7, 0, dp8*2);
        pinInput.setPadding(0, 0, 0, dp8);
        pinInput.setLayoutParams(pinParams);


        LinearLayout.LayoutParams cardImageParams = (LinearLayout.LayoutParams) cardImage.getLayoutParams();
        // Top margin is five hPadding units, 355 px on a 1920-tall screen.
        cardImageParams.setMargins(0, hPadding*5, 0, hPadding*2);
        cardImageParams.width = cardImageWidth;
        cardImageParams.height = cardImageHeight;
        cardImage.setLayoutParams(cardImageParams);


    }

    private void setupFonts() {
        try {
            // Resource switch; when set, the header text is stretched horizontally by 20%.
            if (getResources().getBoolean(ResourceIds.bool.scale_header_text)) {
                headerText.setTextScaleX(1.2f);
            }
            // The bold font value is read from a static field of a runtime-resolved class and
            // applied, with this context, to the header and submit button by a static write
            // method.
            java.lang.Object boldFont = ((java.lang.Class) HiddenClasses.load(41 - View.MeasureSpec.getMode(0),
                    (char) TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] boldViews = {headerText, submitButton};
            try {
                ((java.lang.Class) HiddenClasses.load(41 - Color.green(0), (char) View.MeasureSpec.getMode(0),
                        4 - TextUtils.indexOf("", "", 0)))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, this, boldFont, boldViews);
            } catch (Throwable e) {
                throw sneakyThrow(causeOf(e));
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // A second static field supplies the regular font for the labels, both inputs and both
            // hint views, applied the same way.
            java.lang.Object regularFont = ((java.lang.Class) HiddenClasses.load(42
                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), View.resolveSize(0, 0) + 4))
                    .getField("read").get(null);

            View[] regularViews = {balanceLabel, titleText, cardNumberInput, pinInput, numberHint, pinError};
            try {
                ((java.lang.Class) HiddenClasses.load(android.os.Process.getGidForName("") + 42,
                        (char) (-1 - TextUtils.indexOf("", '0', 0)), TextUtils.indexOf("", '0') + 5))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, this, regularFont, regularViews);
            } catch (Throwable e) {
                throw sneakyThrow(causeOf(e));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void setupListeners() {

        cardNumberInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (numberHint.getVisibility() == View.VISIBLE) {
                    numberHint.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        // Touching the PIN input hides a stale PIN error; returning false keeps the EditText's own
        // touch handling, so focus and the cursor still work.
        pinInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (pinError.getVisibility() == View.VISIBLE) {
                    pinError.setVisibility(View.GONE);
                }
                return false;
            }
        });


        cardNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (numberHint.getVisibility() == View.VISIBLE) {
                    numberHint.setVisibility(View.VISIBLE);
                }
            }
        });

        // Gaining or losing focus on the PIN input also hides the PIN error.
        pinInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (pinError.getVisibility() == View.VISIBLE) {
                    pinError.setVisibility(View.GONE);
                }
            }
        });

        // Extras are read only when an intent exists; otherwise billingSchemeId and basket stay
        // null and onBalanceReceived cannot read the total.
        final Intent intent = getIntent();
        if (intent != null) {
            billingSchemeId = intent.getStringExtra("billingSchemeId");
            basket = (ToolbarState) intent.getSerializableExtra("basket");
        }

        // Final setup step: starts the billing-schemes request once all views and flags are ready.
        fetchBillingAccounts();
    }

    public void fetchBillingAccounts() {
        // Shows the loading indicator before the request; onResponse and onFailure hide it when
        // any reply arrives.
        showLoading();
        java.lang.Object helper = reflectedHelper;
        String basketId = getBasketId();
        try {
            ((Boolean) ((java.lang.Class) HiddenClasses.load(TextUtils.getCapsMode("", 0, 0) + 25,
                    (char) (-1 - android.os.Process.getGidForName("")), Drawable.resolveOpacity(0, 0) + 4))
                    .getMethod("MediaSessionCompat$QueueItem", String.class).invoke(helper, basketId)).booleanValue();
        } catch (Throwable e) {
            throw sneakyThrow(causeOf(e));
        }
    }


    private void setClickListeners() {
        // The watchers are instance fields initialised at construction, so they already exist
        // here.
        submitButton.setOnClickListener(this);
        cardNumberInput.addTextChangedListener(cardNumberWatcher);
        logoImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
        pinInput.addTextChangedListener(pinWatcher);
    }

    /**
     * Keeps the PIN state and the submit button in line with the typed card number.
     */
    private final TextWatcher cardNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit to the number hides and empties the PIN and its error and clears
            // isPinRequired, so a PIN entered for another card is not sent with the new number.
            // Emptying the PIN also runs pinWatcher.
            pinInput.setVisibility(View.GONE);
            pinInput.setText("");
            pinError.setVisibility(View.GONE);
            isPinRequired = false;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s.length() > 0) {
                // Clears the inline error once there is text.
                cardNumberInput.setError(null);
            }

            String cardNumberNullCheck = cardNumberInput.getText().toString().trim();
            String pinFieldNumberNullCheck = pinInput.getText().toString().trim();
            // Only this branch disables the button: legacy flow with both inputs empty. Every
            // other combination enables it; legacy flow with card 1234 and an empty PIN reaches
            // the final else and enables.
            if(!isNewFlow && cardNumberNullCheck.equals("") && pinFieldNumberNullCheck.equals("")) {
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(ResourceIds.drawable.button_disabled);
            }
            else if(isNewFlow && cardNumberNullCheck.equals("") && pinFieldNumberNullCheck.equals(" ")) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(ResourceIds.drawable.button_enabled);

            }
            else if(!isNewFlow && !cardNumberNullCheck.equals("") && !pinFieldNumberNullCheck.equals("")) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(ResourceIds.drawable.button_enabled);

            }
            else {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(ResourceIds.drawable.button_enabled);
            }
        }
    };


    private final TextWatcher pinWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only clears the PIN's inline error; the button state is driven by the card watcher.
            if(s.length() > 0) {
                pinInput.setError(null);
            }
        }
    };

    private boolean validateCardNumber() {
        // Fields are looked up by resource entry name at runtime through checkFieldsFilled; the
        // three arrays are parallel, index 0 describing the card number.
        String[] fields = new String[]{"cardNoEditText"};
        String[] errors = new String[]{"tvCardNoEditText"};
        String[] errorTxt = new String[]{getResources().getString(ResourceIds.string.card_number_required)};
        boolean valid = false;
        try {
            valid = checkFieldsFilled(this, fields, errors, errorTxt);
        } catch (Exception e) {
            // A lookup failure counts as invalid, since valid stays false.
            e.printStackTrace();
        }
        return valid;
    }

    private boolean validateCardAndPin() {
        // Same check for card number and PIN, with index 1 describing the PIN.
        String[] fields = new String[]{"cardNoEditText", "pinNoEditText"};
        String[] errors = new String[]{"tvCardNoEditText", "tvPinNoEditText"};
        String[] errorTxt = new String[]{getResources().getString(ResourceIds.string.card_number_required), getResources().getString(ResourceIds.string.pin_required)};
        boolean valid = false;
        try {
            valid = checkFieldsFilled(this, fields, errors, errorTxt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valid;
    }


    private void showLoading() {
        // Two-pane phone layouts use the shared infoDialog; the rest get a new ProgressDialog on
        // each call.
        if (useTwoPane && isPhoneLayout) {
            if (infoDialog != null) {
                infoDialog.show();
            }
        } else {
            try {
                int titleRes = ResourceIds.string.loading_title;
                int messageRes = ResourceIds.string.loading_message;
                try {
                    // The ProgressDialog comes from a static factory given this activity and the
                    // title and message resource ids.
                    progressDialog = (ProgressDialog) ((java.lang.Class) HiddenClasses.load(40 - MotionEvent.axisFromString(""),
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            android.text.AndroidCharacter.getMirror('0') - 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                    int.class).invoke(null, this, titleRes, messageRes);
                } catch (Throwable e) {
                    throw sneakyThrow(causeOf(e));
                }
                // Not cancelable by back or outside touch, so it stays up until hideLoading runs
                // on a reply.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            } catch (RuntimeException e) {
                // A RuntimeException while building or showing the dialog is logged, and the
                // request still proceeds without an indicator.
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks parallel arrays: field i's view and error view are looked up by entry name in this
     * package, and errorTxt[i] is its message, so all three arrays need at least
     * fieldIdsList.length entries. A field empty after trimming makes the result false even when
     * hidden, but its error text appears only if the field is visible; a filled card with a hidden
     * empty PIN returns false with no message. Any exception during lookup is rethrown wrapped in
     * a checked Exception.
     */
    public static boolean checkFieldsFilled(Activity activity, String[] fieldIdsList, String[] errorIdsList, String[] errorTxt) throws Exception {

        boolean valid = true;
        try {

            for (int i = 0; i < fieldIdsList.length; i++) {
                EditText fieldEditText = activity.findViewById(activity.getResources().getIdentifier(fieldIdsList[i], "id", activity.getPackageName()));
                String fieldValue = fieldEditText.getText().toString().trim();
                if (fieldValue.length() == 0) {
                    TextView errorTextView = activity.findViewById(activity.getResources().getIdentifier(errorIdsList[i], "id", activity.getPackageName()));
                    if (fieldEditText.getVisibility() == View.VISIBLE) {
                        errorTextView.setVisibility(View.VISIBLE);
                        errorTextView.setText(errorTxt[i]);
                    }
                    valid = false;
                }
            }
        } catch (Exception e) {
            throw new Exception(e);
        }
        return valid;
    }

    private void hideLoading() {
        // Mirrors showLoading's branch choice with the same two flags, so the indicator that was
        // shown is the one dismissed.
        if (useTwoPane && isPhoneLayout) {
            if (infoDialog != null && infoDialog.isShowing()) {
                infoDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Dropped after dismissal so the next showLoading builds a new dialog.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public String getBasketId() {
        // Basket id kept in the session under BasketID; sent with the scheme and balance requests.
        return sessionStore.getString("BasketID");
    }


    // Response received from the server
    @Override
    public <T> void onResponse(T response, String tag) {
        // Hides the loading indicator for every tag, then dispatches. The tag's hash selects a
        // candidate and equals confirms it; an unknown tag, or one that only shares a hash, leaves
        // result at -1 and nothing else happens.
        hideLoading();
        int tagHash = tag.hashCode();
        int result = -1;
        switch(tagHash) {
            case -905495272:
                if (tag.equals("post_retrieve_gift_card_balance")) {
                    result = 1;
                }
                break;
            case -925610270:
                if (tag.equals("billings_schemes_tag")) {
                    result = 0;
                }
                break;
            case 226933117:
                if (tag.equals("post_gift_card_pin_validation_tag")) {
                    result = 2;
                }
        }

        switch(result) {
            case 0:
                try {
                    // Case 0, billing schemes: a reply that is not a JSON object is logged and
                    // leaves the lists and pager unchanged.
                    parseGiftCards(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // Case 1, balance: handled as JSON text rather than raw text.
                handleBalance(response.toString(), false);
                break;
            case 2:
                // Case 2, PIN validation.
                handlePinRequirement(response.toString());
        }

    }

    private void handlePinRequirement(String response) {
        // A null reply does nothing further, since loading is already hidden. A missing
        // ispinrequired key reads as false, and unparseable text keeps the previous isPinRequired
        // value.
        if (response != null) {
            try {
                JSONObject jsonResponseObject = new JSONObject(response);
                isPinRequired = jsonResponseObject.optBoolean("ispinrequired");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // When a PIN is needed the field is shown empty and the flow stops until the user
            // submits again, which then goes through validateCardAndPin and requestBalance.
            if (isPinRequired) {
                pinInput.setVisibility(View.VISIBLE);
                pinInput.setText("");
            } else {
                // No PIN needed: the PIN state is cleared and the balance is requested at once.
                pinInput.setVisibility(View.GONE);
                pinInput.setText("");
                pinError.setVisibility(View.GONE);
                requestBalance();
            }
        }
    }

    private void requestBalance() {


        // Body holds the trimmed card number and PIN; the PIN is an empty string when no PIN was
        // entered.
        JSONObject balanceBildingBodyObj = new JSONObject();
        try {

            balanceBildingBodyObj.put("cardnumber", getCardNumber());
            balanceBildingBodyObj.put("pin", getPin());
            // Sends the basket id, the scheme id and the body through the helper's write method;
            // its Boolean result is discarded.
            java.lang.Object helper = reflectedHelper;
            String basketId = getBasketId();
            String schemeId = billingSchemeId;
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int first = 26 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                char second = (char) (KeyEvent.getMaxKeyCode() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Boolean) ((java.lang.Class) HiddenClasses.load(first, second,
                        4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getMethod("write", String.class, String.class, JSONObject.class)
                        .invoke(helper, basketId, schemeId, balanceBildingBodyObj)).booleanValue();
            } catch (Throwable e) {
                throw sneakyThrow(causeOf(e));
            }

        } catch (JSONException e) {
            // A failing put is logged and no request is sent.
            e.printStackTrace();
        }
    }


    @Override
    public void onFailure(java.lang.Object response, String tag) {
        // Same tag dispatch as onResponse, after hiding the loading indicator.
        hideLoading();
        int tagHash = tag.hashCode();
        int result = -1;
        switch(tagHash) {
            case -905495272:
                if (tag.equals("post_retrieve_gift_card_balance")) {
                    result = 1;
                }
                break;
            case -925610270:
                if (tag.equals("billings_schemes_tag")) {
                    result = 0;
                }
                break;
            case 226933117:
                if (tag.equals("post_gift_card_pin_validation_tag")) {
                    result = 2;
                }
        }
        switch(result) {
            case 0:
                try {
                    // Scheme-list failure: the reply is handed with this context to a static
                    // handler, then the saved-card pager is hidden.
                    int first = Drawable.resolveOpacity(0, 0) + 41;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class) HiddenClasses.load(first,
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            TextUtils.indexOf("", "", 0, 0) + 4))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                            .invoke(null, this, response);
                } catch (Throwable e) {
                    throw sneakyThrow(causeOf(e));
                }
                setCardsVisible(false);
                break;
            case 1:
                // Balance failure: handleBalance shows the failure text as a toast.
                handleBalance(response.toString(), true);
                break;
            case 2:
                try {
                    // PIN-validation failure goes to the same static handler; the PIN state is
                    // left as it was.
                    int first = 40 - ExpandableListView.getPackedPositionChild(0L);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((java.lang.Class) HiddenClasses.load(first,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            (ViewConfiguration.getTouchSlop() >> 8) + 4))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                            .invoke(null, this, response);
                } catch (Throwable e) {
                    throw sneakyThrow(causeOf(e));
                }
        }

    }

    private void handleBalance(String response, boolean isRawStr) {

        // Does nothing when loading is already hidden, because hideLoading checks for null and
        // isShowing first.
        hideLoading();

        String balance;
        // Parsed path: an empty or null reply is ignored. balance, success and message are
        // optional keys; a missing success reads as false, so the message, possibly empty, is
        // toasted. Any exception, including a JSONException or NumberFormatException from
        // onBalanceReceived, is logged.
        if (!isRawStr) {

            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    balance = jsonObject.optString("balance");
                    boolean isSuccess = jsonObject.optBoolean("success");
                    String message = jsonObject.optString("message");

                    if (!isSuccess) {
                        hideLoading();
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    } else {
                        onBalanceReceived(balance);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            // Raw path from onFailure: the failure object's text is shown as is.
            Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Field descriptors of the giftcard scheme; their types and lengths set the input bounds.
     */
    private List<MediaItemRecord> giftCards;
    /**
     * Last descriptor visited by parseGiftCards.
     */
    private MediaItemRecord currentCard;


    private void parseGiftCards(JSONObject response) {
        // Only the first scheme named giftcard, in any letter case, is used; if none matches,
        // accounts and giftCards keep their earlier contents. A null account list leaves accounts
        // empty.
        for (ContentBundle scheme : BillingSchemeParser.parse(response)) {
            if (scheme.getName().equalsIgnoreCase("giftcard")) {
                accounts.clear();
                if (scheme.getAccounts() != null) {
                    accounts.addAll(scheme.getAccounts());
                }
                giftCards.clear();
                giftCards.addAll(scheme.getFields());
                break;
            }
        }

        // Each number field sets the card bounds and each password field the PIN bounds; when a
        // type appears more than once, the last one wins.
        for (MediaItemRecord elementField : giftCards) {
            currentCard = elementField;

            if (elementField.getType().equalsIgnoreCase("number")) {
                currentCard.getMaxLength();
                cardMaxLength = currentCard.getMaxLength();
                cardMinLength = currentCard.getMinLength();
            }
            if (elementField.getType().equalsIgnoreCase("password")) {
                currentCard.getMaxLength();
                pinMaxLength = currentCard.getMaxLength();
                pinMinLength = currentCard.getMinLength();
            }
        }

        // In the new flow the button is enabled with or without saved accounts; in the legacy flow
        // it starts disabled until the card watcher enables it.
        if(!accounts.isEmpty() && isNewFlow) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(ResourceIds.drawable.button_enabled);
        } else if(accounts.isEmpty() && isNewFlow){
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(ResourceIds.drawable.button_enabled);
        }else{
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(ResourceIds.drawable.button_disabled);
        }
        // With saved accounts, a fresh adapter is installed and the tab indicator is tied to the
        // pager, with a 40 px page margin. Without them, the pager area is hidden.
        if (!accounts.isEmpty()) {
            setCardsVisible(true);
            pagerAdapter = new GiftCardPagerAdapter(DrawerActivity.hostFragments(this).getSupportFragmentManager());
            cardPager.setAdapter(pagerAdapter);
            cardPager.setClipToPadding(false);
            cardPager.setPageMargin(40);
            tabLayout.setupWithViewPager(cardPager, true);
        } else {
            setCardsVisible(false);
        }

    }

    private void setCardsVisible(boolean visible) {
        // Pager and its container change visibility together.
        if (visible) {
            cardPager.setVisibility(View.VISIBLE);
            pagerLayout.setVisibility(View.VISIBLE);
        } else {
            cardPager.setVisibility(View.GONE);
            pagerLayout.setVisibility(View.GONE);
        }
    }

    private GiftCardInfo getGiftCardInfo() {
        // A typed number wins; with an empty input the current page's account id is used, which
        // needs accounts to be non-empty.
        String cardNoVal = TextUtils.isEmpty(getCardNumber()) ? String.valueOf(accounts.get(cardPager
                .getCurrentPage()).getAccountId()) : getCardNumber();
        return new GiftCardInfo(cardNoVal);
    }



    /**
     * One GiftCardFragment per saved account, created on demand from the accounts list; getCount
     * reads the list live, so the list should not change under an installed adapter without
     * installing a new one.
     */
    class GiftCardPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public GiftCardPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        int loadCount = 1;

        @Override
        public BaseFragment getItem(int position) {
            loadCount++;
            // position is below getCount, so it indexes accounts directly.
            return GiftCardFragment.newInstance(accounts.get(position));
        }

        @Override
        public int getCount() {
            return accounts.size();
        }
    }


    public void logEvent(String category, String label) {
        // A null category or label falls back to clicked or label before the static call, which
        // also receives this activity and the constant 3.
        category = category == null ? "clicked" : category;
        label = label == null ? "label" : label;
        try {
            ((java.lang.Class) HiddenClasses.load(KeyEvent.getDeadChar(0, 0) + 45, (char) Color.alpha(0),
                    4 - (ViewConfiguration.getEdgeSlop() >> 16)))
                    .getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, String.class,
                            String.class).invoke(null, this, 3, category, label);
        } catch (Throwable e) {
            throw sneakyThrow(causeOf(e));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only back, submit and logo are registered with this listener.
        int itemId = v.getId();
        if (itemId == ResourceIds.id.back_button) {
            onBackPressed();
        } else if (itemId == ResourceIds.id.submit_button) {
            // Submit always logs first and writes the card id to the session, then takes one of
            // three paths.
            logEvent(getResources().getString(R.string.submit_event), submitButton.getText().toString());
            saveCardId(savedCardId);

            // Saved-account path: with accounts present and no typed number, the selected page's
            // stored balance is used directly, with no balance request.
            if (!accounts.isEmpty()&& TextUtils.isEmpty(getCardNumber())) {

                OrderDetails account = accounts.get(cardPager.getCurrentPage());
                try {
                    onBalanceReceived(String.valueOf(account.getBalanceInfo().getAmount()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if(isPinRequired) {
                // PIN path: both fields must be filled and within bounds; && skips isInputValid
                // when a field is empty.
                if (validateCardAndPin() && isInputValid()) {
                    validateAndSubmit();
                }
            }
            else {
                // Card-only path, with the same short-circuit.
                if (validateCardNumber() && isInputValid()) {
                    validateAndSubmit();
                }
            }
        } else if(itemId == ResourceIds.id.logo_image) {
            // A logo tap calls a static method on a runtime-resolved class with this activity.
            try {
                ((java.lang.Class) HiddenClasses.load(View.MeasureSpec.getMode(0) + 41,
                        (char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                throw sneakyThrow(causeOf(e));
            }
        }
    }

    private void validateAndSubmit() {
        boolean isConnected;
        // Connectivity comes from a static method taking this context; with no connection only a
        // toast is shown and no request starts.
        try {
            int first = 41 - KeyEvent.keyCodeFromString("");
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            float fraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            isConnected = (Boolean) ((java.lang.Class) HiddenClasses.load(first,
                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    (fraction1 > 0.0F ? 1 : fraction1 == 0.0F ? 0 : -1) + 4))
                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
        } catch (Throwable e) {
            throw sneakyThrow(causeOf(e));
        }

        if (isConnected) {
            JSONObject obj = new JSONObject();
            try {
                // Loading is shown before either request; hideLoading runs on the reply or, below,
                // on any exception.
                showLoading();
                obj.put("cardnumber", getCardNumber());

                // Without a known PIN requirement the card number goes to the helper's validation
                // method with the scheme id; once a PIN is required, the balance is requested
                // directly with the PIN.
                if (!isPinRequired) {
                    java.lang.Object helper = reflectedHelper;
                    String schemeId = billingSchemeId;
                    try {
                        int first = TextUtils.lastIndexOf("", '0') + 26;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Boolean) ((java.lang.Class) HiddenClasses.load(first,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                ExpandableListView.getPackedPositionChild(0L) + 5))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                        String.class, JSONObject.class).invoke(helper, schemeId, obj)).booleanValue();
                    } catch (Throwable e) {
                        throw sneakyThrow(causeOf(e));
                    }
                }
                else {
                requestBalance();
                }
            } catch (Exception e) {
                // Any Exception here, including one rethrown from the reflective call, is logged
                // and the indicator hidden; an Error still propagates.
                e.printStackTrace();
                hideLoading();
            }

        } else {
            Toast.makeText(getApplicationContext(), getString(ResourceIds.string.connection_error), Toast.LENGTH_SHORT).show();
        }
    }

    public void saveCardId(String cardNumber){
        // Stores the given value under CardId in the session.
        sessionStore.putString("CardId", cardNumber);
    }

    public void onBalanceReceived(String balance) throws JSONException {
        // Acts only when the launch intent exists. Reads the total from basket, so basket must be
        // non-null; an empty total counts as 0.
        Intent intent = getIntent();
        if (intent != null) {

            final String checkoutAmount = basket.getTotal();
            if (!TextUtils.isEmpty(checkoutAmount)) {
                amount = java.lang.Double.parseDouble(checkoutAmount);
            } else {
                amount = 0;
            }
            // Store details come from the launch intent and are forwarded to each next screen.
            storeInfo = (StoreInfo) intent.getSerializableExtra("Store");

            JSONObject reqObj = new JSONObject();
            JSONArray fieldArr = new JSONArray();
            JSONArray billingFieldsBalance = new JSONArray();
            JSONObject cardObject = new JSONObject();

            // The request object says how the card pays: a saved account by id, or stored value
            // with number and PIN fields.
            reqObj.put("billingschemeid", billingSchemeId);
            // Saved-account path, chosen by an empty card input; the suffix comes from the
            // selected account.
            if (TextUtils.isEmpty(getCardNumber())) {
                OrderDetails account = accounts.get(cardPager.getCurrentPage());
                giftCardSuffix = account.getCardSuffix();
                reqObj.put("billingaccountid", account.getAccountId());
                reqObj.put("billingmethod", "billingaccount");
            } else {
                reqObj.put("billingmethod", "storedvalue");
                cardObject.put("name", "number");
                cardObject.put("value", getCardNumber());
                // The array is added before it is filled; JSONObject keeps the same array object,
                // so the two entries added next still appear in reqObj.
                reqObj.put("billingfields", billingFieldsBalance);
                billingFieldsBalance.put(cardObject);
                JSONObject pinObject = new JSONObject();
                pinObject.put("name", "pin");
                pinObject.put("value", getPin());
                billingFieldsBalance.put(pinObject);

                // For a typed card, a static method derives the suffix from the number.
                String cardNumber = getCardNumber();
                try {
                    giftCardSuffix = (String) ((java.lang.Class) HiddenClasses.load(41 - View.MeasureSpec.getMode(0),
                            (char) Color.green(0), 4 - Color.argb(0, 0, 0, 0)))
                            .getMethod("IconCompatParcelizer", String.class).invoke(null, cardNumber);
                } catch (Throwable e) {
                    throw sneakyThrow(causeOf(e));
                }

            }

            // The balance text and then the serialized request are each passed to a static method
            // before routing.
            try {
                int first = 41 - View.resolveSize(0, 0);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) HiddenClasses.load(first,
                        (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("MediaSessionCompat$QueueItem", String.class).invoke(null, balance);
            } catch (Throwable e) {
                throw sneakyThrow(causeOf(e));
            }
            String requestBody = reqObj.toString();
            try {
                ((java.lang.Class) HiddenClasses.load(41 - TextUtils.getCapsMode("", 0, 0),
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16), View.MeasureSpec.getMode(0) + 4))
                        .getMethod("MediaBrowserCompat$MediaItem", String.class).invoke(null, requestBody);
            } catch (Throwable e) {
                throw sneakyThrow(causeOf(e));
            }

            // Chooses the charge: when the total is at least the balance, the whole balance is
            // charged, the basket screen opens and this one finishes; otherwise the total is
            // charged. Total 25.00 with balance 10.00 charges 10.00; total 8.50 with balance 10.00
            // charges 8.50; equal values take the first branch. A non-numeric balance, such as an
            // empty one, throws NumberFormatException.
            if (amount >= java.lang.Double.parseDouble(balance)) {
                java.lang.Double.parseDouble(balance);
                String leftoverAmount = "" + balance;
                // The charged balance text goes to a static method before the request array is
                // built.
                try {
                    ((java.lang.Class) HiddenClasses.load(89 - android.text.AndroidCharacter.getMirror('0'),
                            (char) (-1 - android.os.Process.getGidForName("")), 4 - TextUtils.indexOf("", "")))
                            .getMethod("RatingCompat", String.class).invoke(null, leftoverAmount);
                } catch (Throwable e) {
                    throw sneakyThrow(causeOf(e));
                }
                reqObj.put("amount", balance);
                fieldArr.put(reqObj);

                // The basket screen gets the balance, the one-element request array, the total,
                // store, basket and suffix.
                BasketActivityLauncher.start(this, balance, fieldArr.toString(), amount + "", storeInfo, basket, giftCardSuffix);
                finish();
            } else {
                // Balance covers the total: the request charges the total, and a static method
                // receives the total as text.
                reqObj.put("amount", amount);
                fieldArr.put(reqObj);
                String leftoverAmount = "" + amount;

                try {
                    ((java.lang.Class) HiddenClasses.load((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            TextUtils.getOffsetBefore("", 0) + 4)).getMethod("RatingCompat", String.class)
                            .invoke(null, leftoverAmount);
                } catch (Throwable e) {
                    throw sneakyThrow(causeOf(e));
                }

                // New flow: with add-card enabled and not coming from place order, the phone-entry
                // screen opens; otherwise AccountSession starts with the card info, request array,
                // total, parsed balance and PIN. The legacy flow opens the review screen. This
                // activity is not finished on these paths.
                if(isNewFlow) {
                    if (showAddCard && !isFromPlaceOrder) {
                        Intent phoneEntryIntent = new Intent(this, PhoneEntryActivity.class);
                        putExtras(phoneEntryIntent, fieldArr, balance);
                    } else {
                        AccountSession.start(this, storeInfo, getGiftCardInfo(), getCardNumber(), giftCardSuffix, null, fieldArr.toString(), amount,
                                java.lang.Double.valueOf(balance), false, getPin());
                    }
                }else {

                    Intent reviewIntent = new Intent(this, ReviewActivity.class);
                    putExtras(reviewIntent, fieldArr, balance);
                }

            }
        }
    }

    private void putExtras(Intent reviewIntent, JSONArray fieldArr, String balance) {
        // Fills the shared extras and starts the given intent; IsNewGiftCard is true only when a
        // number was typed, and GiftCardInfo needs a non-empty accounts list when it was not.
        reviewIntent.putExtra("payableTotal", amount);
        reviewIntent.putExtra("Store", storeInfo);
        reviewIntent.putExtra("IsNewGiftCard", !TextUtils.isEmpty(getCardNumber()));
        reviewIntent.putExtra("GiftCardInfo", getGiftCardInfo());
        reviewIntent.putExtra("IsCreditCard", false);
        reviewIntent.putExtra("GiftCardNumber", getCardNumber());
        reviewIntent.putExtra("GiftCardPinNumber", getPin());
        reviewIntent.putExtra("IsOnlyGift", true);
        reviewIntent.putExtra("GiftCardDetails", fieldArr.toString());
        reviewIntent.putExtra("giftBalance", balance);
        reviewIntent.putExtra("giftCardSuffixValue", giftCardSuffix);
        startActivity(reviewIntent);
    }

    private String getCardNumber() {
        // Trimmed, so surrounding spaces never reach a request.
        return cardNumberInput.getText().toString().trim();
    }

    private String getPin() {
        return pinInput.getText().toString().trim();
    }


    private boolean isInputValid() {

        // Re-runs the filled check only for its error text; its result is not used here.
        validateCardNumber();
        // Zero bounds get defaults that are written back into the fields, so they persist for
        // later submits: card max 19 and min 1, PIN max 6 and min 1.
        if (cardMaxLength == 0)
            cardMaxLength = 19;
        if (cardMinLength == 0)
            cardMinLength = 1;
        // Rejects a number whose length exceeds both bounds; with the defaults, 20 digits exceed 1
        // and 19 and show the toast.
        if (getCardNumber().length() > cardMinLength && getCardNumber().length() > cardMaxLength) {
            Toast.makeText(this, "Please enter valid Gift Card Number", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (pinMaxLength == 0)
            pinMaxLength = 6;

        if (pinMinLength == 0)
            pinMinLength = 1;

        // The PIN bound applies only while the PIN field is visible; with the defaults, a 7-digit
        // PIN is rejected.
        if (pinInput.getVisibility() == View.VISIBLE && (getPin().length() > pinMinLength && getPin().length() > pinMaxLength)) {
            Toast.makeText(this, "Please enter valid pin Number", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Framework back handling runs first, then a no-argument static method on a
        // runtime-resolved class.
        super.onBackPressed();
        try {
            ((java.lang.Class) HiddenClasses.load(41 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (char) View.MeasureSpec.getSize(0), (android.os.Process.myPid() >> 22) + 4))
                    .getMethod("MediaBrowserCompat$ItemReceiver", (java.lang.Class[]) null)
                    .invoke(null, (java.lang.Object[]) null);
        } catch (Throwable e) {
            throw sneakyThrow(causeOf(e));
        }
    }

    /**
     * A pager page for one saved account: it gets the account through its arguments, shows its
     * amount and suffix, and forwards taps on its action and delete areas to the page's
     * AccountClickHandler. It builds its own request helper with itself as callback, ignores
     * replies, and on a failure reply only repeats the integrity check. Its onCreate runs the same
     * cached checks as the activity.
     */
    public static class GiftCardFragment extends BaseFragment implements ResponseCallback, View.OnClickListener {

        /**
         * Table read only by decodeName and lookUpApplication; editing any entry changes the names
         * they resolve.
         */
        public static final byte[] KEY_BYTES = {12, -83, 93, 19, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26,
                41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26,
                -4, 13, 6};
        public static final int CODE;

        private TextView amountText;
        private TextView balanceText;
        private AccountClickHandler clickHandler;
        private LinearLayout layoutAction;
        private LinearLayout layoutDelete;
        private LinearLayout layoutHeader;
        private LinearLayout layoutPay;
        private OrderDetails account;
        private java.lang.Object reflectedHelper;
        private boolean isLoaded = false;

        static {
            CODE = 124;
        }

        /**
         * Arguments let the account survive the framework recreating the fragment; onViewCreated
         * reads it back under the same key.
         */
        public static GiftCardModels.GiftCardFragment newInstance(OrderDetails account) {
            GiftCardModels.GiftCardFragment fragment = new GiftCardModels.GiftCardFragment();
            Bundle args = new Bundle();
            args.putSerializable("SelectedAccount", account);
            fragment.setArguments(args);
            return fragment;
        }

        private boolean isVisible = false;

        /** Keeps the page's visibility as the pager last set it. */
        private void refreshState() {
            isVisible = getUserVisibleHint();
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            // super runs first so getUserVisibleHint already returns the new value inside
            // refreshState.
            super.setUserVisibleHint(isVisibleToUser);
            refreshState();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Same two checks as the activity with 1902 ms and 1852 ms windows on the shared
            // caches; the context comes only from lookUpApplication. Every path that does not
            // throw reaches super.onCreate exactly once.
            try {
                // Integrity checks, results are cached for a short time
                long lastTamperCheck = TamperCheckCache.lastCheckTime;
                tamperCheck:
                {
                    IntegrityResult tamperResult;
                    if (lastTamperCheck != -1L && lastTamperCheck + 1902L >= android.os.SystemClock.elapsedRealtime()) {
                        tamperResult = TamperCheckCache.result;
                    } else {
                        Context context = lookUpApplication();
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        if (context == null) {
                            break tamperCheck;
                        }
                        tamperResult = TamperCheckCache.check(context, hashCode());
                        TamperCheckCache.result = tamperResult;
                        TamperCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                    }
                    int expected = tamperResult.getExpectedCode();
                    int actual = tamperResult.getActualCode();
                    // A mismatch reports and then throws on the array index -1, as in the
                    // activity.
                    if (actual != expected) {
                        new ErrorReporter(actual, expected, ErrorSource.TAMPER_CHECK);
                        int[] codes = new int[actual];
                        int last = actual - 1;
                        codes[last] = 1;
                        Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
                    }
                }
                long lastSignatureCheck = SignatureCheckCache.lastCheckTime;
                IntegrityResult signatureResult;
                if (lastSignatureCheck != -1L
                        && lastSignatureCheck + 1852L >= android.os.SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheckCache.result;
                } else {
                    Context context = lookUpApplication();
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no context the signature check is skipped, but super.onCreate still
                        // runs before returning.
                        super.onCreate(savedInstanceState);
                        return;
                    }
                    signatureResult = SignatureCheckCache.check(context, hashCode(), 4);
                    SignatureCheckCache.result = signatureResult;
                    SignatureCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.getExpectedCode();
                int actual = signatureResult.getActualCode();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(signatureResult.getFirstDetail());
                    details.add(signatureResult.getSecondDetail());
                    new ErrorReporter(actual, expected, ErrorSource.SIGNATURE_CHECK, details);
                    int[] codes = new int[actual];
                    int last = actual - 1;
                    codes[last] = 1;
                    Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
                }
                super.onCreate(savedInstanceState);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflated without attaching; the fragment manager adds the view to the container.
            return inflater.inflate(ResourceIds.layout.fragment_gift_card, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            Context hostContext = getContext();
            String simpleName = getClass().getSimpleName();
            // Builds this page's own helper with the host context and itself as callback.
            try {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                reflectedHelper = ((java.lang.Class) HiddenClasses.load((degrees > 0.0 ? 1
                        : degrees == 0.0 ? 0 : -1) + 25,
                        (char) (android.os.Process.myPid() >> 22), 4 - View.resolveSizeAndState(0, 0, 0)))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class)
                        .newInstance(hostContext, this, simpleName);
            } catch (Throwable e) {
                throw sneakyThrow(causeOf(e));
            }
            // getArguments must be non-null, so pages have to come from newInstance; a null
            // account leaves the amount and suffix empty.
            account = (OrderDetails) getArguments().getSerializable("SelectedAccount");
            // Views are bound first because listeners, fonts and sizes all use them.
            bindViews(view);
            setListeners();
            applyFont();
            applyLayoutSizes();
            if (account != null) {
                showAmount();
                setBalanceText();
            }
        }

        private void setListeners() {
            // This fragment listens on the account view too, but onClick acts only on the action
            // and delete ids.
            clickHandler.setOnClickListener(this);
            layoutAction.setOnClickListener(this);
            layoutDelete.setOnClickListener(this);

        }

        private void bindViews(View view) {
            layoutHeader = (LinearLayout) view.findViewById(ResourceIds.id.layout_header);
            clickHandler = (AccountClickHandler) view.findViewById(ResourceIds.id.account_view);
            layoutAction = (LinearLayout) view.findViewById(ResourceIds.id.layout_action);
            layoutPay = (LinearLayout) view.findViewById(ResourceIds.id.layout_pay);
            amountText = (TextView) view.findViewById(ResourceIds.id.amount_text);
            layoutDelete = (LinearLayout) view.findViewById(ResourceIds.id.layout_delete);
            balanceText = (TextView) view.findViewById(ResourceIds.id.balance_text);
        }

        private void applyLayoutSizes() {

            // Reads the activity's static screen size; for 1080 x 1920, margin 71, each area 1258
            // x 908 and the balance top margin 205. The values stay 0 if no activity has set them.
            int margin = (int) (displayHeight * 0.037);

            int cardImageWidth = (int) (displayHeight * 0.6555);
            int cardImageHeights = (int) (displayHeight * 0.4731);
            int dp35 = (int) (displayWidth * 0.19);


            // Both areas are children of a FrameLayout in the page layout.
            FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) layoutDelete.getLayoutParams();
            iconParams.width = cardImageWidth;
            iconParams.height = cardImageHeights;
            layoutDelete.setLayoutParams(iconParams);

            FrameLayout.LayoutParams iconParams1 = (FrameLayout.LayoutParams) layoutAction.getLayoutParams();
            iconParams1.setMargins(0, margin, 0, 0);
            iconParams1.width = cardImageWidth;
            iconParams1.height = cardImageHeights;
            layoutAction.setLayoutParams(iconParams1);

            LinearLayout.LayoutParams balanceParams = (LinearLayout.LayoutParams) balanceText.getLayoutParams();
            balanceParams.setMargins(0, dp35, 0, 0);
            balanceText.setLayoutParams(balanceParams);
        }

        private void applyFont() {
            try {
                Context hostContext = getContext();
                // Regular font from a static field, applied to the amount text by a static write
                // method.
                java.lang.Object regularFont = ((java.lang.Class) HiddenClasses.load(40 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), Drawable.resolveOpacity(0, 0) + 4))
                        .getField("read").get(null);
                View[] views = {amountText};
                try {
                    ((java.lang.Class) HiddenClasses.load(41 - TextUtils.getCapsMode("", 0, 0),
                            (char) TextUtils.indexOf("", ""), 3 - TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, hostContext, regularFont, views);
                } catch (Throwable e) {
                    throw sneakyThrow(causeOf(e));
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        private void showAmount() {
            // The amount is turned into text and back into a Double before formatting; if
            // getAmount returns null, the text null fails to parse.
            java.lang.Double value = java.lang.Double.parseDouble("" + account.getBalanceInfo().getAmount());
            String formatted;
            try {
                int first = android.os.Process.getGidForName("") + 42;
                char second = (char) (-1 - TextUtils.indexOf("", '0', 0));
                float length = PointF.length(0.0F, 0.0F);
                // Formatting is done by a static method taking the boxed value; its String result
                // is shown.
                formatted = (String) ((java.lang.Class) HiddenClasses.load(first, second,
                        4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                        .invoke(null, value);
            } catch (Throwable e) {
                throw sneakyThrow(causeOf(e));
            }
            amountText.setText("" + formatted);
        }

        private void setBalanceText() {
            // Shows the account's suffix; a null suffix displays as null.
            balanceText.setText("" + account.getCardSuffix());
        }


        @Override
        public void onClick(View v) {
            // The action and delete areas both trigger the same handleClick; other ids, including
            // the account view's own, do nothing.
            int i = v.getId();


              if (i == ResourceIds.id.layout_action || i == ResourceIds.id.layout_delete) {
                clickHandler.handleClick();

            }
        }

        // Looks up the running application through a class and method named at runtime
        private static Context lookUpApplication() throws ReflectiveOperationException {
            // Resolves a class and a public static no-argument method by names built with
            // decodeName from table entries, calls it with a null target and casts the result to
            // Context.
            byte classKey = KEY_BYTES[8];
            java.lang.Class<?> holder = java.lang.Class.forName(decodeName(classKey, (byte) -classKey, KEY_BYTES[8]));
            byte methodKey = (byte) (KEY_BYTES[8] - 1);
            return (Context) holder.getMethod(decodeName(methodKey, KEY_BYTES[17], methodKey))
                    .invoke(null, (java.lang.Object[]) null);
        }

        /**
         * Produces length*8+18 characters. The first comes from 99 minus twice start; each next
         * one adds the next table entry, read from position offset+5 onward, minus 7. new
         * String(bytes, 0) gives each char a zero high byte, so no charset is involved.
         */
        private static String decodeName(short length, byte offset, byte start) {
            int size = length * 8 + 18;
            int value = 99 - start * 2;
            byte[] source = KEY_BYTES;
            int index = offset + 4;
            byte[] out = new byte[size];
            int position = -1;
            int last = size - 1;
            if (source == null) {
                value = index + value - 7;
            }
            while (true) {
                position++;
                out[position] = (byte) value;
                if (position == last) {
                    return new String(out, 0);
                }
                index++;
                value = value + source[index] - 7;
            }
        }

        /**
         * Replies to this page's helper are ignored.
         */
        @Override
        public <T> void onResponse(T response, String tag) {
        }

        @Override
        public void onFailure(java.lang.Object errorMessage, String tag) {
            // A failure reply only triggers the shared integrity check, with a 2029 ms window and
            // the tag length, or 0 for a null tag, as the check argument; with no context nothing
            // happens.
            try {
                long lastTamperCheck = TamperCheckCache.lastCheckTime;
                IntegrityResult tamperResult;
                if (lastTamperCheck != -1L && lastTamperCheck + 2029L >= android.os.SystemClock.elapsedRealtime()) {
                    tamperResult = TamperCheckCache.result;
                } else {
                    Context context = lookUpApplication();
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        return;
                    }
                    tamperResult = TamperCheckCache.check(context, tag != null ? tag.length() : 0);
                    TamperCheckCache.result = tamperResult;
                    TamperCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = tamperResult.getExpectedCode();
                int actual = tamperResult.getActualCode();
                if (actual != expected) {
                    new ErrorReporter(actual, expected, ErrorSource.TAMPER_CHECK);
                    // Throws ArithmeticException on a mismatch: (actual-1)*actual is a product of
                    // consecutive integers and stays even after overflow, so the divisor is 0;
                    // actual 5 gives 20 % 2 = 0.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Serializable carrier for one card identifier, either a typed number or a saved account id,
     * put into intent extras; the no-argument constructor allows an empty instance.
     */
    public static class GiftCardInfo implements Serializable {
        String value;

        public GiftCardInfo() {
        }

        public GiftCardInfo(String value) {
            this.value = value;
        }
    }


    /**
     * Produces length*8+18 characters from ENCODED_BYTES: the first from 99 minus twice start,
     * each next one by subtracting the next table entry and 7, reading from index 29 - offset*25
     * onward. Each char keeps a zero high byte.
     */
    private static String decode(int start, short length, byte offset) {
        int index = 29 - offset * 25;
        byte[] source = ENCODED_BYTES;
        int size = length * 8 + 18;
        int value = 99 - start * 2;
        byte[] out = new byte[size];
        int last = size - 1;
        int position = 0;
        if (source == null) {
            value = index + -value - 7;
            index++;
        }
        while (true) {
            out[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(out, 0);
            }
            value = value + -source[index] - 7;
            index++;
            position = next;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Runs before the base context is attached, with its own cache fields for this class and a
        // 2043 ms window. A null base, or a null application context, attaches without checking.
        long lastCheck = PasswordCache.giftCardModelsCheckTime;
        IntegrityResult passwordData;
        if (lastCheck != -1L && lastCheck + 2043L >= android.os.SystemClock.elapsedRealtime()) {
            passwordData = PasswordCache.giftCardModelsResult;
        } else {
            Context applicationContext = base != null ? base.getApplicationContext() : base;
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            // The check gets the application context, this instance's hash, 32 and a fixed
            // CheckConfig.
            passwordData = PasswordCache.check(applicationContext, hashCode(), 32, new CheckConfig(1075110697));
            PasswordCache.giftCardModelsResult = passwordData;
            PasswordCache.giftCardModelsCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = passwordData.getExpectedCode();
        int actual = passwordData.getActualCode();
        // A mismatch reports and then throws on division by zero, before super.attachBaseContext.
        if (actual != expected) {
            new ErrorReporter(actual, expected, ErrorSource.PASSWORD_CHECK);
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        // The base context is attached only after the check passes or is skipped.
        super.attachBaseContext(base);
    }

    /**
     * This override and the four after it delegate to super unchanged.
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

    // Returns the exception wrapped by a failed reflective call, or the exception itself
    private static Throwable causeOf(Throwable e) {
        // For an InvocationTargetException from Method.invoke or Constructor.newInstance, this
        // yields the target's own exception; a Throwable without a cause comes back unchanged.
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so a checked exception leaves methods that do not
        // declare it; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e), and the method never returns normally.
        throw (T) thrown;
    }

}
