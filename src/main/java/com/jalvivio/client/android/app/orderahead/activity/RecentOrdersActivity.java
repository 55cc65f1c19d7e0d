/*
 * Shows the user's past orders in a RecyclerView, with history and favorites tabs in the legacy
 * layout, and opens the store of a tapped order. onCreate first runs cached integrity checks, then
 * builds a handler by reflection that reports back through onSuccess and onError under string
 * tags. Requests that need authorization first send the access token and email; the auth-grant
 * reply then reads currentTag to choose the follow-up call: fetch the list, look up a store or
 * post a favorite change. Parsed rows are held in orderList and copied into orders and
 * favoriteOrders for the adapter. An order tap ends in LoadOrdersTask fetching a StoreInfo before
 * StoreActivity starts, and showLoading and hideLoading bracket each request.
 */
package com.jalvivio.client.android.app.orderahead.activity;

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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;
import o.CertificateCache;
import o.OrderListAdapter;
import o.StatusCodes;
import o.OrderListParser;
import o.ResponseCallback;
import o.PasswordCache;
import o.R;
import o.OrderApi;
import o.ErrorSource;
import o.ItemRecord3;
import o.RestaurantActivity;
import o.DividerDecoration;
import o.SessionStore;
import o.LinkedQueue;
import core.StoreActivity;
import o.ErrorReport;
import o.StoreInfo;
import o.ClassResolver;
import o.ServerCache;

import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;
import o.IntegrityResult;

public class RecentOrdersActivity extends RestaurantActivity implements View.OnClickListener, ResponseCallback {

    /**
     * Byte table read by decodeString, and read at index 8 by onCreate to build that method's
     * arguments when a fallback Context is needed.
     */
    public static final byte[] STRING_DATA = {6, 46, -126, -110, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int DEFAULT_CODE = 66;
    String dateText;
    /**
     * Loading dialog used when isTablet and showDialog are both true. initViews creates the first
     * one; hideLoading nulls it after dismissing, so showLoading then builds a fresh one from the
     * same static factory.
     */
    Dialog dialog;
    /**
     * Read from a boolean resource in initViews; together with showDialog it selects dialog or
     * progressDialog in both showLoading and hideLoading, so the two methods always agree on which
     * indicator is in use.
     */
    boolean isTablet;
    RelativeLayout toolbarLayout;
    int displayHeight;
    StoreInfo restaurant;
    /**
     * Request handler built by reflection in onCreate, with this activity passed as both Context
     * and ResponseCallback; its replies arrive through onSuccess and onError with the tag of the
     * request.
     */
    Object apiHandler;
    ImageView backButton;
    int displayWidth;
    TextView titleView;
    ImageView filterButton;
    RecyclerView recyclerView;
    TextView emptyMessage;
    public RelativeLayout listContainer;
    private LinearLayout emptyContainer;
    private ImageView emptyImage;
    public TextView headerText;
    private TextView emptyTitle;
    public RelativeLayout tabsContainer;
    /**
     * The order being acted on. onOrderClick, fetchOrderDetails and toggleFavorite set it, and the
     * auth-grant success branch and openOrderDetails read it later, so it must be set before those
     * replies arrive.
     */
    ItemRecord3 selectedOrder;
    public TextView confirmButton;
    public TextView dismissButton;
    /**
     * Rows behind the adapter built in setupRecyclerView, and behind the history adapter built by
     * resetAdapter; parseOrders and updateOrderList refill it from orderList.
     */
    ArrayList<ItemRecord3> orders = new ArrayList<>();
    private LinkedQueue<AsyncTask<?, ?, ?>> pendingTasks;
    /**
     * The running LoadOrdersTask, or null when none is running. openOrderDetails acts only while
     * it is null, so onPostExecute clears it before calling that method.
     */
    private AsyncTask<?, ?, ?> loadTask;
    /**
     * Latest parsed server list. Tab switches rebuild orders and favoriteOrders from it without
     * sending a new request.
     */
    List<ItemRecord3> orderList = new ArrayList<>();
    /**
     * Rows of orderList whose isFavorite is true, rebuilt by updateOrderList and shown when the
     * favorites tab is active.
     */
    ArrayList<ItemRecord3> favoriteOrders = new ArrayList<>();
    private ProgressDialog progressDialog;
    private TextView historyTab;
    /**
     * Boolean returned by a reflected read(Activity) call in initViews; see isTablet.
     */
    boolean showDialog;
    private TextView favoritesTab;
    public FrameLayout overlay;
    /**
     * Boolean resource that selects between two request flows (the auth-grant chain or direct
     * handler calls) and two empty-state presentations.
     */
    private boolean useLegacyLayout = false;
    SessionStore session;
    /**
     * Names the request waiting on the auth-grant reply; the get_auth_grant_tag success branch
     * compares it ignoring case to pick the follow-up call. It stays empty until loadOrders,
     * onOrderClick or toggleFavorite sets it.
     */
    private String currentTag = "";
    /**
     * Value of the recent_order_option_flag intent extra; in the legacy layout it sets
     * showingHistory, hasOrderFilter and the visibility of the filter row.
     */
    private String recentOrderOption = "";
    /**
     * True when the legacy screen shows the history/favorites split. parseOrders then routes
     * through updateOrderList, and applyLayoutSizes pads the list to match the filter row.
     */
    private boolean hasOrderFilter = false;
    /**
     * Active tab: true for history, false for favorites. It selects the list that resetAdapter
     * shows and the empty-state title and image.
     */
    private boolean showingHistory = true;
    /**
     * Set in onPause and never cleared, so in the legacy layout every onResume after the first
     * pause reloads the list.
     */
    boolean paused;
    OrderListAdapter adapter;
    private LinearLayout filterContainer;
    /**
     * Observer registered only on the adapter created in setupRecyclerView. Adapters made by
     * resetAdapter do not carry it, which is why updateOrderList sets the empty-state views
     * itself.
     */
    private RecyclerView.AdapterDataObserver refreshListener;
    private List<StoreInfo> restaurants;
    /*
     * ---------------------------------------------------
     *  LIFECYCLE
     * ---------------------------------------------------
     */

    public RecentOrdersActivity() {
        // Built in the constructor but only run on adapter data changes after onCreate. It
        // switches between the list and an empty state based on the attached adapter's item count.
        refreshListener = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Reads the adapter currently attached to the RecyclerView rather than the adapter
                // field; a null adapter leaves all visibility unchanged.
                RecyclerView.Adapter snapshot = recyclerView.getAdapter();

                if (snapshot != null) {
                    getResources().getBoolean(R.bool.check_empty_list);

                    // Zero items hides the list. The legacy layout shows emptyContainer with a
                    // title and image for the active tab and hides emptyMessage; the other layout
                    // shows only the plain emptyMessage text.
                    if (snapshot.getItemCount() == 0) {
                        if (useLegacyLayout) {
                            if (showingHistory) {
                                emptyTitle.setText(getResources().getString(R.string.no_order_history));
                                emptyImage.setImageDrawable(getDrawable(R.drawable.ic_no_history));
                            } else {
                                emptyTitle.setText(getResources().getString(R.string.no_favorite_orders));
                                emptyImage.setImageDrawable(getDrawable(R.drawable.ic_no_favorites));
                            }
                            emptyMessage.setVisibility(View.GONE);
                            emptyContainer.setVisibility(View.VISIBLE);

                        } else {
                            emptyMessage.setVisibility(View.VISIBLE);
                            emptyContainer.setVisibility(View.GONE);
                        }
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        // At least one row: both empty views are hidden and the list is shown.
                        emptyMessage.setVisibility(View.GONE);
                        emptyContainer.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        restaurants = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any throwable from the reflective calls below, checked ones included, is rethrown
        // unchanged through sneakyThrow, so onCreate needs no throws clause.
        try {
            // Integrity checks; each result is cached for a short time
            long serverCheckTime = ServerCache.lastCheckTime;
            // Labelled block, so that a missing Context can skip the server check with break
            // instead of failing.
            serverCheck:
            {
                IntegrityResult serverInfo;
                // A stored time of -1 means no check has run yet. Otherwise a result younger than
                // 1877 ms of elapsedRealtime is reused: checked at 10000 and now 11500 gives 10000
                // + 1877 = 11877 >= 11500, so the cached result is used; at 12000 a new check
                // runs.
                if (serverCheckTime != -1L && serverCheckTime + 1877L >= SystemClock.elapsedRealtime()) {
                    serverInfo = ServerCache.cachedInfo;
                } else {
                    Context baseContext = getBaseContext();
                    // getBaseContext can be null this early. The fallback loads a class and calls
                    // a static no-argument method on it, both named by decodeString, and uses the
                    // returned object as the Context.
                    if (baseContext == null) {
                        byte classIndex = STRING_DATA[8];
                        Class<?> holderClass = Class.forName(decodeString(classIndex, classIndex, classIndex));
                        byte methodIndex = (byte) (STRING_DATA[8] - 1);
                        baseContext = (Context) holderClass.getMethod(decodeString(methodIndex, methodIndex, methodIndex))
                                .invoke(null, (Object[]) null);
                    }
                    // Narrowed to the application context before the check runs.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all the server check is skipped for this creation and the
                    // cache is left untouched.
                    if (baseContext == null) {
                        break serverCheck;
                    }
                    // The fresh result is stored with its timestamp so that creations within the
                    // next 1877 ms reuse it.
                    serverInfo = ServerCache.check(baseContext, hashCode());
                    ServerCache.cachedInfo = serverInfo;
                    ServerCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = serverInfo.getExpected();
                int actual = serverInfo.getActual();

                // When the actual value differs from the expected one, an ErrorReport tagged
                // ErrorSource.SERVER is built from both values.
                if (actual != expected) {
                    new ErrorReport(actual, expected, ErrorSource.SERVER);
                    int[] codes = new int[actual];
                    int last = actual - 1;
                    codes[last] = 1;
                    Toast.makeText(null, codes[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            long certificateCheckTime = CertificateCache.lastCheckTime;
            // Same cached pattern as the server block, but with a 1976 ms window and cache fields
            // in CertificateCache.
            certificateCheck:
            {
                IntegrityResult certificate;
                if (certificateCheckTime != -1L && certificateCheckTime + 1976L >= SystemClock.elapsedRealtime()) {
                    certificate = CertificateCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classIndex = STRING_DATA[8];
                        Class<?> holderClass = Class.forName(decodeString(classIndex, classIndex, classIndex));
                        byte methodIndex = (byte) (STRING_DATA[8] - 1);
                        baseContext = (Context) holderClass.getMethod(decodeString(methodIndex, methodIndex, methodIndex))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    // The certificate check receives this activity's hashCode and the extra
                    // argument 4; its result also carries a stored and a current digest.
                    certificate = CertificateCache.check(baseContext, hashCode(), 4);
                    CertificateCache.cachedResult = certificate;
                    CertificateCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = certificate.getExpected();
                int actual = certificate.getActual();

                if (actual != expected) {
                    // On mismatch the stored digest and then the current digest are attached to
                    // the ErrorReport as details.
                    List<String> details = new ArrayList<>();
                    details.add(certificate.getStoredDigest());
                    details.add(certificate.getCurrentDigest());
                    new ErrorReport(actual, expected, ErrorSource.CERTIFICATE, details);
                    int[] codes = new int[actual];
                    int last = actual - 1;
                    codes[last] = 1;
                    Toast.makeText(null, codes[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // super.onCreate runs only after both checks have finished.
            super.onCreate(savedInstanceState);
            pendingTasks = new LinkedQueue<>();
            // The layout must be set before initViews, because every findViewById there reads from
            // it.
            setContentView(R.layout.activity_recent_orders);
            session = new SessionStore(this);
            // Screen size is captured once here; it drives the proportional sizes in
            // applyLayoutSizes and is passed to every OrderListAdapter.
            displayHeight = getScreenHeight();
            displayWidth = getScreenWidth();
            // Read before initViews, because the mode flags, the empty states and the request flow
            // all branch on it.
            useLegacyLayout = getResources().getBoolean(R.bool.use_legacy_layout);
            String simpleClassName = getClass().getSimpleName();

            Object handler;
            // The handler class comes from ClassResolver.read and is built through its (Context,
            // ResponseCallback, String) constructor; the string passed is this class's simple
            // name.
            try {
                Object[] args = {this, this, simpleClassName};
                int classId = (ViewConfiguration.getTapTimeout() >> 16) + 25;
                char classKey = (char) (MotionEvent.axisFromString("") + 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                handler = ((Class) ClassResolver.read(classId, classKey, 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
            } catch (Throwable t) {
                // Reflection wraps an exception thrown by the invoked code, and the wrapper's
                // cause is the real error. Unwrapping rethrows that cause, or the reflection error
                // itself when there is no cause. Every reflective block in this class follows the
                // same rule.
                Throwable cause = t.getCause();

                throw ((cause != null) ? cause : t);
            }
            apiHandler = handler;

            // Order matters. Views are found first, then sized, wired, labelled and made visible;
            // setupRecyclerView runs last because it starts the first load and attaches the
            // adapter to the RecyclerView found here.
            initViews();
            applyLayoutSizes();
            setClickListeners();
            applyAccessibility();
            updateViewVisibility();
            setupRecyclerView();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Finds all views, sets the title, reads the mode flags from the intent and passes several
     * views with string resources to reflected write helpers. It must run after setContentView and
     * before applyLayoutSizes, which uses the fields set here.
     */
    private void initViews() {
        try {
            // Passes true to a static method resolved through ClassResolver before any view is
            // looked up.
            try {
                Object[] args = {true};
                int classId = 41 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.read(classId, classKey, 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", boolean.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }

            // All view fields are assigned here; a missing id leaves its field null and the later
            // layout-params calls would fail on it.
            toolbarLayout = findViewById(R.id.toolbar_layout);
            backButton = findViewById(R.id.back_button);
            titleView = findViewById(R.id.title_text);
            filterButton = findViewById(R.id.filter_button);
            recyclerView = findViewById(R.id.orders_list);
            emptyMessage = findViewById(R.id.empty_message);
            filterContainer = findViewById(R.id.filter_container);
            historyTab = findViewById(R.id.history_tab);
            favoritesTab = findViewById(R.id.favorites_tab);
            overlay = findViewById(R.id.overlay);
            listContainer = findViewById(R.id.list_container);
            headerText = findViewById(R.id.header_text);
            tabsContainer = findViewById(R.id.tabs_container);
            confirmButton = findViewById(R.id.confirm_button);
            dismissButton = findViewById(R.id.dismiss_button);
            emptyContainer = findViewById(R.id.empty_container);
            emptyImage = findViewById(R.id.empty_image);
            emptyTitle = findViewById(R.id.empty_title);
            Intent intent = getIntent();

            // A missing or empty title extra falls back to the recent_orders_title string. In both
            // branches the chosen title is also passed, with titleView, to a static write(View,
            // String).
            if ( ( intent.getStringExtra("title") == null ) ||
                    TextUtils.isEmpty(intent.getStringExtra("title")) ) {
                titleView.setText( getString(R.string.recent_orders_title) );
                String title = getString(R.string.recent_orders_title);
                try {
                    Object[] args = {titleView, title};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ClassResolver.read(45
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw ((cause != null) ? cause : t);
                }
            } else {
                titleView.setText( intent.getStringExtra("title") );
                String title = intent.getStringExtra("title");
                try {
                    Object[] args = {titleView, title};
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ClassResolver.read((quartSecDegrees > 0.0 ? 1
                            : quartSecDegrees == 0.0 ? 0 : -1) + 45,
                            (char) TextUtils.getOffsetBefore("", 0), 4 - View.combineMeasuredStates(0, 0)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw ((cause != null) ? cause : t);
                }
            }

            // Load state flags
            String option = recentOrderOption = intent.getStringExtra("recent_order_option_flag");

            // Only the legacy layout uses the option flag, and it expects the extra to be present
            // because option is dereferenced directly. Compared ignoring case: odfavoriteorder
            // opens favorites with the split and hides the filter row; odorderhistory opens
            // history with the split and shows it; recentorder shows history without the split and
            // hides it. Any other value keeps the defaults, showingHistory true and hasOrderFilter
            // false.
            if (useLegacyLayout) {
                if ( option.equalsIgnoreCase("odfavoriteorder") ) {
                    showingHistory = false;
                    hasOrderFilter = true;
                    filterContainer.setVisibility(View.GONE);
                } else if ( recentOrderOption.equalsIgnoreCase("odorderhistory") ) {
                    showingHistory = true;
                    hasOrderFilter = true;
                    filterContainer.setVisibility(View.VISIBLE);
                } else if ( recentOrderOption.equalsIgnoreCase("recentorder") ) {
                    showingHistory = true;
                    hasOrderFilter = false;
                    filterContainer.setVisibility(View.GONE);
                }
            }

            // The boolean returned by a static read(Activity) becomes showDialog.
            boolean dialogEnabled;
            try {
                Object[] args = {this};
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                dialogEnabled = (Boolean) ((Class) ClassResolver.read(45
                        - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                        (char) KeyEvent.normalizeMetaState(0), 4 - TextUtils.indexOf("", "")))
                        .getMethod("read", Activity.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }
            showDialog = dialogEnabled;
            // isTablet and showDialog are both set before any loading indicator can be shown; the
            // first showLoading call happens later, in setupRecyclerView.
            isTablet = getResources().getBoolean(R.bool.is_tablet);

            // The first tablet-style loading Dialog is created here from a static factory that
            // takes a Context; showLoading recreates it the same way after hideLoading has cleared
            // it.
            Dialog loadingDialog;
            try {
                Object[] args = {this};
                loadingDialog = (Dialog) ((Class) ClassResolver.read(45 - View.MeasureSpec.getSize(0),
                        (char) TextUtils.getTrimmedLength(""), AndroidCharacter.getMirror('0') - 44))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }
            dialog = loadingDialog;

            // Passes titleView, its string, an empty string and true to a four-argument static
            // write. The calls that follow pass each remaining view, with a string resource, to
            // the two-argument write.
            String titleDescription = getString(R.string.recent_orders_title);
            try {
                Object[] args = {titleView, titleDescription, "", true};
                int classId = TextUtils.getCapsMode("", 0, 0) + 45;
                char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.read(classId, classKey,
                        3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }

            // Resource strings are fetched from getResources here, while the title above uses
            // getString; both read the same resource table.
            String filterDescription = getResources().getString(R.string.filter_description);
            try {
                Object[] args = {filterButton, filterDescription};
                int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45;
                char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.read(classId, classKey, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }

            String historyDescription = getResources().getString(R.string.history_tab_description);
            try {
                Object[] args = {historyTab, historyDescription};
                ((Class) ClassResolver.read(45 - Gravity.getAbsoluteGravity(0, 0), (char) KeyEvent.keyCodeFromString(""),
                        -16777212 - Color.rgb(0, 0, 0))).getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }

            String favoritesDescription = getResources().getString(R.string.favorites_tab_description);
            try {
                Object[] args = {favoritesTab, favoritesDescription};
                ((Class) ClassResolver.read((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (KeyEvent.getMaxKeyCode() >> 16) + 4)).getMethod("write", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }

            String emptyMessageDescription = getResources().getString(R.string.empty_message_description);
            try {
                Object[] args = {emptyMessage, emptyMessageDescription};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassResolver.read((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 45,
                        (char) View.MeasureSpec.getSize(0), 4 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }

            String emptyTitleDescription = getResources().getString(R.string.empty_title_description);
            try {
                Object[] args = {emptyTitle, emptyTitleDescription};
                ((Class) ClassResolver.read(45 - KeyEvent.keyCodeFromString(""), (char) TextUtils.indexOf("", ""),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 4)).getMethod("write", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sizes the toolbar, filter controls, list paddings, confirmation overlay and empty image as
     * fractions of the screen size captured in onCreate. Each getLayoutParams result is cast to
     * its parent's params type, so each view's parent in the layout must be the LinearLayout,
     * FrameLayout or RelativeLayout named here, or the cast throws ClassCastException.
     */
    private void applyLayoutSizes() {
        try {
            // Each product is truncated toward zero. On a 1080 by 1920 screen filterButtonSize is
            // 97 and becomes the toolbar height, filterMargin is 71, and filterPadding is 165 and
            // becomes the filter button's width and height.
            int filterButtonSize = (int) (displayWidth * 0.0899);
            int filterMargin = (int) (displayHeight * 0.03700);
            int filterPadding = (int) (displayHeight * 0.08640);
            int listPadding = (int) (displayWidth * 0.03490);
            // These two call getScreenHeight and getScreenWidth again instead of reading the
            // cached fields; on the same 1080 by 1920 screen tabPadding is 29 and
            // tabHorizontalPadding is 9.
            int tabPadding = (int) (getScreenHeight() * 0.01530);
            int tabHorizontalPadding = (int) (getScreenWidth() * 0.00890);
            int emptyTopMargin = (int) (displayHeight * 0.09880);
            int emptySideMargin = (int) (displayWidth * 0.01490);
            int headerBottomMargin = (int) (displayHeight * 0.16050);
            int headerSideMargin = (int) (displayWidth * 0.02240);
            int actionButtonWidth = (int) (displayHeight * 0.14810);
            int actionButtonPadding = (int) (displayWidth * 0.01090);
            int confirmButtonWidth = (int) (displayHeight * 0.61720);

            LinearLayout.LayoutParams toolbarParams =
                    (LinearLayout.LayoutParams) toolbarLayout.getLayoutParams();
            toolbarParams.height = filterButtonSize;
            toolbarLayout.setLayoutParams(toolbarParams);

            LinearLayout.LayoutParams filterParams =
                    (LinearLayout.LayoutParams) filterButton.getLayoutParams();
            filterParams.setMargins(filterMargin, 0, filterMargin, 0);
            filterParams.width = filterPadding;
            filterParams.height = filterPadding;
            filterButton.setLayoutParams(filterParams);
            // The filter button takes initial focus and then receives its label through the
            // four-argument write, together with the string button and false.
            filterButton.requestFocus();
            String filterLabel = getResources().getString(R.string.filter_label);
            try {
                Object[] args = {filterButton, filterLabel, "button", false};
                ((Class) ClassResolver.read(45 - View.MeasureSpec.getSize(0),
                        (char) (ViewConfiguration.getTapTimeout() >> 16), ImageFormat.getBitsPerPixel(0) + 5))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }

            // History with the split uses tabPadding * 3, which is 87 on the example screen, as
            // side padding: the same inset filterContainer gets as side margins below, so the list
            // and the filter row line up. Other modes use listPadding, 37 on that screen.
            if (showingHistory && hasOrderFilter) {
                recyclerView.setPadding(tabPadding * 3, 0, tabPadding * 3, 0);
            } else {
                recyclerView.setPadding(listPadding, 0, listPadding, 0);
            }

            LinearLayout.LayoutParams filterContainerParams =
                    (LinearLayout.LayoutParams) filterContainer.getLayoutParams();
            // Margins are tabPadding * 3 left and right, 4 * tabHorizontalPadding on top and 2 *
            // tabHorizontalPadding below: 87, 36, 87 and 18 on the example screen.
            filterContainerParams.setMargins(tabPadding * 3, tabHorizontalPadding * 4, tabPadding * 3, tabHorizontalPadding * 2);
            filterContainer.setLayoutParams(filterContainerParams);

            // Both tabs get the same vertical padding (18 on the example screen), so they stay the
            // same height.
            historyTab.setPadding(0, tabHorizontalPadding * 2, 0, tabHorizontalPadding * 2);
            favoritesTab.setPadding(0, tabHorizontalPadding * 2, 0, tabHorizontalPadding * 2);

            FrameLayout.LayoutParams listParams =
                    (FrameLayout.LayoutParams) listContainer.getLayoutParams();
            // emptyTopMargin (189 on a 1920-pixel height) becomes the list container's left and
            // right margins, and twice filterMargin its side padding.
            listParams.setMargins(emptyTopMargin, 0, emptyTopMargin, 0);
            listContainer.setLayoutParams(listParams);
            listContainer.setPadding(filterMargin * 2, 0, filterMargin * 2, 0);

            RelativeLayout.LayoutParams headerParams =
                    (RelativeLayout.LayoutParams) headerText.getLayoutParams();
            // The header sits below the top of the overlay by twice emptySideMargin; the two
            // buttons below use the same top margin.
            headerParams.setMargins(0, emptySideMargin * 2, 0, 0);
            headerText.setLayoutParams(headerParams);

            RelativeLayout.LayoutParams confirmParams =
                    (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
            // Confirm and dismiss mirror each other: confirm takes headerBottomMargin on its left,
            // dismiss on its right, and both share actionButtonWidth and the same vertical
            // padding.
            confirmParams.setMargins(headerBottomMargin, emptySideMargin * 2, 0, headerSideMargin);
            confirmParams.width = actionButtonWidth;
            confirmButton.setLayoutParams(confirmParams);
            confirmButton.setPadding(0, actionButtonPadding, 0, actionButtonPadding);

            RelativeLayout.LayoutParams cancelParams =
                    (RelativeLayout.LayoutParams) dismissButton.getLayoutParams();
            cancelParams.setMargins(0, emptySideMargin * 2, headerBottomMargin, headerSideMargin);
            cancelParams.width = actionButtonWidth;
            dismissButton.setLayoutParams(cancelParams);
            dismissButton.setPadding(0, actionButtonPadding, 0, actionButtonPadding);

            // The empty-state image is square, with a side of confirmButtonWidth, about 61.7
            // percent of the screen height (1185 on a 1920-pixel height).
            LinearLayout.LayoutParams imageParams =
                    (LinearLayout.LayoutParams) emptyImage.getLayoutParams();
            imageParams.setMargins(0, 0, 0, headerSideMargin);
            imageParams.width = confirmButtonWidth;
            imageParams.height = confirmButtonWidth;
            emptyImage.setLayoutParams(imageParams);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Routes the back button, filter button and both tabs to onClick; confirm and dismiss get
     * their listeners in showConfirmOverlay instead.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        historyTab.setOnClickListener(this);
        favoritesTab.setOnClickListener(this);
    }

    /**
     * Repeats one pattern three times: read a static field from a resolved class, then pass this
     * activity, that value and an array of views to a static write(Context, String, View[]). The
     * groups are the title, tabs and overlay buttons; the header text; and the two empty-state
     * texts.
     */
    private void applyAccessibility() {
        try {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // getField(...).get(null) reads a static field. Its value must be a String, because
            // the write method below is looked up with a String parameter and invoke rejects any
            // other type.
            Object elementType = ((Class) ClassResolver.read(41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 3 - TextUtils.lastIndexOf("", '0', 0, 0)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] elements = { titleView, historyTab, favoritesTab, confirmButton, dismissButton };
            try {
                Object[] args = {this, elementType, elements};
                ((Class) ClassResolver.read(TextUtils.indexOf("", "") + 41,
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 4 - View.combineMeasuredStates(0, 0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }

            // Second group: the field read this time is named read, and its value goes with the
            // header text alone.
            Object headerType = ((Class) ClassResolver.read((android.os.Process.getThreadPriority(0) + 20 >> 6) + 41,
                    (char) (ViewConfiguration.getTapTimeout() >> 16), 4 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                    .getField("read").get(null);
            View[] dateElements = { headerText };
            try {
                Object[] args = {this, headerType, dateElements};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int classId = 42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassResolver.read(classId, classKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }

            // Third group: the field named write pairs with the empty message and empty title.
            Object emptyType = ((Class) ClassResolver.read(41 - TextUtils.indexOf("", ""),
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.indexOf("", "", 0, 0) + 4))
                    .getField("write").get(null);
            View[] emptyElements = { emptyMessage, emptyTitle };
            try {
                Object[] args = {this, emptyType, emptyElements};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.read((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 40,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                        TextUtils.getOffsetAfter("", 0) + 4))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Hides the back button and shows the filter button, overriding whatever the layout declares.
     */
    private void updateViewVisibility() {
        backButton.setVisibility(View.GONE);
        filterButton.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the first load, then attaches a new adapter over the empty orders list. The later
     * reply refills orders and notifies this adapter, and the refreshListener registered here then
     * toggles the empty views.
     */
    private void setupRecyclerView() {
        loadOrders();
        // The pattern gives a full English month name, a two-digit day, 12-hour time and an AM/PM
        // marker; the fixed locale keeps the month name in English whatever the device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();

        try {
            dateText = dateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clears any rows so the first adapter starts empty; the list fills only after parseOrders
        // or updateOrderList runs.
        orders.clear();
        adapter = new OrderListAdapter(this, orders, displayHeight, displayWidth, showingHistory, hasOrderFilter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.list_divider));
        // Registered on this adapter only; see refreshListener.
        adapter.registerAdapterDataObserver(refreshListener);
    }

    /**
     * Back calls onBackPressed, and the filter button passes this activity to a reflected static
     * method. Each tab acts only when it is not already active, so tapping the active tab does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            int viewId = view.getId();

            if (viewId == R.id.back_button) {
                onBackPressed();
            } else if (viewId == R.id.filter_button) {
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.read(KeyEvent.keyCodeFromString("") + 41, (char) TextUtils.indexOf("", "", 0, 0),
                            4 - Drawable.resolveOpacity(0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw ((cause != null) ? cause : t);
                }
            } else if (viewId == R.id.history_tab) {
                // Switching tabs restyles them and rebuilds the visible list from the cached
                // orderList; no request is sent.
                if (!showingHistory) {
                    showingHistory = true;
                    updateTabStyles();
                    updateOrderList();
                }
            } else if (viewId == R.id.favorites_tab) {
                if (showingHistory) {
                    showingHistory = false;
                    updateTabStyles();
                    updateOrderList();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /*
     * ---------------------------------------------------
     *  API CALLBACKS
     * ---------------------------------------------------
     */
    @Override
    public <T> void onSuccess(T result, String tag) {
        // Maps the reply tag to a code and handles it. Code 0 updates tokens and resends the auth
        // request, 1 stores the grant and sends the request named by currentTag, 2 parses the
        // order list, 3 passes a store reply to handleResponse and 4 reloads orders after a
        // favorite post. Unknown tags map to -1 and are ignored; a null tag makes the String
        // switch throw NullPointerException.
        try {
            int responseTag = -1;

            switch(tag) {
                case "get_refresh_token_tag":
                    responseTag = 0;
                    break;
                case "get_auth_grant_tag":
                    responseTag = 1;
                    break;
                case "get_recent_order_list_tag":
                    responseTag = 2;
                    break;
                case "get_restaurants_by_id_tag":
                    responseTag = 3;
                    break;
                case "post_od_favorite_order_tag":
                    responseTag = 4;
                    break;
            }

            switch(responseTag) {
                // The token reply is parsed as JSON and passed to update on the OrderApi held in a
                // static field. A body that is not JSON is printed, and the auth request is still
                // resent below with whatever token the config holds.
                case 0: {
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((OrderApi) ((Class) ClassResolver.read((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                + 44, (char) (AndroidCharacter.getMirror('0') - 48),
                                4 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .update(new JSONObject(result.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Object handler = apiHandler;
                    String accessToken = ((OrderApi) ((Class) ClassResolver.read(44 - TextUtils.indexOf("", '0'),
                            (char) TextUtils.getTrimmedLength(""), Color.red(0) + 4))
                            .getField("setHideOnContentScrollEnabled").get(null)).getConfig()
                            .getAccessToken();
                    // The session's emailaddress is the second argument of the auth request here
                    // and in loadOrders, onOrderClick and toggleFavorite.
                    String userEmail = session.get("emailaddress");
                    try {
                        Object[] args = {accessToken, userEmail};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) ClassResolver.read(26 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) Color.alpha(0), TextUtils.lastIndexOf("", '0', 0, 0) + 5))
                                .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class).invoke(handler, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw ((cause != null) ? cause : t);
                    }
                    break;
                }
                case 1: {
                    try {
                        JSONObject jsonObj = new JSONObject(result.toString());
                        // The authorizationGrant value is saved under saveODAccessToken. A missing
                        // key throws JSONException, which is printed, and the follow-up call below
                        // still runs.
                        session.save("saveODAccessToken", jsonObj.getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // currentTag tells what the grant was for. The recent list triggers the
                    // handler's no-argument write, a store lookup sends the selected order's store
                    // id, and a favorite change posts the order id.
                    if ( currentTag.equalsIgnoreCase("get_recent_order_list_tag") ) {
                        Object handler = apiHandler;
                        try {
                            ((Class) ClassResolver.read(24 - TextUtils.indexOf("", '0', 0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4)).getMethod("write")
                                    .invoke(handler);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw ((cause != null) ? cause : t);
                        }
                    } else if (currentTag.equalsIgnoreCase("get_restaurants_by_id_tag")) {
                        Object handler = apiHandler;
                        // Reads selectedOrder, which onOrderClick set before starting this chain.
                        String storeId = selectedOrder.getStoreId();
                        try {
                            Object[] args = {storeId};
                            ((Boolean) ((Class) ClassResolver.read(TextUtils.indexOf("", '0', 0) + 26,
                                    (char) (-16777216 - Color.rgb(0, 0, 0)),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 4))
                                    .getMethod("IconCompatParcelizer", String.class).invoke(handler, args)).booleanValue();
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw ((cause != null) ? cause : t);
                        }
                    } else if (currentTag.equalsIgnoreCase("post_od_favorite_order_tag")) {
                        // Only an order whose isFavorite is true gets the post, sent with false as
                        // the second argument. When the reflected Context check returns false,
                        // loading is hidden and a static method receives this activity instead.
                        boolean isFavorite = selectedOrder.isFavorite();
                        String orderId = selectedOrder.getOrderId();
                        if (isFavorite) {
                            boolean isOn;
                            try {
                                Object[] args = {this};
                                int classId = 40 - TextUtils.lastIndexOf("", '0');
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                isOn = (Boolean) ((Class) ClassResolver.read(classId,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        4 - View.resolveSize(0, 0)))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                        .invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                throw ((cause != null) ? cause : t);
                            }
                            if (isOn) {
                                Object handler = apiHandler;
                                try {
                                    Object[] args = {orderId, false};
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    ((Class) ClassResolver.read((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 25,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            5 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)))
                                            .getMethod("IconCompatParcelizer", String.class, boolean.class)
                                            .invoke(handler, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    throw ((cause != null) ? cause : t);
                                }
                            } else {
                                hideLoading();
                                try {
                                    Object[] args = {this};
                                    ((Class) ClassResolver.read(41 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            4 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    throw ((cause != null) ? cause : t);
                                }
                            }
                        }
                    }
                    break;
                }
                // Order-list reply; false marks the body as a success.
                case 2:
                    parseOrders(result.toString(), false);
                    break;
                // Store lookup reply, handed to handleResponse, which continues with
                // fetchOrderDetails.
                case 3:
                    handleResponse(result.toString(), false);
                    break;
                // A completed favorite post reloads the whole list, so the loadOrders flow,
                // including the auth chain in the legacy layout, starts again.
                case 4:
                    loadOrders();
                    break;
            }
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onError(Object error, String tag) {
        // Uses the same tag mapping as onSuccess. A failed refresh only hides loading. A failed
        // auth grant calls the handler's three-string method with the email, the client id and the
        // refresh token. List errors go to parseOrders, and store and favorite errors hide loading
        // and pass the error to a static (Context, Object) method.
        try {
            int responseTag = -1;

            switch(tag) {
                case "get_refresh_token_tag":
                    responseTag = 0;
                    break;
                case "get_auth_grant_tag":
                    responseTag = 1;
                    break;
                case "get_recent_order_list_tag":
                    responseTag = 2;
                    break;
                case "get_restaurants_by_id_tag":
                    responseTag = 3;
                    break;
                case "post_od_favorite_order_tag":
                    responseTag = 4;
                    break;
            }

            switch (responseTag) {
                case 0:
                    hideLoading();
                    break;
                case 1: {
                    Object handler = apiHandler;
                    String email = session.get("emailaddress");
                    float pointLength = PointF.length(0.0F, 0.0F);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    String clientId = ((OrderApi) ((Class) ClassResolver.read(45
                            - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                            (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3))
                            .getField("setHideOnContentScrollEnabled").get(null)).getClientId();
                    // The client id comes from OrderApi itself and the refresh token from its
                    // config; both are read through the same static field.
                    String refreshToken = ((OrderApi) ((Class) ClassResolver.read(45 - Color.red(0),
                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                            Drawable.resolveOpacity(0, 0) + 4)).getField("setHideOnContentScrollEnabled").get(null))
                            .getConfig().getRefreshToken();
                    try {
                        Object[] args = {email, clientId, refreshToken};
                        ((Class) ClassResolver.read(Color.green(0) + 25, (char) Color.green(0),
                                (ViewConfiguration.getTouchSlop() >> 8) + 4))
                                .getMethod("IconCompatParcelizer", String.class, String.class, String.class)
                                .invoke(handler, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw ((cause != null) ? cause : t);
                    }
                    break;
                }
                case 2:
                    // error.toString() is treated as a JSON body that may carry a message field.
                    parseOrders(error.toString(), true);
                    break;
                case 3: {
                    hideLoading();
                    try {
                        Object[] args = {this, error};
                        int classId = 41 - View.resolveSizeAndState(0, 0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) ClassResolver.read(classId,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                TextUtils.lastIndexOf("", '0', 0) + 5))
                                .getMethod("IconCompatParcelizer", Context.class, Object.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw ((cause != null) ? cause : t);
                    }
                    break;
                }
                case 4: {
                    hideLoading();
                    try {
                        Object[] args = {this, error};
                        ((Class) ClassResolver.read(41 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                (android.os.Process.myPid() >> 22) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, Object.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw ((cause != null) ? cause : t);
                    }
                    break;
                }
            }
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Handles the order-list reply for both outcomes, after first hiding loading. Errors show the
     * JSON message field or a generic string. Successes parse into orderList, then either rebuild
     * the split views or copy the rows into orders and notify the adapter.
     */
    private void parseOrders(String result, boolean isError) {
        try {
            hideLoading();

            if (isError) {
                if ( (result != null) && ( result.length() > 0) ) {
                    try {
                        JSONObject jObject = new JSONObject(result);
                        // optString returns an empty string when message is missing, so such a
                        // reply shows an empty toast; a body that is not JSON is only printed.
                        String message = jObject.optString("message");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null or empty error body shows the generic_error string instead.
                    Toast.makeText(getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
                }
            } else {
                // An empty success body changes nothing: orderList, orders and the adapter keep
                // their previous contents.
                if ( !TextUtils.isEmpty(result) ) {
                    try {
                        orderList.clear();

                        // The legacy layout parses the raw string, the other layout a JSONObject.
                        // Each also passes the raw string to a static
                        // MediaSessionCompat$Token(String): after parsing in the legacy branch,
                        // before it in the other.
                        if (useLegacyLayout) {
                            orderList = OrderListParser.parseOrders(result);
                            try {
                                Object[] args = {result};
                                int classId = 41 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ClassResolver.read(classId,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        View.MeasureSpec.getSize(0) + 4))
                                        .getMethod("MediaSessionCompat$Token", String.class).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                throw ((cause != null) ? cause : t);
                            }
                        } else {
                            try {
                                Object[] args = {result};
                                ((Class) ClassResolver.read(TextUtils.getOffsetAfter("", 0) + 41,
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        ExpandableListView.getPackedPositionType(0L) + 4))
                                        .getMethod("MediaSessionCompat$Token", String.class).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                throw ((cause != null) ? cause : t);
                            }
                            JSONObject jObject = new JSONObject(result);
                            orderList = OrderListParser.parseOrders(jObject);
                        }

                        // The split screen rebuilds through updateOrderList, so favoriteOrders is
                        // refreshed too. Otherwise orders is replaced only when the parse produced
                        // rows, so an empty parse keeps the old rows while notifyDataSetChanged
                        // still runs.
                        if ( useLegacyLayout && hasOrderFilter ) {
                            updateOrderList();
                        } else {
                            if ( (orderList != null) && !orderList.isEmpty() ) {
                                orders.clear();
                                orders.addAll(orderList);
                            }

                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        // Exceptions from parsing or from the reflected call are printed;
                        // orderList has already been cleared or replaced by then.
                        e.printStackTrace();
                    }
                }
            }
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows the loading indicator that hideLoading closes. Tablets with showDialog use dialog,
     * rebuilding it through the static factory when hideLoading has nulled it. All others use a
     * ProgressDialog built from title and message resources and made non-cancelable, so neither
     * back nor an outside tap closes it.
     */
    private void showLoading() {
        try {
            if (isTablet && showDialog) {
                if (dialog != null) {
                    dialog.show();
                } else {
                    Dialog loadingDialog;
                    try {
                        Object[] args = {this};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        loadingDialog = (Dialog) ((Class) ClassResolver.read(46
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (ViewConfiguration.getTapTimeout() >> 16) + 4))
                                .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw ((cause != null) ? cause : t);
                    }
                    dialog = loadingDialog;
                    loadingDialog.show();
                }
            } else {
                try {
                    // A ProgressDialog that still exists is shown again rather than rebuilt.
                    if (progressDialog == null) {
                        int titleRes = R.string.loading_title;
                        int messageRes = R.string.loading_message;
                        ProgressDialog newDialog;
                        try {
                            Object[] args = {this, titleRes, messageRes};
                            float minVolume = AudioTrack.getMinVolume();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            newDialog = (ProgressDialog) ((Class) ClassResolver.read((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 41,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 4 - Color.argb(0, 0, 0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    int.class, int.class).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw ((cause != null) ? cause : t);
                        }
                        progressDialog = newDialog;
                        // Cancel and outside-touch cancel are both turned off before the first
                        // show.
                        newDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    // RuntimeExceptions from building or showing the indicator are printed, and
                    // the request continues without one.
                    e.printStackTrace();
                }
            }
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Closes whichever indicator showLoading would use, chosen by the same isTablet and showDialog
     * test, and drops the reference so the next showLoading builds a new one. A dialog that exists
     * but is not showing stays referenced.
     */
    private void hideLoading() {
        if (isTablet && showDialog) {
            if ( (dialog != null) && (dialog.isShowing()) ) {
                dialog.dismiss();
                dialog = null;
            }
        } else {
            try {
                if ( (progressDialog != null) && (progressDialog.isShowing()) ) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * ---------------------------------------------------
     *  ORDER HANDLING
     * ---------------------------------------------------
     */

    public void onOrderClick(ItemRecord3 order) {
        // Begins opening the tapped order's store. The legacy layout goes through the auth chain
        // with currentTag set to get_restaurants_by_id_tag, so the grant reply sends the store id;
        // the other layout sends the store id at once. Either way the store reply reaches
        // handleResponse, then fetchOrderDetails, LoadOrdersTask and openOrderDetails.
        try {
            // Stored first, because the grant and store replies read selectedOrder rather than
            // this argument.
            selectedOrder = order;

            if (useLegacyLayout) {
                showLoading();
                // Set before the request goes out, so the grant reply can find it.
                currentTag = "get_restaurants_by_id_tag";
                Object handler = apiHandler;
                int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 45;
                char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                String accessToken = ((OrderApi) ((Class) ClassResolver.read(classId, classKey,
                        5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getField("setHideOnContentScrollEnabled").get(null)).getConfig()
                        .getAccessToken();
                String userEmail = session.get("emailaddress");
                try {
                    Object[] args = {accessToken, userEmail};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassResolver.read(26 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (char) (-1 - MotionEvent.axisFromString("")), android.os.Process.getGidForName("") + 5))
                            .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class).invoke(handler, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw ((cause != null) ? cause : t);
                }
            } else {
                showLoading();
                Object handler = apiHandler;
                // The handler's store lookup returns a boolean, which is discarded; the outcome
                // arrives later under get_restaurants_by_id_tag.
                String storeId = order.getStoreId();
                try {
                    Object[] args = {storeId};
                    int classId = Color.alpha(0) + 25;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Boolean) ((Class) ClassResolver.read(classId,
                            (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            TextUtils.indexOf("", '0', 0) + 5)).getMethod("IconCompatParcelizer", String.class)
                            .invoke(handler, args)).booleanValue();
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw ((cause != null) ? cause : t);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A success body is published through publishJson, and then fetchOrderDetails runs for
     * selectedOrder. The error branch behaves like the one in parseOrders but hides loading
     * itself.
     */
    private void handleResponse(String result, boolean isError) {
        if (isError) {
            hideLoading();
            if ( (result != null) && ( result.length() > 0) ) {
                try {
                    JSONObject jObject = new JSONObject(result);
                    String message = jObject.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            if ( !TextUtils.isEmpty(result) ) {
                try {
                    publishJson(new JSONObject(result));
                    // Runs only if the JSONObject constructor and publishJson both succeed; any
                    // exception is printed and the details fetch is skipped.
                    fetchOrderDetails(selectedOrder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fetches the store for an order on a background task when the reflected Context check passes
     * and the order is non-null; otherwise a static method receives this activity. The legacy
     * layout keys the fetch by location id, the other by restaurant id.
     */
    public void fetchOrderDetails(ItemRecord3 order) {
        try {
            selectedOrder = order;
            boolean isOn;
            try {
                Object[] args = {this};
                isOn = (Boolean) ((Class) ClassResolver.read(View.getDefaultSize(0, 0) + 41, (char) Color.alpha(0),
                        3 - android.os.Process.getGidForName("")))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }
            if ( isOn && (order != null) ) {
                order.getRestaurantId();
                new JSONObject();
                try {
                    showLoading();

                    if (useLegacyLayout) {
                        // execute() returns the task itself, so loadTask holds the running task
                        // until onPostExecute or onCancelled clears it.
                        loadTask = new LoadOrdersTask(order.getLocationId()).execute();
                    } else {
                        loadTask = new LoadOrdersTask(order.getRestaurantId()).execute();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.read((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41,
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0), 4 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw ((cause != null) ? cause : t);
                }
            }
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Last step of an order tap: records the store id in the session and opens StoreActivity with
     * the fetched store, the order id and isClickedOrderDetails set to true. It does nothing while
     * a LoadOrdersTask is still recorded.
     */
    private void openOrderDetails() {
        if (loadTask == null) {
            hideLoading();
            selectedOrder.getStoreId();
            // The session key is StoreId, spelled with a capital S; readers must use the same
            // spelling.
            session.save("StoreId", selectedOrder.getStoreId() );
            Intent intent = new Intent(this, StoreActivity.class);
            intent.putExtra("store", restaurant);
            intent.putExtra("orderId", selectedOrder.getOrderId());
            intent.putExtra("isClickedOrderDetails", true);
            startActivity(intent);
        }
    }

    /**
     * Requests the order list when the reflected Context check passes, and otherwise shows the
     * no_connection toast. Both layouts first call two static methods, the second with an order
     * type: OPENDINING in the legacy layout, OlO otherwise. The legacy path then sends the auth
     * request; the other path passes a value from a static read(Context) straight to the handler.
     */
    private void loadOrders() {
        try {
            boolean isOn;
            try {
                Object[] args = {this};
                int classId = 41 - View.resolveSizeAndState(0, 0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                isOn = (Boolean) ((Class) ClassResolver.read(classId,
                        (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        ExpandableListView.getPackedPositionChild(0L) + 5))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }
            if (isOn) {
                // Loading is shown before any request goes out; parseOrders or an error reply
                // hides it.
                showLoading();
                if (useLegacyLayout) {
                    try {
                        ((Class) ClassResolver.read(21 - ExpandableListView.getPackedPositionType(0L),
                                (char) TextUtils.indexOf("", ""), TextUtils.indexOf("", "") + 4))
                                .getMethod("read").invoke(null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw ((cause != null) ? cause : t);
                    }
                    StatusCodes.OrderType orderType = StatusCodes.OrderType.OPENDINING;
                    try {
                        Object[] args = {orderType};
                        int classId = 21 - TextUtils.indexOf("", "");
                        char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) ClassResolver.read(classId, classKey,
                                5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", StatusCodes.OrderType.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw ((cause != null) ? cause : t);
                    }
                    // Set before the request so the get_auth_grant_tag reply knows to call the
                    // handler's list method.
                    currentTag = "get_recent_order_list_tag";
                    Object handler = apiHandler;
                    float minVolume = AudioTrack.getMinVolume();
                    String accessToken = ((OrderApi) ((Class) ClassResolver.read(45
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1), (ViewConfiguration.getEdgeSlop() >> 16) + 4))
                            .getField("setHideOnContentScrollEnabled").get(null)).getConfig()
                            .getAccessToken();
                    final String email = session.get("emailaddress");
                    try {
                        Object[] args = {accessToken, email};
                        ((Class) ClassResolver.read(25 - ExpandableListView.getPackedPositionType(0L),
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                4 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                                .invoke(handler, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw ((cause != null) ? cause : t);
                    }
                } else {
                    try {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        ((Class) ClassResolver.read(21
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4)).getMethod("read")
                                .invoke(null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw ((cause != null) ? cause : t);
                    }
                    StatusCodes.OrderType orderType = StatusCodes.OrderType.OlO;
                    try {
                        Object[] args = {orderType};
                        ((Class) ClassResolver.read(21 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) Color.alpha(0), 4 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("IconCompatParcelizer", StatusCodes.OrderType.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw ((cause != null) ? cause : t);
                    }
                    Object handler = apiHandler;
                    Object requestValue;
                    try {
                        Object[] args = {this};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        requestValue = ((Class) ClassResolver.read(40
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4)).getMethod("read", Context.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw ((cause != null) ? cause : t);
                    }
                    try {
                        // The value from read(Context) goes to a method looked up with a String
                        // parameter, so it must be a String at run time or invoke throws
                        // IllegalArgumentException.
                        Object[] args = {requestValue};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Boolean) ((Class) ClassResolver.read(26
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) TextUtils.indexOf("", ""), 52 - AndroidCharacter.getMirror('0')))
                                .getMethod("MediaSessionCompat$Token", String.class).invoke(handler, args)).booleanValue();
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw ((cause != null) ? cause : t);
                    }
                }
            } else {
                // No request is sent here, so loading is never shown and nothing needs hiding.
                Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /*
     * ---------------------------------------------------
     *  UI UPDATES
     * ---------------------------------------------------
     */

    // Decodes an obfuscated string from STRING_DATA
    private static String decodeString(byte seed, short length, int offset) {
        // Builds a string of length * 8 + 18 characters as a running sum. The first byte is 99 - 2
        // * seed, and each next byte adds the next table byte minus 7, starting just after
        // position 28 - 25 * offset. For example, length 1 gives 26 characters and reads the 25
        // table bytes after that start, so the start plus size minus 1 must stay within the
        // 46-entry table.
        int value = 99 - seed * 2;
        byte[] data = STRING_DATA;
        int size = length * 8 + 18;
        int index = 28 - offset * 25;
        byte[] out = new byte[size];
        int lastIndex = size - 1;
        int position;
        if (data == null) {
            value = value + index - 7;
            position = 0;
        } else {
            position = 0;
        }
        // index is advanced before each store, so the first table byte read is at start + 1. The
        // loop returns as soon as the last slot is filled, so exactly size - 1 table bytes are
        // read.
        while (true) {
            index++;
            // value is kept as an int, and only its low 8 bits are stored in each slot.
            out[position] = (byte) value;
            int next = position + 1;
            if (position == lastIndex) {
                // new String(bytes, 0) puts a zero high byte over each stored byte read as
                // unsigned, so every character code lies between 0 and 255.
                return new String(out, 0);
            }
            value = value + data[index] - 7;
            position = next;
        }
    }

    /**
     * Swaps the selected and unselected tab backgrounds and text colors, so the tab named by
     * showingHistory is the highlighted one.
     */
    private void updateTabStyles() {
        if (showingHistory) {
            historyTab.setBackground(getResources().getDrawable(R.drawable.tab_left_selected));
            favoritesTab.setBackground(getResources().getDrawable(R.drawable.tab_right_unselected));
            historyTab.setTextColor(getResources().getColor(R.color.tab_text_selected));
            favoritesTab.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        } else {
            historyTab.setBackground(getResources().getDrawable(R.drawable.tab_left_unselected));
            favoritesTab.setBackground(getResources().getDrawable(R.drawable.tab_right_selected));
            historyTab.setTextColor(getResources().getColor(R.color.tab_text_unselected));
            favoritesTab.setTextColor(getResources().getColor(R.color.tab_text_selected));
        }
    }

    /**
     * Rebuilds orders, holding all rows, and favoriteOrders, holding rows whose isFavorite is
     * true, from orderList, then shows the list for the active tab or its empty state. For
     * example, five parsed orders with two favorites show five rows under history and two under
     * favorites. An empty or null orderList shows only the empty state.
     */
    private void updateOrderList() {
        if ( (orderList != null) && !orderList.isEmpty() ) {
            orders.clear();
            favoriteOrders.clear();

            orders.addAll(orderList);

            for (ItemRecord3 order : orderList) {
                if (order.isFavorite()) {
                    favoriteOrders.add(order);
                }
            }

            if (!showingHistory) {
                // The favorites tab with no favorite rows shows the no-favorites empty state even
                // when history has rows; the adapter is not replaced, so the previous one stays
                // attached behind the hidden list.
                if ( favoriteOrders != null && favoriteOrders.size() != 0 ) {
                    resetAdapter();
                    emptyContainer.setVisibility(View.GONE);
                    emptyMessage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    emptyTitle.setText(getResources().getString(R.string.no_favorite_orders));
                    emptyImage.setImageDrawable(getDrawable(R.drawable.ic_no_favorites));
                    emptyContainer.setVisibility(View.VISIBLE);
                    emptyMessage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            } else {
                // When orderList has rows, history always gets a new adapter over the full orders
                // list.
                resetAdapter();
                emptyContainer.setVisibility(View.GONE);
                emptyMessage.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // With nothing parsed, each tab shows its own title and image in the empty container.
            if (!showingHistory) {
                emptyTitle.setText(getResources().getString(R.string.no_favorite_orders));
                emptyImage.setImageDrawable(getDrawable(R.drawable.ic_no_favorites));
                emptyContainer.setVisibility(View.VISIBLE);
                emptyMessage.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyTitle.setText(getResources().getString(R.string.no_order_history));
                emptyImage.setImageDrawable(getDrawable(R.drawable.ic_no_history));
                emptyContainer.setVisibility(View.VISIBLE);
                emptyMessage.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Attaches a new adapter over orders or favoriteOrders, depending on the active tab, with a
     * new layout manager. refreshListener is not registered on it, while the DividerDecoration
     * from setupRecyclerView stays on the RecyclerView itself.
     */
    private void resetAdapter() {
        if (showingHistory) {
            adapter = new OrderListAdapter(this, orders, displayHeight, displayWidth, showingHistory, hasOrderFilter);
        } else {
            adapter = new OrderListAdapter(this, favoriteOrders, displayHeight, displayWidth, showingHistory, hasOrderFilter);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /*
     * ---------------------------------------------------
     *  FAVORITE TOGGLE
     * ---------------------------------------------------
     */

    public void showConfirmOverlay(ItemRecord3 order) {
        // Shows the confirmation overlay for one order. Each call replaces both button listeners,
        // so confirm acts on the order from the latest call, and dismiss only hides the overlay.
        overlay.setVisibility(View.VISIBLE);

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlay.setVisibility(View.GONE);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlay.setVisibility(View.GONE);
                // The overlay is hidden before the toggle starts, so it is gone while loading
                // shows.
                toggleFavorite(order);
            }
        });
    }

    /**
     * Starts a favorite change: sets selectedOrder and currentTag, then, if the reflected Context
     * check passes, sends the auth request whose grant reply posts the change; otherwise a static
     * method receives this activity. The post reply then reloads the list through onSuccess.
     */
    private void toggleFavorite(ItemRecord3 order) {
        try {
            selectedOrder = order;
            // currentTag is set even when the check below fails, so a later grant reply would
            // still be treated as a favorite change.
            currentTag = "post_od_favorite_order_tag";
            boolean isOn;
            try {
                Object[] args = {this};
                int classId = View.combineMeasuredStates(0, 0) + 41;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                isOn = (Boolean) ((Class) ClassResolver.read(classId,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), Color.red(0) + 4))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw ((cause != null) ? cause : t);
            }
            if (isOn) {
                showLoading();
                Object handler = apiHandler;
                final String accessToken = ((OrderApi) ((Class) ClassResolver.read(45 - View.resolveSize(0, 0),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        4 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("setHideOnContentScrollEnabled")
                        .get(null)).getConfig().getAccessToken();
                final String email = session.get("emailaddress");

                try {
                    Object[] args = {accessToken, email};
                    ((Class) ClassResolver.read(AndroidCharacter.getMirror('0') - 23,
                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4))
                            .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class).invoke(handler, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw ((cause != null) ? cause : t);
                }

            } else {
                try {
                    Object[] args = {this};
                    int classId = (android.os.Process.myPid() >> 22) + 41;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.read(classId, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            android.os.Process.getGidForName("") + 5))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw ((cause != null) ? cause : t);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onResume() {
        // In the legacy layout, a return after any pause reloads the list before super.onResume.
        // The first resume after onCreate does not, because setupRecyclerView has already loaded.
        if ((useLegacyLayout) && (paused) ) {
            loadOrders();
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // paused is set after super.onPause, and nothing in this class clears it.
        paused = true;
    }

    /**
     * Runs a third cached check before the base context is attached, with a 2045 ms window and
     * results kept in PasswordCache fields for this activity. A null base or application context
     * skips the check and attaches at once.
     */
    @Override
    public void attachBaseContext(Context base) {
        long lastCheck = PasswordCache.recentOrdersActivityCheckTime;
        IntegrityResult passwordInfo;
        // Same reuse rule as in onCreate: checked at 5000 and now 7000 gives 5000 + 2045 = 7045 >=
        // 7000, so the cached result is used.
        if (lastCheck != -1L && lastCheck + 2045L >= SystemClock.elapsedRealtime()) {
            passwordInfo = PasswordCache.recentOrdersActivityResult;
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
            // load receives the application context, this activity's hashCode, 32 and a
            // CheckConfig; the result and its time are cached right after.
            passwordInfo = PasswordCache.load(applicationContext, hashCode(), 32, new CheckConfig(-523618765));
            PasswordCache.recentOrdersActivityResult = passwordInfo;
            PasswordCache.recentOrdersActivityCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = passwordInfo.getExpected();
        int actual = passwordInfo.getActual();

        // On mismatch an ErrorReport tagged ErrorSource.PASSWORD is built from both values.
        if (actual != expected) {
            new ErrorReport(actual, expected, ErrorSource.PASSWORD);
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
        }
        // The base context is attached on this path too; the early return above attaches it
        // itself.
        super.attachBaseContext(base);
    }

    /**
     * This and the next two overrides only delegate to the superclass.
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

    /**
     * Rethrows any Throwable without declaring it: the cast to T is erased at run time, so checked
     * exceptions pass through unchanged. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), which the compiler treats as ending the block; the method itself never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fetches the StoreInfo for an order off the main thread and, on success, opens the order
     * details. The string it carries is the location or restaurant id chosen by fetchOrderDetails,
     * not a reply tag.
     */
    class LoadOrdersTask extends AsyncTask<Void, Void, Object> {
        private String tag;

        LoadOrdersTask(String tag) {
            this.tag = tag;
        }

        /**
         * Before the background work, a reflected check on the activity decides whether to go on.
         * A false result calls another static method and cancels the task, so onCancelled runs
         * instead of onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean canLoad;
                try {
                    Object[] args = {RecentOrdersActivity.this};
                    canLoad = (Boolean) ((Class) ClassResolver.read(View.MeasureSpec.makeMeasureSpec(0, 0) + 45,
                            (char) Gravity.getAbsoluteGravity(0, 0), 4 - Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw ((cause != null) ? cause : t);
                }
                if (!canLoad) {
                    try {
                        Object[] args = {RecentOrdersActivity.this};
                        ((Class) ClassResolver.read(45 - Color.argb(0, 0, 0, 0),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 5))
                                .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw ((cause != null) ? cause : t);
                    }
                    cancel(true);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Undoes what a started fetch set up: hides loading, clears the shared
         * OrderListAdapter.busy flag and forgets the task so that openOrderDetails can act next
         * time.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            hideLoading();
            OrderListAdapter.busy = false;
            loadTask = null;
        }

        /**
         * Runs on a background thread. Exceptions are returned as the result rather than thrown,
         * so onPostExecute on the main thread can report them.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                final OrderApi orderApi = (OrderApi) ((Class) ClassResolver.read(45 - View.combineMeasuredStates(0, 0),
                        (char) KeyEvent.keyCodeFromString(""), ImageFormat.getBitsPerPixel(0) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null);
                // fetchRestaurant receives the activity and the id string; its return value is
                // cast to StoreInfo in onPostExecute.
                return orderApi.fetchRestaurant(RecentOrdersActivity.this, tag);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            // Runs on the main thread. Loading and the busy flag are reset whatever the result is.
            super.onPostExecute(result);
            hideLoading();
            OrderListAdapter.busy = false;
            // An Exception result is shown as a long toast of its toString text, and the task is
            // forgotten.
            if ((result instanceof Exception)) {
                Toast.makeText(RecentOrdersActivity.this, ((Exception)result).toString(), Toast.LENGTH_LONG).show();
                loadTask = null;
            } else {
                restaurant = (StoreInfo) result;

                // Only a StoreInfo with a non-null id is saved through saveSelectedStore and goes
                // on to open the details.
                if ((restaurant != null) && (restaurant.getId() != null)) {
                    saveSelectedStore(restaurant);
                    // loadTask must be null before openOrderDetails, which otherwise returns
                    // without acting.
                    loadTask = null;
                    openOrderDetails();
                }
            }
        }
    }
}
