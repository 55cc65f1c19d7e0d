/*
 * Runs an order feedback form with five star-rated questions, optional reason boxes and a comments
 * box, and submits it through an API client that reports back to onSuccess and onFailure by
 * request tag. onCreate and attachBaseContext first run cached checks, then onCreate builds the
 * client and sets up the views in a fixed order. The activated state of each star is the only
 * store of a rating: onClick sets it, submitFeedback validates it and postFeedback reads it.
 * Submitting first requests tokens; a grant success with pendingRequestTag set triggers
 * postFeedback, and the feedback success shows an overlay.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;

public class FeedbackActivity extends RestaurantActivity implements View.OnClickListener, ResponseCallback {

    /**
     * Keys of the request body built in postFeedback. Each rating key gets a digit string from "0"
     * to "5", and each key ending in why gets the trimmed text of its reason box. No key exists
     * for a recommend reason, and onClick keeps the recommend reason box hidden for every rating.
     */
    public static String KEY_REPEAT_WHY = "repeatwhy";
    public static String KEY_REPEAT = "repeat";
    public static String KEY_RECOMMEND = "recommend";
    public static String KEY_COMMENTS = "comments";
    public static String KEY_FOOD_WHY = "foodwhy";
    /**
     * Name of the intent extra that initInputs reads into orderId; postFeedback sends that id as
     * the first argument of the feedback request.
     */
    public static String EXTRA_ORDER_ID = "odOrderId";
    public static String KEY_VALUE = "value";
    public static String KEY_SERVICE = "service";
    public static String KEY_SERVICE_WHY = "servicewhy";
    public static String KEY_FOOD = "food";
    public static String KEY_VALUE_WHY = "valuewhy";

    // Encoded table read by decode(short, int, byte)
    public static final byte[] ENCODED_STRINGS = {32, -34, 45, 71, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int DECODE_BASE = 53;

    /**
     * API client built reflectively in onCreate with this activity as both its Context and its
     * ResponseCallback, so every reply arrives in onSuccess or onFailure. Its methods are looked
     * up by name and parameter types at each call site, which is why the field is held as a plain
     * Object.
     */
    java.lang.Object apiClient;
    /**
     * Supplies the stored "emailaddress" sent with every token request, and receives the
     * authorization grant under "saveODAccessToken" when a grant reply succeeds.
     */
    PreferencesHelper preferences;

    /**
     * Header views bound in initViews; backButton is shown and headerLeftIcon hidden there, and
     * applyLayoutSizes sizes both from the screen dimensions.
     */
    private RelativeLayout headerLayout;
    private ImageView headerLeftIcon;
    private ImageView backButton;
    private TextView titleText;
    private View headerView;
    private LinearLayout summaryLayout;
    private ImageView summaryImage;
    private TextView summaryText;
    private RecyclerView networkView;
    private LinearLayout contentLayout;

    /**
     * Each of the five question groups below has the same shape: a question label, a row of five
     * stars whose activated states encode the rating, a reason layout with its label and input
     * that onClick shows or hides, and a divider.
     */
    private LinearLayout foodSection;
    private TextView foodQuestion;
    private LinearLayout foodStars;
    private ImageView foodStar1;
    private ImageView foodStar2;
    private ImageView foodStar3;
    private ImageView foodStar4;
    private ImageView foodStar5;
    private LinearLayout foodReasonLayout;
    private TextView foodReasonLabel;
    private EditText foodReasonInput;
    private View foodDivider;

    private LinearLayout serviceSection;
    private TextView serviceQuestion;
    private LinearLayout serviceStars;
    private ImageView serviceStar1;
    private ImageView serviceStar2;
    private ImageView serviceStar3;
    private ImageView serviceStar4;
    private ImageView serviceStar5;
    private LinearLayout serviceReasonLayout;
    private TextView serviceReasonLabel;
    private EditText serviceReasonInput;
    private View serviceDivider;

    private LinearLayout valueSection;
    private TextView valueQuestion;
    private LinearLayout valueStars;
    private ImageView valueStar1;
    private ImageView valueStar2;
    private ImageView valueStar3;
    private ImageView valueStar4;
    private ImageView valueStar5;
    private LinearLayout valueReasonLayout;
    private TextView valueReasonLabel;
    private EditText valueReasonInput;
    private View valueDivider;

    private LinearLayout recommendSection;
    private TextView recommendQuestion;
    private LinearLayout recommendStars;
    private ImageView recommendStar1;
    private ImageView recommendStar2;
    private ImageView recommendStar3;
    private ImageView recommendStar4;
    private ImageView recommendStar5;
    private LinearLayout recommendReasonLayout;
    private TextView recommendReasonLabel;
    private EditText recommendReasonInput;
    private View recommendDivider;

    private LinearLayout repeatSection;
    private TextView repeatQuestion;
    private LinearLayout repeatStars;
    private ImageView repeatStar1;
    private ImageView repeatStar2;
    private ImageView repeatStar3;
    private ImageView repeatStar4;
    private ImageView repeatStar5;
    private LinearLayout repeatReasonLayout;
    private TextView repeatReasonLabel;
    private EditText repeatReasonInput;
    private View repeatDivider;

    /**
     * The comments box is always visible and optional; postFeedback sends its trimmed text under
     * KEY_COMMENTS, empty or not.
     */
    private TextView commentsLabel;
    private EditText commentsInput;
    private TextView submitButton;

    /**
     * Success overlay views; the overlay stays hidden until showSuccess makes it visible, and its
     * OK button hides it again before onBackPressed runs.
     */
    FrameLayout successOverlay;
    RelativeLayout successDialog;
    TextView successMessage;
    TextView successOkButton;

    /**
     * Custom loader created once in initViews; showLoader and hideLoader use it only when
     * useCustomLoader and customLoaderSupported are both true.
     */
    private Dialog loadingDialog;
    /**
     * Fallback loader, created anew by every showLoader call on the fallback path and set to null
     * by hideLoader once it has been dismissed.
     */
    private ProgressDialog progressDialog;
    /**
     * Comes from the use_custom_loader boolean resource; both flags are set once in initViews and
     * must stay unchanged so showLoader and hideLoader pick the same dialog.
     */
    private boolean useCustomLoader;
    /**
     * Result of the static read(Activity) call made in initViews.
     */
    private boolean customLoaderSupported;

    List<java.lang.Object> items = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    /**
     * Starts empty and is replaced in initInputs by the intent extra; Intent.getStringExtra
     * returns null when the extra is absent, so the value postFeedback sends can be null.
     */
    String orderId = "";
    /**
     * Set to the feedback tag just before submitFeedback sends its token request; the grant case
     * of onSuccess compares against it to decide whether to post the form.
     */
    private String pendingRequestTag = "";

    /**
     * Runs two cached checks, then builds the screen. The order inside matters: super.onCreate and
     * setContentView must come before initViews, and initViews must fill the view fields before
     * the sizing, styling, listener and input steps read them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so checked exceptions from reflection, and the causes
        // rethrown below, can leave through sneakyThrow without a throws clause on this override.
        try {
            // Integrity check; a mismatch is reported and then crashes on purpose
            long integrityCheckTime = IntegrityCache.lastCheckTime;
            integrityCheck: {
                IntegrityResult integrityResult;
                // A stored result is reused while it is at most 2026 ms old by elapsedRealtime; -1
                // marks that no check has run yet. The cache fields are static, so every instance
                // of this activity shares them.
                if (integrityCheckTime != -1L && integrityCheckTime + 2026L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCache.cachedResult;
                } else {
                    // Without a base context, a context is fetched reflectively: a class name and
                    // a method name are built by decode from ENCODED_STRINGS, and that method is
                    // invoked statically with no arguments.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_STRINGS;
                        byte classSeed = (byte) (table[8] + 1);
                        byte classPosition = (byte) -table[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(decode(classSeed, classPosition, (byte) classPosition));
                        byte methodSeed = (byte) -ENCODED_STRINGS[8];
                        byte methodPosition = (byte) (methodSeed - 1);
                        baseContext = (Context) holder.getMethod(decode(methodSeed, methodPosition, (byte) methodPosition))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // The check is given the application context rather than the activity itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // If no context can be found at all, the labeled block is left, the check is
                    // skipped for this call and nothing is written to the cache.
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The fresh result and the time it was taken are stored together, so a second
                    // call inside the window skips the work.
                    integrityResult = IntegrityCache.check(baseContext, hashCode());
                    IntegrityCache.cachedResult = integrityResult;
                    IntegrityCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.expected();
                int actual = integrityResult.actual();
                // On a mismatch a TamperReport is built with both values, and the lines after it
                // always throw: actual*(actual-1) is even, so the read index is -1, and for actual
                // of zero or below the array creation or the write fails first.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INTEGRITY);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // Certificate check; a mismatch is reported and then crashes on purpose
            long certificateCheckTime = CertificateCache.lastCheckTime;
            certificateCheck: {
                IntegrityResult certificateResult;
                // Same caching scheme as the block above, with a 1895 ms window and its own static
                // cache. This check takes 4 as an extra argument, and on a mismatch the report
                // also carries the two detail strings of the result.
                if (certificateCheckTime != -1L && certificateCheckTime + 1895L >= android.os.SystemClock.elapsedRealtime()) {
                    certificateResult = CertificateCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_STRINGS;
                        byte classSeed = (byte) (table[8] + 1);
                        byte classPosition = (byte) -table[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(decode(classSeed, classPosition, (byte) classPosition));
                        byte methodSeed = (byte) -ENCODED_STRINGS[8];
                        byte methodPosition = (byte) (methodSeed - 1);
                        baseContext = (Context) holder.getMethod(decode(methodSeed, methodPosition, (byte) methodPosition))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    certificateResult = CertificateCache.check(baseContext, hashCode(), 4);
                    CertificateCache.cachedResult = certificateResult;
                    CertificateCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = certificateResult.expected();
                int actual = certificateResult.actual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(certificateResult.firstDetail());
                    details.add(certificateResult.secondDetail());
                    new TamperReport(actual, expected, TamperType.CERTIFICATE, details);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // The activity is created only after both checks, so a mismatch stops it before any
            // view exists.
            super.onCreate(savedInstanceState);
            // Must come before initViews, whose findViewById calls search this layout.
            setContentView(ResourceIds.layout.activity_feedback);
            // The short class name becomes the third constructor argument of the client.
            String simpleName = getClass().getSimpleName();
            java.lang.Object client;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                // ClassResolver.resolve yields the client class, whose constructor taking
                // (Context, ResponseCallback, String) is invoked with this activity in both of the
                // first two slots.
                client = ((java.lang.Class) ClassResolver.resolve(25 - TextUtils.indexOf("", "", 0, 0),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 4 - KeyEvent.keyCodeFromString("")))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps the real exception, so when a cause exists it is rethrown and
                // callers see the original error; without a cause the caught throwable itself is
                // rethrown. Every reflective call in this class follows the same pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stored before the views are set up, so any click handler that reaches the network
            // finds it.
            apiClient = client;
            // Bound to this activity; read for the email at each token request and written with
            // the grant token.
            preferences = new PreferencesHelper(this);
            // The four steps after this one read the view fields initViews fills, so it must run
            // first.
            initViews();
            applyLayoutSizes();
            applyTextStyles();
            setClickListeners();
            initInputs();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds every view, then runs setup that needs them: the submit button and the title pass
     * through a static write helper, the header shows a back button, and the custom loader flag
     * and dialog are prepared.
     */
    private void initViews() {
        try {
            headerLayout = findViewById(ResourceIds.id.header_layout);
            headerLeftIcon = findViewById(ResourceIds.id.header_left_icon);
            backButton = findViewById(ResourceIds.id.header_back);
            titleText = findViewById(ResourceIds.id.header_title);
            headerView = findViewById(ResourceIds.id.header_view);
            summaryLayout = findViewById(ResourceIds.id.summary_layout);
            summaryImage = findViewById(ResourceIds.id.summary_image);
            summaryText = findViewById(ResourceIds.id.summary_text);
            networkView = findViewById(ResourceIds.id.network_view);
            contentLayout = findViewById(ResourceIds.id.content_layout);
            foodSection = findViewById(ResourceIds.id.food_section);
            foodQuestion = findViewById(ResourceIds.id.food_question);
            foodStars = findViewById(ResourceIds.id.food_stars);
            foodStar1 = findViewById(ResourceIds.id.food_star_1);
            foodStar2 = findViewById(ResourceIds.id.food_star_2);
            foodStar3 = findViewById(ResourceIds.id.food_star_3);
            foodStar4 = findViewById(ResourceIds.id.food_star_4);
            foodStar5 = findViewById(ResourceIds.id.food_star_5);
            foodReasonLayout = findViewById(ResourceIds.id.food_reason_layout);
            foodReasonLabel = findViewById(ResourceIds.id.food_reason_label);
            foodReasonInput = findViewById(ResourceIds.id.food_reason_input);
            foodDivider = findViewById(ResourceIds.id.food_divider);
            serviceSection = findViewById(ResourceIds.id.service_section);
            serviceQuestion = findViewById(ResourceIds.id.service_question);
            serviceStars = findViewById(ResourceIds.id.service_stars);
            serviceStar1 = findViewById(ResourceIds.id.service_star_1);
            serviceStar2 = findViewById(ResourceIds.id.service_star_2);
            serviceStar3 = findViewById(ResourceIds.id.service_star_3);
            serviceStar4 = findViewById(ResourceIds.id.service_star_4);
            serviceStar5 = findViewById(ResourceIds.id.service_star_5);
            serviceReasonLayout = findViewById(ResourceIds.id.service_reason_layout);
            serviceReasonLabel = findViewById(ResourceIds.id.service_reason_label);
            serviceReasonInput = findViewById(ResourceIds.id.service_reason_input);
            serviceDivider = findViewById(ResourceIds.id.service_divider);
            valueSection = findViewById(ResourceIds.id.value_section);
            valueQuestion = findViewById(ResourceIds.id.value_question);
            valueStars = findViewById(ResourceIds.id.value_stars);
            valueStar1 = findViewById(ResourceIds.id.value_star_1);
            valueStar2 = findViewById(ResourceIds.id.value_star_2);
            valueStar3 = findViewById(ResourceIds.id.value_star_3);
            valueStar4 = findViewById(ResourceIds.id.value_star_4);
            valueStar5 = findViewById(ResourceIds.id.value_star_5);
            valueReasonLayout = findViewById(ResourceIds.id.value_reason_layout);
            valueReasonLabel = findViewById(ResourceIds.id.value_reason_label);
            valueReasonInput = findViewById(ResourceIds.id.value_reason_input);
            valueDivider = findViewById(ResourceIds.id.value_divider);
            recommendSection = findViewById(ResourceIds.id.recommend_section);
            recommendQuestion = findViewById(ResourceIds.id.recommend_question);
            recommendStars = findViewById(ResourceIds.id.recommend_stars);
            recommendStar1 = findViewById(ResourceIds.id.recommend_star_1);
            recommendStar2 = findViewById(ResourceIds.id.recommend_star_2);
            recommendStar3 = findViewById(ResourceIds.id.recommend_star_3);
            recommendStar4 = findViewById(ResourceIds.id.recommend_star_4);
            recommendStar5 = findViewById(ResourceIds.id.recommend_star_5);
            recommendReasonLayout = findViewById(ResourceIds.id.recommend_reason_layout);
            recommendReasonLabel = findViewById(ResourceIds.id.recommend_reason_label);
            recommendReasonInput = findViewById(ResourceIds.id.recommend_reason_input);
            recommendDivider = findViewById(ResourceIds.id.recommend_divider);
            repeatSection = findViewById(ResourceIds.id.repeat_section);
            repeatQuestion = findViewById(ResourceIds.id.repeat_question);
            repeatStars = findViewById(ResourceIds.id.repeat_stars);
            repeatStar1 = findViewById(ResourceIds.id.repeat_star_1);
            repeatStar2 = findViewById(ResourceIds.id.repeat_star_2);
            repeatStar3 = findViewById(ResourceIds.id.repeat_star_3);
            repeatStar4 = findViewById(ResourceIds.id.repeat_star_4);
            repeatStar5 = findViewById(ResourceIds.id.repeat_star_5);
            repeatReasonLayout = findViewById(ResourceIds.id.repeat_reason_layout);
            repeatReasonLabel = findViewById(ResourceIds.id.repeat_reason_label);
            repeatReasonInput = findViewById(ResourceIds.id.repeat_reason_input);
            repeatDivider = findViewById(ResourceIds.id.repeat_divider);
            commentsLabel = findViewById(ResourceIds.id.comments_label);
            commentsInput = findViewById(ResourceIds.id.comments_input);
            // The submit view is kept in a local so its current text can be read for the call
            // below.
            TextView submitView = findViewById(ResourceIds.id.submit_button);
            submitButton = submitView;
            String submitText = submitView.getText().toString();
            // A static write(View, String, String, boolean) method on a resolved class receives
            // the submit button, its text, the string "button" and false.
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = submitText;
                args[0] = submitView;
                int index = 44 - TextUtils.lastIndexOf("", '0', 0, 0);
                char key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassResolver.resolve(index, key,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The overlay views are bound here; applyLayoutSizes and onClick both depend on them
            // being non-null.
            successOverlay = findViewById(ResourceIds.id.success_overlay);
            successDialog = findViewById(ResourceIds.id.success_dialog);
            successMessage = findViewById(ResourceIds.id.success_message);
            successOkButton = findViewById(ResourceIds.id.success_ok);

            // The header shows the feedback title and a back button, which onClick handles under
            // the header_back id.
            titleText.setText(getResources().getString(ResourceIds.string.feedback_title));
            headerLeftIcon.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);

            boolean supported;
            // The static read(Activity) method returns a boxed Boolean, unboxed here; a null
            // result would throw when unboxed.
            try {
                java.lang.Object[] args = {this};
                int index = KeyEvent.getDeadChar(0, 0) + 45;
                char key = (char) View.getDefaultSize(0, 0);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                supported = (Boolean) ((java.lang.Class) ClassResolver.resolve(index, key,
                        5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getMethod("read", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customLoaderSupported = supported;

            // Both this resource flag and the read result above must be true for showLoader to use
            // loadingDialog.
            useCustomLoader = getResources().getBoolean(ResourceIds.bool.use_custom_loader);

            Dialog dialog;
            // A static factory taking a Context builds the custom loader here, so showLoader only
            // has to show it when the flags allow.
            try {
                java.lang.Object[] args = {this};
                int index = 45 - Color.blue(0);
                char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(index, key,
                        4 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            // The title view and its text go to the same static write method as the submit button,
            // this time with an empty third argument and true.
            TextView title = this.titleText;
            String titleString = getResources().getString(ResourceIds.string.feedback_title);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleString;
                args[0] = title;
                int index = 45 - (ViewConfiguration.getTouchSlop() >> 8);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassResolver.resolve(index,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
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
     * Sizes views in proportion to the screen using getScreenWidth and getScreenHeight from the
     * superclass; each cast to int truncates. On a 1080 by 1920 screen headerHeight is
     * (int)(1920*0.0899)=172, headerIconSize (int)(1080*0.0864)=93, starSize (int)(1080*0.0741)=80
     * and starSpacing (int)(1080*0.0247)=26.
     */
    private void applyLayoutSizes() {
        int headerMargin = (int) (getScreenWidth() * 0.037);
        int headerIconSize = (int) (getScreenWidth() * 0.0864);
        int headerHeight = (int) (getScreenHeight() * 0.0899);
        int smallMargin = (int) (getScreenHeight() * 0.0149);
        int summaryImageSize = (int) (getScreenWidth() * 0.3086);
        int inputPadding = (int) (getScreenWidth() * 0.0246);
        int commentsPadding = (int) (getScreenHeight() * 0.0075);
        int inputRightMargin = (int) (getScreenWidth() * 0.0864);
        int submitHeight = (int) (getScreenHeight() * 0.085);
        int questionTopMargin = (int) (getScreenHeight() * 0.0149);
        int starsMargin = (int) (getScreenHeight() * 0.0149);
        int starSpacing = (int) (getScreenWidth() * 0.0247);
        int starSize = (int) (getScreenWidth() * 0.0741);
        int reasonMargin = (int) (getScreenHeight() * 0.0149);
        int overlayBaseWidth = getScreenWidth();
        int messageBaseWidth = getScreenWidth();
        int overlayMargin = (int) (overlayBaseWidth * 0.0741);
        int messageBaseHeight = getScreenHeight();
        int messageRightMargin = (int) (messageBaseWidth * 0.0494);
        int dialogBaseHeight = getScreenHeight();
        int messageTopMargin = (int) (messageBaseHeight * 0.0149);
        int okBaseWidth = getScreenWidth();
        int dialogHeight = (int) (dialogBaseHeight * 0.1642);
        int okBaseHeight = getScreenHeight();
        int okSideMargin = (int) (okBaseWidth * 0.1605);
        int okWidthBase = getScreenWidth();
        int okSpacing = (int) (okBaseHeight * 0.0109);
        int okWidth = (int) (okWidthBase * 0.1481);

        // Each cast names the LayoutParams class of the view's parent in the layout file; moving a
        // view under a parent of another type makes that cast throw ClassCastException.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = headerHeight;
        headerLayout.setLayoutParams(headerParams);

        LinearLayout.LayoutParams backParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        backParams.setMargins(headerMargin, 0, headerMargin, 0);
        backParams.width = headerIconSize;
        backParams.height = headerIconSize;
        backButton.setLayoutParams(backParams);

        RelativeLayout.LayoutParams headerViewParams = (RelativeLayout.LayoutParams) headerView.getLayoutParams();
        headerViewParams.setMargins(headerMargin, 0, headerMargin, 0);
        headerView.setLayoutParams(headerViewParams);

        RelativeLayout.LayoutParams summaryParams = (RelativeLayout.LayoutParams) summaryLayout.getLayoutParams();
        summaryParams.setMargins(0, smallMargin, 0, smallMargin);
        summaryLayout.setLayoutParams(summaryParams);

        LinearLayout.LayoutParams summaryImageParams = (LinearLayout.LayoutParams) summaryImage.getLayoutParams();
        summaryImageParams.width = summaryImageSize;
        summaryImageParams.height = summaryImageSize;
        summaryImage.setLayoutParams(summaryImageParams);

        LinearLayout.LayoutParams summaryTextParams = (LinearLayout.LayoutParams) summaryText.getLayoutParams();
        // The summary text sits half a header margin from the image; at width 1080 headerMargin is
        // (int)(1080*0.037)=39, so the gap is 39/2=19 px.
        summaryTextParams.setMargins(headerMargin / 2, 0, 0, 0);
        summaryText.setLayoutParams(summaryTextParams);

        // One LayoutParams object, taken from foodQuestion and mutated, is set on all five
        // question labels, so they share it and a later change to it affects all five.
        LinearLayout.LayoutParams questionParams = (LinearLayout.LayoutParams) foodQuestion.getLayoutParams();
        questionParams.setMargins(0, questionTopMargin, 0, 0);
        foodQuestion.setLayoutParams(questionParams);
        serviceQuestion.setLayoutParams(questionParams);
        valueQuestion.setLayoutParams(questionParams);
        recommendQuestion.setLayoutParams(questionParams);
        repeatQuestion.setLayoutParams(questionParams);

        // Star rows likewise share one params object, with starsMargin above and below each row.
        LinearLayout.LayoutParams starsParams = (LinearLayout.LayoutParams) foodStars.getLayoutParams();
        starsParams.setMargins(0, starsMargin, 0, starsMargin);
        foodStars.setLayoutParams(starsParams);
        serviceStars.setLayoutParams(starsParams);
        valueStars.setLayoutParams(starsParams);
        recommendStars.setLayoutParams(starsParams);
        repeatStars.setLayoutParams(starsParams);

        // Each star is a square of starSize with starSpacing to its right, including the fifth
        // star.
        LinearLayout.LayoutParams firstStarParams = (LinearLayout.LayoutParams) foodStar1.getLayoutParams();
        firstStarParams.setMargins(0, 0, starSpacing, 0);
        firstStarParams.width = starSize;
        firstStarParams.height = starSize;
        foodStar1.setLayoutParams(firstStarParams);
        serviceStar1.setLayoutParams(firstStarParams);
        valueStar1.setLayoutParams(firstStarParams);
        recommendStar1.setLayoutParams(firstStarParams);
        repeatStar1.setLayoutParams(firstStarParams);

        LinearLayout.LayoutParams secondStarParams = (LinearLayout.LayoutParams) foodStar2.getLayoutParams();
        secondStarParams.setMargins(0, 0, starSpacing, 0);
        secondStarParams.width = starSize;
        secondStarParams.height = starSize;
        foodStar2.setLayoutParams(secondStarParams);
        serviceStar2.setLayoutParams(secondStarParams);
        valueStar2.setLayoutParams(secondStarParams);
        recommendStar2.setLayoutParams(secondStarParams);
        repeatStar2.setLayoutParams(secondStarParams);

        LinearLayout.LayoutParams thirdStarParams = (LinearLayout.LayoutParams) foodStar3.getLayoutParams();
        thirdStarParams.setMargins(0, 0, starSpacing, 0);
        thirdStarParams.width = starSize;
        thirdStarParams.height = starSize;
        foodStar3.setLayoutParams(thirdStarParams);
        // Stars three to five of the service, value, recommend and repeat rows receive
        // secondStarParams, which holds the same margin and size values as the params of their
        // food counterparts.
        serviceStar3.setLayoutParams(secondStarParams);
        valueStar3.setLayoutParams(secondStarParams);
        recommendStar3.setLayoutParams(secondStarParams);
        repeatStar3.setLayoutParams(secondStarParams);

        LinearLayout.LayoutParams fourthStarParams = (LinearLayout.LayoutParams) foodStar4.getLayoutParams();
        fourthStarParams.setMargins(0, 0, starSpacing, 0);
        fourthStarParams.width = starSize;
        fourthStarParams.height = starSize;
        foodStar4.setLayoutParams(fourthStarParams);
        serviceStar4.setLayoutParams(secondStarParams);
        valueStar4.setLayoutParams(secondStarParams);
        recommendStar4.setLayoutParams(secondStarParams);
        repeatStar4.setLayoutParams(secondStarParams);

        LinearLayout.LayoutParams fifthStarParams = (LinearLayout.LayoutParams) foodStar5.getLayoutParams();
        fifthStarParams.setMargins(0, 0, starSpacing, 0);
        fifthStarParams.width = starSize;
        fifthStarParams.height = starSize;
        foodStar5.setLayoutParams(fifthStarParams);
        serviceStar5.setLayoutParams(secondStarParams);
        valueStar5.setLayoutParams(secondStarParams);
        recommendStar5.setLayoutParams(secondStarParams);
        repeatStar5.setLayoutParams(secondStarParams);

        LinearLayout.LayoutParams reasonLabelParams = (LinearLayout.LayoutParams) foodReasonLabel.getLayoutParams();
        reasonLabelParams.setMargins(0, reasonMargin, 0, 0);
        foodReasonLabel.setLayoutParams(reasonLabelParams);
        serviceReasonLabel.setLayoutParams(reasonLabelParams);
        valueReasonLabel.setLayoutParams(reasonLabelParams);
        recommendReasonLabel.setLayoutParams(reasonLabelParams);
        repeatReasonLabel.setLayoutParams(reasonLabelParams);

        LinearLayout.LayoutParams reasonInputParams = (LinearLayout.LayoutParams) foodReasonInput.getLayoutParams();
        // All reason inputs share one params object with reasonMargin above and below and
        // inputRightMargin on the right, and get the same padding set one by one.
        reasonInputParams.setMargins(0, reasonMargin, inputRightMargin, reasonMargin);
        foodReasonInput.setLayoutParams(reasonInputParams);
        foodReasonInput.setPadding(inputPadding, smallMargin, inputPadding, smallMargin);
        serviceReasonInput.setLayoutParams(reasonInputParams);
        serviceReasonInput.setPadding(inputPadding, smallMargin, inputPadding, smallMargin);
        valueReasonInput.setLayoutParams(reasonInputParams);
        valueReasonInput.setPadding(inputPadding, smallMargin, inputPadding, smallMargin);
        recommendReasonInput.setLayoutParams(reasonInputParams);
        recommendReasonInput.setPadding(inputPadding, smallMargin, inputPadding, smallMargin);
        repeatReasonInput.setLayoutParams(reasonInputParams);
        repeatReasonInput.setPadding(inputPadding, smallMargin, inputPadding, smallMargin);

        RelativeLayout.LayoutParams commentsLabelParams = (RelativeLayout.LayoutParams) commentsLabel.getLayoutParams();
        commentsLabelParams.setMargins(0, smallMargin, 0, 0);
        commentsLabel.setLayoutParams(commentsLabelParams);

        RelativeLayout.LayoutParams commentsInputParams = (RelativeLayout.LayoutParams) commentsInput.getLayoutParams();
        commentsInputParams.setMargins(0, smallMargin, inputRightMargin, smallMargin);
        commentsInput.setLayoutParams(commentsInputParams);
        // The comments box uses the thinner commentsPadding vertically; at height 1920 that is
        // (int)(1920*0.0075)=14 against smallMargin (int)(1920*0.0149)=28.
        commentsInput.setPadding(inputPadding, commentsPadding, inputPadding, commentsPadding);

        RelativeLayout.LayoutParams submitParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        // At height 1920 the submit button is (int)(1920*0.085)=163 px tall.
        submitParams.height = submitHeight;
        submitButton.setLayoutParams(submitParams);

        RelativeLayout.LayoutParams overlayParams = (RelativeLayout.LayoutParams) successOverlay.getLayoutParams();
        overlayParams.setMargins(overlayMargin, 0, overlayMargin, 0);
        successOverlay.setLayoutParams(overlayParams);

        FrameLayout.LayoutParams dialogParams = (FrameLayout.LayoutParams) successDialog.getLayoutParams();
        dialogParams.height = dialogHeight;
        // The success dialog is inset by twice messageRightMargin on each side; at width 1080 that
        // is 2*(int)(1080*0.0494)=106 px, and at height 1920 its height is (int)(1920*0.1642)=315.
        int dialogSideMargin = messageRightMargin * 2;
        dialogParams.setMargins(dialogSideMargin, 0, dialogSideMargin, 0);
        successDialog.setLayoutParams(dialogParams);

        RelativeLayout.LayoutParams messageParams = (RelativeLayout.LayoutParams) successMessage.getLayoutParams();
        messageParams.setMargins(0, messageTopMargin, messageRightMargin, 0);
        successMessage.setLayoutParams(messageParams);

        RelativeLayout.LayoutParams okParams = (RelativeLayout.LayoutParams) successOkButton.getLayoutParams();
        // At height 1920 okSpacing is (int)(1920*0.0109)=20, so the OK button gets 40 px above, 10
        // px below and 10 px vertical padding, with width (int)(1080*0.1481)=159.
        int okHalfSpacing = okSpacing / 2;
        okParams.setMargins(okSideMargin, okSpacing * 2, okSideMargin, okHalfSpacing);
        okParams.width = okWidth;
        successOkButton.setLayoutParams(okParams);
        successOkButton.setPadding(0, okHalfSpacing, 0, okHalfSpacing);
    }

    /**
     * Applies three text styles through a static write(Context, String, View[]) method. Each style
     * is read from a static field of a resolved class and must be a String, since the method is
     * looked up with String.class and invoke rejects other argument types.
     */
    private void applyTextStyles() {
        try {
            java.lang.Object headingStyle = ((java.lang.Class) ClassResolver.resolve(41
                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (Color.rgb(0, 0, 0) + 16777216),
                    KeyEvent.getDeadChar(0, 0) + 4)).getField("RemoteActionCompatParcelizer").get(null);
            // The heading style goes to the title, the submit button and the success OK button.
            View[] headingViews = {titleText, submitButton, successOkButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = headingViews;
                args[1] = headingStyle;
                args[0] = this;
                int index = ExpandableListView.getPackedPositionChild(0L) + 42;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ClassResolver.resolve(index,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The second style is passed with an empty view array, so no view of this screen
            // receives it through this call.
            int regularIndex = View.MeasureSpec.getMode(0) + 41;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            java.lang.Object regularStyle = ((java.lang.Class) ClassResolver.resolve(regularIndex,
                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4))
                    .getField("read").get(null);
            View[] noViews = new View[0];
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = noViews;
                args[1] = regularStyle;
                args[0] = this;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                        + 40, (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 4 - View.getDefaultSize(0, 0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int bodyIndex = 41 - Color.green(0);
            char bodyKey = (char) Color.alpha(0);
            float length = PointF.length(0.0F, 0.0F);
            java.lang.Object bodyStyle = ((java.lang.Class) ClassResolver.resolve(bodyIndex, bodyKey,
                    4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getField("read").get(null);
            // Every other text view, labels and inputs alike, including the success message, gets
            // the body style.
            View[] bodyViews = {summaryText, commentsLabel, commentsInput, foodQuestion,
                    serviceQuestion, valueQuestion, recommendQuestion, repeatQuestion, foodReasonLabel,
                    serviceReasonLabel, valueReasonLabel,
                    recommendReasonLabel, repeatReasonLabel, foodReasonInput,
                    serviceReasonInput, valueReasonInput, recommendReasonInput, repeatReasonInput, successMessage};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = bodyViews;
                args[1] = bodyStyle;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve(41 - View.getDefaultSize(0, 0),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8), 3 - ImageFormat.getBitsPerPixel(0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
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
     * Routes every star, the submit button, the success OK button and the back button to onClick,
     * which dispatches on view id; a view left out here does nothing when tapped.
     */
    private void setClickListeners() {
        foodStar1.setOnClickListener(this);
        foodStar2.setOnClickListener(this);
        foodStar3.setOnClickListener(this);
        foodStar4.setOnClickListener(this);
        foodStar5.setOnClickListener(this);
        serviceStar1.setOnClickListener(this);
        serviceStar2.setOnClickListener(this);
        serviceStar3.setOnClickListener(this);
        serviceStar4.setOnClickListener(this);
        serviceStar5.setOnClickListener(this);
        valueStar1.setOnClickListener(this);
        valueStar2.setOnClickListener(this);
        valueStar3.setOnClickListener(this);
        valueStar4.setOnClickListener(this);
        valueStar5.setOnClickListener(this);
        recommendStar1.setOnClickListener(this);
        recommendStar2.setOnClickListener(this);
        recommendStar3.setOnClickListener(this);
        recommendStar4.setOnClickListener(this);
        recommendStar5.setOnClickListener(this);
        repeatStar1.setOnClickListener(this);
        repeatStar2.setOnClickListener(this);
        repeatStar3.setOnClickListener(this);
        repeatStar4.setOnClickListener(this);
        repeatStar5.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        successOkButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Reads the order id, then lets each multi-line input scroll on its own inside a scrolling
     * parent.
     */
    private void initInputs() {
        if (getIntent() != null) {
            // orderId is overwritten, possibly with null, whenever an intent is present.
            orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        }
        // On touch the parent is told not to intercept, so a drag scrolls the text box rather than
        // the outer container; on ACTION_UP the parent may intercept again. Returning false leaves
        // the event to the EditText for focus and cursor handling. The listeners on the other
        // inputs below repeat this exactly.
        foodReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent e) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // ACTION_MASK strips the pointer index bits, so the comparison holds for events
                // carrying a pointer index too.
                if ((e.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        serviceReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent e) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((e.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        valueReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent e) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((e.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        recommendReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent e) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((e.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        repeatReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent e) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((e.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        commentsInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent e) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((e.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    /**
     * Dispatches on view id. For a star, its group is cleared and stars one to N activated, so the
     * activated count equals the rating and tapping a lower star lowers it. For food, service,
     * value and repeat, ratings of 1 or 2 show the reason box and 3 to 5 hide and empty it; the
     * recommend box is hidden for every rating.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == ResourceIds.id.food_star_1) {
                clearFoodStars();
                activate(foodStar1);
                toggleReason(foodReasonLayout, foodReasonInput, true);
            } else if (id == ResourceIds.id.food_star_2) {
                clearFoodStars();
                activate(foodStar1, foodStar2);
                toggleReason(foodReasonLayout, foodReasonInput, true);
            } else if (id == ResourceIds.id.food_star_3) {
                clearFoodStars();
                activate(foodStar1, foodStar2, foodStar3);
                toggleReason(foodReasonLayout, foodReasonInput, false);
            } else if (id == ResourceIds.id.food_star_4) {
                clearFoodStars();
                activate(foodStar1, foodStar2, foodStar3, foodStar4);
                toggleReason(foodReasonLayout, foodReasonInput, false);
            } else if (id == ResourceIds.id.food_star_5) {
                clearFoodStars();
                activate(foodStar1, foodStar2, foodStar3, foodStar4, foodStar5);
                toggleReason(foodReasonLayout, foodReasonInput, false);
            } else if (id == ResourceIds.id.service_star_1) {
                clearServiceStars();
                activate(serviceStar1);
                toggleReason(serviceReasonLayout, serviceReasonInput, true);
            } else if (id == ResourceIds.id.service_star_2) {
                clearServiceStars();
                activate(serviceStar1, serviceStar2);
                toggleReason(serviceReasonLayout, serviceReasonInput, true);
            } else if (id == ResourceIds.id.service_star_3) {
                clearServiceStars();
                activate(serviceStar1, serviceStar2, serviceStar3);
                toggleReason(serviceReasonLayout, serviceReasonInput, false);
            } else if (id == ResourceIds.id.service_star_4) {
                clearServiceStars();
                activate(serviceStar1, serviceStar2, serviceStar3, serviceStar4);
                toggleReason(serviceReasonLayout, serviceReasonInput, false);
            } else if (id == ResourceIds.id.service_star_5) {
                clearServiceStars();
                activate(serviceStar1, serviceStar2, serviceStar3, serviceStar4, serviceStar5);
                toggleReason(serviceReasonLayout, serviceReasonInput, false);
            } else if (id == ResourceIds.id.value_star_1) {
                clearValueStars();
                activate(valueStar1);
                toggleReason(valueReasonLayout, valueReasonInput, true);
            } else if (id == ResourceIds.id.value_star_2) {
                clearValueStars();
                activate(valueStar1, valueStar2);
                toggleReason(valueReasonLayout, valueReasonInput, true);
            } else if (id == ResourceIds.id.value_star_3) {
                clearValueStars();
                activate(valueStar1, valueStar2, valueStar3);
                toggleReason(valueReasonLayout, valueReasonInput, false);
            } else if (id == ResourceIds.id.value_star_4) {
                clearValueStars();
                activate(valueStar1, valueStar2, valueStar3, valueStar4);
                toggleReason(valueReasonLayout, valueReasonInput, false);
            } else if (id == ResourceIds.id.value_star_5) {
                clearValueStars();
                activate(valueStar1, valueStar2, valueStar3, valueStar4, valueStar5);
                toggleReason(valueReasonLayout, valueReasonInput, false);
            } else if (id == ResourceIds.id.recommend_star_1) {
                clearRecommendStars();
                activate(recommendStar1);
                toggleReason(recommendReasonLayout, recommendReasonInput, false);
            } else if (id == ResourceIds.id.recommend_star_2) {
                clearRecommendStars();
                activate(recommendStar1, recommendStar2);
                toggleReason(recommendReasonLayout, recommendReasonInput, false);
            } else if (id == ResourceIds.id.recommend_star_3) {
                clearRecommendStars();
                activate(recommendStar1, recommendStar2, recommendStar3);
                toggleReason(recommendReasonLayout, recommendReasonInput, false);
            } else if (id == ResourceIds.id.recommend_star_4) {
                clearRecommendStars();
                activate(recommendStar1, recommendStar2, recommendStar3, recommendStar4);
                toggleReason(recommendReasonLayout, recommendReasonInput, false);
            } else if (id == ResourceIds.id.recommend_star_5) {
                clearRecommendStars();
                activate(recommendStar1, recommendStar2, recommendStar3, recommendStar4, recommendStar5);
                toggleReason(recommendReasonLayout, recommendReasonInput, false);
            } else if (id == ResourceIds.id.repeat_star_1) {
                clearRepeatStars();
                activate(repeatStar1);
                toggleReason(repeatReasonLayout, repeatReasonInput, true);
            } else if (id == ResourceIds.id.repeat_star_2) {
                clearRepeatStars();
                activate(repeatStar1, repeatStar2);
                toggleReason(repeatReasonLayout, repeatReasonInput, true);
            } else if (id == ResourceIds.id.repeat_star_3) {
                clearRepeatStars();
                activate(repeatStar1, repeatStar2, repeatStar3);
                toggleReason(repeatReasonLayout, repeatReasonInput, false);
            } else if (id == ResourceIds.id.repeat_star_4) {
                clearRepeatStars();
                activate(repeatStar1, repeatStar2, repeatStar3, repeatStar4);
                toggleReason(repeatReasonLayout, repeatReasonInput, false);
            } else if (id == ResourceIds.id.repeat_star_5) {
                clearRepeatStars();
                activate(repeatStar1, repeatStar2, repeatStar3, repeatStar4, repeatStar5);
                toggleReason(repeatReasonLayout, repeatReasonInput, false);
            } else if (id == ResourceIds.id.submit_button) {
                // Only validates and starts the token request; the form itself is posted later
                // from onSuccess.
                submitFeedback();
            } else if (id == ResourceIds.id.success_ok) {
                successOverlay.setVisibility(View.GONE);
                onBackPressed();
            } else if (id == ResourceIds.id.header_back) {
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 41,
                            (char) (ViewConfiguration.getTouchSlop() >> 8), 4 - Drawable.resolveOpacity(0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    java.lang.Object[] args = {this};
                    int index = Color.rgb(0, 0, 0) + 16777257;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((java.lang.Class) ClassResolver.resolve(index,
                            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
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
     * Checks that every group has a rating in the order food, service, value, recommend, repeat,
     * and shows only the first missing group's error through a static (Context, String) message
     * method. Reason boxes and comments are not required. With all five rated it asks a static
     * method whether the device is connected, then either starts the token request or shows
     * network_error.
     */
    private void submitFeedback() {
        try {
            // A group counts as unrated only when none of its five stars is activated.
            if (!foodStar1.isActivated() && !foodStar2.isActivated()
                    && !foodStar3.isActivated() && !foodStar4.isActivated() && !foodStar5.isActivated()) {
                // Each unrated group has its own error string; after showing it the method returns
                // without touching the loader or the network.
                String message = getResources().getString(ResourceIds.string.rate_food_error);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16) + 41,
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 4))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!serviceStar1.isActivated() && !serviceStar2.isActivated()
                    && !serviceStar3.isActivated() && !serviceStar4.isActivated()
                    && !serviceStar5.isActivated()) {
                String message = getResources().getString(ResourceIds.string.rate_service_error);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0) + 20 >> 6) + 41,
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!valueStar1.isActivated()
                    && !valueStar2.isActivated()
                    && !valueStar3.isActivated() && !valueStar4.isActivated()
                    && !valueStar5.isActivated()) {
                String message = getResources().getString(ResourceIds.string.rate_value_error);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve(40 - ImageFormat.getBitsPerPixel(0),
                            (char) (Color.rgb(0, 0, 0) + 16777216), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!recommendStar1.isActivated()
                    && !recommendStar2.isActivated() && !recommendStar3.isActivated()
                    && !recommendStar4.isActivated() && !recommendStar5.isActivated()) {
                String message = getResources().getString(ResourceIds.string.rate_recommend_error);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 41,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 4))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!repeatStar1.isActivated() && !repeatStar2.isActivated()
                    && !repeatStar3.isActivated() && !repeatStar4.isActivated()
                    && !repeatStar5.isActivated()) {
                String message = getResources().getString(ResourceIds.string.rate_repeat_error);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 41, (char) Color.argb(0, 0, 0, 0),
                            4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                boolean connected;
                try {
                    java.lang.Object[] args = {this};
                    // The static check receives this activity as a Context and returns a boxed
                    // Boolean that decides the branch below.
                    connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(41 - Color.argb(0, 0, 0, 0),
                            (char) (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", '0', 0) + 5))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connected) {
                    // The loader is shown before the request so it covers the token and post
                    // exchange; it is hidden by the feedback case of onSuccess and by the refresh
                    // and feedback cases of onFailure.
                    showLoader();
                    try {
                        // A static no-argument read call and a static call given
                        // OrderType.OPENDINING both run before the token request.
                        int index = 21 - KeyEvent.normalizeMetaState(0);
                        char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(index, key,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3))
                                .getMethod("read", (java.lang.Class<?>[]) null).invoke(null, (java.lang.Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    StatusCodes.OrderType flow = StatusCodes.OrderType.OPENDINING;
                    try {
                        java.lang.Object[] args = {flow};
                        ((java.lang.Class) ClassResolver.resolve(21 - Color.red(0),
                                (char) (android.text.AndroidCharacter.getMirror('0') - 48),
                                TextUtils.indexOf("", "", 0) + 4)).getMethod("IconCompatParcelizer", StatusCodes.OrderType.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Set before the request is sent so the grant case of onSuccess finds it,
                    // whenever the reply arrives.
                    pendingRequestTag = "post_submit_feedback_tag";
                    java.lang.Object client = apiClient;
                    int index = 45 - TextUtils.getOffsetBefore("", 0);
                    long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    // The refresh token comes from the config of an OrderApi held in a static
                    // field of a resolved class; the refresh case of onSuccess updates that same
                    // object.
                    String refreshToken = ((OrderApi) ((java.lang.Class) ClassResolver.resolve(index,
                            (char) (1 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)),
                            (android.os.Process.myPid() >> 22) + 4)).getField("setHideOnContentScrollEnabled").get(null))
                            .getConfig().getRefreshToken();
                    String email = preferences.getString("emailaddress");
                    // The client's (String, String) method receives the refresh token and the
                    // stored email; its reply reaches onSuccess or onFailure through the callback.
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = email;
                        args[0] = refreshToken;
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 24,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                                .invoke(client, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Without a connection no loader is shown and nothing is sent.
                    String message = getString(ResourceIds.string.network_error);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = message;
                        args[0] = this;
                        int index = 40 - (byte) KeyEvent.getModifierMetaStateMask();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve(index,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                4 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns on each given view; views already activated are left as they are, so repeated calls
     * change nothing.
     */
    private void activate(View... views) {
        for (View view : views) {
            if (!view.isActivated()) {
                view.setActivated(true);
            }
        }
    }

    /**
     * Hiding also empties the input, because postFeedback reads every reason input regardless of
     * visibility; without the reset a reason typed for a low rating would still be sent after the
     * rating was raised. Showing keeps any existing text.
     */
    private void toggleReason(LinearLayout reasonLayout, EditText editText, boolean visible) {
        if (visible) {
            reasonLayout.setVisibility(View.VISIBLE);
        } else {
            reasonLayout.setVisibility(View.GONE);
            editText.setText("");
        }
    }

    /**
     * Turns off all five food stars; onClick calls it before activating, so a new rating fully
     * replaces the old one. The four methods below do the same for their groups.
     */
    private void clearFoodStars() {
        foodStar1.setActivated(false);
        foodStar2.setActivated(false);
        foodStar3.setActivated(false);
        foodStar4.setActivated(false);
        foodStar5.setActivated(false);
    }

    private void clearServiceStars() {
        serviceStar1.setActivated(false);
        serviceStar2.setActivated(false);
        serviceStar3.setActivated(false);
        serviceStar4.setActivated(false);
        serviceStar5.setActivated(false);
    }

    private void clearValueStars() {
        valueStar1.setActivated(false);
        valueStar2.setActivated(false);
        valueStar3.setActivated(false);
        valueStar4.setActivated(false);
        valueStar5.setActivated(false);
    }

    private void clearRecommendStars() {
        recommendStar1.setActivated(false);
        recommendStar2.setActivated(false);
        recommendStar3.setActivated(false);
        recommendStar4.setActivated(false);
        recommendStar5.setActivated(false);
    }

    private void clearRepeatStars() {
        repeatStar1.setActivated(false);
        repeatStar2.setActivated(false);
        repeatStar3.setActivated(false);
        repeatStar4.setActivated(false);
        repeatStar5.setActivated(false);
    }

    /**
     * Shows the custom dialog when both flags allow it and it exists. Otherwise a static factory
     * given this Context and the loading_title and loading_message ids builds a new
     * ProgressDialog, which is made impossible to cancel by back or by an outside touch and then
     * shown.
     */
    private void showLoader() {
        try {
            if (useCustomLoader && customLoaderSupported) {
                Dialog dialog = this.loadingDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    int titleRes = ResourceIds.string.loading_title;
                    int messageRes = ResourceIds.string.loading_message;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = messageRes;
                        args[1] = titleRes;
                        args[0] = this;
                        int index = 41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(index, key,
                                3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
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
                    dialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException runtimeException) {
                    runtimeException.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mirrors the branch choice of showLoader. Only a dialog that is showing gets dismissed, and
     * the fallback reference is cleared only in that case.
     */
    private void hideLoader() {
        if (useCustomLoader && customLoaderSupported) {
            Dialog dialog = this.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException runtimeException) {
                runtimeException.printStackTrace();
            }
        }
    }

    /**
     * Maps the tag to a case: the hash code narrows the candidates and equals confirms, so an
     * unknown tag leaves -1 and nothing happens. Case 0 updates tokens and repeats the token
     * request, case 1 stores the grant and posts the form if one is pending, and case 2 ends the
     * flow with the success overlay.
     */
    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            byte tagIndex = -1;
            switch (tag.hashCode()) {
                case -1623618745:
                    if (tag.equals("get_refresh_token_tag")) {
                        tagIndex = 0;
                        break;
                    }
                    break;
                case -96586104:
                    if (tag.equals("post_submit_feedback_tag")) {
                        tagIndex = 2;
                        break;
                    }
                    break;
                case 1730097193:
                    if (tag.equals("get_auth_grant_tag")) {
                        tagIndex = 1;
                        break;
                    }
                    break;
            }
            switch (tagIndex) {
                case 0:
                    try {
                        // The response text is parsed as JSON into the shared OrderApi config; a
                        // parse failure is printed and the repeat request below still runs with
                        // whatever token the config holds.
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((OrderApi) ((java.lang.Class) ClassResolver.resolve(45
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) Color.alpha(0), (KeyEvent.getMaxKeyCode() >> 16) + 4))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .update(new JSONObject(response.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Repeats the request of submitFeedback with the refresh token now in the
                    // config, so a refresh reply leads to another token request.
                    java.lang.Object client = apiClient;
                    String refreshToken = ((OrderApi) ((java.lang.Class) ClassResolver.resolve(45
                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getConfig()
                            .getRefreshToken();
                    String email = preferences.getString("emailaddress");
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = email;
                        args[0] = refreshToken;
                        ((java.lang.Class) ClassResolver.resolve(25 - (android.os.Process.myPid() >> 22),
                                (char) TextUtils.indexOf("", "", 0), (ViewConfiguration.getEdgeSlop() >> 16) + 4))
                                .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class).invoke(client, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case 1:
                    try {
                        // response.toString() must be JSON holding an authorizationGrant string;
                        // if parsing or the lookup fails the error is printed, nothing is saved,
                        // and the pending check still runs.
                        JSONObject jsonObject = new JSONObject(response.toString());
                        preferences.putString("saveODAccessToken", jsonObject.getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only a grant received during a feedback submission posts the form; the
                    // comparison ignores case.
                    if (pendingRequestTag.equalsIgnoreCase("post_submit_feedback_tag")) {
                        postFeedback();
                        return;
                    }
                    return;
                case 2:
                    // The loader is hidden before showSuccess, so it is gone even when the reply
                    // cannot be parsed.
                    hideLoader();
                    showSuccess(response.toString());
                    return;
                default:
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns the star states into five ratings, collects the trimmed texts and sends them with
     * orderId through the client's (String, HashMap) method; the reply reaches onSuccess or
     * onFailure through the callback.
     */
    private void postFeedback() {
        try {
            // The rating is the highest activated star, tested from five down, or 0 when none is
            // on. Since onClick activates stars 1 to N together, stars 1 to 3 on give 3 at the
            // third test.
            long foodRating = foodStar5.isActivated() ? 5L
                    : foodStar4.isActivated() ? 4L
                    : foodStar3.isActivated() ? 3L
                    : foodStar2.isActivated() ? 2L
                    : foodStar1.isActivated() ? 1L : 0L;
            long serviceRating = serviceStar5.isActivated() ? 5L
                    : serviceStar4.isActivated() ? 4L
                    : serviceStar3.isActivated() ? 3L
                    : serviceStar2.isActivated() ? 2L
                    : serviceStar1.isActivated() ? 1L : 0L;
            long valueRating = valueStar5.isActivated() ? 5L
                    : valueStar4.isActivated() ? 4L
                    : valueStar3.isActivated() ? 3L
                    : valueStar2.isActivated() ? 2L
                    : valueStar1.isActivated() ? 1L : 0L;
            long recommendRating = recommendStar5.isActivated() ? 5L
                    : recommendStar4.isActivated() ? 4L
                    : recommendStar3.isActivated() ? 3L
                    : recommendStar2.isActivated() ? 2L
                    : recommendStar1.isActivated() ? 1L : 0L;
            long repeatRating = repeatStar5.isActivated() ? 5L
                    : repeatStar4.isActivated() ? 4L
                    : repeatStar3.isActivated() ? 3L
                    : repeatStar2.isActivated() ? 2L
                    : repeatStar1.isActivated() ? 1L : 0L;

            // The recommend reason input is not read, matching its always hidden box and the
            // absence of a request key for it.
            String foodReason = foodReasonInput.getText().toString().trim();
            String serviceReason = serviceReasonInput.getText().toString().trim();
            String valueReason = valueReasonInput.getText().toString().trim();
            String repeatReason = repeatReasonInput.getText().toString().trim();
            String comments = commentsInput.getText().toString().trim();

            // All ten values are strings; empty reasons and comments are sent as empty strings
            // rather than left out.
            HashMap<String, String> params = new HashMap<>();
            params.put(KEY_COMMENTS, comments);
            params.put(KEY_FOOD, String.valueOf(foodRating));
            params.put(KEY_FOOD_WHY, foodReason);
            params.put(KEY_SERVICE, String.valueOf(serviceRating));
            params.put(KEY_SERVICE_WHY, serviceReason);
            params.put(KEY_VALUE, String.valueOf(valueRating));
            params.put(KEY_VALUE_WHY, valueReason);
            params.put(KEY_RECOMMEND, String.valueOf(recommendRating));
            params.put(KEY_REPEAT, String.valueOf(repeatRating));
            params.put(KEY_REPEAT_WHY, repeatReason);

            java.lang.Object client = apiClient;
            String requestOrderId = orderId;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = params;
                args[0] = requestOrderId;
                ((java.lang.Class) ClassResolver.resolve(25 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (ViewConfiguration.getEdgeSlop() >> 16), 4 - (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, HashMap.class)
                        .invoke(client, args);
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
     * Uses the same tag mapping as onSuccess. A failed refresh only hides the loader; a failed
     * grant calls the client's (String, String, String) method with the email, the OrderApi client
     * id and its access token, leaving the loader up; a failed post hides the loader and shows the
     * error text.
     */
    @Override
    public void onFailure(java.lang.Object error, String tag) {
        try {
            byte tagIndex = -1;
            switch (tag.hashCode()) {
                case -1623618745:
                    if (tag.equals("get_refresh_token_tag")) {
                        tagIndex = 0;
                        break;
                    }
                    break;
                case -96586104:
                    if (tag.equals("post_submit_feedback_tag")) {
                        tagIndex = 2;
                        break;
                    }
                    break;
                case 1730097193:
                    if (tag.equals("get_auth_grant_tag")) {
                        tagIndex = 1;
                        break;
                    }
                    break;
            }
            switch (tagIndex) {
                case 0:
                    hideLoader();
                    return;
                case 1:
                    java.lang.Object client = apiClient;
                    String email = preferences.getString("emailaddress");
                    // Client id and access token are read from the same static OrderApi instance
                    // the token requests use.
                    String clientId = ((OrderApi) ((java.lang.Class) ClassResolver.resolve(45
                            - (ViewConfiguration.getScrollBarSize() >> 8), (char) (TextUtils.lastIndexOf("", '0') + 1),
                            4 - Color.green(0))).getField("setHideOnContentScrollEnabled").get(null))
                            .getClientId();
                    String accessToken = ((OrderApi) ((java.lang.Class) ClassResolver.resolve(45 - (KeyEvent.getMaxKeyCode() >> 16),
                            (char) Gravity.getAbsoluteGravity(0, 0), 3 - ExpandableListView.getPackedPositionChild(0L)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getConfig().getAccessToken();
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = accessToken;
                        args[1] = clientId;
                        args[0] = email;
                        int index = TextUtils.indexOf("", "", 0) + 25;
                        char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(index, key,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3))
                                .getMethod("IconCompatParcelizer", String.class, String.class, String.class)
                                .invoke(client, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return;
                case 2:
                    hideLoader();
                    // error.toString() needs a non-null error; the text goes with this Context to
                    // a static (Context, Object) message method.
                    String errorText = error.toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = errorText;
                        args[0] = this;
                        int index = 41 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(index,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        - 1), 4 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return;
                default:
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the success overlay only for a non-empty reply that parses as a JSON object; the
     * parsed object is discarded, so only validity matters. Two static feedbackSubmitted flags are
     * set before the overlay appears; on a parse error the exception is printed and the overlay
     * stays hidden.
     */
    private void showSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                new JSONObject(response);
                PrefsFlags.feedbackSubmitted = true;
                SettingsFlags.feedbackSubmitted = true;
                successOverlay.setVisibility(View.VISIBLE);
                successMessage.setText(getResources().getString(ResourceIds.string.feedback_success));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Decodes a string from ENCODED_STRINGS
    private static String decode(short seed, int position, byte lengthCode) {
        // Builds a string from ENCODED_STRINGS: the first byte is seed*2+97, and each later byte
        // is the previous value minus the next table byte minus 7, reading the table forward from
        // index 29-position*25; each value is narrowed to a byte as it is stored.
        byte[] table = FeedbackActivity.ENCODED_STRINGS;
        int value = seed * 2 + 97;
        // The start index must leave length-1 table bytes ahead of it, or the loop reads past the
        // end of the table.
        int index = 29 - position * 25;
        // lengthCode must give a positive length: 0 gives 18 and 2 gives 34, while -3 or below
        // gives a negative size and the array creation throws.
        int length = lengthCode * 8 + 18;
        byte[] out = new byte[length];
        int count;
        if (table == null) {
            index++;
            value = value + -length - 7;
            count = 0;
        } else {
            count = 0;
        }
        // The loop stores first and only then checks the count, so one byte fewer than length is
        // read from the table.
        while (true) {
            out[count] = (byte) value;
            if (++count == length) {
                // String(byte[], int) with a hibyte of 0 maps each byte b to the char b & 0xFF.
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            value = value + -delta - 7;
        }
    }

    /**
     * Runs a third cached check before the base context is attached, with a 1901 ms window and its
     * own static cache in PasswordCache. With no context, or no application context, the base is
     * attached unchecked. A mismatch builds a TamperReport, and the division that follows always
     * throws ArithmeticException: actual*(actual-1) is even, so the divisor is 0.
     */
    @Override
    public void attachBaseContext(Context context) {
        // Integrity check; a mismatch is reported and then crashes on purpose
        long checkTime = PasswordCache.feedbackActivityCheckTime;
        IntegrityResult entry;
        if (checkTime != -1L && checkTime + 1901L >= android.os.SystemClock.elapsedRealtime()) {
            entry = PasswordCache.feedbackActivityResult;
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
            // The check receives the application context, this instance's hash code, 32 and a
            // CheckConfig; the result and its time go to the static cache shared by all instances.
            entry = PasswordCache.check(applicationContext, hashCode(), 32, new CheckConfig(-470557703));
            PasswordCache.feedbackActivityResult = entry;
            PasswordCache.feedbackActivityCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = entry.expected();
        int actual = entry.actual();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.PASSWORD_CACHE);
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
        }
        // The superclass call comes last, so the check finishes before the activity has a base
        // context.
        super.attachBaseContext(context);
    }

    /**
     * These overrides, down to onResume, only delegate to the superclass.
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable, checked or not, is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so Java sees the
        // branch end.
        throw (T) thrown;
    }
}
