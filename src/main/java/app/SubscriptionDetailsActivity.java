/*
 * Shows one subscription's plan name, status and expiry date, and offers a button onward to
 * SubscribeActivity. The data comes either from enrollment data or from a subscription list passed
 * in the launching intent. Before any layout exists, attachBaseContext and onCreate run
 * environment, integrity and certificate checks whose results are cached in static fields for
 * under two seconds, and a mismatch creates a TamperReport and then throws. onCreate builds and
 * sizes the views once; every onResume re-reads the intent extras, refills the views and then sets
 * accessibility text from what was just shown. Back navigation, screen size, accessibility text
 * and a stored flag all go through static methods of classes looked up via ClassResolver and
 * invoked by reflection.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import o.ClassResolver;
import o.IntegrityResult;
import o.CertificateCheck;
import o.EnvironmentCheck;
import o.IntegrityCheck;
import o.TamperReport;
import o.TamperType;
import o.DrawerActivity;
import o.AlertDialogFragment;
import o.DialogActionListener;

/**
 * Reconfigures views and fields it does not declare (title text, back and menu buttons, drawer,
 * screen size, font streams, selectedPosition), which therefore come from DrawerActivity or its
 * ancestors.
 */
public class SubscriptionDetailsActivity extends DrawerActivity {
    /**
     * Intent extra key; when its boolean is true the subscribe button is hidden on resume. The
     * field is not final, so senders and this reader only agree if no code reassigns it.
     */
    public static String EXTRA_ENROLL_BUTTON_HIDE = "enrollbuttonhide";
    // Encoded data read by decode()
    public static final byte[] ENCODED_STRINGS = {92, -28, 123, 25, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41,
            -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5,
            -26, 4, -13, -6};
    public static final int STRING_SEED;
    AppTextView nameLabel;
    LinearLayout expiryRow;
    boolean hideEnrollButton;
    ActivityHelper activityHelper;
    LinearLayout detailsContainer;
    Button subscribeButton;
    ImageView thirdSeparator;
    ImageView firstSeparator;
    /**
     * Entries of the SubscriptionList extra; filled only when the screen was not opened from
     * enrollment, so in the enrollment path it stays null.
     */
    List<Subscription> subscriptions;
    /**
     * Selects the data source: true means enrollmentData is read and subscriptionList and
     * subscriptions are left untouched.
     */
    boolean fromEnroll;
    boolean hideSubscribeButton;
    ImageView secondSeparator;
    AppTextView expiryValue;
    AppTextView statusLabel;
    AppTextView nameValue;
    private Typeface headerTypeface;
    LinearLayout nameRow;
    AppTextView expiryLabel;
    private String headerFontPath;
    private Typeface contentTypeface;
    LinearLayout statusRow;
    private SubscriptionList subscriptionList;
    /**
     * Set from enrollmentData on each resume in the enrollment path; when it is null, none of the
     * value views are filled.
     */
    private SubscriptionDetail subscriptionDetail;
    AppTextView statusValue;
    private EnrollmentData enrollmentData;
    /**
     * Holds the last expiry string compared in showSubscriptionDetails; with a list, that is the
     * final entry's.
     */
    private String expiryDate;
    private String contentFontPath;
    /**
     * Starts true so the plan dialog appears on the first resume from enrollment; only the
     * dialog's OK button clears it, so every resume before that shows the dialog again.
     */
    boolean dialogPending = true;

    static {
        STRING_SEED = 190;
    }

    /**
     * Static accessor that the subscribe button's anonymous listener uses to read the private
     * list, so the list received in the intent is passed on to SubscribeActivity.
     */
    static SubscriptionList getSubscriptionList(SubscriptionDetailsActivity activity) {
        return activity.subscriptionList;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The checks and the whole view setup share one try, so any Throwable, checked or not,
        // leaves onCreate unchanged through sneakyThrow.
        try {
            // Integrity results are cached for a short interval; a mismatch is reported and ends in a crash
            long lastIntegrityCheck = IntegrityCheck.lastCheckTime;
            integrityCheck: {
                IntegrityResult integrityResult;
                // A cached result is reused only if an earlier check exists (-1 means none) and
                // was taken no more than 1876 ms ago by elapsedRealtime, a clock that keeps
                // counting during deep sleep.
                if (lastIntegrityCheck != -1L && lastIntegrityCheck + 1876L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.cachedResult;
                } else {
                    // getBaseContext can still be null this early; the check needs a Context, so a
                    // reflective static call is used to supply one.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Fall back to a context returned by a static method resolved through reflection
                        byte classKey = (byte) -SubscriptionDetailsActivity.ENCODED_STRINGS[8];
                        byte classLength = (byte) (classKey - 1);
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decode(classKey,
                                classLength, (byte) classLength));
                        byte[] encoded = SubscriptionDetailsActivity.ENCODED_STRINGS;
                        byte methodKey = (byte) (encoded[8] + 1);
                        byte methodLength = (byte) -encoded[8];
                        baseContext = (Context) contextClass.getMethod(decode(methodKey, methodLength,
                                (byte) methodLength)).invoke(null, (java.lang.Object[]) null);
                    }
                    // The check always receives the application context, never the activity
                    // itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no Context at all, the integrity check is skipped and onCreate carries
                    // on as if it had passed.
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The fresh result and the time it was taken go into static fields, so a later
                    // call within the window reuses them instead of checking again.
                    integrityResult = IntegrityCheck.check(baseContext, hashCode());
                    IntegrityCheck.cachedResult = integrityResult;
                    IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                // On a mismatch the report is created first, then the array access throws.
                // actual*(actual-1) is a product of consecutive integers and always even, so the
                // index is -1; an actual of zero or below fails too, with an out-of-bounds or
                // negative-size exception. The Toast with a null Context is never reached.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INTEGRITY);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            long lastCertificateCheck = CertificateCheck.lastCheckTime;
            certificateCheck: {
                IntegrityResult certificate;
                // Same caching pattern as the integrity block, with a 1926 ms window and separate
                // static cache fields in CertificateCheck.
                if (lastCertificateCheck != -1L && lastCertificateCheck + 1926L >= android.os.SystemClock.elapsedRealtime()) {
                    certificate = CertificateCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -SubscriptionDetailsActivity.ENCODED_STRINGS[8];
                        byte classLength = (byte) (classKey - 1);
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decode(classKey,
                                classLength, (byte) classLength));
                        byte[] encoded = SubscriptionDetailsActivity.ENCODED_STRINGS;
                        byte methodKey = (byte) (encoded[8] + 1);
                        byte methodLength = (byte) -encoded[8];
                        baseContext = (Context) contextClass.getMethod(decode(methodKey, methodLength,
                                (byte) methodLength)).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // As above, a missing Context skips the certificate check rather than failing
                    // it.
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    // Unlike the integrity check, this call takes an extra argument of 4, and its
                    // result also carries certificate and signature info.
                    certificate = CertificateCheck.check(baseContext, hashCode(), 4);
                    CertificateCheck.cachedResult = certificate;
                    CertificateCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = certificate.getExpected();
                int actual = certificate.getActual();
                if (actual != expected) {
                    // On a mismatch the certificate and signature info are attached to the report,
                    // and then the same forced exception as above follows.
                    List<String> details = new ArrayList<>();
                    details.add(certificate.getCertificateInfo());
                    details.add(certificate.getSignatureInfo());
                    new TamperReport(actual, expected, TamperType.CERTIFICATE, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // The Activity superclass setup runs only after both checks, so a failed check stops
            // the activity before any layout is inflated.
            super.onCreate(bundle);
            setContentView(R.layout.activity_subscription_details);
            // Order matters: initViews computes margins from screenWidth, which loadScreenSize
            // sets, and loadFonts applies typefaces to views that initViews looked up.
            setupToolbar();
            loadScreenSize();
            initViews();
            loadFonts();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called on every resume, so the current intent decides what is displayed. In the
     * non-enrollment path the LIST extra is required: without it getSerializableExtra returns null
     * and the chained getSubscriptions call throws NullPointerException.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            hideEnrollButton = getIntent()
                    .getBooleanExtra(EXTRA_ENROLL_BUTTON_HIDE,
                    false);
            fromEnroll = getIntent().getBooleanExtra("from_enroll", false);
            hideSubscribeButton = getIntent()
                    .getBooleanExtra(SubscribeActivity.EXTRA_HIDE_SUBSCRIBE_BUTTON, false);
            // Only one source is loaded; the fields of the other source keep their earlier values,
            // which are null on the first resume.
            if (fromEnroll) {
                enrollmentData = (EnrollmentData) getIntent().getSerializableExtra(EnrollConstants.EXTRA_ENROLLMENT_DATA);
            } else {
                subscriptions = (subscriptionList = (SubscriptionList) getIntent()
                        .getSerializableExtra(SubscriptionExtras.LIST)).getSubscriptions();
            }
        }
    }

    /**
     * Shows an alert whose message is the resource text, a space, the plan name and a period. For
     * example, a plan named Basic ends the message with Basic followed by a period.
     */
    private void showSubscriptionDialog(String planName) {
        AlertDialogFragment.showWithHeadAndCustomButtonAndMode(this, getResources().getString(R.string.subscription_dialog_title),
                getResources().getString(R.string.subscription_dialog_message) + " " + planName + ".", "Done",
                "subscription", AlertDialogFragment.ModelType.ALERTTITLE, new DialogActionListener() {
            @Override
            public void onDialogAction(int viewId, Dialog dialog, String tag) {
                // Only the OK button dismisses the dialog and clears dialogPending; clicks on any
                // other view id are ignored here.
                if (viewId == R.id.dialog_ok_button) {
                    dialog.dismiss();
                    SubscriptionDetailsActivity.this.dialogPending = false;
                }
            }
        }, getResources().getString(R.string.subscription_dialog_button));
    }

    /**
     * Turns the inherited drawer screen into a child screen: the menu button is hidden, the drawer
     * is locked closed, and a back button and the subscription title are shown.
     */
    private void setupToolbar() {
        if (getActionBar() != null) {
            getActionBar()
                    .setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }
        menuButton.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        titleText.setText(getResources().getString(R.string.subscription_title));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Clears the shared drawer selection before handing the activity to a helper;
                    // onBackPressed calls a method of the same name when the screen was not
                    // reached from registration.
                    DrawerActivity.selectedPosition = -1;
                    SubscriptionDetailsActivity activity = SubscriptionDetailsActivity.this;
                    try {
                        // Delegate to a helper class resolved at runtime
                        java.lang.Object[] args = {activity};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassResolver.resolve((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 46,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the helper throws in
                        // InvocationTargetException; rethrowing the cause passes on the helper's
                        // original Throwable, and a failure in the reflective lookup itself has no
                        // cause and is rethrown as is.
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

            // A copy of the outer helper inside the anonymous class; T is inferred as
            // RuntimeException at the call site, so onClick can rethrow any Throwable without a
            // throws clause.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Gets width and then height as Integer from a reflectively invoked static write(Context,
     * String), keyed by the strings width and height, and stores them in the inherited screenWidth
     * and screenHeight. A null return fails when unboxed to int.
     */
    private void loadScreenSize() {
        try {
            Context applicationContext = getApplicationContext();
            int width;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "width";
                args[0] = applicationContext;
                int classId = android.os.Process.getGidForName("") + 46;
                char classFlag = (char) TextUtils.indexOf("", "", 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                width = (Integer) ((java.lang.Class) ClassResolver.resolve(classId, classFlag,
                        4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This must be set before initViews runs, because every margin there is derived from
            // screenWidth.
            screenWidth = width;
            Context applicationContext1 = getApplicationContext();
            int height;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "height";
                args[0] = applicationContext1;
                int classId = 45 - View.MeasureSpec.getMode(0);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                height = (Integer) ((java.lang.Class) ClassResolver.resolve(classId,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                        4 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenHeight = height;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Font paths come from string resources, and an empty path skips that font. The asset is
     * opened first: a missing file throws, the exception is printed, and the views keep their
     * default typeface. The opened stream is kept in an inherited field, while the typeface is
     * loaded separately by createFromAsset.
     */
    private void loadFonts() {
        headerFontPath = getResources().getString(R.string.header_font);
        contentFontPath = getResources().getString(R.string.content_font);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(headerFontPath)) {
            try {
                headerFontStream = assets.open(headerFontPath);
                if (headerFontStream != null) {
                    headerTypeface = Typeface.createFromAsset(getAssets(), headerFontPath);
                    applyHeaderTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(contentFontPath)) {
            try {
                bodyFontStream = assets.open(contentFontPath);
                if (bodyFontStream != null) {
                    contentTypeface = Typeface.createFromAsset(getAssets(), contentFontPath);
                    applyContentTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The body typeface goes to all six label and value views of the name, status and expiry rows.
     */
    private void applyContentTypeface() {
        nameValue.setTypeface(contentTypeface);
        statusValue.setTypeface(contentTypeface);
        expiryValue.setTypeface(contentTypeface);
        statusLabel.setTypeface(contentTypeface);
        expiryLabel.setTypeface(contentTypeface);
        nameLabel.setTypeface(contentTypeface);
    }

    /**
     * The header typeface goes only to the toolbar title and the subscribe button.
     */
    private void applyHeaderTypeface() {
        titleText.setTypeface(headerTypeface);
        subscribeButton.setTypeface(headerTypeface);
    }

    /**
     * All margins scale with screenWidth, truncated to int: margin is 3.5% and smallMargin 2.5%.
     * For a width of 1080 px, margin is 37 and smallMargin 27. The container then gets 74 at the
     * sides and 185 on top, the value texts 27 on top, the first two separators 27 (margin minus
     * 10), the third 37, and the button 74 on the sides and bottom.
     */
    private void initViews() {
        activityHelper = new ActivityHelper(this);
        int margin = (int) (screenWidth * 0.035);
        int smallMargin = (int) (screenWidth * 0.025);
        nameLabel = (AppTextView) findViewById(R.id.subscription_name_label);
        nameValue = (AppTextView) findViewById(R.id.subscription_name);
        statusLabel = (AppTextView) findViewById(R.id.subscription_status_label);
        expiryLabel = (AppTextView) findViewById(R.id.subscription_expiry_label);
        statusValue = (AppTextView) findViewById(R.id.subscription_status);
        expiryValue = (AppTextView) findViewById(R.id.subscription_expiry);
        firstSeparator = (ImageView) findViewById(R.id.separator_first);
        secondSeparator = (ImageView) findViewById(R.id.separator_second);
        thirdSeparator = (ImageView) findViewById(R.id.separator_third);
        detailsContainer = (LinearLayout) findViewById(R.id.details_container);
        subscribeButton = (Button) findViewById(R.id.subscribe_button);
        nameRow = (LinearLayout) findViewById(R.id.name_row);
        statusRow = (LinearLayout) findViewById(R.id.status_row);
        expiryRow = (LinearLayout) findViewById(R.id.expiry_row);
        // The container and the button are cast to ContainerLayout params, while the views inside
        // the rows use LinearLayout params. A width of 285 px or less makes margin smaller than
        // 10, so separatorMargin below turns negative.
        ContainerLayout.LayoutParams layoutParams = (ContainerLayout.LayoutParams) detailsContainer.getLayoutParams();
        int doubleMargin = margin * 2;
        layoutParams.setMargins(doubleMargin, margin * 5, doubleMargin, 0);
        detailsContainer.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) nameValue.getLayoutParams();
        layoutParams1.setMargins(0, smallMargin, 0, 0);
        nameValue.setLayoutParams(layoutParams1);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) statusValue.getLayoutParams();
        layoutParams2.setMargins(0, smallMargin, 0, 0);
        statusValue.setLayoutParams(layoutParams2);
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) expiryValue.getLayoutParams();
        layoutParams3.setMargins(0, smallMargin, 0, 0);
        expiryValue.setLayoutParams(layoutParams3);
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) firstSeparator.getLayoutParams();
        int separatorMargin = margin - 10;
        layoutParams4.setMargins(0, separatorMargin, 0, 0);
        firstSeparator.setLayoutParams(layoutParams4);
        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) secondSeparator.getLayoutParams();
        layoutParams5.setMargins(0, separatorMargin, 0, 0);
        secondSeparator.setLayoutParams(layoutParams5);
        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) thirdSeparator.getLayoutParams();
        layoutParams6.setMargins(0, margin, 0, 0);
        thirdSeparator.setLayoutParams(layoutParams6);
        ContainerLayout.LayoutParams layoutParams7 = (ContainerLayout.LayoutParams) subscribeButton.getLayoutParams();
        layoutParams7.setMargins(doubleMargin, 0, doubleMargin, doubleMargin);
        subscribeButton.setLayoutParams(layoutParams7);
        subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button forwards whichever data source this screen used, so SubscribeActivity
                // gets either the enrollment flag and data or the subscription list.
                if (SubscriptionDetailsActivity.this.fromEnroll) {
                    Intent intent = new Intent(SubscriptionDetailsActivity.this, SubscribeActivity.class);
                    // An existing SubscribeActivity in
                    // the task is brought forward instead of a new one being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("from_enroll", true);
                    intent.putExtra(EnrollConstants.EXTRA_ENROLLMENT_DATA, SubscriptionDetailsActivity.this.enrollmentData);
                    // Clears the shared drawer selection before leaving, in both branches.
                    DrawerActivity.selectedPosition = -1;
                    SubscriptionDetailsActivity.this.startActivity(intent);
                } else {
                    Intent intent = new Intent(SubscriptionDetailsActivity.this, SubscribeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra(SubscriptionExtras.LIST,
                            SubscriptionDetailsActivity.getSubscriptionList(SubscriptionDetailsActivity.this));
                    DrawerActivity.selectedPosition = -1;
                    SubscriptionDetailsActivity.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * Fills name, status and expiry from the source chosen by readIntentExtras, then shows the
     * subscribe button only if neither hide flag is set.
     */
    private void showSubscriptionDetails() {
        try {
            if (getIntent() != null) {
                if (fromEnroll) {
                    SubscriptionDetail detail = enrollmentData.getSubscriptionDetail();
                    subscriptionDetail = detail;
                    if (detail != null) {
                        if (dialogPending) {
                            showSubscriptionDialog(detail.getPlan()
                                    .getName());
                        }
                        nameValue.setText(subscriptionDetail.getPlan()
                                .getName());
                        // Today is formatted with the same yyyy-MM-dd pattern so compareDates can
                        // parse both strings; the expiry string is also stored in expiryDate as a
                        // side effect.
                        Date time = Calendar.getInstance().getTime();
                        int comparison = compareDates(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time),
                                expiryDate = subscriptionDetail.getExpiryDate());
                        // compareDates returns 1 when today is before the expiry and 3 on the
                        // expiry day itself, and both show Active; 2 (past the expiry) and 0
                        // (unparseable) show Inactive.
                        if (comparison != 1 && comparison != 3) {
                            statusValue.setText("Inactive");
                        } else {
                            statusValue.setText("Active");
                        }
                        // The expiry string must have at least three dash-separated parts, or the
                        // indexing throws. Year-month-day parts Y, M and D are shown as M/D/Y.
                        String[] dateParts = subscriptionDetail.getExpiryDate().split("-");
                        String year = dateParts[0];
                        String month = dateParts[1];
                        String day = dateParts[2];
                        expiryValue.setText(month + "/" + day + "/" + year);
                    }
                } else {
                    // Every entry writes to the same three views, so with several subscriptions
                    // only the last entry's values remain; an empty list leaves the views as the
                    // layout defines them.
                    for (int i = 0; i < subscriptions.size(); i++) {
                        nameValue.setText(subscriptions.get(i).getPlan()
                                .getName());
                        Date time = Calendar.getInstance().getTime();
                        int comparison = compareDates(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time),
                                expiryDate = subscriptions.get(i)
                                .getExpiryDate());
                        if (comparison != 1 && comparison != 3) {
                            statusValue.setText("Inactive");
                        } else {
                            statusValue.setText("Active");
                        }
                        String[] dateParts = subscriptions.get(i)
                                .getExpiryDate().split("-");
                        String year = dateParts[0];
                        String month = dateParts[1];
                        String day = dateParts[2];
                        // A status of UNSUBSCRIBED replaces the date with a fixed string and a
                        // different accessibility phrase; a null status throws
                        // NullPointerException here.
                        if (subscriptions.get(i)
                                .getStatus().equals("UNSUBSCRIBED")) {
                            expiryValue.setText(getResources().getString(R.string.unsubscribed));
                            LinearLayout layout = expiryRow;
                            // The expiry row's description is its label, a space and the
                            // unsubscribed phrase. It is passed with an empty string and false to
                            // a reflectively invoked static write(View, String, String, boolean).
                            String description = expiryLabel.getText().toString() + " "
                                    + getResources().getString(R.string.unsubscribed_accessibility);
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = description;
                                args[0] = layout;
                                int classId = 45 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((java.lang.Class) ClassResolver.resolve(classId,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        4 - Color.red(0)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            expiryValue.setText(month + "/" + day + "/" + year);
                            LinearLayout layout = expiryRow;
                            // Here the description ends with the date just shown, so the spoken
                            // text matches the displayed month/day/year.
                            String description = expiryLabel.getText().toString() + " "
                                    + getResources().getString(R.string.expires_on_accessibility)
                                    + expiryValue.getText().toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = description;
                                args[0] = layout;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((java.lang.Class) ClassResolver.resolve((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45,
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4))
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
                }
                // Either hide flag alone is enough to remove the button from the layout (GONE
                // rather than INVISIBLE).
                if (!hideEnrollButton && !hideSubscribeButton) {
                    subscribeButton.setVisibility(View.VISIBLE);
                } else {
                    subscribeButton.setVisibility(View.GONE);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds descriptions from the text currently in the views, so it must run after
     * showSubscriptionDetails, and onResume keeps that order. The title, the subscribe button, the
     * name row and the status row are each passed with a description to the same write(View,
     * String, String, boolean) signature. The expiry row gets its description in
     * showSubscriptionDetails, and only in the list path.
     */
    private void setupAccessibility() {
        try {
            TextView titleView = this.titleText;
            String string = getResources().getString(R.string.title_accessibility);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                // The title is the only target that passes true as the last argument.
                args[3] = true;
                args[2] = "";
                args[1] = string;
                args[0] = titleView;
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 45,
                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                        4 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button button = subscribeButton;
            String string1 = getResources().getString(R.string.subscribe_button_accessibility);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                // The button passes button as the third argument, where the rows pass an empty
                // string.
                args[2] = "button";
                args[1] = string1;
                args[0] = button;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                int classId = 46 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                char classFlag = (char) View.MeasureSpec.getSize(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) ClassResolver.resolve(classId, classFlag,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout nameRow = this.nameRow;
            String nameDescription = nameLabel.getText().toString() + " " + nameValue.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = nameDescription;
                args[0] = nameRow;
                int classId = 44 - TextUtils.indexOf("", '0', 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) ClassResolver.resolve(classId,
                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        4 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout statusRow = this.statusRow;
            // The status text is the label, a space, the status phrase resource and then Active or
            // Inactive, joined directly.
            String statusDescription = statusLabel.getText().toString() + " "
                    + getResources().getString(R.string.status_accessibility) + statusValue.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = statusDescription;
                args[0] = statusRow;
                int classId = 44 - android.os.Process.getGidForName("");
                char classFlag = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(classId, classFlag, 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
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
     * Runs read, fill and describe on every resume, so returning from SubscribeActivity refreshes
     * the screen; a null intent leaves the earlier contents in place.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getIntent() != null) {
            readIntentExtras();
            showSubscriptionDetails();
            setupAccessibility();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Normal back handling runs first, and the redirect logic below follows it.
            super.onBackPressed();
            selectedPosition = -1;
            boolean fromRegistration;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "isFromSubscriptionRegistration";
                args[0] = this;
                // Asks a resolved helper for the isFromSubscriptionRegistration value; the result
                // is unboxed to boolean, so a null return would throw NullPointerException.
                fromRegistration = (Boolean) ((java.lang.Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 45,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 4 - TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the value is true, an implicit intent whose action is the package name plus
            // .HomeActivity is started, and false is then passed with the same key to the resolved
            // class's read(Context, String, Boolean).
            if (fromRegistration) {
                String packageName = getPackageName();
                Intent intent = new Intent(packageName + ".HomeActivity");
                // Activities above an existing target
                // instance are removed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("IsNeedToClearAdapterObject", true);
                startActivity(intent);
                Boolean registrationFlag = false;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = registrationFlag;
                    args[1] = "isFromSubscriptionRegistration";
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 45,
                            (char) TextUtils.indexOf("", "", 0, 0), 3 - TextUtils.lastIndexOf("", '0', 0)))
                            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Otherwise the activity is handed to the same helper method that the toolbar back
                // button uses.
                try {
                    java.lang.Object[] args = {this};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class) ClassResolver.resolve(46
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) Drawable.resolveOpacity(0, 0), 4 - TextUtils.indexOf("", "")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Returns 1 if the first date is earlier, 3 if equal, 2 if later and 0 if a date cannot be parsed
    public int compareDates(String firstDate, String secondDate) {
        // A new parser is created on each call and is lenient by default, so a month of 13 rolls
        // into the next year instead of failing. Date.compareTo yields -1, 0 or 1, which the
        // branches map to 1, 3 and 2. A null argument throws NullPointerException, which this
        // catch does not handle.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        int compareTo;
        try {
            compareTo = format.parse(firstDate).compareTo(format.parse(secondDate));
        } catch (ParseException e) {
            return 0;
        }
        if (compareTo != -1) {
            if (compareTo != 0) {
                if (compareTo != 1) {
                    return 0;
                }
                return 2;
            }
            return 3;
        }
        return 1;
    }

    /**
     * Builds a string by running differences. The first char value is 99 minus twice valueSeed and
     * the length is 26 minus 8 times lengthSeed. Each following value is the previous one minus
     * the next ENCODED_STRINGS byte minus 7, reading from index 25 times indexSeed plus 4. A
     * lengthSeed above 3 gives a negative length and NegativeArraySizeException.
     */
    private static String decode(int valueSeed, byte lengthSeed, short indexSeed) {
        byte[] data = SubscriptionDetailsActivity.ENCODED_STRINGS;
        int value = 99 - valueSeed * 2;
        int length = 26 - lengthSeed * 8;
        int index = indexSeed * 25 + 4;
        byte[] output = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            int shifted = last + -index;
            index++;
            position = 0;
            value = shifted - 7;
        } else {
            position = 0;
        }
        // The loop writes one byte per pass and returns right after writing position last, so it
        // reads exactly length minus 1 table bytes. The String(byte[], int) constructor uses 0 as
        // the high byte, so each byte becomes a char from 0 to 255.
        while (true) {
            output[position] = (byte) value;
            if (position == last) {
                return new String(output, 0);
            }
            position++;
            byte delta = data[index];
            index++;
            value = value + -delta - 7;
        }
    }

    /**
     * Runs before onCreate, while no base context is attached yet, so it works from the context
     * argument. The environment result is cached for 1872 ms in EnvironmentCheck fields kept only
     * for this activity.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastEnvironmentCheck = EnvironmentCheck.subscriptionDetailsActivityCheckTime;
        IntegrityResult environmentResult;
        if (lastEnvironmentCheck != -1L && lastEnvironmentCheck + 1872L >= android.os.SystemClock.elapsedRealtime()) {
            environmentResult = EnvironmentCheck.subscriptionDetailsActivityResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // With no application context available, the check is skipped and the context is
            // attached as usual.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            environmentResult = EnvironmentCheck.check(applicationContext, hashCode(), 32, new CheckConfig(47805039));
            EnvironmentCheck.subscriptionDetailsActivityResult = environmentResult;
            EnvironmentCheck.subscriptionDetailsActivityCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = environmentResult.getExpected();
        int actual = environmentResult.getActual();
        // On a mismatch the report is created and then the division throws ArithmeticException.
        // (actual-1)*actual is a product of consecutive integers and even even after int overflow,
        // so the divisor is always 0 and the Toast is never built.
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.ENVIRONMENT);
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        // The base context is attached only after the check, whether the result was fresh or
        // cached.
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Plain delegation; the checks in onCreate call it and fall back to a reflective lookup when
     * it returns null.
     */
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
     * Never returns: it throws its argument cast to T, which the compiler infers as
     * RuntimeException at each call site, so checked exceptions pass through methods without
     * throws clauses. The return type lets callers write throw sneakyThrow(t) to end a block.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
