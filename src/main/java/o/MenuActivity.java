/*
 * Shows one level of a menu hierarchy taken from the launching Intent, and sends taps on its
 * entries either to a category screen or to a new instance of this activity one level deeper. An
 * integrity check runs before the base context attaches, and two more run at the start of
 * onCreate. Their results are cached in static fields for about two seconds, and a mismatch
 * crashes the app. onCreate then runs a fixed order: views are bound and extras read, the header
 * is set up, layout sizes are applied, listeners are wired, and the list is loaded. Much of the
 * work goes through classes and members looked up by ClassResolver and called reflectively. Server
 * replies come back through onResponse and onError, keyed by tag strings, and a modifiers reply
 * leads through MenuLoadTask to an item or combo screen.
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
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;

/**
 * Activity hosting the menu screen; shows one level of the menu hierarchy in a RecyclerView.
 */
public class MenuActivity extends RestaurantActivity implements View.OnClickListener, ResponseCallback {

    /**
     * Byte table read only by decodeString, which walks it as a run of deltas from a computed
     * start index. Element 8 of the same table also supplies the arguments onCreate passes to
     * decodeString.
     */
    public static final byte[] ENCODED = {
            77, 88, -95, -107, 20, -3, 21, 4, 1, 2,
            -47, 58, 22, 7, -59, 26, 41, 24, -4, 20,
            -6, 18, 12, -30, 27, 17, -6, 3, 10, 25,
            4, 7, -6, 16, 13, -44, 54, 7, 3, 4,
            1, 5, 26, -4, 13, 6
    };

    public static final int ENCODED_MARKER;

    static {
        ENCODED_MARKER = 253;
    }

    /**
     * Starts true and is cleared in initViews as soon as any direct child of menuTree has type
     * "group". It then picks the menu icon and its label, and in onClick it decides whether the
     * icon opens CartActivity or makes a reflective call.
     */
    boolean isFlat = true;
    /**
     * Replaced by the "storeId" extra whenever extras exist; Bundle.getString gives null for a
     * missing key. The value is forwarded to nested MenuActivity instances and to CartActivity.
     */
    String storeId = "";
    SessionStore session;
    int screenWidth;
    int screenHeight;
    /**
     * Built reflectively in onCreate. Later reflective calls in onResponse and onError use it as
     * their receiver, so it must be set before any response arrives.
     */
    java.lang.Object presenter;
    boolean isTablet;
    Activity host;

    /**
     * Depth counter from the "activityCount" extra, 0 when absent. Each nested MenuActivity
     * started from a list tap gets this value plus one, so the root is 0, its child 1 and a
     * grandchild 2.
     */
    private int activityCount;
    /**
     * Non-null only when the launching Intent carried the "deeplinkbackpresss" extra.
     * onBackPressed then makes a reflective call instead of calling finish().
     */
    String deepLinkBackPress;

    LinearLayout menuContainer;
    RelativeLayout headerLayout;
    ImageView backButton;
    TextView titleView;
    ImageView homeButton;
    TextView hintView;
    ImageView closeButton;
    TextView subtitleView;
    MenuRecyclerView recyclerView;
    ImageView extraIcon;
    ImageView menuIcon;
    TextView footerText;
    ExpandableListView menuList;

    String backgroundImageUrl;
    String primaryBackground = "";
    /**
     * Passed as the second argument of the reflective presenter call that onResponse makes after
     * an authorization grant.
     */
    String padding = "";

    private StoreInfo store;
    private ProgressDialog loadingDialog;
    /**
     * Compared case-insensitively with "get_modifiers" when an authorization grant arrives; a
     * match repeats the modifiers request through the presenter.
     */
    private String pendingAction = "";
    /**
     * Filled in initViews from a reflective read. Together with showInfoDialog, it decides whether
     * showLoading and hideLoading use infoDialog or a ProgressDialog.
     */
    boolean isSignedIn;
    Category category;

    /**
     * Recomputed from each modifiers response only when R.bool.combo_enabled is true and the JSON
     * parses; otherwise it keeps its earlier value. MenuLoadTask.finishLoad reads it to choose
     * between ComboGroupActivity and ItemDetailActivity.
     */
    boolean hasCombo = false;
    /**
     * Replaced by the "hierarchy" extra. Its name titles the screen and its children fill the
     * list, and list positions index straight into those children.
     */
    MenuHierarchy menuTree = new MenuHierarchy();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable from the checks, layout or reflective setup is rethrown unchanged through
        // sneakyThrow, so checked exceptions escape onCreate without being declared.
        try {
            // Runtime integrity check; a recent result is reused
            long lastRuntimeCheck = RuntimeCheckCache.lastCheckTime;
            runtimeCheck:
            {
                IntegrityResult runtimeResult;
                // The cached result is reused while no more than 1928 ms have passed since the
                // last check, and a stored time of -1 always forces a fresh check. Example: a
                // check at elapsedRealtime 10000 is reused by calls up to 11928.
                if (lastRuntimeCheck != -1L && lastRuntimeCheck + 1928L >= SystemClock.elapsedRealtime()) {
                    runtimeResult = RuntimeCheckCache.result;
                } else {
                    // With no base context yet, a Context is fetched from a static no-argument
                    // method of a class whose names come from decodeString.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = MenuActivity.ENCODED;
                        byte first = (byte) (encoded[8] - 1);
                        java.lang.Class<?> resolvedClass = java.lang.Class.forName(decodeString(first, (byte) first, (byte) encoded[8]));
                        byte second = (byte) MenuActivity.ENCODED[8];
                        byte third = (byte) second;
                        baseContext = (Context) resolvedClass.getMethod(decodeString(second, third, (byte) (third - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Leaving the labelled block skips the comparison, so when no context can be
                    // found at all, startup goes on without this check.
                    if (baseContext == null) {
                        break runtimeCheck;
                    }
                    // The activity's hashCode goes to the check. Storing the result and the time
                    // in static fields lets every caller within the window reuse them.
                    runtimeResult = RuntimeCheckCache.check(baseContext, hashCode());
                    RuntimeCheckCache.result = runtimeResult;
                    RuntimeCheckCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = runtimeResult.expectedValue();
                int actual = runtimeResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.RUNTIME);
                    // Deliberately crashes with an out-of-range index
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // Signing certificate check; a recent result is reused
            long lastCertificateCheck = CertificateCache.lastCheckTime;
            certificateCheck:
            {
                IntegrityResult certificateResult;
                // Same caching scheme as above, with a 1860 ms window and its own static fields in
                // CertificateCache.
                if (lastCertificateCheck != -1L && lastCertificateCheck + 1860L >= SystemClock.elapsedRealtime()) {
                    certificateResult = CertificateCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = MenuActivity.ENCODED;
                        byte first = (byte) (encoded[8] - 1);
                        java.lang.Class<?> resolvedClass = java.lang.Class.forName(decodeString(first, (byte) first, (byte) encoded[8]));
                        byte second = (byte) MenuActivity.ENCODED[8];
                        byte third = (byte) second;
                        baseContext = (Context) resolvedClass.getMethod(decodeString(second, third, (byte) (third - 1)))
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
                    CertificateCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = certificateResult.expectedValue();
                int actual = certificateResult.actualValue();
                if (actual != expected) {
                    // On a mismatch, the expected and actual certificate strings from the result
                    // are attached to the report.
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(certificateResult.expectedCertificate());
                    arrayList.add(certificateResult.actualCertificate());
                    new TamperReport(actual, expected, TamperType.CERTIFICATE, arrayList);
                    // Deliberately crashes with an out-of-range index
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // super.onCreate runs only after both checks pass or are skipped, so a failed check
            // crashes before any layout is inflated.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_menu);
            session = new SessionStore(this);

            // Screen dimensions
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();

            // The simple name of the runtime class becomes the presenter's third constructor
            // argument; it is "MenuActivity" unless a subclass is running.
            String tag = getClass().getSimpleName();
            java.lang.Object createdPresenter;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = tag;
                args[1] = this;
                args[0] = this;
                // The constructor lookup fixes the parameter order Context, ResponseCallback,
                // String. The args array mirrors it, with this activity in the first two slots.
                createdPresenter = ((java.lang.Class) ClassResolver.resolve(25 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) View.getDefaultSize(0, 0), ExpandableListView.getPackedPositionChild(0L) + 5))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the invoked code in
                // InvocationTargetException, so getCause rethrows the original. Any other failure,
                // such as a missing constructor, has no cause and is rethrown as is. Every
                // reflective call in this class repeats this unwrapping.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.presenter = createdPresenter;

            isTablet = getResources().getBoolean(R.bool.is_tablet);
            host = this;
            // Order matters. initViews binds the views and reads the extras that the later steps
            // use, and applyLayoutParams needs screenWidth and screenHeight from above.
            initViews();
            setupMenu();
            applyLayoutParams();
            setClickListeners();
            setupTitle();
            loadMenu();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void initViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            backButton = (ImageView) findViewById(R.id.back_button);
            titleView = (TextView) findViewById(R.id.title_text);
            homeButton = (ImageView) findViewById(R.id.home_button);
            hintView = (TextView) findViewById(R.id.hint_text);
            closeButton = (ImageView) findViewById(R.id.close_button);
            subtitleView = (TextView) findViewById(R.id.subtitle_text);
            recyclerView = (MenuRecyclerView) findViewById(R.id.recycler_view);
            extraIcon = (ImageView) findViewById(R.id.extra_icon);
            menuIcon = (ImageView) findViewById(R.id.menu_icon);
            footerText = (TextView) findViewById(R.id.footer_text);
            menuList = (ExpandableListView) findViewById(R.id.menu_list);
            // The value is in pixels, so the gap between groups does not scale with screen
            // density.
            menuList.setDividerHeight(10);
            menuList.setChildDivider(getResources().getDrawable(R.drawable.list_divider));
            menuContainer = (LinearLayout) findViewById(R.id.menu_container);

            // Extras are optional. Without them, menuTree stays the empty default and storeId,
            // category and store keep their initial values.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                category = (Category) extras.getSerializable("category");
                backgroundImageUrl = extras.getString("baseImageUrl");
                store = (StoreInfo) extras.getSerializable("Store");
                menuTree = (MenuHierarchy) extras.getSerializable("hierarchy");
                storeId = extras.getString("storeId");
                deepLinkBackPress = extras.getString("deeplinkbackpresss");
                // getInt gives 0 for a missing key, which makes a screen opened without this extra
                // the root level.
                activityCount = extras.getInt("activityCount");
            }

            titleView.setText(menuTree.getName());
            homeButton.setVisibility(View.GONE);
            hintView.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            subtitleView.setText("Pick your favorite menu.");

            // The scan stops at the first child of type "group". No children, or none of that
            // type, leaves isFlat true. Example: children typed "category" then "group" set false
            // on the second step.
            if (menuTree.getChildren() != null && menuTree.getChildren().size() > 0) {
                String readValue = "group";
                for (int i = 0; i < menuTree.getChildren().size(); i++) {
                    if (((MenuHierarchy) menuTree.getChildren().get(i)).getType().equals(readValue)) {
                        isFlat = false;
                        break;
                    }
                }
            }
            if (isFlat) {
                menuIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_flat));
                // The flat label is two string resources joined with no separator. It is handed
                // with menuIcon to a reflective static write(View, String) call.
                String label = getResources().getString(R.string.menu_icon_label)
                        + getResources().getString(R.string.menu_icon_suffix);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = label;
                    args[0] = menuIcon;
                    ((java.lang.Class) ClassResolver.resolve(44 - MotionEvent.axisFromString(""),
                            (char) (ViewConfiguration.getEdgeSlop() >> 16), 4 - View.getDefaultSize(0, 0)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                menuIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_group));
                // The grouped layout uses a single label resource, sent to the same kind of
                // write(View, String) call.
                String label = getResources().getString(R.string.menu_icon_group_label);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = label;
                    args[0] = menuIcon;
                    int classId = 44 - TextUtils.indexOf("", '0');
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ClassResolver.resolve(classId,
                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            TextUtils.indexOf("", "", 0, 0) + 4))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            boolean signedIn;
            try {
                java.lang.Object[] args = {this};
                // The reflective read(Activity) returns a Boolean that is unboxed here, so a null
                // result would throw NullPointerException.
                signedIn = (Boolean) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 4 - Color.argb(0, 0, 0, 0)))
                        .getMethod("read", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isSignedIn = signedIn;
            // When custom_loader is true and the user is signed in, the dialog built below
            // replaces the ProgressDialog in showLoading and hideLoading.
            showInfoDialog = getResources().getBoolean(R.bool.custom_loader);

            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The dialog comes from a static reflective method that takes a Context;
                // showLoading shows it only if this call returned non-null.
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 44,
                        (char) (48 - android.text.AndroidCharacter.getMirror('0')), 4 - Color.red(0)))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            infoDialog = dialog;

            // The hierarchy name set on titleView above is passed once more through a reflective
            // write(View, String) call.
            String title = menuTree.getName();
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = title;
                args[0] = titleView;
                int classId = TextUtils.lastIndexOf("", '0', 0) + 46;
                char key = (char) (android.os.Process.getGidForName("") + 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassResolver.resolve(classId, key,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void applyLayoutParams() {

        // Every size is a fraction of the screen in pixels. Example on 1080x1920: header
        // 0.0899*1920 = 172.6 becomes 172, side margin 39, back icon 66, home and menu icons 93,
        // vertical margin 43.
        double headerHeight = 0.0899 * screenHeight;

        int marginHorizontal = (int) (0.037 * screenWidth);
        int backIconSize = (int) (0.0617 * screenWidth);
        int hintIconSize = (int) (0.0864 * screenWidth);
        int marginVertical = (int) (0.0224 * screenHeight);
        // Each cast assumes a parent layout type, such as LinearLayout for the header and
        // RelativeLayout for the back button. Moving a view into another parent type in the layout
        // makes these casts throw ClassCastException.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = (int) headerHeight;
        headerLayout.setLayoutParams(headerParams);

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        backParams.setMargins(marginHorizontal, 0, marginHorizontal, 0);
        backParams.width = backIconSize;
        backParams.height = backIconSize;
        backButton.setLayoutParams(backParams);

        LinearLayout.LayoutParams homeParams = (LinearLayout.LayoutParams) homeButton.getLayoutParams();
        homeParams.setMargins(0, 0, marginHorizontal, 0);
        homeParams.width = hintIconSize;
        homeParams.height = hintIconSize;
        homeButton.setLayoutParams(homeParams);

        LinearLayout.LayoutParams subtitleParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
        subtitleParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, 0);
        subtitleView.setLayoutParams(subtitleParams);

        LinearLayout.LayoutParams recyclerParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        recyclerView.setLayoutParams(recyclerParams);

        // A divider decoration is added on every call; onCreate calls this method only once.
        recyclerView.addDivider(
                new DividerDecoration(this,
                        R.drawable.list_divider
                )
        );

        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) menuIcon.getLayoutParams();
        iconParams.setMargins(marginHorizontal, 0, marginHorizontal, 0);
        iconParams.width = hintIconSize;
        iconParams.height = hintIconSize;
        menuIcon.setLayoutParams(iconParams);
    }

    private void setClickListeners() {
        // hintView and closeButton get no listener; initViews hides them.
        backButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
    }

    /** Loads the menu again, for the service type that a section click stored. */
    void reloadMenu() {
        loadMenu();
    }

    private void loadMenu() {
        try {
            // Two static no-argument reflective calls run before the list is built, each with the
            // usual unwrapping of InvocationTargetException.
            try {
                ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 42,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 4))
                        .getMethod("MediaBrowserCompat$ItemReceiver").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                int classId = 41 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassResolver.resolve(classId, key,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3))
                        .getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (menuTree != null) {
                // loadMenuState supplies the flag passed to MenuAdapter below; a null state or a
                // null flag both mean false.
                MenuState restaurantSettings = loadMenuState();
                MenuHierarchy tree = menuTree;
                // Only a non-empty child list installs the adapter and swaps the RecyclerView in
                // for the ExpandableListView. Otherwise the visibilities from initViews and the
                // layout stay as they are.
                if (tree != null && tree.getChildren() != null && !menuTree.getChildren().isEmpty()) {
                    // A null menu state or a null flag both count as false.
                    boolean isLtrOrder = restaurantSettings != null && restaurantSettings.getNoteEnabled() != null && restaurantSettings.getNoteEnabled();
                    // The adapter gets the screen size for its item sizing and the base image URL
                    // for its images.
                    adapter = new MenuAdapter(this, menuTree.getChildren(), isLtrOrder, screenWidth, screenHeight, backgroundImageUrl);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    menuList.setVisibility(View.GONE);
                }

                MenuRecyclerView list = recyclerView;
                // The touch handler turns taps on the RecyclerView into item positions. It is
                // registered even when no adapter was installed above.
                list.addItemClickListener(new LongPressTouchHandler(this, list,
                        new LongPressTouchHandler.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The position indexes menuTree's children directly. This matches
                                // what is shown because the adapter was built from that same list.
                                MenuHierarchy hierarchy = (MenuHierarchy) menuTree.getChildren().get(position);
                                Intent intent;
                                // "category" entries open CategoryActivity with a Category copied
                                // from the entry. Any other type, "group" included, opens a nested
                                // MenuActivity for that child with activityCount raised by one.
                                if (hierarchy.getType().equals("category")) {
                                    Category category = new Category();
                                    category.setId(hierarchy.getId());
                                    category.setName(hierarchy.getName());
                                    category.setImage(hierarchy.getImage());
                                    intent = new Intent(MenuActivity.this, CategoryActivity.class);
                                    intent.putExtra("category", category);
                                    intent.putExtra("fromCategoryGroup", true);
                                    intent.putExtra("categoryGroupName", menuTree.getName());

                                } else {
                                    intent = new Intent(MenuActivity.this, MenuActivity.class);
                                    intent.putExtra("hierarchy", (Serializable) menuTree.getChildren().get(position));
                                    intent.putExtra("storeId", storeId);
                                    intent.putExtra("activityCount", activityCount + 1);
                                }
                                // Both branches forward the image base URL and the store, so each
                                // nested screen sees the same values as this one.
                                intent.putExtra("baseImageUrl", backgroundImageUrl);
                                intent.putExtra("Store", store);
                                startActivity(intent);
                            }

                        }));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void setupMenu() {
        try {
            // The back button is hidden on this screen and the menu icon shown, so the header
            // offers the icon instead of back.
            backButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            menuIcon.setVisibility(View.VISIBLE);
            LinearLayout container = menuContainer;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                // This activity, the container and the label "Menu" go to a static reflective
                // method with parameters Activity, LinearLayout, String.
                args[2] = "Menu";
                args[1] = container;
                args[0] = this;
                int classId = MotionEvent.axisFromString("") + 42;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassResolver.resolve(classId,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        TextUtils.lastIndexOf("", '0') + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                LinearLayout.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void setupTitle() {
        try {
            // A horizontal scale of 1.2 stretches the title glyphs by 20% when the scale_title
            // resource is true.
            if (getResources().getBoolean(R.bool.scale_title)) {
                titleView.setTextScaleX(1.2f);
            }
            int classId = 40 - TextUtils.indexOf("", '0', 0, 0);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // A static field is read reflectively. Its value goes, with this activity and a
            // one-element array holding titleView, to a static write(Context, String, View[])
            // method.
            java.lang.Object alphaLayerInstance = ((java.lang.Class) ClassResolver.resolve(classId,
                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                    View.getDefaultSize(0, 0) + 4)).getField("RemoteActionCompatParcelizer").get(null);
            View[] views = new View[]{titleView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = alphaLayerInstance;
                args[0] = this;
                int methodClassId = KeyEvent.normalizeMetaState(0) + 41;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassResolver.resolve(methodClassId,
                        (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 3))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Handles a modifiers reply. The loader is hidden first in every case. An error shows a toast,
     * an empty or null value stops here, and any other value starts MenuLoadTask.
     */
    private void loadLastTwoItems(String value, boolean hasError) {
        hideLoading();
        if (!hasError) {
            if (!TextUtils.isEmpty(value)) {
                if (getResources().getBoolean(R.bool.combo_enabled)) {
                    try {
                        // A JSONException only leaves hasCombo unchanged. The task below still
                        // starts with the raw string.
                        ModifierResponse readCartContentThumbnails = ModifierParser.parse(new JSONObject(value));
                        hasCombo = (readCartContentThumbnails.getCombos() != null && readCartContentThumbnails.getCombos().size() > 0);
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
                // THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks instead of queuing
                // it on the default serial executor.
                new MenuLoadTask(value).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // A screen reached through the deep-link extra leaves through a reflective static call
            // that takes this activity; a normal screen just finishes.
            if (deepLinkBackPress != null) {
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 41,
                            (char) (android.os.Process.getGidForName("") + 1),
                            4 - (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                finish();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // A tap on the home button falls into an empty branch and does nothing. Only the back
            // button and the menu icon have actions.
            int id = view.getId();
            if (id == R.id.back_button) {
                onBackPressed();
            } else if (id == R.id.home_button) {
            } else {
                if (id == R.id.menu_icon) {
                    // The flat layout opens the cart. The grouped layout hands this activity to a
                    // static reflective call instead.
                    if (isFlat) {
                        Intent intent = new Intent(this, CartActivity.class);
                        // A CartActivity already in the stack is
                        // brought back instead of being stacked again.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The store id and the StoreInfo go with the cart Intent under the keys
                        // "storeId" and "store".
                        intent.putExtra("storeId", storeId);
                        intent.putExtra("store", store);
                        startActivity(intent);
                    } else {
                        try {
                            java.lang.Object[] args = {this};
                            long uptimeMillis = SystemClock.uptimeMillis();
                            ((java.lang.Class) ClassResolver.resolve(42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    52 - android.text.AndroidCharacter.getMirror('0')))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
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
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        try {
            int c;
            // Each tag is mapped to a case number. Unknown tags and "get_menu" get -1 and 0, which
            // have no branch below, so they only reach the dialog dismissal. A null tag makes the
            // String switch throw NullPointerException.
            switch (tag) {
                case "get_refresh_token_tag":
                    c = 2;
                    break;
                case "get_modifiers":
                    c = 1;
                    break;
                case "get_auth_grant_tag":
                    c = 3;
                    break;
                case "get_menu":
                    c = 0;
                    break;
                default:
                    c = -1;
                    break;
            }

            if (c == 1) {
                // Code 1 is the modifiers reply; its text goes to loadLastTwoItems as a success.
                loadLastTwoItems(response.toString(), false);
            } else if (c == 2) {
                try {
                    ((OAuthConfig) ((java.lang.Class) ClassResolver.resolve(45 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) KeyEvent.keyCodeFromString(""), View.combineMeasuredStates(0, 0) + 4))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .update(new JSONObject(response.toString()));
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                java.lang.Object obj = presenter;
                float length = PointF.length(0.0F, 0.0F);
                String refreshToken = ((OAuthConfig) ((java.lang.Class) ClassResolver.resolve((length > 0.0F ? 1
                                : length == 0.0F ? 0 : -1) + 45, (char) (-1 - android.os.Process.getGidForName("")),
                        4 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getField("setHideOnContentScrollEnabled").get(null)).getTokens().getRefreshToken();
                // The refresh token and the stored email address are sent to a presenter method
                // taking two Strings, in that order.
                String email = session.getString("emailaddress");
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = email;
                    args[0] = refreshToken;
                    float maxVolume = AudioTrack.getMaxVolume();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((java.lang.Class) ClassResolver.resolve(26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4))
                            .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                            .invoke(obj, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (c == 3) {
                try {
                    JSONObject json = new JSONObject(response.toString());
                    // getString throws JSONException when "authorizationGrant" is missing. The
                    // catch below then skips saving but still goes on to the pending-action check.
                    String newToken = json.getString("authorizationGrant");
                    session.putString("saveODAccessToken", newToken);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                // After a new grant, a pending modifiers request is repeated through the
                // presenter. The Boolean it returns is discarded.
                if (pendingAction.equalsIgnoreCase("get_modifiers")) {
                    java.lang.Object obj = presenter;
                    java.lang.Object parent = ((java.lang.Class) ClassResolver.resolve(17 - Color.red(0),
                            (char) (Color.blue(0) + 55687), 4 - KeyEvent.getDeadChar(0, 0)))
                            .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver")
                            .get(null);
                    String currentPadding = padding;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = currentPadding;
                        args[0] = parent;
                        ((Boolean) ((java.lang.Class) ClassResolver.resolve(25
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                3 - android.os.Process.getGidForName("")))
                                .getMethod("MediaBrowserCompat$MediaItem", String.class, String.class)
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

            // The ProgressDialog is dismissed after every tag unless the activity is finishing;
            // infoDialog is not touched here.
            if (!isFinishing()) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onError(java.lang.Object obj, String str) {
        try {
            // A null tag throws NullPointerException here, and sneakyThrow passes it on.
            if (str.equalsIgnoreCase("get_menu")) {
                hideLoading();
            } else if (str.equalsIgnoreCase("get_refresh_token_tag")) {
                hideLoading();
            } else if (str.equalsIgnoreCase("get_auth_grant_tag")) {
                // A failed grant is retried through the presenter with the stored email address,
                // the client id and the token scope from the static OAuthConfig. The loader stays
                // visible during the retry.
                java.lang.Object obj2 = presenter;
                String token = session.getString("emailaddress");
                int classId = Color.green(0) + 45;
                float minVolume = AudioTrack.getMinVolume();
                String ref = ((OAuthConfig) ((java.lang.Class) ClassResolver.resolve(classId,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 4 - TextUtils.indexOf("", "", 0, 0)))
                        .getField("setHideOnContentScrollEnabled").get(null)).getClientId();
                String product = ((OAuthConfig) ((java.lang.Class) ClassResolver.resolve(45
                                - (ViewConfiguration.getTapTimeout() >> 16), (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        -16777212 - Color.rgb(0, 0, 0))).getField("setHideOnContentScrollEnabled").get(null)).getTokens()
                        .getScope();
                try {
                    java.lang.Object[] methodParams = new java.lang.Object[3];
                    methodParams[2] = product;
                    methodParams[1] = ref;
                    methodParams[0] = token;
                    ((java.lang.Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 25,
                            (char) View.getDefaultSize(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 4))
                            .getMethod("IconCompatParcelizer", String.class, String.class, String.class)
                            .invoke(obj2, methodParams);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (str.equalsIgnoreCase("get_modifiers")) {
                hideLoading();
                // A modifiers error hides the loader and passes the error object's text, with this
                // activity, to a static reflective method taking Context and Object.
                String jsonString = obj.toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = jsonString;
                    args[0] = this;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((java.lang.Class) ClassResolver.resolve(41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) View.MeasureSpec.getMode(0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 4))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void saveSelection(String str) {
        // Called from MenuLoadTask.doInBackground, so this write to the session store runs off the
        // main thread.
        session.putString("SelectedItem", str);
    }

    /**
     * Builds the combo screen Intent from this activity's item fields and the combo flag. The
     * store is also saved to the session as a serialized string, so it can be read back without
     * the Intent.
     */
    private void openMenuItem(java.lang.Class<ComboGroupActivity> cls, boolean z) {
        Intent intent = new Intent(this, cls);

        intent.putExtra("BackgroundImageUrl", backgroundImageUrl);
        intent.putExtra("MenuName", menuName);
        intent.putExtra("MenuDescription", menuDescription);
        intent.putExtra("Store", store);
        intent.putExtra("itemprice", itemPrice);
        intent.putExtra("itemminquantity", itemMinQuantity);
        intent.putExtra("itemmaxquantity", itemMaxQuantity);
        intent.putExtra("combo_enable", z);

        ObjectSerializer rect = new ObjectSerializer();
        session.putString("Store", rect.serialize(store));

        // The loader is hidden before the next screen starts, so no dialog stays attached to this
        // activity while it is in the background.
        hideLoading();
        startActivity(intent);
    }

    /**
     * Same as openMenuItem, except that it sends imageUrl instead of backgroundImageUrl, adds
     * calories and sends no combo flag.
     */
    private void openActivity(java.lang.Class<ItemDetailActivity> cls) {
        Intent intent = new Intent(this, cls);

        intent.putExtra("BackgroundImageUrl", imageUrl);
        intent.putExtra("MenuName", menuName);
        intent.putExtra("MenuDescription", menuDescription);
        intent.putExtra("Store", store);
        intent.putExtra("itemprice", itemPrice);
        intent.putExtra("itemcalories", itemCalories);
        intent.putExtra("itemminquantity", itemMinQuantity);
        intent.putExtra("itemmaxquantity", itemMaxQuantity);

        ObjectSerializer rect = new ObjectSerializer();
        session.putString("Store", rect.serialize(store));

        hideLoading();
        startActivity(intent);
    }

    /**
     * Finishes a modifiers reply. The constructor shows the loader, the background step saves the
     * selection and clears MenuCache, and the main-thread step opens the next screen.
     */
    class MenuLoadTask extends AsyncTask<Void, Void, Void> {
        String json;

        public MenuLoadTask(String json) {
            this.json = json;
            // showLoading runs on the thread that creates the task. loadLastTwoItems creates it
            // from the response callback, which must therefore be able to show a dialog.
            showLoading();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... args) {
            saveSelection(json);
            // MenuCache is cleared before the next screen opens, so that screen does not read
            // entries left from an earlier item.
            MenuCache.clear();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            finishLoad(aVoid);
        }

        protected void finishLoad(Void aVoid) {
            super.onPostExecute(aVoid);
            // hasCombo is read when the task finishes, not when it started, so a reply parsed in
            // between could change which screen opens.
            if (hasCombo) {
                openMenuItem(ComboGroupActivity.class, hasCombo);
            } else {
                openActivity(ItemDetailActivity.class);
            }
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves unchanged. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(e)"; this method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable obj) throws T {
        throw (T) obj;
    }

    private void showLoading() {
        try {
            // The custom dialog is used only when both flags are set. In every other case a
            // ProgressDialog that cannot be cancelled is created reflectively and kept in
            // loadingDialog.
            if (showInfoDialog && isSignedIn) {
                if (infoDialog != null) {
                    infoDialog.show();
                }
            } else {
                try {
                    int message = R.string.loading_message;
                    int title = R.string.loading_title;
                    ProgressDialog dialog;
                    try {
                        // The method is looked up with parameters Context, int, int, and receives
                        // the message resource before the title resource.
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = title;
                        args[1] = message;
                        args[0] = this;
                        int classId = 41 - Color.green(0);
                        char key = (char) (android.os.Process.getGidForName("") + 1);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(classId, key,
                                5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                        int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadingDialog = dialog;
                    dialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(false);
                    loadingDialog.show();
                } catch (RuntimeException runtimeException) {
                    runtimeException.printStackTrace();
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void hideLoading() {
        // Uses the same condition as showLoading, so the dialog that gets hidden is the one that
        // was shown.
        if (showInfoDialog && isSignedIn) {
            if (infoDialog != null && infoDialog.isShowing()) {
                infoDialog.dismiss();
            }
        } else {
            try {
                // Dismissing is skipped while finishing or after destruction, when a dialog's
                // window may already be gone. Clearing the field afterwards makes a second call do
                // nothing.
                if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing() && !isDestroyed()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            } catch (RuntimeException runtimeException) {
                runtimeException.printStackTrace();
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Integrity check before the base context is attached; a recent result is reused
        long lastAttachCheck = PasswordCache.menuActivityCheckTime;
        IntegrityResult attachResult;
        // The cached result is reused for up to 2016 ms, and a stored time of -1 forces a fresh
        // check. A null application context attaches the base context without any check.
        if (lastAttachCheck != -1L && lastAttachCheck + 2016L >= SystemClock.elapsedRealtime()) {
            attachResult = PasswordCache.menuActivityResult;
        } else {
            Context applicationContext = newBase != null ? newBase.getApplicationContext() : null;
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            // The result and the time are written to static fields of PasswordCache, so instances
            // created within the window reuse them.
            attachResult = PasswordCache.check(applicationContext, hashCode(), 32, new CheckConfig(-1191750299));
            PasswordCache.menuActivityResult = attachResult;
            PasswordCache.menuActivityCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = attachResult.expectedValue();
        int actual = attachResult.actualValue();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.ATTACH);
            // Deliberately crashes with a division by zero
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
        }
        // The base context is attached only after the check passes or is skipped; before that,
        // getBaseContext returns null.
        super.attachBaseContext(newBase);
    }

    /**
     * The context, resource and lifecycle overrides below only delegate to the superclass.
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

    private static String decodeString(byte startByte, int offset, byte length) {
        // The output length and the first character depend only on the arguments; each later
        // character adds ENCODED[index]-7 to the one before. Example of the sizing: length 1 gives
        // 26 characters, and offset 0 starts reading at index 4.
        int size = length * 8 + 18;
        int current = startByte * 2 + 97;
        int index = offset * 25 + 4;
        byte[] input = MenuActivity.ENCODED;
        byte[] output = new byte[size];
        int lastIndex = size - 1;
        int position;
        if (input == null) {
            int previousIndex = index;
            position = 0;
            index++;
            current = current + previousIndex - 7;
        } else {
            position = 0;
        }
        while (true) {
            output[position] = (byte) current;
            if (position == lastIndex) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char b & 0xff, so every character falls in the range 0 to 255.
                return new String(output, 0);
            }
            position++;
            byte delta = input[index];
            index++;
            current = current + delta - 7;
        }
    }

    /**
     * The item fields below are copied into the extras of openMenuItem and openActivity.
     */
    String imageUrl;
    String menuName;
    String menuDescription;
    String itemPrice;
    String itemCalories;
    private long itemMinQuantity;
    private long itemMaxQuantity;
    /**
     * Assigned in loadMenu only when the hierarchy has children, so it stays null for an empty
     * level.
     */
    MenuAdapter adapter;

    /**
     * Created reflectively in initViews; showLoading and hideLoading use it only when
     * showInfoDialog and isSignedIn are both true.
     */
    Dialog infoDialog;
    boolean showInfoDialog;

    /**
     * Read by the options list (CheckableExpandableAdapter) that this screen hosts: whether an
     * item of the cart or basket is being edited, the store, and the selection it saves before it
     * opens an option's sub-options.
     */
    static boolean editMode, cartEditMode;
    /**
     * Current selection in the options list, returned by the getters below.
     */
    int selectedIndex;
    String selectedTitle, selectedNote, previousIndex, previousTitle, previousNote;

    /**
     * Gives the options list the StoreInfo from the launching Intent's "Store" extra, or null when
     * no extras were passed.
     */
    public StoreInfo getStore() {
        return store;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedTitle() {
        return selectedTitle;
    }

    public String getSelectedNote() {
        return selectedNote;
    }

    public void setPreviousIndex(String index) {
        previousIndex = index;
    }

    public void setPreviousTitle(String title) {
        previousTitle = title;
    }

    public void setPreviousNote(String note) {
        previousNote = note;
    }

    /** The options list tells the screen it unchecked a child that has sub-options. */
    public void onChildDeselected(int group, int child) {
    }
}
