/*
 * Shows a loyalty rewards list that the user picks from and applies to the current basket. Before
 * anything else, onCreate runs two cached integrity checks and attachBaseContext runs a third.
 * onCreate then builds a reflectively resolved request service, sizes the views from the screen
 * dimensions and starts a request whose kind depends on isWideLayout. Replies come back through
 * onSuccess and onError keyed by a tag string. The parse methods fill rewardItems behind the
 * ChoiceListAdapter2, and the apply button sends per-reward requests, counted by processedCount
 * against pendingCount, before the selected ids are submitted. pendingAction, the loading dialogs
 * and the counters are shared state that the click handler and the callbacks read and reset in
 * turn.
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
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;

/**
 * Implements View.OnClickListener for the info and apply buttons, and ResponseCallback because
 * rewardsService is constructed with this activity as its callback and reports each reply with a
 * tag string.
 */
public class LoyaltyRewardsActivity extends RestaurantActivity implements View.OnClickListener, ResponseCallback {

    public static final int REQUEST_CODE = 162;
    RelativeLayout topLayout;

    ImageView logoImage;

    TextView nameText;

    TextView titleText;

    ExpandableListView schemeList;

    ImageView placeholderImage;

    ImageView infoButton;

    LinearLayout footerLayout;

    Button applyButton;

    /**
     * Scheme entries built by LoyaltyJsonParser in parseSchemes. Both parse methods clear this
     * list before reading a non-empty response.
     */
    ArrayList<TimedEntry> schemes;

    /**
     * Rows shown by the adapter: an optional "None" entry with id -1 followed by the parsed
     * rewards. setupList hands this same reference to ChoiceListAdapter2. The parse methods change
     * it and then call notifyDataSetChanged, so the order of those two steps matters.
     */
    ArrayList<Reward> rewardItems;

    ChoiceListAdapter2 adapter;

    SessionStore sessionStore;

    ImageView iconImage;

    /**
     * Membership id of the last positive-value reward seen by parseSchemes, sent as "membershipid"
     * by submitSelection. It stays 0 when no such reward was parsed.
     */
    long membershipId;

    int screenWidth, screenHeight;

    /**
     * Request service built in onCreate through a reflective (Context, ResponseCallback, String)
     * constructor. Every network call in this class is invoked on it by method name, so a
     * signature mismatch surfaces as a reflection exception that rethrow passes on.
     */
    java.lang.Object rewardsService;

    /**
     * Reward ids appended by parseSchemes. Nothing in this class clears it, so repeated parses
     * keep adding entries.
     */
    ArrayList<String> rewardIds = new ArrayList<>();

    /**
     * Passed as the two Boolean arguments of the service call in the non-wide branch of setupList.
     */
    Boolean defaultFalse = false, defaultTrue = true;

    /**
     * Created lazily by showLoading. dismissLoading and the end of onSuccess set it back to null,
     * so the next showLoading builds a fresh dialog.
     */
    private ProgressDialog loadingDialog;

    /**
     * Dialog returned by a reflective static call in bindViews. It replaces loadingDialog whenever
     * isLargeScreen and isCompact are both true, and it is reused rather than rebuilt.
     */
    Dialog accountDialog;

    /**
     * Both must be true for showLoading and dismissLoading to use accountDialog. isLargeScreen
     * comes from a boolean resource and isCompact from a reflective call in bindViews.
     */
    boolean isLargeScreen, isCompact;

    private LinearLayout schemeContainer;

    TextView emptyText;

    private List<ListItem> listItems = new ArrayList<>();

    private RelativeLayout headerLayout;

    /**
     * Starts as "" and is set to "get_applicable_rewards_od" or "redeem_rewards_od" just before an
     * authorization request. A get_auth_grant_tag success compares it ignoring case to decide
     * which request follows; any other value makes that success a no-op.
     */
    private String pendingAction = "";

    /**
     * Number of per-reward requests sent by the last apply click. It is zeroed at the start of
     * every online apply click.
     */
    private int pendingCount;

    /**
     * Incremented by both the success and the error callback for delete_selected_rewards_tag. When
     * it equals pendingCount, maybeSubmit may send the selection.
     */
    private int processedCount;

    /**
     * Basket passed in the "Basket" extra and read in bindViews. parseApplicable uses its rewards
     * to preselect matching entries, and it may be null.
     */
    private ToolbarState basket;

    /**
     * Puts basketId and basket into the intent. Note that getBasketId reads "BasketID" from
     * SessionStore rather than this extra.
     */
    public static void start(Context context, String basketId, ToolbarState basket) {
        Intent starter = new Intent(context, LoyaltyRewardsActivity.class);
        starter.putExtra("basketId", basketId);
        starter.putExtra("Basket", basket);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        // Every checked or unchecked throwable from the body is routed through rethrow, so
        // onCreate needs no throws clause.
        try {
            // Integrity checks; a mismatch ends in an exception.
            long versionCachedAt = VersionCache.cachedAt;
            // The labelled block lets a missing context skip the whole check with a break. A
            // cached result is reused only when cachedAt is not -1, the never-loaded mark, and was
            // stored at most 1893 ms of elapsedRealtime ago. For example, cachedAt 10000 stays
            // valid until elapsedRealtime reaches 11893.
            versionCheck:
            {
                IntegrityResult info;
                if (versionCachedAt != -1L && versionCachedAt + 1893L >= android.os.SystemClock.elapsedRealtime()) {
                    info = VersionCache.cached;
                } else {
                    // With no base context attached yet, a Context is fetched from a static
                    // no-argument method of a class. Both names are built by decodeString from
                    // keys derived from ENCODED_BYTES[8].
                    Context base = getBaseContext();
                    if (base == null) {
                        byte[] table = ENCODED_BYTES;
                        byte classKey = (byte) (table[8] + 1);
                        java.lang.Class<?> holder = java.lang.Class.forName(decodeString(classKey, (byte) classKey,
                                (byte) -table[8]));
                        byte methodKey = (byte) -ENCODED_BYTES[8];
                        byte methodShift = (byte) methodKey;
                        base = (Context) holder.getMethod(decodeString(methodKey, methodShift, (byte) (methodShift - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // The application context is used so that the cached result is not tied to
                    // this activity instance.
                    if (base != null) {
                        base = base.getApplicationContext();
                    }
                    if (base == null) {
                        // Leaves the version check without comparing anything when no context can
                        // be found.
                        break versionCheck;
                    }
                    // Stores the result and its timestamp so that activities created within the
                    // window skip the load.
                    info = VersionCache.load(base, this.hashCode());
                    VersionCache.cached = info;
                    VersionCache.cachedAt = android.os.SystemClock.elapsedRealtime();
                }
                // The check passes only when getActual equals getExpected. A MismatchReport is
                // built from both values and the VERSION_CHECK tag.
                int expectedLen = info.getExpected();
                int lenFlag = info.getActual();
                if (lenFlag != expectedLen) {
                    new MismatchReport(lenFlag, expectedLen, ReportTags.VERSION_CHECK);
                    int[] flipped = new int[lenFlag];
                    int last = lenFlag - 1;
                    flipped[last] = 1;
                    Toast.makeText(null, flipped[lenFlag * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // Same pattern as the version check, with a 1900 ms reuse window and
            // CertificateCache.load given an extra argument of 4.
            long certificateCachedAt = CertificateCache.cachedAt;
            certificateCheck:
            {
                IntegrityResult info;
                if (certificateCachedAt != -1L
                        && certificateCachedAt + 1900L >= android.os.SystemClock.elapsedRealtime()) {
                    info = CertificateCache.cached;
                } else {
                    Context base = getBaseContext();
                    if (base == null) {
                        byte[] table = ENCODED_BYTES;
                        byte classKey = (byte) (table[8] + 1);
                        java.lang.Class<?> holder = java.lang.Class.forName(decodeString(classKey, (byte) classKey,
                                (byte) -table[8]));
                        byte methodKey = (byte) -ENCODED_BYTES[8];
                        byte methodShift = (byte) methodKey;
                        base = (Context) holder.getMethod(decodeString(methodKey, methodShift, (byte) (methodShift - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (base != null) {
                        base = base.getApplicationContext();
                    }
                    if (base == null) {
                        break certificateCheck;
                    }
                    info = CertificateCache.load(base, this.hashCode(), 4);
                    CertificateCache.cached = info;
                    CertificateCache.cachedAt = android.os.SystemClock.elapsedRealtime();
                }
                int expectedLen = info.getExpected();
                int lenFlag = info.getActual();
                if (lenFlag != expectedLen) {
                    // On a mismatch, the report also carries the certificate fingerprint and
                    // description from the result.
                    List<String> extras = new ArrayList<>();
                    extras.add(info.getFingerprint());
                    extras.add(info.getDescription());
                    new MismatchReport(lenFlag, expectedLen, ReportTags.CERTIFICATE_CHECK, extras);
                    int[] flipped = new int[lenFlag];
                    int last = lenFlag - 1;
                    flipped[last] = 1;
                    Toast.makeText(null, flipped[lenFlag * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // super.onCreate and setContentView run only after both checks, so findViewById in
            // bindViews depends on this order.
            super.onCreate(savedInstanceBundle);
            setContentView(R.layout.activity_loyalty_rewards);

            // SessionStore supplies the basket id and the "emailaddress" used by later requests.
            // The screen size read here feeds layoutViews and the adapter.
            sessionStore = new SessionStore(this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();

            schemes = new ArrayList<>();
            rewardItems = new ArrayList<>();

            // Static, so every instance shares the value set by the latest onCreate. It also
            // selects the request paths in setupList and onClick.
            isWideLayout = getResources().getBoolean(R.bool.is_wide_layout);
            String simpleName = getClass().getSimpleName();
            java.lang.Object service;
            // The lookup passes this activity as both Context and ResponseCallback, plus the
            // simple class name. The catch unwraps a reflective wrapper's cause, so the real
            // constructor exception reaches rethrow.
            try {
                java.lang.Object[] args = {this, this, simpleName};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                service = ((java.lang.Class) ClassResolver.resolve(
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 24,
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16), View.getDefaultSize(0, 0) + 4))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
            } catch (Throwable t) {
                Throwable c = t.getCause();
                if (c != null) throw c;
                throw t;
            }
            rewardsService = service;

            // Order matters: views must be bound before layoutViews reads their LayoutParams.
            // setupList must also run after bindListeners and setupVisuals, because it starts
            // requests whose callbacks use the adapter and dialogs.
            bindViews();
            layoutViews();
            bindListeners();
            setupVisuals();
            setupList();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void bindViews() {
        try {
            topLayout = findViewById(R.id.top_layout);
            logoImage = findViewById(R.id.logo_image);
            nameText = findViewById(R.id.name_text);
            iconImage = findViewById(R.id.icon_image);
            titleText = findViewById(R.id.title_text);
            schemeList = findViewById(R.id.scheme_list);
            placeholderImage = findViewById(R.id.placeholder_image);
            infoButton = findViewById(R.id.info_button);
            footerLayout = findViewById(R.id.footer_layout);
            schemeContainer = findViewById(R.id.scheme_container);
            applyButton = findViewById(R.id.apply_button);
            emptyText = findViewById(R.id.empty_text);
            headerLayout = findViewById(R.id.header_layout);
            // The title is set here, and the same string is later passed to a reflective write
            // call together with nameText.
            nameText.setText(getString(R.string.loyalty_title));
            logoImage.setVisibility(View.GONE);
            infoButton.setVisibility(View.VISIBLE);
            // May be null when the activity is started without the "Basket" extra. parseApplicable
            // checks for that.
            basket = (ToolbarState) getIntent().getSerializableExtra("Basket");
            // A static read(Activity) method of a resolved class returns the Boolean stored as
            // isCompact. A null return would throw on unboxing.
            try {
                java.lang.Object[] args = {this};
                int index = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 45;
                float maxVolume = AudioTrack.getMaxVolume();
                isCompact = (Boolean) ((java.lang.Class) ClassResolver.resolve(index,
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        4 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("read", Activity.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                Throwable c = t.getCause();
                if (c != null) throw c;
                throw t;
            }
            isLargeScreen = getResources().getBoolean(R.bool.is_large_screen);
            // Obtains accountDialog through a static method taking a Context. The result can be
            // null, which showLoading and dismissLoading tolerate.
            try {
                java.lang.Object[] args = {this};
                int index = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45;
                char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                accountDialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(index, key,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable c = t.getCause();
                if (c != null) throw c;
                throw t;
            }
            infoButton.requestFocus();
            String infoDescription = getResources().getString(R.string.info_description);
            // Passes infoButton, a resource string, "button" and false to a static write(View,
            // String, String, boolean) method of a resolved class.
            try {
                java.lang.Object[] args = {infoButton, infoDescription, "button", false};
                ((java.lang.Class) ClassResolver.resolve(45 - KeyEvent.getDeadChar(0, 0),
                        (char) View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0', 0, 0) + 5))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable c = t.getCause();
                if (c != null) throw c;
                throw t;
            }
            String loyaltyTitle = getResources().getString(R.string.loyalty_title);
            try {
                // Same write call for nameText with the loyalty title, an empty string and true.
                java.lang.Object[] args = {nameText, loyaltyTitle, "", true};
                ((java.lang.Class) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 45,
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 3 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable c = t.getCause();
                if (c != null) throw c;
                throw t;
            }
            String loyaltyMessage = getResources().getString(R.string.loyalty_message);
            try {
                // Same write call for titleText with the loyalty message.
                java.lang.Object[] args = {titleText, loyaltyMessage, "", true};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) ClassResolver.resolve(
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44,
                        (char) (-1 - TextUtils.indexOf("", '0', 0)), Color.blue(0) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable c = t.getCause();
                if (c != null) throw c;
                throw t;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sizes views as fractions of the screen, with casts that truncate. For a 1080x1920 screen:
     * smallPad 39, smallSize 80, expectedPad 43, expectedSize 163, top bar height 172 and icon
     * side 320. Each cast to a LayoutParams subclass requires the parent in the layout to be of
     * that type, otherwise a ClassCastException is thrown.
     */
    private void layoutViews() {

        double sh = screenHeight;
        double sw = screenWidth;

        // Horizontal measures come from the width, and vertical padding and heights come from the
        // height.
        int smallPad = (int) (sw * 0.037);
        int smallSize = (int) (sw * 0.0741);
        int expectedPad = (int) (sh * 0.0224);
        int expectedSize = (int) (sh * 0.085);

        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        topParams.height = (int) (sh * 0.0899);
        topLayout.setLayoutParams(topParams);

        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) schemeList.getLayoutParams();
        listParams.setMargins(expectedPad, expectedPad, expectedPad, expectedPad);
        schemeList.setLayoutParams(listParams);

        LinearLayout.LayoutParams infoParams = (LinearLayout.LayoutParams) infoButton.getLayoutParams();
        infoParams.setMargins(smallPad, 0, smallPad, 0);
        infoParams.width = smallSize;
        infoParams.height = smallSize;
        infoButton.setLayoutParams(infoParams);

        LinearLayout.LayoutParams applyParams =
                (LinearLayout.LayoutParams) applyButton.getLayoutParams();
        applyParams.height = expectedSize;
        applyButton.setLayoutParams(applyParams);

        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) iconImage.getLayoutParams();
        // Integer division, and the icon stays square because width copies height.
        iconParams.height = screenHeight / 6;
        iconParams.width = iconParams.height;
        iconParams.setMargins(0, expectedPad * 2, 0, 0);
        iconImage.setLayoutParams(iconParams);

        LinearLayout.LayoutParams titleParams =
                (LinearLayout.LayoutParams) titleText.getLayoutParams();
        // The bottom margin is twice the top padding. Its top margin is half, for example 21 when
        // expectedPad is 43.
        titleParams.setMargins(expectedPad, expectedPad / 2, expectedPad, expectedPad * 2);
        titleText.setLayoutParams(titleParams);
        titleText.setGravity(Gravity.CENTER);
    }

    private void bindListeners() {
        infoButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }

    /**
     * Must run after bindViews, because the adapter, empty view and container all come from it.
     */
    private void setupList() {
        try {
            adapter = new ChoiceListAdapter2(this, rewardItems, screenWidth, screenHeight);
            schemeList.setAdapter(adapter);
            // The ExpandableListView manages emptyText through setEmptyView. It is then hidden
            // explicitly, and updateEmptyState controls schemeContainer separately.
            schemeList.setEmptyView(emptyText);
            emptyText.setVisibility(View.GONE);
            updateEmptyState();
            boolean isOnline;
            try {
                java.lang.Object[] args = {this};
                // A static method taking a Context returns a Boolean that gates every request.
                // When it is false only a no_network toast is shown.
                isOnline = (Boolean) ((java.lang.Class) ClassResolver.resolve(Color.green(0) + 41,
                        (char) ExpandableListView.getPackedPositionType(0L),
                        ExpandableListView.getPackedPositionGroup(0L) + 4))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable c = t.getCause();
                if (c != null) throw c;
                throw t;
            }
            if (isOnline) {
                // Wide layout: pendingAction is recorded first, so a later get_auth_grant_tag
                // success knows to request applicable rewards for the basket.
                if (isWideLayout) {
                    pendingAction = "get_applicable_rewards_od";
                    showLoading();
                    java.lang.Object service = rewardsService;
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    // The authorization URL comes from the endpoints of an OAuthConfig stored in a
                    // static field of a resolved class.
                    String baseUrl = ((OAuthConfig) ((java.lang.Class) ClassResolver.resolve(46
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (char) (TextUtils.lastIndexOf("", '0') + 1), ImageFormat.getBitsPerPixel(0) + 5))
                            .getField("setHideOnContentScrollEnabled").get(null)).getEndpoints()
                            .getAuthorizationUrl();
                    String email = sessionStore.getString("emailaddress");
                    try {
                        // Calls a two-String service method with that URL and the stored email
                        // address.
                        java.lang.Object[] args = {baseUrl, email};
                        long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(26
                                - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1), 4 - TextUtils.getTrimmedLength("")))
                                .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                                .invoke(service, args);
                    } catch (Throwable t) {
                        Throwable c = t.getCause();
                        if (c != null) throw c;
                        throw t;
                    }
                } else {
                    // Non-wide path: the loading dialog is shown before two static read(Context)
                    // calls. The second call's result is the first argument of the service
                    // request.
                    showLoading();
                    try {
                        java.lang.Object[] args = {this};
                        ((java.lang.Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777257,
                                (char) TextUtils.getTrimmedLength(""), 4 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("read", Context.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable c = t.getCause();
                        if (c != null) throw c;
                        throw t;
                    }
                    java.lang.Object service = rewardsService;
                    java.lang.Object instance;
                    try {
                        java.lang.Object[] args = {this};
                        instance = ((java.lang.Class) ClassResolver.resolve(41 - (android.os.Process.myTid() >> 22),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 4)).getMethod("read", Context.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable c = t.getCause();
                        if (c != null) throw c;
                        throw t;
                    }
                    Boolean firstLogin = defaultFalse, temporaryLogin = defaultTrue;
                    String getBasketIds = getBasketId();
                    try {
                        // The service call receives that value, defaultFalse, defaultTrue and the
                        // basket id. Its Boolean result is discarded.
                        java.lang.Object[] args = {instance, firstLogin, temporaryLogin, getBasketIds};
                        ((Boolean) ((java.lang.Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 25,
                                (char) View.combineMeasuredStates(0, 0), 4 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", String.class, Boolean.class, Boolean.class,
                                        String.class).invoke(service, args)).booleanValue();
                    } catch (Throwable t) {
                        Throwable c = t.getCause();
                        if (c != null) throw c;
                        throw t;
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_network), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Chooses accountDialog when isLargeScreen and isCompact are both true, and a lazily built
     * ProgressDialog otherwise. A later call while the ProgressDialog exists just shows it again.
     */
    private void showLoading() {
        try {
            if (isLargeScreen && isCompact) {
                if (accountDialog != null) {
                    accountDialog.show();
                }
            } else {
                try {
                    if (loadingDialog == null) {
                        int messageText = R.string.loading_message, titleText = R.string.loading_title;
                        try {
                            java.lang.Object[] args = {this, messageText, titleText};
                            // A static factory receives this activity plus the message and title
                            // string resource ids.
                            loadingDialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(41
                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    4 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                            int.class, int.class).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable c = t.getCause();
                            if (c != null) throw c;
                            throw t;
                        }
                        // Non-cancelable, so only dismissLoading or onSuccess can close it.
                        loadingDialog.setCancelable(false);
                        loadingDialog.setCanceledOnTouchOutside(false);
                        loadingDialog.show();
                    } else {
                        loadingDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Mirrors showLoading's branch choice. loadingDialog is cleared only when it was showing, so a
     * hidden but existing dialog is kept and shown again by the next showLoading.
     */
    private void dismissLoading() {
        if (isLargeScreen && isCompact) {
            if (accountDialog != null && accountDialog.isShowing()) {
                accountDialog.dismiss();
            }
        } else {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private void setupVisuals() {
        try {
            // A boolean resource decides whether the title is stretched horizontally by a factor
            // of 1.2.
            if (getResources().getBoolean(R.bool.scale_title_text)) {
                nameText.setTextScaleX(1.2f);
            }
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            // The value of a static field of a resolved class is passed as the String argument of
            // a static write(Context, String, View[]) call. Here it applies to nameText and
            // applyButton.
            java.lang.Object _field = ((java.lang.Class) ClassResolver.resolve(42
                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) TextUtils.indexOf("", ""),
                    TextUtils.indexOf("", '0', 0) + 5)).getField("RemoteActionCompatParcelizer").get(null);
            View[] titleViews = {nameText, applyButton};
            try {
                java.lang.Object[] args = {this, _field, titleViews};
                ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 42,
                        (char) TextUtils.indexOf("", ""), 4 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable t) {
                Throwable c = t.getCause();
                if (c != null) throw c;
                throw t;
            }
            // Second pairing of a static field value and a write call, applied to emptyText.
            _field = ((java.lang.Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 41,
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                    4 - ExpandableListView.getPackedPositionType(0L)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] emptyViews = {emptyText};
            try {
                java.lang.Object[] args = {this, _field, emptyViews};
                ((java.lang.Class) ClassResolver.resolve(41 - KeyEvent.normalizeMetaState(0),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), View.MeasureSpec.getMode(0) + 4))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable t) {
                Throwable c = t.getCause();
                if (c != null) throw c;
                throw t;
            }
            // Third pairing, applied to titleText alone.
            _field = ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 41,
                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getField("read").get(null);
            View[] messageViews = {titleText};
            try {
                java.lang.Object[] args = {this, _field, messageViews};
                int index = 41 - TextUtils.indexOf("", "");
                char key = (char) KeyEvent.normalizeMetaState(0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassResolver.resolve(index, key,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable t) {
                Throwable c = t.getCause();
                if (c != null) throw c;
                throw t;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a body such as {"membershipid":7,"references":["a","b"]} from membershipId and the
     * adapter's selected ids. If getSelectedIds returns null, the loop throws, the catch swallows
     * it, and the body is sent with only "membershipid".
     */
    private void submitSelection() {
        try {
            JSONObject requestJson = new JSONObject();
            try {
                requestJson.put("membershipid", membershipId);
                JSONArray referencesArray = new JSONArray();
                for (String reference : adapter.getSelectedIds()) {
                    referencesArray.put(reference);
                }
                requestJson.put("references", referencesArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            java.lang.Object service = rewardsService;
            int index = 17 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char key = (char) (55687 - Color.blue(0));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The first service argument is a static field value of a resolved class, and the
            // second is the basket id from SessionStore.
            java.lang.Object _field = ((java.lang.Class) ClassResolver.resolve(index, key,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3))
                    .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver")
                    .get(null);
            String getBasketIds = getBasketId();
            try {
                // The Boolean returned by the service "read" method is discarded. The outcome
                // arrives later through the callbacks.
                java.lang.Object[] args = {_field, getBasketIds, requestJson};
                float maxVolume = AudioTrack.getMaxVolume();
                ((Boolean) ((java.lang.Class) ClassResolver.resolve(
                        26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (ImageFormat.getBitsPerPixel(0) + 1), 4 - (android.os.Process.myTid() >> 22)))
                        .getMethod("read", String.class, String.class, JSONObject.class).invoke(service, args))
                        .booleanValue();
            } catch (Throwable t) {
                Throwable c = t.getCause();
                if (c != null) throw c;
                throw t;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * pendingAction is set before the request, so the get_auth_grant_tag success branch continues
     * with the redeem request. The loading dialog stays up until a callback closes it.
     */
    private void redeemRewards() {
        try {
            pendingAction = "redeem_rewards_od";
            showLoading();
            java.lang.Object service = rewardsService;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Same authorization URL lookup as in setupList. It goes to a two-String service
            // method with the stored email.
            String baseUrl = ((OAuthConfig) ((java.lang.Class) ClassResolver.resolve(46
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    3 - (byte) KeyEvent.getModifierMetaStateMask())).getField("setHideOnContentScrollEnabled")
                    .get(null)).getEndpoints().getAuthorizationUrl();
            String email = sessionStore.getString("emailaddress");
            try {
                java.lang.Object[] args = {baseUrl, email};
                ((java.lang.Class) ClassResolver.resolve(25 - TextUtils.getCapsMode("", 0, 0),
                        (char) View.resolveSizeAndState(0, 0, 0), 4 - Color.blue(0)))
                        .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                        .invoke(service, args);
            } catch (Throwable t) {
                Throwable c = t.getCause();
                if (c != null) throw c;
                throw t;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Runs after every delete_selected_rewards_tag callback, successful or not. It submits only on
     * the response that brings processedCount level with pendingCount, and only when selected ids
     * remain. With three rewards sent, the third reply triggers submitSelection.
     */
    private void maybeSubmit() {
        if (processedCount == pendingCount) {
            if (adapter.getSelectedIds() != null && !adapter.getSelectedIds().isEmpty()) {
                submitSelection();
            }
        }
    }

    /**
     * Hides the whole scheme container while the adapter reports no rows, and shows it again once
     * data arrives.
     */
    private void updateEmptyState() {
        if (adapter.isEmpty()) {
            schemeContainer.setVisibility(View.GONE);
        } else {
            schemeContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int getId = v.getId();
            // The info button passes this activity to a static method of a resolved class.
            if (getId == R.id.info_button) {
                try {
                    java.lang.Object[] args = {this};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 40, (char) (Color.rgb(0, 0, 0) + 16777216),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                            .invoke(null, args);
                } catch (Throwable t) {
                    Throwable c = t.getCause();
                    if (c != null) throw c;
                    throw t;
                }
            } else if (getId == R.id.apply_button) {
                boolean isOnline;
                try {
                    java.lang.Object[] args = {this};
                    int index = TextUtils.indexOf("", "") + 41;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    // Same connectivity-style Boolean check as setupList. Offline clicks only show
                    // the no_network toast.
                    isOnline = (Boolean) ((java.lang.Class) ClassResolver.resolve(index,
                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            4 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable c = t.getCause();
                    if (c != null) throw c;
                    throw t;
                }
                if (isOnline) {
                    // Counters are reset on every online click, so replies from an earlier click
                    // can push processedCount past the new pendingCount.
                    pendingCount = 0;
                    processedCount = 0;
                    // With selected items, one service request is sent per reward. pendingCount is
                    // set before the loop, so maybeSubmit cannot see a premature match.
                    if (adapter.getSelectedItems() != null && !adapter.getSelectedItems().isEmpty()) {
                        showLoading();
                        pendingCount = adapter.getSelectedItems().size();
                        for (Reward reward : adapter.getSelectedItems()) {
                            java.lang.Object service = rewardsService;
                            java.lang.Object _field = ((java.lang.Class) ClassResolver.resolve(
                                    16 - TextUtils.lastIndexOf("", '0'),
                                    (char) (Color.rgb(0, 0, 0) + 16832903),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4))
                                    .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver")
                                    .get(null);
                            String getBasketIds = getBasketId();
                            // String concatenation turns a null reference into the text "null"
                            // instead of throwing.
                            String id = "" + reward.getReference();
                            try {
                                java.lang.Object[] args = {_field, getBasketIds, id};
                                int index = 25 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                char key = (char) View.resolveSizeAndState(0, 0, 0);
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                ((Boolean) ((java.lang.Class) ClassResolver.resolve(index, key,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                                + 3))
                                        .getMethod("RemoteActionCompatParcelizer", String.class, String.class,
                                                String.class).invoke(service, args)).booleanValue();
                            } catch (Throwable t) {
                                Throwable c = t.getCause();
                                if (c != null) throw c;
                                throw t;
                            }
                        }
                    } else if (isWideLayout || adapter.getSelectedIds() == null || adapter.getSelectedIds().isEmpty()) {
                        if (isWideLayout) {
                            redeemRewards();
                        } else {
                            BasketNavigator.open(this, "");
                        }
                    } else {
                        // Selected ids with no selected items: the selection is submitted at once
                        // without any per-reward requests.
                        processedCount = 0;
                        showLoading();
                        submitSelection();
                    }
                } else {
                    Toast.makeText(
                            getApplicationContext(),
                            getString(R.string.no_network),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public <T> void onSuccess(T result, String tag) {
        try {
            switch (tag) {
                case "get_loyalty_schemes_tag":
                    dismissLoading();
                    parseSchemes(result, false);
                    break;
                case "get_applicable_rewards_od":
                    dismissLoading();
                    parseApplicable(result, false);
                    break;
                case "put_apply_rewards_tag":
                    dismissLoading();
                    sendCheckup(result, false);
                    break;
                case "delete_selected_rewards_tag":
                    // Counted before the selection check, so maybeSubmit sees this reply. The
                    // basket is parsed only when nothing remains selected.
                    processedCount++;
                    if (adapter.getSelectedIds() == null || adapter.getSelectedIds().isEmpty()) {
                        dismissLoading();
                        parseBasket(result, false);
                    }
                    maybeSubmit();
                    break;
                // Opens the basket and closes this screen.
                case "basket_validate_tag":
                    dismissLoading();
                    BasketNavigator.open(this, "");
                    finish();
                    break;
                case "get_refresh_token_tag": {
                    // The reply is parsed as JSON into the OAuthConfig. A JSONException is
                    // printed, and the authorization request is still sent afterwards.
                    try {
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((OAuthConfig) ((java.lang.Class) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 44,
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .update(new JSONObject(result.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    java.lang.Object service = rewardsService;
                    int index = TextUtils.lastIndexOf("", '0', 0, 0) + 46;
                    float maxVolume = AudioTrack.getMaxVolume();
                    // After the update, the authorization request is sent again with the same URL
                    // lookup and the stored email.
                    String baseUrl = ((OAuthConfig) ((java.lang.Class) ClassResolver.resolve(index,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            android.os.Process.getGidForName("") + 5)).getField("setHideOnContentScrollEnabled")
                            .get(null)).getEndpoints().getAuthorizationUrl();
                    String email = sessionStore.getString("emailaddress");
                    try {
                        java.lang.Object[] args = {baseUrl, email};
                        ((java.lang.Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 25,
                                (char) Color.alpha(0), TextUtils.lastIndexOf("", '0', 0, 0) + 5))
                                .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                                .invoke(service, args);
                    } catch (Throwable t) {
                        Throwable c = t.getCause();
                        if (c != null) throw c;
                        throw t;
                    }
                    break;
                }
                case "post_suggest_list_tag":
                    dismissLoading();
                    break;
                case "redeem_rewards_od":
                    dismissLoading();
                    BasketNavigator.open(this, "");
                    break;
                case "get_auth_grant_tag": {
                    try {
                        // Stores the "authorizationGrant" value under "saveODAccessToken". A
                        // missing key throws a JSONException, which is printed, and the pending
                        // action still runs.
                        JSONObject odjson = new JSONObject(result.toString());
                        String auth = odjson.getString("authorizationGrant");
                        sessionStore.putString("saveODAccessToken", auth);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Resumes whichever request set pendingAction. The applicable-rewards request
                    // needs only the basket id.
                    if (pendingAction.equalsIgnoreCase("get_applicable_rewards_od")) {
                        java.lang.Object service = rewardsService;
                        String getBasketIds = getBasketId();
                        try {
                            java.lang.Object[] args = {getBasketIds};
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            ((java.lang.Class) ClassResolver.resolve(26
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    TextUtils.getOffsetAfter("", 0) + 4))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(service, args);
                        } catch (Throwable t) {
                            Throwable c = t.getCause();
                            if (c != null) throw c;
                            throw t;
                        }
                    } else if (pendingAction.equalsIgnoreCase("redeem_rewards_od")) {
                        // For redeeming, the collection returned by adapter.selectKey("") is sent
                        // with the basket id to the service "write" method.
                        Collection<String> arrayList = adapter.selectKey("");
                        java.lang.Object service = rewardsService;
                        String getBasketIds = getBasketId();
                        try {
                            java.lang.Object[] args = {getBasketIds, arrayList};
                            int index = 25 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) ClassResolver.resolve(index,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    ExpandableListView.getPackedPositionType(0L) + 4))
                                    .getMethod("write", String.class, Collection.class).invoke(service, args);
                        } catch (Throwable t) {
                            Throwable c = t.getCause();
                            if (c != null) throw c;
                            throw t;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            // Runs after every successful tag, including delete_selected_rewards_tag. The
            // ProgressDialog therefore closes on the first such reply, while accountDialog is left
            // alone.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onError(java.lang.Object object, String tag) {
        try {
            switch (tag) {
                // Loading is dismissed here. The list is only refreshed, and the container is
                // hidden if the list is empty.
                case "get_loyalty_schemes_tag":
                    dismissLoading();
                    adapter.notifyDataSetChanged();
                    updateEmptyState();
                    break;
                case "get_applicable_rewards_od":
                    dismissLoading();
                    // Applicable-rewards errors are handed to a static
                    // IconCompatParcelizer(Context, Object) method together with the error object.
                    // Several cases below do the same.
                    try {
                        java.lang.Object[] args = {this, object};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int index = 42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassResolver.resolve(index, key,
                                3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable c = t.getCause();
                        if (c != null) throw c;
                        throw t;
                    }
                    break;
                case "post_suggest_list_tag":
                    dismissLoading();
                    try {
                        java.lang.Object[] args = {this, object};
                        int index = -16777175 - Color.rgb(0, 0, 0);
                        char key = (char) TextUtils.getTrimmedLength("");
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve(index, key,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable c = t.getCause();
                        if (c != null) throw c;
                        throw t;
                    }
                    break;
                case "delete_selected_rewards_tag":
                    // As in onSuccess, the failed reply still counts toward pendingCount, so the
                    // batch can complete. maybeSubmit runs before the error is handed on.
                    processedCount++;
                    if (adapter.getSelectedIds() == null || adapter.getSelectedIds().isEmpty()) {
                        dismissLoading();
                    }
                    maybeSubmit();
                    try {
                        java.lang.Object[] args = {this, object};
                        ((java.lang.Class) ClassResolver.resolve(41 - View.combineMeasuredStates(0, 0),
                                (char) KeyEvent.getDeadChar(0, 0), TextUtils.getTrimmedLength("") + 4))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable c = t.getCause();
                        if (c != null) throw c;
                        throw t;
                    }
                    break;
                case "redeem_rewards_od":
                    dismissLoading();
                    try {
                        java.lang.Object[] args = {this, object};
                        ((java.lang.Class) ClassResolver.resolve(41 - ExpandableListView.getPackedPositionType(0L),
                                (char) View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable c = t.getCause();
                        if (c != null) throw c;
                        throw t;
                    }
                    break;
                case "put_apply_rewards_tag":
                    dismissLoading();
                    try {
                        java.lang.Object[] args = {this, object};
                        ((java.lang.Class) ClassResolver.resolve(41 - (android.os.Process.myTid() >> 22),
                                (char) TextUtils.indexOf("", ""),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable c = t.getCause();
                        if (c != null) throw c;
                        throw t;
                    }
                    break;
                case "get_suggest_list_tag":
                    dismissLoading();
                    break;
                case "basket_validate_tag": {
                    // A description string is derived from the error object by a static method and
                    // passed to BasketNavigator.open. If that method returns null, null is what
                    // gets passed.
                    String description = null;
                    try {
                        java.lang.Object[] args = {this, object};
                        float minVolume = AudioTrack.getMinVolume();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        description = (String) ((java.lang.Class) ClassResolver.resolve(41
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 4))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable c = t.getCause();
                        if (c != null) throw c;
                        throw t;
                    }
                    BasketNavigator.open(this, description);
                    break;
                }
                // A failed authorization grant triggers a three-String service call with the
                // email, the OAuthConfig base URL and the refresh-token postfix from its
                // endpoints. The loading dialog stays open.
                case "get_auth_grant_tag": {
                    java.lang.Object service = rewardsService;
                    String email = sessionStore.getString("emailaddress");
                    String baseUrl = ((OAuthConfig) ((java.lang.Class) ClassResolver.resolve(45
                            - (KeyEvent.getMaxKeyCode() >> 16),
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            4 - View.resolveSizeAndState(0, 0, 0))).getField("setHideOnContentScrollEnabled")
                            .get(null)).getBaseUrl();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    String postfixRefreshAuthorizationToken = ((OAuthConfig) ((java.lang.Class) ClassResolver
                            .resolve((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45,
                                    (char) KeyEvent.keyCodeFromString(""), View.MeasureSpec.getSize(0) + 4))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .getEndpoints().getRefreshAuthorizationTokenPostfix();
                    try {
                        java.lang.Object[] args = {email, baseUrl, postfixRefreshAuthorizationToken};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassResolver.resolve(25
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                4 - Color.green(0)))
                                .getMethod("IconCompatParcelizer", String.class, String.class, String.class)
                                .invoke(service, args);
                    } catch (Throwable t) {
                        Throwable c = t.getCause();
                        if (c != null) throw c;
                        throw t;
                    }
                    break;
                }
                // A failed token refresh ends the flow and dismisses loading.
                case "get_refresh_token_tag":
                    dismissLoading();
                    break;
                default:
                    break;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Both callers pass isFailure false. A null response throws from toString, and an empty string
     * leaves the lists untouched.
     */
    private void parseSchemes(java.lang.Object response, boolean isFailure) {
        if (!isFailure) {
            if (!TextUtils.isEmpty(response.toString())) {
                schemes.clear();
                try {
                    JSONObject maindObject = new JSONObject(response.toString());
                    // A missing "schemes" or "membership" key yields null from the opt call. The
                    // resulting exception is caught, and the adapter is still notified with
                    // whatever the list held.
                    JSONArray objArray = maindObject.optJSONArray("schemes");
                    if (objArray.length() > 0) {
                        for (int i = 0; i < objArray.length(); i++) {
                            JSONObject itemObj = objArray.optJSONObject(i);
                            TimedEntry schemeData = LoyaltyJsonParser.parse(itemObj);
                            schemes.add(schemeData);
                            JSONObject membershipObj = itemObj.optJSONObject("membership");
                            JSONArray jsonRewardsArray = membershipObj.optJSONArray("rewards");
                            List<Reward> rewardsArray = new ArrayList<>();
                            if (jsonRewardsArray.length() > 0) {
                                // The clear runs once per scheme that has rewards. rewardItems
                                // therefore ends up with the last such scheme only, and is empty
                                // if all of its rewards have a value of 0 or less.
                                rewardItems.clear();
                                for (int j = 0; j < jsonRewardsArray.length(); j++) {
                                    Reward reward = RewardParser.parse(jsonRewardsArray.optJSONObject(j));
                                    // Only rewards with a positive value are listed, and only they
                                    // update membershipId and rewardIds.
                                    if (reward.getValue() > 0.0) {
                                        rewardsArray.add(reward);
                                        membershipId = reward.getMembershipId();
                                        rewardIds.add(String.valueOf(reward.getRewardId()));
                                        reward.getStatus();
                                    }
                                }
                                if (!rewardsArray.isEmpty()) {
                                    // The "None" row with id -1 is selected only when no real
                                    // reward is. For rewards [A unselected, B selected], None
                                    // starts unselected.
                                    Reward defaultReward = new Reward();
                                    defaultReward.setName("None");
                                    defaultReward.setId(-1L);
                                    defaultReward.setSelected(!anySelected(rewardsArray));
                                    rewardItems.add(defaultReward);
                                    rewardItems.addAll(rewardsArray);
                                }
                            }
                            schemeData.getStatus();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
                updateEmptyState();
            }
        }
    }

    /**
     * Expects a top-level JSON array of rewards. Unlike parseSchemes, it applies no value filter
     * and does not clear rewardItems, so each parse appends to what is already listed.
     */
    private void parseApplicable(java.lang.Object response, boolean isFailure) {
        if (!isFailure) {
            if (!TextUtils.isEmpty(response.toString())) {
                schemes.clear();
                try {
                    JSONArray maindArray = new JSONArray(response.toString());
                    if (maindArray.length() > 0) {
                        List<Reward> rewardsArray = new ArrayList<>();
                        for (int j = 0; j < maindArray.length(); j++) {
                            Reward reward = RewardParser.parse(maindArray.optJSONObject(j));
                            rewardsArray.add(reward);
                        }
                        // Marks a reward as selected and applied when its code matches a basket
                        // reward ignoring case. The first match per basket reward ends that inner
                        // loop. Basket ["SAVE5"] against ["save5","FREE"] marks save5 and leaves
                        // None unselected. A null code throws, and the catch stops the parse.
                        if (basket != null && basket.getRewards() != null && basket.getRewards().size() > 0) {
                            for (int i = 0; i < basket.getRewards().size(); i++) {
                                for (Reward reward : rewardsArray) {
                                    if (reward.getCode().equalsIgnoreCase(basket.getRewards().get(i).getCode())) {
                                        reward.setSelected(true);
                                        reward.setApplied(true);
                                        break;
                                    }
                                }
                            }
                        }
                        if (!rewardsArray.isEmpty()) {
                            Reward defaultReward = new Reward();
                            defaultReward.setName("None");
                            defaultReward.setId(-1L);
                            defaultReward.setSelected(!anySelected(rewardsArray));
                            defaultReward.setDescription("None");
                            rewardItems.add(defaultReward);
                            rewardItems.addAll(rewardsArray);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
                updateEmptyState();
            }
        }
    }

    /**
     * Returns true at the first selected reward. An empty list returns false, which makes the None
     * row selected.
     */
    private boolean anySelected(List<Reward> list) {
        for (Reward reward : list) {
            if (reward.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any non-empty apply reply leads to checkUpsell. An empty reply does nothing, and the loading
     * dialog has already been dismissed by the caller.
     */
    private void sendCheckup(java.lang.Object response, boolean isFailure) {
        if (!isFailure) {
            if (!TextUtils.isEmpty(response.toString())) {
                try {
                    checkUpsell();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void checkUpsell() {
        try {
            boolean isNetworkStat;
            try {
                java.lang.Object[] args = {this};
                // Same connectivity-style Boolean check. When it is false, a static method
                // receives this activity instead of a request being sent.
                isNetworkStat = (Boolean) ((java.lang.Class) ClassResolver.resolve(Color.red(0) + 41,
                        (char) (MotionEvent.axisFromString("") + 1), 4 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable c = t.getCause();
                if (c != null) throw c;
                throw t;
            }
            if (isNetworkStat) {
                showLoading();
                // Sends {"checkupsell":true} with the basket id, after showing the loading dialog.
                // The Boolean returned by the service is discarded.
                JSONObject requestBody = new JSONObject();
                try {
                    requestBody.put("checkupsell", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                java.lang.Object service = rewardsService;
                String getBasketIds = getBasketId();
                try {
                    java.lang.Object[] args = {getBasketIds, requestBody};
                    ((Boolean) ((java.lang.Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 26,
                            (char) ExpandableListView.getPackedPositionGroup(0L), 3 - TextUtils.lastIndexOf("", '0', 0)))
                            .getMethod("MediaMetadataCompat", String.class, JSONObject.class).invoke(service, args))
                            .booleanValue();
                } catch (Throwable t) {
                    Throwable c = t.getCause();
                    if (c != null) throw c;
                    throw t;
                }
            } else {
                try {
                    java.lang.Object[] args = {this};
                    int index = TextUtils.indexOf("", '0') + 42;
                    char key = (char) (MotionEvent.axisFromString("") + 1);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ClassResolver.resolve(index, key,
                            5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable c = t.getCause();
                    if (c != null) throw c;
                    throw t;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reached only when no selected ids remain after a delete reply. A non-empty reply leads to
     * checkUpsell.
     */
    private void parseBasket(java.lang.Object response, boolean isFailure) {
        if (!isFailure) {
            if (!TextUtils.isEmpty(response.toString())) {
                try {
                    checkUpsell();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The header, footer and emptyText all follow one flag, which is true when rewardItems is null
     * or empty.
     */
    public void updateVisibility() {
        boolean isEmpty = rewardItems == null || rewardItems.isEmpty();
        headerLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        footerLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        emptyText.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the live list used by the adapter, so callers that change it must also notify the
     * adapter.
     */
    public List<Reward> getRewardItems() {
        return rewardItems;
    }

    /**
     * Read from SessionStore on every call, so a value stored after this screen opened is picked
     * up.
     */
    public String getBasketId() {
        return sessionStore.getString("BasketID");
    }

    /**
     * Static and assigned in onCreate from a resource, so it reflects the most recently created
     * instance.
     */
    public static boolean isWideLayout;
    /**
     * Source table read by decodeString. Its entry at index 8 also seeds the keys passed to
     * decodeString in onCreate.
     */
    public static final byte[] ENCODED_BYTES = new byte[]{70, 39, 55, 63, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

    /**
     * Builds size = 26 - shift * 8 bytes. The first byte is base * 2 + 97, and each later byte
     * subtracts table[j] and 7 from the previous one, with j starting at 28 - xor * 25 and
     * advancing once per byte. new String(bytes, 0) maps each byte to the char with that low byte
     * and a zero high byte.
     */
    private static String decodeString(final byte base, final short shift, final int xor) {
        final int size = 26 - shift * 8;
        int j = 28 - xor * 25;
        int b = base * 2 + 97;
        final byte[] table = ENCODED_BYTES;
        final byte[] decoded = new byte[size];
        int i = 0;
        if (table == null) {
            b = j + -b - 7;
        }
        while (true) {
            int next = i + 1;
            j++;
            decoded[i] = (byte) b;
            if (next == size) {
                return new String(decoded, 0);
            }
            b = b + -table[j] - 7;
            i = next;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Third integrity check, with a 2028 ms reuse window. It runs before the base context is
        // attached, so it can only use the Context passed in.
        long cachedAt = IntegrityCache.cachedAt;
        IntegrityResult info;
        if (cachedAt != -1L && cachedAt + 2028L >= android.os.SystemClock.elapsedRealtime()) {
            info = IntegrityCache.cached;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // Without an application context, the check is skipped and the context is attached
            // directly.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // Loads with an extra argument of 32 and a CheckConfig, then caches the result with
            // its elapsedRealtime timestamp.
            info = IntegrityCache.load(applicationContext, hashCode(), 32, new CheckConfig(-843364838));
            IntegrityCache.cached = info;
            IntegrityCache.cachedAt = android.os.SystemClock.elapsedRealtime();
        }
        int expected = info.getExpected();
        int actual = info.getActual();
        if (actual != expected) {
            new MismatchReport(actual, expected, ReportTags.CONTEXT_CHECK);
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
        }
        // super.attachBaseContext must still run after the check, otherwise getBaseContext stays
        // null for the rest of the lifecycle.
        super.attachBaseContext(context);
    }

    /**
     * Delegates straight to the superclass.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // declared RuntimeException return type lets callers write throw rethrow(t) so that their
        // own flow analysis is satisfied.
        throw (T) thrown;
    }
}
