/*
 * Shows a summary of a finished order. Before any layout work, time-cached password, integrity and
 * certificate checks run; a mismatch builds a TamperReport and then throws. The password check
 * runs in attachBaseContext, which Android calls before onCreate, and the other two run at the
 * start of onCreate. onCreate then sets up the screen as a child page, binds the views, applies
 * styles through helper classes from ClassResolver, sizes the margins, and reads the order from
 * Intent extras. Gson turns the extras into payment, promotion and billing lists: payment and
 * promotion data feed an OrderCardAdapter, billing data fills text views, and each filled view
 * goes to a "write" helper.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;
import app.CheckConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class OrderSummaryActivity extends DrawerActivity implements View.OnClickListener {
    /**
     * Several views show data unlike their names: fillViews puts the sender name in emailView, the
     * email in nameView, the country in totalView, the formatted phone in taxView and the street
     * address in grandTotalView.
     */
    TextView orderIdView, priceView,itemsView,subtotalView,cardView,discountView,continueButton,dateView,phoneView,emailView,
            nameView,addressView,totalView,taxView,grandTotalView;

    /**
     * Byte deltas read by decode; element 8 also supplies decode's arguments in the fallback
     * context lookup in onCreate.
     */
    public static final byte[] ENCODED_TABLE = {62, 4, -73, -42, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    /**
     * Filled in onCreate from the Boolean returned by a helper's read method.
     */
    boolean isFromDrawer;
    LinearLayout summaryContainer;
    androidx.recyclerview.widget.RecyclerView recyclerView;
    Integer orderNumber;
    ImageView imageView;
    /**
     * These lists start empty in bindViews and are replaced by Gson results in readIntentData.
     */
    List<PaymentData> paymentDataList;
    List<PaymentPromotion> promotionList;
    List<BillingInfo> billingInfoList;
    String subTotal,totalPrice,paymentPromoCount;
    /**
     * Created in setupRecycler, so it stays null when the Intent has no extras.
     */
    public OrderCardAdapter cardAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The checks run before super.onCreate, so a mismatch stops the activity before any layout
        // is set. The outer catch hands every Throwable to sneakyThrow so checked exceptions from
        // reflection can leave onCreate.
        try {
            // Integrity check; a mismatch deliberately ends in an exception
            long attachBaseTime = IntegrityCache.lastCheckTime;
            integrityCheck:
            {
                IntegrityResult rs;
                // A lastCheckTime of -1 means no check has run yet. Otherwise a result younger
                // than 1874 ms is reused: a check stored at 10000 ms is reused until
                // elapsedRealtime passes 11874.
                if ((attachBaseTime != -1 && (attachBaseTime + 1874L) >= SystemClock.elapsedRealtime())) {
                    rs = IntegrityCache.cachedResult;
                } else {
                    Context context = getBaseContext();
                    // Without a base context, a context is fetched from a static no-argument
                    // method of a class; decode builds both the class name and the method name.
                    if (context == null)
                        context = (Context) Class.forName(decode((byte) (ENCODED_TABLE[8] - 1), (byte) ENCODED_TABLE[8], (byte) ENCODED_TABLE[8])).getMethod(decode((byte) ENCODED_TABLE[8], (byte) (ENCODED_TABLE[8] - 1), (byte) (ENCODED_TABLE[8] - 1)), (Class[]) null).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context at all, the labeled block is left and the comparison is
                    // skipped.
                    if (context == null) {
                        break integrityCheck;
                    }
                    rs = IntegrityCache.check(context, this.hashCode());
                    // The result and its time go into static fields, so every instance shares them
                    // within the reuse window.
                    IntegrityCache.cachedResult = rs;
                    IntegrityCache.lastCheckTime = SystemClock.elapsedRealtime();
                }

                int strLen = rs.expectedValue();
                int defaultLen = rs.actualValue();
                if (defaultLen != strLen) {
                    // The report gets the actual value first, then the expected value.
                    new TamperReport(defaultLen, strLen, CheckType.INTEGRITY);
                    // Every path here throws. For n = 3, values has length 3, 3*2 % 2 is 0, and
                    // index -1 is out of bounds. For n = 0 the write to index -1 fails first, and
                    // a negative n fails at array creation.
                    int[] values = new int[defaultLen];
                    int last = defaultLen - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[defaultLen * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // Certificate check; a mismatch deliberately ends in an exception
            long decodeTime = CertificateCache.lastCheckTime;
            certificateCheck:
            {
                IntegrityResult cert;
                // This block follows the integrity scheme with its own cache and a 2027 ms reuse
                // window.
                if ((decodeTime != -1 && (decodeTime + 2027L) >= SystemClock.elapsedRealtime())) {
                    cert = CertificateCache.cachedResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null)
                        context = (Context) Class.forName(decode((byte) (ENCODED_TABLE[8] - 1), (byte) ENCODED_TABLE[8], (byte) ENCODED_TABLE[8])).getMethod(decode((byte) ENCODED_TABLE[8], (byte) (ENCODED_TABLE[8] - 1), (byte) (ENCODED_TABLE[8] - 1)), (Class[]) null).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break certificateCheck;
                    }
                    cert = CertificateCache.check(context, this.hashCode(), 4);
                    CertificateCache.cachedResult = cert;
                    CertificateCache.lastCheckTime = SystemClock.elapsedRealtime();
                }

                int strLen1 = cert.expectedValue();
                int defaultLen1 = cert.actualValue();
                if (defaultLen1 != strLen1) {
                    // On mismatch, the actual and expected details are collected in that order and
                    // passed with the report.
                    List<String> stackTrace = new ArrayList<>();
                    stackTrace.add(cert.actualDetail());
                    stackTrace.add(cert.expectedDetail());
                    new TamperReport(defaultLen1, strLen1, CheckType.CERTIFICATE, stackTrace);
                    // Fails the same way as the integrity block, so the Toast is never shown.
                    int[] values = new int[defaultLen1];
                    int last = defaultLen1 - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[defaultLen1 * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // Layout setup starts only after both checks match or are skipped for lack of a
            // context.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_order_summary);
            // The screen acts as a child page: the menu is hidden, the drawer is locked closed and
            // the back button is shown.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets selectedPosition to -1 and passes the activity to the same helper
                    // method onBackPressed uses, but without calling super.onBackPressed.
                    try {
                        int statusBar = -1;
                        selectedPosition=statusBar;
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class) ClassResolver.resolve(46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (android.os.Process.myTid() >> 22), 3 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                    .invoke(null, new Object[]{OrderSummaryActivity.this});
                        } catch (Throwable e) {
                            // Reflection wraps the helper's own exception in an
                            // InvocationTargetException. Unwrapping the cause rethrows the
                            // original; a failure with no cause, such as a missing method, is
                            // rethrown as is.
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
            });

            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }

            titleText.setText(getResources().getString(R.string.order_summary_title));

            try {
                // The Boolean returned for this activity is unboxed into isFromDrawer, so a null
                // return would throw NullPointerException.
                isFromDrawer = (Boolean) ((Class) ClassResolver.resolve(44 - TextUtils.indexOf("", '0', 0),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1), View.getDefaultSize(0, 0) + 4))
                        .getMethod("read", Activity.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Order matters: bindViews creates the lists and finds the views that loadStyles,
            // adjustSummaryMargins and readIntentData all use.
            bindViews();
            loadStyles();
            adjustSummaryMargins();
            readIntentData();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void bindViews() {
    // Empty lists let onClick clear them even when no extras arrived.
    paymentDataList=new ArrayList<>();
    promotionList=new ArrayList<>();
    billingInfoList=new ArrayList<>();

        orderIdView = (TextView) findViewById(R.id.order_id_view);
        priceView = (TextView) findViewById(R.id.price_view);
        phoneView = (TextView) findViewById(R.id.phone_view);

        dateView = (TextView) findViewById(R.id.date_view);
        itemsView = (TextView) findViewById(R.id.items_view);
        subtotalView = (TextView) findViewById(R.id.subtotal_view);
        cardView = (TextView) findViewById(R.id.card_view);
        discountView = (TextView) findViewById(R.id.discount_view);
        continueButton = (TextView) findViewById(R.id.continue_button);
        summaryContainer = (LinearLayout) findViewById(R.id.summary_container);
        recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.recycler_view);
        imageView = (ImageView) findViewById(R.id.image_view);

        emailView = (TextView) findViewById(R.id.email_view);
        nameView = (TextView) findViewById(R.id.name_view);
        addressView = (TextView) findViewById(R.id.address_view);
        totalView = (TextView) findViewById(R.id.total_view);
        taxView = (TextView) findViewById(R.id.tax_view);
        grandTotalView = (TextView) findViewById(R.id.grand_total_view);
        // Only the continue button is routed to this activity's onClick.
        continueButton.setOnClickListener(this);
    }

    private void adjustSummaryMargins() {

        // The margin is about 1.5% of the screen width, truncated. For 1080 px, 1080 * 0.0153 =
        // 16.524, so 16, and 32 px goes on each side.
        int margin = (int) (screenWidth * 0.0153);
        // The cast requires the container's parent to be a FrameLayout. Top and bottom margins are
        // set to 0.
        FrameLayout.LayoutParams summaryParams = (FrameLayout.LayoutParams) summaryContainer.getLayoutParams();
        summaryParams.setMargins(margin * 2, 0, margin * 2, 0);
        summaryContainer.setLayoutParams(summaryParams);

    }

    // Passes both view groups with a style value to a reflectively resolved helper
    private void loadStyles() {
        try {
            // The header style is a static field read from a class that ClassResolver supplies. It
            // is passed with the header views and this context to the helper's
            // IconCompatParcelizer method.
            Object headerStyle = ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 46,
                    (char) KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            View[] headerViews = {titleText, itemsView, subtotalView, cardView, discountView, priceView, continueButton, dateView, orderIdView};
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 45,
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this, headerStyle, headerViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The detail views get a second style value, read from a different static field,
            // through the same helper method.
            Object detailStyle = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 45,
                    (char) KeyEvent.getDeadChar(0, 0), 4 - Gravity.getAbsoluteGravity(0, 0)))
                    .getField("MediaMetadataCompat").get(null);
            View[] detailViews = {phoneView, emailView, nameView, addressView, totalView, taxView, grandTotalView};
            try {
                ((Class) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 45,
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), KeyEvent.keyCodeFromString("") + 4))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this, detailStyle, detailViews});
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

    private void readIntentData()
    {
        // Without extras nothing is read: the lists stay empty, the recycler gets no adapter, and
        // the views keep their layout text.
        if(getIntent().getExtras()!=null)
        {
            Gson Gson=new Gson();
            // Each list extra is a JSON array string. Anonymous TypeToken subclasses keep the
            // generic element type so Gson builds typed lists, and an absent extra yields null.
            paymentDataList=Gson.fromJson(getIntent().getStringExtra("paymentData"), new TypeToken<List<PaymentData>>(){}.getType());
            promotionList=Gson.fromJson(getIntent().getStringExtra("paymentpromationdata"), new TypeToken<List<PaymentPromotion>>(){}.getType());
            billingInfoList=Gson.fromJson(getIntent().getStringExtra("billingInfo"),new TypeToken<List<BillingInfo>>(){}.getType());
            paymentPromoCount=getIntent().getStringExtra("paymentpromationCount");
            // The count extra is parsed as a decimal integer; a missing or non-numeric value
            // throws NumberFormatException before anything below runs.
            setupRecycler(paymentDataList,promotionList, Integer.valueOf(paymentPromoCount));
            subTotal=getIntent().getStringExtra("subTotal");
            totalPrice=getIntent().getStringExtra("totalprice");
            // getIntExtra returns -1 when the extra is missing, so the formatted order text then
            // carries -1.
            orderNumber=getIntent().getIntExtra("ordernumber",-1);

            priceView.setText(getResources().getString(R.string.order_number_format,String.valueOf(orderNumber) != null ? String.valueOf(orderNumber) : ""));
            fillViews(billingInfoList,subTotal,totalPrice);
        }
    }

    private void fillViews(List<BillingInfo> billingInfoList,String subTotal,String totalPrice)
    {
        try {
            // The size check reads the field while the loop walks the parameter; readIntentData
            // passes the field, so both are the same list. Each pass overwrites the same views, so
            // only the last billing entry stays on screen.
            if(this.billingInfoList.size()>0)
            {
                for(BillingInfo bill:billingInfoList)
                {
                    emailView.setText(String.valueOf(bill.getSenderName()));

                    String email =bill.getEmail();
                    nameView.setText(email);

                    // Joins city, a comma and space, the state, a space and the ZIP code; a null
                    // part appears as the text "null".
                    String senderName=bill.getCity() + ", " +
                            bill.getState() + " " +
                            bill.getZipCode();
                    addressView.setText(senderName);

                    totalView.setText(bill.getCountry());
                    // PhoneNumberUtils formats the number by the bill's country ISO code.
                    String number= PhoneNumberUtils.formatNumber(bill.getPhoneNumber(),bill.getCountryIso());
                    taxView.setText(number);
                    grandTotalView.setText(bill.getStreetAddress());
                }
            }

            // Both amounts get a leading dollar sign and are otherwise shown as received; a
            // missing extra shows as "$null".
            subtotalView.setText("$" + subTotal);
            discountView.setText("$" + totalPrice);

            // Each view and its text go to a reflectively resolved "write" helper
            String imageText = getResources().getString(R.string.image_description);
            // imageView and orderIdView always go to write with description strings from
            // resources. Every later view goes only when its text is non-empty.
            try {
                ((Class) ClassResolver.resolve(45 - View.resolveSize(0, 0), (char) View.MeasureSpec.getSize(0),
                        4 - Color.red(0))).getMethod("write", View.class, String.class)
                        .invoke(null, new Object[]{imageView, imageText});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String orderIdText = getResources().getString(R.string.order_id_description);
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ClassResolver.resolve(45 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getMethod("write", View.class, String.class)
                        .invoke(null, new Object[]{orderIdView, orderIdText});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The order-number text set in readIntentData is passed as it stands.
            if (!priceView.getText().toString().equals("")) {
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve(45 - (android.os.Process.myPid() >> 22),
                            (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            KeyEvent.keyCodeFromString("") + 4)).getMethod("write", View.class, String.class)
                            .invoke(null, new Object[]{priceView, priceView.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!phoneView.getText().toString().equals("")) {
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve(46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, new Object[]{phoneView, phoneView.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!emailView.getText().toString().equals("")) {
                // The label and the name are joined with no separator, so a name X gives "Sender's
                // nameX".
                String senderText = "Sender's name" + emailView.getText().toString();
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ClassResolver.resolve(46 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 4 - View.MeasureSpec.getMode(0)))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, new Object[]{emailView, senderText});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!nameView.getText().toString().equals("")) {
                try {
                    ((Class) ClassResolver.resolve(45 - Color.alpha(0), (char) Color.red(0),
                            AndroidCharacter.getMirror('0') - 44))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, new Object[]{nameView, nameView.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!addressView.getText().toString().equals("")) {
                try {
                    ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 46,
                            (char) Gravity.getAbsoluteGravity(0, 0), MotionEvent.axisFromString("") + 5))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, new Object[]{addressView, addressView.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!totalView.getText().toString().equals("")) {
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ClassResolver.resolve((packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1) + 45,
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 4 - Color.argb(0, 0, 0, 0)))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, new Object[]{totalView, totalView.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!continueButton.getText().toString().equals("")) {
                try {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 45, (char) Color.blue(0),
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, new Object[]{continueButton, continueButton.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!taxView.getText().toString().equals("")) {
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Class) ClassResolver.resolve((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 44,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 4))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, new Object[]{taxView, taxView.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!grandTotalView.getText().toString().equals("")) {
                try {
                    ((Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 45,
                            (char) (android.os.Process.myTid() >> 22), Color.red(0) + 4))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, new Object[]{grandTotalView, grandTotalView.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!dateView.getText().toString().equals("")) {
                // dateView's own text only decides whether the call happens; the value passed is
                // the date_label resource string.
                String dateText = getResources().getString(R.string.date_label);
                try {
                    ((Class) ClassResolver.resolve(45 - Color.argb(0, 0, 0, 0), (char) View.MeasureSpec.getSize(0),
                            AndroidCharacter.getMirror('0') - 44))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, new Object[]{dateView, dateText});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void setupRecycler(List<PaymentData> paymentDataList,List<PaymentPromotion> promotionList,Integer promotionCount) {
        // The default LinearLayoutManager lists the payment cards vertically.
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter receives the screen size and both typefaces from the base activity, along
        // with the lists and the promotion count. notifyDataSetChanged then asks for a full
        // rebind.
        cardAdapter=new OrderCardAdapter(this, screenWidth, screenHeight, paymentDataList,promotionList, promotionCount, primaryTypeface, secondaryTypeface,true);
        recyclerView.setAdapter(cardAdapter);
        cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        try {
            // super.onBackPressed runs first. Then selectedPosition is reset to -1 and the
            // activity goes to the same helper method the back button uses.
            super.onBackPressed();
            selectedPosition = -1;
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 45, (char) TextUtils.indexOf("", "", 0),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                        .invoke(null, new Object[]{this});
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

    @Override
    public void onClick(View view) {

        // Only the continue button is handled; any other view does nothing.
        if(view==continueButton)
        {
            // Clearing the lists drops the order data this activity holds before it leaves.
            promotionList.clear();
            paymentDataList.clear();
            billingInfoList.clear();

            // MainActivity starts only when the caller set IsFromDrawerOrDashBoard to true; in
            // every case the activity then finishes.
            if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {

                Intent paymentIntent = new Intent(OrderSummaryActivity.this, MainActivity.class);
                startActivity(paymentIntent);
            }
            finish();
        }
    }

    // Rebuilds an encoded string from ENCODED_TABLE
    private static String decode(int start, int tableOffset, short length) {
        // The table cursor starts at 29 - tableOffset*25, so the offset argument picks where in
        // ENCODED_TABLE reading begins.
        int index = 29 - tableOffset * 25;
        byte[] table = ENCODED_TABLE;
        // The output has length*8 + 18 bytes; for example, length 1 gives 26.
        int size = length * 8 + 18;
        // The first byte is start*2 + 97. Each later byte adds the next table entry minus 7 to the
        // previous value, cut to a byte when stored.
        int value = start * 2 + 97;
        byte[] result = new byte[size];
        int position;
        int cursor;
        if (table == null) {
            cursor = index + 1;
            value = index + value - 7;
            position = 0;
        } else {
            position = 0;
            cursor = index;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == size) {
                // The constructor with hibyte 0 maps each byte b to the char b & 0xFF.
                return new String(result, 0);
            }
            byte delta = table[cursor];
            cursor++;
            value = value + delta - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Password check; a mismatch deliberately divides by zero
        long checkTime = PasswordCache.orderSummaryActivityCheckTime;
        IntegrityResult http;
        if ((checkTime != -1 && (checkTime + 2023L) >= SystemClock.elapsedRealtime())) {
            http = PasswordCache.orderSummaryActivityResult;
        } else {
            Context applicationContext = context;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            }
            // With no context, the base context is attached unchanged and the check is skipped.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // The check takes the application context, this instance's hash code, a count and a
            // fixed configuration object.
            http = PasswordCache.check(applicationContext, this.hashCode(), 32, new CheckConfig(39989578));
            PasswordCache.orderSummaryActivityResult = http;
            PasswordCache.orderSummaryActivityCheckTime = SystemClock.elapsedRealtime();
        }

        int defaultLen = http.expectedValue();
        int checkLen = http.actualValue();
        if (checkLen != defaultLen) {
            new TamperReport(checkLen, defaultLen, CheckType.PASSWORD);
            int value = checkLen;
            // (n-1)*n is always even, so the divisor is 0 for every n. For example, n = 5 gives 20
            // % 2 = 0, and the division throws ArithmeticException before the Toast is built.
            int divisor = ((value - 1) * value % 2);
            Toast.makeText(null, checkLen / divisor, Toast.LENGTH_SHORT).show();
        }

        // Reached only when the values match, since a mismatch throws above.
        super.attachBaseContext(context);
    }

    /**
     * This override and the four after it only delegate to the superclass.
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(t), so the
        // compiler sees that path end.
        throw (T) thrown;
    }

    public static final int CONTENT_HEIGHT = 88;
}
