/*
 * Shows a PIN entry screen. When a PIN is submitted, it sends the PIN with the stored email to a
 * client object and stores the returned token and ids. Before any view exists, attachBaseContext
 * and onCreate run time-cached checks through PasswordCache, IntegrityCheck and CertificateCheck,
 * and any mismatch ends in a thrown exception. onCreate then builds the client reflectively with
 * this activity as its ResponseCallback, so replies return through onResponse or onError. A submit
 * goes through onClick, validatePin and showProgress, then onResponse, handleLoginResponse and
 * hideProgress, and opens ReceiptQrActivity on success.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import o.ClassLoaderHelper;
import o.IntegrityResult;
import o.CertificateCheck;
import o.IntegrityCheck;
import o.PasswordCache;
import o.ErrorReport;
import o.ErrorTags;
import o.SessionStore;
import o.ResponseCallback;
import o.CardValidationActivity;
import o.LoyaltyParser;
import o.ReceiptQrActivity;
import o.RestaurantActivity;
import o.SessionResponse;

/**
 * Acts as click listener for the action image, submit button and reset link, and as the
 * ResponseCallback handed to the client built in onCreate.
 */
public class PinLoginActivity extends RestaurantActivity implements
        View.OnClickListener, ResponseCallback {
    // Source data for decodeName()
    public static final byte[] ENCODED_NAMES = {19, 65, -25, -35, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26,
            41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4,
            13, 6};
    public static final int CONFIG_VERSION;

    /**
     * Created in onCreate. It supplies screen size and email, and receives token, sessionid and
     * qrtoken after a successful login.
     */
    SessionStore sessionStore;

    ImageView logoView, actionImage;
    TextView titleView;
    private Button submitButton;

    RelativeLayout headerLayout;
    /**
     * Read from SessionStore in onCreate before layoutViews runs, because layoutViews derives
     * every size it sets from these two values.
     */
    int screenWidth, screenHeight;

    private Typeface titleTypeface, bodyTypeface;
    private TextView labelOne, labelTwo, resetView;
    private EditText pinInput;
    /**
     * Client built in onCreate from a class found at run time. validatePin passes it the request
     * JSON, which is why it is held as a plain Object.
     */
    private Object responseInterface;

    /**
     * Parsed login reply from handleLoginResponse. It is kept as a field after the method returns.
     */
    SessionResponse sessionResponse;

    /**
     * Set by showProgress before a request and dismissed by hideProgress when a reply or error
     * arrives.
     */
    Dialog progressDialog;

    static {
        CONFIG_VERSION = 206;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every Throwable, checked or not, leaves through rethrow, so onCreate needs no throws
        // clause and the original error type is kept.
        try {
            // Integrity check; the result is reused for a short while
            long lastCheck = IntegrityCheck.lastCheck;
            integrity:
            {
                IntegrityResult result;
                // The cached result is reused when the last check ran within 1872 ms. A value of
                // -1 means no check has run yet. For example, a check at elapsedRealtime 10000 is
                // reused until 11872.
                if (lastCheck != -1L && lastCheck + 1872L >= android.os.SystemClock.elapsedRealtime()) {
                    result = IntegrityCheck.read;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context attached yet, a context is taken from a static
                    // no-argument method on a class whose names come from decodeName.
                    if (baseContext == null) {
                        byte classKey = ENCODED_NAMES[8];
                        Class<?> holder = Class.forName(decodeName(classKey, (byte) (classKey - 1), ENCODED_NAMES[8]));
                        byte methodKey = (byte) (ENCODED_NAMES[8] - 1);
                        byte methodOffset = ENCODED_NAMES[8];
                        baseContext = (Context) holder.getMethod(decodeName(methodKey, methodOffset, (byte) (methodOffset - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all the labelled break skips the whole check, and
                    // creation continues as if it had passed.
                    if (baseContext == null) {
                        break integrity;
                    }
                    // The fresh result and its time are stored together so calls inside the window
                    // reuse them.
                    result = IntegrityCheck.write(baseContext, hashCode());
                    IntegrityCheck.read = result;
                    IntegrityCheck.lastCheck = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.getExpected();
                int actual = result.write();
                if (actual != expected) {
                    new ErrorReport(actual, expected, ErrorTags.INTEGRITY);
                    // Fails on purpose when the values differ
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    // The product actual*last is the product of two consecutive integers, so it is
                    // even and the index is always -1, which throws. A zero or negative actual
                    // fails earlier, at the array size or at values[last].
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }

            // Certificate check; the result is reused for a short while
            long lastCertificateCheck = CertificateCheck.write;
            certificateCheck:
            {
                IntegrityResult certificate;
                // Same caching scheme as the integrity block, but with a 1915 ms window. The check
                // call also receives 4.
                if (lastCertificateCheck != -1L && lastCertificateCheck + 1915L >= android.os.SystemClock.elapsedRealtime()) {
                    certificate = CertificateCheck.certificate;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = ENCODED_NAMES[8];
                        Class<?> holder = Class.forName(decodeName(classKey, (byte) (classKey - 1), ENCODED_NAMES[8]));
                        byte methodKey = (byte) (ENCODED_NAMES[8] - 1);
                        byte methodOffset = ENCODED_NAMES[8];
                        baseContext = (Context) holder.getMethod(decodeName(methodKey, methodOffset, (byte) (methodOffset - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    certificate = CertificateCheck.check(baseContext, hashCode(), 4);
                    CertificateCheck.certificate = certificate;
                    CertificateCheck.write = android.os.SystemClock.elapsedRealtime();
                }
                int expected = certificate.getExpected();
                int actual = certificate.write();
                if (actual != expected) {
                    // Unlike the integrity report, this one carries the two detail strings from
                    // the certificate result.
                    List<String> details = new ArrayList<>();
                    details.add(certificate.read());
                    details.add(certificate.getDetails());
                    new ErrorReport(actual, expected, ErrorTags.write, details);
                    // Fails on purpose when the values differ
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }

            // super.onCreate runs only after both checks passed or were skipped, so a failed check
            // stops the activity before any layout is set.
            super.onCreate(savedInstanceState);

            setContentView(AppResources.layout.activity_pin_login);

            sessionStore = new SessionStore(this);
            screenWidth = sessionStore.getInt("ScreenWidth");
            screenHeight = sessionStore.getInt("ScreenHeight");

            String simpleName = getClass().getSimpleName();
            Object client;
            try {
                Object[] objArr = {this, this, simpleName};
                // Finds a class through ClassLoaderHelper and calls its (Context,
                // ResponseCallback, String) constructor with this activity in both of the first
                // two slots and the class's simple name as the third.
                client = ((Class) ClassLoaderHelper.read(ExpandableListView.getPackedPositionGroup(0L) + 37, (char) (49529 - (ViewConfiguration.getFadingEdgeLength() >> 16)), 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(objArr);
            } catch (Throwable e) {
                // Reflection wraps an error thrown inside the target in InvocationTargetException.
                // Rethrowing the cause surfaces the real error, and the outer catch passes it on
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            responseInterface = client;
            // The order matters. bindViews must fill the view fields before layoutViews and
            // loadFonts touch them, or those calls would hit null fields.
            bindViews();
            layoutViews();
            loadFonts();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void bindViews() {
        headerLayout = (RelativeLayout) findViewById(AppResources.id.header_layout);
        logoView = (ImageView) findViewById(AppResources.id.logo);
        titleView = (TextView) findViewById(AppResources.id.title);
        actionImage = (ImageView) findViewById(AppResources.id.action_image);

        labelOne = (TextView) findViewById(AppResources.id.label_one);
        labelTwo = (TextView) findViewById(AppResources.id.label_two);
        pinInput = (EditText) findViewById(AppResources.id.pin_input);
        submitButton = (Button) findViewById(AppResources.id.submit_button);
        resetView = (TextView) findViewById(AppResources.id.reset_view);

        submitButton.setOnClickListener(this);
        resetView.setOnClickListener(this);
        actionImage.setOnClickListener(this);
    }

    private void layoutViews() {
        // Sizes are fractions of the screen: header height 8.99% of the height, and margin 3.7%
        // and icon 8.64% of the width. For a 1080 by 1920 screen this gives a header of 172, a
        // margin of 39 and an icon of 93 after truncation.
        int headerHeight = (int) (screenHeight * 0.0899);

        int sideMargin = (int) (screenWidth * 0.037);
        int actionImageSize = (int) (screenWidth * 0.0864);

        // The casts assume the header and action image sit in a LinearLayout. Any other parent
        // type makes them throw ClassCastException.
        LinearLayout.LayoutParams lp_header = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        lp_header.height = headerHeight;
        headerLayout.setLayoutParams(lp_header);

        LinearLayout.LayoutParams lp_actionImage = (LinearLayout.LayoutParams) actionImage.getLayoutParams();
        lp_actionImage.setMargins(sideMargin, 0, sideMargin, 0);
        lp_actionImage.width = actionImageSize;
        lp_actionImage.height = actionImageSize;
        actionImage.setLayoutParams(lp_actionImage);

        titleView.setText(getString(AppResources.string.pin_login_title));
        // The logo is hidden and the action image shown in its place.
        logoView.setVisibility(View.GONE);
        actionImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        try {
            // Views are matched by reference, so a click on any view other than these three does
            // nothing.
            if (view == actionImage) {
                try {
                    // Passes this activity to a static method on a class found through
                    // ClassLoaderHelper.
                    Object[] objArr = {this};
                    ((Class) ClassLoaderHelper.read(41 - KeyEvent.normalizeMetaState(0), (char) (TextUtils.indexOf("", '0') + 1), 3 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else if (view == submitButton) {
                // A blank or whitespace-only PIN shows pin_empty_error through a static
                // write(Activity, String, boolean) method, and no request is sent.
                if (TextUtils.isEmpty(pinInput.getText().toString().trim())) {
                    String string = getResources().getString(AppResources.string.pin_empty_error);
                    try {
                        Object[] objArr2 = {this, string, true};
                        ((Class) ClassLoaderHelper.read(44 - TextUtils.lastIndexOf("", '0', 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), ExpandableListView.getPackedPositionType(0L) + 4)).getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        Throwable cause = th2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th2;
                    }
                } else {
                    validatePin();
                }

            } else if (view == resetView) {
                // The reset link opens CardValidationActivity with the extra iFrame set to
                // fromReset.
                Intent resetIntent = new Intent(this, CardValidationActivity.class);
                resetIntent.putExtra("iFrame", "fromReset");
                startActivity(resetIntent);

            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    private void validatePin() {
        try {
            boolean isInternetConnected;
            try {
                Object[] objArr = {this};
                // Connectivity comes from a static boolean method taking a Context. When it
                // returns false, no request is sent and no_internet_error is shown instead.
                isInternetConnected = ((Boolean) ((Class) ClassLoaderHelper.read(TextUtils.indexOf("", "", 0, 0) + 41, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 4 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, objArr)).booleanValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (isInternetConnected) {
                // The dialog is shown before the request so that onResponse or onError has
                // something to dismiss.
                showProgress();

                String email = sessionStore.getString("emailaddress");
                String pin = pinInput.getText().toString().trim();

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Email", email);
                    jsonObject.put("PIN", pin);
                    jsonObject.put("MerchantID", "TEST");
                    jsonObject.put("ReturnDisplayCard", getResources().getBoolean(AppResources.bool.return_display_card));
                    jsonObject.put("ReturnPseudoCardNumber", getResources().getBoolean(AppResources.bool.return_pseudo_card_number));
                    jsonObject.put("ReturnLoyaltyCardNumber", getResources().getBoolean(AppResources.bool.return_loyalty_card_number));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The client's method receives the JSON and its boolean result is discarded. The
                // reply arrives later through onResponse or onError with a tag.
                Object client = responseInterface;
                try {
                    Object[] objArr2 = {jsonObject};
                    ((Boolean) ((Class) ClassLoaderHelper.read(37 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (49529 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), Color.blue(0) + 4)).getMethod("RemoteActionCompatParcelizer", JSONObject.class).invoke(client, objArr2)).booleanValue();
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th2;
                }
            } else {
                String string = getResources().getString(AppResources.string.no_internet_error);
                try {
                    Object[] objArr3 = {this, string, true};
                    ((Class) ClassLoaderHelper.read(45 - View.getDefaultSize(0, 0), (char) (android.os.Process.myPid() >> 22), 4 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, objArr3);
                } catch (Throwable th3) {
                    Throwable cause = th3.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th3;
                }
            }
        } catch (Throwable th4) {
            throw rethrow(th4);
        }
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        // Only replies tagged GetAuthToken_tag are handled. Any other tag is ignored, and the
        // progress dialog stays up.
        if ("GetAuthToken_tag".equals(tag)) {
            handleLoginResponse(response.toString());
        }
    }

    @Override
    public void onError(Object error, String tag) {
        try {
            // Dismisses the dialog, then shows error.toString() through the same write method. A
            // null error throws a NullPointerException, which passes through rethrow.
            hideProgress();
            String errorMessage = error.toString();
            try {
                Object[] objArr = {this, errorMessage, true};
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class) ClassLoaderHelper.read((ViewConfiguration.getWindowTouchSlop() >> 8) + 45, (char) (-16777216 - Color.rgb(0, 0, 0)), 5 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)))).getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    private void handleLoginResponse(String responseAfterLogin) {
        try {
            hideProgress();
            // A null or empty reply skips parsing and falls through to empty_response_error below.
            if (!TextUtils.isEmpty(responseAfterLogin)) {
                try {
                    sessionResponse = LoyaltyParser.parse(new JSONObject(responseAfterLogin));
                    // The token read here is not used. If getDisplayCard returned null, this line
                    // would throw before the error id is checked.
                    sessionResponse.getDisplayCard().getToken();
                    // An error id of 0 counts as success: the token, session id and display-card
                    // token are stored as strings, ReceiptQrActivity starts, and the method
                    // returns.
                    boolean validResponse = sessionResponse.getError().getId() == 0;
                    if (validResponse) {
                        sessionStore.putString("token", sessionResponse.getToken());
                        sessionStore.putString("sessionid", String.valueOf(sessionResponse.getSessionId()));
                        sessionStore.putString("qrtoken", String.valueOf(sessionResponse.getDisplayCard().getToken()));
                        Intent loginIntent = new Intent(this, ReceiptQrActivity.class);
                        startActivity(loginIntent);
                        return;
                    }
                    // Any nonzero error id shows the server's own message and returns without
                    // storing anything.
                    String errorMessage = sessionResponse.getError().getMessage();
                    try {
                        Object[] objArr = {this, errorMessage, true};
                        ((Class) ClassLoaderHelper.read(View.MeasureSpec.getSize(0) + 45, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), (android.os.Process.myPid() >> 22) + 4)).getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, objArr);
                        return;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is printed and dropped, and no message
                    // reaches the user.
                    e.printStackTrace();
                    return;
                }

            }
            String string = getResources().getString(AppResources.string.empty_response_error);
            try {
                Object[] objArr2 = {this, string, true};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class) ClassLoaderHelper.read(Color.rgb(0, 0, 0) + 16777261, (char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 3)).getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, objArr2);
            } catch (Throwable th2) {
                Throwable cause = th2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th2;
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    private void showProgress() {
        try {
            Dialog dialog;
            try {
                Object[] objArr = {this};
                // The dialog comes from a static factory taking a Context, found through
                // ClassLoaderHelper.
                dialog = (Dialog) ((Class) ClassLoaderHelper.read(44 - TextUtils.indexOf("", '0'), (char) Gravity.getAbsoluteGravity(0, 0), 4 - (android.os.Process.myTid() >> 22))).getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            progressDialog = dialog;
            // The dialog is shown only when the factory returned one and the activity is not
            // destroyed, because showing a window for a destroyed activity fails.
            if (dialog != null && !isDestroyed()) {
                progressDialog.show();
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    private void hideProgress() {
        // Does nothing when no dialog was created or it is already hidden, so it can run on every
        // reply.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void loadFonts() {

        // An empty font name skips that font. A failed asset load is printed, and the views keep
        // their current typeface.
        String titleFont = getResources().getString(AppResources.string.title_font);
        String bodyFont = getResources().getString(AppResources.string.body_font);

        if (!TextUtils.isEmpty(titleFont)) {
            try {
                titleTypeface = Typeface.createFromAsset(getAssets(), titleFont);
                applyTitleFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(bodyFont)) {
            try {
                bodyTypeface = Typeface.createFromAsset(getAssets(), bodyFont);
                applyBodyFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void applyTitleFont() {

        // When scale_title_text is true, the title text is stretched horizontally to 1.2 times its
        // width.
        boolean enableCssTransform = getResources().getBoolean(AppResources.bool.scale_title_text);
        if (enableCssTransform)
            titleView.setTextScaleX(1.2f);

        titleView.setTypeface(titleTypeface);
        // The submit button shares the title font, and the body font goes to the two labels and
        // the reset link.
        submitButton.setTypeface(titleTypeface);
    }

    private void applyBodyFont() {

        labelOne.setTypeface(bodyTypeface);
        labelTwo.setTypeface(bodyTypeface);
        resetView.setTypeface(bodyTypeface);
    }

    // Builds a name from ENCODED_NAMES: each entry minus 7 is added to the previous character
    private static String decodeName(byte lengthKey, int startKey, byte offsetKey) {
        // The first character code is 97 + 2*startKey, the length is 8*lengthKey + 18, and reading
        // starts at index 29 - 25*offsetKey. For example, a lengthKey of 0 gives 18 characters.
        int value = startKey * 2 + 97;
        int length = lengthKey * 8 + 18;
        int index = 29 - offsetKey * 25;
        byte[] data = ENCODED_NAMES;
        byte[] out = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            value = value + index - 7;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            // Each step writes the current value, then adds the next data entry minus 7. For
            // example, value 97 followed by an entry of 9 gives 99 as the next character code.
            out[position] = (byte) value;
            if (position == last) {
                // This String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes a char from 0 to 255.
                return new String(out, 0);
            }
            value = value + data[index] - 7;
            index++;
        }
    }


    @Override
    public void attachBaseContext(Context context) {

        IntegrityResult password;
        long lastUpdate = PasswordCache.lastUpdate;

        // Same time cache as in onCreate, with a 2025 ms window and -1 meaning no check has run
        // yet.
        if (lastUpdate != -1L && lastUpdate + 2025L >= android.os.SystemClock.elapsedRealtime()) {
            password = PasswordCache.cached;
        } else {
            Context applicationContext;
            // A null context leaves applicationContext null, so the check is skipped and super is
            // attached directly.
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // The check receives the application context, this object's hash, 32 and a
            // CheckConfig. Its result and time are cached for the window above.
            password = PasswordCache.write(applicationContext, hashCode(), 32, new CheckConfig(-1168566096));
            PasswordCache.cached = password;
            PasswordCache.lastUpdate = android.os.SystemClock.elapsedRealtime();
        }

        int actual = password.getActual();
        int expected = password.getExpected();
        if (expected != actual) {

            // The arguments here are (expected, actual), the reverse of the order used in
            // onCreate. The toast divides by (expected-1)*expected % 2, which is always 0, so the
            // division throws ArithmeticException.
            new ErrorReport(expected, actual, ErrorTags.PASSWORD);
            // Fails on purpose when the values differ
            Toast.makeText(null, expected / ((expected - 1) * expected % 2), 0).show();
        }
        // Reached only when the values match, or from the cached path after a match.
        super.attachBaseContext(context);

    }

    /**
     * This override and the four below only delegate to the superclass.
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

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. Callers write
        // throw rethrow(t) so the compiler treats the call as never returning normally.
        throw (T) thrown;
    }
}
