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
import android.telephony.cdma.CdmaCellLocation;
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

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;
import app.ApiClient;

/**
 * Serves as the CardListCallback for its CardListAdapter through onCardSelected, and as an
 * OptionCallback whose onOptionSelected does nothing. screenWidth, screenHeight, titleText,
 * backButton, menuButton, contentFrame and nextIntent are not declared here, so they come from
 * DrawerActivity.
 */
public class AddCardActivity extends DrawerActivity implements CardListCallback, OptionCallback {
    /**
     * Static, so every instance shares it. bindViews resets it to false each time the activity is
     * created, and the sheet's checkbox flips it and swaps the checkbox image to match.
     */
    static boolean saveCardChecked;
    /**
     * Set to true in onActivityResult whenever request code 200 returns, whether or not a scan
     * result came back with it.
     */
    private static boolean scanReturned;
    // Encoded data used by decode(); kept as shipped.
    public static final byte[] decodeTable = {122, -40, -25, 9, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26,
            41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4,
            13, 6};
    public static final int MARKER_VALUE;
    /**
     * Set in showCardDialog to 4% of screenWidth, which is 43 px on a 1080-wide screen. It sizes
     * the CVV, city and country error icons and the country icon. smallIconHeight uses the same
     * width-based value, so these icons stay square.
     */
    int smallIconWidth;
    /**
     * TokenTask fills this from the gateway session, or from the session's default id when that is
     * empty. Because it is a field, it keeps the value from an earlier run if a later gateway
     * fetch fails.
     */
    String sessionId;
    /**
     * Code paired with the chosen country name. The picker stores the entry of the parallel code
     * list at the index of the chosen name.
     */
    String selectedCountryCode;
    int smallIconHeight;
    /**
     * Set on submit: the year text is parsed with the pattern yyyy and Calendar field 1, which is
     * YEAR, is kept. It stays unchanged when parsing yields null, and TokenTask sends it as a
     * decimal string.
     */
    int expiryYear;
    /**
     * When true, the country list draws no highlight. It is only ever assigned false, in the
     * country picker's click handler, so with the Java default the stored index is highlighted
     * from the first opening.
     */
    boolean countryPickerDefault;
    /**
     * Set on submit from the month text parsed with the pattern MMM. Calendar field 2, which is
     * MONTH, is zero-based, so a text parsed to March reads as 2 and is stored as 3.
     */
    int expiryMonth;
    /**
     * Obtained once in setupButtons. Every task shows it instead of building a ProgressDialog when
     * both loaderEnabled and loaderSupported are true.
     */
    Dialog waitDialog;
    /**
     * Taken from the gateway session in TokenTask. When it is null or empty, the whole card name
     * text is sent as the first name instead, and lastName falls back the same way.
     */
    String firstName;
    /**
     * Expiry from the last scan. It is kept only when both the scanned month and the scanned year
     * are above zero.
     */
    int scannedYear;
    int scannedMonth;
    private TextView cardNameError;
    /**
     * Rebuilt each time setupCardList runs with a non-null list.
     */
    CardListAdapter cardAdapter;
    private TextView addressLabel;
    private TextView cvvError;
    /**
     * Stream opened only to test that the title font asset exists. loadFonts builds the typeface
     * from the asset path, not from this stream.
     */
    InputStream titleFontStream;
    private TextView monthField;
    private TextView monthError;
    /**
     * Reopened for every month or year row that is drawn. Each stream is closed right away and
     * only tells getView that the body font asset is present.
     */
    InputStream pickerFontStream;
    boolean selectionFlag;
    private RelativeLayout addCardButton;
    private LinearLayout stateRow;
    /**
     * Holds the AddressTask that SessionTask starts when it was created with startAddress true.
     */
    AsyncTask<?, ?, ?> addressTask;
    /**
     * One popup shared by the state, country, month and year pickers. Each picker replaces it with
     * a new window, and dismissDropdown closes whichever one is showing before another opens.
     */
    private PopupWindow dropdownPopup;
    private CardsRecyclerView recyclerView;
    /**
     * Month and year views returned by the reflective call in showCardDialog for the ids from
     * dateFieldIds.
     */
    private TextView[] dateFields;
    /**
     * Cards of the two accepted token types from the last session load. It stays null until
     * setupCardList first runs, and the add-card button compares its size with
     * R.integer.card_limit.
     */
    private List<SavedCard> filteredCards;
    private TextView countryError;
    int iconHeight;
    /**
     * Never assigned in this class, so it keeps the Java default of false, and showCardDialog sets
     * the save-card checkbox to its off image.
     */
    boolean expandedFormat;
    /**
     * Row index shared by the month list and the state list. A choice in either list sets it, so
     * the other list opens scrolled to, and highlighting, the same index.
     */
    int firstPickerSelection;
    /**
     * Read from R.bool.custom_loader in setupButtons. It is combined with loaderSupported to
     * choose waitDialog over a ProgressDialog.
     */
    boolean loaderEnabled;
    int iconWidth;
    /**
     * A new sheet is created on every showCardDialog call, and the view fields of the form are
     * rebound to that sheet's views.
     */
    private CardBottomSheetDialog cardDialog;
    LinearLayout headerRow;
    private TextView cardNumberLabel;
    private TextView cityLabel;
    private TextView cardNumberError;
    private TextView cancelButton;
    private EditText addressField;
    /**
     * Boolean returned by the reflective call in setupButtons that receives this activity.
     */
    boolean loaderSupported;
    private TextView cityError;
    private TextView addressError;
    private Typeface titleTypeface;
    private TextView listInfo;
    private TextView postalCodeLabel;
    /**
     * When true, the year list draws no highlight. Only the year picker's click handler assigns
     * it, and always to false.
     */
    boolean yearPickerDefault;
    private TextView stateError;
    private TextView billingHeader;
    private RelativeLayout cityContainer;
    private RelativeLayout scanRow;
    private RelativeLayout successView;
    private TextView cvvLabel;
    private TextView countryField;
    private String generatedId;
    private EditText cardNameField;
    private EditText cvvField;
    private EditText cityField;
    LinearLayout addressContainer;
    private TextView listTitle;
    String lastName;
    private TextView postalCodeError;
    /**
     * Follows the same rule as countryPickerDefault, for the state list, and is cleared by the
     * state picker's click handler.
     */
    boolean statePickerDefault;
    private EditText postalCodeField;
    private EditText cardNumberField;
    private ImageView cvvErrorIcon;
    private TextView scanLabel;
    private ImageView scanIcon;
    private TextView cardNameLabel;
    InputStream bodyFontStream;
    /**
     * Mirrors the CVV toggle's tag, either eyeclosed or eyeopened. The toggle's click handler
     * reads it to pick the next state and reads it back from the tag after changing the tag.
     */
    private String cvvState;
    RelativeLayout yearButton;
    private ImageView countryErrorIcon;
    RelativeLayout monthButton;
    private ImageView countryIcon;
    private Typeface bodyTypeface;
    private RelativeLayout shippingDetails;
    private ImageView listIcon;
    private ImageView cvvToggle;
    private ImageView cityErrorIcon;
    private ImageView saveCardCheckbox;
    /**
     * 1.53% of screenWidth, cast down to an int: 16 px on a 1080-wide screen. bindViews scales the
     * list margins and icon sizes from it.
     */
    private int unit;
    /**
     * EditTexts returned by the reflective call in showCardDialog for the ids from cardFieldIds,
     * which lists name, number and CVV in that order.
     */
    public EditText[] cardFields;
    private LinearLayout cityRow;
    private LinearLayout cvvRow;
    private ImageView cardIcon;
    private LinearLayout saveCardRow;
    private LinearLayout cardNameRow;
    private LinearLayout cardNumberRow;
    private LinearLayout postalRow;
    private LinearLayout countryRow;
    /**
     * When true, the month list draws no highlight. The month picker's click handler sets it to
     * false.
     */
    boolean monthPickerDefault;
    private TextView listHeading;
    private String addressName;
    /**
     * 0.89% of screenHeight, cast down to an int: 17 px on a 1920-high screen.
     */
    private int smallUnit;
    /**
     * Set from the intent extra IntentKeys.ADDRESS_LIST or by AddressTask, and forwarded to
     * AddressActivity by onBackPressed and by AddressTask. It is still null if back is pressed
     * before either has set it.
     */
    private AddressGroup addressResult;
    private TextView submitButton;
    /**
     * Code paired with the chosen state name, stored by the state picker from the list that runs
     * parallel to the names.
     */
    String selectedStateCode;
    private TextView yearField;
    private TextView dialogTitle;
    private LinearLayout monthRow;
    private LinearLayout billingRow;
    private LinearLayout addressRow;
    /**
     * Progress dialog shared by SessionTask, TokenTask and PaymentTask. The task whose
     * onPostExecute runs dismisses it and sets it back to null. OauthTask and AddressTask keep a
     * dialog of their own instead.
     */
    private ProgressDialog progressDialog;
    /**
     * Result of parsing the tokenization response in TokenTask. PaymentTask reads the payment
     * method token from its transaction, so this must be set before PaymentTask runs.
     */
    TransactionResponse tokenResponse;
    private TextView yearError;
    private TextView stateField;
    /**
     * Row index shared by the year list and the country list, in the same way that
     * firstPickerSelection is shared.
     */
    int secondPickerSelection;
    private RelativeLayout dialogHeader;
    String layoutTag = "addCardLayout";
    /**
     * Last session response. SessionTask returns this field, so a failed fetch yields whatever an
     * earlier load stored, or null the first time.
     */
    SavedCardsResponse sessionResult = null;
    /**
     * Decides which card OauthTask sends and whether it chains into TokenTask afterwards. The
     * update submit sets it, and a non-null OauthTask result clears it.
     */
    boolean useSavedToken = false;
    /**
     * Holds the flag of the last loadSession call. TokenTask also sets it to true before it starts
     * PaymentTask.
     */
    boolean saveCard = false;
    /**
     * Sent as the state code in PaymentTask's request. When SessionTask loads without
     * startAddress, it replaces this with the intent's strCode extra, which can be null.
     */
    String stateCode = "";
    /**
     * One watcher shared by every view that addTextWatchers registers. Only afterTextChanged does
     * any work.
     */
    private TextWatcher fieldWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Any text change in a watched view refreshes every label at once, because
            // updateFieldLabels checks all the fields each time.
            AddCardActivity.this.updateFieldLabels();
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    static {
        MARKER_VALUE = 158;
    }

    /**
     * The integrity checks must pass first, then super.onCreate runs, then the setup steps run in
     * a fixed order ending with the session load. Any Throwable, checked or not, leaves through
     * rethrow unchanged.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks run before the activity is set up
            long lastCheck = IntegrityGuard.lastCheckTime;
            // Labeled block: when no context can be found, the break skips both the check and its
            // comparison.
            integrityCheck: {
                IntegrityResult integrityResult;
                // A result younger than 1906 ms on the elapsedRealtime clock is reused from
                // IntegrityGuard.cachedResult. A stored time of -1 always forces a new check.
                if (lastCheck != -1L && lastCheck + 1906L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityGuard.cachedResult;
                } else {
                    // Without a base context, a context is obtained by calling a static
                    // no-argument method. decode() builds both the class name and the method name
                    // from decodeTable.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // The class name and the method name use keys one apart, both derived from
                        // decodeTable[8]. Each decode call passes the same key for all three of
                        // its parameters.
                        byte classKey = (byte) (decodeTable[8] - 1);
                        byte classKeyCopy = (byte) classKey;
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decode(classKey, classKeyCopy,
                                (byte) classKeyCopy));
                        byte methodKey = (byte) decodeTable[8];
                        byte methodKeyCopy = (byte) methodKey;
                        baseContext = (Context) holderClass.getMethod(decode(methodKey, methodKeyCopy,
                                (byte) methodKeyCopy)).invoke(null, (java.lang.Object[]) null);
                    }
                    // The application context is used even when getBaseContext returned a context.
                    // A context that is still null leaves the block without checking anything.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The fresh result and the current elapsedRealtime are cached together, so any
                    // check within the next 1906 ms reuses them.
                    integrityResult = IntegrityGuard.write(baseContext, hashCode());
                    IntegrityGuard.cachedResult = integrityResult;
                    IntegrityGuard.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // A mismatch between expectedValue() and write() marks a failed check.
                int expected = integrityResult.expectedValue();
                int actual = integrityResult.write();
                if (actual != expected) {
                    // The IntegrityViolation is constructed with both values and
                    // ViolationType.INTEGRITY, and no reference to it is kept here.
                    new IntegrityViolation(actual, expected, ViolationType.INTEGRITY);
                    // These lines always throw, so the Toast is never shown. For actual = 5, last
                    // = 4 and 5 * 4 % 2 - 1 = -1, an index out of range. Two consecutive integers
                    // always multiply to an even number, so the index is -1 for every positive
                    // actual. An actual of 0 fails at crash[-1], and a negative actual fails when
                    // the array is created.
                    int[] crash = new int[actual];
                    int last = actual - 1;
                    crash[last] = 1;
                    Toast.makeText(null, crash[actual * last % 2 - 1], 1).show();
                }
            }
            // Follows the same pattern as the integrity block, using CertificateGuard, a reuse
            // window of 1945 ms, and CertificateGuard.check called with 4 as its third argument.
            long lastCertificateCheck = CertificateGuard.write;
            certificateCheck: {
                IntegrityResult certificate;
                if (lastCertificateCheck != -1L
                        && lastCertificateCheck + 1945L >= android.os.SystemClock.elapsedRealtime()) {
                    certificate = CertificateGuard.cached;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) (decodeTable[8] - 1);
                        byte classKeyCopy = (byte) classKey;
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decode(classKey, classKeyCopy,
                                (byte) classKeyCopy));
                        byte methodKey = (byte) decodeTable[8];
                        byte methodKeyCopy = (byte) methodKey;
                        baseContext = (Context) holderClass.getMethod(decode(methodKey, methodKeyCopy,
                                (byte) methodKeyCopy)).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    // The certificate check receives the application context and this object's
                    // hash code. The result and the time are cached just as in the first block.
                    certificate = CertificateGuard.check(baseContext, hashCode(), 4);
                    CertificateGuard.cached = certificate;
                    CertificateGuard.write = android.os.SystemClock.elapsedRealtime();
                }
                int expected = certificate.expectedValue();
                int actual = certificate.write();
                if (actual != expected) {
                    // On a mismatch, the result's read() and getDetails() values go into the
                    // violation as a two-item list, and then the same always-throwing lines run.
                    List<String> details = new ArrayList<>();
                    details.add(certificate.read());
                    details.add(certificate.getDetails());
                    new IntegrityViolation(actual, expected, ViolationType.write, details);
                    int[] crash = new int[actual];
                    int last = actual - 1;
                    crash[last] = 1;
                    Toast.makeText(null, crash[actual * last % 2 - 1], 1).show();
                }
            }
            // Runs only once both checks have passed or been skipped, because a mismatch throws
            // before this line.
            super.onCreate(bundle);
            // When the activity is recreated, the ApiClient saved under ExtraKeys.API_KEY is
            // written back into a static field reached by reflection. Every task reads the client
            // from that same field, so this must run before loadSession at the end of onCreate.
            if (bundle != null && bundle.containsKey(ExtraKeys.API_KEY)) {
                // The client is written to a public static field of the class that
                // HiddenClasses.read returns. A null bundle, or one without the key, leaves that
                // field as it is.
                ApiClient client = (ApiClient) bundle.getSerializable(ExtraKeys.API_KEY);
                int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 45;
                char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) HiddenClasses.read(classIndex, classKey,
                        4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getField("setHideOnContentScrollEnabled").set(null, client);
            }
            // Needs titleText, menuButton and backButton from DrawerActivity to be in place by
            // this point.
            applyHeader();
            // Must run before loadFonts, because applyTypefaces writes to listTitle, listHeading
            // and listInfo, and only bindViews assigns them.
            bindViews();
            loadFonts();
            // Must run before loadSession, because SessionTask.onPreExecute reads loaderEnabled,
            // loaderSupported and waitDialog, all of which are set here.
            setupButtons();
            // With false, once the cards load, SessionTask reads the address list and the state
            // code from the intent instead of starting AddressTask.
            loadSession(false);
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword here only satisfies the compiler,
            // since the original Throwable is thrown inside rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Each call creates a new SessionTask, because an AsyncTask can run only once. With true,
     * SessionTask starts AddressTask after loading, which leaves for AddressActivity when
     * addresses exist.
     */
    public void loadSession(boolean saveCard) {
        this.saveCard = saveCard;
        new AddCardActivity.SessionTask(saveCard).execute(new Void[0]);
    }

    /**
     * The card sent is chosen by holder.getAdapterPosition() within cards, unless useSavedToken is set.
     */
    public void startOauth(CardListAdapter.ViewHolder holder, List<SavedCard> cards) {
        // A new OauthTask is created for each call, for the same reason: an AsyncTask instance
        // cannot be executed twice.
        new AddCardActivity.OauthTask(holder, cards).execute(new Void[0]);
    }

    public void setGeneratedId(String generatedId) {
        this.generatedId = generatedId;
    }

    /**
     * Rebuilds filteredCards from scratch on each call, so cards no longer returned by the server
     * disappear from the list. A null list leaves filteredCards empty and keeps the old adapter on
     * screen.
     */
    private void setupCardList(List<SavedCard> cards) {
        filteredCards = new ArrayList<>();
        if (cards != null) {
            for (int i = 0; i < cards.size(); i++) {
                // Case-insensitive match on two token types. A list of three cards in which two
                // carry these types, in any letter case, yields two rows.
                if (cards.get(i).getTokenType().equalsIgnoreCase("SPREEDLY_TOKEN")
                        || cards.get(i).getTokenType().equalsIgnoreCase("SAVED_SPREEDLY_TOKEN")) {
                    filteredCards.add(cards.get(i));
                }
            }
            // The adapter receives this activity twice, as the context and as the
            // CardListCallback, along with the screen size and both typefaces. Either typeface is
            // null if its font failed to load.
            CardListAdapter adapter = cardAdapter = new CardListAdapter(this, this, filteredCards, screenWidth,
                    screenHeight, titleTypeface, bodyTypeface);
            recyclerView.setAdapter(adapter);
            // refresh runs only after the adapter has been attached to the RecyclerView.
            cardAdapter.refresh();
        }
    }

    /**
     * Replaces the drawer header with a titled header that shows the back button and hides the
     * menu button.
     */
    private void applyHeader() {
        titleText.setText(getResources().getString(R.string.card_list_title));
        menuButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        // getActionBar() returns null when the theme has no action bar, and the color is then not
        // applied.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.header_background)));
        }
    }

    /**
     * Binds the list screen and sizes its header from screen-based units. A Throwable from the
     * reflective call at the end is unwrapped and passed up through rethrow.
     */
    private void bindViews() {
        try {
            // The inflated list goes in at index 0, ahead of anything already in contentFrame.
            View view = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.card_list, null, false);
            // Index 0 places the inflated list ahead of any views already in contentFrame.
            contentFrame.addView(view, 0);
            this.listTitle = (TextView) findViewById(R.id.list_title);
            listHeading = (TextView) findViewById(R.id.list_heading);
            listInfo = (TextView) findViewById(R.id.list_info);
            listIcon = (ImageView) findViewById(R.id.list_icon);
            recyclerView = (CardsRecyclerView) findViewById(R.id.card_recycler);
            successView = (RelativeLayout) findViewById(R.id.success_view);
            addCardButton = (RelativeLayout) findViewById(R.id.add_card_button);
            // A 1080 x 1920 screen gives a unit of 16, a smallUnit of 17 and an icon size of 64,
            // since 1080 * 0.06 = 64.8 is cast down. The icon height is also based on the width,
            // so the icon stays square.
            this.unit = (int) (screenWidth * 0.0153);
            smallUnit = (int) (screenHeight * 0.0089);
            iconWidth = (int) (screenWidth * 0.06);
            iconHeight = (int) (screenWidth * 0.06);
            // Resets the shared static checkbox state, so a new instance starts unchecked even if
            // an earlier one left it checked.
            saveCardChecked = false;
            selectionFlag = false;
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) this.listTitle.getLayoutParams();
            titleParams.setMargins(this.unit * 3, 0, 0, 0);
            this.listTitle.setLayoutParams(titleParams);
            RelativeLayout.LayoutParams headingParams = (RelativeLayout.LayoutParams) listHeading.getLayoutParams();
            headingParams.setMargins(0, 0, 0, 0);
            listHeading.setLayoutParams(headingParams);
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) listIcon.getLayoutParams();
            // With a unit of 16, left and right margins of 48 are set first, then start and end
            // margins of 32.
            int margin = this.unit * 3;
            iconParams.setMargins(margin, 0, margin, 0);
            int unit = this.unit;
            // The unit * 4 size is replaced on the next two lines, so the icon ends up iconWidth
            // by iconHeight.
            iconParams.height = iconParams.width = unit * 4;
            iconParams.width = iconWidth;
            iconParams.height = iconHeight;
            iconParams.setMarginEnd(unit * 2);
            iconParams.setMarginStart(this.unit * 2);
            listIcon.setLayoutParams(iconParams);
            // The RecyclerView gets a LinearLayoutManager here, and setupCardList supplies its
            // adapter later.
            androidx.recyclerview.widget.LinearLayoutManager manager = new androidx.recyclerview.widget.LinearLayoutManager(this);
            recyclerView.setLayoutManager(manager);
            LinearLayout.LayoutParams successParams = (LinearLayout.LayoutParams) successView.getLayoutParams();
            successParams.setMargins(0, 0, 0, 0);
            successView.setLayoutParams(successParams);
            TextView listTitle = this.listTitle;
            // Passes listTitle, two empty strings and true to a static method found by reflection.
            // The return after the call ends bindViews.
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = listTitle;
                int classIndex = 45 - Drawable.resolveOpacity(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) HiddenClasses.read(classIndex,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Method.invoke wraps any exception from the target method in an
                // InvocationTargetException. Rethrowing the cause passes the target's own
                // exception up, while other failures, such as a missing method, have no cause and
                // are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets the loader flags and waitDialog that every task's onPreExecute reads, then wires the
     * back button and the add-card button.
     */
    private void setupButtons() {
        try {
            boolean supported;
            try {
                java.lang.Object[] args = {this};
                supported = (Boolean) ((java.lang.Class) HiddenClasses.read(45
                        - ExpandableListView.getPackedPositionType(0L),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8), 4 - View.getDefaultSize(0, 0)))
                        .getMethod("read", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both flags must be true for the tasks to use waitDialog; otherwise each task builds
            // a ProgressDialog.
            loaderSupported = supported;
            loaderEnabled = getResources().getBoolean(R.bool.custom_loader);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                // waitDialog is built once here by a static method that takes a Context, and every
                // task reuses it.
                dialog = (Dialog) ((java.lang.Class) HiddenClasses.read(46
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) TextUtils.indexOf("", ""),
                        3 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            waitDialog = dialog;
            // Back sets DrawerActivity.selectedPosition to -1, then hands this activity to a
            // static method found by reflection.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        DrawerActivity.selectedPosition = -1;
                        AddCardActivity activity = AddCardActivity.this;
                        try {
                            java.lang.Object[] args = {activity};
                            ((java.lang.Class) HiddenClasses.read(45 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (-1 - android.os.Process.getGidForName("")),
                                    3 - ExpandableListView.getPackedPositionChild(0L)))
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
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
            // Add card opens the sheet in add mode, with position -1 and no card, but only while
            // the number of cards is below the limit.
            addCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a limit of 5, four saved cards open the sheet and five show the limit
                    // alert.
                    int limit = AddCardActivity.this.getResources().getInteger(R.integer.card_limit);
                    // The tap does nothing until the first session load has set filteredCards.
                    if (AddCardActivity.this.filteredCards != null) {
                        if (AddCardActivity.this.filteredCards.size() < limit) {
                            AddCardActivity.this.showCardDialog(-1, null, null);
                        } else {
                            AddCardActivity activity = AddCardActivity.this;
                            // The alert has a title, a message and one OK button, and its listener
                            // receives the id of the clicked view.
                            AlertDialogFragment.showWithHead(activity, activity.getResources().getString(R.string.card_limit_title),
                                    AddCardActivity.this.getResources().getString(R.string.card_limit_message), "OK",
                                    AlertDialogFragment.ModelType.ALERTTITLE, new DialogActionListener() {
                                @Override
                                public void onDialogAction(int id, Dialog alert, String text) {
                                    // Only the OK button dismisses the alert; any other id is
                                    // ignored.
                                    if (id == R.id.button_ok) {
                                        alert.dismiss();
                                    }
                                }
                            });
                        }
                    }
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Loads the title and body typefaces named in string resources. An empty name or a missing
     * asset leaves the typeface null, and the views then keep their default font.
     */
    private void loadFonts() {
        getResources().getString(R.string.font_default);
        String titleFont = getResources().getString(R.string.font_title);
        String bodyFont = getResources().getString(R.string.font_body);
        AssetManager assets = getResources().getAssets();
        // TextUtils.isEmpty treats null and the empty string alike, so either value skips the
        // font.
        if (!TextUtils.isEmpty(titleFont)) {
            try {
                // AssetManager.open throws when the asset is missing; the catch below then logs
                // the error and createFromAsset never runs.
                if ((titleFontStream = assets.open(titleFont)) != null) {
                    titleTypeface = Typeface.createFromAsset(getAssets(), titleFont);
                    // Only the title font triggers applyTypefaces. The body typeface is used later
                    // by the sheet and by the picker rows.
                    applyTypefaces();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(bodyFont)) {
            try {
                // The body typeface is kept for showCardDialog and for the rows of
                // showRegionPicker.
                if ((bodyFontStream = assets.open(bodyFont)) != null) {
                    bodyTypeface = Typeface.createFromAsset(getAssets(), bodyFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires bindViews to have run, since listTitle, listHeading and listInfo are assigned
     * there.
     */
    private void applyTypefaces() {
        titleText.setTypeface(titleTypeface);
        listTitle.setTypeface(titleTypeface);
        listHeading.setTypeface(titleTypeface);
        listInfo.setTypeface(titleTypeface);
    }

    /**
     * Tapping a card opens the sheet in update mode. A null card is ignored, so this path never
     * reaches showCardDialog with a position other than -1 and a null card.
     */
    @Override
    public void onCardSelected(int position, CardListAdapter.ViewHolder holder, SavedCard card) {
        if (card != null) {
            showCardDialog(position, card, holder);
        }
    }

    /**
     * Builds a fresh bottom sheet for adding a card (position -1) or updating one, sizes its rows,
     * fills it in update mode and wires every control. The new sheet's views replace those of any
     * earlier sheet, so the tasks and the watcher read the latest sheet.
     */
    public void showCardDialog(int position, SavedCard card, CardListAdapter.ViewHolder holder) {
        try {
            // Kept for the reflective lookups below whose methods take an int[] parameter.
            java.lang.Class intArrayClass = int[].class;
            View view = getLayoutInflater().inflate(R.layout.add_card_sheet, null);
            (cardDialog = new CardBottomSheetDialog(this)).setContentView(view);
            // sheetUnit is based on screenWidth, like the other units here (with screenHeight).
            // A 1080-wide screen gives sheetUnit 12, so sheetHeight is 1200; that
            // value goes to the behavior and also sets the dialog header height.
            int sheetUnit = (int) (screenWidth * 0.012);
            // Uses the same factors as the unit and smallUnit of bindViews: 16 px and 17 px on a
            // 1080 x 1920 screen.
            int hUnit = (int) (screenWidth * 0.0153);
            int vUnit = (int) (screenHeight * 0.0089);
            iconWidth = (int) (screenWidth * 0.06);
            iconHeight = (int) (screenWidth * 0.06);
            // Small icons are 4% of the width and the checkbox is 3.8%, which gives 43 px and 41
            // px on a 1080-wide screen.
            smallIconWidth = (int) (screenWidth * 0.04);
            smallIconHeight = (int) (screenWidth * 0.04);
            int checkboxSize = (int) (screenWidth * 0.038);
            com.google.android.material.bottomsheet.BottomSheetBehavior behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) view.getParent());
            int sheetHeight = sheetUnit * 100;
            behavior.setPeekHeight(sheetHeight);
            dialogHeader = (RelativeLayout) view.findViewById(R.id.dialog_header);
            this.dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
            scanLabel = (TextView) view.findViewById(R.id.scan_label);
            scanIcon = (ImageView) view.findViewById(R.id.scan_icon);
            cardNumberField = (EditText) view.findViewById(R.id.card_number_field);
            cardNumberError = (TextView) view.findViewById(R.id.card_number_error);
            this.cardIcon = (ImageView) view.findViewById(R.id.card_icon);
            cardNameField = (EditText) view.findViewById(R.id.card_name_field);
            cardNameError = (TextView) view.findViewById(R.id.card_name_error);
            cvvField = (EditText) view.findViewById(R.id.cvv_field);
            cvvError = (TextView) view.findViewById(R.id.cvv_error);
            cvvErrorIcon = (ImageView) view.findViewById(R.id.cvv_error_icon);
            monthField = (TextView) view.findViewById(R.id.month_field);
            yearField = (TextView) view.findViewById(R.id.year_field);
            addressError = (TextView) view.findViewById(R.id.address_error);
            stateError = (TextView) view.findViewById(R.id.state_error);
            postalCodeError = (TextView) view.findViewById(R.id.postal_code_error);
            cityError = (TextView) view.findViewById(R.id.city_error);
            cityErrorIcon = (ImageView) view.findViewById(R.id.city_error_icon);
            addressField = (EditText) view.findViewById(R.id.address_field);
            cityField = (EditText) view.findViewById(R.id.city_field);
            postalCodeField = (EditText) view.findViewById(R.id.postal_code_field);
            stateField = (TextView) view.findViewById(R.id.state_field);
            countryError = (TextView) view.findViewById(R.id.country_error);
            countryErrorIcon = (ImageView) view.findViewById(R.id.country_error_icon);
            countryField = (TextView) view.findViewById(R.id.country_field);
            countryIcon = (ImageView) view.findViewById(R.id.country_icon);
            saveCardCheckbox = (ImageView) view.findViewById(R.id.save_card_checkbox);
            billingHeader = (TextView) view.findViewById(R.id.billing_header);
            scanRow = (RelativeLayout) view.findViewById(R.id.scan_row);
            monthError = (TextView) view.findViewById(R.id.month_error);
            yearError = (TextView) view.findViewById(R.id.year_error);
            cardNumberRow = (LinearLayout) view.findViewById(R.id.card_number_row);
            cardNameRow = (LinearLayout) view.findViewById(R.id.card_name_row);
            cvvRow = (LinearLayout) view.findViewById(R.id.cvv_row);
            cityRow = (LinearLayout) view.findViewById(R.id.city_row);
            monthRow = (LinearLayout) view.findViewById(R.id.month_row);
            postalRow = (LinearLayout) view.findViewById(R.id.postal_row);
            stateRow = (LinearLayout) view.findViewById(R.id.state_row);
            countryRow = (LinearLayout) view.findViewById(R.id.country_row);
            shippingDetails = (RelativeLayout) view.findViewById(R.id.shipping_details);
            saveCardRow = (LinearLayout) view.findViewById(R.id.save_card_row);
            this.cancelButton = (TextView) view.findViewById(R.id.cancel_button);
            // The shipping block starts hidden in both add mode and update mode.
            shippingDetails.setVisibility(View.GONE);
            TextView cancelButton = this.cancelButton;
            String cancelText = cancelButton.getText().toString();
            // Passes cancelButton, its current text, the string button and false to a static
            // method found by reflection. The submit button gets the same call just below.
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = cancelText;
                args[0] = cancelButton;
                int classIndex = View.MeasureSpec.getMode(0) + 45;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) HiddenClasses.read(classIndex,
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView submitView = (TextView) view.findViewById(R.id.submit_button);
            this.submitButton = submitView;
            String submitText = submitView.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = submitText;
                args[0] = submitView;
                ((java.lang.Class) HiddenClasses.read(TextUtils.indexOf("", '0', 0, 0) + 46,
                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        4 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            monthButton = (RelativeLayout) view.findViewById(R.id.month_button);
            yearButton = (RelativeLayout) view.findViewById(R.id.year_button);
            headerRow = (LinearLayout) view.findViewById(R.id.header_row);
            billingRow = (LinearLayout) view.findViewById(R.id.billing_row);
            addressRow = (LinearLayout) view.findViewById(R.id.address_row);
            addressContainer = (LinearLayout) view.findViewById(R.id.address_container);
            cityContainer = (RelativeLayout) view.findViewById(R.id.city_container);
            cardNumberLabel = (TextView) view.findViewById(R.id.card_number_label);
            cardNameLabel = (TextView) view.findViewById(R.id.card_name_label);
            cvvLabel = (TextView) view.findViewById(R.id.cvv_label);
            addressLabel = (TextView) view.findViewById(R.id.address_label);
            cityLabel = (TextView) view.findViewById(R.id.city_label);
            postalCodeLabel = (TextView) view.findViewById(R.id.postal_code_label);
            cvvToggle = (ImageView) view.findViewById(R.id.cvv_toggle);
            this.dialogTitle.setTypeface(titleTypeface);
            scanLabel.setTypeface(bodyTypeface);
            cardNumberField.setTypeface(bodyTypeface);
            cardNameField.setTypeface(bodyTypeface);
            cvvField.setTypeface(bodyTypeface);
            monthField.setTypeface(bodyTypeface);
            yearField.setTypeface(bodyTypeface);
            addressField.setTypeface(bodyTypeface);
            cityField.setTypeface(bodyTypeface);
            postalCodeField.setTypeface(bodyTypeface);
            stateField.setTypeface(bodyTypeface);
            countryField.setTypeface(bodyTypeface);
            billingHeader.setTypeface(bodyTypeface);
            this.cancelButton.setTypeface(titleTypeface);
            this.submitButton.setTypeface(titleTypeface);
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
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) dialogHeader.getLayoutParams();
            headerParams.height = sheetHeight;
            dialogHeader.setLayoutParams(headerParams);
            RelativeLayout.LayoutParams scanRowParams = (RelativeLayout.LayoutParams) scanRow.getLayoutParams();
            // With an hUnit of 16 and a vUnit of 17 these margins are 48 px and 34 px. The rows
            // below combine them with a rowTopMargin of 68, a narrowMargin of 32 and bottom
            // margins of 17.
            int wideMargin = hUnit * 3;
            int topMargin = vUnit * 2;
            scanRowParams.setMargins(wideMargin, topMargin, hUnit, 0);
            scanRow.setLayoutParams(scanRowParams);
            LinearLayout.LayoutParams cardNumberRowParams = (LinearLayout.LayoutParams) cardNumberRow.getLayoutParams();
            int rowTopMargin = vUnit * 4;
            cardNumberRowParams.setMargins(wideMargin, rowTopMargin, wideMargin, vUnit);
            cardNumberRow.setLayoutParams(cardNumberRowParams);
            LinearLayout.LayoutParams cityContainerParams = (LinearLayout.LayoutParams) cityContainer.getLayoutParams();
            int narrowMargin = hUnit * 2;
            cityContainerParams.setMargins(narrowMargin, 0, wideMargin, 0);
            cityContainer.setLayoutParams(cityContainerParams);
            LinearLayout.LayoutParams cardNameRowParams = (LinearLayout.LayoutParams) cardNameRow.getLayoutParams();
            cardNameRowParams.setMargins(wideMargin, rowTopMargin, wideMargin, vUnit);
            cardNameRow.setLayoutParams(cardNameRowParams);
            LinearLayout.LayoutParams billingRowParams = (LinearLayout.LayoutParams) billingRow.getLayoutParams();
            billingRowParams.setMargins(narrowMargin, vUnit, wideMargin, 0);
            billingRow.setLayoutParams(billingRowParams);
            LinearLayout.LayoutParams addressContainerParams = (LinearLayout.LayoutParams) addressContainer.getLayoutParams();
            addressContainerParams.setMargins(wideMargin, topMargin, wideMargin, vUnit);
            addressContainer.setLayoutParams(addressContainerParams);
            LinearLayout.LayoutParams addressRowParams = (LinearLayout.LayoutParams) addressRow.getLayoutParams();
            addressRowParams.setMargins(narrowMargin, topMargin, wideMargin, vUnit);
            addressRow.setLayoutParams(addressRowParams);
            LinearLayout.LayoutParams cityRowParams = (LinearLayout.LayoutParams) cityRow.getLayoutParams();
            // The city row keeps a right margin of 25 units, 400 px at an hUnit of 16, where the
            // other rows use 48 px.
            cityRowParams.setMargins(wideMargin, topMargin, hUnit * 25, vUnit);
            cityRow.setLayoutParams(cityRowParams);
            LinearLayout.LayoutParams monthRowParams = (LinearLayout.LayoutParams) monthRow.getLayoutParams();
            monthRowParams.setMargins(wideMargin, topMargin, wideMargin, vUnit);
            monthRow.setLayoutParams(monthRowParams);
            LinearLayout.LayoutParams postalRowParams = (LinearLayout.LayoutParams) postalRow.getLayoutParams();
            postalRowParams.setMargins(wideMargin, topMargin, wideMargin, vUnit);
            postalRow.setLayoutParams(postalRowParams);
            LinearLayout.LayoutParams stateRowParams = (LinearLayout.LayoutParams) stateRow.getLayoutParams();
            stateRowParams.setMargins(wideMargin, topMargin, wideMargin, vUnit);
            stateRow.setLayoutParams(stateRowParams);
            LinearLayout.LayoutParams countryRowParams = (LinearLayout.LayoutParams) countryRow.getLayoutParams();
            countryRowParams.setMargins(wideMargin, topMargin, wideMargin, vUnit);
            countryRow.setLayoutParams(countryRowParams);
            LinearLayout.LayoutParams shippingParams = (LinearLayout.LayoutParams) shippingDetails.getLayoutParams();
            shippingParams.setMargins(0, topMargin, 0, 0);
            shippingDetails.setLayoutParams(shippingParams);
            RelativeLayout.LayoutParams saveCardRowParams = (RelativeLayout.LayoutParams) saveCardRow.getLayoutParams();
            saveCardRowParams.setMargins(hUnit * 5, vUnit, narrowMargin, vUnit);
            saveCardRow.setLayoutParams(saveCardRowParams);
            RelativeLayout.LayoutParams scanIconParams = (RelativeLayout.LayoutParams) scanIcon.getLayoutParams();
            scanIconParams.setMargins(0, 0, hUnit, 0);
            scanIconParams.width = iconWidth;
            scanIconParams.height = iconHeight;
            scanIcon.setLayoutParams(scanIconParams);
            RelativeLayout.LayoutParams cardIconParams = (RelativeLayout.LayoutParams) this.cardIcon.getLayoutParams();
            cardIconParams.setMargins(0, topMargin, 0, 0);
            // The card icon is twice the standard icon size: 128 px square on a 1080-wide screen.
            cardIconParams.width = iconWidth * 2;
            cardIconParams.height = iconHeight * 2;
            this.cardIcon.setLayoutParams(cardIconParams);
            RelativeLayout.LayoutParams cvvErrorIconParams = (RelativeLayout.LayoutParams) cvvErrorIcon.getLayoutParams();
            // A bottom margin of minus one vUnit, -17 px on a 1920-high screen, is given to the
            // three error icons and to the country icon.
            int negativeMargin = vUnit * -1;
            cvvErrorIconParams.setMargins(0, 0, 0, negativeMargin);
            cvvErrorIconParams.width = smallIconWidth;
            cvvErrorIconParams.height = smallIconHeight;
            cvvErrorIcon.setLayoutParams(cvvErrorIconParams);
            RelativeLayout.LayoutParams cityErrorIconParams = (RelativeLayout.LayoutParams) cityErrorIcon.getLayoutParams();
            cityErrorIconParams.setMargins(0, 0, 0, negativeMargin);
            cityErrorIconParams.width = smallIconWidth;
            cityErrorIconParams.height = smallIconHeight;
            cityErrorIcon.setLayoutParams(cityErrorIconParams);
            RelativeLayout.LayoutParams countryErrorIconParams = (RelativeLayout.LayoutParams) countryErrorIcon.getLayoutParams();
            countryErrorIconParams.setMargins(0, 0, 0, negativeMargin);
            countryErrorIconParams.width = smallIconWidth;
            countryErrorIconParams.height = smallIconHeight;
            countryErrorIcon.setLayoutParams(countryErrorIconParams);
            RelativeLayout.LayoutParams countryIconParams = (RelativeLayout.LayoutParams) countryIcon.getLayoutParams();
            countryIconParams.setMargins(0, 0, 0, negativeMargin);
            countryIconParams.width = smallIconWidth;
            countryIconParams.height = smallIconHeight;
            countryIcon.setLayoutParams(countryIconParams);
            RelativeLayout.LayoutParams checkboxParams = (RelativeLayout.LayoutParams) saveCardCheckbox.getLayoutParams();
            checkboxParams.setMargins(wideMargin, 0, hUnit, 0);
            checkboxParams.width = checkboxSize;
            checkboxParams.height = checkboxSize;
            saveCardCheckbox.setLayoutParams(checkboxParams);
            RelativeLayout.LayoutParams scanLabelParams = (RelativeLayout.LayoutParams) scanLabel.getLayoutParams();
            scanLabelParams.setMargins(hUnit, 0, narrowMargin, 0);
            scanLabel.setLayoutParams(scanLabelParams);
            LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) this.cancelButton.getLayoutParams();
            // Cancel and submit mirror each other: 96 px on the outer side, 48 px on the inner
            // side and 34 px below. Both are 119 px tall, which is 7 * 17.
            int buttonMargin = hUnit * 6;
            cancelParams.setMargins(buttonMargin, 0, wideMargin, topMargin);
            // The chained assignment stores the cancel button's height so that the submit button
            // gets the same value.
            int buttonHeight = cancelParams.height = vUnit * 7;
            this.cancelButton.setLayoutParams(cancelParams);
            LinearLayout.LayoutParams submitParams = (LinearLayout.LayoutParams) this.submitButton.getLayoutParams();
            submitParams.setMargins(wideMargin, 0, buttonMargin, topMargin);
            submitParams.height = buttonHeight;
            this.submitButton.setLayoutParams(submitParams);
            // Ids in the order name, number, CVV, looked up against the sheet's content view by a
            // static method found by reflection.
            int[] cardIds = cardFieldIds();
            EditText[] texts;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = view;
                args[0] = cardIds;
                texts = (EditText[]) ((java.lang.Class) HiddenClasses.read(45 - Color.alpha(0),
                        (char) TextUtils.getTrimmedLength(""), 4 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("write", intArrayClass, View.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.cardFields = texts;
            // Month and year ids, looked up against the sheet view in the same way.
            int[] dateIds = dateFieldIds();
            TextView[] views;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = view;
                args[0] = dateIds;
                int classIndex = KeyEvent.normalizeMetaState(0) + 45;
                char classKey = (char) Color.green(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                views = (TextView[]) ((java.lang.Class) HiddenClasses.read(classIndex, classKey,
                        5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("read", intArrayClass, View.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dateFields = views;
            EditText[] cardFields = this.cardFields;
            ImageView cardIcon = this.cardIcon;
            // Passes this activity, cardFields, the sheet view and cardIcon to a static method, so
            // cardFields must be set before this call.
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = cardIcon;
                args[2] = view;
                args[1] = cardFields;
                args[0] = this;
                int classIndex = View.combineMeasuredStates(0, 0) + 45;
                char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) HiddenClasses.read(classIndex, classKey,
                        4 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, EditText[].class,
                        View.class, ImageView.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The sheet title goes through the same reflective method, with true as its last
            // argument. Update mode replaces the title text afterwards.
            TextView dialogTitle = this.dialogTitle;
            String title = getResources().getString(R.string.add_card_title);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = dialogTitle;
                ((java.lang.Class) HiddenClasses.read(TextUtils.lastIndexOf("", '0', 0) + 46,
                        (char) (-1 - TextUtils.indexOf("", '0')), (ViewConfiguration.getEdgeSlop() >> 16) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs only after every label and picker field is bound, because the watcher's handler
            // reads all of them.
            addTextWatchers();
            // The true branch hides shippingDetails, which is already hidden earlier in this
            // method.
            if (!expandedFormat) {
                saveCardCheckbox.setBackgroundResource(R.drawable.checkbox_off);
            } else {
                shippingDetails.setVisibility(View.GONE);
            }
            // The toggle's starting state comes from its tag in the layout, read as a string.
            cvvState = String.valueOf(cvvToggle.getTag());
            cvvToggle.requestFocus();
            cvvToggle.setContentDescription("Hide CVV");
            // Each tap flips between the two states. From eyeclosed, the CVV becomes plain text
            // through HideReturnsTransformationMethod and the open-eye image shows. Any other tag
            // leads to the masked PasswordTransformationMethod and the closed-eye image.
            cvvToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View toggleView) {
                    if (AddCardActivity.this.cvvState.equals("eyeclosed")) {
                        AddCardActivity.this.cvvToggle.setImageResource(R.drawable.eye_open);
                        AddCardActivity.this.cvvToggle.setTag("eyeopened");
                        AddCardActivity.this.cvvField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        AddCardActivity activity = AddCardActivity.this;
                        activity.cvvState = String.valueOf((java.lang.Object) activity.cvvToggle.getTag());
                        // The cursor is placed at the end of the CVV text after the switch.
                        AddCardActivity.this.cvvField.setSelection(AddCardActivity.this.cvvField.length());
                        AddCardActivity.this.cvvToggle.setContentDescription("Show CVV");
                    } else {
                        AddCardActivity.this.cvvToggle.setImageResource(R.drawable.eye_closed);
                        AddCardActivity.this.cvvToggle.setTag("eyeclosed");
                        AddCardActivity activity = AddCardActivity.this;
                        activity.cvvState = String.valueOf((java.lang.Object) activity.cvvToggle.getTag());
                        AddCardActivity.this.cvvField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        AddCardActivity.this.cvvField.setSelection(AddCardActivity.this.cvvField.length());
                        AddCardActivity.this.cvvToggle.setContentDescription("Hide CVV");
                    }
                }
            });
            // Update mode prefills only the name, the year and the month. The card number, CVV and
            // address fields stay empty, so they must be typed again before submit gets past the
            // empty-field check.
            if (position != -1) {
                cardNameField.setText(card.getCardholderName());
                yearField.setText(String.valueOf(card.getExpiryYear()));
                // Renaming the submit button matters: the submit handler later compares this text
                // to choose the update path.
                this.dialogTitle.setText(getResources().getString(R.string.update_card_title));
                this.submitButton.setText(getResources().getString(R.string.update_button));
                TextView submitButton = this.submitButton;
                String updateText = submitButton.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = updateText;
                    args[0] = submitButton;
                    ((java.lang.Class) HiddenClasses.read(45 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (char) (Color.rgb(0, 0, 0) + 16777216), 3 - TextUtils.lastIndexOf("", '0', 0)))
                            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Expiry months are 1-based and the months array is 0-based, so month 3 selects
                // index 2. A month outside the range from 1 to the array length throws here.
                String monthText = (String) Arrays.asList(getResources().getStringArray(R.array.months))
                        .get(Integer.valueOf(card.getExpiryMonth().intValue()).intValue() - 1);
                monthField.setText(monthText);
            }
            // Back presses and outside taps cannot close the sheet; only cancel, an update submit
            // or a successful payment dismisses it.
            cardDialog.setCancelable(false);
            cardDialog.show();
            AddCardActivity activity = this;
            // Cancel dismisses the sheet and clears the text of nine error views, leaving their
            // visibility as it was.
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    activity.cardDialog.dismiss();
                    activity.cardNameError.setText("");
                    activity.cvvError.setText("");
                    activity.cardNumberError.setText("");
                    activity.yearError.setText("");
                    activity.monthError.setText("");
                    activity.cityError.setText("");
                    activity.countryError.setText("");
                    activity.stateError.setText("");
                    activity.addressError.setText("");
                }
            });
            List<String> months = Arrays.asList(getResources().getStringArray(R.array.months));
            // Each picker first closes any open dropdown, then opens its own and hides its error
            // message if it was showing.
            monthButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    AddCardActivity.this.dismissDropdown();
                    AddCardActivity self = AddCardActivity.this;
                    self.showDatePicker(self.monthButton, self.monthField, "Month", months);
                    if (AddCardActivity.this.monthError.getVisibility() == View.VISIBLE) {
                        AddCardActivity.this.monthError.setVisibility(View.GONE);
                    }
                }
            });
            List<String> years = Arrays.asList(getResources().getStringArray(R.array.years));
            yearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    AddCardActivity.this.dismissDropdown();
                    AddCardActivity self = AddCardActivity.this;
                    self.showDatePicker(self.yearButton, self.yearField, "Year", years);
                    if (AddCardActivity.this.yearError.getVisibility() == View.VISIBLE) {
                        AddCardActivity.this.yearError.setVisibility(View.GONE);
                    }
                }
            });
            // Each entry of R.array.states is the id of a two-item string array, with the code at
            // index 0 and the display name at index 1. Names and codes are kept in parallel lists,
            // so a picked index maps to its code.
            TypedArray stateArray = getResources().obtainTypedArray(R.array.states);
            ArrayList<String> stateNames = new ArrayList<>();
            ArrayList<String> stateCodes = new ArrayList<>();
            // Region names to drop, applied only when R.bool.us_only is true.
            List<String> excludedRegions = Arrays.asList(new String[]{"American Samoa", "Guam",
                    "Northern Mariana Islands", "Puerto Rico", "Virgin Islands", "Bajo Nuevo Banka", "Baker Island",
                    "Howland Island", "Jarvis Island", "Johnston Atoll", "Kingman Reef", "Midway Islands",
                    "Navassa Island", "Palmyra Atoll", "Serranilla Bank", "Wake Island", "Northwest Territories",
                    "Nunavut", "Yukon"});
            boolean usOnly = getResources().getBoolean(R.bool.us_only);
            int stateCount = stateArray.length();
            for (int index = 0; index < stateCount; index++) {
                int resourceId = stateArray.getResourceId(index, 0);
                stateCodes.add(getResources().getStringArray(resourceId)[0]);
                stateNames.add(getResources().getStringArray(resourceId)[1]);
            }
            stateNames.size();
            stateCodes.size();
            ArrayList<String> keptNames = new ArrayList<>();
            ArrayList<String> keptCodes = new ArrayList<>();
            // Filtering keeps the two lists aligned: an excluded name loses both its name and its
            // code. With five entries and one of them excluded, both lists end with four.
            if (usOnly) {
                for (int index = 0; index < stateNames.size(); index++) {
                    if (!excludedRegions.contains(stateNames.get(index))) {
                        keptNames.add(stateNames.get(index));
                        keptCodes.add(stateCodes.get(index));
                    }
                }
                stateNames.clear();
                stateCodes.clear();
                stateNames.addAll(keptNames);
                stateCodes.addAll(keptCodes);
                stateNames.size();
                stateCodes.size();
            }
            // A TypedArray must be recycled after use, and its ids have already been copied at
            // this point.
            stateArray.recycle();
            stateRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    AddCardActivity.this.dismissDropdown();
                    AddCardActivity self = AddCardActivity.this;
                    self.showRegionPicker(self.stateRow, AddCardActivity.this.stateField, "State", stateNames,
                            stateCodes);
                    if (AddCardActivity.this.stateError.getVisibility() == View.VISIBLE) {
                        AddCardActivity.this.stateError.setVisibility(View.GONE);
                    }
                }
            });
            // Countries use the same code-and-name layout, without filtering.
            TypedArray countryArray = getResources().obtainTypedArray(R.array.countries);
            ArrayList<String> countryNames = new ArrayList<>();
            ArrayList<String> countryCodes = new ArrayList<>();
            int countryCount = countryArray.length();
            for (int index = 0; index < countryCount; index++) {
                int resourceId = countryArray.getResourceId(index, 0);
                countryCodes.add(getResources().getStringArray(resourceId)[0]);
                countryNames.add(getResources().getStringArray(resourceId)[1]);
            }
            countryArray.recycle();
            // Uses the captured activity local, which is the same object as AddCardActivity.this.
            countryRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    activity.dismissDropdown();
                    AddCardActivity self = activity;
                    self.showRegionPicker(self.countryRow, activity.countryField, "Country", countryNames,
                            countryCodes);
                    if (activity.countryError.getVisibility() == View.VISIBLE) {
                        activity.countryError.setVisibility(View.GONE);
                    }
                }
            });
            // Taps on the text fields close any open picker dropdown.
            cardNumberField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    AddCardActivity.this.dismissDropdown();
                }
            });
            cardNameField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    AddCardActivity.this.dismissDropdown();
                }
            });
            cvvField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    AddCardActivity.this.dismissDropdown();
                }
            });
            addressField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    AddCardActivity.this.dismissDropdown();
                }
            });
            // Replaces the listener set on cardNumberField above, because a view keeps only its
            // last click listener.
            cardNumberField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    AddCardActivity.this.dismissDropdown();
                }
            });
            cityField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    AddCardActivity.this.dismissDropdown();
                }
            });
            postalCodeField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    AddCardActivity.this.dismissDropdown();
                }
            });
            // Validates the sheet, parses the expiry, then starts either the update flow or
            // tokenization. Nothing is sent while any of the ten fields is empty.
            this.submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    try {
                        int numberLength = AddCardActivity.this.cardNumberField.getText().toString().trim().length();
                        int cvvLength = AddCardActivity.this.cvvField.getText().toString().trim().length();
                        // Lengths from 1 to 13 get a too-short message, and so do CVV lengths of 1
                        // or 2; empty fields are left to findEmptyFields. These messages do not
                        // stop the steps below, so a 12-digit number with every field filled still
                        // goes on.
                        if (numberLength < 14 && numberLength > 0) {
                            AddCardActivity.this.cardNumberError.setText("CardNumber Too short");
                            AddCardActivity.this.cardNumberError.setVisibility(View.VISIBLE);
                        }
                        if (cvvLength < 3 && cvvLength > 0) {
                            AddCardActivity.this.cvvError.setText("Too short");
                            AddCardActivity.this.cvvError.setVisibility(View.VISIBLE);
                        }
                        // ids and names are parallel arrays: an empty field at index i reports
                        // names[i].
                        int[] fieldIds = {AddCardActivity.this.cardNumberField.getId(),
                                AddCardActivity.this.cardNameField.getId(), AddCardActivity.this.cvvField.getId(),
                                AddCardActivity.this.monthField.getId(), AddCardActivity.this.yearField.getId(),
                                AddCardActivity.this.addressField.getId(), AddCardActivity.this.cityField.getId(),
                                AddCardActivity.this.postalCodeField.getId(), AddCardActivity.this.stateField.getId(),
                                AddCardActivity.this.countryField.getId()};
                        String[] fieldNames = {"CardNumber", "CardName", "CVV", "Month", "Year", "BillingAddress",
                                "City", "PostalCode", "State", "Country"};
                        // view is the sheet's content view, in which all ten ids are looked up.
                        String emptyFields = AddCardActivity.this.findEmptyFields(fieldIds, fieldNames, view);
                        String monthText = AddCardActivity.this.monthField.getText().toString().trim();
                        String yearText = AddCardActivity.this.yearField.getText().toString().trim();
                        // The month is parsed by a static method that takes the text and a date
                        // pattern and returns a Calendar.
                        Calendar monthCalendar;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "MMM";
                            args[0] = monthText;
                            int classIndex = (android.os.Process.myPid() >> 22) + 45;
                            char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            monthCalendar = (Calendar) ((java.lang.Class) HiddenClasses.read(classIndex, classKey,
                                    5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("IconCompatParcelizer", String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A null Calendar leaves expiryMonth at its previous value, which is 0
                        // before any parse succeeds.
                        if (monthCalendar != null) {
                            AddCardActivity.this.expiryMonth = monthCalendar.get(2) + 1;
                        }
                        Calendar yearCalendar;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "yyyy";
                            args[0] = yearText;
                            yearCalendar = (Calendar) ((java.lang.Class) HiddenClasses.read(45
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (android.text.AndroidCharacter.getMirror('0') - 48),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 4))
                                    .getMethod("IconCompatParcelizer", String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The year follows the same rule as the month: a null result keeps the old
                        // expiryYear.
                        if (yearCalendar != null) {
                            AddCardActivity.this.expiryYear = yearCalendar.get(1);
                        }
                        // The mode is chosen from the submit button's text, compared
                        // case-insensitively with the update label that update mode sets.
                        if (emptyFields.equals("")) {
                            if (AddCardActivity.this.submitButton.getText().toString()
                                    .equalsIgnoreCase(AddCardActivity.this.getResources()
                                    .getString(R.string.update_button))) {
                                AddCardActivity self = AddCardActivity.this;
                                // useSavedToken makes OauthTask send cards.get(0), the single card
                                // edited here, rather than using holder.getAdapterPosition(). On a non-null
                                // result OauthTask starts TokenTask and clears the flag.
                                self.useSavedToken = true;
                                self.new OauthTask(holder, Collections.singletonList(card)).execute(new Void[0]);
                                AddCardActivity.this.cardDialog.dismiss();
                            } else {
                                // Add mode tokenizes the typed card, and TokenTask then chains
                                // into PaymentTask.
                                new AddCardActivity.TokenTask().execute(new Void[0]);
                            }
                        } else {
                            // Names are matched as substrings. None of the ten names contains
                            // another, so each check matches only its own field. Only the card
                            // number and CVV errors get new text; the other error views are only
                            // made visible.
                            if (emptyFields.contains("CardNumber")) {
                                AddCardActivity.this.cardNumberError.setText(AddCardActivity.this.getResources()
                                        .getString(R.string.card_number_error));
                                AddCardActivity.this.cardNumberError.setVisibility(View.VISIBLE);
                            }
                            if (emptyFields.contains("CardName")) {
                                AddCardActivity.this.cardNameError.setVisibility(View.VISIBLE);
                            }
                            if (emptyFields.contains("CVV")) {
                                AddCardActivity.this.cvvError.setText("required");
                                AddCardActivity.this.cvvError.setVisibility(View.VISIBLE);
                            }
                            if (emptyFields.contains("Month")) {
                                AddCardActivity.this.monthError.setVisibility(View.VISIBLE);
                            }
                            if (emptyFields.contains("Year")) {
                                AddCardActivity.this.yearError.setVisibility(View.VISIBLE);
                            }
                            if (emptyFields.contains("BillingAddress")) {
                                AddCardActivity.this.addressError.setVisibility(View.VISIBLE);
                            }
                            if (emptyFields.contains("City")) {
                                AddCardActivity.this.cityError.setVisibility(View.VISIBLE);
                            }
                            if (emptyFields.contains("PostalCode")) {
                                AddCardActivity.this.postalCodeError.setVisibility(View.VISIBLE);
                            }
                            if (emptyFields.contains("State")) {
                                AddCardActivity.this.stateError.setVisibility(View.VISIBLE);
                            }
                            if (emptyFields.contains("Country")) {
                                AddCardActivity.this.countryError.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
            // Touching a field hides its error. Returning false lets the field still handle the
            // touch, so focus and cursor placement keep working.
            cardNumberField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View touched, MotionEvent event) {
                    AddCardActivity.this.cardNumberError.setVisibility(View.GONE);
                    return false;
                }
            });
            cardNameField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View touched, MotionEvent event) {
                    AddCardActivity.this.cardNameError.setVisibility(View.GONE);
                    return false;
                }
            });
            cvvField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View touched, MotionEvent event) {
                    AddCardActivity.this.cvvError.setVisibility(View.GONE);
                    return false;
                }
            });
            addressField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View touched, MotionEvent event) {
                    activity.addressError.setVisibility(View.GONE);
                    return false;
                }
            });
            cityField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View touched, MotionEvent event) {
                    activity.cityError.setVisibility(View.GONE);
                    return false;
                }
            });
            postalCodeField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View touched, MotionEvent event) {
                    AddCardActivity.this.postalCodeError.setVisibility(View.GONE);
                    return false;
                }
            });
            monthField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View touched, MotionEvent event) {
                    AddCardActivity.this.monthError.setVisibility(View.GONE);
                    return false;
                }
            });
            yearField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View touched, MotionEvent event) {
                    AddCardActivity.this.yearError.setVisibility(View.GONE);
                    return false;
                }
            });
            stateField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View touched, MotionEvent event) {
                    AddCardActivity.this.stateError.setVisibility(View.GONE);
                    return false;
                }
            });
            countryField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View touched, MotionEvent event) {
                    AddCardActivity.this.countryError.setVisibility(View.GONE);
                    return false;
                }
            });
            // The scan icon and its label both launch the card scanner.
            scanIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    AddCardActivity.this.scanCard(clicked);
                }
            });
            scanLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    AddCardActivity.this.scanCard(clicked);
                }
            });
            // Flips the static saveCardChecked flag and swaps the checkbox image to match.
            saveCardCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    if (!AddCardActivity.saveCardChecked) {
                        AddCardActivity.saveCardChecked = true;
                        AddCardActivity.this.saveCardCheckbox.setBackgroundResource(R.drawable.checkbox_on);
                    } else {
                        AddCardActivity.saveCardChecked = false;
                        AddCardActivity.this.saveCardCheckbox.setBackgroundResource(R.drawable.checkbox_off);
                    }
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies the field into a local so that the null test and the isShowing test read the same
     * popup.
     */
    private void dismissDropdown() {
        PopupWindow dropdownPopup = this.dropdownPopup;
        if (dropdownPopup != null && dropdownPopup.isShowing()) {
            this.dropdownPopup.dismiss();
        }
    }

    /**
     * The watcher goes on the six label views and on the four picker fields, not on the EditTexts
     * themselves.
     */
    private void addTextWatchers() {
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
     * Acts only on API 25 and below; on newer APIs this method does nothing. Each label shows
     * while its field holds text, and each filled picker field is passed a description through a
     * reflective call.
     */
    private void updateFieldLabels() {
        try {
            if (Build.VERSION.SDK_INT <= 25) {
                // An empty field hides its label with GONE, so the label takes no space in the
                // layout.
                if (!cardNumberField.getText().toString().equals("")) {
                    cardNumberLabel.setVisibility(View.VISIBLE);
                } else {
                    cardNumberLabel.setVisibility(View.GONE);
                }
                if (!cardNameField.getText().toString().equals("")) {
                    cardNameLabel.setVisibility(View.VISIBLE);
                } else {
                    cardNameLabel.setVisibility(View.GONE);
                }
                if (!cvvField.getText().toString().equals("")) {
                    cvvLabel.setVisibility(View.VISIBLE);
                } else {
                    cvvLabel.setVisibility(View.GONE);
                }
                if (!addressField.getText().toString().equals("")) {
                    addressLabel.setVisibility(View.VISIBLE);
                } else {
                    addressLabel.setVisibility(View.GONE);
                }
                if (!cityField.getText().toString().equals("")) {
                    cityLabel.setVisibility(View.VISIBLE);
                } else {
                    cityLabel.setVisibility(View.GONE);
                }
                if (!postalCodeField.getText().toString().equals("")) {
                    postalCodeLabel.setVisibility(View.VISIBLE);
                } else {
                    postalCodeLabel.setVisibility(View.GONE);
                }
                // For month text March this builds Selected, the month label resource, a space and
                // March. An empty picker field gets no description call.
                if (!this.monthField.getText().toString().equals("")) {
                    TextView monthField = this.monthField;
                    String description = "Selected " + getResources().getString(R.string.month_label) + " "
                            + this.monthField.getText().toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = description;
                        args[0] = monthField;
                        ((java.lang.Class) HiddenClasses.read(45 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) TextUtils.getTrimmedLength(""), View.combineMeasuredStates(0, 0) + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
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
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = description;
                        args[0] = yearField;
                        int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 45;
                        char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((java.lang.Class) HiddenClasses.read(classIndex, classKey,
                                5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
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
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = description;
                        args[0] = stateField;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((java.lang.Class) HiddenClasses.read(46 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (TextUtils.indexOf("", '0', 0) + 1), MotionEvent.axisFromString("") + 5))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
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
                    String description = "Selected " + getResources().getString(R.string.country_label) + " "
                            + this.countryField.getText().toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = description;
                        args[0] = countryField;
                        ((java.lang.Class) HiddenClasses.read(45 - View.getDefaultSize(0, 0), (char) Color.red(0),
                                4 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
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
            throw rethrow(thrown);
        }
    }

    /**
     * Ids in the order name, number, CVV.
     */
    private int[] cardFieldIds() {
        return new int[]{R.id.card_name_field, R.id.card_number_field, R.id.cvv_field};
    }

    private int[] dateFieldIds() {
        return new int[]{R.id.month_field, R.id.year_field};
    }

    /**
     * Starts the scanner requiring expiry and CVV but not the postal code or cardholder name. 200
     * is the request code that onActivityResult checks.
     */
    private void scanCard(View view) {
        startActivityForResult(new Intent(this, io.card.payment.CardIOActivity.class)
                .putExtra("io.card.payment.requireExpiry", true).putExtra("io.card.payment.requireCVV", true)
                .putExtra("io.card.payment.requirePostalCode", false)
                .putExtra("io.card.payment.requireCardholderName", false), 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200, the scanner, is handled.
        if (requestCode == 200) {
            scanReturned = true;
            // Without a scanResult extra, the form fields are left untouched.
            if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                io.card.payment.CreditCard scannedCard = (io.card.payment.CreditCard) data.getParcelableExtra("io.card.payment.scanResult");
                stripSpaces(scannedCard.getFormattedCardNumber());
                scannedCard.isExpiryValid();
                // The number is passed without spaces, and the expiry, CVV and postal code are
                // passed as scanned, with false as the last argument.
                fillFields(new SavedCardsActivity.ScannedCard(stripSpaces(scannedCard.getFormattedCardNumber()),
                        scannedCard.expiryYear, scannedCard.expiryMonth, scannedCard.cvv,
                        scannedCard.postalCode, false));
            }
        }
    }

    /**
     * Only non-empty scanned values overwrite fields, so a scan without a CVV keeps whatever CVV
     * was typed.
     */
    private void fillFields(SavedCardsActivity.ScannedCard result) {
        if (!TextUtils.isEmpty(result.getCardNumber())) {
            this.cardNumberField.setText(result.getCardNumber());
        }
        EditText cardNumberField = this.cardNumberField;
        // The cursor goes to the end of the card number even when the number was not replaced.
        cardNumberField.setSelection(cardNumberField.getText().length());
        if (!TextUtils.isEmpty(result.getCvv())) {
            cvvField.setText(result.getCvv());
        }
        if (!TextUtils.isEmpty(result.getPostalCode())) {
            postalCodeField.setText(result.getPostalCode());
        }
        // The expiry is used only when both parts are positive, so a scan with month 0 leaves both
        // picker fields alone.
        if (result.getExpiryMonth() > 0 && result.getExpiryYear() > 0) {
            scannedYear = result.getExpiryYear();
            scannedMonth = result.getExpiryMonth();
            // The month shows as a full name from DateFormatSymbols in the default locale; 3 gives
            // March in English. The round trip through String.valueOf and parseInt returns the
            // same int.
            monthField.setText(monthName(Integer.parseInt(String.valueOf(result.getExpiryMonth()))));
            // %02d pads only single digits: 7 becomes 07 and 2027 stays 2027.
            yearField.setText(String.format("%02d", Integer.valueOf(result.getExpiryYear())));
        }
    }

    /**
     * Removes only the space character and keeps tabs or dashes, so 1234 5678 becomes 12345678. A
     * null text throws.
     */
    private String stripSpaces(String text) {
        String stripped = "";
        for (int i = 0; i < text.length(); i++) {
            char charAt = text.charAt(i);
            if (charAt != ' ') {
                stripped = stripped + charAt;
            }
        }
        return stripped;
    }

    /**
     * A State list gets a fixed height of 40 height units; every other list wraps its content (-2
     * is WRAP_CONTENT). The width is 49 units of screenWidth * 0.0085, so a 1080-wide display
     * gives 9 * 49 = 441 px. The selection indexes are shared: State uses firstPickerSelection, as
     * the month picker does, and Country uses secondPickerSelection, as the year picker does. A
     * choice in one picker therefore moves the highlight and scroll position of its partner.
     */
    private void showRegionPicker(View anchor, TextView target, String name, List<String> items,
            List<String> values) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.list_popup, null);
        int widthUnit = (int) (screenWidth * 0.0085);
        int heightUnit = (int) (screenHeight * 0.0089);
        // Only a list named State gets a fixed height; Country wraps its content.
        if (name.equalsIgnoreCase("State")) {
            dropdownPopup = new PopupWindow(popupView, widthUnit * 49, heightUnit * 40);
        } else {
            dropdownPopup = new PopupWindow(popupView, widthUnit * 49, -2);
        }
        ListView listView = (ListView) popupView.findViewById(R.id.popup_list);
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.list_popup_item, items) {
            @Override
            public View getView(int index, View convertView, ViewGroup group) {
                // Passing null instead of convertView inflates a new row every time, so no colors
                // carry over from a recycled row.
                View itemView = super.getView(index, null, group);
                TextView itemText = (TextView) itemView;
                boolean isState = name.equalsIgnoreCase("State");
                int selected = isState ? AddCardActivity.this.firstPickerSelection
                        : AddCardActivity.this.secondPickerSelection;
                boolean untouched = isState ? AddCardActivity.this.statePickerDefault
                        : AddCardActivity.this.countryPickerDefault;
                // The row at the stored index is highlighted unless the picker's default flag is
                // set. Every other row is reset to white with dark text.
                if (index == selected && !untouched) {
                    itemView.setBackgroundColor(AddCardActivity.this.getResources()
                            .getColor(R.color.selection_background));
                    itemText.setTextColor(AddCardActivity.this.getResources().getColor(R.color.white));
                } else {
                    itemView.setBackgroundColor(Color.WHITE);
                    itemText.setTextColor(AddCardActivity.this.getResources().getColor(R.color.text_dark));
                }
                if (AddCardActivity.this.bodyTypeface != null) {
                    itemText.setTypeface(AddCardActivity.this.bodyTypeface);
                }
                return itemView;
            }
        });
        // The list opens scrolled to its stored index.
        if (name.equalsIgnoreCase("State")) {
            listView.setSelection(firstPickerSelection);
        }
        if (name.equalsIgnoreCase("Country")) {
            listView.setSelection(secondPickerSelection);
        }
        // Closes the popup first, then writes the chosen name into the target field in dark text.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int selectedPosition, long id) {
                AddCardActivity.this.dropdownPopup.dismiss();
                String selectedName = (String) items.get(selectedPosition);
                // indexOf looks the name up again, so with duplicate names the code of the first
                // match is used rather than that of the tapped row.
                int indexOf = items.indexOf(selectedName);
                String selectedValue = (String) values.get(indexOf);
                target.setText(selectedName);
                target.setTextColor(AddCardActivity.this.getResources().getColor(R.color.text_dark));
                // Each choice stores the code and the index for its picker and clears the default
                // flag, so the next opening highlights the choice.
                if (name.equalsIgnoreCase("State")) {
                    AddCardActivity activity = AddCardActivity.this;
                    activity.selectedStateCode = selectedValue;
                    activity.firstPickerSelection = selectedPosition;
                    activity.statePickerDefault = false;
                }
                if (name.equalsIgnoreCase("Country")) {
                    AddCardActivity activity = AddCardActivity.this;
                    activity.selectedCountryCode = selectedValue;
                    activity.secondPickerSelection = selectedPosition;
                    activity.countryPickerDefault = false;
                }
            }
        });
        // A background drawable is set together with setOutsideTouchable, so that a tap outside
        // the popup dismisses it.
        dropdownPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dropdownPopup.setOutsideTouchable(true);
        dropdownPopup.showAsDropDown(anchor);
    }

    /**
     * The width unit is screenWidth * 0.0124. Month lists are 49 units wide and Year lists 20,
     * both 40 height units tall. A 1080 x 1920 display gives 13 * 49 = 637 and 13 * 20 = 260 px
     * wide, and 17 * 40 = 680 px tall.
     */
    private void showDatePicker(View anchor, TextView target, String name, List<String> items) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.list_popup, null);
        int widthUnit = (int) (screenWidth * 0.0124);
        int heightUnit = (int) (screenHeight * 0.0089);
        if (name.equalsIgnoreCase("Month")) {
            dropdownPopup = new PopupWindow(popupView, widthUnit * 49, heightUnit * 40);
        } else {
            dropdownPopup = new PopupWindow(popupView, widthUnit * 20, heightUnit * 40);
        }
        ListView listView = (ListView) popupView.findViewById(R.id.popup_list);
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.list_popup_item, items) {
            @Override
            public View getView(int index, View convertView, ViewGroup group) {
                // Rows are inflated fresh each time, as in showRegionPicker.
                View itemView = super.getView(index, null, group);
                TextView itemText = (TextView) itemView;
                if (name.equalsIgnoreCase("Month")) {
                    if (index == AddCardActivity.this.firstPickerSelection) {
                        itemView.setBackgroundColor(AddCardActivity.this.getResources()
                                .getColor(R.color.selection_background));
                        itemText.setTextColor(AddCardActivity.this.getResources().getColor(R.color.white));
                    } else {
                        itemView.setBackgroundColor(Color.WHITE);
                        itemText.setTextColor(AddCardActivity.this.getResources().getColor(R.color.text_dark));
                    }
                    // The default flag is checked after the highlight and turns the row back to
                    // white when set.
                    if (AddCardActivity.this.monthPickerDefault) {
                        itemView.setBackgroundColor(Color.WHITE);
                        itemText.setTextColor(AddCardActivity.this.getResources().getColor(R.color.text_dark));
                    }
                }
                if (name.equalsIgnoreCase("Year")) {
                    if (index == AddCardActivity.this.secondPickerSelection) {
                        itemView.setBackgroundColor(AddCardActivity.this.getResources()
                                .getColor(R.color.selection_background));
                        itemText.setTextColor(AddCardActivity.this.getResources().getColor(R.color.white));
                    } else {
                        itemView.setBackgroundColor(Color.WHITE);
                        itemText.setTextColor(AddCardActivity.this.getResources().getColor(R.color.text_dark));
                    }
                    if (AddCardActivity.this.yearPickerDefault) {
                        itemView.setBackgroundColor(Color.WHITE);
                        itemText.setTextColor(AddCardActivity.this.getResources().getColor(R.color.text_dark));
                    }
                }
                // For each row, the body font asset is opened and closed as a presence test, then
                // a new Typeface is created from it. A missing asset is logged, and the row keeps
                // its default font.
                AssetManager assets = getContext().getResources().getAssets();
                String font = getContext().getResources().getString(R.string.font_body);
                if (!TextUtils.isEmpty(font)) {
                    try {
                        AddCardActivity.this.pickerFontStream = assets.open(font);
                        if (AddCardActivity.this.pickerFontStream != null) {
                            AddCardActivity.this.pickerFontStream.close();
                            itemText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), font));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return itemView;
            }
        });
        // Month lists open at firstPickerSelection and year lists at secondPickerSelection.
        if (name.equalsIgnoreCase("Month")) {
            listView.setSelection(firstPickerSelection);
        }
        if (name.equalsIgnoreCase("Year")) {
            listView.setSelection(secondPickerSelection);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int selectedPosition, long id) {
                AddCardActivity.this.dropdownPopup.dismiss();
                String selectedName = (String) items.get(selectedPosition);
                items.indexOf(selectedName);
                target.setText(selectedName);
                target.setTextColor(AddCardActivity.this.getResources().getColor(R.color.text_dark));
                // Only the display text and the selection index are stored; submit parses the
                // expiry from the text later.
                if (name.equalsIgnoreCase("Month")) {
                    AddCardActivity activity = AddCardActivity.this;
                    activity.firstPickerSelection = selectedPosition;
                    activity.monthPickerDefault = false;
                }
                if (name.equalsIgnoreCase("Year")) {
                    AddCardActivity activity = AddCardActivity.this;
                    activity.secondPickerSelection = selectedPosition;
                    activity.yearPickerDefault = false;
                }
            }
        });
        dropdownPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dropdownPopup.setOutsideTouchable(true);
        dropdownPopup.showAsDropDown(anchor);
    }

    /**
     * Returns the names of the fields whose trimmed text is empty, joined by newlines in id order,
     * or an empty string when every field is filled. With CVV and City empty, the result is CVV, a
     * newline, then City. names must be at least as long as ids.
     */
    public String findEmptyFields(int[] ids, String[] names, View view) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            View field = view.findViewById(ids[i]);
            // EditText extends TextView, so both branches apply the same emptiness test. An id not
            // found under view gives null, fails both instanceof tests and is skipped.
            if (field instanceof EditText) {
                if (((EditText) field).getText().toString().trim().equals("")) {
                    // A newline goes only between names, never before the first one.
                    if (builder.toString().equals("")) {
                        builder.append(names[i]);
                    } else {
                        builder.append("\n");
                        builder.append(names[i]);
                    }
                }
            } else if (field instanceof TextView && ((TextView) field).getText().toString().trim().equals("")) {
                if (builder.toString().equals("")) {
                    builder.append(names[i]);
                } else {
                    builder.append("\n");
                    builder.append(names[i]);
                }
            }
        }
        return builder.toString();
    }

    /**
     * month is 1-based. In a Gregorian calendar getMonths() returns 13 entries, the last one
     * empty, so 13 returns an empty string and 0 throws.
     */
    public String monthName(int month) {
        return new DateFormatSymbols().getMonths()[month - 1];
    }

    /**
     * Back acts only while the card list is visible: it opens AddressActivity with the current
     * addressResult and finishes this activity. When successView is showing, back does nothing,
     * because super is never called.
     */
    @Override
    public void onBackPressed() {
        if (recyclerView.getVisibility() == View.VISIBLE) {
            nextIntent = new Intent(this, AddressActivity.class);
            nextIntent.putExtra(IntentKeys.ADDRESS_LIST, addressResult);
            startActivity(nextIntent);
            finish();
        }
    }

    /**
     * Builds a string from decodeTable. The first byte is seed * 2 + 97, and each following byte
     * adds the next table entry, minus 7, to the one before, reading from index offsetKey * 25 +
     * 4. The length is 26 - 8 * lengthKey, so key 0 gives 26 bytes and key 1 gives 18.
     */
    private static String decode(short seed, byte offsetKey, byte lengthKey) {
        int value = seed * 2 + 97;
        byte[] decodeTable = AddCardActivity.decodeTable;
        int length = 26 - lengthKey * 8;
        int index = offsetKey * 25 + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (decodeTable == null) {
            position = 0;
            value = index + value - 7;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char given by
                // its low eight bits.
                return new String(out, 0);
            }
            position++;
            byte step = decodeTable[index];
            index++;
            // value grows as an int, and the (byte) cast at the top of the loop keeps only its low
            // eight bits.
            value = value + step - 7;
        }
    }

    /**
     * Required by OptionCallback; this screen does nothing with the option.
     */
    @Override
    public void onOptionSelected(int option, FoodItem menuOption) {}

    /**
     * Runs the signature check before the base context is attached, reusing a result younger than
     * 2034 ms.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastCheck = SignatureGuard.lastCheckTime;
        IntegrityResult signatureResult;
        if (lastCheck != -1L && lastCheck + 2034L >= android.os.SystemClock.elapsedRealtime()) {
            signatureResult = SignatureGuard.cached;
        } else {
            Context applicationContext;
            // A null context skips the check and goes straight to super.
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // The check receives the application context, this object's hash code, 32 and a
            // CheckConfig. The result and the time are cached for the reuse window.
            signatureResult = SignatureGuard.write(applicationContext, hashCode(), 32, new CheckConfig(-1521287459));
            SignatureGuard.cached = signatureResult;
            SignatureGuard.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        // Unlike the checks in onCreate, here write() gives the expected value and actualValue()
        // the actual one.
        int expected = signatureResult.write();
        int actual = signatureResult.actualValue();
        if (actual != expected) {
            new IntegrityViolation(actual, expected, ViolationType.SIGNATURE);
            // This always throws. (actual - 1) * actual is even, so the remainder is 0 and the
            // division raises ArithmeticException; for actual = 7, 6 * 7 = 42 and 42 % 2 = 0.
            // super.attachBaseContext is then never reached.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        // Reached only when the values match or a cached matching result is reused.
        super.attachBaseContext(context);
    }

    /**
     * These overrides only call through to the superclass.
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

    /**
     * T is the declared thrown type, so a checked Throwable can be thrown without a throws clause.
     * The unchecked cast is erased, so the original object is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Loads the saved cards on a worker thread, shows either the list or successView, and then
     * either starts AddressTask or reads address data from the intent.
     */
    public class SessionTask extends AsyncTask<Void, Void, SavedCardsResponse> {
        /**
         * Copied from the argument of loadSession.
         */
        boolean startAddress;

        public SessionTask(boolean startAddress) {
            this.startAddress = startAddress;
        }

        /**
         * Runs on the main thread before doInBackground: checks connectivity, then shows a loader.
         */
        @Override
        protected void onPreExecute() {
            try {
                AddCardActivity activity = AddCardActivity.this;
                boolean online;
                // The connectivity result comes from a static method that takes a Context.
                try {
                    java.lang.Object[] args = {activity};
                    online = (Boolean) ((java.lang.Class) HiddenClasses.read((android.os.Process.getThreadPriority(0)
                            + 20 >> 6) + 45, (char) Color.red(0), 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When offline, a message is shown and the task is cancelled. AsyncTask then calls
                // onCancelled instead of onPostExecute, and since no loader has been shown yet,
                // none needs dismissing.
                if (!online) {
                    AddCardActivity host = AddCardActivity.this;
                    String message = host.getResources().getString(R.string.internet_error);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = host;
                        int classIndex = 45 - TextUtils.getOffsetBefore("", 0);
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) HiddenClasses.read(classIndex, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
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
                // Uses waitDialog when both flags hold; otherwise it uses a ProgressDialog built
                // from please_wait for both title and message, with this task passed to the
                // builder.
                if (AddCardActivity.this.loaderEnabled && AddCardActivity.this.loaderSupported) {
                    AddCardActivity.this.waitDialog.show();
                } else {
                    AddCardActivity host = AddCardActivity.this;
                    int titleId = R.string.please_wait;
                    int messageId = R.string.please_wait;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = this;
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = host;
                        dialog = (ProgressDialog) ((java.lang.Class) HiddenClasses.read((byte) KeyEvent.getModifierMetaStateMask()
                                + 46, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                Color.argb(0, 0, 0, 0) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored on the activity, where onPostExecute of this task, or of TokenTask or
                    // PaymentTask, dismisses it. Cancelling it by touch or back is turned off.
                    host.progressDialog = dialog;
                    AddCardActivity.this.progressDialog.setCanceledOnTouchOutside(false);
                    AddCardActivity.this.progressDialog.setCancelable(false);
                    AddCardActivity.this.progressDialog.show();
                }
                super.onPreExecute();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected SavedCardsResponse doInBackground(Void... params) {
            try {
                // Reads the ApiClient from the static field that onCreate restores from the
                // bundle, and fetches the session. Exceptions are only logged.
                AddCardActivity.this.sessionResult = ((ApiClient) ((java.lang.Class) HiddenClasses.read(ImageFormat.getBitsPerPixel(0)
                        + 46, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                        4 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .fetchSession(AddCardActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns the field, so a failed fetch returns the last stored response.
            return AddCardActivity.this.sessionResult;
        }

        @Override
        protected void onPostExecute(SavedCardsResponse response) {
            super.onPostExecute(response);
            // Dismisses whichever loader onPreExecute showed, using the same flag test.
            if (AddCardActivity.this.loaderEnabled && AddCardActivity.this.loaderSupported) {
                AddCardActivity.this.waitDialog.dismiss();
            } else if (AddCardActivity.this.progressDialog != null) {
                AddCardActivity.this.progressDialog.dismiss();
                AddCardActivity.this.progressDialog = null;
            }
            if (response != null) {
                // Success with an empty list shows successView. Any other non-null response,
                // including one whose result is not "success", shows the list built from
                // response.getCards().
                if (response.getResult().equalsIgnoreCase("success") && response.getCards().isEmpty()) {
                    AddCardActivity.this.recyclerView.setVisibility(View.GONE);
                    AddCardActivity.this.successView.setVisibility(View.VISIBLE);
                } else {
                    AddCardActivity.this.recyclerView.setVisibility(View.VISIBLE);
                    AddCardActivity.this.successView.setVisibility(View.GONE);
                    AddCardActivity.this.setupCardList(response.getCards());
                }
                // A true startAddress, from loadSession(true), starts AddressTask. Otherwise the
                // address list and the state code are taken from the launching intent's extras.
                if (startAddress) {
                    AddCardActivity activity = AddCardActivity.this;
                    activity.addressTask = activity.new AddressTask().execute(new Void[0]);
                } else if (AddCardActivity.this.getIntent() != null) {
                    AddCardActivity activity = AddCardActivity.this;
                    activity.addressResult = (AddressGroup) activity.getIntent()
                            .getSerializableExtra(IntentKeys.ADDRESS_LIST);
                    activity.stateCode = activity.getIntent().getStringExtra("strCode");
                }
            } else {
                // A null response shows successView, the same view as an empty successful list.
                AddCardActivity.this.recyclerView.setVisibility(View.GONE);
                AddCardActivity.this.successView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With useSavedToken set, this task sends cards.get(0); on a non-null result it starts
     * TokenTask and clears the flag. Otherwise it sends the card at holder.getAdapterPosition() and then
     * reloads the session with saveCard true.
     */
    public class OauthTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * The task's own dialog, separate from the activity's progressDialog; onPostExecute clears
         * only this one.
         */
        private ProgressDialog progressDialog;
        CardListAdapter.ViewHolder holder;
        List<SavedCard> cards;

        public OauthTask(CardListAdapter.ViewHolder holder, List<SavedCard> cards) {
            this.holder = holder;
            this.cards = cards;
        }

        /**
         * Performs the same connectivity check and loader choice as SessionTask, but keeps the
         * dialog on the task.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                AddCardActivity activity = AddCardActivity.this;
                boolean online;
                try {
                    java.lang.Object[] args = {activity};
                    online = (Boolean) ((java.lang.Class) HiddenClasses.read(45
                            - ExpandableListView.getPackedPositionType(0L), (char) (android.os.Process.myPid() >> 22),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!online) {
                    AddCardActivity host = AddCardActivity.this;
                    String message = host.getResources().getString(R.string.internet_error);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = host;
                        ((java.lang.Class) HiddenClasses.read(45 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                4 - (android.os.Process.myPid() >> 22)))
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
                if (AddCardActivity.this.loaderEnabled && AddCardActivity.this.loaderSupported) {
                    AddCardActivity.this.waitDialog.show();
                } else {
                    AddCardActivity host = AddCardActivity.this;
                    int titleId = R.string.please_wait;
                    int messageId = R.string.please_wait;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = this;
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = host;
                        dialog = (ProgressDialog) ((java.lang.Class) HiddenClasses.read(View.MeasureSpec.makeMeasureSpec(0,
                                0) + 45, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    dialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Builds an oauth request from one saved card and sends it through the shared ApiClient.
         */
        @Override
        protected java.lang.Object doInBackground(Void... params) {
            try {
                JSONObject result = null;
                try {
                    OauthRequest request = new OauthRequest();
                    // The request type is oauth in both branches; only the card it is taken from
                    // differs.
                    if (AddCardActivity.this.useSavedToken) {
                        request.setType("oauth");
                        request.setPaymentToken(cards.get(0).getPaymentToken());
                        request.setPaymentMethodId(cards.get(0).getPaymentMethodId());
                        request.setTokenType(cards.get(0).getTokenType());
                    } else {
                        request.setType("oauth");
                        // holder.getAdapterPosition() is read three times. A holder that is no
                        // longer bound returns -1, and cards.get then throws, which leaves through
                        // rethrow.
                        request.setPaymentToken(cards.get(holder.getAdapterPosition()).getPaymentToken());
                        request.setPaymentMethodId(cards.get(holder.getAdapterPosition()).getPaymentMethodId());
                        request.setTokenType(cards.get(holder.getAdapterPosition()).getTokenType());
                    }
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    result = ((ApiClient) ((java.lang.Class) HiddenClasses.read((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) + 44,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null)).write(AddCardActivity.this, request);
                } catch (NumberFormatException e) {
                    return e;
                } catch (ConnectionError e) {
                    return e;
                } catch (AuthError e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            super.onPostExecute(result);
            if (AddCardActivity.this.loaderEnabled && AddCardActivity.this.loaderSupported) {
                AddCardActivity.this.waitDialog.dismiss();
            } else {
                ProgressDialog dialog = progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    progressDialog = null;
                }
            }
            // A null result or a returned exception does nothing beyond closing the loader.
            if (result != null && !(result instanceof Throwable)) {
                if (AddCardActivity.this.useSavedToken) {
                    new AddCardActivity.TokenTask().execute(new Void[0]);
                    AddCardActivity.this.useSavedToken = false;
                } else {
                    AddCardActivity.this.loadSession(true);
                }
            }
        }
    }

    /**
     * Registers the token from TokenTask's response as a payment method. On success it reloads the
     * session, which then moves on to addresses.
     */
    class PaymentTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * Trimmed card name text, passed in by TokenTask.
         */
        String cardName;

        public PaymentTask(String cardName) {
            this.cardName = cardName;
        }

        /**
         * Performs the same checks and loader choice as SessionTask, with the dialog on the shared
         * activity field.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                AddCardActivity activity = AddCardActivity.this;
                boolean online;
                try {
                    java.lang.Object[] args = {activity};
                    online = (Boolean) ((java.lang.Class) HiddenClasses.read(45 - KeyEvent.normalizeMetaState(0),
                            (char) KeyEvent.keyCodeFromString(""), 4 - Color.blue(0)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!online) {
                    AddCardActivity host = AddCardActivity.this;
                    String message = host.getResources().getString(R.string.internet_error);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = host;
                        ((java.lang.Class) HiddenClasses.read(45 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (android.os.Process.getGidForName("") + 1), View.combineMeasuredStates(0, 0) + 4))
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
                if (AddCardActivity.this.loaderEnabled && AddCardActivity.this.loaderSupported) {
                    AddCardActivity.this.waitDialog.show();
                } else {
                    AddCardActivity host = AddCardActivity.this;
                    int titleId = R.string.please_wait;
                    int messageId = R.string.please_wait;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = this;
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = host;
                        dialog = (ProgressDialog) ((java.lang.Class) HiddenClasses.read(45 - Color.argb(0, 0, 0, 0),
                                (char) (TextUtils.lastIndexOf("", '0') + 1), KeyEvent.getDeadChar(0, 0) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    host.progressDialog = dialog;
                    AddCardActivity.this.progressDialog.setCanceledOnTouchOutside(false);
                    AddCardActivity.this.progressDialog.setCancelable(false);
                    AddCardActivity.this.progressDialog.show();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            try {
                JSONObject result = null;
                try {
                    PaymentMethodRequest request = new PaymentMethodRequest();
                    // The usage is fixed to SUBSCRIPTION. The token comes from tokenResponse, so
                    // this task must start only after TokenTask has stored a response with a
                    // transaction, as TokenTask's onPostExecute does.
                    request.setUsage("SUBSCRIPTION");
                    request.setToken(AddCardActivity.this.tokenResponse.getTransaction().getPaymentMethod().getToken());
                    request.setCardName(cardName);
                    // stateCode is empty unless SessionTask copied strCode from the intent.
                    request.setStateCode(AddCardActivity.this.stateCode);
                    int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45;
                    char classKey = (char) Color.argb(0, 0, 0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    result = ((ApiClient) ((java.lang.Class) HiddenClasses.read(classIndex, classKey,
                            4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .submitPaymentMethod(AddCardActivity.this, request);
                } catch (NumberFormatException e) {
                    return e;
                } catch (ConnectionError e) {
                    return e;
                } catch (AuthError e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            super.onPostExecute(result);
            if (AddCardActivity.this.loaderEnabled && AddCardActivity.this.loaderSupported) {
                AddCardActivity.this.waitDialog.dismiss();
            } else if (AddCardActivity.this.progressDialog != null) {
                AddCardActivity.this.progressDialog.dismiss();
                AddCardActivity.this.progressDialog = null;
            }
            if (result != null) {
                try {
                    // The result is parsed from its string form. A returned exception's text is
                    // not JSON, so the JSONException is logged and nothing else happens.
                    JSONObject response = new JSONObject(result.toString());
                    String status = response.optString("result");
                    // success closes waitDialog, which is allowed even when it is not showing,
                    // then closes the sheet and reloads the cards with startAddress true. failure
                    // shows errorMessage, and any other status is ignored.
                    if (status.equalsIgnoreCase("success")) {
                        AddCardActivity.this.waitDialog.dismiss();
                        AddCardActivity.this.cardDialog.dismiss();
                        AddCardActivity.this.loadSession(true);
                    } else if (status.equalsIgnoreCase("failure")) {
                        String errorMessage = response.optString("errorMessage");
                        Toast.makeText(AddCardActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Tokenizes the card typed in the sheet through the gateway, then passes the resulting token
     * to PaymentTask.
     */
    class TokenTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * Private constructor; only code inside this activity creates instances.
         */
        private TokenTask() {}

        /**
         * Performs the same checks and loader choice as SessionTask, with the dialog on the shared
         * activity field.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                AddCardActivity activity = AddCardActivity.this;
                boolean online;
                try {
                    java.lang.Object[] args = {activity};
                    int classIndex = 44 - TextUtils.indexOf("", '0', 0);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    online = (Boolean) ((java.lang.Class) HiddenClasses.read(classIndex,
                            (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!online) {
                    AddCardActivity host = AddCardActivity.this;
                    String message = host.getResources().getString(R.string.internet_error);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = host;
                        int classIndex = 45 - TextUtils.getOffsetBefore("", 0);
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class) HiddenClasses.read(classIndex, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                4 - Color.alpha(0))).getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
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
                if (AddCardActivity.this.loaderEnabled && AddCardActivity.this.loaderSupported) {
                    AddCardActivity.this.waitDialog.show();
                } else {
                    AddCardActivity host = AddCardActivity.this;
                    int titleId = R.string.please_wait;
                    int messageId = R.string.please_wait;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = this;
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = host;
                        int classIndex = (android.os.Process.myPid() >> 22) + 45;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        dialog = (ProgressDialog) ((java.lang.Class) HiddenClasses.read(classIndex,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                3 - TextUtils.indexOf("", '0')))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    host.progressDialog = dialog;
                    AddCardActivity.this.progressDialog.setCanceledOnTouchOutside(false);
                    AddCardActivity.this.progressDialog.setCancelable(false);
                    AddCardActivity.this.progressDialog.show();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            try {
                float length = PointF.length(0.0F, 0.0F);
                java.lang.reflect.Field clientField = ((java.lang.Class) HiddenClasses.read((length > 0.0F ? 1
                        : length == 0.0F ? 0 : -1) + 45, (char) View.resolveSize(0, 0), 4 - Color.red(0)))
                        .getField("setHideOnContentScrollEnabled");
                JSONObject result = null;
                // The gateway key comes from the same ApiClient, and the gateway session supplies
                // the names and the session id. Failures of the gateway call are only logged, and
                // the request then falls back to the typed values.
                String gatewayKey = ((ApiClient) clientField.get(null)).getGatewayKey();
                GatewayTokenResponse gatewayResponse = null;
                try {
                    gatewayResponse = ((ApiClient) ((java.lang.Class) HiddenClasses.read(45 - KeyEvent.getDeadChar(0, 0),
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), View.MeasureSpec.getMode(0) + 4))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .fetchGatewayToken(AddCardActivity.this, gatewayKey);
                    AddCardActivity.this.firstName = gatewayResponse.getSession().getFirstName();
                    AddCardActivity.this.lastName = gatewayResponse.getSession().getLastName();
                    AddCardActivity.this.sessionId = gatewayResponse.getSession().getSessionId();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ConnectionError e) {
                    e.printStackTrace();
                } catch (AuthError e) {
                    e.printStackTrace();
                }
                CardTokenRequest request = new CardTokenRequest();
                request.setGateway(AddCardActivity.this.getResources().getString(R.string.gateway_name));
                request.setPaymentType("credit_card");
                // Empty gateway names are replaced by the full card name for both the first and
                // the last name: a typed name A B is sent as first name A B and last name A B.
                if (AddCardActivity.this.firstName != null && !AddCardActivity.this.firstName.isEmpty()) {
                    request.setFirstName(AddCardActivity.this.firstName);
                } else {
                    request.setFirstName(AddCardActivity.this.cardNameField.getText().toString());
                }
                if (AddCardActivity.this.lastName != null && !AddCardActivity.this.lastName.isEmpty()) {
                    request.setLastName(AddCardActivity.this.lastName);
                } else {
                    request.setLastName(AddCardActivity.this.cardNameField.getText().toString());
                }
                // The default session id fills in only when no session id is set and the gateway
                // replied.
                if ((AddCardActivity.this.sessionId == null || AddCardActivity.this.sessionId.isEmpty())
                        && gatewayResponse != null) {
                    AddCardActivity.this.sessionId = gatewayResponse.getSession().getDefaultSessionId();
                }
                request.setCardNumber(AddCardActivity.this.cardNumberField.getText().toString().trim());
                request.setVerificationValue(AddCardActivity.this.cvvField.getText().toString().trim());
                // Month and year are the values parsed on submit, sent as plain numbers such as 3
                // and 2027.
                request.setMonth(String.valueOf(AddCardActivity.this.expiryMonth));
                request.setYear(String.valueOf(AddCardActivity.this.expiryYear));
                request.setFullName(AddCardActivity.this.cardNameField.getText().toString().trim());
                request.setSessionId(AddCardActivity.this.sessionId);
                request.setPostalCode(AddCardActivity.this.postalCodeField.getText().toString().trim());
                // The CVV is sent twice, once as the verification value and once as cvv.
                request.setCvv(AddCardActivity.this.cvvField.getText().toString().trim());
                try {
                    // Skips the network call if the task has been cancelled in the meantime, in
                    // which case result stays null.
                    if (!isCancelled()) {
                        result = ((ApiClient) ((java.lang.Class) HiddenClasses.read(45 - TextUtils.getOffsetAfter("", 0),
                                (char) (Color.rgb(0, 0, 0) + 16777216), KeyEvent.keyCodeFromString("") + 4))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .tokenizeCard(AddCardActivity.this, request, "", "");
                    }
                } catch (NumberFormatException e) {
                    return e;
                } catch (ConnectionError e) {
                    return e;
                } catch (AuthError e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            super.onPostExecute(result);
            if (AddCardActivity.this.loaderEnabled && AddCardActivity.this.loaderSupported) {
                AddCardActivity.this.waitDialog.dismiss();
            } else if (AddCardActivity.this.progressDialog != null) {
                AddCardActivity.this.progressDialog.dismiss();
                AddCardActivity.this.progressDialog = null;
            }
            if (result != null) {
                try {
                    JSONObject response = new JSONObject(result.toString());
                    // A parsed transaction means the token was created: saveCard is set and
                    // PaymentTask starts with the trimmed card name.
                    AddCardActivity.this.tokenResponse = TransactionParser2.parse(response);
                    if (AddCardActivity.this.tokenResponse.getTransaction() != null) {
                        AddCardActivity.this.saveCard = true;
                        new AddCardActivity.PaymentTask(AddCardActivity.this.cardNameField.getText().toString().trim())
                                .execute(new Void[0]);
                    } else {
                        // Without a transaction, only the first error's message is shown; with
                        // three errors, indexes 1 and 2 are passed over.
                        JSONArray errors = response.optJSONArray("errors");
                        for (int i = 0; i < errors.length(); i++) {
                            if (i == 0) {
                                String message = errors.optJSONObject(i).optString("message");
                                Toast.makeText(AddCardActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fetches the user's addresses after a session reload with startAddress true, and opens
     * AddressActivity when at least one address exists.
     */
    class AddressTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * The task's own dialog, cleared only by this task.
         */
        private ProgressDialog progressDialog;

        private AddressTask() {}

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                AddCardActivity activity = AddCardActivity.this;
                boolean online;
                try {
                    java.lang.Object[] args = {activity};
                    int classIndex = 45 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    online = (Boolean) ((java.lang.Class) HiddenClasses.read(classIndex, classKey,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!online) {
                    AddCardActivity host = AddCardActivity.this;
                    String message = host.getResources().getString(R.string.internet_error);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = host;
                        ((java.lang.Class) HiddenClasses.read(TextUtils.indexOf("", '0', 0) + 46,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                4 - (ViewConfiguration.getTouchSlop() >> 8)))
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
                if (AddCardActivity.this.loaderEnabled && AddCardActivity.this.loaderSupported) {
                    AddCardActivity.this.waitDialog.show();
                } else {
                    AddCardActivity host = AddCardActivity.this;
                    int titleId = R.string.please_wait;
                    int messageId = R.string.please_wait;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = this;
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = host;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        dialog = (ProgressDialog) ((java.lang.Class) HiddenClasses.read((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 44,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 4 - View.MeasureSpec.getMode(0)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    dialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Returns the AddressGroup on success. It returns the exception for a
         * NumberFormatException or ConnectionError, and null after a logged AuthError or
         * IOException or when the task was cancelled.
         */
        @Override
        protected java.lang.Object doInBackground(Void... params) {
            try {
                AddressGroup addresses = null;
                try {
                    if (!isCancelled()) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        addresses = ((ApiClient) ((java.lang.Class) HiddenClasses.read(46
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) TextUtils.getOffsetAfter("", 0), -16777212 - Color.rgb(0, 0, 0)))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .fetchAddresses(AddCardActivity.this);
                    }
                } catch (NumberFormatException e) {
                    return e;
                } catch (ConnectionError e) {
                    return e;
                } catch (AuthError e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return addresses;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            super.onPostExecute(result);
            if (AddCardActivity.this.loaderEnabled && AddCardActivity.this.loaderSupported) {
                AddCardActivity.this.waitDialog.dismiss();
            } else {
                ProgressDialog dialog = progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    progressDialog = null;
                }
            }
            if (result != null) {
                AddCardActivity.this.addressResult = (AddressGroup) result;
                // An empty address list leaves the user on this screen.
                if (AddCardActivity.this.addressResult != null && AddCardActivity.this.addressResult.getAddresses().size() > 0) {
                    for (int i = 0; i < AddCardActivity.this.addressResult.getAddresses().size(); i++) {
                        List<AddressRecord> items = AddCardActivity.this.addressResult.getAddresses();
                        // The inner loop walks every address, so addressName ends up holding the
                        // last record's name.
                        for (int j = 0; j < items.size(); j++) {
                            AddCardActivity.this.addressName = items.get(j).getName();
                        }
                        AddCardActivity activity = AddCardActivity.this;
                        activity.nextIntent = new Intent(activity, AddressActivity.class);
                        AddCardActivity.this.nextIntent.putExtra(IntentKeys.ADDRESS_LIST, AddCardActivity.this.addressResult);
                        AddCardActivity host = AddCardActivity.this;
                        host.startActivity(host.nextIntent);
                        AddCardActivity.this.finish();
                        // break ends the outer loop after its first pass, so AddressActivity is
                        // started only once.
                        break;
                    }
                }
            }
        }
    }
}
