/*
 * Lets the user edit one gift card. The card arrives in the intent; the user changes its quantity,
 * amount, delivery date, recipient fields and message, and on save the card is written back into
 * the JSON list the helper keeps under "EGiftCardSelectedItems", replacing the entry with the same
 * id, before the activity finishes. Before any layout exists, attachBaseContext and onCreate run
 * three checks whose results are cached in static fields, and any mismatch throws. The amount
 * choice lives in shared state: firstIndex, secondIndex and thirdIndex map the three circles to
 * positions in the denominations list, while giftCard's customAmount and selectedIndex record
 * which choice is live. refreshAmounts rebuilds each circle's spoken text from what the circle
 * displays. Many calls that pass views and strings go through static methods of a helper class
 * found at run time and invoked by reflection, and both dialogs are built on first use and reused.
 */
package o;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.CheckConfig;

/**
 * menuButton, backButton, drawerLayout, titleText, screenWidth and screenHeight are used here but
 * not declared, so they are inherited from DrawerActivity. Several views register this activity as
 * their listener, so a single onClick dispatches on view id for the value circles, the quantity
 * buttons, save and the date button.
 */
public class GiftCardEditActivity extends DrawerActivity implements View.OnClickListener {
    public static final int REQUEST_CODE = 218;

    LinearLayout topRow;
    private CardImageView cardImage;
    TextView detailsText;
    TextView quantityText;
    TextView infoText;
    TextView balanceText;
    TextView balanceValueText;
    TextView plusButton, minusButton;
    RelativeLayout emptyIcon;
    TextView firstValueText, secondValueText, thirdValueText, totalValueText;
    TextView summaryText;
    TextView headerText;
    TextView dateText;
    RelativeLayout dateButton;
    private TextView summaryLabel;
    ImageView photoView;
    private EditText messageInput;
    RelativeLayout footerLayout;
    private TextView counterText;
    TextView saveButton;
    private EditText nameInput;
    private EditText emailInput;
    private EditText phoneInput;

    /**
     * Stays null until showAmountDialog first runs. The dialog's child view fields below are
     * assigned only then, so code that reads errorText or amountInput must not run before the
     * dialog is built.
     */
    Dialog amountDialog = null;
    RelativeLayout dialogLogo;
    TextView dialogTitle;
    TextView dialogLabel;
    TextView errorText;
    EditText amountInput;
    RelativeLayout dialogImage;
    ImageView submitImage;
    ImageView cancelImage;

    /**
     * Both flags are set in onCreate, one from a boolean resource and one from the helper's
     * read(Activity). Neither is read again within this class.
     */
    boolean showDetails;
    boolean giftCardEnabled;
    /**
     * Starts as an empty card. onCreate replaces it when the intent has extras, and from then on
     * selectAmount, showAmounts, the amount dialog and save all write into this one instance.
     */
    GiftCardItem giftCard = new GiftCardItem();
    /**
     * Filled in onCreate by the helper method named PlaybackStateCompat$CustomAction, which is
     * given this activity as its Context.
     */
    Dialog introDialog;
    /**
     * Copied from the card in showGiftCard and written back only on save. Without extras it keeps
     * its default of 0, and neither quantity button can change 0.
     */
    int quantity;
    /**
     * The last value parsed in the amount dialog's text watcher. The range check compares against
     * it; submit parses the input text again on its own.
     */
    double amount;

    private DatePicker datePicker;
    /**
     * Built once by showDateDialog. Later openings only re-run initDatePicker on the existing
     * picker.
     */
    Dialog dateDialog = null;
    /**
     * Null until a delivery date is parsed in showGiftCard or the date dialog is opened. While it
     * is null, save falls back to the current date.
     */
    Calendar selectedDate;
    private TextView dateLabel;
    /**
     * Assigned when the date dialog is first built, before setupDatePicker calls tintDatePicker,
     * which reads it. All tinting in this class uses this one colour.
     */
    private int textColor;

    /**
     * Created with the activity. setupDatePicker resets it to the moment it runs, and
     * initDatePicker treats it as the earliest date it will restore into the picker.
     */
    Calendar today = Calendar.getInstance();

    /**
     * Bounds for the custom amount, kept as strings and parsed with Double.parseDouble in the
     * dialog's watcher, so any value stored here must be a plain decimal number.
     */
    String minValue;
    String maxValue;
    /**
     * Positions in giftCard's denominations list that the first, second and third circles stand
     * for. updateBalance sets them, and selectAmount, showAmounts and the style methods compare
     * against them. They default to 0.
     */
    int firstIndex;
    int secondIndex;
    int thirdIndex;

    /**
     * Attached to the name, email and phone inputs in bindViews. Both callbacks fire for every
     * edit, including the programmatic setText calls in showGiftCard.
     */
    private final TextWatcher formWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every edit in any of the three recipient fields re-evaluates the save button.
            updateSubmitState();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // All three non-empty fields get their descriptions refreshed, not only the one just
            // edited.
            if (nameInput.getText().toString().length() > 0) {
                describe(nameInput, getResources().getString(R.string.name_input_description) + nameInput.getText());
            }
            if (emailInput.getText().toString().length() > 0) {
                describe(emailInput, getResources().getString(R.string.email_input_description) + emailInput.getText());
            }
            if (phoneInput.getText().toString().length() > 0) {
                describe(phoneInput, getResources().getString(R.string.phone_input_description) + phoneInput.getText());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

    };

    /**
     * Attached only to the message input. Its counter shows the current length over a maximum from
     * an integer resource; this watcher does not cap the length itself.
     */
    private final TextWatcher counterWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int count_1 = s.length();
            int maxCount = getResources().getInteger(R.integer.message_max_length);
            // e.g. 12 characters with a configured maximum of 200 gives "12/200".
            String countString = count_1 + "/" + maxCount;
            counterText.setText(countString);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The text handed to describe is the field's hint plus the optional suffix, not the
            // typed message, so it stays the same however the message changes.
            if (messageInput.getText().toString().length() > 0) {
                describe(messageInput, messageInput.getHint().toString() + " " + getResources().getString(R.string.optional_suffix));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    /**
     * Passed to every datePicker.init call in initDatePicker, so it is active from the date
     * dialog's first opening.
     */
    DatePicker.OnDateChangedListener dateListener = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // The listener's parameters are overwritten with the picker's getters. Only the
            // confirm button's description follows the picker; selectedDate waits for confirmation.
            selectedDay = view.getDayOfMonth();
            selectedMonth = view.getMonth();
            selectedYear = view.getYear();
            // Calendar.getInstance() keeps the current time of day, and only the date fields are
            // replaced.
            Calendar pickedDate = Calendar.getInstance();
            pickedDate.set(Calendar.DAY_OF_MONTH, selectedDay);
            pickedDate.set(Calendar.MONTH, selectedMonth);
            pickedDate.set(Calendar.YEAR, selectedYear);
            // Formats in the default locale, the same pattern dateText shows and initDatePicker
            // parses.
            SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM dd, yyyy");
            String dateString = sdf2.format(pickedDate.getTime());
            describe(dateLabel, getResources().getString(R.string.selected_date_description) + " " + dateString);
        }
    };

    /**
     * Public static byte table read by decode. findApplicationContext uses the byte at index 8 to
     * build the arguments for its two decode calls.
     */
    public static final byte [] ENCODED_KEY = {17,-103,19,103,20,-3,21,4,1,2,-47,58,22,7,-59,26,41,24,-4,20,-6,18,12,-30,27,17,-6,3,10,25,4,7,-6,16,13,-44,54,7,3,4,1,5,26,-4,13,6};

    // Decodes a string from ENCODED_KEY
    private static String decode(int offset, byte start, int size) {
        // Builds a string of size * 8 + 18 chars, for example 34 when size is 2. The first char is
        // offset * 2 + 97, and each following char is the previous value plus data[index] - 7,
        // with index starting at 29 - start * 25 and moving up one per char.
        byte[] data = ENCODED_KEY;
        int index = 29 - start * 25;
        int length = size * 8 + 18;
        int value = offset * 2 + 97;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            value = index + last - 7;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each value is cut to a byte when stored, so the running sum wraps within the byte range.
        // The loop stops after writing position length - 1, so data must hold at least length - 1
        // entries from the start index onward.
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // The (byte[], int hibyte) String constructor maps each byte to a char as (b &
                // 0xff) with high byte 0, so the result does not depend on the platform charset.
                return new String(out, 0);
            }
            pos++;
            value = value + data[index] - 7;
            index++;
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so checked exceptions pass through
     * without a throws clause. Declaring a RuntimeException return type lets callers write "throw
     * sneakyThrow(e)" and the compiler treats the statement as ending the block.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The helper class is resolved from an encrypted class name
    private static Class<?> helperClass() throws ClassNotFoundException {
        // Nothing is stored in this class, so every invokeHelper and helperField call asks
        // ClassResolver again.
        return (Class<?>) ClassResolver.resolve(45, (char) 0, 4);
    }

    /**
     * getMethod finds only public methods whose parameter types match types exactly, and the null
     * receiver means the method must be static. The result comes back boxed, so callers cast it,
     * as onCreate does with Boolean.
     */
    private static Object invokeHelper(String method, Class<?>[] types, Object... args) {
        try {
            return helperClass().getMethod(method, types).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps the callee's exception in InvocationTargetException. Rethrowing
            // the cause surfaces the helper's own exception. Lookup failures have no cause and are
            // rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads a public static field of the helper class by name. Any failure, including a missing
     * field, is rethrown unchanged.
     */
    private static Object helperField(String field) {
        try {
            return helperClass().getField(field).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Hands the view and text to the helper's static write(View, String). Most accessibility-style
     * strings in this class go through it.
     */
    private static void describe(View view, String text) {
        invokeHelper("write", new Class<?>[]{View.class, String.class}, view, text);
    }

    /**
     * The cast to Object makes Method.invoke's varargs treat the whole View[] as one argument
     * instead of spreading it into separate arguments.
     */
    private static void invokeWithViews(String method, View... views) {
        invokeHelper(method, new Class<?>[]{View[].class}, (Object) views);
    }

    /**
     * The helper field's value is passed where the parameter type is String, so that field must
     * hold a String or invoke fails with an argument mismatch.
     */
    private void applyStyle(String field, View... views) {
        Object style = helperField(field);
        invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, View[].class}, this, style, views);
    }

    /**
     * A non-null base context is converted to the application context; only when it is null is the
     * reflective path used.
     */
    private Context findApplicationContext() {
        try {
            Context context = getBaseContext();
            // The base context is null before attachBaseContext. In that case a class and a static
            // no-arg method, both named by decode from ENCODED_KEY[8], are looked up and called
            // reflectively to obtain a context.
            if (context == null) {
                byte[] data = ENCODED_KEY;
                // Both decode calls take their arguments from the one byte ENCODED_KEY[8], shifted
                // by -1 in different positions, so changing that byte changes both the class name
                // and the method name.
                Class<?> type = Class.forName(decode((byte) (data[8] - 1), data[8], data[8]));
                byte start = ENCODED_KEY[8];
                byte previous = (byte) (start - 1);
                context = (Context) type.getMethod(decode(start, previous, previous)).invoke(null, (Object[]) null);
            }
            // A null from the reflective path is returned as null, and both check methods treat
            // that as the signal to skip.
            if (context != null) {
                context = context.getApplicationContext();
            }
            return context;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Called first in onCreate. getExpected and getActual are compared as ints, and only a
     * difference takes the throwing path.
     */
    private void runIntegrityCheck() {
        long lastCheck = IntegrityCheck.lastCheckTime;
        IntegrityResult result;
        // The result is cached in static fields shared by every instance. A run is skipped when
        // the last one finished within 2014 ms, and -1 marks "never run". With a null application
        // context the check is skipped entirely and nothing is cached.
        if (lastCheck != -1L && lastCheck + 2014L >= SystemClock.elapsedRealtime()) {
            result = IntegrityCheck.cachedResult;
        } else {
            Context context = findApplicationContext();
            if (context == null) {
                return;
            }
            // The instance's hashCode is passed on to IntegrityCheck.run. Its use lies inside that
            // method.
            result = IntegrityCheck.run(context, hashCode());
            IntegrityCheck.cachedResult = result;
            IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            // The object is built and not kept, so only its constructor's effects matter.
            new TamperReport(actual, expected, TamperType.INTEGRITY);
            // Always throws, ending the app
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            // actual * (actual - 1) is a product of two consecutive ints, so it is always even and
            // the index works out to -1. The read throws ArrayIndexOutOfBoundsException. A
            // negative actual already fails at new int[actual], and zero fails at values[-1], so
            // show() is never reached.
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
    }

    /**
     * Runs right after the integrity check, with its own cache fields in SignatureCheck.
     */
    private void runSignatureCheck() {
        long lastCheck = SignatureCheck.lastCheckTime;
        IntegrityResult result;
        // Same caching rule as the integrity check, but with a 1921 ms window and its own static
        // result and timestamp.
        if (lastCheck != -1L && lastCheck + 1921L >= SystemClock.elapsedRealtime()) {
            result = SignatureCheck.cachedResult;
        } else {
            Context context = findApplicationContext();
            if (context == null) {
                return;
            }
            // The extra argument 4 is passed through as it is; its meaning lies inside
            // SignatureCheck.run.
            result = SignatureCheck.run(context, hashCode(), 4);
            SignatureCheck.cachedResult = result;
            SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            // The report gets the expected hash first and the actual hash second, in that order.
            List<String> details = new ArrayList<>();
            details.add(result.getExpectedHash());
            details.add(result.getActualHash());
            new TamperReport(actual, expected, TamperType.SIGNATURE, details);
            // Always throws, ending the app
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            // Same arithmetic as the integrity check: actual * (actual - 1) % 2 is 0, so the index
            // is -1 and the read throws before the Toast is built.
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
    }

    /**
     * Order matters: the checks, then super.onCreate, then setContentView, and only after that the
     * view lookups in bindViews, which need the inflated layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both checks run before super.onCreate and before any layout is set, so a mismatch stops
        // the activity before a view exists.
        runIntegrityCheck();
        runSignatureCheck();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egift_card);
        // This screen hides the drawer's menu button and locks the drawer closed, so the back
        // button is the only way out in the top bar.
        menuButton.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the shared drawer selection before handing this activity to the helper
                // method named MediaBrowserCompat$CustomActionResultReceiver.
                DrawerActivity.selectedPosition = -1;
                invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Activity.class}, GiftCardEditActivity.this);
            }
        });
        // getActionBar can be null, for example under a theme with no action bar, so the colour is
        // set only when one exists.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
        }
        titleText.setText(getResources().getString(R.string.egift_card_title));
        // The helper's result is cast to Boolean and unboxed, so it must return a non-null
        // Boolean.
        giftCardEnabled = (Boolean) invokeHelper("read", new Class<?>[]{Activity.class}, this);
        showDetails = getResources().getBoolean(R.bool.show_details);
        introDialog = (Dialog) invokeHelper("PlaybackStateCompat$CustomAction", new Class<?>[]{Context.class}, this);
        // Must run before showGiftCard and applyLabels, because both use the view fields it
        // assigns.
        bindViews();
        // Any extras are taken to contain the "EGiftCard" parcelable, which replaces the default
        // empty GiftCard before it is shown.
        if (getIntent().getExtras() != null) {
            giftCard = (GiftCardItem) getIntent().getParcelableExtra("EGiftCard");
            // showGiftCard reads from giftCard at once, so the extra must hold a non-null card
            // with at least one option.
            showGiftCard();
        }
        // Runs after showGiftCard, so its save_description replaces any disabled description that
        // updateSubmitState gave the save button while the fields were filled.
        applyLabels();
    }

    /**
     * The environment check keeps its result in fields named for this activity, separate from the
     * caches of the other two checks.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastCheck = EnvironmentCheck.giftCardEditActivityCheckTime;
        IntegrityResult result;
        // Runs before super.attachBaseContext, so getBaseContext() is still null here. The
        // application context comes from the context passed in, and the cache window is 1986 ms.
        if (lastCheck != -1L && lastCheck + 1986L >= SystemClock.elapsedRealtime()) {
            result = EnvironmentCheck.giftCardEditActivityResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            if (applicationContext == null) {
                // Without an application context the check is skipped, but the base context must
                // still be attached or the activity cannot start.
                super.attachBaseContext(context);
                return;
            }
            // CheckConfig is built from a fixed int and passed with 32 and the instance hashCode;
            // how they are used lies inside EnvironmentCheck.run.
            result = EnvironmentCheck.run(applicationContext, hashCode(), 32, new CheckConfig(-974895058));
            EnvironmentCheck.giftCardEditActivityResult = result;
            EnvironmentCheck.giftCardEditActivityCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.ENVIRONMENT);
            // Always throws: the divisor is zero
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        // Reached only when the values match, because a mismatch throws above.
        // super.attachBaseContext is still called exactly once on each path that does not throw.
        super.attachBaseContext(context);
    }

    /**
     * These three overrides only delegate to the superclass.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * All sizes are derived from screenWidth and screenHeight, so they scale with the device
     * rather than using fixed dp values.
     */
    private void bindViews() {
        // e.g. a 1080 x 1920 screen gives largeBarHeight 16, vSpace 17, icon_size 71, width_base
        // 108, and 216 for each circle.
        int largeBarHeight = (int) (screenWidth * 0.0153);
        int vSpace = (int) (screenHeight * 0.0089);
        int icon_size = (int) (screenWidth * 0.0664);
        int width_base = screenWidth / 10;
        // sm_circle and lg_circle are the same value, a fifth of the screen width in tenths, for
        // example 216 on a 1080 px screen, and balanceValueText uses that size too.
        int sm_circle = (width_base * 8) / 4;
        int lg_circle = sm_circle;

        // The views come from activity_egift_card, so setContentView must already have run.
        topRow = findViewById(R.id.top_row);
        cardImage = findViewById(R.id.card_image);
        detailsText = findViewById(R.id.details_text);
        quantityText = findViewById(R.id.quantity_text);
        infoText = findViewById(R.id.info_text);
        balanceText = findViewById(R.id.balance_text);
        minusButton = findViewById(R.id.minus_button);
        plusButton = findViewById(R.id.plus_button);
        balanceValueText = findViewById(R.id.balance_value_text);
        emptyIcon = findViewById(R.id.empty_icon);
        firstValueText = findViewById(R.id.first_value_text);
        secondValueText = findViewById(R.id.second_value_text);
        thirdValueText = findViewById(R.id.third_value_text);
        totalValueText = findViewById(R.id.total_value_text);
        summaryText = findViewById(R.id.summary_text);
        headerText = findViewById(R.id.header_text);
        dateText = findViewById(R.id.date_text);
        dateButton = findViewById(R.id.date_button);
        summaryLabel = findViewById(R.id.summary_label);
        messageInput = findViewById(R.id.message_input);
        footerLayout = findViewById(R.id.footer_layout);
        counterText = findViewById(R.id.counter_text);
        TextView messageLabel = findViewById(R.id.message_label);
        TextView recipientText = findViewById(R.id.recipient_text);
        nameInput = findViewById(R.id.name_input);
        emailInput = findViewById(R.id.email_input);
        phoneInput = findViewById(R.id.phone_input);
        photoView = findViewById(R.id.photo_view);
        saveButton = findViewById(R.id.save_button);

        // Set button sizes and spacing
        RelativeLayout.LayoutParams minusParams = (RelativeLayout.LayoutParams) minusButton.getLayoutParams();
        minusParams.width = icon_size;
        minusParams.height = icon_size;
        minusButton.setLayoutParams(minusParams);

        RelativeLayout.LayoutParams plusParams = (RelativeLayout.LayoutParams) plusButton.getLayoutParams();
        plusParams.width = icon_size;
        plusParams.height = icon_size;
        plusButton.setLayoutParams(plusParams);

        RelativeLayout.LayoutParams bvParams = (RelativeLayout.LayoutParams) balanceValueText.getLayoutParams();
        bvParams.setMargins(0, 0, 0, 0);
        bvParams.width = width_base * 8 / 4;
        bvParams.height = width_base * 8 / 4;
        balanceValueText.setLayoutParams(bvParams);

        RelativeLayout.LayoutParams fParams = (RelativeLayout.LayoutParams) firstValueText.getLayoutParams();
        fParams.setMargins(0, 0, 0, 0);
        fParams.width = lg_circle;
        fParams.height = lg_circle;
        firstValueText.setLayoutParams(fParams);

        RelativeLayout.LayoutParams sParams = (RelativeLayout.LayoutParams) secondValueText.getLayoutParams();
        // The second, third and total circles each get a left margin of two bar heights, for
        // example 32 px when largeBarHeight is 16; the first circle has none.
        sParams.setMargins(largeBarHeight * 2, 0, 0, 0);
        sParams.width = sm_circle;
        sParams.height = sm_circle;
        secondValueText.setLayoutParams(sParams);

        RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) thirdValueText.getLayoutParams();
        tvParams.setMargins(largeBarHeight * 2, 0, 0, 0);
        tvParams.width = sm_circle;
        tvParams.height = sm_circle;
        thirdValueText.setLayoutParams(tvParams);

        RelativeLayout.LayoutParams totParams = (RelativeLayout.LayoutParams) totalValueText.getLayoutParams();
        totParams.setMargins(largeBarHeight * 2, 0, 0, 0);
        totParams.width = sm_circle;
        totParams.height = sm_circle;
        totalValueText.setLayoutParams(totParams);

        RelativeLayout.LayoutParams tparams = (RelativeLayout.LayoutParams) topRow.getLayoutParams();
        tparams.setMargins(largeBarHeight * 3, vSpace * 2, largeBarHeight * 3, 0);
        // Seven tenths of the screen width, e.g. 756 px on a 1080 px wide screen.
        tparams.width = (screenWidth / 10) * 7;


        // Every listener here goes to this activity's onClick, which branches on the view id.
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        balanceValueText.setOnClickListener(this);
        firstValueText.setOnClickListener(this);
        secondValueText.setOnClickListener(this);
        thirdValueText.setOnClickListener(this);
        totalValueText.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        dateButton.setOnClickListener(this);

        // One watcher instance is shared by the three recipient fields, so an edit in any of them
        // re-checks all three.
        nameInput.addTextChangedListener(formWatcher);
        emailInput.addTextChangedListener(formWatcher);
        phoneInput.addTextChangedListener(formWatcher);

        messageInput.addTextChangedListener(counterWatcher);

        // The view groups are passed to applyStyle under two different helper field names,
        // MediaBrowserCompat$MediaItem for the first group and MediaMetadataCompat for the second.
        applyStyle("MediaBrowserCompat$MediaItem",
            titleText,
            messageLabel,
            recipientText,
            quantityText,
            minusButton,
            plusButton,
            detailsText,
            infoText,
            balanceText,
            headerText,
            saveButton
        );

        applyStyle("MediaMetadataCompat",
            balanceValueText,
            firstValueText,
            secondValueText,
            thirdValueText,
            totalValueText,
            summaryText,
            dateText,
            summaryLabel,
            counterText,
            messageInput,
            nameInput,
            emailInput,
            phoneInput
        );
    }

    /**
     * Runs on every keystroke in the three recipient fields, and also for each setText in
     * showGiftCard.
     */
    private void updateSubmitState() {

        String nameString = nameInput.getText().toString().trim();
        String emailString = emailInput.getText().toString().trim();
        String phoneString = phoneInput.getText().toString().trim();

        // All three fields must be non-empty after trimming. Otherwise save is disabled and gets
        // the disabled description.
        if (nameString.equals("") || emailString.equals("") || phoneString.equals("")) {

            saveButton.setEnabled(false);
            saveButton.setBackgroundResource(R.color.button_disabled);
            describe(saveButton, getResources().getString(R.string.save_disabled_description));

        } else {
            // The email must fully match Patterns.EMAIL_ADDRESS. The name and phone only need to
            // be non-blank, and the phone format is not checked.
            if (isEmail(emailString)) {
                saveButton.setEnabled(true);
                saveButton.setBackgroundResource(R.color.button_enabled);
                describe(saveButton, getResources().getString(R.string.save_description));
            } else {
                saveButton.setEnabled(false);
                saveButton.setBackgroundResource(R.color.button_disabled);
                describe(saveButton, getResources().getString(R.string.save_disabled_description));
            }
        }

    }

    /**
     * Package-private and used by updateSubmitState on the trimmed email text.
     */
    boolean isEmail(CharSequence target) {
        // Requires the whole sequence to match Patterns.EMAIL_ADDRESS, not just a substring.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Copies the card into the views: quantity, image, title, description, recipient fields,
     * message and delivery date, and then the amount choices through updateBalance.
     */
    private void showGiftCard() {
        quantity = giftCard.getQuantity();
        quantityText.setText(String.valueOf(quantity));
        describe(quantityText, getResources().getString(R.string.quantity_description) + " " + quantityText.getText().toString());

        // Reads items.get(0) here and below, so the card must carry at least one item.
        String giftCardArtFile = giftCard.getOptions().get(0).getImageUrl();
        // This overload of the helper's write takes a Context, the image URL, the target ImageView
        // and a placeholder drawable id, and is distinct from the two-argument write used by
        // describe.
        invokeHelper("write", new Class<?>[]{Context.class, String.class, ImageView.class, int.class},
                this, giftCardArtFile, cardImage, R.drawable.card_placeholder);

        String detailsString = getResources().getString(R.string.details_prefix) + " " + giftCard.getOptions().get(0).getTitle();
        detailsText.setText(detailsString);

        summaryLabel.setText(giftCard.getOptions().get(0).getDescription());

        String contentDescriptionDetails = getResources()
                .getString(R.string.details_description) + " " + giftCard.getOptions().get(0).getTitle();
        describe(detailsText, contentDescriptionDetails);

        // topRow and dateButton are handed together to IconCompatParcelizer, and cardImage alone
        // to MediaBrowserCompat$CustomActionResultReceiver, the same helper methods applyLabels
        // and the amount dialog use.
        invokeWithViews("IconCompatParcelizer",
            topRow,
            dateButton
        );

        invokeWithViews("MediaBrowserCompat$CustomActionResultReceiver",
            cardImage
        );

        String ariaCardImage = giftCard.getOptions().get(0).getTitle() + " " +
                getResources().getString(R.string.card_image_description);
        describe(cardImage, ariaCardImage);

        // The label's own text is passed to describe, so it is spoken as the description it shows.
        String sln = String.valueOf(summaryLabel.getText());
        describe(summaryLabel, sln);

        // Each setText fires the attached watchers: the message updates the counter, and each
        // recipient field runs updateSubmitState, so the save button's state matches the loaded
        // card.
        messageInput.setText(giftCard.getMessage());
        nameInput.setText(giftCard.getRecipientName());
        emailInput.setText(giftCard.getRecipientEmail());
        phoneInput.setText(giftCard.getRecipientPhone());

        // Delivery dates are stored as yyyy-MM-dd. A missing or unparsable date leaves dateText
        // and selectedDate untouched.
        Date date = null;
        if (giftCard.getDeliveryDate() != null) {
            String dateString = giftCard.getDeliveryDate();
            // SimpleDateFormat is lenient by default, so an out-of-range value such as a 13th
            // month rolls forward instead of failing.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = sdf.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                selectedDate = Calendar.getInstance();
                selectedDate.setTime(date);
                SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM dd, yyyy");
                dateString = sdf2.format(selectedDate.getTime());
                dateText.setText(dateString);
                String ariaDateString = getResources().getString(R.string.delivery_date_description) + " " + dateString;
                describe(dateText, ariaDateString);
            }
        }

        // Runs last, after the recipient fields are filled. It decides between the fixed balance
        // view and the three choice circles.
        updateBalance();
    }

    /**
     * Chooses between two layouts: a fixed amount shown in balanceValueText, or up to three preset
     * circles plus an optional custom total.
     */
    private void updateBalance() {
        // A fixed amount replaces the choice list: any custom amount is cleared and the selected
        // index is set to -1.
        if (giftCard.getFixedAmount() != null) {
            emptyIcon.setVisibility(View.GONE);
            balanceValueText.setVisibility(View.VISIBLE);
            // The "$" prefix added here is stripped again by formatBalance before it splits the
            // amount.
            balanceValueText.setText("$" + giftCard.getFixedAmount());
            giftCard.setCustomAmount((Double) null);
            giftCard.setSelectedIndex(-1);
            summaryText.setVisibility(View.INVISIBLE);
            // true makes refreshAmounts call only formatBalance, which describes the now visible
            // fixed balance.
            refreshAmounts(true, null);
        } else {
            emptyIcon.setVisibility(View.VISIBLE);
            balanceValueText.setVisibility(View.GONE);
            // With no amounts the three indices keep their earlier values (0 on first use), and
            // the value circles keep whatever visibility they had.
            if (giftCard.getDenominations() != null && giftCard.getDenominations().size() > 0) {
                if (giftCard.getDenominations().size() % 2 == 0) {
                    // Both branches compute the same middle index: for an even size, (size + 1) /
                    // 2 == size / 2. Sizes 4 and 5 give second indices 1 and 2, and third indices
                    // 3 and 4.
                    int s2 = (giftCard.getDenominations().size() / 2) - 1;
                    firstIndex = 0;
                    secondIndex = s2;
                    thirdIndex = giftCard.getDenominations().size() - 1;
                    // A zero index becomes null, which hides that circle. Size 1 shows only the
                    // first circle; size 2 shows the first and third, with secondIndex equal to
                    // firstIndex; size 3 shows all three, with indices 0, 1 and 2.
                    showAmounts(
                        giftCard.getDenominations().get(firstIndex),
                        s2 != 0 ? giftCard.getDenominations().get(s2) : null,
                        giftCard.getDenominations().size() - 1 != 0 ? giftCard.getDenominations().get(giftCard.getDenominations().size() - 1) : null
                    );
                    // The total circle for a custom amount is shown only when the card allows one.
                    if (giftCard.isCustomAmountAllowed()) {
                        totalValueText.setVisibility(View.VISIBLE);
                    } else {
                        totalValueText.setVisibility(View.GONE);
                    }
                } else {
                    int s2 = ((giftCard.getDenominations().size() + 1) / 2) - 1;
                    firstIndex = 0;
                    secondIndex = s2;
                    thirdIndex = giftCard.getDenominations().size() - 1;
                    showAmounts(
                        giftCard.getDenominations().get(firstIndex),
                        s2 != 0 ? giftCard.getDenominations().get(s2) : null,
                        giftCard.getDenominations().size() - 1 != 0 ? giftCard.getDenominations().get(giftCard.getDenominations().size() - 1) : null
                    );
                    if (giftCard.isCustomAmountAllowed()) {
                        totalValueText.setVisibility(View.VISIBLE);
                    } else {
                        totalValueText.setVisibility(View.GONE);
                    }
                }
            }
            // A missing minimum becomes the string "0", and a missing maximum stays null. minValue
            // and maxValue stay null until this branch runs, and the custom-amount dialog treats
            // null as no bound.
            minValue = giftCard.getMinValue() != null ? giftCard.getMinValue() : "0";
            maxValue = giftCard.getMaxValue();
            // The range text uses "0" for either missing bound, while maxValue itself stays null,
            // so the text can show a maximum of 0 even though the dialog applies no upper limit.
            summaryText.setVisibility(View.VISIBLE);
            summaryText.setText(
                getResources().getString(
                    R.string.amount_range,
                    giftCard.getMinValue() != null ? giftCard.getMinValue() : "0",
                    giftCard.getMaxValue() != null ? giftCard.getMaxValue() : "0"
                )
            );
            String amountString = summaryText.getText().toString();
            describe(summaryText, amountString);
        }
    }

    /**
     * Each argument is a denomination string, or null to hide its circle. The circles get a "$"
     * prefix, and the stored choice is re-highlighted before the descriptions are rebuilt.
     */
    private void showAmounts(String s1, String s2, String s3) {
        if (s1 != null) {
            firstValueText.setVisibility(View.VISIBLE);
            firstValueText.setText("$" + s1);
            // The stored index is reselected only when no custom amount exists, since a custom
            // amount takes precedence.
            if (giftCard.getCustomAmount() == null && giftCard.getSelectedIndex() == firstIndex) {
                selectAmount(firstIndex);
            }
        } else {
            firstValueText.setVisibility(View.GONE);
        }
        if (s2 != null) {
            secondValueText.setVisibility(View.VISIBLE);
            secondValueText.setText("$" + s2);
            if (giftCard.getCustomAmount() == null && giftCard.getSelectedIndex() == secondIndex) {
                selectAmount(secondIndex);
            }
        } else {
            secondValueText.setVisibility(View.GONE);
        }
        if (s3 != null) {
            thirdValueText.setVisibility(View.VISIBLE);
            thirdValueText.setText("$" + s3);
            if (giftCard.getCustomAmount() == null && giftCard.getSelectedIndex() == thirdIndex) {
                selectAmount(thirdIndex);
            }
        } else {
            thirdValueText.setVisibility(View.GONE);
        }
        if (giftCard.getCustomAmount() != null) {
            // Formatting with Locale.US and parsing back rounds the stored amount to cents, e.g.
            // 7.129 becomes "$7.13" and is stored as 7.13. Locale.US keeps '.' as the decimal
            // separator that Double.valueOf needs.
            String totalString = "$" + String.format(Locale.US, "%.2f", giftCard.getCustomAmount());
            // Highlights the total circle before its text is replaced by the formatted amount.
            selectAmount((Integer) null);
            totalValueText.setText(totalString);
            totalString = totalValueText.getText().toString().replace("$", "");
            giftCard.setCustomAmount(Double.valueOf(totalString));
            giftCard.setSelectedIndex(-1);
        }
        // With a custom amount no preset reads as selected; otherwise the stored index is passed
        // on, so the matching circle reads as selected.
        if (!(giftCard.getCustomAmount() == null)) {
            refreshAmounts(false, null);
        } else {
            refreshAmounts(false, giftCard.getSelectedIndex());
        }
    }

    /**
     * The branches are not exclusive, but each view has a single id, so one click takes one path.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.first_value_text) {
            selectAmount(firstIndex);
        } else if (id == R.id.second_value_text) {
            selectAmount(secondIndex);
        } else if (id == R.id.third_value_text) {
            selectAmount(thirdIndex);
        } else if (id == R.id.total_value_text) {
            // The total circle is highlighted before the dialog opens. If the dialog is cancelled
            // without an amount, its cancel listener moves the highlight back to a preset.
            selectAmount((Integer) null);
            showAmountDialog();
        }


        if (id == R.id.minus_button) {
            // The quantity never drops below 1 through the minus button.
            if (quantity > 1) {
                quantity--;
                quantityText.setText(String.valueOf(quantity));
                describe(quantityText, getResources().getString(R.string.quantity_description) + " " + quantityText.getText().toString());
            }
        }
        if (id == R.id.plus_button) {
            // There is no upper limit. A quantity of 0 from the card cannot be changed by either
            // button.
            if (quantity > 0) {
                quantity++;
                quantityText.setText(String.valueOf(quantity));
                describe(quantityText, getResources().getString(R.string.quantity_description) + " " + quantityText.getText().toString());
            }
        }

        // Everything the user edited is copied into giftCard here. The amount choice is already
        // stored by selectAmount or the dialog.
        if (id == R.id.save_button) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // selectedDate is set either by showGiftCard from a parsable delivery date or by
            // opening the date dialog. Otherwise today's date is used.
            String dateString = sdf.format((selectedDate != null ? selectedDate : Calendar.getInstance()).getTime());
            giftCard.setQuantity(quantity);
            giftCard.setDeliveryDate(dateString);
            giftCard.setRecipientEmail(emailInput.getText().toString());
            giftCard.setRecipientPhone(phoneInput.getText().toString());
            giftCard.setRecipientName(nameInput.getText().toString());
            giftCard.setMessage(messageInput.getText().toString());

            List<GiftCardItem> gcArray = new ArrayList<>();
            // The helper method named MediaBrowserCompat$SearchResultReceiver is called with this
            // context and the list key. Its result must be the JSON string of a GiftCardItem
            // array.
            Object o = invokeHelper("MediaBrowserCompat$SearchResultReceiver", new Class<?>[]{Context.class, String.class},
                    GiftCardEditActivity.this, "EGiftCardSelectedItems");
            // The stored list is read twice, once to test for null and once as the JSON to parse.
            // With nothing stored, no save happens and the activity stays open.
            if (o != null) {
                Gson dr = new Gson();
                String gc = (String) invokeHelper("MediaBrowserCompat$SearchResultReceiver", new Class<?>[]{Context.class, String.class},
                        this, "EGiftCardSelectedItems");
                GiftCardItem[] returnedGroups = dr.fromJson(gc, GiftCardItem[].class);
                gcArray.addAll(Arrays.asList(returnedGroups));
                // Only the first entry with a matching id is replaced. Without a match the list is
                // written back unchanged and the activity still finishes.
                for (int j = 0; j < gcArray.size(); j++) {
                    if (Objects.equals(gcArray.get(j).getId(), giftCard.getId())) {
                        gcArray.set(j, giftCard);
                        break;
                    }
                }
                // The whole list, edited or not, is serialised again and passed to the helper's
                // three-argument IconCompatParcelizer under the same key before the activity
                // finishes.
                String gcString = dr.toJson(gcArray);
                invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class},
                        GiftCardEditActivity.this, "EGiftCardSelectedItems", gcString);
                finish();
            }
        }

        // Opens the date dialog, building it on the first click.
        if (id == R.id.date_button) {
            showDateDialog();
        }

    }

    /**
     * null selects the custom total; an Integer selects the preset circle whose index it equals.
     * Each branch sets all four backgrounds and text colours, so exactly one circle looks
     * selected.
     */
    void selectAmount(Integer appAmount) {
        if (appAmount != null) {
            // appAmount is unboxed against the int fields, so this compares values, not
            // references. When indices coincide (fewer than three amounts), the earliest matching
            // branch wins. An index that matches none, such as -1, changes nothing.
            if (appAmount == firstIndex) {
                firstValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected_background));
                firstValueText.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
                secondValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
                secondValueText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                thirdValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
                thirdValueText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                totalValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
                totalValueText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                // Choosing a preset puts the "other" label back on the total circle and drops any
                // custom amount, so only one of the two is ever stored.
                totalValueText.setText(getResources().getString(R.string.other_amount));
                giftCard.setCustomAmount((Double)null);
                giftCard.setSelectedIndex(firstIndex);
                refreshAmounts(false, firstIndex);
            } else if (appAmount == secondIndex) {
                secondValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected_background));
                secondValueText.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
                firstValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
                firstValueText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                thirdValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
                thirdValueText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                totalValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
                totalValueText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                totalValueText.setText(getResources().getString(R.string.other_amount));
                giftCard.setCustomAmount((Double)null);
                giftCard.setSelectedIndex(secondIndex);
                refreshAmounts(false, secondIndex);
            } else if (appAmount == thirdIndex) {
                thirdValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected_background));
                thirdValueText.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
                secondValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
                secondValueText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                firstValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
                firstValueText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                totalValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
                totalValueText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                totalValueText.setText(getResources().getString(R.string.other_amount));
                giftCard.setCustomAmount((Double)null);
                giftCard.setSelectedIndex(thirdIndex);
                refreshAmounts(false, thirdIndex);
            }
        } else {
            // Only the highlight and descriptions change here. The total's text and giftCard's
            // amounts stay as they were until the dialog's submit sets them.
            totalValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected_background));
            totalValueText.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
            secondValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
            secondValueText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            thirdValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
            thirdValueText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            firstValueText.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_background));
            firstValueText.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            refreshAmounts(false, null);
        }
    }

    /**
     * Opens the custom amount dialog. Its input is filtered, range-checked on every keystroke and
     * turned into a rounded custom amount on submit.
     */
    private void showAmountDialog() {
        // The dialog is built once and reused. Later openings only hide the error and clear the
        // input when the total circle still shows "other".
        if (amountDialog == null) {
            amountDialog = new Dialog(this);
            amountDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back and outside taps do nothing; only the submit and cancel
            // images close it.
            amountDialog.setCancelable(false);

            LayoutInflater inflater = getLayoutInflater();
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(
                R.layout.dialog_egift_amount, null);
            amountDialog.setContentView(dialogView);

            dialogLogo = dialogView.findViewById(R.id.dialog_logo);
            dialogTitle = dialogView.findViewById(R.id.dialog_title);
            dialogLabel = dialogView.findViewById(R.id.dialog_label);
            errorText = dialogView.findViewById(R.id.error_text);
            amountInput = dialogView.findViewById(R.id.amount_input);
            dialogImage = dialogView.findViewById(R.id.dialog_image);
            submitImage = dialogView.findViewById(R.id.submit_image);
            cancelImage = dialogView.findViewById(R.id.cancel_image);

            invokeWithViews("IconCompatParcelizer",
                amountInput,
                dialogLabel
            );

            invokeWithViews("MediaBrowserCompat$CustomActionResultReceiver",
                dialogImage
            );

            // At most 10 characters in total, with the DecimalInputFilter set to 2.
            amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new DecimalInputFilter(2)});

            LinearLayout.LayoutParams dLParams = (LinearLayout.LayoutParams) dialogLogo.getLayoutParams();
            // The logo is a square 80% of the screen width, for example 864 by 864 on a 1080 px
            // screen.
            dLParams.width = (screenWidth / 10) * 8;
            dLParams.height = (screenWidth / 10) * 8;
            dialogLogo.setLayoutParams(dLParams);

            RelativeLayout.LayoutParams diParams = (RelativeLayout.LayoutParams) dialogImage.getLayoutParams();
            diParams.width = (screenWidth / 10) * 5;
            dialogImage.setLayoutParams(diParams);

            RelativeLayout.LayoutParams aiParams = (RelativeLayout.LayoutParams) amountInput.getLayoutParams();
            amountInput.setLayoutParams(aiParams);
            // The input's maximum width is 3.5 tenths of the screen, for example 108 * 3.5 = 378
            // px on a 1080 px screen.
            amountInput.setMaxWidth((int) ((screenWidth / 10) * 3.5));

            applyStyle("MediaBrowserCompat$MediaItem",
                dialogTitle
            );

            applyStyle("MediaMetadataCompat",
                dialogLabel,
                errorText,
                amountInput
            );

            describe(submitImage, getResources().getString(R.string.submit_description));
            describe(cancelImage, getResources().getString(R.string.cancel_description));
            describe(dialogTitle, getResources().getString(R.string.dialog_title_description));

            // On first build the input was just inflated and is still empty, so the dialog image
            // gets the range hint built from minValue and maxValue.
            if (amountInput.getText().toString().length() == 0) {
                describe(
                    dialogImage,
                    getResources().getString(R.string.amount_hint, minValue, maxValue != null ? maxValue : "0")
                );
            }

            // This compares with the literal "other", ignoring case, not with a string resource.
            // Any other total text is loaded as the amount without its "$".
            if (totalValueText.getText().toString().equalsIgnoreCase("other")) {
                amountInput.setText("");
            } else {
                String amountText = totalValueText.getText().toString().replace("$", "");
                amountInput.setText(amountText);
            }


            // Submitting stores the amount even when the typed value is out of range, as long as
            // the image is enabled; the watcher below disables it for values outside the bounds.
            submitImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty input or a lone "." cannot be parsed by Double.valueOf, so the
                    // range error is shown and the dialog stays open.
                    if (amountInput.getText().toString().equals(".") || amountInput.getText().toString().isEmpty()) {
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText(
                            getResources().getString(
                                R.string.amount_range_error,
                                minValue != null ? minValue : "0",
                                maxValue != null ? maxValue : "0"
                            )
                        );
                        String amountString = errorText.getText().toString();
                        describe(errorText, amountString);
                        return;
                    }

                    // Same US-locale rounding to cents as showAmounts, so the text and the stored
                    // amount agree, e.g. "12.5" shows "$12.50" and stores 12.5.
                    String totalString = "$" + String.format(Locale.US, "%.2f", Double.valueOf(amountInput.getText().toString()));
                    totalValueText.setText(totalString);
                    totalString = totalValueText.getText().toString().replace("$", "");
                    giftCard.setCustomAmount(Double.valueOf(totalString));
                    giftCard.setSelectedIndex(-1);
                    errorText.setVisibility(View.GONE);
                    errorText.setText("");
                    refreshAmounts(false, null);
                    // Dismissed only after the amount is stored and the descriptions are
                    // refreshed, so the screen is consistent when the dialog closes.
                    amountDialog.dismiss();
                }
            });

            // Cancel leaves giftCard untouched when a custom amount was already confirmed, because
            // the total then shows a dollar value rather than the label.
            cancelImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    amountDialog.dismiss();
                    // If no custom amount was confirmed, the total still carries the "other"
                    // label. The previous preset is reselected, or the first one if none was
                    // stored.
                    if (totalValueText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.other_amount))) {
                        // getSelectedIndex returns an Integer. A stored -1 matches none of
                        // selectAmount's branches, so nothing is reselected in that case.
                        if (giftCard.getSelectedIndex() != null) {
                            selectAmount(giftCard.getSelectedIndex());
                        } else {
                            selectAmount(firstIndex);
                        }
                    }
                }
            });

            // For example, with minValue "10" and maxValue "500", typing "5" disables submit and
            // shows the error, and typing "50" enables it again.
            amountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0 && !s.toString().equals(".")) {
                        amount = Double.parseDouble(s.toString());
                        // A null bound is not checked. The submit image is disabled while the
                        // typed value lies outside [min, max].
                        if ((minValue == null || amount >= Double.parseDouble(minValue)) && (maxValue == null || amount <= Double.parseDouble(maxValue))) {
                            submitImage.setEnabled(true);
                            errorText.setVisibility(View.GONE);
                        } else {
                            submitImage.setEnabled(false);
                            errorText.setVisibility(View.VISIBLE);
                            errorText.setText(getResources().getString(
                                R.string.amount_range_error,
                                minValue != null ? minValue : "0",
                                maxValue != null ? maxValue : "0"));
                            String amountString = errorText.getText().toString();
                            describe(errorText, amountString);
                        }
                    } else {
                        // An empty or lone "." input re-enables submit; the submit handler then
                        // catches this case and shows the range error itself.
                        submitImage.setEnabled(true);
                        errorText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The dialog image's description follows the input: the range hint when it is
                    // empty, otherwise the typed text.
                    if (amountInput.getText().toString().length() == 0) {
                        describe(
                            dialogImage,
                            getResources().getString(R.string.amount_hint, minValue, maxValue != null ? maxValue : "0")
                        );
                    } else {
                        describe(dialogImage, amountInput.getText().toString());
                    }
                }
            });

            // Copies the current window attributes so that only the width changes when they are
            // set back.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(Objects.requireNonNull(amountDialog.getWindow()).getAttributes());
            // Width is 80% of the screen in tenths, e.g. 1080 px wide gives 864.
            layoutParams.width = (screenWidth / 10) * 8;
            amountDialog.getWindow().setAttributes(layoutParams);
            // The window background is made transparent so only the inflated layout's own
            // background shows.
            amountDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } else {
            // On later openings the error is hidden, and the input is cleared only when the total
            // still reads "other"; otherwise it keeps its last text.
            errorText.setVisibility(View.GONE);
            if (totalValueText.getText().toString().equalsIgnoreCase("other")) {
                if (amountInput != null) amountInput.setText("");
            }
        }

        // Reached on both paths, so the dialog is shown each time this method runs.
        amountDialog.show();

    }

    /**
     * The date dialog offers two exits: dateLabel confirms the picker's date, and the today button
     * only closes.
     */
    private void showDateDialog() {

        if (dateDialog == null) {
            dateDialog = new Dialog(this);
            dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Cancelable, so back or an outside tap closes it, like the today button, without
            // writing to dateText.
            dateDialog.setCancelable(true);

            LayoutInflater inflater = getLayoutInflater();
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(
                R.layout.dialog_egift_date, null);
            dateDialog.setContentView(dialogView);

            // Same scale factors as bindViews, for example 16 and 17 on a 1080 x 1920 screen.
            int largeBarHeight = (int) (screenWidth * 0.0153);
            int vSpace = (int) (screenHeight * 0.0089);

            datePicker = dialogView.findViewById(R.id.date_picker);
            RelativeLayout headerLayout = dialogView.findViewById(R.id.header_layout);
            dateLabel = dialogView.findViewById(R.id.date_label);
            // This local TextView shadows the "today" Calendar field for the rest of this block.
            TextView today = dialogView.findViewById(R.id.today_button);
            TextView header = dialogView.findViewById(R.id.date_header);

            applyStyle("MediaBrowserCompat$MediaItem",
                dateLabel,
                today,
                header
            );

            FrameLayout.LayoutParams hlParams = (FrameLayout.LayoutParams) headerLayout.getLayoutParams();
            hlParams.setMargins(largeBarHeight * 3, vSpace, largeBarHeight * 3, vSpace);
            headerLayout.setLayoutParams(hlParams);

            headerLayout.setPadding(largeBarHeight, 0, largeBarHeight, 0);

            RelativeLayout.LayoutParams hParams = (RelativeLayout.LayoutParams) header.getLayoutParams();
            hParams.setMargins(largeBarHeight * 2, vSpace * 2, 0, 0);
            header.setLayoutParams(hParams);

            RelativeLayout.LayoutParams dParams = (RelativeLayout.LayoutParams) dateLabel.getLayoutParams();
            dParams.setMargins(largeBarHeight * 6, 0, 0, vSpace * 2);
            // The label and the today button share this width, ten bar heights, for example 160 px
            // when largeBarHeight is 16.
            int rb = largeBarHeight * 10;
            dParams.width = rb;
            dateLabel.setLayoutParams(dParams);

            dateLabel.setPadding(0, vSpace, 0, vSpace);

            RelativeLayout.LayoutParams tdParams = (RelativeLayout.LayoutParams) today.getLayoutParams();
            tdParams.setMargins(0, 0, largeBarHeight * 6, vSpace * 2);
            tdParams.width = rb;
            today.setLayoutParams(tdParams);

            today.setPadding(0, vSpace, 0, vSpace);

            describe(header, getResources().getString(R.string.date_header_description));

            // Must be set before setupDatePicker, because tintDatePicker and its helpers read
            // textColor.
            textColor = getResources().getColor(R.color.selected_text);
            int pickedDay = datePicker.getDayOfMonth();
            int pickedMonth = datePicker.getMonth();
            int pickedYear = datePicker.getYear();
            // Seeds selectedDate from the picker's initial value before initDatePicker sets it, so
            // saving works even if the user never scrolls.
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DAY_OF_MONTH, pickedDay);
            selectedDate.set(Calendar.MONTH, pickedMonth);
            selectedDate.set(Calendar.YEAR, pickedYear);
            String pickedDateString = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
            describe(dateLabel, getResources().getString(R.string.selected_date_description) + " " + pickedDateString);

            describe(today, getResources().getString(R.string.today_description));

            // The listener captures the local today TextView, not the Calendar field of the same
            // name.
            today.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes without copying the picker's date into dateText or selectedDate.
                    dateDialog.dismiss();
                }
            });

            // dateText is the only place a confirmed date is kept between openings; initDatePicker
            // parses it to set the picker next time.
            dateLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirms the choice and copies the picker's date into dateText, which
                    // initDatePicker reads back on the next opening.
                    dateDialog.dismiss();
                    int selectedDay = datePicker.getDayOfMonth();
                    int selectedMonth = datePicker.getMonth();
                    int selectedYear = datePicker.getYear();
                    selectedDate = Calendar.getInstance();
                    selectedDate.set(Calendar.DAY_OF_MONTH, selectedDay);
                    selectedDate.set(Calendar.MONTH, selectedMonth);
                    selectedDate.set(Calendar.YEAR, selectedYear);
                    SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM dd, yyyy");
                    String dateString = sdf2.format(selectedDate.getTime());
                    describe(dateLabel, getResources().getString(R.string.selected_date_description) + " " + dateString);
                    dateText.setText(dateString);
                    describe(dateText, getResources().getString(R.string.delivery_date_description) + " " + dateString);
                }
            });

            // Minimum and maximum dates are set before initDatePicker, so the init date falls
            // inside the allowed range.
            setupDatePicker(dateDialog, datePicker);
            // initDatePicker overwrites selectedDate from the picker again, so the seeding above
            // lasts only until this line.
            initDatePicker();

            // Same 80% width and transparent background as the amount dialog.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(Objects.requireNonNull(dateDialog.getWindow()).getAttributes());
            layoutParams.width = (screenWidth / 10) * 8;
            dateDialog.getWindow().setAttributes(layoutParams);
            dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } else {
            initDatePicker();
        }

        dateDialog.show();

    }

    /**
     * Sets the picker from dateText or from today, then copies the picker's date into
     * selectedDate. Every opening therefore replaces selectedDate, even if the dialog is then
     * closed without confirming.
     */
    private void initDatePicker() {

        String dateString = dateText.getText().toString();

        if (!dateString.equals("")) {
            // dateText holds "MMMM dd, yyyy" text, parsed here in the default locale, as the
            // formats elsewhere use.
            DateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy");
            // Starts as the current time, so a parse failure leaves inDate non-null and the picker
            // falls back to today.
            Date inDate = new Date();

            try {
                inDate = formatter.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (inDate != null) {
                // Past dates and today's date clamp to today, since the minimum date bars earlier
                // days. Only later dates are restored.
                if (today.getTime().before(inDate)) {
                    Calendar chosenDate = Calendar.getInstance();
                    chosenDate.setTime(inDate);
                    int year = chosenDate.get(Calendar.YEAR);
                    int month = chosenDate.get(Calendar.MONTH);
                    int day = chosenDate.get(Calendar.DAY_OF_MONTH);
                    // datePicker.init also registers dateListener, so the confirm label's
                    // description follows later changes.
                    datePicker.init(year, month, day, dateListener);
                } else {
                    int year = today.get(Calendar.YEAR);
                    int month = today.get(Calendar.MONTH);
                    int day = today.get(Calendar.DAY_OF_MONTH);
                    datePicker.init(year, month, day, dateListener);
                }

                // The date is read back from the picker rather than taken from inDate, so it
                // reflects any clamping by the picker's minimum and maximum.
                int selectedDay = datePicker.getDayOfMonth();
                int selectedMonth = datePicker.getMonth();
                int selectedYear = datePicker.getYear();
                selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.DAY_OF_MONTH, selectedDay);
                selectedDate.set(Calendar.MONTH, selectedMonth);
                selectedDate.set(Calendar.YEAR, selectedYear);
                SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM dd, yyyy");
                String dS = sdf2.format(selectedDate.getTime());
                describe(dateLabel, getResources().getString(R.string.selected_date_description) + " " + dS);
            }
        } else {
            // With no date shown yet, the picker starts at today.
            int year = today.get(Calendar.YEAR);
            int month = today.get(Calendar.MONTH);
            int day = today.get(Calendar.DAY_OF_MONTH);
            datePicker.init(year, month, day, dateListener);

            int selectedDay = datePicker.getDayOfMonth();
            int selectedMonth = datePicker.getMonth();
            int selectedYear = datePicker.getYear();
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DAY_OF_MONTH, selectedDay);
            selectedDate.set(Calendar.MONTH, selectedMonth);
            selectedDate.set(Calendar.YEAR, selectedYear);
            SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM dd, yyyy");
            String dS = sdf2.format(selectedDate.getTime());
            describe(dateLabel, getResources().getString(R.string.selected_date_description) + " " + dS);
        }

    }

    /**
     * Only called on the first build of the date dialog, so the minimum stays at that first
     * opening's moment while the dialog is reused.
     */
    private void setupDatePicker(Dialog dialog, DatePicker datePicker) {
        // Updates the shared today field, which initDatePicker later uses as its lower bound.
        today.setTime(new Date());
        try {
            // Above LOLLIPOP the minimum is the current moment. Otherwise, or if the call throws,
            // it is one second earlier.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                datePicker.setMinDate(today.getTimeInMillis());
            } else {
                datePicker.setMinDate(today.getTimeInMillis() - 1000);
            }
        } catch (Exception ignored) {
            datePicker.setMinDate(today.getTimeInMillis() - 1000);
        }
        // setMaxDate is outside the try, so a failure there propagates to showDateDialog.
        Calendar newDate = Calendar.getInstance();
        // The latest selectable date is one year from now.
        newDate.add(Calendar.YEAR, 1);
        datePicker.setMaxDate(newDate.getTimeInMillis());

        tintDatePicker(dialog, datePicker);
    }

    /**
     * Colours the day, month and year wheels with textColor, first through the picker's internal
     * delegate and otherwise through the system NumberPicker ids.
     */
    private void tintDatePicker(Dialog dialog, DatePicker datePicker) {
        try {
            // Reads private framework fields by name. If a field is missing, the catch falls back
            // to the NumberPickers found by their system ids. Other exceptions are swallowed,
            // leaving the default colours.
            Field mSpinnersField = datePicker.getClass().getDeclaredField("mDelegate");
            mSpinnersField.setAccessible(true);
            Object mSpinners = mSpinnersField.get(datePicker);

            // day
            Field mDaySpinnerField = mSpinners.getClass().getDeclaredField("mDaySpinner");
            tintSpinner(dialog, mSpinners, mDaySpinnerField);
            // month
            Field mMonthSpinnerField = mSpinners.getClass().getDeclaredField("mMonthSpinner");
            tintSpinner(dialog, mSpinners, mMonthSpinnerField);
            // year
            Field mYearSpinnerField = mSpinners.getClass().getDeclaredField("mYearSpinner");
            tintSpinner(dialog, mSpinners, mYearSpinnerField);
        } catch (Exception ex) {
            // Only NoSuchFieldException triggers the fallback; other exceptions leave the default
            // colours.
            if (ex instanceof NoSuchFieldException) {
                NumberPicker dayPicker = datePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
                NumberPicker monthPicker = datePicker.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
                NumberPicker yearPicker = datePicker.findViewById(Resources.getSystem().getIdentifier("year", "id", "android"));
                // NumberPicker.setTextColor exists from API 29 (Q). Older versions need reflection
                // on the wheel paint and child EditTexts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    dayPicker.setTextColor(textColor);
                    monthPicker.setTextColor(textColor);
                    yearPicker.setTextColor(textColor);
                } else {
                    tintNumberPicker(dayPicker);
                    tintNumberPicker(monthPicker);
                    tintNumberPicker(yearPicker);
                }
            }
        }
    }

    /**
     * Reads the spinner object from the delegate, makes it visible with a small negative side
     * padding, then sets its wheel paint and input text colour by reflection.
     */
    private void tintSpinner(Dialog dialog, Object mSpinners, Field mSpinnerField) throws IllegalAccessException, NoSuchFieldException {
        mSpinnerField.setAccessible(true);
        Object mSpinner = mSpinnerField.get(mSpinners);
        View mSpinnerView = (View) mSpinner;
        mSpinnerView.setVisibility(View.VISIBLE);
        // A padding of -2 on each side pulls the wheel slightly past its bounds.
        mSpinnerView.setPadding(-2, 0, -2, 0);

        // The field declarations are taken from the dialog's "month" view class and read from each
        // spinner. This relies on all three spinners sharing that class.
        ViewGroup mSpinnerGroup = (ViewGroup) dialog.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));

        Field inputTextView = mSpinnerGroup.getClass().getDeclaredField("mInputText");
        inputTextView.setAccessible(true);
        Object inputTextViewField = inputTextView.get(mSpinner);

        Field mPaintFork = mSpinnerGroup.getClass().getDeclaredField("mSelectorWheelPaint");
        mPaintFork.setAccessible(true);
        Paint mPaint = (Paint) mPaintFork.get(mSpinner);
        mPaint.setColor(textColor);

        // The input field is cast to TextView, so setTextColor applies to the value the spinner
        // shows.
        TextView inputTV = (TextView) inputTextViewField;
        inputTV.setTextColor(textColor);

    }

    /**
     * A null picker is skipped entirely. A failure in the reflective paint lookup is ignored, and
     * the child EditText colouring below still runs.
     */
    private void tintNumberPicker(NumberPicker numberPicker) {
        if (numberPicker != null) {
            try {
                Field selectionDividerField = numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                selectionDividerField.setAccessible(true);
                Paint selectionDividerPaint = (Paint) selectionDividerField.get(numberPicker);
                selectionDividerPaint.setColor(textColor);
            } catch (Exception ignored) {
            }

            // The visible value is drawn by a child EditText, so its text colour is set separately
            // from the wheel paint.
            int count = numberPicker.getChildCount();
            for (int i = 0; i < count; ++i) {
                View child = numberPicker.getChildAt(i);
                if (child instanceof EditText) {
                    ((EditText)child).setTextColor(textColor);
                }
            }
            // Redraws so the new paint colour takes effect at once.
            numberPicker.invalidate();
        }
    }


    /**
     * Runs once at the end of onCreate and gives fixed descriptions to views whose text does not
     * depend on the card.
     */
    private void applyLabels() {
        invokeWithViews("IconCompatParcelizer",
            messageInput
        );

        invokeWithViews("MediaBrowserCompat$CustomActionResultReceiver",
            photoView,
            footerLayout
        );

        describe(titleText, titleText.getText().toString());

        describe(backButton, getResources().getString(R.string.back_description));

        describe(infoText, getResources().getString(R.string.info_description));
        describe(plusButton, getResources().getString(R.string.increase_quantity_description));
        describe(minusButton, getResources().getString(R.string.decrease_quantity_description));
        // The balance and header strings are formatted with each view's current text as the
        // argument.
        describe(balanceText, getResources().getString(R.string.balance_description, balanceText.getText().toString()));
        describe(headerText, getResources().getString(R.string.header_description, headerText.getText().toString()));
        describe(photoView, getResources().getString(R.string.photo_description));
        describe(saveButton, getResources().getString(R.string.save_description));

        // The footer gets the message description plus the optional suffix, the same suffix
        // counterWatcher uses for the message input.
        describe(footerLayout, getResources().getString(R.string.message_description) + " " + getResources().getString(R.string.optional_suffix));

    }

    /**
     * onPause and onResume only delegate to the superclass.
     */
    @Override
    public void onPause() {
       super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * true refreshes only the fixed-balance description. false refreshes all four choice circles,
     * where appAmount is the selected index and null means the custom total.
     */
    void refreshAmounts(boolean updateBalance, Integer appAmount) {
        if (updateBalance) {
            formatBalance();
        } else {
            styleFirst(appAmount);
            styleSecond(appAmount);
            styleThird(appAmount);
            styleTotal(appAmount);
        }
    }

    /**
     * Runs only while the fixed balance is visible. Its text is always described as the selected
     * amount, since there is no other choice.
     */
    void formatBalance() {
        if (balanceValueText.getVisibility() == View.VISIBLE) {
            String amount = balanceValueText.getText().toString();
            if (amount.contains("$")) amount =  amount.replace("$", "");
            // "$12.50" splits into "12" and "50" and reads as dollars and cents. "$25" and
            // "$25.00" both read as whole dollars, because "00" parses to 0. "12.5" yields a cents
            // part of "5".
            String[] parts = amount.split("\\.");
            // The cents part must be all digits or Integer.parseInt throws. Text with more than
            // one dot gets no description from this branch or the next.
            if (parts.length == 1 || (parts[1] != null && Integer.parseInt(parts[1]) < 1)) {
                describe(balanceValueText, getResources().getString(R.string.amount_selected, parts[0]));
            } else {
                if (parts.length == 2) {
                    describe(balanceValueText, getResources().getString(R.string.amount_selected_cents, parts[0], parts[1]));
                }
            }
        }
    }

    /**
     * Rebuilds the first circle's description, choosing the selected or the plain string and the
     * whole-dollar or the cents form.
     */
    void styleFirst(Integer appAmount) {
        if (firstValueText.getVisibility() == View.VISIBLE) {
            String amount = firstValueText.getText().toString();
            if (amount.contains("$")) amount =  amount.replace("$", "");
            String[] parts = amount.split("\\.");
            // Same splitting rule as formatBalance. A circle reads as selected only when appAmount
            // equals firstIndex.
            if (parts.length == 1 || (parts[1] != null && Integer.parseInt(parts[1]) < 1)) {
                // appAmount is unboxed for the int comparison, so the null check must come first.
                if (appAmount != null && appAmount == firstIndex) {
                    describe(
                        firstValueText, getResources().getString(R.string.amount_selected, parts[0]));
                } else {
                    describe(
                        firstValueText, getResources().getString(R.string.amount, parts[0]));
                }
            } else {
                if (parts.length == 2) {
                    if (appAmount != null && appAmount == firstIndex) {
                        describe(
                            firstValueText, getResources().getString(R.string.amount_selected_cents, parts[0], parts[1]));
                    } else {
                        describe(
                            firstValueText, getResources().getString(R.string.amount_cents, parts[0], parts[1]));
                    }
                }
            }
        }
    }

    /**
     * Same as styleFirst, for the second circle.
     */
    void styleSecond(Integer appAmount) {
        if (secondValueText.getVisibility() == View.VISIBLE) {
            String amount = secondValueText.getText().toString();
            if (amount.contains("$")) amount =  amount.replace("$", "");
            String[] parts = amount.split("\\.");
            // Same rule, checked against secondIndex.
            if (parts.length == 1 || (parts[1] != null && Integer.parseInt(parts[1]) < 1)) {
                if (appAmount != null && appAmount == secondIndex) {
                    describe(
                        secondValueText, getResources().getString(R.string.amount_selected, parts[0]));
                } else {
                    describe(
                        secondValueText, getResources().getString(R.string.amount, parts[0]));
                }
            } else {
                if (parts.length == 2) {
                    if (appAmount != null && appAmount == secondIndex) {
                        describe(
                            secondValueText, getResources().getString(R.string.amount_selected_cents, parts[0], parts[1]));
                    } else {
                        describe(
                            secondValueText, getResources().getString(R.string.amount_cents, parts[0], parts[1]));
                    }
                }
            }
        }
    }

    /**
     * Same as styleFirst, for the third circle.
     */
    void styleThird(Integer appAmount) {
        if (thirdValueText.getVisibility() == View.VISIBLE) {
            String amount = thirdValueText.getText().toString();
            if (amount.contains("$")) amount =  amount.replace("$", "");
            String[] parts = amount.split("\\.");
            // Same rule, checked against thirdIndex.
            if (parts.length == 1 || (parts[1] != null && Integer.parseInt(parts[1]) < 1)) {
                if (appAmount != null && appAmount == thirdIndex) {
                    describe(
                        thirdValueText, getResources().getString(R.string.amount_selected, parts[0]));
                } else {
                    describe(
                        thirdValueText, getResources().getString(R.string.amount, parts[0]));
                }
            } else {
                if (parts.length == 2) {
                    if (appAmount != null && appAmount == thirdIndex) {
                        describe(
                            thirdValueText, getResources().getString(R.string.amount_selected_cents, parts[0], parts[1]));
                    } else {
                        describe(
                            thirdValueText, getResources().getString(R.string.amount_cents, parts[0], parts[1]));
                    }
                }
            }
        }
    }

    /**
     * Unlike the preset circles, the total is the selected one when appAmount is null, whichever
     * preset index is stored.
     */
    void styleTotal(Integer appAmount) {
        if (totalValueText.getVisibility() == View.VISIBLE) {
            String amount = totalValueText.getText().toString();
            // Shows the label instead of an amount, so it is spoken as a prompt with no number.
            if (amount.equals(getResources().getString(R.string.other_label))) {
                // The "Select " prefix is a fixed English literal, not a resource.
                describe(totalValueText, "Select " + totalValueText.getText().toString());
            } else {
                if (amount.contains("$")) amount = amount.replace("$", "");
                String[] parts = amount.split("\\.");
                if (parts.length == 1 || (parts[1] != null && Integer.parseInt(parts[1]) < 1)) {
                    // For the total circle, null appAmount marks it as the selected choice.
                    if (appAmount == null) {
                        describe(
                            totalValueText, getResources().getString(R.string.amount_selected, parts[0]));
                    } else {
                        describe(
                            totalValueText, getResources().getString(R.string.amount, parts[0]));
                    }
                } else {
                    if (parts.length == 2) {
                        if (appAmount == null) {
                            describe(
                                totalValueText, getResources().getString(R.string.amount_selected_cents, parts[0], parts[1]));
                        } else {
                            describe(
                                totalValueText, getResources().getString(R.string.amount_cents, parts[0], parts[1]));
                        }
                    }
                }
            }
        }
    }

}
