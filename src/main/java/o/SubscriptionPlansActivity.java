/*
 * Shows the subscription plans of a SubscriptionResponse, passed in the launching intent, as a
 * horizontal card list, and its action button hands the same response on to
 * SubscriptionPurchaseActivity. Before any layout work, attachBaseContext runs a password check
 * and onCreate runs a checksum and a certificate check; each result is cached in static fields of
 * its cache class for roughly two seconds, and a mismatch leads to a runtime exception. Several
 * helpers call static methods, by reflection, on classes returned by ClassResolver.resolve, unwrap
 * the cause of any failure and rethrow it through rethrow. Back navigation reads a boolean stored
 * under isFromSubscriptionRegistration to choose between going home and the default back action.
 */
package o;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import app.CheckConfig;

/**
 * The activity is itself the click listener for actionButton; onClick acts only when the clicked
 * view has the id action_button.
 */
public class SubscriptionPlansActivity extends DrawerActivity implements View.OnClickListener {
    private RelativeLayout rootLayout;
    private TextView actionButton;
    private RecyclerView recyclerView;
    private SubscriptionAdapter adapter;
    /**
     * Starts as an empty list in onCreate and is then replaced by the plan's subscriptions in
     * readIntentExtra, before setupViews hands it to the adapter.
     */
    private List<Subscription> items;
    public static String subscriptionDataKey = "subscription_data";
    /**
     * Copies the value of subscriptionDataKey once, at class initialisation. readIntentExtra and
     * onClick read subscriptionDataKey itself, so reassigning that non-final field later would
     * leave the two out of step.
     */
    public static final String EXTRA_SUBSCRIPTION = subscriptionDataKey;
    /**
     * The response read from the intent, forwarded unchanged to the purchase screen by onClick.
     */
    private SubscriptionResponse plan;
    String fontPath, buttonText;

    /**
     * Source bytes for decode. Each call starts at an offset and length computed from its
     * arguments, so editing any byte changes the names that decode produces.
     */
    public static final byte[] encodedData = new byte[]{33, 121, 35, 86, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int keyIndex;

    static {
        keyIndex = 38;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            long lastCheck = ChecksumCache.lastCheckTime;
            checksumCheck: {
                IntegrityResult checksum;
                // The cached result is reused when a check has run and that was at most 2048 ms
                // ago, with -1 treated as no previous check. For example, a last check at 10000 ms
                // is reused at 11500 ms because 12048 >= 11500, but at 12100 ms a new check runs.
                if (lastCheck != -1L && lastCheck + 2048L >= SystemClock.elapsedRealtime()) {
                    checksum = ChecksumCache.cachedResult;
                } else {
                    // Without a base context, a class name and a static no-argument method name
                    // are built by decode, and that method is called by reflection to get a
                    // Context.
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        byte[] data = encodedData;
                        byte first = (byte) -data[8];
                        Class<?> holder = Class.forName(decode(first, (byte) (first - 1), (byte) -data[8]));
                        byte[] data2 = encodedData;
                        byte second = (byte) (data2[8] + 1);
                        byte third = (byte) -data2[8];
                        appContext = (Context) holder.getMethod(decode(second, third, (byte) (third - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        // With no context available, the labeled break skips the comparison, and
                        // onCreate moves on to the certificate check.
                        break checksumCheck;
                    }
                    // The result and its timestamp are stored in static fields, so every instance
                    // of the activity shares the cached outcome for the next 2048 ms.
                    checksum = ChecksumCache.check(appContext, hashCode());
                    ChecksumCache.cachedResult = checksum;
                    ChecksumCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = checksum.expectedValue();
                int actual = checksum.actualValue();
                if (actual != expected) {
                    new IntegrityViolation(actual, expected, ViolationType.CHECKSUM);
                    // Deliberately crashes when the integrity check fails.
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            long lastCertificateCheck = CertificateCache.lastCheckTime;
            certificateCheck: {
                IntegrityResult certificate;
                // This is the same caching pattern as the checksum block, with its own
                // CertificateCache fields and a window of 2035 ms.
                if (lastCertificateCheck != -1L && lastCertificateCheck + 2035L >= SystemClock.elapsedRealtime()) {
                    certificate = CertificateCache.cachedResult;
                } else {
                    Context appContext2 = getBaseContext();
                    if (appContext2 == null) {
                        byte[] data = encodedData;
                        byte first = (byte) -data[8];
                        Class<?> holder = Class.forName(decode(first, (byte) (first - 1), (byte) -data[8]));
                        byte[] data2 = encodedData;
                        byte second = (byte) (data2[8] + 1);
                        byte third = (byte) -data2[8];
                        appContext2 = (Context) holder.getMethod(decode(second, third, (byte) (third - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (appContext2 != null) {
                        appContext2 = appContext2.getApplicationContext();
                    }
                    if (appContext2 == null) {
                        break certificateCheck;
                    }
                    certificate = CertificateCache.check(appContext2, hashCode(), 4);
                    CertificateCache.cachedResult = certificate;
                    CertificateCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = certificate.expectedValue();
                int actual = certificate.actualValue();
                if (actual != expected) {
                    List<String> arrayList = new ArrayList<>();
                    // On a mismatch, the expected digest and then the actual digest are gathered
                    // into a list, in that order, for the violation record.
                    arrayList.add(certificate.expectedDigest());
                    arrayList.add(certificate.actualDigest());
                    new IntegrityViolation(actual, expected, ViolationType.CERTIFICATE, arrayList);
                    // Deliberately crashes when the integrity check fails.
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // super.onCreate runs only after both checks pass or are skipped. After it,
            // readIntentExtra must come before setupViews so the adapter gets the plan's items,
            // and setupViews must come before loadFont and applyTextStrings, which use
            // actionButton.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_subscription);
            setupBackButton();
            this.items = new ArrayList<>();
            readIntentExtra();
            setupViews();
            loadScreenSize();
            loadFont();
            applyTextStrings();
        } catch (Throwable t) {
            // Any throwable from the steps above, checked or not, leaves onCreate unchanged and
            // unwrapped.
            throw rethrow(t);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            boolean fromRegistration;
            try {
                Object[] args = new Object[2];
                args[1] = "isFromSubscriptionRegistration";
                args[0] = this;
                // Calls a static method of the resolved class with this activity and the key, and
                // unboxes the Boolean it returns to decide how back navigation proceeds.
                fromRegistration = (Boolean) ((Class<?>) ClassResolver.resolve((Process.myTid() >> 22) + 45,
                        (char) TextUtils.indexOf("", "", 0, 0), Color.alpha(0) + 4))
                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // A failure inside the invoked method reaches this handler wrapped by reflection,
                // so its cause is thrown instead. Lookup failures, which have no cause, are
                // rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the flag is set, the back press opens the home screen and never calls
            // super.onBackPressed, so the default back handling is skipped.
            if (fromRegistration) {
                String packageName = getPackageName();
                // The target is resolved by action string, the package name followed by
                // .HomeActivity, rather than by class. FLAG_ACTIVITY_CLEAR_TOP removes activities
                // above an existing home instance.
                Intent intent = new Intent(packageName + ".HomeActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("IsNeedToClearAdapterObject", true);
                startActivity(intent);
                // After navigating home, false is written back under the same key through the
                // resolved class's read method, so the next back press takes the default path
                // unless the flag is set again.
                Boolean registrationFlag = false;
                try {
                    Object[] args = new Object[3];
                    args[2] = registrationFlag;
                    args[1] = "isFromSubscriptionRegistration";
                    args[0] = this;
                    int classId = Color.alpha(0) + 45;
                    char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    ((Class<?>) ClassResolver.resolve(classId, classKey,
                            5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                super.onBackPressed();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Passes each view with its description string, a label and a boolean to a static write method
     * on a resolved class. The title gets an empty label and true; the action button gets the
     * label button and false.
     */
    private void applyTextStrings() {
        try {
            TextView title = this.titleText;
            String titleDescription = getResources().getString(R.string.title_description);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleDescription;
                args[0] = title;
                int classId = 45 - (ViewConfiguration.getScrollBarSize() >> 8);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class<?>) ClassResolver.resolve(classId,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                        3 - MotionEvent.axisFromString("")))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // actionButton is assigned in setupViews, so this method needs setupViews to have run
            // first.
            TextView button = this.actionButton;
            String buttonDescription = getResources().getString(R.string.action_button_description);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = buttonDescription;
                args[0] = button;
                ((Class<?>) ClassResolver.resolve(93 - AndroidCharacter.getMirror('0'),
                        (char) Color.green(0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Both sizes come from a static write(Context, String) on a resolved class, which is asked for
     * width and then height. The Integer it returns is unboxed, so a null return throws.
     */
    private void loadScreenSize() {
        try {
            Context appContext = getApplicationContext();
            int width;
            try {
                Object[] args = new Object[2];
                args[1] = "width";
                args[0] = appContext;
                int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45;
                long uptimeMillis = SystemClock.uptimeMillis();
                width = (Integer) ((Class<?>) ClassResolver.resolve(classId,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                        4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Fills screenWidth; setupViews scales margins and heights from these fields.
            screenWidth = width;
            Context appContext2 = getApplicationContext();
            int height;
            try {
                Object[] args = new Object[2];
                args[1] = "height";
                args[0] = appContext2;
                long elapsedCpuTime = Process.getElapsedCpuTime();
                height = (Integer) ((Class<?>) ClassResolver.resolve(46
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) View.resolveSize(0, 0),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 4))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenHeight = height;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void setupBackButton() {
        titleText.setText(getResources().getString(R.string.subscription_title));
        menuButton.setVisibility(View.GONE);
        // The navigation drawer is locked closed and the menu button hidden, so the back button is
        // the only navigation control in the header.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        final SubscriptionPlansActivity backActivity = this;
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Clears the drawer's selected position before handing the activity to a
                    // static method on a resolved class.
                    DrawerActivity.selectedPosition = -1;
                    SubscriptionPlansActivity activity = backActivity;
                    try {
                        Object[] args = {activity};
                        ((Class<?>) ClassResolver.resolve(Process.getGidForName("") + 46,
                                (char) View.MeasureSpec.getSize(0), KeyEvent.keyCodeFromString("") + 4))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                .invoke(null, args);
                        // Returning from inside the inner try keeps the shared catch for failures
                        // only.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
        });
    }

    private void loadFont() {
        this.fontPath = getResources().getString(R.string.font_path);
        this.buttonText = getResources().getString(R.string.button_text);
        AssetManager assets = getResources().getAssets();
        // An empty or missing font path leaves the default typefaces in place.
        if (!TextUtils.isEmpty(this.fontPath)) {
            try {
                // Opening the asset first confirms that the path exists. A missing asset throws
                // IOException, which is printed, and the typefaces stay unchanged.
                this.headerFontStream = assets.open(this.fontPath);
                if (this.headerFontStream != null) {
                    // The typeface is loaded from the same path and applied to both the title and
                    // the action button.
                    Typeface createFromAsset = Typeface.createFromAsset(getAssets(), this.fontPath);
                    this.titleText.setTypeface(createFromAsset);
                    this.actionButton.setTypeface(createFromAsset);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void readIntentExtra() {
        if (getIntent() != null) {
            // The intent must carry a SubscriptionResponse under subscriptionDataKey, because
            // getSubscriptions is called on whatever the extra returns.
            this.plan = (SubscriptionResponse) getIntent().getSerializableExtra(subscriptionDataKey);
            this.items = this.plan.getSubscriptions();
        }
    }

    private void setupViews() {
        // Margins scale with the screen: i is 3.5% and i2 is 2.5% of the width, and i3 is 6.2% of
        // the height. For 1080 by 1920, i = 37, i2 = 27 and i3 = 119.
        int i = (int) (this.screenWidth * 0.035d);
        int i2 = (int) (this.screenWidth * 0.025d);
        int i3 = (int) (this.screenHeight * 0.062d);
        this.rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        this.actionButton = (TextView) findViewById(R.id.action_button);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter receives the two width-based spacings, 37 and 27 in the example above, along
        // with the items.
        this.adapter = new SubscriptionAdapter(this, this.items, i, i2);
        this.recyclerView.setAdapter(this.adapter);
        this.actionButton.setOnClickListener(this);
        // The casts need the parent of these views to give CardView.LayoutParams, or a
        // ClassCastException is thrown.
        CardView.LayoutParams layoutParams = (CardView.LayoutParams) this.rootLayout.getLayoutParams();
        // With i = 37, the root layout gets margins of 37 on the left, top and right, and none at
        // the bottom.
        layoutParams.setMargins(i, i, i, 0);
        this.rootLayout.setLayoutParams(layoutParams);
        CardView.LayoutParams layoutParams2 = (CardView.LayoutParams) this.actionButton.getLayoutParams();
        // The button uses twice the spacing on the left, right and bottom, 74 in the example, and
        // its height is set to i3, 119.
        layoutParams2.setMargins(i * 2, 0, i * 2, i * 2);
        layoutParams2.height = i3;
        this.actionButton.setLayoutParams(layoutParams2);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_button) {
            Intent intent = new Intent(this, SubscriptionPurchaseActivity.class);
            // The plan is forwarded under the same key that readIntentExtra reads, so the purchase
            // screen receives exactly the response this screen was started with.
            intent.putExtra(subscriptionDataKey, this.plan);
            startActivity(intent);
        }
    }

    /**
     * Builds a string of 26 - i * 8 bytes. The first byte is 99 - i1 * 2, and each following byte
     * is the previous value minus encodedData at the next index (from 28 - s * 25 onward) minus 7.
     */
    private static String decode(short s, int i, int i1) {
        int length = 26 - i * 8;
        int index = 28 - s * 25;
        byte[] data = encodedData;
        int value = 99 - i1 * 2;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (data == null) {
            value = last + -index - 7;
            pos = -1;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor maps each byte to a char in the range 0 to 255, with a
                // high byte of zero.
                return new String(out, 0);
            }
            index++;
            value = value + -data[index] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        Context context2;
        long j = PasswordCache.subscriptionPlansActivityCheckTime;
        IntegrityResult password;
        // The password result is cached per activity class in PasswordCache for 2002 ms,
        // separately from the two checks in onCreate.
        if (j != -1L && j + 2002L >= SystemClock.elapsedRealtime()) {
            password = PasswordCache.subscriptionPlansActivityResult;
        } else {
            if (context != null) {
                context2 = context.getApplicationContext();
            } else {
                context2 = context;
            }
            // Without an application context, the context is attached without running the check.
            // Returning right after attaching keeps super.attachBaseContext from running twice.
            if (context2 == null) {
                super.attachBaseContext(context);
                return;
            }
            // The fresh result is stored together with its timestamp, so instances created within
            // the next 2002 ms reuse it.
            password = PasswordCache.check(context2, hashCode(), 32, new CheckConfig(-1411167925));
            PasswordCache.subscriptionPlansActivityResult = password;
            PasswordCache.subscriptionPlansActivityCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = password.expectedValue();
        int actual = password.actualValue();
        if (actual != expected) {
            new IntegrityViolation(actual, expected, ViolationType.PASSWORD);
            // Deliberately crashes when the integrity check fails: the divisor is always zero.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        // Every path ends by attaching the context exactly once, which the platform requires
        // before the activity can use it.
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        // These overrides only delegate to the superclass; onCreate and loadFont read contexts and
        // resources through them.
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
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged whether it is
        // checked or not. The declared RuntimeException is never returned, which lets callers
        // write throw rethrow(t).
        throw (T) thrown;
    }
}
