/*
 * Shows a QR code built from the stored session token and lets the user fetch and view a
 * transaction receipt. Before the screen is built, attachBaseContext and onCreate run environment
 * checks whose results are cached in static fields for under two seconds, and a mismatch ends in a
 * thrown runtime exception. onCreate then binds views, sizes them from screen dimensions kept in
 * SessionStore, styles the labels and renders the QR bitmap, in that order. Tapping the date label
 * sends a receipt query through receiptInvoker. The reply returns through onSuccess or onError,
 * and onResponse parses it and opens a bottom sheet showing the reference cut from the receipt
 * text.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;

public class ReceiptQrActivity extends RestaurantActivity implements View.OnClickListener, ResponseCallback {

    // Source table for decodeString().
    public static final byte[] ENCODED_DATA = {7, -87, 120, -118, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59,
            -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4,
            -1, -5, -26, 4, -13, -6};
    /**
     * Header image sized in sizeViews; it is one of the two views whose taps reach onClick.
     */
    ImageView qrImage;
    RelativeLayout qrContainer;
    ImageView hintImage;
    TextView titleText;
    /**
     * Created in onCreate before any view work, because sizing, the QR content and the receipt
     * query all read values from it.
     */
    SessionStore sessionStore;
    /**
     * Stored pixel sizes read once in onCreate; every proportional size in sizeViews and the
     * dialog margins derive from these two values.
     */
    int screenHeight;
    int screenWidth;
    /**
     * Set by onResponse from the "TransactionReceipt" object, or null when that object is absent;
     * it is overwritten even when the reply is treated as an error.
     */
    ReceiptResponse receipt;
    /**
     * Holds the dialog obtained in dismissDialog so that hideDialog can close it later; it is null
     * until the first request.
     */
    Dialog dialog;
    private RelativeLayout actionLayout;
    private ImageView dialogImage;
    private TextView statusLabel;
    private TextView merchantLabel;
    private TextView referenceLabel;
    private TextView codeLabel;
    private Button closeButton;
    public static final int QR_REQUEST_CODE = 214;
    private RelativeLayout footerLayout;
    private ImageView qrCodeImage;
    private RelativeLayout sheetLayout;
    private TextView sessionLabel;
    private TextView tokenLabel;
    private TextView amountLabel;
    private TextView dateLabel;
    private TextView labelView;
    /**
     * Horizontal and vertical units computed in sizeViews and reused as the status label margins
     * in showReceiptDialog.
     */
    private int qrSpacing;
    private int qrPadding;
    /**
     * Replaced by a new instance on every call to showReceiptDialog; the close button dismisses
     * whichever instance is current.
     */
    private BottomSheetDialog receiptDialog;
    /**
     * Filled in showQrCode with the pixel size passed to the QR encoder.
     */
    private int qrWidth;
    private int qrHeight;
    /**
     * Built once in onCreate with this activity as both context and callback; requestReceipt calls
     * its write(JSONObject), and replies come back through onSuccess and onError.
     */
    private Object receiptInvoker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Cached environment checks; a mismatch deliberately crashes the activity.
            long integrityCheckTime = IntegrityCheck.lastCheckTime;
            // Labelled block so that a missing context can break out and skip the check instead of
            // failing the activity.
            integrityCheck: {
                IntegrityResult integrityResult;
                // -1 means no check has run yet. Otherwise a result younger than 1980 ms is
                // reused; for example, a check at 10,000 ms is reused at 11,500 ms but rerun at
                // 12,000 ms.
                if (integrityCheckTime != -1L && integrityCheckTime + 1980L >= SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.cachedResult;
                } else {
                    // The base context can be null this early; in that case a context is fetched
                    // reflectively by calling a static no-argument method, hence the null receiver
                    // in invoke.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = ENCODED_DATA;
                        byte classIndex = (byte) (data[8] + 1);
                        byte classKey = (byte) data[8];
                        Class<?> contextHolder = Class.forName(decodeString(classIndex, classKey, (byte) -classKey));
                        byte[] methodData = ENCODED_DATA;
                        baseContext = (Context) contextHolder.getMethod(decodeString((byte) -methodData[8],
                                (byte) -methodData[17], (byte) (methodData[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The activity's hashCode is passed in, and the result and its time are stored
                    // in static fields so that later activities within the window reuse them.
                    integrityResult = IntegrityCheck.run(baseContext, hashCode());
                    IntegrityCheck.cachedResult = integrityResult;
                    IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.expectedValue();
                int actual = integrityResult.actualValue();
                // On mismatch the CheckFailure is built but not stored. The trap then throws:
                // actual*(actual-1) is a product of consecutive integers and so always even, so
                // the index is always -1. For example, actual 3 gives trap[3*2%2-1] = trap[-1], an
                // ArrayIndexOutOfBoundsException raised before the Toast is built. An actual of 0
                // fails on trap[-1], and a negative actual fails earlier with
                // NegativeArraySizeException.
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckKind.INTEGRITY);
                    int[] trap = new int[actual];
                    int lastIndex = actual - 1;
                    trap[lastIndex] = 1;
                    Toast.makeText(null, trap[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Same cached pattern as the check above, with its own static cache; it runs with an
            // extra argument of 4 and passes the result's summary and details to CheckFailure on
            // mismatch.
            long reportingCheckTime = ReportingCheck.lastCheckTime;
            reportingCheck: {
                IntegrityResult reportingResult;
                if (reportingCheckTime != -1L && reportingCheckTime + 1980L >= SystemClock.elapsedRealtime()) {
                    reportingResult = ReportingCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = ENCODED_DATA;
                        byte classIndex = (byte) (data[8] + 1);
                        byte classKey = (byte) data[8];
                        Class<?> contextHolder = Class.forName(decodeString(classIndex, classKey, (byte) -classKey));
                        byte[] methodData = ENCODED_DATA;
                        baseContext = (Context) contextHolder.getMethod(decodeString((byte) -methodData[8],
                                (byte) -methodData[17], (byte) (methodData[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break reportingCheck;
                    }
                    reportingResult = ReportingCheck.run(baseContext, hashCode(), 4);
                    ReportingCheck.cachedResult = reportingResult;
                    ReportingCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = reportingResult.expectedValue();
                int actual = reportingResult.actualValue();
                // The trap below throws in the same way as the one in the first check.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(reportingResult.summary());
                    details.add(reportingResult.details());
                    new CheckFailure(actual, expected, CheckKind.REPORTING, details);
                    int[] trap = new int[actual];
                    int lastIndex = actual - 1;
                    trap[lastIndex] = 1;
                    Toast.makeText(null, trap[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // The theme must be set before super.onCreate and setContentView, or the inflated
            // layout would not use it.
            setTheme(AppResources.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(AppResources.layout.activity_receipt_qr);

            // Restores the holder written by onSaveInstanceState into a static field of a class
            // resolved at run time, so that value survives process recreation.
            if (savedInstanceState != null && savedInstanceState.containsKey(ExtraKeys.SAVED_STATE)) {
                SerializableHolder serializableHolder = (SerializableHolder) savedInstanceState.getSerializable(ExtraKeys.SAVED_STATE);
                ((Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 46,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 4 - TextUtils.getOffsetAfter("", 0)))
                        .getField("setHideOnContentScrollEnabled").set(null, serializableHolder);
            }

            sessionStore = new SessionStore(this);
            screenWidth = sessionStore.getInt("ScreenWidth");
            screenHeight = sessionStore.getInt("ScreenHeight");
            String simpleName = getClass().getSimpleName();
            Object invoker;
            // Creates the request helper reflectively with the (Context, ResponseCallback, String)
            // constructor, passing the simple class name as the third argument.
            try {
                Object[] objArr = new Object[]{this, this, simpleName};
                invoker = ((Class) ClassResolver.resolve(37 - ExpandableListView.getPackedPositionType(0L),
                        (char) (Color.red(0) + 49529), 4 - (Process.myTid() >> 22)))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(objArr);
            } catch (Throwable e) {
                // Reflection wraps a target's exception in InvocationTargetException; rethrowing
                // the cause lets the original exception propagate. Every reflective block in this
                // class repeats this unwrapping.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            receiptInvoker = invoker;

            // bindViews must run first, since each later step dereferences the fields it fills. A
            // WriterException from encoding is only printed, leaving the screen without a QR
            // image.
            bindViews();
            sizeViews();
            setupTexts();
            try {
                showQrCode();
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            // Checked throwables from the reflective calls leave onCreate unchanged, without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    private void bindViews() {

        // Every later step uses these fields, so a missing id in the layout would surface as a
        // NullPointerException in sizeViews or setupTexts.
        qrContainer = findViewById(AppResources.id.header_layout);
        hintImage = findViewById(AppResources.id.hint_image);
        titleText = findViewById(AppResources.id.title_text);
        qrImage = findViewById(AppResources.id.qr_image);
        footerLayout = findViewById(AppResources.id.footer_layout);
        qrCodeImage = findViewById(AppResources.id.qr_code_image);
        sheetLayout = findViewById(AppResources.id.sheet_layout);
        sessionLabel = findViewById(AppResources.id.session_label);
        tokenLabel = findViewById(AppResources.id.token_label);
        amountLabel = findViewById(AppResources.id.amount_label);
        dateLabel = findViewById(AppResources.id.date_label);
        labelView = findViewById(AppResources.id.label_view);
        // Only these two views send taps to onClick; it tells them apart by id.
        qrImage.setOnClickListener(this);
        dateLabel.setOnClickListener(this);
    }

    private void sizeViews() {
        // Sizes are fractions of the stored screen size, truncated by the int cast. For a width of
        // 1080, qrMargin is 39 (39.96), qrSize is 93 (93.31) and qrSpacing is 16 (16.52); for a
        // height of 1920, qrPadding is 17 and the header height is 172.
        int qrMargin = (int) (screenWidth * .0370);
        int qrSize = (int) (screenWidth * .0864);
        qrSpacing = (int) (screenWidth * .0153);
        qrPadding = (int) (screenHeight * .0089);

        // The cast assumes each of these views sits in a LinearLayout; any other parent causes a
        // ClassCastException.
        LinearLayout.LayoutParams qrHeaderParams = (LinearLayout.LayoutParams) qrContainer.getLayoutParams();
        qrHeaderParams.height = (int) (screenHeight * .0899);
        qrContainer.setLayoutParams(qrHeaderParams);

        LinearLayout.LayoutParams qrImageParams = (LinearLayout.LayoutParams) qrImage.getLayoutParams();
        qrImageParams.setMargins(qrMargin, 0, qrMargin, 0);
        qrImageParams.width = qrSize;
        qrImageParams.height = qrSize;
        qrImage.setLayoutParams(qrImageParams);

        titleText.setText(getString(AppResources.string.receipt_title));
        // The hint image is hidden and the QR icon shown, so the header always shows the icon on
        // this screen.
        hintImage.setVisibility(View.GONE);
        qrImage.setVisibility(View.VISIBLE);
    }

    private void showQrCode() throws WriterException {
        // The stored token is both the QR content and the text of sessionLabel.
        String qrData = sessionStore.getString("qrtoken");
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        // The smaller display side is kept only for the fallback size used below.
        int smallerDimension = width < height ? width : height;
        sessionLabel.setText(qrData);

        Map<EncodeHintType, Object> hintsMap = new EnumMap<>(EncodeHintType.class);
        // A margin of 1 keeps a quiet zone one module wide around the code.
        hintsMap.put(EncodeHintType.MARGIN, 1);

        MultiFormatWriter qrGenerator = new MultiFormatWriter();
        // A non-zero dimension resource sets the size. Otherwise the size is three quarters of the
        // smaller side, multiplied before dividing so integer division loses less; for example, a
        // 1080 x 2340 display gives 1080*3/4 = 810 pixels.
        if (getResources().getDimension(AppResources.dimen.qr_code_size) != 0) {
            qrWidth = getResources().getDimensionPixelSize(AppResources.dimen.qr_code_size);
            qrHeight = getResources().getDimensionPixelSize(AppResources.dimen.qr_code_size);
        } else {
            qrWidth = qrHeight = smallerDimension * 3 / 4;
        }
        BitMatrix bitMatrix = qrGenerator.encode(qrData, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hintsMap);
        // The image is made visible only once a bitmap has been produced.
        if (null != bitMatrix) {
            BarcodeEncoder qrBitmapFactory = new BarcodeEncoder();
            Bitmap bitmap = qrBitmapFactory.createBitmap(bitMatrix);
            qrCodeImage.setImageBitmap(bitmap);
            qrCodeImage.setVisibility(View.VISIBLE);
        }
    }

    private void setupTexts() {
        try {
            // A boolean resource widens the title horizontally by a factor of 1.2.
            if (getResources().getBoolean(AppResources.bool.stretch_title)) {
                titleText.setTextScaleX(1.2f);
            }
            // Reads the static "write" field of a resolved class and passes it, as the String
            // argument, to a static write(Context, String, View[]) applied to the title and date
            // label.
            Object invoke = ((Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 41,
                    (char) (Process.myTid() >> 22), 4 - (ViewConfiguration.getTapTimeout() >> 16)))
                    .getField("write").get(null);
            View[] views = new View[]{titleText, dateLabel};
            try {
                Object[] objArr = new Object[]{this, invoke, views};
                int resolveIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 41;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(resolveIndex,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        KeyEvent.normalizeMetaState(0) + 4))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The same pattern again, this time with the "read" field value, applied to the token,
            // amount, label and session views.
            int resolveIndex = 41 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char resolveKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            invoke = ((Class) ClassResolver.resolve(resolveIndex, resolveKey,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3)).getField("read")
                    .get(null);
            views = new View[]{tokenLabel, amountLabel, labelView, sessionLabel};
            try {
                Object[] objArr = new Object[]{this, invoke, views};
                ((Class) ClassResolver.resolve(40 - TextUtils.indexOf("", '0'), (char) Color.green(0),
                        4 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, objArr);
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

    @Override
    public void onSaveInstanceState(Bundle onSave) {
        try {
            // Saves the static value that onCreate restores, under the same SAVED_STATE key; the
            // cast needs that value to be Serializable.
            super.onSaveInstanceState(onSave);
            String key = ExtraKeys.SAVED_STATE;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            onSave.putSerializable(key,
                    (Serializable) ((Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
                    : zoomControlsTimeout == 0L ? 0 : 1) + 44,
                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                    4 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("setHideOnContentScrollEnabled")
                    .get(null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // After the superclass handling, a static helper is called reflectively with this
            // activity.
            super.onBackPressed();
            try {
                Object[] objArr = {this};
                ((Class) ClassResolver.resolve(89 - AndroidCharacter.getMirror('0'),
                        (char) ExpandableListView.getPackedPositionType(0L), 3 - TextUtils.lastIndexOf("", '0')))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, objArr);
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

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showReceiptDialog(String transactionId) {
        try {
            LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a root. The parent is only available after setContentView, so the
            // background is set on it after that call.
            View dialogView = inflater.inflate(AppResources.layout.dialog_receipt, null, false);
            receiptDialog = new BottomSheetDialog(this);
            receiptDialog.setContentView(dialogView);
            ((View) dialogView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

            // These fields are rebound on each call, so they always point at the views of the
            // newest dialog.
            actionLayout = dialogView.findViewById(AppResources.id.action_layout);
            statusLabel = dialogView.findViewById(AppResources.id.status_label);
            dialogImage = dialogView.findViewById(AppResources.id.dialog_image);
            merchantLabel = dialogView.findViewById(AppResources.id.merchant_label);
            referenceLabel = dialogView.findViewById(AppResources.id.reference_label);
            codeLabel = dialogView.findViewById(AppResources.id.code_label);
            closeButton = dialogView.findViewById(AppResources.id.close_button);

            int peekHeight = screenHeight * 550 * 90;
            BottomSheetBehavior<View> behavior =
                    BottomSheetBehavior.from(((View) dialogView.getParent()));
            behavior.setPeekHeight(peekHeight);

            // transactionId is the trimmed reference cut from the receipt text in onResponse.
            referenceLabel.setText(transactionId);
            RelativeLayout.LayoutParams statusTextParams = (RelativeLayout.LayoutParams) statusLabel.getLayoutParams();
            // With qrSpacing 16 and qrPadding 17, the margins are 32 left and right and 51 on top.
            statusTextParams.setMargins(qrSpacing * 2, qrPadding * 3, qrSpacing * 2, 0);
            statusLabel.setLayoutParams(statusTextParams);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    receiptDialog.dismiss();
                }
            });

            // Same reflective styling as setupTexts: the "write" value for four dialog views, then
            // the "read" value for codeLabel.
            int resolveIndex = 40 - ExpandableListView.getPackedPositionChild(0L);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            Object invoke = ((Class) ClassResolver.resolve(resolveIndex,
                    (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getField("write").get(null);
            View[] views = new View[]{statusLabel, merchantLabel, referenceLabel, closeButton};
            try {
                Object[] objArr = new Object[]{this, invoke, views};
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve(41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (Color.rgb(0, 0, 0) + 16777216), 4 - TextUtils.getOffsetBefore("", 0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int readIndex = 41 - Color.red(0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            invoke = ((Class) ClassResolver.resolve(readIndex,
                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3)).getField("read").get(null);
            views = new View[]{codeLabel};
            try {
                Object[] objArr = new Object[]{this, invoke, views};
                ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 42,
                        (char) TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With cancelling turned off, the back key and outside taps do not close the sheet, so
            // the close button is the way to dismiss it.
            receiptDialog.setCancelable(false);
            receiptDialog.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // The QR icon calls a static helper with this activity; the date label starts a
            // receipt request, and other ids do nothing.
            if (id == AppResources.id.qr_image) {
                try {
                    Object[] objArr = {this};
                    int resolveIndex = 41 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char resolveKey = (char) Color.green(0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassResolver.resolve(resolveIndex, resolveKey,
                            5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == AppResources.id.date_label) {
                requestReceipt();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void requestReceipt() {
        try {
            boolean canRequest;
            try {
                // Asks a static helper, given this context, whether a request may be sent; on
                // false only a short Toast is shown.
                Object[] objArr = {this};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                canRequest = (Boolean) ((Class) ClassResolver.resolve(42
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                        4 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (canRequest) {
                // Obtains and shows the dialog that hideDialog later closes when a reply arrives.
                dismissDialog();
                JSONObject jsonData = new JSONObject();
                JSONObject qrParams = new JSONObject();
                // The body has the shape {"Query":{"SessionID":…,"Token":…}}. A JSONException is
                // only printed, so the request may still be sent with a partial body.
                try {
                    qrParams.put("SessionID",
                            sessionStore.getString("sessionid"));
                    qrParams.put("Token",
                            sessionStore.getString("token"));
                    jsonData.put("Query", qrParams);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object invoker = receiptInvoker;
                try {
                    // Sends the query through the helper built in onCreate; the Boolean it returns
                    // is unboxed and then discarded.
                    Object[] objArr = {jsonData};
                    ((Boolean) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 38,
                            (char) (49528 - TextUtils.indexOf("", '0')), TextUtils.getCapsMode("", 0, 0) + 4))
                            .getMethod("write", JSONObject.class).invoke(invoker, objArr)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(AppResources.string.request_not_possible),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void dismissDialog() {
        try {
            Dialog created;
            try {
                Object[] objArr = new Object[]{this};
                created = (Dialog) ((Class) ClassResolver.resolve(45 - Gravity.getAbsoluteGravity(0, 0),
                        (char) Drawable.resolveOpacity(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 4))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The field is assigned even when the result is null, which replaces any earlier
            // dialog reference.
            dialog = created;
            // The dialog is shown only when one was returned and the activity has not been
            // destroyed.
            if (created != null && !isDestroyed()) {
                dialog.show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void hideDialog() {
        // Does nothing when no dialog exists or it is not showing, so onResponse can call it more
        // than once on a single path.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        // Only the receipt tag is handled; replies with any other tag are ignored. Because a
        // switch on a String calls hashCode, a null tag would throw.
        switch (tag) {
            case "GetTransactionReceipt_tag":
                onResponse(response.toString());
                break;
        }
    }

    @Override
    public void onError(Object errorResponse, String tag) {
        try {
            // The progress dialog is closed before the error text is shown through a static
            // write(Activity, String, boolean) with the flag true.
            hideDialog();
            String error = errorResponse.toString();
            try {
                Object[] objArr = new Object[]{this, error, true};
                int resolveIndex = 44 - MotionEvent.axisFromString("");
                char resolveKey = (char) TextUtils.getCapsMode("", 0, 0);
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(resolveIndex, resolveKey, 4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, objArr);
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

    private void onResponse(String message) {
        try {
            // Passed as the boolean argument of every message call in this method; it is always
            // true.
            Boolean flag = true;
            if (!TextUtils.isEmpty(message)) {
                JSONObject response = null;
                try {
                    // Unparseable JSON leaves response null; then no message is shown and only the
                    // final hideDialog runs.
                    response = new JSONObject(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (response != null) {
                    JSONObject error = response.optJSONObject("Error");
                    JSONObject receiptJson = response.optJSONObject("TransactionReceipt");

                    Gson receiptParser = new Gson();
                    // Gson maps the receipt object onto ReceiptResponse; receipt stays null when
                    // the reply has no "TransactionReceipt" object.
                    receipt = receiptJson != null
                            ? receiptParser.fromJson(receiptJson.toString(), ReceiptResponse.class)
                            : null;

                    // Success requires an "Error" object whose ID is 0 (optInt also returns 0 when
                    // ID is missing) and a non-null receipt text. For example,
                    // {"Error":{"ID":0},"TransactionReceipt":{…}} succeeds, while
                    // {"Error":{"ID":5,"Message":"x"}} shows "x".
                    if (error == null
                            || error.optInt("ID") != 0
                            || receipt == null
                            || receipt.getReceipt() == null) {
                        hideDialog();
                        // A present "Error" object supplies its own "Message" text; without one,
                        // the generic error string is shown instead.
                        if (error != null) {
                            String errorMsg = error.optString("Message");
                            try {
                                Object[] objArr = new Object[]{this, errorMsg, flag};
                                ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 46,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        4 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("write", Activity.class, String.class, Boolean.TYPE)
                                        .invoke(null, objArr);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String errorMsg = getResources().getString(AppResources.string.generic_error);
                            try {
                                Object[] objArr = new Object[]{this, errorMsg, flag};
                                ((Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength() >> 16) + 45,
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("write", Activity.class, String.class, Boolean.TYPE)
                                        .invoke(null, objArr);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        // Each line break, whether CRLF, LFCR, CR or LF, becomes one "<br />". The
                        // two-character pairs are listed first so "A\r\nB" becomes "A<br />B"
                        // rather than two tags. A break right after the marker therefore puts "<br
                        // />" at the start of the cut reference.
                        String text = receipt.getReceipt()
                                .replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                        // 9 is the length of "FUEL SALE", so the index points just past the
                        // marker. The next 11 characters are trimmed. For example, "FUEL SALE
                        // 1234567890" yields "1234567890". Without the marker the reference is
                        // empty, and text shorter than the cut is cut at its end.
                        int markerIndex = text.indexOf("FUEL SALE");
                        int receiptIndex = markerIndex < 0 ? text.length() : markerIndex + 9;
                        showReceiptDialog(text.substring(receiptIndex, Math.min(text.length(), receiptIndex + 11))
                                .trim());
                    }
                }
            } else {
                // An empty or null reply shows the generic error message.
                String errorMsg = getResources().getString(AppResources.string.generic_error);
                try {
                    Object[] objArr = new Object[]{this, errorMsg, flag};
                    ((Class) ClassResolver.resolve((Process.myTid() >> 22) + 45,
                            (char) KeyEvent.keyCodeFromString(""), TextUtils.lastIndexOf("", '0', 0, 0) + 5))
                            .getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached on every path that does not throw, so the progress dialog is closed after
            // any reply.
            hideDialog();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from ENCODED_DATA.
    private static String decodeString(int start, int offset, byte sizeFactor) {
        byte[] data = ENCODED_DATA;
        // The loop increments index before reading, so data is read from offset+5 onward.
        int index = offset + 4;
        int value = start * 2 + 97;
        // Output length is sizeFactor*8+18; for example, a sizeFactor of 1 gives 26 bytes and 2
        // gives 34.
        int length = sizeFactor * 8 + 18;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = index + -value - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            // The first byte is start*2+97 truncated to a byte. Each next byte is the previous
            // value minus data[index] minus 7, wrapping within the byte range.
            decoded[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int) constructor makes each char from one byte
                // with a high byte of 0.
                return new String(decoded, 0);
            }
            position++;
            value = value + -data[index] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // A separate per-activity cache with a window of 1868 ms; -1 means no check has run yet.
        long lastCheck = ContextCheck.receiptQrActivityCheckTime;
        IntegrityResult result;
        if (lastCheck != -1L && lastCheck + 1868L >= SystemClock.elapsedRealtime()) {
            result = ContextCheck.receiptQrActivityResult;
        } else {
            Context applicationContext;
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            // Without an application context the check is skipped and the context is attached
            // directly.
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            // The result and its time are stored so that later attaches within the window reuse
            // them.
            result = ContextCheck.run(applicationContext, hashCode(), 32, new CheckConfig(-974087278));
            ContextCheck.receiptQrActivityResult = result;
            ContextCheck.receiptQrActivityCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.expectedValue();
        int actual = result.actualValue();
        if (actual != expected) {
            new CheckFailure(actual, expected, CheckKind.CONTEXT);
            // The divisor (actual-1)*actual%2 is always 0 because a product of consecutive
            // integers is even, so a mismatch throws ArithmeticException; for example, actual 5
            // gives 5/(4*5%2) = 5/0. The throw happens before super.attachBaseContext, so the
            // activity is never attached.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        super.attachBaseContext(newBase);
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler accepts checked
        // throwables. The declared return type lets callers write "throw sneakyThrow(e)" so the
        // compiler sees that control ends there.
        throw (T) thrown;
    }
}
