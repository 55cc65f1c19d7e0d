/*
 * Shows one subscribed card (plan name, active status, expiry date, masked number and brand icon)
 * and lets the user unsubscribe it or open its company page. Integrity checks run first: a package
 * check in attachBaseContext, then device and certificate checks at the top of onCreate. After
 * that the screen is built in a fixed order: screen size, view binding, card data from the
 * launching Intent, toolbar, fonts and row descriptions. The from_enroll extra picks a single
 * EnrollResult or a SubscriptionList as the data source, and that choice steers every later
 * handler. Unsubscribing runs through a confirmation dialog and then UnsubscribeTask, which sends
 * an UnsubscribeRequest through an ApiClient held in a static field of a class returned by
 * ClassResolver.
 */
package app;

import androidx.drawerlayout.widget.DrawerLayout;
import o.ExtraKeys;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import o.ClassResolver;
import o.ResponseException;
import o.IntegrityResult;
import o.CertificateCheck;
import o.TamperReport;
import o.TamperType;
import o.DrawerActivity;
import o.DeviceCheck;
import o.PackageCheck;
import o.AlertDialogFragment;
import o.DialogActionListener;

public class CardDetailActivity extends DrawerActivity {
    public static String unsubscribeKey = "is_unsubscribe";
    // encoded table read by decode()
    public static final byte[] STRING_TABLE = {0, -128, -126, -44, -20, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59,
            26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26,
            -4, 13, 6};
    public static final int SEED_VALUE;
    LinearLayout cardContainer;
    /**
     * Last UnsubscribeTask started from the confirmation dialog. It stays null until the user
     * presses CONTINUE with data present.
     */
    AsyncTask<?, ?, ?> currentTask;
    /**
     * Set once in populateCardInfo from the from_enroll extra. True makes singleSubscription the
     * data source for display, request building and the share icon. False makes subscriptionList
     * and items the source.
     */
    boolean fromEnroll = false;
    private String fontFileOne;
    private String fontFileTwo;
    private Typeface headerTypeface;
    ImageView iconOne;
    ImageView iconFour;
    ImageView iconThree;
    /**
     * Items of subscriptionList, filled only on the list path. The unsubscribe handler sends
     * nothing while this is null.
     */
    List<SubscriptionItem> items = null;
    private EnrollResult singleSubscription;
    private SubscriptionList subscriptionList;
    LinearLayout rowTwo;
    LinearLayout rowOne;
    LinearLayout rowFour;
    LinearLayout rowFive;
    LinearLayout rowThree;
    /**
     * Brand of the shown card. Together with cardNumber it feeds the fifth-row text built in
     * fillRowValues, and both stay null when no subscription data arrived.
     */
    String cardBrand;
    private Typeface primaryTypeface;

    Button unsubscribeButton;
    String cardNumber;

    AppTextView statusText;
    AppTextView expiryLabel;
    AppTextView planName;
    AppTextView planLabel;
    AppTextView statusLabel;
    AppTextView expiryText;
    AppTextView maskedNumberText;
    AppTextView maskedLabel;
    ImageView shareIcon;
    ImageView brandIcon;

    static {
        SEED_VALUE = 225;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every throwable, checked or not, is rethrown unchanged through sneakyThrow, so
        // reflection and check failures surface with their own type.
        try {
            // A lastRunTime of -1 means the device check has never run. A result younger than 1976
            // ms is reused: with lastRunTime 10000 and now 11500, 10000 + 1976 >= 11500 keeps the
            // cached result, while at now 12000 the check runs again.
            long lastDeviceCheck = DeviceCheck.lastRunTime;
            deviceCheck: {
                IntegrityResult deviceResult;
                if (lastDeviceCheck != -1L && lastDeviceCheck + 1976L >= SystemClock.elapsedRealtime()) {
                    deviceResult = DeviceCheck.lastResult;
                } else {
                    // getBaseContext can still be null this early. Then a class and a no-argument
                    // static method, both named by decode, are called reflectively to obtain a
                    // Context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decode((byte) STRING_TABLE[0],
                                (byte) STRING_TABLE[9], (byte) STRING_TABLE[0]));
                        baseContext = (Context) contextSource.getMethod(decode((byte) STRING_TABLE[9],
                                (byte) STRING_TABLE[0], (byte) STRING_TABLE[9]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the device check is skipped and onCreate goes on to
                    // the certificate check.
                    if (baseContext == null) {
                        break deviceCheck;
                    }
                    // The fresh result and its time go into DeviceCheck's static fields, so any
                    // activity checking within the window reuses them.
                    deviceResult = DeviceCheck.run(baseContext, hashCode());
                    DeviceCheck.lastResult = deviceResult;
                    DeviceCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                int expected = deviceResult.getExpected();
                int actual = deviceResult.getActual();
                // For a positive actual, the index actual*(actual-1)%2-1 is always -1, because the
                // product of two consecutive integers is even. An actual of 0 fails already on
                // crash[-1], and a negative actual fails when the array is created, so the Toast
                // never shows.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.DEVICE);
                    // a failed check ends the app with an index error
                    int[] crash = new int[actual];
                    int last = actual - 1;
                    crash[last] = 1;
                    Toast.makeText(null, crash[actual * last % 2 - 1], 1).show();
                }
            }
            // Same caching scheme as the device check, with a 1923 ms window and its own static
            // cache in CertificateCheck.
            long lastCertificateCheck = CertificateCheck.lastRunTime;
            certificateCheck: {
                IntegrityResult certificateResult;
                if (lastCertificateCheck != -1L && lastCertificateCheck + 1923L >= SystemClock.elapsedRealtime()) {
                    certificateResult = CertificateCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decode((byte) STRING_TABLE[0],
                                (byte) STRING_TABLE[9], (byte) STRING_TABLE[0]));
                        baseContext = (Context) contextSource.getMethod(decode((byte) STRING_TABLE[9],
                                (byte) STRING_TABLE[0], (byte) STRING_TABLE[9]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    certificateResult = CertificateCheck.run(baseContext, hashCode(), 4);
                    CertificateCheck.lastResult = certificateResult;
                    CertificateCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                int expected = certificateResult.getExpected();
                int actual = certificateResult.getActual();
                if (actual != expected) {
                    // On a mismatch the report also carries the found and the expected signature
                    // strings, unlike the device and package reports, which carry only the two
                    // numbers.
                    List<String> details = new ArrayList<>();
                    details.add(certificateResult.getSignature());
                    details.add(certificateResult.getExpectedSignature());
                    new TamperReport(actual, expected, TamperType.CERTIFICATE, details);
                    // a failed check ends the app with an index error
                    int[] crash = new int[actual];
                    int last = actual - 1;
                    crash[last] = 1;
                    Toast.makeText(null, crash[actual * last % 2 - 1], 1).show();
                }
            }
            // super.onCreate runs only after both checks pass or are skipped, so a failed check
            // stops the activity before any layout exists.
            super.onCreate(savedInstanceState);
            // On recreation, the ApiClient saved under ExtraKeys.API_KEY is written back into the
            // static field setHideOnContentScrollEnabled of the class ClassResolver returns.
            // runRequest later reads the client from that same field.
            if (savedInstanceState != null && savedInstanceState.containsKey(ExtraKeys.API_KEY)) {
                ApiClient apiService = (ApiClient) savedInstanceState.getSerializable(ExtraKeys.API_KEY);
                ((java.lang.Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 45, (char) TextUtils.indexOf("", "", 0),
                        (byte) KeyEvent.getModifierMetaStateMask() + 5)).getField("setHideOnContentScrollEnabled")
                        .set(null, apiService);
            }
            // Order matters. bindViews reads screenWidth and screenHeight set by screenSizeLoad,
            // populateCardInfo writes into the bound views, loadFonts styles them, and
            // fillRowValues reads the texts, cardBrand and cardNumber that populateCardInfo left.
            setContentView(R.layout.activity_card_detail);

            screenSizeLoad();
            bindViews();
            populateCardInfo();
            setupToolbar();
            loadFonts();
            fillRowValues();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void setupToolbar() {

        // The platform action bar is made transparent only when the activity has one.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }

        // The drawer gives way to a back button: the menu button is hidden and the drawer is
        // locked closed, so a swipe cannot open it either.
        menuButton.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); // disable aside menu
        backButton.setVisibility(View.VISIBLE);

        titleText.setText(getResources().getString(R.string.card_detail_title));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The drawer selection is reset to -1 before leaving. The same reset precedes
                    // the identical call after a successful unsubscribe.
                    DrawerActivity.selectedPosition = -1;
                    CardDetailActivity activity = CardDetailActivity.this;
                    // A static method, found by name on the resolved class, is invoked with this
                    // activity. An InvocationTargetException is unwrapped through getCause so the
                    // method's own exception is rethrown, and a throwable without a cause is
                    // rethrown as is.
                    try {
                        java.lang.Object[] args = {activity};
                        ((java.lang.Class) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 45,
                                (char) TextUtils.getOffsetAfter("", 0), 4 - KeyEvent.keyCodeFromString("")))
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
                    throw sneakyThrow(thrown);
                }
            }
        });

        // The card container gets its background here, after the toolbar setup, instead of in
        // bindViews.
        cardContainer.setBackgroundResource(R.drawable.card_background);
    }

    /**
     * Asks the resolved class's static write(Context, String) for the screen width and then the
     * height, with the keys width and height. The Integer results go into screenWidth and
     * screenHeight, which bindViews turns into margins and icon sizes.
     */
    private void screenSizeLoad() {
        try {
            Context widthContext = getApplicationContext();
            int width;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "width";
                args[0] = widthContext;
                width = (Integer) ((java.lang.Class) ClassResolver.resolve(45 - Gravity.getAbsoluteGravity(0, 0),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), (android.os.Process.myTid() >> 22) + 4))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Same unwrapping as in the other reflective calls: the invoked method's own
                // exception is rethrown when there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenWidth = width;
            Context heightContext = getApplicationContext();
            int height;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "height";
                args[0] = heightContext;
                height = (Integer) ((java.lang.Class) ClassResolver.resolve(44 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), -16777212 - Color.rgb(0, 0, 0)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenHeight = height;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the card rows from the launching Intent and attaches the unsubscribe and share
     * listeners. Without an Intent or without the chosen extra, the rows keep their layout text,
     * but both listeners are still attached.
     */
    private void populateCardInfo() {
        if (getIntent()!= null){
            fromEnroll = getIntent().getBooleanExtra("from_enroll",false);
            if (fromEnroll) {
                singleSubscription = (EnrollResult) getIntent().getSerializableExtra(EnrollExtras.RESULT);
            } else {
                subscriptionList = (SubscriptionList) getIntent().getSerializableExtra(SubscriptionExtras.LIST);
            }

            // subscriptionList stays null on the enroll path and singleSubscription stays null on
            // the list path, so this passes only when the extra for the chosen path was present.
            if (subscriptionList != null || singleSubscription !=  null) {

                if (fromEnroll){
                    planName.setText(singleSubscription.getSubscription().getPlan().getPlanName());
                    // Only a status equal to subscribed, in any letter case, counts as Active.
                    // Every other value shows Inactive.
                    if (singleSubscription.getSubscription().getStatus().equalsIgnoreCase("subscribed")) {
                        statusText.setText("Active");
                    } else {
                        statusText.setText("Inactive");
                    }

                    // validity is split on '-' into year, month and day and shown month first, so
                    // YYYY-MM-DD becomes MM/DD/YYYY. A value with fewer than three parts throws
                    // ArrayIndexOutOfBoundsException.
                    String validity = singleSubscription.getSubscription().getValidity();
                    String[] parts = validity.split("-");

                    String year = parts[0];
                    String month = parts[1];
                    String day = parts[2];
                    String brand = "";

                    expiryText.setText(month + "/" + day + "/" + year);
                    // Twelve asterisks replace the hidden digits, followed by the card's last
                    // four.
                    maskedNumberText.setText("************" + singleSubscription.getSubscription().getCard().getLastFour());
                    cardNumber = singleSubscription.getSubscription().getCard().getLastFour();
                    cardBrand = singleSubscription.getSubscription().getCard().getBrand();

                    brand = singleSubscription.getSubscription().getCard().getBrand();

                    // Brand names match case-insensitively. An empty brand leaves the icon as laid
                    // out, and an unknown brand makes it visible without changing its image.
                    if (!TextUtils.isEmpty(brand)) {
                        brandIcon.setVisibility(View.VISIBLE);
                        if (brand.equalsIgnoreCase("Visa")) {
                            brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                        } else if (brand.equalsIgnoreCase("AMEX")) {
                            brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                        } else if (brand.equalsIgnoreCase("MASTERCARD")) {
                            brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                        } else if (brand.equalsIgnoreCase("DISCOVER")) {
                            brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                        } else if (brand.equalsIgnoreCase("JCB")) {
                            brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                        }
                    }
                } else {
                    items = subscriptionList.getItems();

                    // Each item overwrites the same views and fields. After the loop, the rows,
                    // cardNumber and cardBrand show the last item, and an empty list leaves them
                    // as they were.
                    for (int i = 0; i < items.size(); i++) {
                        String brand = "";
                        planName.setText(items.get(i).getPlan().getPlanName());
                        if (items.get(i).getStatus().equalsIgnoreCase("subscribed")) {
                            statusText.setText("Active");
                        } else {
                            statusText.setText("Inactive");
                        }

                        String[] parts = items.get(i).getValidity().split("-");

                        String year=parts[0];
                        String month=parts[1];
                        String day=parts[2];

                        expiryText.setText(month + "/" + day + "/" + year);
                        maskedNumberText.setText("************" + items.get(i).getCard().getLastFour());
                        brand = items.get(i).getCard().getBrand();
                        cardNumber = items.get(i).getCard().getLastFour();
                        cardBrand = items.get(i).getCard().getBrand();
                        if (!TextUtils.isEmpty(brand)) {
                            brandIcon.setVisibility(View.VISIBLE);
                            if (brand.equalsIgnoreCase("Visa")) {
                                brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                            } else if (brand.equalsIgnoreCase("AMEX")) {
                                brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                            } else if (brand.equalsIgnoreCase("MASTERCARD")) {
                                brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                            } else if (brand.equalsIgnoreCase("DISCOVER")) {
                                brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                            } else if (brand.equalsIgnoreCase("JCB")) {
                                brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                            }
                        }
                    }
                }
            }
        }

        unsubscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation text ends with the expiry date as currently shown, for example
                // the message, a space, MM/DD/YYYY and a full stop.
                String message = getResources().getString(R.string.unsubscribe_message)+ " "+expiryText.getText().toString()+".";
                AlertDialogFragment.showWithActionsAndMode(CardDetailActivity.this, getResources().getString(R.string.unsubscribe_title), message, "CONTINUE", "CANCEL", "subscription", AlertDialogFragment.ModelType.ALERTCONFIRMATION, new DialogActionListener() {
                    @Override
                    public void onDialogAction(int identifier, Dialog dialog, String additionalData) {
                        // On CONTINUE, a request is built from the source fromEnroll selects and
                        // sent on a new UnsubscribeTask kept in currentTask. Nothing is sent when
                        // that source is null.
                        if (identifier == R.id.alert_positive_button) {
                            dialog.dismiss();
                            if (fromEnroll) {
                                if (singleSubscription != null) {
                                    UnsubscribeRequest request = buildRequest(singleSubscription, null);
                                    currentTask = new UnsubscribeTask(request).execute(new Void[0]);
                                }
                            } else {
                                if (items != null) {
                                    UnsubscribeRequest request = buildRequest(null, items);
                                    currentTask = new UnsubscribeTask(request).execute(new Void[0]);
                                }
                            }

                        } else if (identifier == R.id.alert_negative_button) {
                            dialog.dismiss();
                        }
                        // dismiss runs again for every identifier, so a button with any other
                        // identifier also closes the dialog.
                        dialog.dismiss();
                    }
                });
            }
        });

        // Any touch event on the share icon, not only a completed click, opens
        // CompanyDetailActivity and finishes this one. Returning false reports the touch as not
        // consumed.
        shareIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                String companyCode = "";
                if (fromEnroll) {
                    companyCode = singleSubscription.getSubscription().getPlan().getCompanyCode();
                } else {
                    // On the list path, the company code of the last item is the one passed on.
                    for (int i = 0; i < subscriptionList.getItems().size(); i++) {
                        if (subscriptionList.getItems() != null) {
                            companyCode = subscriptionList.getItems().get(i).getPlan().getCompanyCode();
                        }
                    }
                }

                Intent intent = new Intent(getApplicationContext(), CompanyDetailActivity.class);
                // subscriptionList is passed along on both paths, so on the enroll path the extra
                // holds null.
                intent.putExtra(SubscriptionExtras.LIST, subscriptionList);
                intent.putExtra("strcode", companyCode);
                startActivity(intent);
                finish();
                return false;
            }
        });
    }

    /**
     * Reads the header and body font file names from string resources. An empty name skips that
     * font. A missing asset makes open throw, which is caught and printed, so the affected views
     * keep their current typeface.
     */
    private void loadFonts() {

        fontFileOne = getResources().getString(R.string.font_header);
        fontFileTwo = getResources().getString(R.string.font_body);
        AssetManager am = getResources().getAssets();

        if(!TextUtils.isEmpty(fontFileOne))
            try {
                // open only confirms that the asset exists; the Typeface itself is then created
                // from the same asset path.
                headerFontStream = am.open(fontFileOne);
                if(headerFontStream != null)
                {
                    headerTypeface = Typeface.createFromAsset(getAssets(),
                            fontFileOne);
                    // The header font goes to the title and the unsubscribe button only.
                    applyHeaderFont();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        if(!TextUtils.isEmpty(fontFileTwo))
            try {
                bodyFontStream = am.open(fontFileTwo);
                if(bodyFontStream != null)
                {
                    primaryTypeface = Typeface.createFromAsset(getAssets(),
                            fontFileTwo);
                    // The body font goes to the eight card texts, labels and values alike.
                    applyTypeface();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

    }

    private void applyTypeface()
    {
        planName.setTypeface(primaryTypeface);
        statusText.setTypeface(primaryTypeface);
        expiryText.setTypeface(primaryTypeface);
        maskedLabel.setTypeface(primaryTypeface);
        maskedNumberText.setTypeface(primaryTypeface);
        planLabel.setTypeface(primaryTypeface);
        statusLabel.setTypeface(primaryTypeface);
        expiryLabel.setTypeface(primaryTypeface);
    }

    private void applyHeaderFont()
    {
        titleText.setTypeface(headerTypeface);
        unsubscribeButton.setTypeface(headerTypeface);
    }

    /**
     * Finds every card view and sizes margins as fractions of the screen. On a 1080 x 1920 screen,
     * margin1per is 37 (37.8 truncated), so the card gets 74 px sides and a 185 px top.
     * tvMarginStart is 27, the brand icon is 54 x 96 and the share icon 27 x 48.
     */
    private void bindViews() {
        int margin = (int) (screenWidth * 0.05);
        int headerMargin = (int) (screenHeight * 0.05);
        int margin1per = (int) (screenWidth * 0.035);
        int tvMarginStart = (int) ((screenWidth * 0.025));
        int ivMarginStart = (int) ((screenWidth * 0.025));
        int ivMarginBottom = (int) ((screenHeight * 0.025));

        planLabel = (AppTextView) findViewById(R.id.plan_label);
        planName = (AppTextView) findViewById(R.id.plan_name);
        statusLabel = (AppTextView) findViewById(R.id.status_label);
        statusText = (AppTextView) findViewById(R.id.status_text);
        expiryLabel = (AppTextView) findViewById(R.id.expiry_label);
        expiryText = (AppTextView) findViewById(R.id.expiry_text);
        maskedLabel = (AppTextView) findViewById(R.id.masked_label);
        maskedNumberText = (AppTextView) findViewById(R.id.masked_number_text);
        unsubscribeButton = (Button) findViewById(R.id.unsubscribe_button);
        brandIcon = (ImageView) findViewById(R.id.brand_icon);
        shareIcon = (ImageView) findViewById(R.id.share_icon);
        iconOne = (ImageView) findViewById(R.id.icon_one);
        iconThree = (ImageView) findViewById(R.id.icon_three);
        iconFour = (ImageView) findViewById(R.id.icon_four);
        rowThree = (LinearLayout) findViewById(R.id.row_three);
        cardContainer = (LinearLayout) findViewById(R.id.card_container);
        rowOne = (LinearLayout) findViewById(R.id.row_one);
        rowTwo = (LinearLayout) findViewById(R.id.row_two);
        rowFour = (LinearLayout) findViewById(R.id.row_four);
        rowFive = (LinearLayout) findViewById(R.id.row_five);

        // The casts require the card container and the button to sit in a ContainerLayout and the
        // other views in LinearLayouts; any other parent type throws ClassCastException.
        ContainerLayout.LayoutParams p1 =
                (ContainerLayout.LayoutParams) cardContainer.getLayoutParams();
        p1.setMargins(2*margin1per, 5*margin1per, 2*margin1per, 0);
        cardContainer.setLayoutParams(p1);

        LinearLayout.LayoutParams p2 =
                (LinearLayout.LayoutParams) rowThree.getLayoutParams();
        p2.setMargins(0, tvMarginStart, 0, 0);
        rowThree.setLayoutParams(p2);

        LinearLayout.LayoutParams p3 =
                (LinearLayout.LayoutParams) planName.getLayoutParams();
        p3.setMargins(0, tvMarginStart, 0, 0);
        planName.setLayoutParams(p3);

        LinearLayout.LayoutParams p4 =
                (LinearLayout.LayoutParams) statusText.getLayoutParams();
        p4.setMargins(0, tvMarginStart, 0, 0);
        statusText.setLayoutParams(p4);

        LinearLayout.LayoutParams p5 =
                (LinearLayout.LayoutParams) expiryText.getLayoutParams();
        p5.setMargins(0, tvMarginStart, 0, 0);
        expiryText.setLayoutParams(p5);

        LinearLayout.LayoutParams p6 =
                (LinearLayout.LayoutParams) maskedNumberText.getLayoutParams();
        p6.setMargins(tvMarginStart, 0, 0, 0);
        maskedNumberText.setLayoutParams(p6);

        LinearLayout.LayoutParams p7 =
                (LinearLayout.LayoutParams) iconOne.getLayoutParams();
        p7.setMargins(0, margin1per, 0, 0);
        iconOne.setLayoutParams(p7);

        LinearLayout.LayoutParams p8 =
                (LinearLayout.LayoutParams) iconThree.getLayoutParams();
        p8.setMargins(0, margin1per, 0, 0);
        iconThree.setLayoutParams(p8);

        LinearLayout.LayoutParams p8_1 =
                (LinearLayout.LayoutParams) iconFour.getLayoutParams();
        p8_1.setMargins(0, margin1per, 0, 0);
        iconFour.setLayoutParams(p8_1);

        ContainerLayout.LayoutParams p9 =
                (ContainerLayout.LayoutParams) unsubscribeButton.getLayoutParams();
        p9.setMargins((2*margin1per), 0, 2*margin1per, 2*margin1per);
        unsubscribeButton.setLayoutParams(p9);

        LinearLayout.LayoutParams brandIcParam =
                (LinearLayout.LayoutParams) brandIcon.getLayoutParams();
        // The brand icon's width follows the screen width and its height the screen height, so its
        // aspect ratio changes with the screen shape.
        brandIcParam.width = margin;
        brandIcParam.height = headerMargin;
        brandIcon.setLayoutParams(brandIcParam);

        LinearLayout.LayoutParams shareIcParam =
                (LinearLayout.LayoutParams) shareIcon.getLayoutParams();
        shareIcParam.width = ivMarginStart;
        shareIcParam.height = ivMarginBottom;
        shareIcon.setLayoutParams(shareIcParam);
    }

    /**
     * Copies the company code and the card id, token and holder into a new UnsubscribeRequest.
     * fromEnroll, not which argument is non-null, picks the source.
     */
    private UnsubscribeRequest buildRequest(EnrollResult singleSubscription, List<SubscriptionItem> item) {
        UnsubscribeRequest request = new UnsubscribeRequest();
        if (fromEnroll) {
            request.setCompanyCode(singleSubscription.getSubscription().getPlan().getCompanyCode());
            request.setCardId(singleSubscription.getSubscription().getCard().getCardId());
            request.setCardToken(singleSubscription.getSubscription().getCard().getCardToken());
            request.setCardHolder(singleSubscription.getSubscription().getCard().getCardHolder());
        } else {
            // Each loop overwrites the same fields, so the last item's values are sent, and an
            // empty list leaves them unset.
            for (int i = 0; i < item.size(); i++) {
                request.setCompanyCode(item.get(i).getPlan().getCompanyCode());
            }

            for (int i = 0; i < item.size(); i++) {
                request.setCardId(item.get(i).getCard().getCardId());
                request.setCardToken(item.get(i).getCard().getCardToken());
                request.setCardHolder(item.get(i).getCard().getCardHolder());
            }
        }
        return request;
    }

    /**
     * Passes four values to the resolved class's static write(View, String, String, boolean) for
     * each region: the view, a description text, a type string and a flag. The title goes first
     * with flag true, then the unsubscribe button with type button. Rows one, two, four and five
     * follow, each with its label joined to the shown value.
     */
    private void fillRowValues() {
        try {
            String title = getResources().getString(R.string.accessibility_title);
            int index;
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                // Arguments are placed last to first, but the invoked method sees them in index
                // order: view, text, type and flag.
                args[3] = true;
                args[2] = "";
                args[1] = title;
                index = 0;
                args[0] = titleText;
                ((java.lang.Class) ClassResolver.resolve(45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) View.resolveSize(0, 0), Color.red(0) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button button = unsubscribeButton;
            String buttonText = getResources().getString(R.string.accessibility_unsubscribe);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = buttonText;
                args[0] = button;
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45,
                        (char) View.getDefaultSize(0, 0), 4 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout firstRow = rowOne;
            // The plan row reads the label, a space and the plan name; a label Plan and a name
            // Gold give Plan Gold.
            String planText = planLabel.getText().toString() + " " + planName.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = planText;
                args[0] = firstRow;
                int classIndex = 45 - TextUtils.indexOf("", "", 0);
                char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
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
            LinearLayout secondRow = rowTwo;
            // The status and expiry rows put an extra resource string between the label and the
            // shown value.
            String statusRowText = statusLabel.getText().toString() + " "
                    + getResources().getString(R.string.accessibility_status) + statusText.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = statusRowText;
                args[0] = secondRow;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassResolver.resolve(46 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (android.text.AndroidCharacter.getMirror('0') - 48),
                        (android.os.Process.myTid() >> 22) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout fourthRow = rowFour;
            String expiryRowText = expiryLabel.getText().toString() + " "
                    + getResources().getString(R.string.accessibility_expiry)
                    + expiryText.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = expiryRowText;
                args[0] = fourthRow;
                int classIndex = Color.rgb(0, 0, 0) + 16777261;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class) ClassResolver.resolve(classIndex,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout fifthRow = rowFive;
            // cardBrand and cardNumber come from populateCardInfo. Without subscription data they
            // are null, and string concatenation writes them as the text null.
            String cardRowText = maskedLabel.getText().toString() + " "
                    + getResources().getString(R.string.accessibility_card_brand)
                    + cardBrand + getResources().getString(R.string.accessibility_card_number)
                    + cardNumber;
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = cardRowText;
                args[0] = fifthRow;
                ((java.lang.Class) ClassResolver.resolve(45 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) Color.argb(0, 0, 0, 0), 4 - View.MeasureSpec.getMode(0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (subscriptionList != null && subscriptionList.getItems().size() > 0) {
                for (; index < subscriptionList.getItems().size(); index++) {
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * After the default back handling, the list path starts SubscriptionListActivity with the same
     * list before finishing. The enroll path only finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (subscriptionList != null) {
            nextIntent = new Intent(this, SubscriptionListActivity.class);
            nextIntent.putExtra(SubscriptionExtras.LIST, subscriptionList);
            startActivity(nextIntent);
            finish();
        } else {
            finish();
        }
    }

    // rebuilds a string from STRING_TABLE
    private static String decode(short lengthSeed, int valueSeed, byte offsetSeed) {
        // Builds a string of 26 - 8*lengthSeed bytes. The first byte is 99 - 2*valueSeed, and each
        // later byte adds the table entry at a running index, starting at 25*offsetSeed + 5, minus
        // 7. String(byte[], int) with a high byte of 0 turns each byte into the char of its
        // unsigned value. Seeds that run past the table throw ArrayIndexOutOfBoundsException.
        int length = 26 - lengthSeed * 8;
        byte[] table = STRING_TABLE;
        int tableIndex = offsetSeed * 25 + 5;
        int value = 99 - valueSeed * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            tableIndex++;
            position = 0;
            value = value + last - 7;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            byte delta = table[tableIndex];
            position++;
            tableIndex++;
            value = value + delta - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate, so this package check comes before the device
        // and certificate checks. A cached result younger than 1905 ms is reused.
        long lastRun = PackageCheck.lastRunTime;
        IntegrityResult packageResult;
        if (lastRun != -1L && lastRun + 1905L >= SystemClock.elapsedRealtime()) {
            packageResult = PackageCheck.lastResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // With no application context, the check is skipped and the context is attached as
            // usual.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // The fresh result and its time are cached in PackageCheck's static fields, like the
            // other two checks.
            packageResult = PackageCheck.run(applicationContext, hashCode(), 32, new CheckConfig(-1658694999));
            PackageCheck.lastResult = packageResult;
            PackageCheck.lastRunTime = SystemClock.elapsedRealtime();
        }
        int expected = packageResult.getExpected();
        int actual = packageResult.getActual();
        // Here the crash is a division: (actual-1)*actual is a product of consecutive integers and
        // so always even, which makes the divisor 0.
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.PACKAGE);
            // a failed check ends the app with a division by zero
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        // super.attachBaseContext runs only after the check passes, so a failed check leaves the
        // activity without a base context.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each call, so checked
        // throwables escape without a throws clause. The declared return value is never produced;
        // it only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Raw AsyncTask that sends one UnsubscribeRequest. onPreExecute checks connectivity and shows
     * a loader on the main thread, runRequest calls the API off it, and handleResult hides the
     * loader and acts on the JSON reply.
     */
    public class UnsubscribeTask extends AsyncTask {
        ProgressDialog progressDialog;
        UnsubscribeRequest request;

        @Override
        protected java.lang.Object doInBackground(java.lang.Object[] params) {
            // The raw params array is cast to Void[], which matches the new Void[0] passed by
            // execute.
            return runRequest((Void[]) params);
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            handleResult((JSONObject) result);
        }

        public UnsubscribeTask(UnsubscribeRequest request) {
            this.request = request;
        }

        @Override
        protected void onPreExecute() {
            try {
                CardDetailActivity activity = CardDetailActivity.this;
                boolean isOnline;
                try {
                    java.lang.Object[] args = {activity};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float minVolume = AudioTrack.getMinVolume();
                    // The Boolean from the resolved static method, given this activity, decides
                    // whether a loader is shown. When it is false, the no_connection message goes
                    // through write(Activity, String, boolean) with flag true, and the method
                    // returns before any loader appears.
                    isOnline = (Boolean) ((java.lang.Class) ClassResolver.resolve(46
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            MotionEvent.axisFromString("") + 5))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!isOnline) {
                    CardDetailActivity owner = CardDetailActivity.this;
                    String message = owner.getResources().getString(R.string.no_connection);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = owner;
                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 45,
                                (char) (MotionEvent.axisFromString("") + 1), 4 - Color.alpha(0)))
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
                // customLoader is used only when it is both enabled and available. Otherwise the
                // resolved IconCompatParcelizer builds a ProgressDialog from this activity, the
                // loading string as both title and message, and this task.
                if (CardDetailActivity.this.customLoaderEnabled && CardDetailActivity.this.customLoaderAvailable) {
                    CardDetailActivity.this.customLoader.show();
                } else {
                    CardDetailActivity owner = CardDetailActivity.this;
                    int titleRes = R.string.loading;
                    int messageRes = R.string.loading;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = this;
                        args[2] = messageRes;
                        args[1] = titleRes;
                        args[0] = owner;
                        int classIndex = 45 - TextUtils.getOffsetBefore("", 0);
                        char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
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
                    // The dialog can be closed neither by touching outside nor by the back key, so
                    // it stays up until handleResult dismisses it.
                    dialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
                super.onPreExecute();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        protected JSONObject runRequest(Void... params) {
            try {
                JSONObject response = null;
                try {
                    // The ApiClient is the one stored in the static field
                    // setHideOnContentScrollEnabled, the same field onCreate restores from saved
                    // state. Its unsubscribe call receives this activity and the request.
                    response = ((ApiClient) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 46,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16), (android.os.Process.myPid() >> 22) + 4))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .unsubscribe(CardDetailActivity.this, request);
                } catch (IOException | RequestException | ResponseException e) {
                    // a failed request leaves the response null
                }
                // A null response reaches handleResult, which then only dismisses the loader.
                return response;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        protected void handleResult(JSONObject response) {
            try {
                // The loader is dismissed on both the success and the failure path, and
                // progressDialog is cleared afterwards.
                super.onPostExecute(response);
                if (CardDetailActivity.this.customLoaderEnabled && CardDetailActivity.this.customLoaderAvailable) {
                    CardDetailActivity.this.customLoader.dismiss();
                } else {
                    ProgressDialog dialog = progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        progressDialog = null;
                    }
                }
                if (response != null) {
                    // optString returns an empty string for a missing key, so a reply without
                    // result counts as failure, and its errorMessage, possibly empty, is shown as
                    // a toast.
                    if (response.optString("result").equals("success")) {
                        // Success resets the drawer selection and invokes the same static method
                        // the back button uses, with this activity.
                        DrawerActivity.selectedPosition = -1;
                        CardDetailActivity activity = CardDetailActivity.this;
                        try {
                            java.lang.Object[] args = {activity};
                            ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 45,
                                    (char) Color.alpha(0), TextUtils.getOffsetAfter("", 0) + 4))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        Toast.makeText(CardDetailActivity.this, response.optString("errorMessage"), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }
}
