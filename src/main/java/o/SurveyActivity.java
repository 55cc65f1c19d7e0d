/*
 * Shows a survey screen inside DrawerActivity's drawer layout, fills it from the Intent extras,
 * and then either opens ResultActivity or closes. Before any UI work, onCreate runs two integrity
 * checks and attachBaseContext runs a third. Each check reuses a result cached in a static field
 * for about two seconds, and it deliberately throws a runtime exception when the actual value
 * differs from the expected one. After the checks, setupViews inflates and sizes the content,
 * setupClickListeners wires the back, submit and footer actions, and loadFonts applies typefaces,
 * in that order, because each later step uses views assigned by the earlier ones. Several helpers
 * are reached by reflection through ClassResolver.resolve, and every such call rethrows the
 * invoked method's own exception.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import app.CheckConfig;
import app.SurveyMessage;

public class SurveyActivity extends DrawerActivity {

    /**
     * Byte table read only by decode: entry 8 seeds the three keys passed to decode, and later
     * entries supply the per-character steps.
     */
    public static final byte[] ENCODED_KEY =
            new byte[]{102, 71, -96, -84, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int CODE_LENGTH;

    /**
     * Replaced in setupViews by the "surveyDetails" extra, and forwarded to ResultActivity on
     * submit; getSurveyDetails reads it for the anonymous listener.
     */
    private SurveyDetails surveyDetails;
    /**
     * Its code is sent, as a string, with every reflective "surveyMessageCode" call in the click
     * handlers and in onBackPressed.
     */
    private SurveyMessage surveyMessage;
    private TextView subtitleView;
    private TextView titleView;
    private TextView footerView;
    Button submitButton;
    private Typeface regularFont;
    private Typeface boldFont;
    private Typeface semiBoldFont;
    /**
     * Streams kept only to confirm that each font asset opens before a Typeface is built from the
     * same path.
     */
    InputStream regularFontStream;
    InputStream boldFontStream;
    InputStream lightFontStream;
    /**
     * Value of the "screen" extra, passed on unchanged to ResultActivity.
     */
    String screenName;

    static {
        CODE_LENGTH = 14;
    }

    static SurveyDetails getSurveyDetails(SurveyActivity activity) {
        return activity.surveyDetails;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The value -1 means no check has run yet; otherwise it is the elapsedRealtime of the
            // last fetch, which CacheContract shares across instances.
            long lastConfigCheck = CacheContract.lastCheck;
            // Tamper check: a mismatch crashes the activity on purpose.
            configCheck:
            {
                IntegrityResult feedbackConfig;
                // A result younger than 1966 ms is reused, so quickly recreated activities skip
                // the fetch; for example, a check made at 10000 ms serves every onCreate up to
                // 11966 ms.
                if (lastConfigCheck != -1L && lastConfigCheck + 1966L >= SystemClock.elapsedRealtime()) {
                    feedbackConfig = CacheContract.config;
                } else {
                    Context context = this.getBaseContext();
                    // When no base context is attached yet, a Context is obtained from a static
                    // no-argument method; decode builds both the class name and the method name
                    // from ENCODED_KEY[8].
                    if (context == null) {
                        byte[] key = ENCODED_KEY;
                        byte classLengthKey = (byte) (key[8] - 1);
                        byte classIndexKey = key[8];
                        Class<?> holder = Class.forName(decode(classLengthKey, classIndexKey, classIndexKey));
                        byte methodLengthKey = ENCODED_KEY[8];
                        byte methodIndexKey = (byte) (methodLengthKey - 1);
                        context = (Context) holder.getMethod(decode(methodLengthKey, methodIndexKey, methodIndexKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without any context the check cannot run, so the labelled break skips
                    // straight to the certificate check.
                    if (context == null) {
                        break configCheck;
                    }
                    // The fresh result and its timestamp are stored together, so the next caller
                    // within the window reads this same result.
                    feedbackConfig = CacheContract.fetch(context, this.hashCode());
                    CacheContract.config = feedbackConfig;
                    CacheContract.lastCheck = SystemClock.elapsedRealtime();
                }
                int expected = feedbackConfig.getExpected();
                int actual = feedbackConfig.getActual();
                if (actual != expected) {
                    new ErrorReport(actual, expected, ErrorLevel.CONFIG_CHECK);
                    // Forces a crash: actual*(actual-1) is a product of consecutive integers and
                    // so always even, the index is therefore 0-1 = -1, and the read throws
                    // ArrayIndexOutOfBoundsException; with actual = 3 the index is 3*2%2-1 = -1,
                    // and a negative actual fails earlier, at array creation.
                    int[] codes = new int[actual];
                    int last = actual - 1;
                    codes[last] = 1;
                    Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
                }
            }
            long lastCertificateCheck = CertificateCache.lastCheck;
            // Tamper check: a mismatch crashes the activity on purpose.
            certificateCheck:
            {
                IntegrityResult certificateInfo;
                // Same caching scheme as above with a 1996 ms window, kept in CertificateCache's
                // own static fields.
                if (lastCertificateCheck != -1L && lastCertificateCheck + 1996L >= SystemClock.elapsedRealtime()) {
                    certificateInfo = CertificateCache.cachedCertificate;
                } else {
                    Context context2 = this.getBaseContext();
                    if (context2 == null) {
                        byte[] key = ENCODED_KEY;
                        byte classLengthKey = (byte) (key[8] - 1);
                        byte classIndexKey = key[8];
                        Class<?> holder = Class.forName(decode(classLengthKey, classIndexKey, classIndexKey));
                        byte methodLengthKey = ENCODED_KEY[8];
                        byte methodIndexKey = (byte) (methodLengthKey - 1);
                        context2 = (Context) holder.getMethod(decode(methodLengthKey, methodIndexKey, methodIndexKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (context2 != null) {
                        context2 = context2.getApplicationContext();
                    }
                    if (context2 == null) {
                        break certificateCheck;
                    }
                    certificateInfo = CertificateCache.fetch(context2, this.hashCode(), 4);
                    CertificateCache.cachedCertificate = certificateInfo;
                    CertificateCache.lastCheck = SystemClock.elapsedRealtime();
                }
                int expected = certificateInfo.getExpected();
                int actual = certificateInfo.getActual();
                if (actual != expected) {
                    // On a mismatch the two info strings from the result are attached to the
                    // ErrorReport before the same forced index crash.
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(certificateInfo.getPrimaryInfo());
                    arrayList.add(certificateInfo.getSecondaryInfo());
                    new ErrorReport(actual, expected, ErrorLevel.CERTIFICATE_CHECK, arrayList);
                    int[] codes = new int[actual];
                    int last = actual - 1;
                    codes[last] = 1;
                    Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
                }
            }
            // Views are inflated only after both checks pass, and setupViews must run before
            // setupClickListeners and loadFonts, since they use submitButton, footerView and
            // surveyDetails assigned there.
            super.onCreate(savedInstanceState);
            setupViews();
            setupClickListeners();
            loadFonts();
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions escape a method that declares none.
            throw sneakyThrow(t);
        }
    }

    private void setupViews() {
        try {
            // The inflated layout goes first in contentFrame, and the drawer is locked closed, so
            // this screen shows only a back button and no menu.
            View view = ((LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.survey_content, null, false);
            this.contentFrame.addView(view, 0);
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            Intent intent = this.getIntent();
            if (intent.getStringExtra("title") != null) {
                this.titleText.setText(intent.getStringExtra("title"));
            } else {
                this.titleText.setText(getResources().getString(R.string.survey_title));
            }
            this.backButton.setVisibility(View.VISIBLE);
            if (this.getActionBar() != null) {
                this.getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
            }
            this.menuButton.setVisibility(View.GONE);
            // Spacing units scale with the screen size; at 1080x1920, dpToPx = (int)16.52 = 16 and
            // dpToPx2 = (int)17.09 = 17.
            int dpToPx = (int) (this.screenWidth * 0.0153);
            int dpToPx2 = (int) (this.screenHeight * 0.0089);
            // Placeholder objects, replaced below by the Intent extras.
            this.surveyDetails = new SurveyDetails();
            this.surveyMessage = new SurveyMessage();
            this.submitButton = view.findViewById(R.id.submit_button);
            this.subtitleView = view.findViewById(R.id.subtitle_text);
            this.titleView = view.findViewById(R.id.title_text);
            this.footerView = view.findViewById(R.id.footer_text);
            // The footer's current text, the footer view, the tag "button" and false are passed to
            // a reflectively resolved static "write" method.
            String footerText = this.footerView.getText().toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = footerText;
                args[0] = this.footerView;
                ((Class<?>) ClassResolver.resolve(44 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        ExpandableListView.getPackedPositionChild(0L) + 5))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the callee's exception in InvocationTargetException;
                // throwing the cause shows the real failure, and the wrapper is rethrown only when
                // there is no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView imageView = view.findViewById(R.id.header_image);
            // requireNonNull throws NullPointerException if the Intent carries no extras at all.
            this.surveyDetails = (SurveyDetails) Objects.requireNonNull(getIntent().getExtras()).get("surveyDetails");
            this.surveyMessage = (SurveyMessage) Objects.requireNonNull(getIntent().getExtras()).get("surveyMessage");
            this.screenName = getIntent().getStringExtra("screen");
            int screenWidthPixels;
            try {
                Object[] args = new Object[2];
                args[1] = "width";
                args[0] = this;
                // A reflectively resolved "write" method returns an Integer, given this activity
                // and "width"; the height call below does the same with "height".
                screenWidthPixels = (Integer) ((Class<?>) ClassResolver.resolve((android.os.Process.myPid() >> 22) + 45,
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 3 - TextUtils.lastIndexOf("", '0', 0)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int screenHeightPixels;
            try {
                Object[] args = new Object[2];
                args[1] = "height";
                args[0] = this;
                screenHeightPixels = (Integer) ((Class<?>) ClassResolver.resolve(45 - View.resolveSizeAndState(0, 0, 0),
                        (char) View.MeasureSpec.getMode(0), 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.setMargins(0, 14 * dpToPx2, 0, dpToPx2 * 2);
            // Sizes are rounded down to a multiple of 10 pixels; at 1080 wide, (int)(43.2)*10 =
            // 430, and at 1920 high, (int)(38.4)*10 = 380.
            layoutParams.width = (int) (screenWidthPixels * 0.04) * 10;
            layoutParams.height = (int) (screenHeightPixels * 0.02) * 10;
            imageView.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.subtitleView.getLayoutParams();
            // Subtitle, title and button share side margins of 5 width units; with dpToPx = 16
            // that is 80 px, and the button height is 8*16 = 128 px.
            layoutParams2.setMargins(dpToPx * 5, 12 * dpToPx2, dpToPx * 5, dpToPx2 * 2);
            this.subtitleView.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
            layoutParams3.setMargins(dpToPx * 5, 3 * dpToPx2, dpToPx * 5, 0);
            this.titleView.setLayoutParams(layoutParams3);
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.submitButton.getLayoutParams();
            layoutParams4.setMargins(dpToPx * 5, 0, dpToPx * 5, 0);
            layoutParams4.height = dpToPx * 8;
            this.submitButton.setLayoutParams(layoutParams4);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Each font is loaded independently; an empty resource string skips that font, and a failure
     * to open or parse it is printed and leaves that Typeface unset.
     */
    private void loadFonts() {
        String string = getResources().getString(R.string.title_font);
        String string2 = getResources().getString(R.string.regular_font);
        String string3 = getResources().getString(R.string.bold_font);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(string2)) {
            try {
                this.regularFontStream = assets.open(string2);
                if (this.regularFontStream != null) {
                    this.regularFont = Typeface.createFromAsset(getAssets(), string2);
                    // Applies a font only when it loaded, so views keep their default typeface
                    // otherwise.
                    applyRegularFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(string3)) {
            try {
                this.boldFontStream = assets.open(string3);
                if (this.boldFontStream != null) {
                    this.boldFont = Typeface.createFromAsset(getAssets(), string3);
                    applyBoldFont();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // The title font loads only when the inherited hasCustomFont flag is set, and it is stored
        // as semiBoldFont.
        if (hasCustomFont && !TextUtils.isEmpty(string)) {
            try {
                this.lightFontStream = assets.open(string);
                if (this.lightFontStream != null) {
                    this.semiBoldFont = Typeface.createFromAsset(getAssets(), string);
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Sets the title and the submit button to the regular font; the last assignment to titleText
     * decides its typeface whichever branch runs.
     */
    private void applyRegularFont() {
        if (hasCustomFont) {
            this.titleText.setTypeface(this.semiBoldFont);
        } else {
            this.titleText.setTypeface(this.regularFont);
        }
        this.titleText.setTypeface(this.regularFont);
        this.submitButton.setTypeface(this.regularFont);
    }

    /**
     * Gives the survey's subtitle, title and footer texts the bold font.
     */
    private void applyBoldFont() {
        this.subtitleView.setTypeface(this.boldFont);
        this.titleView.setTypeface(this.boldFont);
        this.footerView.setTypeface(this.boldFont);
    }

    /**
     * Reports an event through a reflectively resolved static method, with this activity, the
     * constant 4 and the two strings; a null name becomes "clicked" and a null label becomes
     * "label".
     */
    public void logErrorLevel(String str, String str2) {
        try {
            try {
                String event = str == null ? "clicked" : str;
                String label = str2 == null ? "label" : str2;
                Object[] args = new Object[4];
                args[3] = label;
                args[2] = event;
                args[1] = 4;
                args[0] = this;
                ((Class<?>) ClassResolver.resolve(45 - KeyEvent.getDeadChar(0, 0),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        KeyEvent.keyCodeFromString("") + 4))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, String.class,
                                String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void setupClickListeners() {
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Clears the drawer's stored selection, then makes two reflective calls: one
                    // with this activity, and one that records the survey message code under
                    // "surveyMessageCode" in the application context.
                    DrawerActivity.selectedPosition = -1;
                    try {
                        Object[] args = {SurveyActivity.this};
                        ((Class<?>) ClassResolver.resolve(45 - TextUtils.indexOf("", "", 0, 0),
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                4 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Context applicationContext = SurveyActivity.this.getApplicationContext();
                    String valueOf = String.valueOf(SurveyActivity.this.surveyMessage.getCode());
                    try {
                        Object[] args = new Object[3];
                        args[2] = valueOf;
                        args[1] = "surveyMessageCode";
                        args[0] = applicationContext;
                        ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 46,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                4 - View.combineMeasuredStates(0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            // Generic rethrow used inside this listener, because onClick cannot declare checked
            // exceptions.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Final local so the submit listener can reach the fields through activity.
        final SurveyActivity activity = this;
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The submit event name comes from resources and the label is the button's
                    // current text.
                    activity.logErrorLevel(activity.getResources().getString(R.string.submit_event), activity.submitButton.getText().toString());
                    Context applicationContext = activity.getApplicationContext();
                    String valueOf = String.valueOf(activity.surveyMessage.getCode());
                    try {
                        Object[] args = new Object[3];
                        args[2] = valueOf;
                        args[1] = "surveyMessageCode";
                        args[0] = applicationContext;
                        ((Class<?>) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 45,
                                (char) (ViewConfiguration.getTouchSlop() >> 8), 4 - Color.alpha(0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // ResultActivity receives the same three extras this screen read, so it can
                    // rebuild the same survey context.
                    Intent intent = new Intent(activity, app.ResultActivity.class);
                    intent.putExtra("surveyDetails", (java.io.Serializable) SurveyActivity.getSurveyDetails(activity));
                    intent.putExtra("surveyMessage", activity.surveyMessage);
                    intent.putExtra("screen", activity.screenName);
                    activity.startActivity(intent);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        this.footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Context applicationContext = SurveyActivity.this.getApplicationContext();
                    String valueOf = String.valueOf(SurveyActivity.this.surveyMessage.getCode());
                    try {
                        Object[] args = new Object[3];
                        args[2] = valueOf;
                        args[1] = "surveyMessageCode";
                        args[0] = applicationContext;
                        ((Class<?>) ClassResolver.resolve(45 - View.getDefaultSize(0, 0),
                                (char) TextUtils.indexOf("", "", 0), TextUtils.indexOf("", "", 0) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The footer records the message code and then closes the screen instead of
                    // moving on.
                    SurveyActivity.this.finish();
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Runs after the Intent extras were read in setupViews; a null surveyDetails leaves the
        // layout's default texts in place.
        SurveyDetails details = this.surveyDetails;
        if (details != null) {
            this.subtitleView.setText(details.getSubtitle());
            this.titleView.setText(this.surveyDetails.getTitle());
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The message code is recorded after the default back handling, which finishes the
            // activity.
            super.onBackPressed();
            Context applicationContext = getApplicationContext();
            String valueOf = String.valueOf(this.surveyMessage.getCode());
            try {
                Object[] args = new Object[3];
                args[2] = valueOf;
                args[1] = "surveyMessageCode";
                args[0] = applicationContext;
                ((Class<?>) ClassResolver.resolve(45 - TextUtils.getOffsetBefore("", 0),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        4 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string from the ENCODED_KEY table.
    private static String decode(short lengthKey, byte indexKey, byte valueKey) {
        int length = 26 - lengthKey * 8;
        int value = 99 - valueKey * 2;
        byte[] table = ENCODED_KEY;
        int index = 28 - indexKey * 25;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = value + last - 7;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char equals
                // its byte masked to 8 bits.
                return new String(out, 0);
            }
            pos++;
            value = value + table[index] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Third cached check, with a 2009 ms window, run before the base context is attached;
        // fetching needs the application context of the incoming base.
        long lastPasswordCheck = PasswordCache.lastCheck;
        IntegrityResult passwordResult;
        // Tamper check: a mismatch crashes the activity on purpose.
        if (lastPasswordCheck != -1L && lastPasswordCheck + 2009L >= SystemClock.elapsedRealtime()) {
            passwordResult = PasswordCache.result;
        } else {
            Context context3;
            if (base != null) {
                context3 = base.getApplicationContext();
            } else {
                context3 = base;
            }
            // With no base or no application context, the context is attached without checking.
            if (context3 == null) {
                super.attachBaseContext(base);
                return;
            }
            passwordResult = PasswordCache.fetch(context3, this.hashCode(), 32, new CheckConfig(1344689222));
            PasswordCache.result = passwordResult;
            PasswordCache.lastCheck = SystemClock.elapsedRealtime();
        }
        int expected = passwordResult.getExpected();
        int actual = passwordResult.getActual();
        if (actual != expected) {
            new ErrorReport(actual, expected, ErrorLevel.CONTEXT_CHECK);
            // Forces a crash: (actual-1)*actual is always even, so the divisor is 0 and the
            // division throws ArithmeticException before Toast is reached.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        super.attachBaseContext(base);
    }

    /**
     * These overrides only delegate to the superclass.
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

    /**
     * Casting to the type variable T is erased at runtime, so any Throwable leaves unchecked; the
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
