/*
 * Shows the user's saved payment cards and a bottom-sheet form for adding or editing one. onResume
 * starts LoadCardsTask and LoadSettingsTask, whose results fill savedCards, noSavedCards,
 * cardSettings and defaultCardEnabled; the form and SaveCardTask read these later. showCardDialog
 * inflates the form and wires its popups, validation and Save button. Save builds CardDetails,
 * BillingAddress and SavedCard from the fields and passes them to SaveCardTask, which submits them
 * through CardApi and reloads the list on success. The static isDefaultCard flag links the
 * checkbox, the dialog and SaveCardTask, while onCreate and attachBaseContext first run
 * time-cached integrity checks.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import app.CheckConfig;

public class SavedCardsActivity extends DrawerActivity implements CardListListener,
        DeviceDataListener, RequestResultListener {
    /**
     * Static, so every instance shares it. The checkbox toggles it, and a launch with
     * from=addCardLayout or editing a default card sets it. SaveCardTask reads it to choose the
     * flags it submits. initViews, the Cancel button and a successful save each reset it to false.
     */
    static boolean isDefaultCard;
    /**
     * Set to true for every result with request code 200, including a scan that returns no data.
     */
    private static boolean cardScanned;
    /**
     * Source bytes for decodeString. onCreate takes its keys from entries 8 and 17, and
     * decodeString walks forward from an offset it is given.
     */
    public static final byte[] STRING_DATA = {54, 88, 29, 94, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24,
            4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26,
            4, -13, -6};
    public static final int STRING_SEED;
    InputStream fontStream;
    /**
     * Read from the "from" intent extra in initToolbar and compared in initListeners. The value
     * "addCardLayout" opens the add-card dialog at once, with the new card marked as default.
     * initToolbar must run before initListeners for that comparison to see the extra.
     */
    String launchSource;
    /**
     * These are written together by fillScannedCard, and only when both the scanned month and year
     * are positive.
     */
    int scannedExpiryMonth;
    InputStream titleFontStream;
    int arrowIconHeight;
    /**
     * Written on LoadSettingsTask's background thread, then read in its onPostExecute on the main
     * thread to set defaultCardEnabled.
     */
    CardSettings cardSettings;
    /**
     * Month (1 to 12) and year parsed from the dialog's selection fields when Save is pressed. A
     * parse that returns null keeps the value left by the previous save, and both start at 0.
     */
    int expiryMonth;
    int expiryYear;
    int iconWidth;
    /**
     * These four flags are set to true each time the dialog opens and cleared by a popup pick for
     * the matching field. They record whether a value has been chosen from the list since the
     * dialog opened.
     */
    boolean countryNotSelected;
    int scannedExpiryYear;
    /**
     * Set by a popup pick. The save path does not read it; it looks the code up again from the
     * displayed name through findCountryCode, and does the same for states through findStateCode.
     */
    String selectedCountryCode;
    /**
     * Replaced with a new adapter on every showCards call, that is, after each successful list
     * load.
     */
    SavedCardsAdapter cardsAdapter;
    private TextView cardNumberLabel;
    SavedCard savedCard;
    boolean stateNotSelected;
    private RelativeLayout dialogHeader;
    private TextView stateField;
    private TextView cvvError;
    boolean editingDefaultCard;
    private TextView monthError;
    private TextView noCardsText;
    /**
     * Set by LoadCardsTask.updateCardList: true when the fetched list is null or empty. When true,
     * the dialog hides the default-card row, and the value goes to SaveCardTask as firstCard.
     */
    boolean noSavedCards;
    int arrowIconWidth;
    private LinearLayout postalCodeContainer;
    private LinearLayout stateSelector;
    private LinearLayout countrySelector;
    LinearLayout expiryRow;
    private RelativeLayout addCardLayout;
    private PopupWindow dropdownPopup;
    /**
     * Month and year views returned by the lookup in showCardDialog for the ids from
     * getExpiryFieldIds, later handed to SaveCardTask.
     */
    private TextView[] expiryFields;
    private TextView monthField;
    Dialog loadingDialog;
    String selectedStateCode;
    /**
     * Copied from CardSettings by LoadSettingsTask and false until that load succeeds. A save
     * started earlier therefore takes the non-enabled branches in performSave.
     */
    boolean defaultCardEnabled;
    /**
     * One position serves both the State and Month popups. Picking a month sets where the State
     * list opens next time, and the reverse.
     */
    int stateOrMonthPosition;
    BillingAddress billingAddress;
    int iconHeight;
    private RelativeLayout cardsHeader;
    LinearLayout monthContainer;
    private TextView cityLabel;
    private TextView cardNameLabel;
    private EditText addressInput;
    private TextView yearField;
    private String deviceData;
    /**
     * The tasks use the shared loadingDialog only when both flags are true; otherwise each task
     * builds a ProgressDialog. useCustomLoader comes from a lookup in initListeners, and
     * customLoaderEnabled from the custom_loader_enabled resource.
     */
    boolean useCustomLoader;
    private TextView cancelButton;
    private TextView addressError;
    private ProgressDialog progressDialog;
    private TextView countryField;
    private TextView cvvLabel;
    private TextView savedCardsTitle;
    private TextView stateError;
    private RelativeLayout cvvLayout;
    private CardsRecyclerView cardsRecyclerView;
    private RelativeLayout scanCardRow;
    private TextView postalCodeLabel;
    private TextView countryError;
    private TextView cardNumberError;
    private EditText cvvInput;
    private EditText cardNameInput;
    private EditText cardNumberInput;
    InputStream headingFontStream;
    private TextView defaultCardLabel;
    boolean autoSave;
    private TextView scanCardText;
    /**
     * Card name, card number and CVV inputs, in the order of getInputIds. They come from the
     * lookup in showCardDialog and are passed to SaveCardTask.
     */
    public EditText[] inputFields;
    private EditText cityInput;
    private EditText postalCodeInput;
    private Typeface titleTypeface;
    private TextView postalCodeError;
    private ImageView addCardIcon;
    private TextView cardNameError;
    InputStream bodyFontStream;
    private ImageView stateArrow;
    RelativeLayout yearSelector;
    private ImageView countryArrow;
    RelativeLayout monthSelector;
    List<SavedCard> savedCards;
    private Typeface headingTypeface;
    private RelativeLayout defaultCardRow;
    private ImageView defaultCardCheckbox;
    private ImageView monthArrow;
    private ImageView scanCardIcon;
    private LinearLayout cvvContainer;
    boolean monthNotSelected;
    private TextView addressLabel;
    private ImageView cvvToggle;
    /**
     * Layout unit of 1.53% of screenWidth; verticalUnit below is 0.89% of screenHeight. A 1080 by
     * 1920 screen gives 16 and 17 pixels, and the margins in initViews are multiples of these.
     */
    private int horizontalUnit;
    private ImageView cardTypeImage;
    private ImageView yearArrow;
    /**
     * Mirrors the cvvToggle tag as a string. "eyeclosed" means the CVV is masked, and the click
     * handler switches it between that and "eyeopened".
     */
    private String cvvToggleState;
    private LinearLayout cardNameContainer;
    private LinearLayout expiryContainer;
    private LinearLayout addressContainer;
    /**
     * Shared by the Country and Year popups, in the same way stateOrMonthPosition is shared.
     */
    int countryOrYearPosition;
    private RelativeLayout emptyStateLayout;
    private TextView addCardText;
    private int verticalUnit;
    private TextView saveButton;
    private Typeface bodyTypeface;
    boolean yearNotSelected;
    private TextView cityError;
    private TextView dialogTitle;
    private LinearLayout defaultCardContent;
    private LinearLayout cardNumberContainer;
    private LinearLayout yearContainer;
    private LinearLayout cityContainer;
    boolean customLoaderEnabled;
    /**
     * A new dialog is made on every showCardDialog call. SaveCardTask dismisses the current one
     * after a successful save.
     */
    private CardBottomSheetDialog cardDialog;
    CardDetails cardDetails;
    private TextView yearError;
    private Map<String, String> extraParams = new HashMap<>();
    private boolean initialized = false;
    /**
     * Built in the constructor. addLabelWatchers attaches it to the dialog's labels and selection
     * fields, so a text change there refreshes label visibility through updateFieldLabels.
     */
    private TextWatcher fieldWatcher;

    static {
        STRING_SEED = 131;
    }

    /**
     * Creates fieldWatcher, whose afterTextChanged is its only method that does work. The captured
     * local ties the watcher to this instance.
     */
    public SavedCardsActivity() {
        SavedCardsActivity activity = this;
        fieldWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                activity.updateFieldLabels();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        };
    }

    /**
     * Static accessors like this one let the anonymous listeners and inner tasks reach private
     * members through an explicit activity argument.
     */
    static CardsRecyclerView getCardsRecyclerView(SavedCardsActivity activity) {
        return activity.cardsRecyclerView;
    }

    static EditText getCardNameInput(SavedCardsActivity activity) {
        return activity.cardNameInput;
    }

    static TextView getCvvError(SavedCardsActivity activity) {
        return activity.cvvError;
    }

    static void startCardScan(SavedCardsActivity activity, View view) {
        activity.startCardScan(view);
    }

    static void showLocationPopup(SavedCardsActivity activity, View view, TextView targetView,
            String type, List list, List list1) {
        activity.showLocationPopup(view, targetView, type, list, list1);
    }

    static TextView getCountryError(SavedCardsActivity activity) {
        return activity.countryError;
    }

    static TextView getStateError(SavedCardsActivity activity) {
        return activity.stateError;
    }

    static void dismissDropdown(SavedCardsActivity activity) {
        activity.dismissDropdown();
    }

    static TextView getCountryField(SavedCardsActivity activity) {
        return activity.countryField;
    }

    static TextView getYearField(SavedCardsActivity activity) {
        return activity.yearField;
    }

    static TextView getStateField(SavedCardsActivity activity) {
        return activity.stateField;
    }

    static LinearLayout getCountrySelector(SavedCardsActivity activity) {
        return activity.countrySelector;
    }

    /**
     * Returns the code looked up from the state field's current text, not the selectedStateCode
     * field. It is null when the text matches no entry.
     */
    static String getSelectedStateCode(SavedCardsActivity activity) {
        return activity.findStateCode();
    }

    static EditText getCardNumberInput(SavedCardsActivity activity) {
        return activity.cardNumberInput;
    }

    /**
     * Runs the integrity check and the certificate check, each cached for about two seconds across
     * instances, and only then builds the screen. The setup order matters: initToolbar reads
     * launchSource, which initListeners compares. initViews finds the views that loadFonts and
     * applyFonts then style.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks run before the screen is built
            long lastIntegrityCheck = IntegrityCheck.lastCheckTime;
            integrityCheck: {
                IntegrityResult integrityResult;
                // A stored time of -1 means no check has run yet. Otherwise a result stored within
                // the last 2033 ms of elapsedRealtime is reused, so activities created in quick
                // succession share one run.
                if (lastIntegrityCheck != -1L && lastIntegrityCheck + 2033L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.cachedResult;
                } else {
                    // With no base context yet, a class and a static no-argument method are found
                    // by names decoded from STRING_DATA. The method's return value is used as the
                    // Context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = SavedCardsActivity.STRING_DATA;
                        java.lang.Class<?> type = java.lang.Class.forName(decodeString((byte) (data[8]
                                + 1), (byte) -data[8], (byte) data[8]));
                        byte[] data1 = SavedCardsActivity.STRING_DATA;
                        byte key = (byte) -data1[8];
                        baseContext = (Context) type.getMethod(decodeString(key,
                                (byte) (key - 1), (byte) -data1[17])).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check always runs against the application context, not the activity
                        // itself.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all, the check is skipped and the comparison below
                        // never runs.
                        break integrityCheck;
                    }
                    // The result and its time go into static fields, so later instances reuse them
                    // within the window.
                    integrityResult = IntegrityCheck.run(baseContext, hashCode());
                    IntegrityCheck.cachedResult = integrityResult;
                    IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                // On a mismatch an IntegrityViolation is constructed, and the lines after it
                // throw, stopping onCreate before the screen is built.
                if (actual != expected) {
                    new IntegrityViolation(actual, expected, ViolationType.APP_INTEGRITY);
                    // actual * (actual - 1) is a product of two consecutive integers, so it is
                    // even and the index becomes -1. For actual 3 the array has 3 slots and is[-1]
                    // throws ArrayIndexOutOfBoundsException. For actual 0 or below, the array
                    // creation or access throws first, so Toast.makeText is never reached.
                    int[] is = new int[actual];
                    int last = actual - 1;
                    is[last] = 1;
                    Toast.makeText(null, is[actual * last % 2 - 1], 1).show();
                }
            }
            long lastCertificateCheck = CertificateCheck.lastCheckTime;
            certificateCheck: {
                IntegrityResult certificate;
                // Same pattern with its own cache fields and a 1922 ms window.
                // CertificateCheck.run takes an extra argument of 4.
                if (lastCertificateCheck != -1L && lastCertificateCheck + 1922L >= android.os.SystemClock.elapsedRealtime()) {
                    certificate = CertificateCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = SavedCardsActivity.STRING_DATA;
                        java.lang.Class<?> type = java.lang.Class.forName(decodeString((byte) (data[8]
                                + 1), (byte) -data[8], (byte) data[8]));
                        byte[] data1 = SavedCardsActivity.STRING_DATA;
                        byte key = (byte) -data1[8];
                        baseContext = (Context) type.getMethod(decodeString(key,
                                (byte) (key - 1), (byte) -data1[17])).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    certificate = CertificateCheck.run(baseContext, hashCode(), 4);
                    CertificateCheck.cachedResult = certificate;
                    CertificateCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = certificate.getExpected();
                int actual = certificate.getActual();
                if (actual != expected) {
                    // The expected and actual hashes are attached to the violation, expected
                    // first.
                    List<String> list = new ArrayList<>();
                    list.add(certificate.getExpectedHash());
                    list.add(certificate.getActualHash());
                    new IntegrityViolation(actual, expected, ViolationType.CERTIFICATE, list);
                    int[] is = new int[actual];
                    int last = actual - 1;
                    is[last] = 1;
                    // Same index arithmetic as in the integrity check, so a mismatch throws here
                    // as well.
                    Toast.makeText(null, is[actual * last % 2 - 1], 1).show();
                }
            }
            // super.onCreate runs only after both checks pass or are skipped, so the drawer layout
            // and its views exist from here on.
            super.onCreate(bundle);
            initToolbar();
            initViews();
            loadFonts();
            initListeners();
        } catch (Throwable throwable) {
            // Any Throwable leaves onCreate through sneakyThrow, whether checked or not, without
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets up the toolbar for this screen: the title from the intent, a back button in place of
     * the menu and the action bar colour. It ends with a reflective read keyed "isShowDeleteCard".
     */
    private void initToolbar() {
        try {
            // The side drawer can't be swiped open
            // on this screen.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            Intent intent = getIntent();
            // Uses the "title" extra when present, otherwise the saved_cards_title string.
            if (intent.getStringExtra("title") != null) {
                titleText.setText(intent.getStringExtra("title"));
            } else {
                titleText.setText(getResources().getString(R.string.saved_cards_title));
            }
            launchSource = intent.getStringExtra("from");
            // The menu button is replaced by a back
            // button.
            menuButton.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            // getActionBar returns null when the window has no framework action bar, so the colour
            // is set only when one exists.
            if (getActionBar() != null) {
                getActionBar()
                        .setBackgroundDrawable(new ColorDrawable(getResources()
                        .getColor(R.color.toolbar_background)));
            }
            Boolean showDeleteCard = false;
            // Calls the resolved class's static read(Context, String, Boolean) with this activity,
            // the key "isShowDeleteCard" and false. The return value is ignored, and the resolve
            // arguments come from platform calls with fixed inputs.
            try {
                java.lang.Object[] os = new java.lang.Object[3];
                os[2] = showDeleteCard;
                os[1] = "isShowDeleteCard";
                os[0] = this;
                int classIndex = 45 - (ViewConfiguration.getTapTimeout() >> 16);
                char classKey = (char) Color.alpha(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, os);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Inflates the list screen into contentFrame, finds its views and sizes margins and icons from
     * the screen size. It then sets a vertical LinearLayoutManager on the card list and ends with
     * a reflective write for the title view.
     */
    private void initViews() {
        try {
            View view = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(R.layout.saved_cards_content, null, false);
            // Index 0 makes the inflated content the frame's first child.
            contentFrame.addView(view, 0);
            this.savedCardsTitle = (TextView) findViewById(R.id.saved_cards_title);
            addCardText = (TextView) findViewById(R.id.add_card_text);
            noCardsText = (TextView) findViewById(R.id.no_cards_text);
            addCardIcon = (ImageView) findViewById(R.id.add_card_icon);
            cardsRecyclerView = (CardsRecyclerView) findViewById(R.id.cards_list);
            cardsHeader = (RelativeLayout) findViewById(R.id.cards_header);
            emptyStateLayout = (RelativeLayout) findViewById(R.id.empty_state);
            addCardLayout = (RelativeLayout) findViewById(R.id.add_card_layout);
            // For a 1080 px wide screen, horizontalUnit is 16 and iconWidth and iconHeight are
            // both 64. Both icon sizes come from screenWidth, so the icon stays square.
            this.horizontalUnit = (int) (screenWidth * 0.0153);
            verticalUnit = (int) (screenHeight * 0.0089);
            iconWidth = (int) (screenWidth * 0.06);
            iconHeight = (int) (screenWidth * 0.06);
            // Each new activity starts with no default-card choice, even though the flag is static
            // and outlives instances.
            isDefaultCard = false;
            editingDefaultCard = false;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.savedCardsTitle.getLayoutParams();
            layoutParams.setMargins(this.horizontalUnit * 3, 0, 0, 0);
            this.savedCardsTitle.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) addCardText.getLayoutParams();
            textParams.setMargins(0, 0, this.horizontalUnit * 3, 0);
            addCardText.setLayoutParams(textParams);
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) addCardIcon.getLayoutParams();
            int margin = this.horizontalUnit * 3;
            iconParams.setMargins(margin, 0, margin, 0);
            int unit = this.horizontalUnit;
            iconParams.height = iconParams.width = unit * 4;
            iconParams.width = iconWidth;
            iconParams.height = iconHeight;
            // For RelativeLayout params, start and end margins take precedence over the left and
            // right values from setMargins once layout direction resolves. The icon ends up with 2
            // units at the start and 8 at the end.
            iconParams.setMarginEnd(unit * 8);
            iconParams.setMarginStart(this.horizontalUnit * 2);
            addCardIcon.setLayoutParams(iconParams);
            // The list needs a layout manager before the adapter set in showCards can lay out any
            // rows.
            androidx.recyclerview.widget.LinearLayoutManager manager = new androidx.recyclerview.widget.LinearLayoutManager(this);
            cardsRecyclerView.setLayoutManager(manager);
            LinearLayout.LayoutParams emptyParams = (LinearLayout.LayoutParams) emptyStateLayout.getLayoutParams();
            // Ten vertical units below the empty state, 170 px on a 1920 px tall screen.
            emptyParams.setMargins(0, 0, 0, verticalUnit * 10);
            emptyStateLayout.setLayoutParams(emptyParams);
            TextView title = this.savedCardsTitle;
            try {
                // Calls the resolved static write(View, String, String, boolean) with the title
                // view, two empty strings and true.
                java.lang.Object[] os = new java.lang.Object[4];
                os[3] = true;
                os[2] = "";
                os[1] = "";
                os[0] = title;
                int classIndex = 45 - Gravity.getAbsoluteGravity(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class) ClassResolver.resolve(classIndex,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        4 - View.MeasureSpec.getMode(0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, os);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reloads the card list and the settings each time the screen returns to the foreground,
     * including after the card scanner closes. execute() queues both tasks on AsyncTask's default
     * serial executor, so the settings request runs after the card request finishes. Both
     * onPreExecute steps run at once on the main thread.
     */
    @Override
    public void onResume() {
        super.onResume();
        new SavedCardsActivity.LoadCardsTask().execute(new Void[0]);
        new SavedCardsActivity.LoadSettingsTask().execute(new Void[0]);
    }

    /**
     * Reads two settings through reflective calls and obtains the custom loading dialog. It wires
     * the back button and the add-card row, and may open the add dialog straight away.
     */
    private void initListeners() {
        try {
            Boolean fromApi = false;
            try {
                // The value read under "fromapi" is not kept.
                java.lang.Object[] os = new java.lang.Object[3];
                os[2] = fromApi;
                os[1] = "fromapi";
                os[0] = this;
                ((java.lang.Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 46,
                        (char) (-1 - TextUtils.indexOf("", '0', 0)), TextUtils.indexOf("", '0', 0) + 5))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean booleanValue;
            // The resolved read(Activity) returns a Boolean that becomes useCustomLoader.
            try {
                java.lang.Object[] os = {this};
                int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45;
                char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                booleanValue = (Boolean) ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                        5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getMethod("read", Activity.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            useCustomLoader = booleanValue;
            customLoaderEnabled = getResources()
                    .getBoolean(R.bool.custom_loader_enabled);
            Dialog dialog;
            try {
                // The resolved method takes the activity and returns the Dialog that the tasks
                // show when the custom loader is in use.
                java.lang.Object[] os = {this};
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(44 - MotionEvent.axisFromString(""),
                        (char) (-1 - MotionEvent.axisFromString("")), 4 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            // Resets the drawer's selected position to -1, then hands the activity to a resolved
            // method.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        DrawerActivity.selectedPosition = -1;
                        SavedCardsActivity activity = SavedCardsActivity.this;
                        try {
                            java.lang.Object[] os = {activity};
                            ((java.lang.Class) ClassResolver.resolve(45 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                    .invoke(null, os);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Opens the dialog for a new card. The four not-selected flags are reset so the dialog
            // starts with nothing chosen.
            addCardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stateNotSelected = true;
                    countryNotSelected = true;
                    monthNotSelected = true;
                    yearNotSelected = true;
                    showCardDialog(-1, null);
                }
            });
            // Opening from the add-card entry point marks the new card as default from the start,
            // which also hides the default-card row in the dialog.
            if ("addCardLayout".equals(launchSource)) {
                isDefaultCard = true;
                stateNotSelected = true;
                countryNotSelected = true;
                monthNotSelected = true;
                yearNotSelected = true;
                showCardDialog(-1, null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Loads up to three typefaces from assets, named by the title_font, heading_font and body_font
     * strings. An empty name skips that font. A missing asset prints a stack trace and leaves the
     * typeface null, so views use the default font.
     */
    private void loadFonts() {
        String titleFont = getResources().getString(R.string.title_font);
        String headingFont = getResources().getString(R.string.heading_font);
        String bodyFont = getResources().getString(R.string.body_font);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(headingFont)) {
            try {
                // The asset is opened first, so a missing file throws IOException before
                // createFromAsset is reached; the stream is kept in a field.
                if ((headingFontStream = assets.open(headingFont)) != null) {
                    headingTypeface = Typeface.createFromAsset(getAssets(), headingFont);
                    // applyFonts runs as soon as the heading typeface exists, before the body and
                    // title fonts are tried.
                    applyFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(bodyFont)) {
            try {
                if ((bodyFontStream = assets.open(bodyFont)) != null) {
                    bodyTypeface = Typeface.createFromAsset(getAssets(), bodyFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The title font is loaded only when hasCustomFont is set.
        if (hasCustomFont && !TextUtils.isEmpty(titleFont)) {
            try {
                if ((titleFontStream = assets.open(titleFont)) != null) {
                    titleTypeface = Typeface.createFromAsset(getAssets(), titleFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies the heading typeface to the toolbar title and to the three headings on the list
     * screen.
     */
    private void applyFonts() {
        if (hasCustomFont) {
            titleText.setTypeface(titleTypeface);
        } else {
            titleText.setTypeface(headingTypeface);
        }
        titleText.setTypeface(headingTypeface);
        savedCardsTitle.setTypeface(headingTypeface);
        addCardText.setTypeface(headingTypeface);
        noCardsText.setTypeface(headingTypeface);
    }

    /**
     * Builds a new adapter on each load from the list, the screen size and both typefaces. The
     * activity is passed twice, as context and as the list's callback target.
     */
    private void showCards(List<SavedCard> list) {
        SavedCardsAdapter adapter = cardsAdapter = new SavedCardsAdapter(this, this, list, screenWidth,
                screenHeight, headingTypeface, bodyTypeface);
        cardsRecyclerView.setAdapter(adapter);
    }

    /**
     * Called by the list after a card is deleted. Reloads the list, then calls the resolved read
     * with "isShowDeleteCard" and true.
     */
    @Override
    public void onCardDeleted() {
        try {
            new SavedCardsActivity.LoadCardsTask().execute(new Void[0]);
            Boolean showDeleteCard = true;
            try {
                java.lang.Object[] os = new java.lang.Object[3];
                os[2] = showDeleteCard;
                os[1] = "isShowDeleteCard";
                os[0] = this;
                float length = PointF.length(0.0F, 0.0F);
                int classIndex = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 45;
                char classKey = (char) KeyEvent.keyCodeFromString("");
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(classIndex, classKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, os);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens the dialog in edit mode for the card at this position in savedCards. The card object
     * is kept so Save can carry its id and payment token.
     */
    @Override
    public void onEditCard(int position, SavedCard card) {
        stateNotSelected = true;
        countryNotSelected = true;
        monthNotSelected = true;
        yearNotSelected = true;
        showCardDialog(position, card);
    }

    /**
     * Builds the add/edit bottom sheet from scratch on each call: it inflates, finds and styles
     * every view, sizes it from the screen, wires all listeners and shows it. Position -1 with a
     * null card means add. Any other position fills the fields from savedCards.get(position), and
     * Save then submits an update.
     */
    public void showCardDialog(int position, SavedCard card) {
        try {
            // Used below as the int[] parameter type in reflective getMethod lookups.
            java.lang.Class intArrayType = int[].class;
            getApplicationContext().getSystemService("layout_inflater");
            View view = getLayoutInflater().inflate(R.layout.card_dialog, null);
            (cardDialog = new CardBottomSheetDialog(this)).setContentView(view);
            // The header and the rest of the dialog scale with screenWidth and screenHeight. With
            // screenWidth 1080, headerUnit is 12 and headerHeight is 1200.
            int headerUnit = (int) (screenWidth * 0.012);
            int hUnit = (int) (screenWidth * 0.0153);
            int vUnit = (int) (screenHeight * 0.0089);
            // With a 1080 px width, icons are 64 px, arrows 43 px and the checkbox 41 px.
            iconWidth = (int) (screenWidth * 0.06);
            iconHeight = (int) (screenWidth * 0.06);
            arrowIconWidth = (int) (screenWidth * 0.04);
            arrowIconHeight = (int) (screenWidth * 0.04);
            int checkboxSize = (int) (screenWidth * 0.038);
            // setContentView must come first: the behaviour is read from the content view's
            // parent, which exists only once the view is inside the dialog.
            com.google.android.material.bottomsheet.BottomSheetBehavior behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) view.getParent());
            int headerHeight = headerUnit * 100;
            behavior.setPeekHeight(headerHeight);
            // Views are found in the inflated dialog view, not the activity. Each call overwrites
            // these fields, so they point at the dialog opened last.
            dialogHeader = (RelativeLayout) view.findViewById(R.id.dialog_header);
            this.dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
            scanCardText = (TextView) view.findViewById(R.id.scan_card_text);
            scanCardIcon = (ImageView) view.findViewById(R.id.scan_card_icon);
            cardNumberInput = (EditText) view.findViewById(R.id.card_number_input);
            cardNumberError = (TextView) view.findViewById(R.id.card_number_error);
            this.cardTypeImage = (ImageView) view.findViewById(R.id.card_type_image);
            cardNameInput = (EditText) view.findViewById(R.id.card_name_input);
            cardNameError = (TextView) view.findViewById(R.id.card_name_error);
            cvvInput = (EditText) view.findViewById(R.id.cvv_input);
            cvvError = (TextView) view.findViewById(R.id.cvv_error);
            monthArrow = (ImageView) view.findViewById(R.id.month_arrow);
            monthField = (TextView) view.findViewById(R.id.month_field);
            yearField = (TextView) view.findViewById(R.id.year_field);
            addressError = (TextView) view.findViewById(R.id.address_error);
            stateError = (TextView) view.findViewById(R.id.state_error);
            postalCodeError = (TextView) view.findViewById(R.id.postal_code_error);
            cityError = (TextView) view.findViewById(R.id.city_error);
            yearArrow = (ImageView) view.findViewById(R.id.year_arrow);
            addressInput = (EditText) view.findViewById(R.id.address_input);
            cityInput = (EditText) view.findViewById(R.id.city_input);
            postalCodeInput = (EditText) view.findViewById(R.id.postal_code_input);
            stateField = (TextView) view.findViewById(R.id.state_field);
            countryError = (TextView) view.findViewById(R.id.country_error);
            stateArrow = (ImageView) view.findViewById(R.id.state_arrow);
            countryField = (TextView) view.findViewById(R.id.country_field);
            countryArrow = (ImageView) view.findViewById(R.id.country_arrow);
            defaultCardCheckbox = (ImageView) view.findViewById(R.id.default_card_checkbox);
            defaultCardLabel = (TextView) view.findViewById(R.id.default_card_label);
            scanCardRow = (RelativeLayout) view.findViewById(R.id.scan_card_row);
            monthError = (TextView) view.findViewById(R.id.month_error);
            yearError = (TextView) view.findViewById(R.id.year_error);
            cardNumberContainer = (LinearLayout) view.findViewById(R.id.card_number_container);
            cardNameContainer = (LinearLayout) view.findViewById(R.id.card_name_container);
            expiryContainer = (LinearLayout) view.findViewById(R.id.expiry_container);
            cvvContainer = (LinearLayout) view.findViewById(R.id.cvv_container);
            addressContainer = (LinearLayout) view.findViewById(R.id.address_container);
            cityContainer = (LinearLayout) view.findViewById(R.id.city_container);
            stateSelector = (LinearLayout) view.findViewById(R.id.state_selector);
            countrySelector = (LinearLayout) view.findViewById(R.id.country_selector);
            defaultCardRow = (RelativeLayout) view.findViewById(R.id.default_card_row);
            defaultCardContent = (LinearLayout) view.findViewById(R.id.default_card_content);
            TextView cancelView = (TextView) view.findViewById(R.id.cancel_button);
            cancelButton = cancelView;
            String cancelText = cancelView.getText().toString();
            // Calls the resolved write with the Cancel button, its current text, "button" and
            // false. The Save button gets the same call just below.
            try {
                java.lang.Object[] os = new java.lang.Object[4];
                os[3] = false;
                os[2] = "button";
                os[1] = cancelText;
                os[0] = cancelView;
                ((java.lang.Class) ClassResolver.resolve(45 - View.resolveSizeAndState(0, 0, 0),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        ExpandableListView.getPackedPositionChild(0L) + 5))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView saveView = (TextView) view.findViewById(R.id.save_button);
            this.saveButton = saveView;
            String saveText = saveView.getText().toString();
            try {
                java.lang.Object[] os = new java.lang.Object[4];
                os[3] = false;
                os[2] = "button";
                os[1] = saveText;
                os[0] = saveView;
                ((java.lang.Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 45,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            monthSelector = (RelativeLayout) view.findViewById(R.id.month_selector);
            yearSelector = (RelativeLayout) view.findViewById(R.id.year_selector);
            expiryRow = (LinearLayout) view.findViewById(R.id.expiry_row);
            yearContainer = (LinearLayout) view.findViewById(R.id.year_container);
            postalCodeContainer = (LinearLayout) view.findViewById(R.id.postal_code_container);
            monthContainer = (LinearLayout) view.findViewById(R.id.month_container);
            cvvLayout = (RelativeLayout) view.findViewById(R.id.cvv_layout);
            cardNumberLabel = (TextView) view.findViewById(R.id.card_number_label);
            cardNameLabel = (TextView) view.findViewById(R.id.card_name_label);
            cvvLabel = (TextView) view.findViewById(R.id.cvv_label);
            addressLabel = (TextView) view.findViewById(R.id.address_label);
            cityLabel = (TextView) view.findViewById(R.id.city_label);
            postalCodeLabel = (TextView) view.findViewById(R.id.postal_code_label);
            cvvToggle = (ImageView) view.findViewById(R.id.cvv_toggle);
            // A typeface that loadFonts left null gives these views the default font.
            this.dialogTitle.setTypeface(headingTypeface);
            scanCardText.setTypeface(bodyTypeface);
            cardNumberInput.setTypeface(bodyTypeface);
            cardNameInput.setTypeface(bodyTypeface);
            cvvInput.setTypeface(bodyTypeface);
            monthField.setTypeface(bodyTypeface);
            yearField.setTypeface(bodyTypeface);
            addressInput.setTypeface(bodyTypeface);
            cityInput.setTypeface(bodyTypeface);
            postalCodeInput.setTypeface(bodyTypeface);
            stateField.setTypeface(bodyTypeface);
            countryField.setTypeface(bodyTypeface);
            defaultCardLabel.setTypeface(bodyTypeface);
            cancelButton.setTypeface(headingTypeface);
            this.saveButton.setTypeface(headingTypeface);
            cardNumberError.setTypeface(bodyTypeface);
            cardNameError.setTypeface(bodyTypeface);
            cvvError.setTypeface(bodyTypeface);
            monthError.setTypeface(bodyTypeface);
            yearError.setTypeface(bodyTypeface);
            addressError.setTypeface(bodyTypeface);
            cityError.setTypeface(bodyTypeface);
            postalCodeError.setTypeface(bodyTypeface);
            stateError.setTypeface(bodyTypeface);
            countryError.setTypeface(bodyTypeface);
            // The header is as tall as the sheet's peek height, 100 header units.
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) dialogHeader.getLayoutParams();
            headerParams.height = headerHeight;
            dialogHeader.setLayoutParams(headerParams);
            RelativeLayout.LayoutParams scanRowParams = (RelativeLayout.LayoutParams) scanCardRow.getLayoutParams();
            // With hUnit 16 and vUnit 17: largeMargin 48, mediumMargin 32, smallTopMargin 34 and
            // topMargin 68 px.
            int largeMargin = hUnit * 3;
            int smallTopMargin = vUnit * 2;
            scanRowParams.setMargins(largeMargin, smallTopMargin, hUnit, 0);
            scanCardRow.setLayoutParams(scanRowParams);
            LinearLayout.LayoutParams cardNumberParams = (LinearLayout.LayoutParams) cardNumberContainer.getLayoutParams();
            int topMargin = vUnit * 4;
            cardNumberParams.setMargins(largeMargin, topMargin, largeMargin, vUnit);
            cardNumberContainer.setLayoutParams(cardNumberParams);
            LinearLayout.LayoutParams cvvLayoutParams = (LinearLayout.LayoutParams) cvvLayout.getLayoutParams();
            int mediumMargin = hUnit * 2;
            cvvLayoutParams.setMargins(mediumMargin, 0, largeMargin, 0);
            cvvLayout.setLayoutParams(cvvLayoutParams);
            LinearLayout.LayoutParams cardNameParams = (LinearLayout.LayoutParams) cardNameContainer.getLayoutParams();
            cardNameParams.setMargins(largeMargin, topMargin, largeMargin, vUnit);
            cardNameContainer.setLayoutParams(cardNameParams);
            LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) yearContainer.getLayoutParams();
            yearParams.setMargins(mediumMargin, vUnit, largeMargin, 0);
            yearContainer.setLayoutParams(yearParams);
            LinearLayout.LayoutParams monthParams = (LinearLayout.LayoutParams) monthContainer.getLayoutParams();
            monthParams.setMargins(largeMargin, smallTopMargin, largeMargin, vUnit);
            monthContainer.setLayoutParams(monthParams);
            LinearLayout.LayoutParams postalCodeParams = (LinearLayout.LayoutParams) postalCodeContainer.getLayoutParams();
            postalCodeParams.setMargins(mediumMargin, smallTopMargin, largeMargin, vUnit);
            postalCodeContainer.setLayoutParams(postalCodeParams);
            LinearLayout.LayoutParams cvvParams = (LinearLayout.LayoutParams) cvvContainer.getLayoutParams();
            // The CVV container keeps 25 horizontal units free on its right, 400 px at 1080 wide.
            cvvParams.setMargins(largeMargin, smallTopMargin, hUnit * 25, vUnit);
            cvvContainer.setLayoutParams(cvvParams);
            LinearLayout.LayoutParams addressParams = (LinearLayout.LayoutParams) addressContainer.getLayoutParams();
            addressParams.setMargins(largeMargin, smallTopMargin, largeMargin, vUnit);
            addressContainer.setLayoutParams(addressParams);
            LinearLayout.LayoutParams cityParams = (LinearLayout.LayoutParams) cityContainer.getLayoutParams();
            cityParams.setMargins(largeMargin, smallTopMargin, largeMargin, vUnit);
            cityContainer.setLayoutParams(cityParams);
            LinearLayout.LayoutParams stateParams = (LinearLayout.LayoutParams) stateSelector.getLayoutParams();
            stateParams.setMargins(largeMargin, smallTopMargin, largeMargin, vUnit);
            stateSelector.setLayoutParams(stateParams);
            LinearLayout.LayoutParams countryParams = (LinearLayout.LayoutParams) countrySelector.getLayoutParams();
            countryParams.setMargins(largeMargin, smallTopMargin, largeMargin, vUnit);
            countrySelector.setLayoutParams(countryParams);
            LinearLayout.LayoutParams defaultRowParams = (LinearLayout.LayoutParams) defaultCardRow.getLayoutParams();
            defaultRowParams.setMargins(0, smallTopMargin, 0, 0);
            defaultCardRow.setLayoutParams(defaultRowParams);
            RelativeLayout.LayoutParams defaultContentParams = (RelativeLayout.LayoutParams) defaultCardContent.getLayoutParams();
            defaultContentParams.setMargins(hUnit * 5, vUnit, mediumMargin, vUnit);
            defaultCardContent.setLayoutParams(defaultContentParams);
            RelativeLayout.LayoutParams scanIconParams = (RelativeLayout.LayoutParams) scanCardIcon.getLayoutParams();
            scanIconParams.setMargins(0, 0, hUnit, 0);
            scanIconParams.width = iconWidth;
            scanIconParams.height = iconHeight;
            scanCardIcon.setLayoutParams(scanIconParams);
            RelativeLayout.LayoutParams cardTypeParams = (RelativeLayout.LayoutParams) this.cardTypeImage.getLayoutParams();
            cardTypeParams.setMargins(0, smallTopMargin, 0, 0);
            // The card type image is twice the icon size, 128 px square at 1080 wide.
            cardTypeParams.width = iconWidth * 2;
            cardTypeParams.height = iconHeight * 2;
            this.cardTypeImage.setLayoutParams(cardTypeParams);
            RelativeLayout.LayoutParams monthArrowParams = (RelativeLayout.LayoutParams) monthArrow.getLayoutParams();
            // A bottom margin of minus one vertical unit lets each dropdown arrow reach below its
            // box.
            int negativeMargin = vUnit * -1;
            monthArrowParams.setMargins(0, 0, 0, negativeMargin);
            monthArrowParams.width = arrowIconWidth;
            monthArrowParams.height = arrowIconHeight;
            monthArrow.setLayoutParams(monthArrowParams);
            RelativeLayout.LayoutParams yearArrowParams = (RelativeLayout.LayoutParams) yearArrow.getLayoutParams();
            yearArrowParams.setMargins(0, 0, 0, negativeMargin);
            yearArrowParams.width = arrowIconWidth;
            yearArrowParams.height = arrowIconHeight;
            yearArrow.setLayoutParams(yearArrowParams);
            RelativeLayout.LayoutParams stateArrowParams = (RelativeLayout.LayoutParams) stateArrow.getLayoutParams();
            stateArrowParams.setMargins(0, 0, 0, negativeMargin);
            stateArrowParams.width = arrowIconWidth;
            stateArrowParams.height = arrowIconHeight;
            stateArrow.setLayoutParams(stateArrowParams);
            RelativeLayout.LayoutParams countryArrowParams = (RelativeLayout.LayoutParams) countryArrow.getLayoutParams();
            countryArrowParams.setMargins(0, 0, 0, negativeMargin);
            countryArrowParams.width = arrowIconWidth;
            countryArrowParams.height = arrowIconHeight;
            countryArrow.setLayoutParams(countryArrowParams);
            RelativeLayout.LayoutParams checkboxParams = (RelativeLayout.LayoutParams) defaultCardCheckbox.getLayoutParams();
            checkboxParams.setMargins(largeMargin, 0, hUnit, 0);
            checkboxParams.width = checkboxSize;
            checkboxParams.height = checkboxSize;
            defaultCardCheckbox.setLayoutParams(checkboxParams);
            RelativeLayout.LayoutParams scanTextParams = (RelativeLayout.LayoutParams) scanCardText.getLayoutParams();
            scanTextParams.setMargins(hUnit, 0, mediumMargin, 0);
            scanCardText.setLayoutParams(scanTextParams);
            LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            // Cancel and Save mirror each other: 6 units on the outer side, 3 on the inner side,
            // and both 7 vertical units tall (119 px at 1920 high).
            int buttonSideMargin = hUnit * 6;
            cancelParams.setMargins(buttonSideMargin, 0, largeMargin, smallTopMargin);
            int buttonHeight = cancelParams.height = vUnit * 7;
            cancelButton.setLayoutParams(cancelParams);
            LinearLayout.LayoutParams saveParams = (LinearLayout.LayoutParams) this.saveButton.getLayoutParams();
            saveParams.setMargins(largeMargin, 0, buttonSideMargin, smallTopMargin);
            saveParams.height = buttonHeight;
            this.saveButton.setLayoutParams(saveParams);
            // The resolved write gets the three input ids and the dialog view. It returns the
            // matching EditText array in the same order: name, number, CVV.
            int[] inputIds = getInputIds();
            EditText[] inputs;
            try {
                java.lang.Object[] os = new java.lang.Object[2];
                os[1] = view;
                os[0] = inputIds;
                inputs = (EditText[]) ((java.lang.Class) ClassResolver.resolve(45 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), TextUtils.indexOf("", "", 0) + 4))
                        .getMethod("write", intArrayType, View.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.inputFields = inputs;
            // The resolved read gets the month and year ids with the dialog view and returns their
            // TextView array.
            int[] expiryIds = getExpiryFieldIds();
            TextView[] expiryViews;
            try {
                java.lang.Object[] os = new java.lang.Object[2];
                os[1] = view;
                os[0] = expiryIds;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                expiryViews = (TextView[]) ((java.lang.Class) ClassResolver.resolve(46
                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        4 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("read", intArrayType, View.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            expiryFields = expiryViews;
            // Hands the activity, the three inputs, the dialog view and the card type image to a
            // resolved method.
            EditText[] currentInputs = this.inputFields;
            ImageView cardImage = this.cardTypeImage;
            try {
                java.lang.Object[] os = new java.lang.Object[4];
                os[3] = cardImage;
                os[2] = view;
                os[1] = currentInputs;
                os[0] = this;
                float minVolume = AudioTrack.getMinVolume();
                int classIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45;
                char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float minVolume1 = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(classIndex, classKey, 4 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, EditText[].class,
                        View.class, ImageView.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The resolved write sets up the dialog title with the add_card text. Edit mode
            // overwrites the visible title further down.
            TextView title = this.dialogTitle;
            String titleText = getResources().getString(R.string.add_card);
            try {
                java.lang.Object[] os = new java.lang.Object[4];
                os[3] = true;
                os[2] = "";
                os[1] = titleText;
                os[0] = title;
                ((java.lang.Class) ClassResolver.resolve(45 - TextUtils.indexOf("", ""),
                        (char) (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", "", 0) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The watcher is attached to freshly inflated views, so each view in a new dialog
            // carries it once.
            addLabelWatchers();
            // With no saved cards, the default-card row is hidden. Otherwise the checkbox starts
            // unchecked, whatever isDefaultCard holds.
            if (!noSavedCards) {
                defaultCardCheckbox.setBackgroundResource(R.drawable.checkbox_unchecked);
            } else {
                defaultCardRow.setVisibility(View.GONE);
            }
            // The layout's tag sets the starting state. A view with no tag gives "null", which the
            // click handler treats like an open eye, masking on the first click.
            cvvToggleState = String.valueOf(cvvToggle.getTag());
            cvvToggle.requestFocus();
            cvvToggle.setContentDescription("Hide CVV");
            cvvToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A masked CVV is shown as plain text and the tag moves to "eyeopened";
                    // otherwise it is masked again. The state string is re-read from the tag and
                    // the cursor goes to the end after the transformation change. The content
                    // description names what the next click will do.
                    if (SavedCardsActivity.this.cvvToggleState.equals("eyeclosed")) {
                        SavedCardsActivity.this.cvvToggle.setImageResource(R.drawable.ic_eye_open);
                        SavedCardsActivity.this.cvvToggle.setTag("eyeopened");
                        SavedCardsActivity.this.cvvInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        SavedCardsActivity activity = SavedCardsActivity.this;
                        activity.cvvToggleState = String.valueOf((java.lang.Object) activity.cvvToggle.getTag());
                        SavedCardsActivity.this.cvvInput.setSelection(SavedCardsActivity.this.cvvInput.length());
                        SavedCardsActivity.this.cvvToggle.setContentDescription("Show CVV");
                    } else {
                        SavedCardsActivity.this.cvvToggle.setImageResource(R.drawable.ic_eye_closed);
                        SavedCardsActivity.this.cvvToggle.setTag("eyeclosed");
                        SavedCardsActivity activity = SavedCardsActivity.this;
                        activity.cvvToggleState = String.valueOf((java.lang.Object) activity.cvvToggle.getTag());
                        SavedCardsActivity.this.cvvInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        SavedCardsActivity.this.cvvInput.setSelection(SavedCardsActivity.this.cvvInput.length());
                        SavedCardsActivity.this.cvvToggle.setContentDescription("Hide CVV");
                    }
                }
            });
            // Edit mode fills the cardholder name, billing address, state, country and expiry from
            // the stored card. Card number and CVV stay empty, so they must be typed again before
            // findEmptyFields lets Save through.
            if (position != -1) {
                cardNameInput.setText(savedCards.get(position).getCardholderName());
                addressInput.setText(savedCards.get(position).getBillingAddress().getStreet());
                cityInput.setText(savedCards.get(position).getBillingAddress().getCity());
                postalCodeInput.setText(savedCards.get(position).getBillingAddress().getPostalCode());
                // Stored state and country codes are turned back into display names. An unknown or
                // empty code gives null, which leaves the field blank.
                stateField.setText(findStateName(savedCards.get(position).getBillingAddress().getState()));
                countryField.setText(findCountryName(savedCards.get(position).getBillingAddress()
                        .getCountry()));
                // The stored month goes through String.valueOf and parseInt to an int. Month 3
                // becomes getMonthName(3), "March" in an English locale, and the year is shown as
                // its plain number.
                monthField.setText(getMonthName(Integer.parseInt(String.valueOf(savedCards.get(position).getExpiryMonth()))));
                yearField.setText(String.valueOf(savedCards.get(position).getExpiryYear()));
                this.dialogTitle.setText(getResources().getString(R.string.edit_card));
                this.saveButton.setText(getResources()
                        .getString(R.string.update));
                TextView button = this.saveButton;
                String buttonText = button.getText().toString();
                // Same reflective write as for the Cancel button, now with the Update label.
                try {
                    java.lang.Object[] os = new java.lang.Object[4];
                    os[3] = false;
                    os[2] = "button";
                    os[1] = buttonText;
                    os[0] = button;
                    ((java.lang.Class) ClassResolver.resolve(45 - Color.argb(0, 0, 0, 0),
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            Drawable.resolveOpacity(0, 0) + 4))
                            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Editing the current default card keeps it default: the flag is set and the
                // checkbox row hidden. editingDefaultCard keeps SaveCardTask from showing the
                // "default changed" alert.
                if (savedCards.get(position).isDefault()) {
                    isDefaultCard = true;
                    editingDefaultCard = true;
                    defaultCardRow.setVisibility(View.GONE);
                }
            } else {
                this.dialogTitle.setText(getResources().getString(R.string.add_card));
                this.saveButton.setText(getResources().getString(R.string.save));
                TextView button = this.saveButton;
                String buttonText = button.getText().toString();
                try {
                    java.lang.Object[] os = new java.lang.Object[4];
                    os[3] = false;
                    os[2] = "button";
                    os[1] = buttonText;
                    os[0] = button;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((java.lang.Class) ClassResolver.resolve(46 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                            KeyEvent.keyCodeFromString("") + 4))
                            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // isDefaultCard is true here after, for example, a launch from addCardLayout. The
                // checkbox row is then hidden because the choice is already made.
                if (isDefaultCard) {
                    defaultCardRow.setVisibility(View.GONE);
                }
            }
            // With setCancelable(false), back presses and outside taps don't close the sheet; the
            // Cancel button and a successful save do.
            cardDialog.setCancelable(false);
            cardDialog.show();
            // Cancel closes the sheet, clears both default-card flags and empties the error texts
            // listed, so the next dialog starts without those errors.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SavedCardsActivity.this.cardDialog.dismiss();
                    SavedCardsActivity.isDefaultCard = false;
                    SavedCardsActivity.this.editingDefaultCard = false;
                    SavedCardsActivity.this.cardNameError.setText("");
                    SavedCardsActivity.getCvvError(SavedCardsActivity.this).setText("");
                    SavedCardsActivity.this.cardNumberError.setText("");
                    SavedCardsActivity.this.yearError.setText("");
                    SavedCardsActivity.this.monthError.setText("");
                    SavedCardsActivity.this.cityError.setText("");
                    SavedCardsActivity.getCountryError(SavedCardsActivity.this).setText("");
                    SavedCardsActivity.getStateError(SavedCardsActivity.this).setText("");
                    SavedCardsActivity.this.addressError.setText("");
                }
            });
            // Month names come from the months array. A tap closes any other dropdown, opens the
            // Month popup and hides a visible month error.
            List months = Arrays.asList(getResources().getStringArray(R.array.months));
            monthSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SavedCardsActivity.dismissDropdown(SavedCardsActivity.this);
                    SavedCardsActivity activity = SavedCardsActivity.this;
                    activity.showDatePopup(activity.monthSelector, SavedCardsActivity.this.monthField, "Month",
                            months);
                    // The error is hidden as soon as the popup opens, before any choice is made.
                    if (SavedCardsActivity.this.monthError.getVisibility() == View.VISIBLE) {
                        SavedCardsActivity.this.monthError.setVisibility(View.GONE);
                    }
                }
            });
            // Year choices come from the years array and use the narrower Year popup.
            List years = Arrays.asList(getResources()
                    .getStringArray(R.array.years));
            yearSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SavedCardsActivity.dismissDropdown(SavedCardsActivity.this);
                    SavedCardsActivity activity = SavedCardsActivity.this;
                    activity.showDatePopup(activity.yearSelector,
                            SavedCardsActivity.getYearField(SavedCardsActivity.this), "Year",
                            years);
                    if (SavedCardsActivity.this.yearError.getVisibility() == View.VISIBLE) {
                        SavedCardsActivity.this.yearError.setVisibility(View.GONE);
                    }
                }
            });
            // Each entry of the states array is the id of a two-string array, code first and name
            // second. Codes and names go into two lists kept in the same order.
            TypedArray statesArray = getResources()
                    .obtainTypedArray(R.array.states);
            ArrayList stateNames = new ArrayList<>();
            ArrayList stateCodes = new ArrayList<>();
            List excludedTerritories = Arrays.asList(new String[]{"American Samoa", "Guam", "Northern Mariana Islands", "Puerto Rico",
                    "Virgin Islands", "Bajo Nuevo Banka", "Baker Island", "Howland Island", "Jarvis Island",
                    "Johnston Atoll", "Kingman Reef", "Midway Islands", "Navassa Island", "Palmyra Atoll",
                    "Serranilla Bank", "Wake Island", "Northwest Territories", "Nunavut", "Yukon"});
            // When exclude_territories is true, entries whose names appear in the list above are
            // dropped from both lists at the same index. A "Guam" entry loses its name and its
            // code together, so positions still pair each name with its code.
            boolean excludeTerritories = getResources().getBoolean(R.bool.exclude_territories);
            int length = statesArray.length();
            for (int index = 0; index < length; index++) {
                int resourceId = statesArray.getResourceId(index, 0);
                stateCodes.add(getResources().getStringArray(resourceId)[0]);
                stateNames.add(getResources().getStringArray(resourceId)[1]);
            }
            stateNames.size();
            stateCodes.size();
            ArrayList filteredNames = new ArrayList<>();
            ArrayList filteredCodes = new ArrayList<>();
            if (excludeTerritories) {
                for (int index = 0; index < stateNames.size(); index++) {
                    if (!excludedTerritories.contains(stateNames.get(index))) {
                        filteredNames.add(stateNames.get(index));
                        filteredCodes.add(stateCodes.get(index));
                    }
                }
                stateNames.clear();
                stateCodes.clear();
                stateNames.addAll(filteredNames);
                stateCodes.addAll(filteredCodes);
                stateNames.size();
                stateCodes.size();
            }
            // The TypedArray is released once every id has been read.
            statesArray.recycle();
            stateSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SavedCardsActivity.dismissDropdown(SavedCardsActivity.this);
                    SavedCardsActivity activity = SavedCardsActivity.this;
                    SavedCardsActivity.showLocationPopup(activity,
                            activity.stateSelector,
                            SavedCardsActivity.getStateField(SavedCardsActivity.this), "State",
                            stateNames, stateCodes);
                    if (SavedCardsActivity.getStateError(SavedCardsActivity.this).getVisibility() == View.VISIBLE) {
                        SavedCardsActivity.getStateError(SavedCardsActivity.this).setVisibility(View.GONE);
                    }
                }
            });
            // Countries are read the same way, code first and name second, but are never filtered.
            TypedArray countriesArray = getResources().obtainTypedArray(R.array.countries);
            ArrayList countryNames = new ArrayList<>();
            ArrayList countryCodes = new ArrayList<>();
            int countryCount = countriesArray.length();
            for (int index = 0; index < countryCount; index++) {
                int resourceId = countriesArray.getResourceId(index, 0);
                countryCodes.add(getResources().getStringArray(resourceId)[0]);
                countryNames.add(getResources().getStringArray(resourceId)[1]);
            }
            countriesArray.recycle();
            // Local reference to the activity, captured by several listeners below.
            SavedCardsActivity activity = this;
            countrySelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SavedCardsActivity.dismissDropdown(activity);
                    SavedCardsActivity target = activity;
                    SavedCardsActivity.showLocationPopup(target,
                            SavedCardsActivity.getCountrySelector(target),
                            SavedCardsActivity.getCountryField(activity),
                            "Country", countryNames, countryCodes);
                    if (SavedCardsActivity.getCountryError(activity)
                            .getVisibility() == View.VISIBLE) {
                        SavedCardsActivity.getCountryError(activity)
                                .setVisibility(View.GONE);
                    }
                }
            });
            // Each of these taps closes an open dropdown first. setOnClickListener replaces an
            // earlier listener, so the later registration on cardNumberInput is the one kept; both
            // do the same thing.
            cardNumberInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SavedCardsActivity.dismissDropdown(SavedCardsActivity.this);
                }
            });
            cardNameInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SavedCardsActivity.dismissDropdown(SavedCardsActivity.this);
                }
            });
            cvvInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SavedCardsActivity.dismissDropdown(SavedCardsActivity.this);
                }
            });
            addressInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SavedCardsActivity.dismissDropdown(activity);
                }
            });
            cardNumberInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SavedCardsActivity.dismissDropdown(SavedCardsActivity.this);
                }
            });
            cityInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SavedCardsActivity.dismissDropdown(SavedCardsActivity.this);
                }
            });
            postalCodeInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SavedCardsActivity.dismissDropdown(SavedCardsActivity.this);
                }
            });
            // Checks the form. When nothing is missing it builds the request objects and starts
            // SaveCardTask; otherwise it shows an error under each missing field.
            this.saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int cardNumberLength = SavedCardsActivity.getCardNumberInput(SavedCardsActivity.this)
                                .getText().toString().trim().length();
                        int cvvLength = SavedCardsActivity.this.cvvInput.getText().toString().trim().length();
                        // A number of 1 to 13 characters or a CVV of 1 or 2 gets a "too short"
                        // message. These checks only set text and don't stop the save below; an
                        // empty field is left to findEmptyFields.
                        if (cardNumberLength < 14 && cardNumberLength > 0) {
                            SavedCardsActivity.this.cardNumberError.setText("CardNumber Too short");
                            SavedCardsActivity.this.cardNumberError.setVisibility(View.VISIBLE);
                        }
                        if (cvvLength < 3 && cvvLength > 0) {
                            SavedCardsActivity.getCvvError(SavedCardsActivity.this)
                                    .setText("Too short");
                            SavedCardsActivity.getCvvError(SavedCardsActivity.this)
                                    .setVisibility(View.VISIBLE);
                        }
                        // fieldIds and fieldNames run in parallel: the name at each index is what
                        // findEmptyFields reports for the id at that index. The contains checks
                        // below match these names.
                        int[] fieldIds = {SavedCardsActivity.getCardNumberInput(SavedCardsActivity.this).getId(),
                                SavedCardsActivity.getCardNameInput(SavedCardsActivity.this).getId(),
                                SavedCardsActivity.this.cvvInput.getId(),
                                SavedCardsActivity.this.monthField.getId(),
                                SavedCardsActivity.getYearField(SavedCardsActivity.this).getId(),
                                SavedCardsActivity.this.addressInput.getId(), SavedCardsActivity.this.cityInput.getId(),
                                SavedCardsActivity.this.postalCodeInput.getId(),
                                SavedCardsActivity.getStateField(SavedCardsActivity.this)
                                .getId(),
                                SavedCardsActivity.getCountryField(SavedCardsActivity.this)
                                .getId()};
                        String[] fieldNames = {"CardNumber", "CardName", "CVV", "Month", "Year", "BillingAddress", "City",
                                "PostalCode", "State", "Country"};
                        // view here is the dialog's content view from showCardDialog, not the
                        // clicked button v. A form with an empty number and CVV yields
                        // "CardNumber\nCVV".
                        String missingFields = SavedCardsActivity.this.findEmptyFields(fieldIds, fieldNames, view);
                        // Add mode passes a null card, giving "save"; edit mode gives "update".
                        String action = card != null ? "update" : "save";
                        String monthText = SavedCardsActivity.this.monthField.getText().toString().trim();
                        String yearText = SavedCardsActivity.getYearField(SavedCardsActivity.this).getText()
                                .toString().trim();
                        Calendar monthCalendar;
                        try {
                            // The month text is parsed by a resolved method with pattern "MMM".
                            // Calendar field 2 is MONTH, which counts from 0, so January becomes
                            // 1. A null result leaves expiryMonth as it was.
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "MMM";
                            args[0] = monthText;
                            monthCalendar = (Calendar) ((java.lang.Class) ClassResolver.resolve(45 - TextUtils.indexOf("", "", 0),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4))
                                    .getMethod("IconCompatParcelizer", String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (monthCalendar != null) {
                            SavedCardsActivity.this.expiryMonth = monthCalendar.get(2) + 1;
                        }
                        Calendar yearCalendar;
                        try {
                            // The year text is parsed with "yyyy", and field 1 is Calendar.YEAR.
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "yyyy";
                            args[0] = yearText;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            yearCalendar = (Calendar) ((java.lang.Class) ClassResolver.resolve((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 45, (char) Color.argb(0, 0, 0, 0),
                                    4 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("IconCompatParcelizer", String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (yearCalendar != null) {
                            SavedCardsActivity.this.expiryYear = yearCalendar.get(1);
                        }
                        // An empty string from findEmptyFields means every listed field has text.
                        if (missingFields.equals("")) {
                            SavedCardsActivity.this.billingAddress = new BillingAddress();
                            SavedCardsActivity.this.billingAddress.setStreet(SavedCardsActivity.this.getAddress());
                            SavedCardsActivity.this.billingAddress.setCity(SavedCardsActivity.this.getCity());
                            // Country and state codes are looked up from the displayed names, so a
                            // name missing from the resource arrays gives null.
                            SavedCardsActivity.this.billingAddress.setCountry(SavedCardsActivity.this.findCountryCode());
                            SavedCardsActivity.this.billingAddress.setPostalCode(SavedCardsActivity.this.getPostalCode());
                            SavedCardsActivity.this.billingAddress.setState(SavedCardsActivity.getSelectedStateCode(SavedCardsActivity.this));
                            SavedCardsActivity.this.cardDetails = new CardDetails();
                            SavedCardsActivity.this.cardDetails.setCardholderName(SavedCardsActivity.this.getCardName());
                            SavedCardsActivity.this.cardDetails.setNumber(SavedCardsActivity.this.getCardNumber());
                            SavedCardsActivity.this.cardDetails.setCvv(SavedCardsActivity.this.getCvv());
                            // Expiry values are boxed as Long for CardDetails.
                            SavedCardsActivity.this.cardDetails.setExpiryMonth(Long.valueOf(SavedCardsActivity.this.expiryMonth));
                            SavedCardsActivity.this.cardDetails.setExpiryYear(Long.valueOf(SavedCardsActivity.this.expiryYear));
                            // deviceData stays null until onDeviceDataCollected has been called.
                            SavedCardsActivity.this.cardDetails.setDeviceData(SavedCardsActivity.this.deviceData);
                            SavedCardsActivity.this.savedCard = new SavedCard();
                            // An update needs the stored card's id and payment token. A new card
                            // leaves both unset on the empty SavedCard.
                            if (card != null) {
                                SavedCardsActivity.this.savedCard.setId(card.getId());
                                SavedCardsActivity.this.savedCard.setPaymentToken(card.getPaymentToken());
                            }
                            SavedCardsActivity activity = SavedCardsActivity.this;
                            // noSavedCards is passed as firstCard, along with the clicked view,
                            // the checkbox, the inputs and the expiry views.
                            activity.new SaveCardTask(activity.cardDetails, SavedCardsActivity.this.billingAddress,
                                    SavedCardsActivity.this.savedCard, action,
                                    SavedCardsActivity.this.autoSave, v, SavedCardsActivity.this.noSavedCards,
                                    SavedCardsActivity.this.defaultCardCheckbox,
                                    SavedCardsActivity.this.inputFields,
                                    SavedCardsActivity.this.expiryFields).execute(new Void[0]);
                        } else {
                            // Card number and CVV get replacement texts. The other error views
                            // become visible with whatever text they already hold.
                            if (missingFields.contains("CardNumber")) {
                                SavedCardsActivity.this.cardNumberError.setText(SavedCardsActivity.this.getResources()
                                        .getString(R.string.invalid_card_number));
                                SavedCardsActivity.this.cardNumberError.setVisibility(View.VISIBLE);
                            }
                            if (missingFields.contains("CardName")) {
                                SavedCardsActivity.this.cardNameError.setVisibility(View.VISIBLE);
                            }
                            if (missingFields.contains("CVV")) {
                                SavedCardsActivity.getCvvError(SavedCardsActivity.this)
                                        .setText("required");
                                SavedCardsActivity.getCvvError(SavedCardsActivity.this)
                                        .setVisibility(View.VISIBLE);
                            }
                            if (missingFields.contains("Month")) {
                                SavedCardsActivity.this.monthError.setVisibility(View.VISIBLE);
                            }
                            if (missingFields.contains("Year")) {
                                SavedCardsActivity.this.yearError.setVisibility(View.VISIBLE);
                            }
                            if (missingFields.contains("BillingAddress")) {
                                SavedCardsActivity.this.addressError.setVisibility(View.VISIBLE);
                            }
                            if (missingFields.contains("City")) {
                                SavedCardsActivity.this.cityError.setVisibility(View.VISIBLE);
                            }
                            if (missingFields.contains("PostalCode")) {
                                SavedCardsActivity.this.postalCodeError.setVisibility(View.VISIBLE);
                            }
                            if (missingFields.contains("State")) {
                                SavedCardsActivity.getStateError(SavedCardsActivity.this).setVisibility(View.VISIBLE);
                            }
                            if (missingFields.contains("Country")) {
                                SavedCardsActivity.getCountryError(SavedCardsActivity.this)
                                        .setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Touching a field hides its error. Returning false leaves the event unconsumed, so
            // the field still gets its focus and cursor handling.
            cardNumberInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    activity.cardNumberError.setVisibility(View.GONE);
                    return false;
                }
            });
            cardNameInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    SavedCardsActivity.this.cardNameError.setVisibility(View.GONE);
                    return false;
                }
            });
            cvvInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    SavedCardsActivity.getCvvError(SavedCardsActivity.this)
                            .setVisibility(View.GONE);
                    return false;
                }
            });
            addressInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    SavedCardsActivity.this.addressError.setVisibility(View.GONE);
                    return false;
                }
            });
            cityInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    SavedCardsActivity.this.cityError.setVisibility(View.GONE);
                    return false;
                }
            });
            postalCodeInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    activity.postalCodeError.setVisibility(View.GONE);
                    return false;
                }
            });
            monthField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    activity.monthError.setVisibility(View.GONE);
                    return false;
                }
            });
            yearField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    SavedCardsActivity.this.yearError.setVisibility(View.GONE);
                    return false;
                }
            });
            stateField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    SavedCardsActivity.getStateError(activity)
                            .setVisibility(View.GONE);
                    return false;
                }
            });
            countryField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    SavedCardsActivity.getCountryError(SavedCardsActivity.this).setVisibility(View.GONE);
                    return false;
                }
            });
            // The icon and the text both start the card scanner.
            scanCardIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SavedCardsActivity.startCardScan(SavedCardsActivity.this, view);
                }
            });
            scanCardText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SavedCardsActivity.startCardScan(SavedCardsActivity.this, view);
                }
            });
            // Toggles the static flag and swaps the checkbox image to match.
            defaultCardCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!SavedCardsActivity.isDefaultCard) {
                        SavedCardsActivity.isDefaultCard = true;
                        SavedCardsActivity.this.defaultCardCheckbox.setBackgroundResource(R.drawable.checkbox_checked);
                    } else {
                        SavedCardsActivity.isDefaultCard = false;
                        SavedCardsActivity.this.defaultCardCheckbox.setBackgroundResource(R.drawable.checkbox_unchecked);
                    }
                }
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing when no popup has been created yet or the last one is already closed.
     */
    private void dismissDropdown() {
        PopupWindow dropdownPopup = this.dropdownPopup;
        if (dropdownPopup != null && dropdownPopup.isShowing()) {
            this.dropdownPopup.dismiss();
        }
    }

    /**
     * The watcher goes on the floating labels of the typed fields rather than the inputs, and on
     * the four selection fields. updateFieldLabels therefore runs when any of these views' text
     * changes.
     */
    private void addLabelWatchers() {
        cardNumberLabel.addTextChangedListener(fieldWatcher);
        cardNameLabel.addTextChangedListener(fieldWatcher);
        cvvLabel.addTextChangedListener(fieldWatcher);
        addressLabel.addTextChangedListener(fieldWatcher);
        cityLabel.addTextChangedListener(fieldWatcher);
        postalCodeLabel.addTextChangedListener(fieldWatcher);
        monthField.addTextChangedListener(fieldWatcher);
        yearField.addTextChangedListener(fieldWatcher);
        stateField.addTextChangedListener(fieldWatcher);
        countryField.addTextChangedListener(fieldWatcher);
    }

    /**
     * On API 25 and below, shows each floating label only while its input has text. For each
     * selection field with a value, it calls a reflective write with "Selected ", the field's
     * label string and the chosen value. Newer versions skip all of this.
     */
    private void updateFieldLabels() {
        try {
            if (Build.VERSION.SDK_INT <= 25) {
                if (!cardNumberInput.getText().toString().equals("")) {
                    cardNumberLabel.setVisibility(View.VISIBLE);
                } else {
                    cardNumberLabel.setVisibility(View.GONE);
                }
                if (!cardNameInput.getText().toString().equals("")) {
                    cardNameLabel.setVisibility(View.VISIBLE);
                } else {
                    cardNameLabel.setVisibility(View.GONE);
                }
                if (!cvvInput.getText().toString().equals("")) {
                    cvvLabel.setVisibility(View.VISIBLE);
                } else {
                    cvvLabel.setVisibility(View.GONE);
                }
                if (!addressInput.getText().toString().equals("")) {
                    addressLabel.setVisibility(View.VISIBLE);
                } else {
                    addressLabel.setVisibility(View.GONE);
                }
                if (!cityInput.getText().toString().equals("")) {
                    cityLabel.setVisibility(View.VISIBLE);
                } else {
                    cityLabel.setVisibility(View.GONE);
                }
                if (!postalCodeInput.getText().toString().equals("")) {
                    postalCodeLabel.setVisibility(View.VISIBLE);
                } else {
                    postalCodeLabel.setVisibility(View.GONE);
                }
                if (!this.monthField.getText().toString().equals("")) {
                    TextView monthField = this.monthField;
                    String description = "Selected " + getResources().getString(R.string.month_label)
                            + " " + this.monthField.getText().toString();
                    try {
                        java.lang.Object[] os = new java.lang.Object[4];
                        os[3] = false;
                        os[2] = "";
                        os[1] = description;
                        os[0] = monthField;
                        int classIndex = 44 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassResolver.resolve(classIndex, classKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (!this.yearField.getText().toString().equals("")) {
                    TextView yearField = this.yearField;
                    String description = "Selected " + getResources().getString(R.string.year_label) + " "
                            + this.yearField.getText().toString();
                    try {
                        java.lang.Object[] os = new java.lang.Object[4];
                        os[3] = false;
                        os[2] = "";
                        os[1] = description;
                        os[0] = yearField;
                        ((java.lang.Class) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L) + 45,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                4 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (!this.stateField.getText().toString().equals("")) {
                    TextView stateField = this.stateField;
                    String description = "Selected " + getResources().getString(R.string.state_label) + " "
                            + this.stateField.getText().toString();
                    try {
                        java.lang.Object[] os = new java.lang.Object[4];
                        os[3] = false;
                        os[2] = "";
                        os[1] = description;
                        os[0] = stateField;
                        ((java.lang.Class) ClassResolver.resolve(44 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), TextUtils.getOffsetAfter("", 0) + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (!this.countryField.getText().toString().equals("")) {
                    TextView countryField = this.countryField;
                    String description = "Selected " + getResources().getString(R.string.country_label)
                            + " " + this.countryField.getText().toString();
                    try {
                        java.lang.Object[] os = new java.lang.Object[4];
                        os[3] = false;
                        os[2] = "";
                        os[1] = description;
                        os[0] = countryField;
                        int classIndex = 44 - TextUtils.indexOf("", '0', 0, 0);
                        char classKey = (char) View.combineMeasuredStates(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Trimmed-text getters used when building the request, so surrounding spaces never reach
     * CardDetails or BillingAddress.
     */
    public String getStateText() {
        return stateField.getText().toString().trim();
    }

    public String getCountryText() {
        return countryField.getText().toString().trim();
    }

    public String getAddress() {
        return addressInput.getText().toString().trim();
    }

    public String getCity() {
        return cityInput.getText().toString().trim();
    }

    public String getPostalCode() {
        return postalCodeInput.getText().toString().trim();
    }

    private String getCardName() {
        return cardNameInput.getText().toString().trim();
    }

    private String getCardNumber() {
        return cardNumberInput.getText().toString().trim();
    }

    private String getCvv() {
        return cvvInput.getText().toString().trim();
    }

    /**
     * This order fixes the order of inputFields: name, number, CVV.
     */
    private int[] getInputIds() {
        return new int[]{R.id.card_name_input, R.id.card_number_input,
                R.id.cvv_input};
    }

    private int[] getExpiryFieldIds() {
        return new int[]{R.id.month_field, R.id.year_field};
    }

    /**
     * Starts the card.io scanner, requiring expiry and CVV but not postal code or cardholder name.
     * Request code 200 ties the result to onActivityResult.
     */
    private void startCardScan(View view) {
        startActivityForResult(new Intent(this, io.card.payment.CardIOActivity.class)
                .putExtra("io.card.payment.requireExpiry", true).putExtra("io.card.payment.requireCVV", true)
                .putExtra("io.card.payment.requirePostalCode", false)
                .putExtra("io.card.payment.requireCardholderName", false), 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result with code 200 is handled, but fields are filled only when the intent
        // carries a scanResult extra. A cancelled scan leaves the form as it was.
        if (requestCode == 200) {
            cardScanned = true;
            if (intent != null && intent.hasExtra("io.card.payment.scanResult")) {
                io.card.payment.CreditCard scanResult = (io.card.payment.CreditCard) intent.getParcelableExtra("io.card.payment.scanResult");
                removeSpaces(scanResult.getFormattedCardNumber());
                scanResult.isExpiryValid();
                // Spaces are stripped from the formatted number, and confirmed starts false.
                fillScannedCard(new SavedCardsActivity.ScannedCard(removeSpaces(scanResult.getFormattedCardNumber()),
                        scanResult.expiryYear, scanResult.expiryMonth, scanResult.cvv,
                        scanResult.postalCode, false));
            }
        }
    }

    /**
     * Drops only the space character: "4111 1111 1111 1111" becomes "4111111111111111". Other
     * whitespace is kept.
     */
    private String removeSpaces(String s) {
        String result = "";
        for (int i = 0; i < s.length(); i++) {
            char charAt = s.charAt(i);
            if (charAt != ' ') {
                result = result + charAt;
            }
        }
        return result;
    }

    /**
     * Copies each scanned value into the open dialog only when present, so an empty scan value
     * never clears what was typed.
     */
    private void fillScannedCard(SavedCardsActivity.ScannedCard card) {
        if (!TextUtils.isEmpty(card.getCardNumber())) {
            this.cardNumberInput.setText(card.getCardNumber());
        }
        EditText cardNumberInput = this.cardNumberInput;
        // The cursor moves to the end of the number field whether or not its text changed.
        cardNumberInput.setSelection(cardNumberInput.getText().length());
        if (!TextUtils.isEmpty(card.getCvv())) {
            cvvInput.setText(card.getCvv());
        }
        if (!TextUtils.isEmpty(card.getPostalCode())) {
            postalCodeInput.setText(card.getPostalCode());
        }
        // Expiry is applied only when both month and year are positive. Month 4 shows as
        // getMonthName(4), and year 2027 as "2027", since %02d pads only values below 10.
        if (card.getExpiryMonth() > 0 && card.getExpiryYear() > 0) {
            scannedExpiryYear = card.getExpiryYear();
            scannedExpiryMonth = card.getExpiryMonth();
            monthField.setText(getMonthName(Integer.parseInt(String.valueOf(card.getExpiryMonth()))));
            yearField.setText(String.format("%02d", Integer.valueOf(card.getExpiryYear())));
        }
    }

    /**
     * Stores the device data that the next Save puts into CardDetails.
     */
    @Override
    public void onDeviceDataCollected(String deviceData) {
        this.deviceData = deviceData;
    }

    /**
     * Compares the country field's trimmed text, ignoring case, with each entry's name at index 1
     * and returns the code at index 0. Returns null when nothing matches, for example an empty
     * field.
     */
    private String findCountryCode() {
        String s = getCountryText();
        TypedArray array = getResources().obtainTypedArray(R.array.countries);
        for (int i = 0; i < array.length(); i++) {
            if (s.equalsIgnoreCase(getResources().getStringArray(array.getResourceId(i, 0))[1])) {
                return getResources().getStringArray(array.getResourceId(i, 0))[0];
            }
        }
        array.recycle();
        return null;
    }

    /**
     * Reverse of findCountryCode: code in, name out. Null or empty input returns null without
     * reading resources.
     */
    private String findCountryName(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        TypedArray array = getResources().obtainTypedArray(R.array.countries);
        for (int i = 0; i < array.length(); i++) {
            if (s.equalsIgnoreCase(getResources().getStringArray(array.getResourceId(i, 0))[0])) {
                return getResources().getStringArray(array.getResourceId(i, 0))[1];
            }
        }
        array.recycle();
        return null;
    }

    /**
     * Same lookup for states over the full states array, including territories hidden from the
     * popup.
     */
    private String findStateCode() {
        String s = getStateText();
        TypedArray array = getResources()
                .obtainTypedArray(R.array.states);
        for (int i = 0; i < array.length(); i++) {
            if (s.equalsIgnoreCase(getResources().getStringArray(array.getResourceId(i, 0))[1])) {
                return getResources().getStringArray(array.getResourceId(i, 0))[0];
            }
        }
        array.recycle();
        return null;
    }

    /**
     * Reverse of findStateCode: returns the state name for a stored code, or null.
     */
    private String findStateName(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        TypedArray array = getResources()
                .obtainTypedArray(R.array.states);
        for (int i = 0; i < array.length(); i++) {
            if (s.equalsIgnoreCase(getResources().getStringArray(array.getResourceId(i, 0))[0])) {
                return getResources().getStringArray(array.getResourceId(i, 0))[1];
            }
        }
        array.recycle();
        return null;
    }

    /**
     * Shows a message in the given error view, made visible, upper-case and 10 sp. The returned
     * value is always null.
     */
    public static String showFieldError(Activity activity, String field, String message, TextView view) {
        view.setVisibility(View.VISIBLE);
        view.setText("");
        view.setAllCaps(true);
        view.setText(message);
        view.setTextSize(10.0F);
        return null;
    }

    /**
     * Opens a dropdown list under anchor for State or Country. The chosen name goes into
     * targetView, and its code, position and selected flag go into the fields for that type.
     */
    private void showLocationPopup(View anchor,
            TextView targetView, String type, List<String> displayItems,
            List<String> codes) {
        // Each call builds a new PopupWindow and stores it in dropdownPopup, which is what
        // dismissDropdown closes.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_list_layout, null);
        // widthUnit is 0.85% of screenWidth, so 49 units is about 42% of it: a width of 1080
        // gives 9 and a 441 px popup. State lists get a fixed height of 40 height units; other
        // lists use -2, WRAP_CONTENT.
        int widthUnit = (int) (screenWidth * 0.0085);
        int heightUnit = (int) (screenHeight * 0.0089);
        if (type.equalsIgnoreCase("State")) {
            dropdownPopup = new PopupWindow(popupView, widthUnit * 49, heightUnit * 40);
        } else {
            dropdownPopup = new PopupWindow(popupView, widthUnit * 49, -2);
        }
        ListView listView = (ListView) popupView.findViewById(R.id.popup_list);
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.popup_list_item, displayItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View itemView = super.getView(position, convertView, parent);
                if (itemView instanceof TextView) {
                    ((TextView) itemView).setTypeface(bodyTypeface);
                }
                return itemView;
            }
        });
        // Scrolls the list to the position last chosen for this type.
        if (type.equalsIgnoreCase("State")) {
            listView.setSelection(stateOrMonthPosition);
        }
        if (type.equalsIgnoreCase("Country")) {
            listView.setSelection(countryOrYearPosition);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                SavedCardsActivity.this.dropdownPopup.dismiss();
                // The code is found by indexOf the chosen name, so with duplicate names the first
                // entry's code is used.
                String s = (String) displayItems.get(position);
                int indexOf = displayItems.indexOf(s);
                String code = (String) codes.get(indexOf);
                // The selected_text colour marks the field as holding a picked value.
                targetView.setText(s);
                targetView.setTextColor(SavedCardsActivity.this.getResources()
                        .getColor(R.color.selected_text));
                if (type.equalsIgnoreCase("State")) {
                    SavedCardsActivity activity = SavedCardsActivity.this;
                    activity.selectedStateCode = code;
                    activity.stateOrMonthPosition = position;
                    activity.stateNotSelected = false;
                }
                if (type.equalsIgnoreCase("Country")) {
                    SavedCardsActivity activity = SavedCardsActivity.this;
                    activity.selectedCountryCode = code;
                    activity.countryOrYearPosition = position;
                    activity.countryNotSelected = false;
                }
            }
        });
        // A background drawable is needed for outside touches to dismiss the
        // popup on older platforms.
        dropdownPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dropdownPopup.setOutsideTouchable(true);
        dropdownPopup.showAsDropDown(anchor);
    }

    /**
     * Month and Year counterpart of showLocationPopup. Both lists are 40 height units tall (680 px
     * at 1920 high), and only the position and not-selected flag are stored, with no code.
     */
    private void showDatePopup(View anchor, TextView targetView, String type, List<String> items) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_list_layout, null);
        // widthUnit is 1.24% of screenWidth. A width of 1080 gives 13, so the Month popup is 637
        // px wide and the Year popup 260 px.
        int widthUnit = (int) (screenWidth * 0.0124);
        int heightUnit = (int) (screenHeight * 0.0089);
        if (type.equalsIgnoreCase("Month")) {
            dropdownPopup = new PopupWindow(popupView, widthUnit * 49, heightUnit * 40);
        } else {
            dropdownPopup = new PopupWindow(popupView, widthUnit * 20, heightUnit * 40);
        }
        ListView listView = (ListView) popupView.findViewById(R.id.popup_list);
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.popup_list_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View itemView = super.getView(position, convertView, parent);
                if (itemView instanceof TextView) {
                    ((TextView) itemView).setTypeface(bodyTypeface);
                }
                return itemView;
            }
        });
        if (type.equalsIgnoreCase("Month")) {
            listView.setSelection(stateOrMonthPosition);
        }
        if (type.equalsIgnoreCase("Year")) {
            listView.setSelection(countryOrYearPosition);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                SavedCardsActivity.this.dropdownPopup.dismiss();
                String s = (String) items.get(position);
                items.indexOf(s);
                targetView.setText(s);
                targetView.setTextColor(SavedCardsActivity.this.getResources()
                        .getColor(R.color.selected_text));
                if (type.equalsIgnoreCase("Month")) {
                    SavedCardsActivity activity = SavedCardsActivity.this;
                    activity.stateOrMonthPosition = position;
                    activity.monthNotSelected = false;
                }
                if (type.equalsIgnoreCase("Year")) {
                    SavedCardsActivity activity = SavedCardsActivity.this;
                    activity.countryOrYearPosition = position;
                    activity.yearNotSelected = false;
                }
            }
        });
        dropdownPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dropdownPopup.setOutsideTouchable(true);
        dropdownPopup.showAsDropDown(anchor);
    }

    /**
     * Returns the names of the fields, looked up by id in view, whose trimmed text is empty,
     * joined with "\n" in the order given. Returns "" when every field has text. An id not found
     * in view is skipped, since null matches neither instanceof.
     */
    public String findEmptyFields(int[] is, String[] ss, View view) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < is.length; i++) {
            View field = view.findViewById(is[i]);
            if (field instanceof EditText) {
                if (((EditText) field).getText().toString().trim().equals("")) {
                    if (builder.toString().equals("")) {
                        builder.append(ss[i]);
                    } else {
                        builder.append("\n");
                        builder.append(ss[i]);
                    }
                }
            } else if (field instanceof TextView && ((TextView) field).getText().toString().trim().equals("")) {
                if (builder.toString().equals("")) {
                    builder.append(ss[i]);
                } else {
                    builder.append("\n");
                    builder.append(ss[i]);
                }
            }
        }
        return builder.toString();
    }

    /**
     * i counts from 1, so 1 gives January in the default locale. getMonths returns 13 entries with
     * an empty last one, so 13 gives "" and 0 throws ArrayIndexOutOfBoundsException.
     */
    public String getMonthName(int i) {
        return new DateFormatSymbols().getMonths()[i - 1];
    }

    // Decodes a string from STRING_DATA
    private static String decodeString(int i, short s, byte b) {
        // The output is 26 - 8i bytes long. The first byte is 99 - 2s; each later byte subtracts
        // the next data byte, read from index b + 5 onward, and 7 more. new String(bytes, 0) turns
        // each byte into a char with a zero high byte.
        int length = 26 - i * 8;
        byte[] data = SavedCardsActivity.STRING_DATA;
        int index = b + 4;
        int value = 99 - s * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            value = index + -last - 7;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            index++;
            byte delta = data[index];
            position++;
            value = value + -delta - 7;
        }
    }

    /**
     * Empty body: request results delivered through this listener have no effect on this screen.
     */
    @Override
    public void onRequestResult(String url, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {}

    /**
     * Runs a time-cached runtime check before the base context is attached. A mismatch throws, so
     * attachment and everything after it stop.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastRuntimeCheck = RuntimeCheck.savedCardsActivityCheckTime;
        IntegrityResult runtimeResult;
        // Reuses a result stored within the last 2010 ms; -1 means no check has run yet.
        if (lastRuntimeCheck != -1L && lastRuntimeCheck + 2010L >= android.os.SystemClock.elapsedRealtime()) {
            runtimeResult = RuntimeCheck.savedCardsActivityResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // With no application context, the context is attached without a check and nothing is
            // cached.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            runtimeResult = RuntimeCheck.run(applicationContext, hashCode(), 32, new CheckConfig(745953540));
            RuntimeCheck.savedCardsActivityResult = runtimeResult;
            RuntimeCheck.savedCardsActivityCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = runtimeResult.getExpected();
        int actual = runtimeResult.getActual();
        if (actual != expected) {
            new IntegrityViolation(actual, expected, ViolationType.RUNTIME);
            // (actual - 1) * actual is even, so the divisor is 0 and ArithmeticException is thrown
            // before Toast.makeText runs.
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

    /**
     * Type erasure makes the cast a no-op, so any Throwable, checked ones included, is thrown
     * unchanged without a throws clause. The return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Submits one add or update on a background thread while a loader shows. On success it closes
     * the dialog and reloads the list; on failure it shows errors under the fields or an alert.
     */
    class SaveCardTask extends AsyncTask<Void, Void, java.lang.Object> {
        JSONObject response;
        final SavedCardsActivity activity;
        boolean autoSave = false;
        View sourceView;
        boolean firstCard;
        EditText[] inputFields;
        TextView[] expiryFields;
        ImageView checkboxView;
        BillingAddress billingAddress;
        CardDetails cardDetails;
        String action;
        SavedCard savedCard;

        @Override
        protected java.lang.Object doInBackground(Void... os) {
            return performSave(os);
        }

        /**
         * Everything the request needs is captured here. Each Save click creates new CardDetails,
         * BillingAddress and SavedCard objects, so a later click doesn't change the objects a
         * running task holds.
         */
        public SaveCardTask(CardDetails cardDetails, BillingAddress billingAddress, SavedCard savedCard, String action,
                boolean autoSave, View view, boolean firstCard, ImageView checkboxView, EditText[] inputFields,
                TextView[] expiryFields) {
            activity = SavedCardsActivity.this;
            this.autoSave = autoSave;
            sourceView = view;
            this.firstCard = firstCard;
            this.inputFields = inputFields;
            this.expiryFields = expiryFields;
            this.checkboxView = checkboxView;
            this.billingAddress = billingAddress;
            this.cardDetails = cardDetails;
            this.action = action;
            this.savedCard = savedCard;
        }

        /**
         * A resolved method decides whether to go on. On false, a second resolved method gets the
         * activity and the task cancels itself. doInBackground still runs, which is why
         * performSave checks isCancelled, and onCancelled runs instead of onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                SavedCardsActivity target = activity;
                boolean booleanValue;
                try {
                    java.lang.Object[] os = {target};
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    booleanValue = (Boolean) ((java.lang.Class) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1
                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 44,
                            (char) ExpandableListView.getPackedPositionType(0L), 3 - TextUtils.indexOf("", '0', 0)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!booleanValue) {
                    SavedCardsActivity owner = activity;
                    try {
                        java.lang.Object[] os = {owner};
                        int classIndex = 45 - Drawable.resolveOpacity(0, 0);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(classIndex,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1), Drawable.resolveOpacity(0, 0) + 4))
                                .getMethod("ComponentActivity$3", Context.class).invoke(null, os);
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
                // The shared custom dialog is used when both loader flags are true. Otherwise a
                // resolved method builds a ProgressDialog from please_wait, used as both title and
                // message, and this task; it cannot be cancelled or dismissed by an outside touch.
                if (activity.customLoaderEnabled && activity.useCustomLoader) {
                    activity.loadingDialog.show();
                } else {
                    SavedCardsActivity owner = activity;
                    int titleRes = R.string.please_wait;
                    int messageRes = R.string.please_wait;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] os = new java.lang.Object[4];
                        os[3] = this;
                        os[2] = messageRes;
                        os[1] = titleRes;
                        os[0] = owner;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 45,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                4 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Kept on the activity so onCancelled and onPostExecute can close it.
                    owner.progressDialog = dialog;
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Closes whichever loader this task would have used.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (activity.customLoaderEnabled && activity.useCustomLoader) {
                activity.loadingDialog.dismiss();
            } else if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
            }
        }

        protected java.lang.Object performSave(Void... vs) {
            try {
                // Java allows a catch for a checked exception only when the try block can throw
                // it. These never-taken throws make the catches below legal.
                if (false) {
                    throw (ApiException) null;
                }
                if (false) {
                    throw (ValidationException) null;
                }
                // A cancelled task or an empty action sends nothing and returns the initial null
                // response.
                if (!isCancelled() && this.action != null && this.action.length() > 0) {
                    String action = this.action;
                    if (action.equalsIgnoreCase("save")) {
                        // submitCard's two Boolean arguments for save: default chosen and enabled
                        // sends true, true; default chosen but not enabled sends false, true; not
                        // default sends false, false. Save passes empty strings for id and token.
                        if (SavedCardsActivity.isDefaultCard) {
                            if (activity.defaultCardEnabled) {
                                response = ((CardApi) ((java.lang.Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 45, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getField("setHideOnContentScrollEnabled").get(null))
                                        .submitCard(activity, this.action, "", "",
                                        cardDetails, billingAddress,
                                        Boolean.valueOf(true), Boolean.valueOf(true), "");
                            } else {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                response = ((CardApi) ((java.lang.Class) ClassResolver.resolve((complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 45,
                                        (char) (KeyEvent.getMaxKeyCode() >> 16),
                                        4 - ExpandableListView.getPackedPositionGroup(0L)))
                                        .getField("setHideOnContentScrollEnabled").get(null))
                                        .submitCard(activity, this.action, "", "",
                                        cardDetails, billingAddress,
                                        Boolean.valueOf(false), Boolean.valueOf(true), "");
                            }
                        } else {
                            response = ((CardApi) ((java.lang.Class) ClassResolver.resolve(Drawable.resolveOpacity(0,
                                    0) + 45, (char) Color.argb(0, 0, 0, 0),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 4))
                                    .getField("setHideOnContentScrollEnabled").get(null))
                                    .submitCard(activity, this.action, "", "",
                                    cardDetails, billingAddress,
                                    Boolean.valueOf(false), Boolean.valueOf(false), "");
                        }
                    } else if (action.equalsIgnoreCase("update")) {
                        // Update passes the stored id and payment token. A default card sends
                        // true, true whether or not defaultCardEnabled is set, and a non-default
                        // card sends false, false.
                        if (SavedCardsActivity.isDefaultCard) {
                            if (activity.defaultCardEnabled) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 45;
                                char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                response = ((CardApi) ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3))
                                        .getField("setHideOnContentScrollEnabled").get(null))
                                        .submitCard(activity, this.action,
                                        savedCard.getId(),
                                        savedCard.getPaymentToken(),
                                        cardDetails, billingAddress,
                                        Boolean.valueOf(true), Boolean.valueOf(true), "");
                            } else {
                                int classIndex = 45 - Gravity.getAbsoluteGravity(0, 0);
                                char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                response = ((CardApi) ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3))
                                        .getField("setHideOnContentScrollEnabled").get(null))
                                        .submitCard(activity, this.action,
                                        savedCard.getId(),
                                        savedCard.getPaymentToken(),
                                        cardDetails, billingAddress,
                                        Boolean.valueOf(true), Boolean.valueOf(true), "");
                            }
                        } else {
                            response = ((CardApi) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 45, (char) Color.red(0),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4))
                                    .getField("setHideOnContentScrollEnabled").get(null))
                                    .submitCard(activity, this.action,
                                    savedCard.getId(),
                                    savedCard.getPaymentToken(),
                                    cardDetails, billingAddress,
                                    Boolean.valueOf(false), Boolean.valueOf(false), "");
                        }
                    }
                }
            } catch (ApiException exception) {
                // Exceptions are returned as the result rather than thrown, so onPostExecute can
                // show them on the main thread. These two are also printed.
                exception.printStackTrace();
                return exception;
            } catch (ValidationException exception) {
                exception.printStackTrace();
                return exception;
            } catch (Exception e) {
                return e;
            }
            return response;
        }

        /**
         * Sorts the result. A ValidationException shows per-field errors and keeps the dialog
         * open. NumberFormatException and other exceptions show an alert, and any other non-null
         * result counts as success.
         */
        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {
                super.onPostExecute(result);
                boolean validationFailed = result instanceof ValidationException;
                Boolean showAlert = true;
                if (validationFailed) {
                    if (activity.customLoaderEnabled && activity.useCustomLoader) {
                        activity.loadingDialog.dismiss();
                    } else if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    }
                    // Each error key may be a path: only its last segment is matched, so a key
                    // ending in "/cardNumber" counts as "cardNumber". Only the first code of each
                    // field is used.
                    Map<String, List<String>> errors = ((ValidationException) result).getErrors();
                    String message = "";
                    for (String field : errors.keySet()) {
                        // A field with an empty code list is skipped.
                        List<String> codes = errors.get(field);
                        if (codes.size() >= 1) {
                            // "cardNumber".split("/") gives one element. The length check covers a
                            // key like "/", which splits to an empty array and is then kept as it
                            // is.
                            String[] parts = field.split("/");
                            if (parts.length != 0) {
                                field = parts[parts.length - 1];
                            }
                            String code = codes.get(0);
                            // message is declared outside the loop, so a code matching none of
                            // these keeps the text from an earlier field, or "" for the first.
                            if (code.equalsIgnoreCase("too_low")) {
                                message = " is too low.";
                            } else if (code.equalsIgnoreCase("too_high")) {
                                message = " is too high";
                            } else if (code.equalsIgnoreCase("null_field")) {
                                message = " cannot be empty";
                            } else if (code.equalsIgnoreCase("too_short")) {
                                message = " is too short";
                            } else if (code.equalsIgnoreCase("too_long")) {
                                message = " is too long";
                            } else if (code.equalsIgnoreCase("invalid_date") || code.equalsIgnoreCase("invalid_zip_format")
                                    || code.equalsIgnoreCase("invalid_zip_state_combo")) {
                                message = " is invalid";
                            }
                            // Name, number, year and month errors show the readable message. CVV,
                            // state, country and postal code show the raw code. Any other field
                            // goes to an alert as the field name, a space and the code.
                            switch (field) {
                                case "cardholderName":
                                    {
                                        SavedCardsActivity target = activity;
                                        SavedCardsActivity.showFieldError(target, field, message,
                                                target.cardNameError);
                                        continue;
                                    }
                                case "cardNumber":
                                    {
                                        SavedCardsActivity target = activity;
                                        SavedCardsActivity.showFieldError(target, field, message,
                                                target.cardNumberError);
                                        continue;
                                    }
                                case "expirationYear":
                                    {
                                        SavedCardsActivity target = activity;
                                        SavedCardsActivity.showFieldError(target, field, message,
                                                target.yearError);
                                        continue;
                                    }
                                case "expirationMonth":
                                    {
                                        SavedCardsActivity target = activity;
                                        SavedCardsActivity.showFieldError(target, field, message,
                                                target.monthError);
                                        continue;
                                    }
                                case "cardSecurityCode":
                                    {
                                        SavedCardsActivity target = activity;
                                        SavedCardsActivity.showFieldError(target, field, code,
                                                SavedCardsActivity.getCvvError(target));
                                        continue;
                                    }
                                case "stateProvince":
                                    {
                                        SavedCardsActivity target = activity;
                                        SavedCardsActivity.showFieldError(target, field, code,
                                                SavedCardsActivity.getStateError(target));
                                        continue;
                                    }
                                case "country":
                                    {
                                        SavedCardsActivity target = activity;
                                        SavedCardsActivity.showFieldError(target, field, code,
                                                SavedCardsActivity.getCountryError(target));
                                        continue;
                                    }
                                case "postalCode":
                                    {
                                        SavedCardsActivity target = activity;
                                        SavedCardsActivity.showFieldError(target, field, code,
                                                target.postalCodeError);
                                        continue;
                                    }
                                default:
                                    {
                                        SavedCardsActivity target = activity;
                                        String text = field + " " + code;
                                        try {
                                            java.lang.Object[] os = new java.lang.Object[3];
                                            os[2] = showAlert;
                                            os[1] = text;
                                            os[0] = target;
                                            int classIndex = 45 - KeyEvent.getDeadChar(0, 0);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                                            ((java.lang.Class) ClassResolver.resolve(classIndex,
                                                    (char) (1 - (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1)),
                                                    (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)
                                                    + 3))
                                                    .getMethod("write", Activity.class, String.class, boolean.class)
                                                    .invoke(null, os);
                                            continue;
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
                    }
                    return;
                }
                // Other exceptions show their message in an alert before the loader is dismissed,
                // and the dialog stays open.
                if (result instanceof Exception && !(result instanceof NumberFormatException)) {
                    SavedCardsActivity target = activity;
                    String message = ((Exception) result).getMessage();
                    try {
                        java.lang.Object[] os = new java.lang.Object[3];
                        os[2] = showAlert;
                        os[1] = message;
                        os[0] = target;
                        ((java.lang.Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 45,
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 4 - Color.red(0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (activity.customLoaderEnabled && activity.useCustomLoader) {
                        activity.loadingDialog.dismiss();
                    } else if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    } else if (result instanceof Exception && activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    }
                    return;
                }
                // A NumberFormatException shows its message in an alert.
                if (result instanceof NumberFormatException) {
                    SavedCardsActivity target = activity;
                    String message = ((NumberFormatException) result).getMessage();
                    try {
                        java.lang.Object[] os = new java.lang.Object[3];
                        os[2] = showAlert;
                        os[1] = message;
                        os[0] = target;
                        float maxVolume = AudioTrack.getMaxVolume();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                3 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Success closes the sheet and the loader and alerts when a new default card was
                // chosen and the feature is on. It then resets both default flags and reloads the
                // list.
                if (result != null) {
                    activity.cardDialog.dismiss();
                    if (activity.customLoaderEnabled && activity.useCustomLoader) {
                        activity.loadingDialog.dismiss();
                    } else if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    }
                    // editingDefaultCard suppresses the alert when the card was already the
                    // default.
                    if (SavedCardsActivity.isDefaultCard
                            && !activity.editingDefaultCard
                            && activity.defaultCardEnabled) {
                        SavedCardsActivity target = activity;
                        SavedCardsActivity.SaveCardTask task = this;
                        AlertDialogFragment.show(target, "",
                                target.getResources().getString(R.string.default_card_changed),
                                "OK", AlertDialogFragment.ModelType.ALERT, new DialogActionListener() {
                            @Override
                            public void onDialogAction(int id, Dialog dialog, String text) {
                                if (id == R.id.confirm_button) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                    SavedCardsActivity.isDefaultCard = false;
                    SavedCardsActivity target = activity;
                    target.editingDefaultCard = false;
                    // The reload uses a new LoadCardsTask, whose result also refreshes
                    // noSavedCards for the next dialog.
                    target.new LoadCardsTask().execute(new Void[0]);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holds the values from one card scan, which fillScannedCard reads. confirmed is set but has
     * no getter.
     */
    public static class ScannedCard implements Serializable {
        String cardNumber;
        int expiryYear;
        int expiryMonth;
        String cvv;
        String postalCode;
        boolean confirmed;

        public ScannedCard() {}

        public ScannedCard(String cardNumber, int expiryYear, int expiryMonth, String cvv, String postalCode, boolean confirmed) {
            this.cardNumber = cardNumber;
            this.expiryYear = expiryYear;
            this.expiryMonth = expiryMonth;
            this.cvv = cvv;
            this.postalCode = postalCode;
            this.confirmed = confirmed;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public int getExpiryYear() {
            return expiryYear;
        }

        public int getExpiryMonth() {
            return expiryMonth;
        }

        public String getCvv() {
            return cvv;
        }

        public String getPostalCode() {
            return postalCode;
        }
    }

    /**
     * Fetches CardSettings in the background and copies isDefaultCardEnabled into
     * defaultCardEnabled on success.
     */
    class LoadSettingsTask extends AsyncTask<Void, Void, java.lang.Object> {
        @Override
        protected java.lang.Object doInBackground(Void... os) {
            return loadSettings(os);
        }

        private LoadSettingsTask() {}

        /**
         * Same gate as in SaveCardTask. When the resolved check returns false, an alert with the
         * no_internet string is shown and the task cancels itself.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                SavedCardsActivity activity = SavedCardsActivity.this;
                boolean booleanValue;
                try {
                    java.lang.Object[] os = {activity};
                    int classIndex = -16777171 - Color.rgb(0, 0, 0);
                    char classKey = (char) KeyEvent.getDeadChar(0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    booleanValue = (Boolean) ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                            4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!booleanValue) {
                    SavedCardsActivity owner = SavedCardsActivity.this;
                    String string = owner.getResources()
                            .getString(R.string.no_internet);
                    try {
                        java.lang.Object[] os = new java.lang.Object[3];
                        os[2] = true;
                        os[1] = string;
                        os[0] = owner;
                        ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 46,
                                (char) TextUtils.getTrimmedLength(""), TextUtils.indexOf("", '0', 0) + 5))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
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
                // This task keeps its ProgressDialog in the activity's progressDialog field, the
                // same field SaveCardTask uses.
                if (SavedCardsActivity.this.customLoaderEnabled && SavedCardsActivity.this.useCustomLoader) {
                    SavedCardsActivity.this.loadingDialog.show();
                } else {
                    SavedCardsActivity owner = SavedCardsActivity.this;
                    int titleRes = R.string.please_wait;
                    int messageRes = R.string.please_wait;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] os = new java.lang.Object[4];
                        os[3] = this;
                        os[2] = messageRes;
                        os[1] = titleRes;
                        os[0] = owner;
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(45 - KeyEvent.getDeadChar(0, 0),
                                (char) (MotionEvent.axisFromString("") + 1),
                                4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    owner.progressDialog = dialog;
                    SavedCardsActivity.this.progressDialog.setCanceledOnTouchOutside(false);
                    SavedCardsActivity.this.progressDialog.setCancelable(false);
                    SavedCardsActivity.this.progressDialog.show();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (SavedCardsActivity.this.customLoaderEnabled && SavedCardsActivity.this.useCustomLoader) {
                SavedCardsActivity.this.loadingDialog.dismiss();
            } else if (SavedCardsActivity.this.progressDialog != null) {
                SavedCardsActivity.this.progressDialog.dismiss();
                SavedCardsActivity.this.progressDialog = null;
            }
        }

        protected java.lang.Object loadSettings(Void... vs) {
            try {
                if (false) {
                    throw (ApiException) null;
                }
                // Stored on the activity directly. An ApiException is printed and returned, and
                // other exceptions are returned too.
                SavedCardsActivity.this.cardSettings = ((CardApi) ((java.lang.Class) ClassResolver.resolve(View.resolveSize(0,
                        0) + 45, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        4 - View.combineMeasuredStates(0, 0))).getField("setHideOnContentScrollEnabled").get(null))
                        .getCardSettings(SavedCardsActivity.this.getApplicationContext());
            } catch (ApiException exception) {
                exception.printStackTrace();
                return exception;
            } catch (Exception e) {
                return e;
            }
            return SavedCardsActivity.this.cardSettings;
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            super.onPostExecute(result);
            // Errors and success both close the loader. Only a non-null result that is not an
            // exception updates defaultCardEnabled.
            if (result instanceof ApiException) {
                if (SavedCardsActivity.this.customLoaderEnabled && SavedCardsActivity.this.useCustomLoader) {
                    SavedCardsActivity.this.loadingDialog.dismiss();
                } else if (SavedCardsActivity.this.progressDialog != null) {
                    SavedCardsActivity.this.progressDialog.dismiss();
                    SavedCardsActivity.this.progressDialog = null;
                }
                return;
            }
            if (result instanceof Exception) {
                if (SavedCardsActivity.this.customLoaderEnabled && SavedCardsActivity.this.useCustomLoader) {
                    SavedCardsActivity.this.loadingDialog.dismiss();
                } else if (SavedCardsActivity.this.progressDialog != null) {
                    SavedCardsActivity.this.progressDialog.dismiss();
                    SavedCardsActivity.this.progressDialog = null;
                }
                return;
            }
            if (result != null) {
                if (SavedCardsActivity.this.customLoaderEnabled && SavedCardsActivity.this.useCustomLoader) {
                    SavedCardsActivity.this.loadingDialog.dismiss();
                } else if (SavedCardsActivity.this.progressDialog != null) {
                    SavedCardsActivity.this.progressDialog.dismiss();
                    SavedCardsActivity.this.progressDialog = null;
                }
                SavedCardsActivity activity = SavedCardsActivity.this;
                activity.defaultCardEnabled = activity.cardSettings.isDefaultCardEnabled();
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Fetches the saved cards and shows either them or the empty state. Unlike the other two
     * tasks, it keeps its ProgressDialog in its own field.
     */
    class LoadCardsTask extends AsyncTask<Void, Void, java.lang.Object> {
        private ProgressDialog loadingProgress;

        @Override
        protected java.lang.Object doInBackground(Void... os) {
            return loadCards(os);
        }

        private LoadCardsTask() {}

        protected java.lang.Object loadCards(Void... vs) {
            try {
                // Fetched into a local list; onPostExecute publishes it on the main thread, so
                // the shared list is never null while a load runs.
                List<SavedCard> cards = null;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (ApiException) null;
                    }
                    if (false) {
                        throw (ResponseException) null;
                    }
                    // A task that cancelled itself skips the request and returns null.
                    if (!isCancelled()) {
                        cards = ((CardApi) ((java.lang.Class) ClassResolver.resolve(93
                                - android.text.AndroidCharacter.getMirror('0'),
                                (char) (android.os.Process.myTid() >> 22), 4 - View.getDefaultSize(0, 0)))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .getSavedCards(SavedCardsActivity.this);
                    }
                } catch (IOException e) {
                    // IOException, ApiException and ResponseException come back as the result. Any
                    // other throwable is rethrown from the background thread.
                    return e;
                } catch (ApiException exception) {
                    return exception;
                } catch (ResponseException exception) {
                    return exception;
                }
                return cards;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Same gate and loader choice as LoadSettingsTask, with the ProgressDialog kept in
         * loadingProgress. super.onPreExecute runs last; it does nothing in AsyncTask.
         */
        @Override
        protected void onPreExecute() {
            try {
                SavedCardsActivity activity = SavedCardsActivity.this;
                boolean booleanValue;
                try {
                    java.lang.Object[] os = {activity};
                    booleanValue = (Boolean) ((java.lang.Class) ClassResolver.resolve(45 - View.MeasureSpec.getSize(0),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8), View.MeasureSpec.getSize(0) + 4))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!booleanValue) {
                    SavedCardsActivity owner = SavedCardsActivity.this;
                    String string = owner.getResources()
                            .getString(R.string.no_internet);
                    try {
                        java.lang.Object[] os = new java.lang.Object[3];
                        os[2] = true;
                        os[1] = string;
                        os[0] = owner;
                        ((java.lang.Class) ClassResolver.resolve(-16777171 - Color.rgb(0, 0, 0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                ExpandableListView.getPackedPositionType(0L) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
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
                if (SavedCardsActivity.this.customLoaderEnabled && SavedCardsActivity.this.useCustomLoader) {
                    SavedCardsActivity.this.loadingDialog.show();
                } else {
                    SavedCardsActivity owner = SavedCardsActivity.this;
                    int titleRes = R.string.please_wait;
                    int messageRes = R.string.please_wait;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] os = new java.lang.Object[4];
                        os[3] = this;
                        os[2] = messageRes;
                        os[1] = titleRes;
                        os[0] = owner;
                        int classIndex = MotionEvent.axisFromString("") + 46;
                        char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                                5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadingProgress = dialog;
                    dialog.setCanceledOnTouchOutside(false);
                    loadingProgress.setCancelable(false);
                    loadingProgress.show();
                }
                super.onPreExecute();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Closes the loader first, then handles the result.
         */
        @Override
        protected void onPostExecute(java.lang.Object result) {
            super.onPostExecute(result);
            if (SavedCardsActivity.this.customLoaderEnabled && SavedCardsActivity.this.useCustomLoader) {
                SavedCardsActivity.this.loadingDialog.dismiss();
            } else {
                ProgressDialog dialog = loadingProgress;
                if (dialog != null) {
                    dialog.dismiss();
                    loadingProgress = null;
                }
            }
            // ApiException and NumberFormatException leave the list as it was. A
            // ValidationException, IOException or ResponseException is not a List, so savedCards
            // becomes null and the empty state appears. A null result changes nothing.
            if (result instanceof ValidationException) {
                ((ValidationException) result).getMessage();
            } else {
                if (result instanceof ApiException) {
                    return;
                }
                if (result instanceof NumberFormatException) {
                    ((NumberFormatException) result).getMessage();
                    return;
                }
            }
            if (result != null) {
                SavedCardsActivity.this.savedCards = result instanceof List ? (List<SavedCard>) result : null;
                updateCardList();
            }
        }

        /**
         * A non-empty list sets noSavedCards to false, builds a new adapter and shows the list. A
         * null or empty list sets it to true, hides the list and shows the empty state.
         */
        private void updateCardList() {
            if (SavedCardsActivity.this.savedCards != null && SavedCardsActivity.this.savedCards.size() > 0) {
                SavedCardsActivity activity = SavedCardsActivity.this;
                activity.noSavedCards = false;
                activity.showCards(activity.savedCards);
                SavedCardsActivity.getCardsRecyclerView(SavedCardsActivity.this).setVisibility(View.VISIBLE);
                SavedCardsActivity.this.emptyStateLayout.setVisibility(View.GONE);
            } else {
                SavedCardsActivity activity = SavedCardsActivity.this;
                activity.noSavedCards = true;
                SavedCardsActivity.getCardsRecyclerView(activity).setVisibility(View.GONE);
                SavedCardsActivity.this.emptyStateLayout.setVisibility(View.VISIBLE);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
