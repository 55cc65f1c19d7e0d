/*
 * Runs integrity checks before the screen is built, then shows three filter checkboxes (delivery,
 * online ordering, pickup) whose states are loaded from and saved to a SessionStore under boolean
 * keys. attachBaseContext runs a keyed check first, and onCreate then runs a basic check and a
 * detailed check. Each check caches its result in static fields of its own check class for about
 * two seconds, and it throws a runtime exception on purpose when the codes differ. After the
 * checks, onCreate inflates the layout, reads the screen size from the session, binds the views,
 * sizes them as fractions of that size, wires the clicks and restores the checkbox states. Nothing
 * is stored until the save button writes all three flags and closes the screen.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import app.CheckConfig;

@SuppressWarnings("deprecation")
public class FilterSettingsActivity extends RestaurantActivity implements View.OnClickListener {

    RelativeLayout headerLayout;
    ImageView backButton;
    TextView titleText;
    ImageView helpIcon;
    TextView selectAllText;
    ImageView extraIcon;

    LinearLayout filterContainer;
    RelativeLayout deliveryRow;
    TextView deliveryLabel;
    CheckBox deliveryCheckBox;
    TextView deliveryDescription;
    RelativeLayout onlineOrderRow;
    TextView onlineOrderLabel;
    CheckBox onlineOrderCheckBox;
    TextView onlineOrderDescription;
    RelativeLayout pickupRow;
    TextView pickupLabel;
    CheckBox pickupCheckBox;
    TextView pickupDescription;

    RelativeLayout saveButton;
    ImageView saveIcon;
    TextView footerText;

    /**
     * Screen size in pixels, read from the session in onCreate; applySizes derives every margin
     * and size from these two values.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Shared by restoreFilters and saveFiltersAndFinish and set only in onCreate, so both need
     * onCreate to have run first.
     */
    SessionStore session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All the work sits in one try, so any throwable, checked or not, is passed on unchanged
        // through sneakyThrow.
        try {
            long lastBasicCheck = TamperCheck.lastCheckTime;
            basicCheck: {
                IntegrityResult result;
                // A lastCheckTime of -1 is treated as no earlier check. Otherwise a result less
                // than 1882 ms old on the elapsedRealtime clock is reused from the static cache
                // that every caller of TamperCheck shares.
                if (lastBasicCheck != -1L && lastBasicCheck + 1882L >= SystemClock.elapsedRealtime()) {
                    result = TamperCheck.cachedResult;
                } else {
                    // Uses the activity's base context if one is attached. When it is null, a
                    // class and a static no-argument method, both named by decode from
                    // ENCODED_STRINGS with keys taken from its ninth element, are invoked through
                    // reflection to get a context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Falls back to the application object looked up by reflection.
                        byte[] data = FilterSettingsActivity.ENCODED_STRINGS;
                        byte lengthKey = (byte) (data[8] - 1);
                        byte offsetKey = (byte) data[8];
                        Class<?> holder = Class.forName(decode(lengthKey, offsetKey, (byte) (offsetKey - 1)));
                        byte[] data1 = FilterSettingsActivity.ENCODED_STRINGS;
                        byte methodKey = (byte) data1[8];
                        baseContext = (Context) holder.getMethod(decode(methodKey, (byte) (methodKey - 1), (byte) data1[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // Any context that was found is narrowed to its application context before
                        // it is checked.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all, the basic check is skipped and onCreate moves on
                        // to the detailed check.
                        break basicCheck;
                    }
                    // A fresh result and its time are written to the static cache together, so a
                    // later call within the window reuses both.
                    result = TamperCheck.check(baseContext, hashCode());
                    TamperCheck.cachedResult = result;
                    TamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // The check passes only when both codes are equal; any difference takes the
                // failure path below.
                int expected = result.expectedCode();
                int actual = result.actualCode();
                if (actual != expected) {
                    // Builds a report with the two codes and the BASIC kind; the instance is not
                    // kept.
                    new TamperReport(actual, expected, TamperKind.BASIC);
                    // Deliberately crashes with an out-of-range index.
                    int[] crash = new int[actual];
                    // If actual is 0, last is -1 and the store on the next line throws; a negative
                    // actual has already thrown NegativeArraySizeException above. Otherwise actual
                    // * last is a product of two consecutive ints, which stays even even after
                    // overflow, so the index is -1. For example, actual 5 gives 20 % 2 - 1 = -1.
                    // Toast.makeText is never reached.
                    int last = actual - 1;
                    crash[last] = 1;
                    Toast.makeText(null, crash[actual * last % 2 - 1], 1).show();
                }
            }
            long lastDetailedCheck = DetailedTamperCheck.lastCheckTime;
            detailedCheck: {
                IntegrityResult result;
                // Same caching scheme as the basic check, but with DetailedTamperCheck's own
                // static fields and a 1961 ms window.
                if (lastDetailedCheck != -1L && lastDetailedCheck + 1961L >= SystemClock.elapsedRealtime()) {
                    result = DetailedTamperCheck.cachedResult;
                } else {
                    // Same context lookup as the basic check, including the reflective fallback.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Falls back to the application object looked up by reflection.
                        byte[] data = FilterSettingsActivity.ENCODED_STRINGS;
                        byte lengthKey = (byte) (data[8] - 1);
                        byte offsetKey = (byte) data[8];
                        Class<?> holder = Class.forName(decode(lengthKey, offsetKey, (byte) (offsetKey - 1)));
                        byte[] data1 = FilterSettingsActivity.ENCODED_STRINGS;
                        byte methodKey = (byte) data1[8];
                        baseContext = (Context) holder.getMethod(decode(methodKey, (byte) (methodKey - 1), (byte) data1[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Without a context the detailed check is skipped as well, and the screen
                        // is built as normal.
                        break detailedCheck;
                    }
                    // Unlike the basic check, this call also passes 4; the result is cached the
                    // same way.
                    result = DetailedTamperCheck.check(baseContext, hashCode(), 4);
                    DetailedTamperCheck.cachedResult = result;
                    DetailedTamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = result.expectedCode();
                int actual = result.actualCode();
                if (actual != expected) {
                    // On a mismatch the report also carries the result's two detail strings, the
                    // primary one first.
                    List<String> details = new ArrayList<>();
                    details.add(result.primaryDetail());
                    details.add(result.secondaryDetail());
                    new TamperReport(actual, expected, TamperKind.DETAILED, details);
                    // Deliberately crashes with an out-of-range index.
                    int[] crash = new int[actual];
                    // Same forced exception as the basic check: index -1 for any positive actual,
                    // or an earlier failure for zero or a negative value.
                    int last = actual - 1;
                    crash[last] = 1;
                    Toast.makeText(null, crash[actual * last % 2 - 1], 1).show();
                }
            }
            // super.onCreate and setContentView run only after both checks have passed or been
            // skipped, so no views exist if a check throws.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_filter_settings);

            session = new SessionStore(this);
            // The size comes from the session rather than from the display, so it is only as
            // current as what was last stored under these keys.
            screenWidth = session.getInt("ScreenWidth");
            screenHeight = session.getInt("ScreenHeight");

            // Order matters here. bindViews fills the view fields that applySizes, setListeners
            // and restoreFilters all use, and restoreFilters also needs the session set above.
            bindViews();
            applySizes();
            setListeners();
            restoreFilters();
        } catch (Throwable t) {
            // sneakyThrow always throws; the throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(t);
        }
    }

    private void bindViews() {
        try {
            // Results are not null-checked, so an id missing from the layout leaves its field
            // null, and the code fails the first time that field is used.
            headerLayout = findViewById(R.id.filterHeaderLayout);
            backButton = findViewById(R.id.filterBackButton);
            titleText = findViewById(R.id.filterHeaderTitle);
            helpIcon = findViewById(R.id.filterHelpIcon);
            selectAllText = findViewById(R.id.filterSelectAll);
            extraIcon = findViewById(R.id.filterExtraIcon);

            filterContainer = findViewById(R.id.filterContainer);
            deliveryRow = findViewById(R.id.deliveryRow);
            deliveryLabel = findViewById(R.id.deliveryLabel);
            deliveryCheckBox = findViewById(R.id.deliveryCheckBox);
            deliveryDescription = findViewById(R.id.deliveryDescription);
            onlineOrderRow = findViewById(R.id.onlineOrderRow);
            onlineOrderLabel = findViewById(R.id.onlineOrderLabel);
            onlineOrderCheckBox = findViewById(R.id.onlineOrderCheckBox);
            onlineOrderDescription = findViewById(R.id.onlineOrderDescription);
            pickupRow = findViewById(R.id.pickupRow);
            pickupLabel = findViewById(R.id.pickupLabel);
            pickupCheckBox = findViewById(R.id.pickupCheckBox);
            pickupDescription = findViewById(R.id.pickupDescription);

            saveButton = findViewById(R.id.filterSaveButton);
            saveIcon = findViewById(R.id.filterSaveIcon);
            footerText = findViewById(R.id.filterFooterText);
            // The footer's current text is taken before the reflective call and becomes that
            // call's second argument.
            String footerLabel = footerText.getText().toString();
            try {
                // The arguments fill the parameter list of write(View, String, String, boolean):
                // the footer view, its text, the literal "button" and false.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = footerLabel;
                args[0] = footerText;
                // The class comes from EncryptedClassLoader.load, whose three arguments are
                // computed at run time from AudioTrack.getMinVolume and TextUtils.indexOf. Its
                // static write method is then invoked with a null receiver.
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) EncryptedClassLoader.load((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45,
                        (char) (-1 - TextUtils.indexOf("", '0')), TextUtils.indexOf("", "") + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the exception thrown by the reflected call.
                Throwable cause = e.getCause();
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is rethrown when there is one; an error without a cause is rethrown
                // unchanged.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The header shows the title and a select-all action, the help icon is made visible
            // and extraIcon is hidden.
            titleText.setText(getString(R.string.sett_s_title));
            selectAllText.setText(getString(R.string.filter_select_all));

            helpIcon.setVisibility(View.VISIBLE);
            selectAllText.setVisibility(View.VISIBLE);
            extraIcon.setVisibility(View.GONE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sizes each view as a fraction of the stored screen size, truncating with int casts. For 1080
     * x 1920 this gives hPadding 39, backSize 66, iconSize 93, rowVPad 28, saveHeight 157 and a
     * header height of 172. If the stored sizes are 0, every size and margin becomes 0.
     */
    private void applySizes() {
        int W = screenWidth;
        int H = screenHeight;

        int hPadding = (int)(W * 0.037);
        int backSize = (int)(W * 0.0617);
        int iconSize = (int)(W * 0.0864);
        int rowVPad = (int)(H * 0.0149);
        int saveHeight = (int)(H * 0.0821);

        // Each cast must match the type of the view's parent in activity_filter_settings; a
        // mismatch throws ClassCastException.
        LinearLayout.LayoutParams hParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        hParams.height = (int)(H * 0.0899);
        headerLayout.setLayoutParams(hParams);

        RelativeLayout.LayoutParams bbParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        bbParams.setMargins(hPadding, 0, hPadding, 0);
        bbParams.width = backSize;
        bbParams.height = backSize;
        backButton.setLayoutParams(bbParams);

        LinearLayout.LayoutParams helpParams = (LinearLayout.LayoutParams) helpIcon.getLayoutParams();
        helpParams.setMargins(0, 0, hPadding, 0);
        helpParams.width = iconSize;
        helpParams.height = iconSize;
        helpIcon.setLayoutParams(helpParams);

        LinearLayout.LayoutParams selParams = (LinearLayout.LayoutParams) selectAllText.getLayoutParams();
        selParams.setMargins(0, 0, hPadding, 0);
        selectAllText.setLayoutParams(selParams);

        RelativeLayout.LayoutParams fcParams = (RelativeLayout.LayoutParams) filterContainer.getLayoutParams();
        fcParams.setMargins(hPadding, 0, hPadding, 0);
        filterContainer.setLayoutParams(fcParams);

        LinearLayout.LayoutParams drParams = (LinearLayout.LayoutParams) deliveryRow.getLayoutParams();
        // The three rows get the same top and bottom margin, so they are spaced evenly.
        drParams.setMargins(0, rowVPad, 0, rowVPad);
        deliveryRow.setLayoutParams(drParams);

        RelativeLayout.LayoutParams dcbParams = (RelativeLayout.LayoutParams) deliveryCheckBox.getLayoutParams();
        // Checkboxes get half the side padding on their right, for example 39 / 2 = 19 with
        // integer division.
        dcbParams.setMargins(0, 0, hPadding / 2, 0);
        dcbParams.width = iconSize;
        dcbParams.height = iconSize;
        deliveryCheckBox.setLayoutParams(dcbParams);

        LinearLayout.LayoutParams orParams = (LinearLayout.LayoutParams) onlineOrderRow.getLayoutParams();
        orParams.setMargins(0, rowVPad, 0, rowVPad);
        onlineOrderRow.setLayoutParams(orParams);

        RelativeLayout.LayoutParams ocbParams = (RelativeLayout.LayoutParams) onlineOrderCheckBox.getLayoutParams();
        ocbParams.setMargins(0, 0, hPadding / 2, 0);
        ocbParams.width = iconSize;
        ocbParams.height = iconSize;
        onlineOrderCheckBox.setLayoutParams(ocbParams);

        LinearLayout.LayoutParams prParams = (LinearLayout.LayoutParams) pickupRow.getLayoutParams();
        prParams.setMargins(0, rowVPad, 0, rowVPad);
        pickupRow.setLayoutParams(prParams);

        RelativeLayout.LayoutParams pcbParams = (RelativeLayout.LayoutParams) pickupCheckBox.getLayoutParams();
        pcbParams.setMargins(0, 0, hPadding / 2, 0);
        pcbParams.width = iconSize;
        pcbParams.height = iconSize;
        pickupCheckBox.setLayoutParams(pcbParams);

        RelativeLayout.LayoutParams sbParams = (RelativeLayout.LayoutParams) saveButton.getLayoutParams();
        // Only the save button's height is set; its width stays as the layout gives it.
        sbParams.height = saveHeight;
        saveButton.setLayoutParams(sbParams);

        RelativeLayout.LayoutParams siParams = (RelativeLayout.LayoutParams) saveIcon.getLayoutParams();
        siParams.setMargins(hPadding, 0, 0, 0);
        siParams.width = iconSize;
        siParams.height = iconSize;
        saveIcon.setLayoutParams(siParams);
    }

    private void setListeners() {
        // Only these four views get this activity as their click listener; the checkboxes toggle
        // on their own and are read back on save.
        backButton.setOnClickListener(this);
        helpIcon.setOnClickListener(this);
        selectAllText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.filterBackButton) {
            // Back leaves through onBackPressed without writing the checkboxes, so unsaved changes
            // are dropped.
            onBackPressed();
        } else if (v.getId() == R.id.filterHelpIcon) {
            // The help icon has no action here.
        } else if (v.getId() == R.id.filterSelectAll) {
            // Select all only ticks the boxes; nothing is stored until the save button is pressed.
            deliveryCheckBox.setChecked(true);
            onlineOrderCheckBox.setChecked(true);
            pickupCheckBox.setChecked(true);
        } else if (v.getId() == R.id.filterSaveButton) {
            saveFiltersAndFinish();
        }
    }

    /**
     * Sets each checkbox from its session flag. The three keys must match the ones written in
     * saveFiltersAndFinish exactly, or saved choices will not reload.
     */
    public void restoreFilters() {
        if (session.getBoolean("filterDeliveryEnabled")) {
            deliveryCheckBox.setChecked(true);
        } else {
            deliveryCheckBox.setChecked(false);
        }

        if (session.getBoolean("filterOnlineOrderEnabled")) {
            onlineOrderCheckBox.setChecked(true);
        } else {
            onlineOrderCheckBox.setChecked(false);
        }

        if (session.getBoolean("filterPickupEnabled")) {
            pickupCheckBox.setChecked(true);
        } else {
            pickupCheckBox.setChecked(false);
        }
    }

    /**
     * Writes every flag, checked or not, so a cleared box overwrites an earlier true; finish
     * closes the screen only after all three writes.
     */
    private void saveFiltersAndFinish() {
        if (deliveryCheckBox.isChecked()) {
            session.putBoolean("filterDeliveryEnabled", true);
        } else {
            session.putBoolean("filterDeliveryEnabled", false);
        }

        if (onlineOrderCheckBox.isChecked()) {
            session.putBoolean("filterOnlineOrderEnabled", true);
        } else {
            session.putBoolean("filterOnlineOrderEnabled", false);
        }

        if (pickupCheckBox.isChecked()) {
            session.putBoolean("filterPickupEnabled", true);
        } else {
            session.putBoolean("filterPickupEnabled", false);
        }

        finish();
    }

    /**
     * Input table for decode, which rebuilds from it the names used in the reflective context
     * lookups, so any edit here changes those names.
     */
    public static final byte[] ENCODED_STRINGS = {108, -32, -80, -70, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    // Rebuilds a string from ENCODED_STRINGS, each character being a running sum of deltas.
    private static String decode(int lengthKey, byte offsetKey, byte valueKey) {
        byte[] data = FilterSettingsActivity.ENCODED_STRINGS;
        // The keys choose the start position, the length and the first character: start = 28 -
        // offsetKey * 25, length = 26 - lengthKey * 8, first byte = valueKey * 2 + 97.
        int index = 28 - offsetKey * 25;
        int length = 26 - lengthKey * 8;
        int value = valueKey * 2 + 97;
        // A computed length of 0 makes the first store below throw, and a negative length throws
        // NegativeArraySizeException here.
        byte[] out = new byte[length];
        int pos;
        if (data == null) {
            value = length + value - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            // Each byte is written before the length test, so a length of 1 returns just the first
            // character.
            out[pos] = (byte) value;
            if (next == length) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte to the char with that low byte. It is one of the deprecated calls covered
                // by the class-level suppression.
                return new String(out, 0);
            }
            index++;
            // index is advanced before it is read, so the first step adds data[start + 1] - 7 to
            // the previous character.
            value = value + data[index] - 7;
            pos = next;
        }
    }

    public static final int MAX_ATTEMPTS = 60;

    @Override
    public void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate in the activity lifecycle, so this keyed check
        // comes first. It caches for 1921 ms in KeyedTamperCheck's own static fields.
        long lastCheck = KeyedTamperCheck.lastCheckTime;
        IntegrityResult result;
        if (lastCheck != -1L && lastCheck + 1921L >= SystemClock.elapsedRealtime()) {
            result = KeyedTamperCheck.cachedResult;
        } else {
            Context applicationContext;
            // A null newBase leaves applicationContext null, which attaches the base without any
            // check.
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            // Passes this activity's hash code, 32 and a CheckConfig built from a fixed int.
            result = KeyedTamperCheck.check(applicationContext, hashCode(), 32, new CheckConfig(1557400583));
            KeyedTamperCheck.cachedResult = result;
            KeyedTamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.expectedCode();
        int actual = result.actualCode();
        if (actual != expected) {
            // On a mismatch a KEYED report is built, and then the division throws
            // ArithmeticException before Toast.makeText runs. (actual - 1) * actual is even, so %
            // 2 gives 0; for example, actual 3 gives 6 % 2 = 0.
            new TamperReport(actual, expected, TamperKind.KEYED);
            // Deliberately crashes: the divisor is always zero.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        // The base is attached only after a check has passed or been skipped, since a mismatch
        // throws first.
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        // Plain delegation; the context lookups in onCreate go through this override.
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override public void onPause() { super.onPause(); }
    @Override public void onResume() { super.onResume(); }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
