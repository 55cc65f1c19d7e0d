/*
 * Shows a rewards catalogue with a points balance and a search box, and redeems a chosen reward
 * either at once or after collecting a shipping address in a bottom sheet. onResume and
 * pull-to-refresh queue a LoadCategoriesTask, and runNextTask starts it only while currentTask is
 * null. Each task's onPostExecute then starts the next one, categories to rewards to profile, and
 * stores it as currentTask, so only one load runs at a time. showRewardDialog confirms a reward
 * and leads either to RedeemTask or to showAddressForm, whose submit validates through
 * findMissingFields before RedeemTask sends the contact and address built from the form. The tasks
 * share the loader dialogs, currentTask, rewardStore, profile and the selected state and country,
 * and reach their back end through classes resolved at run time by ClassResolver. Before any
 * layout, attachBaseContext and onCreate run cached signature, integrity and certificate checks,
 * and a mismatch makes them throw.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;

public class AddressFormActivity extends DrawerActivity implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * Byte table read only by decodeName. The first output byte comes from decodeName's startKey
     * argument, and each later byte adds the next table entry minus 7. Element 8 also supplies the
     * keys that onCreate passes to decodeName.
     */
    public static final byte[] ENCODED_NAMES = {11, 31, 118, 127, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26,
            41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4,
            13, 6};
    public static final int BUILD_MARKER;
    /**
     * Row of the country popup that is highlighted and scrolled to when the popup opens. It is set
     * on each pick and reset to 0 after a successful redemption.
     */
    int selectedCountryIndex;
    TextView countryText;
    /**
     * While true, the country popup draws every row unselected. It is set before each new address
     * form and cleared once a country is picked.
     */
    boolean resetCountrySelection;
    /**
     * Reopened for each popup row only to confirm that the secondary font asset opens, then closed
     * at once before the Typeface is built.
     */
    InputStream listFontStream;
    InputStream secondaryFontStream;
    LinearLayout nameRow;
    com.google.android.material.bottomsheet.BottomSheetDialog confirmDialog;
    String buttonStyle;
    RelativeLayout countrySelector;
    InputStream regularFontStream;
    /**
     * Built in initViews through a resolved method. Every task shows and dismisses it instead of a
     * ProgressDialog only when customLoaderEnabled and customLoaderSupported are both true.
     */
    Dialog loaderDialog;
    GridView gridView;
    /**
     * Holds the value column (index 0) of the picked country's string array, not the name shown.
     * An empty string counts as missing in findMissingFields and is sent as is by
     * buildShippingAddress.
     */
    String selectedCountry;
    ImageView countryArrow;
    private TextView emailError;
    /**
     * Balance text as shown to the user: "0" for a zero balance, otherwise BigDecimal.toString, so
     * a fractional part survives here while balance truncates it.
     */
    String balanceText;
    TextView stateText;
    private EditText emailInput;
    /**
     * Result of the resolved read call in initViews. It must be true together with
     * customLoaderEnabled before loaderDialog replaces the ProgressDialog.
     */
    boolean customLoaderSupported;
    /**
     * Layout unit of 1.53% of screenWidth, truncated. For example, 1080 px gives 16. Most margins,
     * paddings and popup sizes in this class are multiples of it.
     */
    int horizontalUnit;
    RelativeLayout balanceContainer;
    TextView formMessage;
    InputStream primaryFontStream;
    /**
     * Holds the value column of the picked state, not its shown name. It is reset to "" before
     * each new form and filled from the profile or the popup.
     */
    String selectedState;
    /**
     * Shared by RedeemTask, LoadRewardsTask and LoadProfileTask. Each creates it only while it is
     * null and sets it back to null on dismissal, so the next task builds a fresh dialog.
     */
    ProgressDialog progressDialog;
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Replaced on every showRewards call. It stays null until the first load that returns items,
     * and the search button checks for null before filtering.
     */
    ItemGroupHelper rewardsAdapter;
    private TextView address1Error;
    /**
     * Filled by LoadRewardsTask. A failed load replaces it with an empty store, and filterRewards
     * always searches its full item list rather than the shown rows.
     */
    SearchSuggestionStore rewardStore;
    private TextView countryError;
    private TextView cityError;
    private Typeface regularTypeface;
    private EditText fullNameInput;
    /**
     * Integer part of the primary category's balance. A value of 1 or less selects the singular
     * unit name for the balance label.
     */
    int balance;
    private ImageView emptyImage;
    /**
     * Layout unit of 0.89% of screenHeight, truncated. For example, 1920 px gives 17.
     */
    int verticalUnit;
    private ImageView emptyArrow;
    private TextView fullNameError;
    private EditText phoneInput;
    private ImageView clearSearchButton;
    /**
     * Loads waiting to start. runNextTask takes one from the head only while currentTask is null.
     */
    private LinkedQueue<AsyncTask<Void, Void, java.lang.Object>> taskQueue;
    /**
     * Row of the state popup that is highlighted and scrolled to. It is set on each pick and reset
     * to 0 after a successful redemption.
     */
    int selectedStateIndex;
    boolean customLoaderEnabled;
    com.google.android.material.bottomsheet.BottomSheetDialog addressDialog;
    /**
     * The running task, or null. runNextTask starts nothing while it is set, and onBackPressed
     * cancels it. Tasks clear it when they are cancelled, fail, or end the load chain.
     */
    private AsyncTask<Void, Void, java.lang.Object> currentTask;
    private EditText postalCodeInput;
    private TextView phoneError;
    private EditText searchInput;
    private RelativeLayout noResultsView;
    ImageView stateArrow;
    private RelativeLayout emptyView;
    /**
     * While true, the state popup draws every row unselected until a state is picked.
     */
    boolean resetStateSelection;
    /**
     * The single open state or country list. dismissListPopup closes it before another list opens
     * and whenever a text field of the form is tapped.
     */
    private PopupWindow listPopup;
    /**
     * Unit label from the categories response. unitNameSingular is the same text without a
     * trailing s or S and is only reassigned when such a letter is present.
     */
    String unitName;
    private Typeface primaryTypeface;
    private TextView stateError;
    private Typeface secondaryTypeface;
    private TextView balanceUnitText;
    private TextView emptyText;
    TextView submitButton;
    private EditText address2Input;
    private TextView balanceValueText;
    private TextView postalCodeError;
    private TextView searchHint;
    androidx.recyclerview.widget.RecyclerView rewardsList;
    String unitNameSingular;
    RelativeLayout stateSelector;
    private EditText address1Input;
    TextView cancelButton;
    private EditText cityInput;
    /**
     * Set by LoadProfileTask at the end of each reload. fillAddressForm prefills from it, and
     * RedeemTask sends its email with every redemption.
     */
    private ResultHolder profile = null;
    String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    Handler handler = new Handler();
    /**
     * Keeps the clear button visible while the search field holds non-blank text.
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Runs before every edit, so the button is shown first and onTextChanged can only hide
            // it again.
            clearSearchButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-blank text keeps the button. Blank text hides it only when the change began at
            // offset 0, such as clearing or deleting the whole field. A space typed after offset 0
            // leaves the field blank but keeps the button visible.
            if ((searchInput.getText().toString().trim()).length() > 0) {
                clearSearchButton.setVisibility(View.VISIBLE);
            } else if (searchInput.getText().toString().trim().length() == 0 && start == 0) {
                clearSearchButton.setVisibility(View.GONE);
            } else {
                clearSearchButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };

    static {
        BUILD_MARKER = 134;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the integrity and certificate checks, each cached in static fields for a short
        // time, before super.onCreate and layout. Any Throwable, checked or not, is rethrown
        // unchanged through sneakyThrow.
        try {
            // Runtime integrity checks; a mismatch crashes the activity on purpose.
            long lastIntegrityCheck = IntegrityGuard.lastCheckTime;
            integrity: {
                IntegrityResult integrityResult;
                // Reuses the cached result when a check ran within the last 2044 ms of
                // elapsedRealtime. A stored time of -1 means no check has run yet, so a fresh
                // check is made.
                if (lastIntegrityCheck != -1L && lastIntegrityCheck + 2044L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityGuard.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Without a base context, a class and its static no-argument method, both
                    // named by decodeName from ENCODED_NAMES, are called reflectively to obtain a
                    // Context.
                    if (baseContext == null) {
                        byte[] encodedNames = AddressFormActivity.ENCODED_NAMES;
                        byte classKey = (byte) (encodedNames[8] - 1);
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeName(classKey,
                                (byte) classKey, (byte) encodedNames[8]));
                        byte methodKey = (byte) AddressFormActivity.ENCODED_NAMES[8];
                        byte methodOffset = (byte) methodKey;
                        baseContext = (Context) holderClass.getMethod(decodeName(methodKey, methodOffset,
                                (byte) (methodOffset - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    // The check runs against the application context. When none can be obtained,
                    // break integrity skips the check, and the result is neither cached nor
                    // compared.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrity;
                    }
                    integrityResult = IntegrityGuard.check(baseContext, hashCode());
                    // Storing the result and its time lets later calls within the 2044 ms window,
                    // from any instance, reuse it without checking again.
                    IntegrityGuard.cachedResult = integrityResult;
                    IntegrityGuard.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.expectedValue();
                int actual = integrityResult.actualValue();
                // On a mismatch a TamperReport is built, and then the array access fails.
                // actual*(actual-1) is a product of consecutive integers and so is even, which
                // makes the index 0 - 1 = -1. For example, actual 5 reads trap[20 % 2 - 1] =
                // trap[-1]. An actual of 0 fails one line earlier at trap[-1], and a negative one
                // fails at the allocation.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INTEGRITY);
                    int[] trap = new int[actual];
                    int last = actual - 1;
                    trap[last] = 1;
                    Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
                }
            }
            long lastCertificateCheck = CertificateGuard.lastCheckTime;
            certificate: {
                IntegrityResult certificateResult;
                // Same pattern as the integrity block, with its own 1876 ms cache in
                // CertificateGuard's static fields. CertificateGuard.check also receives 4 besides
                // the context and this instance's hashCode.
                if (lastCertificateCheck != -1L && lastCertificateCheck + 1876L >= android.os.SystemClock.elapsedRealtime()) {
                    certificateResult = CertificateGuard.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encodedNames = AddressFormActivity.ENCODED_NAMES;
                        byte classKey = (byte) (encodedNames[8] - 1);
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeName(classKey,
                                (byte) classKey, (byte) encodedNames[8]));
                        byte methodKey = (byte) AddressFormActivity.ENCODED_NAMES[8];
                        byte methodOffset = (byte) methodKey;
                        baseContext = (Context) holderClass.getMethod(decodeName(methodKey, methodOffset,
                                (byte) (methodOffset - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificate;
                    }
                    certificateResult = CertificateGuard.check(baseContext, hashCode(), 4);
                    CertificateGuard.cachedResult = certificateResult;
                    CertificateGuard.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = certificateResult.expectedValue();
                int actual = certificateResult.actualValue();
                // A certificate mismatch adds the result's subject and fingerprint to the report
                // and then fails through the same index -1 access.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(certificateResult.subject());
                    details.add(certificateResult.fingerprint());
                    new TamperReport(actual, expected, TamperType.CERTIFICATE, details);
                    int[] trap = new int[actual];
                    int last = actual - 1;
                    trap[last] = 1;
                    Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
                }
            }
            // Reached only when both checks pass or are skipped, so a mismatch stops creation
            // before the layout or any views exist.
            super.onCreate(savedInstanceState);
            // Puts the FormState saved by onSaveInstanceState back into the static field
            // setHideOnContentScrollEnabled of a class from ClassResolver.resolve. The tasks later
            // read a field of that name and call fetchCategories, fetchRewards, fetchProfile and
            // redeemReward on it.
            if (savedInstanceState != null && savedInstanceState.containsKey(FormKeys.STATE_KEY)) {
                FormState stateData = (FormState) savedInstanceState.getSerializable(FormKeys.STATE_KEY);
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout() >> 16) + 45,
                        (char) Gravity.getAbsoluteGravity(0, 0),
                        4 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getField("setHideOnContentScrollEnabled").set(null, stateData);
            }
            // setupLayout finds the views that initSearch, loadFonts and sizeEmptyView use and
            // sets the units sizeEmptyView reads, so it has to run first.
            setupLayout();
            initSearch();
            loadFonts();
            sizeEmptyView();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Inflates the rewards body into the inherited content frame at index 0, below anything
     * already there. It locks the drawer closed and swaps the menu button for a back button before
     * initViews binds the body's views.
     */
    public void setupLayout() {
        LayoutInflater inflaterBody = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View bodyLayout = inflaterBody.inflate(AppResources.layout.activity_rewards, null, false);
        contentFrame.addView(bodyLayout, 0);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        Intent intent = getIntent();
        // A "title" extra in the launching Intent overrides the default rewards_title text.
        if (intent.getStringExtra("title") != null) {
            titleText.setText(intent.getStringExtra("title"));
        } else {
            titleText.setText(getResources().getString(AppResources.string.rewards_title));
        }

        menuButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);

        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(AppResources.color.action_bar)));
        }

        initViews();
    }

    /**
     * Finds the list, search and balance views, sizes them from the screen, builds loaderDialog,
     * and wires the search icon, clear button and keyboard search action. Everything runs inside
     * one try so that any Throwable from the reflective calls leaves through sneakyThrow.
     */
    private void initViews() {
        try {
            swipeRefresh = findViewById(AppResources.id.swipe_refresh);
            rewardsList = findViewById(AppResources.id.rewards_list);
            // A pull on the list calls onRefresh, which clears the search and queues a full
            // reload.
            swipeRefresh.setOnRefreshListener(this);
            swipeRefresh.setColorSchemeResources(android.R.color.black, android.R.color.white,
                    android.R.color.darker_gray, android.R.color.black);
            gridView = findViewById(AppResources.id.grid_view);

            balanceUnitText = findViewById(AppResources.id.balance_unit_text);
            balanceValueText = findViewById(AppResources.id.balance_value_text);
            searchHint = findViewById(AppResources.id.search_hint);
            searchInput = findViewById(AppResources.id.search_input);
            RelativeLayout searchBar = findViewById(AppResources.id.search_bar);
            ImageView imgSearch = findViewById(AppResources.id.search_button);

            try {
                // Passes the search icon, "Search Rewards", "button" and false to the resolved
                // write method before the icon is sized.
                java.lang.Object[] args = {imgSearch, "Search Rewards", "button", false};
                ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 46, (char) Color.alpha(0),
                        -16777212 - Color.rgb(0, 0, 0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Invoking through reflection wraps the callee's exception. When a cause is
                // present it is rethrown, so callers see the callee's own Throwable. Each try
                // around a reflective call in this class unwraps the same way.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            balanceContainer = findViewById(AppResources.id.balance_container);
            emptyImage = findViewById(AppResources.id.empty_image);
            emptyView = findViewById(AppResources.id.empty_view);
            emptyArrow = findViewById(AppResources.id.empty_arrow);
            noResultsView = findViewById(AppResources.id.no_results_view);
            emptyText = findViewById(AppResources.id.empty_text);
            clearSearchButton = findViewById(AppResources.id.search_clear_button);

            // Set here, before onCreate reaches sizeEmptyView, which reads verticalUnit for the
            // arrow margin.
            horizontalUnit = (int) (screenWidth * 0.0153);
            verticalUnit = (int) (screenHeight * 0.0089);

            boolean loaderSupported;
            try {
                java.lang.Object[] args = {this};
                // The Boolean from the resolved read method becomes customLoaderSupported.
                // Together with the use_custom_loader resource, it decides in every task whether
                // loaderDialog replaces a ProgressDialog.
                loaderSupported = (Boolean) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 45,
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 4 - View.MeasureSpec.getSize(0)))
                        .getMethod("read", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customLoaderSupported = loaderSupported;
            customLoaderEnabled = getResources().getBoolean(AppResources.bool.use_custom_loader);

            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                int classIndex = TextUtils.indexOf("", "", 0, 0) + 45;
                char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The Dialog returned for this Context is kept as loaderDialog and is shown and
                // dismissed many times by the tasks rather than rebuilt.
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loaderDialog = dialog;

            LinearLayout.LayoutParams setSearchParams = (LinearLayout.LayoutParams) balanceUnitText.getLayoutParams();
            // Balance unit label margins are 5, 1, 1 and 2 units. With horizontalUnit 16 and
            // verticalUnit 17 they are 80, 17, 16 and 34 px.
            setSearchParams.setMargins(horizontalUnit * 5, verticalUnit, horizontalUnit, verticalUnit * 2);
            balanceUnitText.setPadding(0, 0, 0, verticalUnit);
            balanceUnitText.setLayoutParams(setSearchParams);

            setSearchParams = (LinearLayout.LayoutParams) balanceValueText.getLayoutParams();
            setSearchParams.setMargins(0, verticalUnit, horizontalUnit * 5, 0);
            balanceValueText.setLayoutParams(setSearchParams);

            setSearchParams = (LinearLayout.LayoutParams) searchHint.getLayoutParams();
            setSearchParams.setMargins(horizontalUnit * 5, 0, horizontalUnit * 5, verticalUnit);
            searchHint.setLayoutParams(setSearchParams);

            RelativeLayout.LayoutParams relativeLayoutParams =
                    (RelativeLayout.LayoutParams) searchInput.getLayoutParams();
            relativeLayoutParams.setMargins(horizontalUnit, verticalUnit, horizontalUnit * 2, verticalUnit);
            searchInput.setPadding(horizontalUnit * 3, 0, 0, 0);
            searchInput.setLayoutParams(relativeLayoutParams);

            relativeLayoutParams =
                    (RelativeLayout.LayoutParams) searchBar.getLayoutParams();
            relativeLayoutParams.setMargins(horizontalUnit * 4, verticalUnit, horizontalUnit * 2, verticalUnit);
            // The search bar is five vertical units tall, for example 85 px when verticalUnit is
            // 17.
            relativeLayoutParams.height = verticalUnit * 5;
            searchBar.setLayoutParams(relativeLayoutParams);

            relativeLayoutParams =
                    (RelativeLayout.LayoutParams) rewardsList.getLayoutParams();
            relativeLayoutParams.setMargins(0, 0, 0, verticalUnit);
            rewardsList.setLayoutParams(relativeLayoutParams);

            balanceContainer.setPadding(0, verticalUnit / 2, 0, verticalUnit / 2);

            int screenWidthPx;
            try {
                java.lang.Object[] args = {this, "width"};
                // The Integer from write with "width", and from the next call with "height", serve
                // only as the bases for the search icon's size.
                screenWidthPx = (Integer) ((java.lang.Class) ClassResolver.resolve(44 - android.os.Process.getGidForName(""),
                        (char) (ViewConfiguration.getTapTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 4))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int screenHeightPx;
            try {
                java.lang.Object[] args = {this, "height"};
                int classIndex = View.MeasureSpec.getMode(0) + 45;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float minVolume = AudioTrack.getMinVolume();
                screenHeightPx = (Integer) ((java.lang.Class) ClassResolver.resolve(classIndex,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams setSearchIconLayout = (RelativeLayout.LayoutParams) imgSearch.getLayoutParams();
            setSearchIconLayout.setMargins(horizontalUnit * 3, 0, horizontalUnit * 2, 0);
            // Each side is truncated before doubling, so it is always even. For example, 1080 *
            // 0.04 = 43.2 gives 43 and a width of 86, and 1920 * 0.02 = 38.4 gives a height of 76.
            setSearchIconLayout.width = ((int) (screenWidthPx * 0.04)) * 2;
            setSearchIconLayout.height = ((int) (screenHeightPx * 0.02)) * 2;
            imgSearch.setLayoutParams(setSearchIconLayout);

            setSearchIconLayout = (RelativeLayout.LayoutParams) clearSearchButton.getLayoutParams();
            setSearchIconLayout.setMargins(0, 0, horizontalUnit, 0);
            // The clear button is a square three horizontal units wide, for example 48 px when
            // horizontalUnit is 16.
            setSearchIconLayout.height = setSearchIconLayout.width = horizontalUnit * 3;
            clearSearchButton.setLayoutParams(setSearchIconLayout);

            imgSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Filtering needs an adapter, so the icon does nothing until a load has
                        // returned items.
                        if (rewardsAdapter != null) {
                            logEvent(getResources().getString(AppResources.string.event_search),
                                    getResources().getString(AppResources.string.label_search));

                            String text = searchInput.getText().toString().trim();
                            boolean connected;
                            try {
                                java.lang.Object[] args = {AddressFormActivity.this};
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                // The Boolean from the resolved method decides whether
                                // filterRewards runs. The next call, which gets the view and the
                                // application context, runs either way.
                                connected = (Boolean) ((java.lang.Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 44,
                                        (char) (android.os.Process.myPid() >> 22),
                                        4 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (connected) {
                                filterRewards(text);
                            }
                            Context applicationContext = getApplicationContext();
                            try {
                                java.lang.Object[] args = {view, applicationContext};
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44;
                                char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }
            });

            clearSearchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing changes the text from offset 0 to blank, so searchWatcher hides the
                    // clear button by itself.
                    searchInput.getText().clear();
                }
            });

            searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    try {
                        // Only the keyboard's
                        // search key triggers filtering.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            // Here the view call runs before the gated filter, the reverse of the
                            // search icon's order. Unlike the icon, this path does not check
                            // rewardsAdapter first.
                            Context applicationContext = getApplicationContext();
                            try {
                                java.lang.Object[] args = {v, applicationContext};
                                ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 46,
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        View.combineMeasuredStates(0, 0) + 4))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            String text = searchInput.getText().toString().trim();
                            boolean connected;
                            try {
                                java.lang.Object[] args = {AddressFormActivity.this};
                                int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 45;
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(classIndex,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        TextUtils.indexOf("", "", 0, 0) + 4))
                                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (connected) {
                                filterRewards(text);
                            }
                        }
                        return false;
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }
            });
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Null arguments fall back to "clicked" and "label". The activity, the fixed number 5 and both
     * strings go to RemoteActionCompatParcelizer, and any failure leaves through sneakyThrow.
     */
    public void logEvent(String category, String action) {
        try {
            try {
                String eventCategory = category == null ? "clicked" : category;
                String eventAction = action == null ? "label" : action;
                java.lang.Object[] args = {this, 5, eventCategory, eventAction};
                ((java.lang.Class) ClassResolver.resolve(45 - Gravity.getAbsoluteGravity(0, 0),
                        (char) (-1 - MotionEvent.axisFromString("")), View.resolveSizeAndState(0, 0, 0) + 4))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, String.class,
                        String.class).invoke(null, args);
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
     * Sizes the empty-state image and arrow as squares scaled from screenWidth, with the arrow
     * given a top margin of three vertical units. It must run after initViews has set
     * verticalUnit.
     */
    private void sizeEmptyView() {

        // Both sizes scale from screenWidth and are truncated. Example: 200 gives an arrow of
        // 89 px and an image of 133 px.
        int buttonSize = (int) (screenWidth * 0.445);
        int loginButtonSize = (int) (screenWidth * 0.665);


        RelativeLayout.LayoutParams qrLayoutParams = (RelativeLayout.LayoutParams) emptyImage.getLayoutParams();
        qrLayoutParams.width = loginButtonSize;
        qrLayoutParams.height = loginButtonSize;
        emptyImage.setLayoutParams(qrLayoutParams);

        RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) emptyArrow.getLayoutParams();
        arrowLayoutParams.width = buttonSize;
        arrowLayoutParams.height = buttonSize;
        arrowLayoutParams.setMargins(0, verticalUnit * 3, 0, 0);
        emptyArrow.setLayoutParams(arrowLayoutParams);
    }

    /**
     * Creates an empty rewardStore and the task queue before the first onResume queues a load. It
     * then sets the clear button's first state from the untrimmed text length and attaches
     * searchWatcher for later edits.
     */
    private void initSearch() {

        rewardStore = new SearchSuggestionStore();

        taskQueue = new LinkedQueue<>();

        if (searchInput.getText().toString().length() > 0) {
            clearSearchButton.setVisibility(View.VISIBLE);
        } else {
            clearSearchButton.setVisibility(View.GONE);
        }
        searchInput.addTextChangedListener(searchWatcher);

        final AddressFormActivity activity = this;

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Resets the inherited selectedPosition to -1 and hands this activity to the
                    // resolved method. This click path does not pass through onBackPressed.
                    DrawerActivity.selectedPosition = -1;
                    try {
                        java.lang.Object[] args = {activity};
                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45,
                                (char) View.combineMeasuredStates(0, 0), TextUtils.getOffsetAfter("", 0) + 4))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                .invoke(null, args);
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
        });
    }

    /**
     * Loads up to three Typefaces named by string resources. A blank name skips that font, and an
     * asset that fails to open only prints its stack trace, leaving that Typeface null and its
     * views unchanged.
     */
    private void loadFonts() {
        String textTypeIosFont, textTypeIosFontSemibold, textTypeRegularFont;
        textTypeRegularFont = getResources().getString(AppResources.string.font_regular);
        textTypeIosFont = getResources().getString(AppResources.string.font_primary);
        textTypeIosFontSemibold = getResources().getString(AppResources.string.font_secondary);
        AssetManager assets = getResources().getAssets();
        // Opening the asset first means a missing file throws into the catch before
        // createFromAsset runs or the font is applied.
        if (!TextUtils.isEmpty(textTypeIosFont)) {
            try {
                primaryFontStream = assets.open(textTypeIosFont);
                if (primaryFontStream != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), textTypeIosFont);
                    applyPrimaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(textTypeIosFontSemibold)) {
            try {
                secondaryFontStream = assets.open(textTypeIosFontSemibold);
                if (secondaryFontStream != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), textTypeIosFontSemibold);
                    applySecondaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The regular font is loaded only when hasCustomFont is set.
        if (hasCustomFont) {
            if (!TextUtils.isEmpty(textTypeRegularFont)) {
                try {
                    regularFontStream = assets.open(textTypeRegularFont);
                    if (regularFontStream != null) {
                        regularTypeface = Typeface.createFromAsset(getAssets(), textTypeRegularFont);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Applies the primary Typeface to the title, both balance labels and the empty-state text.
     * loadFonts calls it only after that Typeface has been created.
     */
    private void applyPrimaryFont() {
        if (hasCustomFont) {
            titleText.setTypeface(regularTypeface);
        } else {
            titleText.setTypeface(primaryTypeface);
        }
        titleText.setTypeface(primaryTypeface);
        balanceUnitText.setTypeface(primaryTypeface);
        balanceValueText.setTypeface(primaryTypeface);
        emptyText.setTypeface(primaryTypeface);
    }


    /**
     * Called from loadFonts once the secondary Typeface exists. It styles the search hint and
     * input.
     */
    private void applySecondaryFont() {
        searchHint.setTypeface(secondaryTypeface);
        searchInput.setTypeface(secondaryTypeface);
    }


    @Override
    public void onRefresh() {
        searchInput.getText().clear();
        swipeRefresh.setRefreshing(true);
        taskQueue.add(new LoadCategoriesTask());
        runNextTask();
    }

    /**
     * Matches each item name against the search text as a case-insensitive substring, keeping
     * store order. For example, "gift" matches "Gift Card". A blank search restores the full list,
     * and a null item list leaves the adapter as it was.
     */
    private void filterRewards(String search) {
        List<ItemEntry> searchContent;
        List<ItemEntry> filteredContent;
        searchContent = new ArrayList<>();
        filteredContent = rewardStore.getItems();
        if (filteredContent != null) {

            if (!TextUtils.isEmpty(search)) {
                for (int i = 0; i < filteredContent.size(); i++) {
                    if (filteredContent.get(i).getName().toLowerCase().contains(search.toLowerCase())) {
                        searchContent.add(filteredContent.get(i));
                    }
                    // Updated after every item, so only the state after the last item counts: the
                    // no-results view shows when nothing matched at all.
                    if (searchContent.size() == 0) {
                        noResultsView.setVisibility(View.VISIBLE);
                    } else {
                        noResultsView.setVisibility(View.GONE);
                    }
                }
            } else {
                noResultsView.setVisibility(View.GONE);
                searchContent.addAll(filteredContent);
            }
            rewardsAdapter.updateItems(searchContent);
        }
    }

    /**
     * Builds a fresh adapter from the current fonts, screen size, balance and unit name, and sets
     * it on a two-column grid. Each call replaces the previous adapter and layout manager.
     */
    private void showRewards(final List<ItemEntry> dataList) {
        rewardsAdapter = new ItemGroupHelper(AddressFormActivity.this, dataList, primaryTypeface, secondaryTypeface,
                screenWidth, screenHeight, balance, unitName);


        final androidx.recyclerview.widget.GridLayoutManager lLayout =
                new androidx.recyclerview.widget.GridLayoutManager(getApplicationContext(), 2);
        rewardsList.setLayoutManager(lLayout);
        rewardsList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        rewardsList.setAdapter(rewardsAdapter);


    }

    /**
     * Prefills the form from the loaded profile. A null profile leaves the fields as inflated.
     * Missing parts become empty text, and the name joins first and last with one space, for
     * example "Ana" and "Lopez" give "Ana Lopez".
     */
    private void fillAddressForm() {

        if ((profile != null) && (profile.getProfile() != null)) {
            fullNameInput.setText((profile.getProfile().getFirstName() != null ? profile.getProfile().getFirstName() + " " : "") +
                    (profile.getProfile().getLastName() != null ? profile.getProfile().getLastName() : ""));
            address1Input.setText(profile.getProfile().getAddress1() != null ? profile.getProfile().getAddress1() : "");
            address2Input.setText(profile.getProfile().getAddress2() != null ? profile.getProfile().getAddress2() : "");
            cityInput.setText(profile.getProfile().getCity() != null ? profile.getProfile().getCity() : "");
            postalCodeInput.setText(profile.getProfile().getPostalCode() != null ? profile.getProfile().getPostalCode() : "");
            emailInput.setText(profile.getProfile().getEmail() != null ? profile.getProfile().getEmail() : "");
            // The phone field falls back to the mobile number and then to empty text.
            phoneInput.setText(profile.getProfile().getPhone() != null ? profile.getProfile().getPhone() : profile.getProfile().getMobilePhone() != null ? profile.getProfile().getMobilePhone() : "");

            // A profile state is shown and taken as selectedState unchanged. Without one, the hint
            // text appears and selectedState is "", which findMissingFields reports as State.
            if (profile.getProfile().getStateProvince() != null) {
                stateText.setText(profile.getProfile().getStateProvince());
                stateText.setTextColor(getResources().getColor(AppResources.color.text_primary));
                selectedState = profile.getProfile().getStateProvince();
            } else {
                stateText.setText(getResources().getString(AppResources.string.select_state));
                stateText.setTextColor(getResources().getColor(AppResources.color.text_hint));
                selectedState = "";
            }

            // Country follows the same rule: a profile value is used as is, otherwise the hint
            // shows and selectedCountry is "".
            if (profile.getProfile().getCountry() != null) {
                countryText.setText(profile.getProfile().getCountry());
                countryText.setTextColor(getResources().getColor(AppResources.color.text_primary));
                selectedCountry = profile.getProfile().getCountry();
            } else {
                countryText.setText(getResources().getString(AppResources.string.select_country));
                countryText.setTextColor(getResources().getColor(AppResources.color.text_hint));
                selectedCountry = "";
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            String key = FormKeys.STATE_KEY;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            outState.putSerializable(key,
                    (Serializable) ((java.lang.Class) ClassResolver.resolve((packedPosition < 0L ? -1
                    : packedPosition == 0L ? 0 : 1) + 45, (char) (-1 - android.os.Process.getGidForName("")),
                    4 - (android.os.Process.myPid() >> 22))).getField("setHideOnContentScrollEnabled").get(null));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Starts the head of taskQueue only while no task runs. The queue is not drained afterwards,
     * so a task queued during a running chain waits for the next onResume or onRefresh.
     */
    public void runNextTask() {
        if (currentTask == null) {
            if (!taskQueue.isEmpty()) {
                currentTask = taskQueue.poll();
                currentTask.execute();
            }
        }
    }

    /**
     * Builds a newline-separated list of tags for blank fields among textIds, then adds State and
     * Country when unselected and Email when it is non-empty but invalid. An empty result means
     * the form passes. For example, a blank City with no state gives "City\nState". tags must line
     * up with textIds index by index.
     */
    public String findMissingFields(int[] textIds, String[] tags, View view) {
        StringBuilder errorFields = new StringBuilder();
        for (int i = 0; i < textIds.length; i++) {
            View v = view.findViewById(textIds[i]);
            // Ids that find no view, or find a view that is not an EditText, add no tag.
            if (v instanceof EditText) {
                EditText txt = (EditText) v;
                // Text made only of whitespace counts as blank.
                if (txt.getText().toString().trim().equals("")) {
                    if (errorFields.toString().equals("")) {
                        errorFields.append(tags[i]);
                    } else {
                        errorFields.append("\n");
                        errorFields.append(tags[i]);
                    }

                }

            }

        }

        if ((selectedState.equals("")) || (TextUtils.isEmpty(selectedState))) {
            if (errorFields.toString().equals("")) {
                errorFields.append("State");
            } else {
                errorFields.append("\n");
                errorFields.append("State");
            }

        }

        if ((selectedCountry.equals("")) || (TextUtils.isEmpty(selectedCountry))) {
            if (errorFields.toString().equals("")) {
                errorFields.append("Country");
            } else {
                errorFields.append("\n");
                errorFields.append("Country");
            }

        }

        // An empty email skips this check. Non-empty text must pass isValidEmail or Email is
        // added.
        if (!emailInput.getText().toString().equals("") && !isValidEmail(emailInput.getText().toString())) {
            if (errorFields.toString().equals("")) {
                errorFields.append("Email");
            } else {
                errorFields.append("\n");
                errorFields.append("Email");
            }
        }

        return errorFields.toString();
    }

    /**
     * Null or empty input is invalid. Otherwise the whole text must match Android's
     * Patterns.EMAIL_ADDRESS.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Takes the field text as typed, untrimmed, plus the selected state and country values. Only
     * RedeemTask's path for types other than ON_CARD_REWARD sends it.
     */
    public Address buildShippingAddress() {
        Address colorChoice = new Address();
        colorChoice.setAddress1(address1Input.getText().toString());
        colorChoice.setAddress2(address2Input.getText().toString());
        colorChoice.setCity(cityInput.getText().toString());
        colorChoice.setCountry(selectedCountry);
        colorChoice.setStateProvince(selectedState);
        colorChoice.setPostalCode(postalCodeInput.getText().toString());
        colorChoice.setPhone(phoneInput.getText().toString());

        return colorChoice;
    }

    /**
     * First and last names come from splitName on the full-name field. Email and phone are copied
     * untrimmed.
     */
    private ContactInfo buildContactInfo() {
        ContactInfo contact = new ContactInfo();
        String[] temp = splitName(fullNameInput.getText().toString());
        contact.setFirstName(temp[0]);
        contact.setLastName(temp[1]);
        contact.setEmail(emailInput.getText().toString());
        contact.setPhone(phoneInput.getText().toString());
        return contact;
    }

    /**
     * Splits on single spaces: the first piece is the first name and the rest are appended with no
     * separator, so "Ana Maria Lopez" gives "Ana" and "MariaLopez". Text without a space becomes
     * the first name with an empty last name, and "" gives two empty strings.
     */
    private String[] splitName(String text) {

        String[] split = text.split(" ");
        String[] names = new String[2];
        if (split.length > 1) {
            // There is a firstname and lastname
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    //  This is the first name
                    names[0] = split[i];
                } else {
                    //  These are the last names
                    sb.append(split[i]);
                }
            }
            names[1] = sb.toString();
        } else {
            // There is only a first name
            names[0] = split[0];
            names[1] = "";
        }
        return names;
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            selectedPosition = -1;
            searchInput.getText().clear();
            taskQueue.add(new LoadCategoriesTask());

            runNextTask();

            int check = AppResources.array.resume_checks;
            java.lang.Object checkResult;
            try {
                java.lang.Object[] args = {this, 8, check};
                checkResult = ((java.lang.Class) ClassResolver.resolve(45 - TextUtils.indexOf("", "", 0, 0),
                        (char) TextUtils.indexOf("", "", 0, 0), 4 - View.getDefaultSize(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A non-null result from the first call leads to the same call being repeated, and its
            // result goes with this activity to a second resolved method.
            if (checkResult != null) {
                int recheck = AppResources.array.resume_checks;
                java.lang.Object resources;
                try {
                    java.lang.Object[] args = {this, 8, recheck};
                    resources = ((java.lang.Class) ClassResolver.resolve(45 - (KeyEvent.getMaxKeyCode() >> 16),
                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                            4 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    java.lang.Object[] args = {this, resources};
                    int classIndex = 45 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char classKey = (char) TextUtils.indexOf("", "");
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Activity.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change does not leave the
        // activity rotated.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    /**
     * Shows a non-cancelable bottom sheet for one reward with its image, name and cost in the
     * singular or plural unit. resultResource must be an ItemGroupHelper.ItemViewHolder, because
     * every button casts it and re-enables its rewardCard.
     */
    public void showRewardDialog(final ItemEntry mItem, final int pos, final java.lang.Object resultResource) {
        try {
            String punctuationRewardUnit = "";
            LayoutInflater inflaterBody = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View alertView = inflaterBody.inflate(AppResources.layout.dialog_reward_confirm, null, false);

            confirmDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(AddressFormActivity.this);
            confirmDialog.setContentView(alertView);
            confirmDialog.setCancelable(false);
            int h = screenHeight;

            BottomSheetBehavior.from((View) alertView.getParent()).setPeekHeight(h * 360 * 90);

            ImageView image = alertView.findViewById(AppResources.id.reward_image);
            Button btnChange = alertView.findViewById(AppResources.id.cancel_button);
            Button btnMore = alertView.findViewById(AppResources.id.confirm_button);
            TextView shop1 = alertView.findViewById(AppResources.id.reward_description);
            TextView shop2 = alertView.findViewById(AppResources.id.reward_name);
            ImageView mImgClose = alertView.findViewById(AppResources.id.close_button);
            shop1.setTypeface(primaryTypeface);
            shop2.setTypeface(secondaryTypeface);
            btnChange.setTypeface(primaryTypeface);
            btnMore.setTypeface(primaryTypeface);

            int dialogScreenWidth;
            try {
                java.lang.Object[] args = {this, "width"};
                dialogScreenWidth = (Integer) ((java.lang.Class) ClassResolver.resolve(45 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) TextUtils.getTrimmedLength(""), (ViewConfiguration.getFadingEdgeLength() >> 16) + 4))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int dialogScreenHeight;
            try {
                java.lang.Object[] args = {this, "height"};
                float minVolume = AudioTrack.getMinVolume();
                dialogScreenHeight = (Integer) ((java.lang.Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1) + 45, (char) View.resolveSize(0, 0),
                        (android.os.Process.myPid() >> 22) + 4)).getMethod("write", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The image takes 35% of each screen dimension, truncated. For example, 1080 x 1920
            // gives 378 x 672.
            int imageWidth = (int) (dialogScreenWidth * 0.35);
            int imageHeight = (int) (dialogScreenHeight * 0.35);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) shop1.getLayoutParams();
            layoutParams.setMargins(horizontalUnit * 5, verticalUnit * 3, horizontalUnit * 5, 0);
            shop1.setPadding(horizontalUnit * 5, 0, horizontalUnit * 5, 0);
            shop1.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) mImgClose.getLayoutParams();
            layoutParams.setMargins(horizontalUnit * 10, verticalUnit * 3, horizontalUnit * 2, verticalUnit * 3);
            mImgClose.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
            layoutParams.setMargins(horizontalUnit * 5, 0, horizontalUnit * 5, 0);
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            image.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) shop2.getLayoutParams();
            layoutParams.setMargins(horizontalUnit * 5, 0, horizontalUnit * 5, verticalUnit);
            shop2.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParamsBtnMore = (LinearLayout.LayoutParams) btnChange.getLayoutParams();
            layoutParamsBtnMore.setMargins(horizontalUnit * 10, verticalUnit * 3, horizontalUnit * 2, verticalUnit * 3);
            layoutParamsBtnMore.width = horizontalUnit;
            btnChange.setLayoutParams(layoutParamsBtnMore);

            LinearLayout.LayoutParams layoutParamsBtnSave = (LinearLayout.LayoutParams) btnMore.getLayoutParams();
            layoutParamsBtnSave.setMargins(horizontalUnit * 2, verticalUnit * 3, horizontalUnit * 10, verticalUnit * 3);
            layoutParamsBtnSave.width = horizontalUnit;
            btnMore.setLayoutParams(layoutParamsBtnSave);

            try {
                java.lang.Object[] args = {shop1, "", "", true};
                int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 45;
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(classIndex, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        3 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = {mImgClose, "Close", "button", true};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                        + 44, (char) Gravity.getAbsoluteGravity(0, 0), android.os.Process.getGidForName("") + 5))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            mImgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    confirmDialog.dismiss();
                    ((ItemGroupHelper.ItemViewHolder) resultResource).rewardCard.setClickable(true);
                }
            });

            // An item without an image shows the placeholder, and an item with one gets a
            // BitmapDrawable of it below.
            if (mItem.getImage() == null) {
                image.setImageResource(AppResources.drawable.reward_placeholder);
            }

            shop2.setText(getResources().getString(AppResources.string.reward_name_prefix) + " " + mItem.getName());

            if (mItem.getImage() != null) {
                Resources res = getResources();
                image.setImageDrawable(new BitmapDrawable(res, mItem.getImage()));
            }

            // Points are parsed as a double and truncated for display, so "2.5" shows 2. A
            // non-numeric value throws NumberFormatException, which leaves through sneakyThrow.
            java.lang.Double discount = java.lang.Double.parseDouble(mItem.getPoints());
            if (unitName != null) {
                punctuationRewardUnit = unitName;
                // For 1 point or fewer, a unit ending in s or S is replaced by unitNameSingular.
                // For example, 1 with "Points" shows "Point".
                if ((discount.intValue() <= 1) && (unitName.endsWith("s") || unitName.endsWith("S"))) {
                    punctuationRewardUnit = unitNameSingular;
                }
            }

            // The b tags make the number bold once Html.fromHtml parses the string below.
            String descRewardString = getResources().getString(AppResources.string.reward_cost_prefix) + " " + "<b>" + discount.intValue() + "</b> " + punctuationRewardUnit;

            btnMore.setBackgroundResource(((!TextUtils.isEmpty(buttonStyle)) && (buttonStyle.equals("@0"))) ? AppResources.drawable.button_alt : AppResources.drawable.button_default);
            shop1.setText(Html.fromHtml(descRewardString));

            final AddressFormActivity activity = this;
            btnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    activity.confirmDialog.dismiss();
                    ((ItemGroupHelper.ItemViewHolder) resultResource).rewardCard.setClickable(true);

                    // ON_CARD_REWARD items redeem at once without an address. Any other type first
                    // clears the state and country choice and opens showAddressForm. Either way
                    // the task is stored in currentTask directly, not through taskQueue.
                    if (mItem.getType().equals("ON_CARD_REWARD")) {
                        activity.currentTask = activity.new RedeemTask(mItem, pos).execute(new Void[0]);
                    } else {
                        activity.resetStateSelection = true;
                        activity.resetCountrySelection = true;
                        activity.selectedState = "";
                        activity.selectedCountry = "";
                        activity.showAddressForm(mItem, pos);

                    }
                }
            });

            btnChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    ((ItemGroupHelper.ItemViewHolder) resultResource).rewardCard.setClickable(true);
                    confirmDialog.dismiss();

                }
            });
            confirmDialog.show();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Inflates the address sheet and binds each field and error label to activity fields. It sizes
     * the sheet from screen units, loads the state and country lists, and wires selection,
     * validation and submit. fillAddressForm runs last, once the fields exist.
     */
    private void showAddressForm(final ItemEntry mItem, final int pos) {
        try {
            final String ITEM_TYPE = "State";
            final String ITEM_TYPE2 = "Country";

            final View alertView = getLayoutInflater().inflate(AppResources.layout.dialog_address_form, null);
            addressDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(AddressFormActivity.this);
            addressDialog.setContentView(alertView);

            RelativeLayout viewBg = alertView.findViewById(AppResources.id.form_root);
            TextView txt = alertView.findViewById(AppResources.id.form_title);
            ImageView imgClose = alertView.findViewById(AppResources.id.form_close);
            ScrollView svItems = alertView.findViewById(AppResources.id.form_scroll);

            LinearLayout linearLayout = alertView.findViewById(AppResources.id.form_fields);
            fullNameInput = alertView.findViewById(AppResources.id.full_name_input);
            fullNameError = alertView.findViewById(AppResources.id.full_name_error);
            address1Input = alertView.findViewById(AppResources.id.address1_input);
            address1Error = alertView.findViewById(AppResources.id.address1_error);
            address2Input = alertView.findViewById(AppResources.id.address2_input);
            cityInput = alertView.findViewById(AppResources.id.city_input);
            cityError = alertView.findViewById(AppResources.id.city_error);
            android.widget.AutoCompleteTextView edState = alertView.findViewById(AppResources.id.state_field);
            stateError = alertView.findViewById(AppResources.id.state_error);
            android.widget.AutoCompleteTextView edCountry = alertView.findViewById(AppResources.id.country_field);
            countryError = alertView.findViewById(AppResources.id.country_error);
            postalCodeInput = alertView.findViewById(AppResources.id.postal_code_input);
            postalCodeError = alertView.findViewById(AppResources.id.postal_code_error);
            emailInput = alertView.findViewById(AppResources.id.email_input);
            emailError = alertView.findViewById(AppResources.id.email_error);
            phoneInput = alertView.findViewById(AppResources.id.phone_input);
            phoneError = alertView.findViewById(AppResources.id.phone_error);
            formMessage = alertView.findViewById(AppResources.id.form_message);
            nameRow = alertView.findViewById(AppResources.id.name_row);
            cancelButton = alertView.findViewById(AppResources.id.form_cancel);
            submitButton = alertView.findViewById(AppResources.id.form_submit);
            countryText = alertView.findViewById(AppResources.id.country_text);
            stateText = alertView.findViewById(AppResources.id.state_text);
            stateSelector = alertView.findViewById(AppResources.id.state_selector);
            countrySelector = alertView.findViewById(AppResources.id.country_selector);
            countryArrow = alertView.findViewById(AppResources.id.country_arrow);
            stateArrow = alertView.findViewById(AppResources.id.state_arrow);

            txt.setTypeface(primaryTypeface);
            cancelButton.setTypeface(primaryTypeface);
            submitButton.setTypeface(primaryTypeface);

            fullNameInput.setTypeface(secondaryTypeface);
            fullNameError.setTypeface(secondaryTypeface);
            address1Input.setTypeface(secondaryTypeface);
            address1Error.setTypeface(secondaryTypeface);
            address2Input.setTypeface(secondaryTypeface);
            cityInput.setTypeface(secondaryTypeface);
            cityError.setTypeface(secondaryTypeface);
            postalCodeInput.setTypeface(secondaryTypeface);
            postalCodeError.setTypeface(secondaryTypeface);
            emailInput.setTypeface(secondaryTypeface);
            emailError.setTypeface(secondaryTypeface);
            phoneInput.setTypeface(secondaryTypeface);
            phoneError.setTypeface(secondaryTypeface);
            stateText.setTypeface(secondaryTypeface);
            stateError.setTypeface(secondaryTypeface);
            countryText.setTypeface(secondaryTypeface);
            countryError.setTypeface(secondaryTypeface);
            formMessage.setTypeface(secondaryTypeface);

            // Same units as horizontalUnit and verticalUnit, recomputed from the current screen
            // size.
            int widthUnit = (int) (screenWidth * 0.0153);
            int heightUnit = (int) (screenHeight * 0.0089);

            RelativeLayout.LayoutParams setLayoutParams = (RelativeLayout.LayoutParams) imgClose.getLayoutParams();
            setLayoutParams.setMargins(0, heightUnit * 2, widthUnit * 3, 0);
            setLayoutParams.height = setLayoutParams.width = widthUnit * 4;
            imgClose.setLayoutParams(setLayoutParams);

            setLayoutParams = (RelativeLayout.LayoutParams) txt.getLayoutParams();
            setLayoutParams.setMargins(widthUnit * 9, heightUnit * 2, widthUnit * 9, heightUnit * 3);
            txt.setLayoutParams(setLayoutParams);

            FrameLayout.LayoutParams setFrameLayoutLayout = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
            setFrameLayoutLayout.setMargins(widthUnit * 9, 0, widthUnit * 9, 0);
            linearLayout.setLayoutParams(setFrameLayoutLayout);

            setLayoutParams = (RelativeLayout.LayoutParams) svItems.getLayoutParams();
            setLayoutParams.setMargins(0, 0, 0, heightUnit * 2);
            svItems.setLayoutParams(setLayoutParams);

            setLayoutParams = (RelativeLayout.LayoutParams) formMessage.getLayoutParams();
            setLayoutParams.setMargins(widthUnit * 5, 0, widthUnit * 5, heightUnit * 2);
            formMessage.setLayoutParams(setLayoutParams);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            layoutParams.setMargins(widthUnit * 9, 0, widthUnit * 3, heightUnit * 2);
            // Both buttons share a height of seven vertical units, for example 119 px when
            // heightUnit is 17.
            int buttonHeight = layoutParams.height = heightUnit * 7;
            cancelButton.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) submitButton.getLayoutParams();
            layoutParams.setMargins(widthUnit * 3, 0, widthUnit * 9, heightUnit * 2);
            layoutParams.height = buttonHeight;
            submitButton.setLayoutParams(layoutParams);

            if (edState != null) {
                edState.setDropDownWidth(widthUnit * 52);
                edState.setDropDownVerticalOffset(-210);
            }
            if (edCountry != null) {
                edCountry.setDropDownWidth(widthUnit * 52);
                edCountry.setDropDownVerticalOffset(heightUnit * 4);
            }

            setLayoutParams = (RelativeLayout.LayoutParams) stateArrow.getLayoutParams();
            setLayoutParams.setMargins(0, 0, widthUnit * 2, 0);
            setLayoutParams.width = widthUnit * 2;
            setLayoutParams.height = widthUnit * 2;
            stateArrow.setLayoutParams(setLayoutParams);

            setLayoutParams = (RelativeLayout.LayoutParams) countryArrow.getLayoutParams();
            setLayoutParams.setMargins(0, 0, widthUnit * 2, 0);
            setLayoutParams.width = widthUnit * 2;
            setLayoutParams.height = widthUnit * 2;
            countryArrow.setLayoutParams(setLayoutParams);

            LinearLayout.LayoutParams setScrollViewLayoutParams = (LinearLayout.LayoutParams) viewBg.getLayoutParams();
            // The sheet is 80 vertical units tall, and the same value becomes its peek height, so
            // it opens at that height.
            int sheetHeight = setScrollViewLayoutParams.height = heightUnit * 80;
            viewBg.setLayoutParams(setScrollViewLayoutParams);


            BottomSheetBehavior sheetBehavior = BottomSheetBehavior
                    .from((View) alertView.getParent());
            sheetBehavior.setPeekHeight(sheetHeight);

            int setFlipHeight = viewBg.getLayoutParams().height;
            int setClipHeight = viewBg.getLayoutParams().width;
            addressDialog.setCancelable(false);
            addressDialog.show();

            try {
                java.lang.Object[] args = {txt, "", "", true};
                ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 46, (char) Color.argb(0, 0, 0, 0),
                        4 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = {imgClose, "Close", "button", true};
                int classIndex = ExpandableListView.getPackedPositionType(0L) + 45;
                char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(classIndex, classKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Setting addressDialog to null makes RedeemTask's onPostExecute skip
                    // dismissing it.
                    addressDialog.dismiss();
                    addressDialog = null;
                }
            });

            formMessage.setText(getResources().getString(AppResources.string.address_title_prefix) + " " + mItem.getName() + " " + getResources().getString(AppResources.string.address_title_suffix));

            // Each entry of the states typed array is a string array resource: index 0 is the
            // stored value and index 1 the shown name. Both lists stay aligned by index.
            TypedArray typedArray = getResources().obtainTypedArray(AppResources.array.states);
            final List<String> arrListName = new ArrayList<>();
            final List<String> arrListValue = new ArrayList<>();

            for (int i = 0, length = typedArray.length(); i < length; i++) {
                int id = typedArray.getResourceId(i, 0);
                arrListValue.add(getResources().getStringArray(id)[0]);
                arrListName.add(getResources().getStringArray(id)[1]);
            }
            // Recycling returns the TypedArray once its ids have been read.
            typedArray.recycle();


            stateSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes any open list before opening this one and hides a visible state
                    // error.
                    dismissListPopup();
                    showListPopup(stateSelector, stateText, ITEM_TYPE, arrListName, arrListValue);
                    if (stateError.getVisibility() == View.VISIBLE) {
                        stateError.setVisibility(View.GONE);
                    }
                }
            });

            TypedArray typedArray2 = getResources().obtainTypedArray(AppResources.array.countries);
            final List<String> arrListName2 = new ArrayList<>();
            final List<String> arrListValue2 = new ArrayList<>();

            for (int i = 0, length = typedArray2.length(); i < length; i++) {
                int id = typedArray2.getResourceId(i, 0);
                arrListValue2.add(getResources().getStringArray(id)[0]);
                arrListName2.add(getResources().getStringArray(id)[1]);
            }

            typedArray2.recycle();
            countrySelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissListPopup();
                    showListPopup(countrySelector, countryText, ITEM_TYPE2, arrListName2, arrListValue2);
                    if (countryError.getVisibility() == View.VISIBLE) {
                        countryError.setVisibility(View.GONE);
                    }
                }
            });

            // Tapping any text field closes an open state or country list.
            fullNameInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissListPopup();
                }
            });
            address1Input.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissListPopup();
                }
            });
            cityInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissListPopup();
                }
            });
            postalCodeInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissListPopup();
                }
            });
            emailInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissListPopup();
                }
            });
            phoneInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissListPopup();
                }
            });
            address2Input.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissListPopup();
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addressDialog.dismiss();
                    addressDialog = null;
                }
            });

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The ids and tags are aligned by index, as findMissingFields requires.
                    int[] viewIds = {fullNameInput.getId(), address1Input.getId(), cityInput.getId(),
                            postalCodeInput.getId(), emailInput.getId(), phoneInput.getId()};
                    String[] tags = {"FullName", "Address1", "City", "PostalCode", "Email", "Phone"};
                    String errorField = findMissingFields(viewIds, tags, alertView);
                    // A valid form logs the redeem event with the item type and starts RedeemTask,
                    // which sends the contact and address built from the fields.
                    if (errorField.equals("")) {
                        logEvent(getResources().getString(AppResources.string.event_redeem), mItem.getType());
                        currentTask = new RedeemTask(mItem, pos).execute(new Void[0]);

                    } else {
                        // Each tag in the list reveals its matching error label. The touch
                        // listeners below and the selector clicks hide them again.
                        if (errorField.contains("FullName")) {
                            fullNameError.setVisibility(View.VISIBLE);
                        }
                        if (errorField.contains("Address1")) {
                            address1Error.setVisibility(View.VISIBLE);
                        }
                        if (errorField.contains("City")) {
                            cityError.setVisibility(View.VISIBLE);
                        }
                        if (errorField.contains("PostalCode")) {
                            postalCodeError.setVisibility(View.VISIBLE);
                        }
                        if (errorField.contains("State")) {
                            stateError.setVisibility(View.VISIBLE);
                        }
                        if (errorField.contains("Country")) {
                            countryError.setVisibility(View.VISIBLE);
                        }
                        if (errorField.contains("Email")) {
                            emailError.setVisibility(View.VISIBLE);
                        }
                        if (errorField.contains("Phone")) {
                            phoneError.setVisibility(View.VISIBLE);
                        }

                    }

                }
            });

            fullNameInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false lets the touch go on to focus and edit the field after the
                    // error is hidden.
                    fullNameError.setVisibility(View.GONE);
                    return false;
                }
            });
            address1Input.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    address1Error.setVisibility(View.GONE);
                    return false;
                }
            });
            cityInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    cityError.setVisibility(View.GONE);
                    return false;
                }
            });
            postalCodeInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    postalCodeError.setVisibility(View.GONE);
                    return false;
                }
            });
            emailInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    emailError.setVisibility(View.GONE);
                    return false;
                }
            });
            phoneInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    phoneError.setVisibility(View.GONE);
                    return false;
                }
            });


            fillAddressForm();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void dismissListPopup() {
        if (listPopup != null && listPopup.isShowing()) {
            listPopup.dismiss();
        }
    }

    /**
     * Opens a drop-down list under anchor for determine "State" or "Country", compared
     * case-insensitively. A state list is 49 x 40 units, and a country list is 49 units wide with
     * its content height. Picking a row writes its name to targetView and its value and index to
     * the matching fields.
     */
    private void showListPopup(final View anchor, final TextView targetView,
                               final String determine, final List<String> name, final List<String> value) {
        LayoutInflater inflaterBody = LayoutInflater.from(AddressFormActivity.this);
        final View popUpView = inflaterBody.inflate(AppResources.layout.popup_list,
                null);
        int widthUnit = (int) (screenWidth * 0.0153);
        int heightUnit = (int) (screenHeight * 0.0089);

        if (determine.equalsIgnoreCase("State")) {
            listPopup = new PopupWindow(
                    popUpView,
                    widthUnit * 49,
                    heightUnit * 40);
        } else {
            listPopup = new PopupWindow(
                    popUpView,
                    widthUnit * 49,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        ListView lv = popUpView.findViewById(AppResources.id.popup_list_view);

        lv.setAdapter(new ArrayAdapter<String>(AddressFormActivity.this, AppResources.layout.popup_list_item, name) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is ignored, so each row is inflated anew and colored from scratch.
                View view = super.getView(position, null, parent);
                TextView tv = (TextView) view;

                if (determine.equalsIgnoreCase("State")) {

                    // The remembered index is highlighted. While the reset flag is set, the next
                    // block turns it back to the plain colors.
                    if (position == selectedStateIndex) {
                        view.setBackgroundColor(getResources().getColor(AppResources.color.selected_background));
                        tv.setTextColor(getResources().getColor(AppResources.color.selected_text));

                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        tv.setTextColor(getResources().getColor(AppResources.color.text_primary));
                    }
                    //(set to default)
                    if (resetStateSelection) {
                        view.setBackgroundColor(Color.WHITE);
                        tv.setTextColor(getResources().getColor(AppResources.color.text_primary));
                    }
                }

                if (determine.equalsIgnoreCase("Country")) {
                    if (position == selectedCountryIndex) {
                        view.setBackgroundColor(getResources().getColor(AppResources.color.selected_background));
                        tv.setTextColor(getResources().getColor(AppResources.color.selected_text));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        tv.setTextColor(getResources().getColor(AppResources.color.text_primary));
                    }
                    //(set to default)
                    if (resetCountrySelection) {
                        view.setBackgroundColor(Color.WHITE);
                        tv.setTextColor(getResources().getColor(AppResources.color.text_primary));
                    }
                }

                AssetManager assets = getContext().getResources().getAssets();
                String textTypeIosFontSemibold = getContext().getResources().getString(AppResources.string.font_secondary);
                // Only a blank font name skips styling. An asset that fails to open only prints
                // its stack trace, and the row keeps its default font.
                if (!TextUtils.isEmpty(textTypeIosFontSemibold)) {
                    try {
                        listFontStream = assets.open(textTypeIosFontSemibold);
                        if (listFontStream != null) {
                            listFontStream.close();
                            tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), textTypeIosFontSemibold));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return view;
            }
        });

        //set to default, when dialog initially popup
        if (determine.equalsIgnoreCase("State")) {
            // Scrolls so that the remembered state row is visible when the list opens.
            lv.setSelection(selectedStateIndex);
        }
        //set to default, when dialog initially popup
        if (determine.equalsIgnoreCase("Country")) {
            lv.setSelection(selectedCountryIndex);
        }

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int pos, long arg3) {
                listPopup.dismiss();
                String selected = name.get(pos);

                // indexOf finds the first row with this name, so when names repeat the value of
                // the first match is stored while the index is pos.
                int position = name.indexOf(selected);
                String selectedValue = value.get(position);
                targetView.setText(selected);
                targetView.setTextColor(getResources().getColor(AppResources.color.text_primary));

                if (determine.equalsIgnoreCase("State")) {
                    selectedState = selectedValue;
                    selectedStateIndex = pos;
                    resetStateSelection = false;
                }
                if (determine.equalsIgnoreCase("Country")) {
                    selectedCountry = selectedValue;
                    selectedCountryIndex = pos;
                    resetCountrySelection = false;
                }
            }
        });

        // A background drawable together with outside touch lets a tap outside the list close it.
        listPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        listPopup.setOutsideTouchable(true);
        listPopup.showAsDropDown(anchor);
    }

    @Override
    public void onBackPressed() {
        // Cancelling with interruption makes the task's onCancelled close its loader and clear
        // currentTask before the normal back handling.
        if (currentTask != null) {
            currentTask.cancel(true);
        }


        super.onBackPressed();

    }

    // Decodes a class or method name from ENCODED_NAMES.
    private static String decodeName(int offset, byte lengthKey, byte startKey) {
        // Produces 26 - 8 * lengthKey bytes. The first is 99 - 2 * startKey, and each next one
        // adds ENCODED_NAMES[index] - 7, reading from index offset * 25 + 4 upward. For example, a
        // lengthKey of 3 gives 2 bytes and reads one table entry.
        byte[] encodedNames = AddressFormActivity.ENCODED_NAMES;
        int length = 26 - lengthKey * 8;
        int index = offset * 25 + 4;
        int value = 99 - startKey * 2;
        byte[] decoded = new byte[length];
        int position;
        if (encodedNames == null) {
            index++;
            position = 0;
            value = value + length - 7;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == length) {
                // This String constructor turns each byte into a char whose high byte is 0.
                return new String(decoded, 0);
            }
            byte delta = encodedNames[index];
            index++;
            position = next;
            value = value + delta - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Runs the signature check before the base context is attached, with the result cached in
        // SignatureGuard's fields for 1922 ms. Without an application context the check is skipped
        // and the context is attached as given.
        long lastSignatureCheck = SignatureGuard.addressFormActivityCheckTime;
        IntegrityResult signatureResult;
        if (lastSignatureCheck != -1L && lastSignatureCheck + 1922L >= android.os.SystemClock.elapsedRealtime()) {
            signatureResult = SignatureGuard.addressFormActivityResult;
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
            signatureResult = SignatureGuard.check(applicationContext, hashCode(), 32, new CheckConfig(1383611453));
            SignatureGuard.addressFormActivityResult = signatureResult;
            SignatureGuard.addressFormActivityCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = signatureResult.expectedValue();
        int actual = signatureResult.actualValue();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.SIGNATURE);
            // On a mismatch the divisor (actual - 1) * actual % 2 is always 0, because a product
            // of consecutive integers is even, so the division throws ArithmeticException and the
            // context is never attached. For example, actual 7 gives 7 / (42 % 2) = 7 / 0.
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Redeems one reward in the background. onPreExecute checks the connection and shows a loader,
     * doInBackground calls redeemReward and returns the response or the exception, and
     * onPostExecute reports errors or, when the result is "success", opens ReceiptQrActivity.
     */
    class RedeemTask extends AsyncTask<Void, Void, java.lang.Object> {
        String resultStatus;
        JSONObject response = null;
        ItemEntry item;
        int position;
        int typeCount;
        int quantity;

        /**
         * typeCount and quantity are fixed at 1 and passed unchanged to redeemReward.
         */
        RedeemTask(ItemEntry mItem, int pos) {
            item = mItem;
            position = pos;
            typeCount = 1;
            position = 1;
            quantity = 1;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = getApplicationContext();
                boolean connected;
                try {
                    java.lang.Object[] args = {applicationContext};
                    // When the resolved method returns false, the no_connection message is passed
                    // on and the task is cancelled. doInBackground then never runs, and
                    // onCancelled closes up.
                    connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(Color.red(0) + 45,
                            (char) View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0', 0, 0) + 5))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    AddressFormActivity activity = AddressFormActivity.this;
                    String message = activity.getResources().getString(AppResources.string.no_connection);
                    try {
                        java.lang.Object[] args = {activity, message, true};
                        float length = PointF.length(0.0F, 0.0F);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassResolver.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 45,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                KeyEvent.keyCodeFromString("") + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // The custom loader needs both flags. Otherwise a ProgressDialog is built only
                // when none is already shared on the activity.
                if (customLoaderEnabled && customLoaderSupported) {
                    loaderDialog.show();
                } else if (progressDialog == null) {
                    AddressFormActivity activity = AddressFormActivity.this;
                    int messageId = AppResources.string.loading;
                    int titleId = AppResources.string.loading;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = {activity, messageId, titleId, this};
                        int classIndex = 45 - Color.green(0);
                        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(classIndex,
                                (char) (1
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                Color.red(0) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.progressDialog = dialog;
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            if (customLoaderEnabled && customLoaderSupported) {
                loaderDialog.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            currentTask = null;
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            try {
                // The throw that never runs keeps the ApiException catch below legal, even when
                // nothing else in the block declares that exception.
                if (false) {
                    throw (ApiException) null;
                }
                // ON_CARD_REWARD passes null contact and address. Other types pass those built
                // from the address form's fields.
                if (item.getType().equals("ON_CARD_REWARD")) {
                    int classIndex = 45 - TextUtils.indexOf("", "", 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    response = ((FormState) ((java.lang.Class) ClassResolver.resolve(classIndex,
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .redeemReward(getApplicationContext(), profile.getProfile().getEmail(), item,
                            position, typeCount, quantity, item.getPoints(), null, null);
                } else {
                    float maxVolume = AudioTrack.getMaxVolume();
                    response = ((FormState) ((java.lang.Class) ClassResolver.resolve(46
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .redeemReward(getApplicationContext(), profile.getProfile().getEmail(), item,
                            position, typeCount, quantity, item.getPoints(), buildContactInfo(), buildShippingAddress());
                }
            } catch (ApiException apiError) {
                // Exceptions are returned as the result instead of thrown, and onPostExecute tells
                // them apart with instanceof.
                return apiError;
            } catch (Exception e) {
                return e;
            }
            return response;
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {
                super.onPostExecute(result);
                // Loaders are dismissed only while the activity is not destroyed.
                if (customLoaderEnabled && customLoaderSupported && !isDestroyed()) {
                    loaderDialog.dismiss();
                } else if (!isDestroyed() && progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                currentTask = null;
                // An exception's message is passed on, and the method returns before any JSON is
                // read.
                if (result instanceof Exception) {
                    AddressFormActivity activity = AddressFormActivity.this;
                    String message = ((Exception) result).getMessage();
                    try {
                        java.lang.Object[] args = {activity, message, false};
                        int classIndex = View.getDefaultSize(0, 0) + 45;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassResolver.resolve(classIndex,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                TextUtils.getCapsMode("", 0, 0) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (result != null) {
                    if (addressDialog != null && addressDialog.isShowing()) {
                        addressDialog.dismiss();
                    }
                    try {
                        // The response text is parsed again as JSON to read "result". A parse
                        // failure only prints its stack trace and leaves resultStatus null, which
                        // does not equal "success" below.
                        resultStatus = new JSONObject(result.toString()).getString("result");
                    } catch (JSONException | IndexOutOfBoundsException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    if ("success".equals(resultStatus)) {
                        logEvent(getResources().getString(AppResources.string.event_redeem), item.getType());
                        // Both popup indexes go back to the first row before the receipt screen
                        // opens.
                        selectedStateIndex = 0;
                        selectedCountryIndex = 0;
                        Intent intent = new Intent(AddressFormActivity.this, ReceiptQrActivity.class);
                        startActivity(intent);
                    }
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

    }

    /**
     * Loads the rewards catalogue. doInBackground reads the rewards_path resource, decodes it when
     * it carries the four-character prefix, and asks fetchRewards for the store. onPostExecute
     * shows the sorted rewards or the empty view, then starts LoadProfileTask unless an error came
     * back.
     */
    class LoadRewardsTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * Step counters shared by all instances and updated in doInBackground. Their parity
         * settles which return path that method takes.
         */
        private static int guardCounter = 1;
        private static int guardStep;
        /**
         * Key that decode XORs with every byte.
         */
        private static byte xorKey = -10;

        private LoadRewardsTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = getApplicationContext();
                boolean connected;
                try {
                    java.lang.Object[] args = {applicationContext};
                    int classIndex = 45 - Drawable.resolveOpacity(0, 0);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(classIndex,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            4 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    AddressFormActivity activity = AddressFormActivity.this;
                    String message = activity.getResources().getString(AppResources.string.no_connection);
                    try {
                        java.lang.Object[] args = {activity, message, true};
                        ((java.lang.Class) ClassResolver.resolve(45 - TextUtils.indexOf("", "", 0),
                                (char) Color.argb(0, 0, 0, 0), 4 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                }
                // A loader is shown here even after the cancel above. onCancelled dismisses it.
                if (customLoaderEnabled && customLoaderSupported) {
                    loaderDialog.show();
                } else if (progressDialog == null) {
                    AddressFormActivity activity = AddressFormActivity.this;
                    int messageId = AppResources.string.loading;
                    int titleId = AppResources.string.loading;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = {activity, messageId, titleId, this};
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(45 - TextUtils.getTrimmedLength(""),
                                (char) Color.blue(0), View.getDefaultSize(0, 0) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.progressDialog = dialog;
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();


            if (customLoaderEnabled && customLoaderSupported) {
                loaderDialog.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            currentTask = null;
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            // guardStep starts at 0 and stays even. guardCounter = (guardStep + 11) % 128 is odd,
            // guardCounter + 79 is then even, and % 128 keeps the parity. Traced once: guardStep
            // 0, step 11, guardCounter 11, nextStep 90, guardStep 90.
            int step = guardStep + 11;
            guardCounter = step % 128;
            int parity = step % 2;
            ApiException apiError;
            // break apiFailure jumps past the generalFailure block to the ApiException return, and
            // break generalFailure lands on the general Exception return. Both reset rewardStore
            // to an empty store before returning.
            apiFailure: {
                Exception error;
                generalFailure: {
                    AddressFormActivity activity;
                    FormState formState;
                    Context applicationContext;
                    String source;
                    decoded: {
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            activity = AddressFormActivity.this;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            formState = (FormState) ((java.lang.Class) ClassResolver.resolve((fraction > 0.0F ? 1
                                    : fraction == 0.0F ? 0 : -1) + 45, (char) View.MeasureSpec.getSize(0),
                                    TextUtils.indexOf("", "", 0) + 4)).getField("setHideOnContentScrollEnabled")
                                    .get(null);
                            applicationContext = getApplicationContext();
                            source = getResources().getString(AppResources.string.rewards_path);
                            // Encoded values carry a prefix and are decoded before use.
                            if ((source.startsWith("*'*$") ? 1 : 0) != 1) {
                                // Without the prefix the value is used as is, skipping both the
                                // decode and the guardStep update.
                                break decoded;
                            }
                        } catch (ApiException e) {
                            apiError = e;
                            break apiFailure;
                        } catch (Exception e) {
                            error = e;
                            break generalFailure;
                        }
                        int nextStep = guardCounter + 79;
                        guardStep = nextStep % 128;
                        int nextParity = nextStep % 2;
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            // The four prefix characters are dropped before decoding, and the
                            // decoded text is interned.
                            source = decode(source.substring(4)).intern();
                        } catch (ApiException e) {
                            apiError = e;
                            break apiFailure;
                        } catch (Exception e) {
                            error = e;
                            break generalFailure;
                        }
                    }
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        // The fetched store is written straight to the activity field, which
                        // onPostExecute reads.
                        activity.rewardStore = formState.fetchRewards(applicationContext, source);
                    } catch (ApiException e) {
                        apiError = e;
                        break apiFailure;
                    } catch (Exception e) {
                        error = e;
                        break generalFailure;
                    }
                    SearchSuggestionStore store = rewardStore;
                    int checkStep = guardStep + 11;
                    guardCounter = checkStep % 128;
                    // checkStep is guardStep + 11 with guardStep even, so it is odd and 17 is
                    // chosen, and the method returns the store here. For example, guardStep 90
                    // gives 101.
                    if ((checkStep % 2 == 0 ? 21 : 17) != 21) {
                        return store;
                    }
                    try {
                        int length = ((java.lang.Object[]) null).length;
                        return store;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                rewardStore = new SearchSuggestionStore();
                return error;
            }
            rewardStore = new SearchSuggestionStore();
            return apiError;
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {
                // Loaders are dismissed first, whichever way the load ended.
                super.onPostExecute(result);
                if (customLoaderEnabled && customLoaderSupported && !isDestroyed()) {
                    loaderDialog.dismiss();
                } else if (!isDestroyed() && progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (rewardStore != null) {
                    if ((rewardStore.getItems() != null) && (rewardStore.getItems().size() != 0)
                            && (rewardStore.getItems().size() > 0)) {
                        List<ItemEntry> rewardList = rewardStore.getItems();
                        // Sorted ascending by points with RewardComparator and written back, so
                        // filterRewards searches in the same order the list shows.
                        Collections.sort(rewardList, new RewardComparator());
                        rewardStore.setItems(rewardList);
                        showRewards(rewardList);
                        emptyView.setVisibility(View.GONE);
                        swipeRefresh.setVisibility(View.VISIBLE);
                        noResultsView.setVisibility(View.GONE);
                    } else {
                        // An empty result replaces an existing adapter with an empty one so old
                        // rows disappear. With no adapter yet, only the empty view shows.
                        if (rewardsAdapter != null) {
                            List<ItemEntry> rewardList = new ArrayList<>();
                            showRewards(rewardList);
                        }
                        emptyView.setVisibility(View.VISIBLE);
                        swipeRefresh.setVisibility(View.VISIBLE);
                        noResultsView.setVisibility(View.GONE);
                    }
                }
                // ApiException is tested before the general Exception. Both pass the message on,
                // close the loader and spinner, clear currentTask and end the chain without
                // loading the profile.
                if (result instanceof ApiException) {
                    AddressFormActivity activity = AddressFormActivity.this;
                    String message = ((ApiException) result).getMessage();
                    try {
                        java.lang.Object[] args = {activity, message, false};
                        int classIndex = android.text.AndroidCharacter.getMirror('0') - 3;
                        char classKey = (char) View.MeasureSpec.getMode(0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                                4
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (customLoaderEnabled && customLoaderSupported) {
                        loaderDialog.dismiss();
                    } else if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    currentTask = null;
                    return;
                }
                if (result instanceof Exception) {
                    AddressFormActivity activity = AddressFormActivity.this;
                    String message = ((Exception) result).getMessage();
                    try {
                        java.lang.Object[] args = {activity, message, false};
                        int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 45;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((java.lang.Class) ClassResolver.resolve(classIndex,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (customLoaderEnabled && customLoaderSupported) {
                        loaderDialog.dismiss();
                    } else if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    currentTask = null;
                    return;
                }
                // Success chains straight to LoadProfileTask, which becomes the new currentTask.
                currentTask = new LoadProfileTask().execute(new Void[0]);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Base64-decodes the text, reverses the byte order and XORs each byte with xorKey, then
         * reads the result as UTF-8. For raw bytes a, b, c the output is c^k, b^k, a^k, where k is
         * xorKey.
         */
        private String decode(String encoded) {
            byte[] raw = Base64.decode(encoded, 0);
            byte[] decoded = new byte[raw.length];
            for (int i = 0; i < raw.length; i++) {
                decoded[i] = (byte) (raw[raw.length - i - 1] ^ xorKey);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }
    }

    /**
     * Orders rewards by points parsed as doubles, ascending. Integer.compare against 0 turns
     * compareTo's result into -1, 0 or 1, so "50" sorts before "120". A pair in which either value
     * is null compares equal, and non-numeric points throw NumberFormatException.
     */
    public class RewardComparator implements Comparator {
        @Override
        public int compare(java.lang.Object o1, java.lang.Object o2) {
            return compareRewards((ItemEntry) o1, (ItemEntry) o2);
        }

        public int compareRewards(ItemEntry first, ItemEntry second) {
            if (first.getPoints() != null && second.getPoints() != null) {
                return Integer.compare(java.lang.Double.valueOf(first.getPoints())
                        .compareTo(java.lang.Double.valueOf(second.getPoints())), 0);
            }
            return 0;
        }
    }

    /**
     * First step of each reload. It fetches the categories, fills the balance and unit labels from
     * them, and starts LoadRewardsTask. It keeps its own loadingDialog instead of the activity's
     * shared progressDialog.
     */
    class LoadCategoriesTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * Created in onPreExecute only when the custom loader is not in use, and set back to null
         * once dismissed.
         */
        private ProgressDialog loadingDialog;

        private LoadCategoriesTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                super.onPreExecute();
                Context applicationContext = getApplicationContext();
                boolean connected;
                try {
                    java.lang.Object[] args = {applicationContext};
                    connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(45
                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (android.os.Process.myPid() >> 22), (ViewConfiguration.getTouchSlop() >> 8) + 4))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Without a connection the message is passed on and the task is cancelled before
                // any loader shows.
                if (!connected) {
                    AddressFormActivity activity = AddressFormActivity.this;
                    String message = activity.getResources().getString(AppResources.string.no_connection);
                    try {
                        java.lang.Object[] args = {activity, message, true};
                        ((java.lang.Class) ClassResolver.resolve(44 - TextUtils.indexOf("", '0'),
                                (char) View.resolveSizeAndState(0, 0, 0), Color.red(0) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                if (customLoaderEnabled && customLoaderSupported) {
                    loaderDialog.show();
                } else if (loadingDialog == null) {
                    AddressFormActivity activity = AddressFormActivity.this;
                    int messageId = AppResources.string.loading;
                    int titleId = AppResources.string.loading;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = {activity, messageId, titleId, this};
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 46,
                                (char) (android.os.Process.myPid() >> 22),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadingDialog = dialog;
                    dialog.show();
                    loadingDialog.setCancelable(false);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (customLoaderEnabled && customLoaderSupported) {
                loaderDialog.dismiss();
            } else {
                ProgressDialog dialog = loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    loadingDialog = null;
                }

            }
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            currentTask = null;
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            try {
                try {
                    if (false) {
                        // These throws never run. They keep the three typed catches below legal
                        // whatever the callee declares.
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (ApiException) null;
                    }
                    if (false) {
                        throw (ValidationException) null;
                    }
                    // A task cancelled before this point returns null without calling
                    // fetchCategories.
                    return !isCancelled()
                            ? ((FormState) ((java.lang.Class) ClassResolver.resolve(45
                            - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            3 - TextUtils.lastIndexOf("", '0', 0))).getField("setHideOnContentScrollEnabled").get(null))
                            .fetchCategories(AddressFormActivity.this) : null;
                } catch (IOException e) {
                    return e;
                } catch (ApiException apiError) {
                    return apiError;
                } catch (ValidationException validationError) {
                    return validationError;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {
                super.onPostExecute(result);
                // On an error the message is passed on, the loader and spinner stop, currentTask
                // is cleared, and the chain ends before LoadRewardsTask.
                if (result instanceof Exception) {
                    AddressFormActivity activity = AddressFormActivity.this;
                    String message = ((Exception) result).getMessage();
                    try {
                        java.lang.Object[] args = {activity, message, false};
                        ((java.lang.Class) ClassResolver.resolve(93 - android.text.AndroidCharacter.getMirror('0'),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), (android.os.Process.myTid() >> 22) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    if (customLoaderEnabled && customLoaderSupported && !isDestroyed()) {
                        loaderDialog.dismiss();
                    } else if (!isDestroyed()) {
                        ProgressDialog dialog = loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            loadingDialog = null;
                        }
                    }
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    currentTask = null;
                    return;
                }
                if (customLoaderEnabled && customLoaderSupported && !isDestroyed()) {
                    loaderDialog.dismiss();
                } else if (!isDestroyed()) {
                    ProgressDialog dialog = loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        loadingDialog = null;
                    }
                }

                CategoryResponse response = (CategoryResponse) result;
                if (result != null) {
                    // A category whose code differs from primary_category_code supplies only
                    // unitName, plus its singular when it ends in s or S, and the loop goes on.
                    // The first matching category sets the balance and unit and ends the loop.
                    // With no match, the last category's unit stays.
                    for (RewardCategory category : response.getCategories()) {
                        if (!String.valueOf(category.getCode()).equalsIgnoreCase(getResources().getString(AppResources.string.primary_category_code))) {
                            unitName = category.getUnitName();
                            balanceUnitText.setText(getResources().getString(AppResources.string.balance_label));
                            if (!unitName.endsWith("s") && !unitName.endsWith("S")) {
                                continue;
                            }
                            unitNameSingular = unitName.substring(0, unitName.length() - 1);
                            continue;
                        }
                        // A zero balance shows as "0" whatever its scale, since compareTo ignores
                        // scale. Otherwise intValue truncates: 12.75 gives balance 12 while the
                        // label shows "12.75".
                        if (category.getBalance().compareTo(BigDecimal.ZERO) == 0) {
                            balance = 0;
                            balanceText = "0";
                        } else {
                            balance = category.getBalance().intValue();
                            balanceText = category.getBalance().toString();
                        }
                        unitName = category.getUnitName();
                        balanceUnitText.setText(getResources().getString(AppResources.string.balance_label));
                        if (unitName.endsWith("s") || unitName.endsWith("S")) {
                            unitNameSingular = unitName.substring(0, unitName.length() - 1);
                        }
                        break;
                    }

                    // A balance of 1 or less appends the singular unit, for example "Point". When
                    // that unit is null, only a space is appended.
                    if (balance <= 1) {
                        balanceUnitText.append(unitNameSingular != null ? (" " + unitNameSingular) : " ");
                    } else {
                        balanceUnitText.append(unitName != null ? (" " + unitName) : " ");
                    }
                    if (balanceText != null) {
                        balanceValueText.setText(balanceText);
                    }
                    currentTask = null;

                    // Hands over to LoadRewardsTask, which becomes the running task.
                    currentTask = new LoadRewardsTask().execute(new Void[0]);
                    return;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
    }

    /**
     * Last step of each reload. It fetches the profile for the session's user id and stores it in
     * profile for the address form and for redemption. It also stops the refresh spinner and
     * clears currentTask.
     */
    public class LoadProfileTask extends AsyncTask<Void, Void, java.lang.Object> {
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                AddressFormActivity activity = AddressFormActivity.this;
                boolean connected;
                try {
                    java.lang.Object[] args = {activity};
                    connected = (Boolean) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout()
                            >> 16) + 45, (char) (TextUtils.lastIndexOf("", '0') + 1),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Without a connection the message is passed on and the task is cancelled, leaving
                // the previous profile in place.
                if (!connected) {
                    String message = activity.getResources().getString(AppResources.string.no_connection);
                    try {
                        java.lang.Object[] args = {activity, message, true};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ClassResolver.resolve(46
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", "") + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                if (customLoaderEnabled && customLoaderSupported) {
                    loaderDialog.show();
                } else if (progressDialog == null) {
                    int messageId = AppResources.string.loading;
                    int titleId = AppResources.string.loading;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = {activity, messageId, titleId, this};
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 45, (char) (ViewConfiguration.getTouchSlop() >> 8),
                                Color.rgb(0, 0, 0) + 16777220))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.progressDialog = dialog;
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();


            if (customLoaderEnabled && customLoaderSupported) {
                loaderDialog.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            currentTask = null;
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            try {
                if (false) {
                    throw (ApiException) null;
                }
                // Both lookups read the static field setHideOnContentScrollEnabled. The second
                // supplies getSession().getUserId() as the argument to fetchProfile.
                return !isCancelled()
                        ? ((FormState) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 45,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), KeyEvent.keyCodeFromString("") + 4))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .fetchProfile(AddressFormActivity.this,
                        ((FormState) ((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 45,
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4))
                        .getField("setHideOnContentScrollEnabled").get(null)).getSession().getUserId())
                        : null;
            } catch (ApiException apiError) {
                return apiError;
            } catch (Exception e) {
                return e;

            }

        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {
                super.onPostExecute(result);
                // Loaders and the spinner stop and currentTask is cleared before the result is
                // examined, so the chain always ends here.
                if (customLoaderEnabled && customLoaderSupported && !isDestroyed()) {
                    loaderDialog.dismiss();
                } else if (!isDestroyed() && progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                currentTask = null;

                // ApiException is tested before the general Exception. Either one passes its
                // message on and returns without touching profile.
                if (result instanceof ApiException) {
                    AddressFormActivity activity = AddressFormActivity.this;
                    String message = ((ApiException) result).getMessage();
                    try {
                        java.lang.Object[] args = {activity, message, true};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float complexToFloat1 = TypedValue.complexToFloat(0);
                        ((java.lang.Class) ClassResolver.resolve((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                + 45, (char) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1),
                                3 - MotionEvent.axisFromString("")))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (result instanceof Exception) {
                    AddressFormActivity activity = AddressFormActivity.this;
                    String message = ((Exception) result).getMessage();
                    try {
                        java.lang.Object[] args = {activity, message, true};
                        ((java.lang.Class) ClassResolver.resolve(45 - View.MeasureSpec.getSize(0),
                                (char) KeyEvent.keyCodeFromString(""), Color.red(0) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Only a result that is not an exception replaces profile.
                profile = (ResultHolder) result;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
    }

}
