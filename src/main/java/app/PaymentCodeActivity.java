/*
 * Runs integrity, password and certificate checks, then shows a payment code screen and lets the
 * user have that code sent to an email address. attachBaseContext and onCreate each get a result
 * from a cache class holding a stored and a current value, reuse a result under two seconds old,
 * and report then crash when the two differ. onCreate next makes sure a shared API client sits in
 * a static field of a resolved class, and initViews builds the layout, scales margins to the
 * screen and wires the buttons. showEmailDialog collects and validates an address and starts
 * SendEmailTask, which sends the code off the main thread and reports the outcome in toasts.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import o.ClassResolver;
import o.EllipsizeTextView;
import o.ResponseException;
import o.IntegrityResult;
import o.IntegrityCache;
import o.CertificateCache;
import o.PasswordCache;
import o.TamperReport;
import o.TamperType;
import o.DrawerActivity;
import o.BundleKeys;

/**
 * Reads placeholderView, contentFrame, titleText, drawerLayout, backButton, screenWidth,
 * screenHeight, primaryTypeface and secondaryTypeface without declaring them, so they come from
 * DrawerActivity and must be set up before initViews runs.
 */
public class PaymentCodeActivity extends DrawerActivity {

    /**
     * Read only through decodeString and the context fallback in onCreate, which pick bytes from
     * it by index, so reordering or resizing the array changes every string decoded from it.
     */
    public static final byte[] ENCODED_STRINGS = {111, 1, 100, -91, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int ENCODED_STRINGS_KEY;
    /**
     * Created in initViews, shown in SendEmailTask.onPreExecute and dismissed in onCancelled or
     * onPostExecute, so a SendEmailTask must not start before initViews has run or these calls
     * meet a null field.
     */
    private Dialog progressDialog;
    /**
     * Holds the Boolean returned by the reflected "read" call in initViews.
     */
    private boolean activityCheckPassed;
    private TextView headerText;
    /**
     * Screen height times 0.0089, truncated; for a 1920 px high screen this is 17 px, and it sets
     * most vertical margins and paddings on the screen and in the email dialog.
     */
    private int verticalSpacing;
    private TextView hintText;
    /**
     * Read from the is_tablet boolean resource in initViews.
     */
    private boolean isTablet;
    private TextView messageText;
    /**
     * Screen width times 0.0153, truncated; for a 1080 px wide screen this is 16 px, and it sets
     * side margins and the email dialog width.
     */
    private int horizontalSpacing;
    private ActionView sendEmailButton;
    private TextView codeText;
    private LinearLayout contentLayout;
    private ImageView codeImage;
    /**
     * Starts empty and is replaced from the "mobilePaymentCode" extra; Bundle.getString returns
     * null when extras exist without that key, so the value sent can be null.
     */
    String paymentCode = "";

    static {
        // Assigned once when the class loads.
        ENCODED_STRINGS_KEY = 33;
    }

    /**
     * Runs before onCreate, so this check happens before any view or the API client exists.
     */
    @Override
    public void attachBaseContext(Context base) {
        // Tamper check: a mismatch is reported and then forces a crash.
        long lastCheckTime = PasswordCache.paymentCodeActivityCheckTime;
        IntegrityResult result;
        // A result is reused while under 1858 ms old; with the last check at elapsedRealtime
        // 10000, any call up to 11858 skips the check, and -1 marks that no check has run yet.
        if (lastCheckTime != -1L && lastCheckTime + 1858L >= SystemClock.elapsedRealtime()) {
            result = PasswordCache.paymentCodeActivityResult;
        } else {
            Context applicationContext;
            // With a null base the lookup context stays null, and the branch below skips the check
            // and only attaches.
            if (base != null) {
                applicationContext = base.getApplicationContext();
            } else {
                applicationContext = base;
            }
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            // Result and timestamp are written to static fields, so every instance of this
            // activity shares the cache.
            result = PasswordCache.check(applicationContext, hashCode(), 32, new CheckConfig(1803254595));
            PasswordCache.paymentCodeActivityResult = result;
            PasswordCache.paymentCodeActivityCheckTime = SystemClock.elapsedRealtime();
        }
        int storedValue = result.storedValue();
        int currentValue = result.currentValue();
        // The product of two consecutive ints is even, also after overflow, so the divisor
        // (currentValue - 1) * currentValue % 2 is zero and the division throws
        // ArithmeticException before makeText runs; the report object is created first.
        if (currentValue != storedValue) {
            new TamperReport(currentValue, storedValue, TamperType.PASSWORD);
            Toast.makeText(null, currentValue / ((currentValue - 1) * currentValue % 2), 0).show();
        }
        super.attachBaseContext(base);
    }

    /**
     * Passes straight through to the superclass, as do getBaseContext and getResources below.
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
    public void onCreate(Bundle bundle) {
        // Any Throwable, checked or not, leaves onCreate unchanged through sneakyThrow, so
        // reflection failures surface as their original type.
        try {
            // Tamper checks: a mismatch is reported and then forces a crash.
            long integrityCheckTime = IntegrityCache.lastCheckTime;
            // The labeled block lets a missing context end the integrity check with break and fall
            // through to the certificate check, without treating it as a mismatch.
            integrityCheck: {
                IntegrityResult integrityResult;
                // Same caching rule as attachBaseContext, with a 1922 ms window and its own static
                // timestamp in IntegrityCache.
                if (integrityCheckTime != -1L && integrityCheckTime + 1922L >= SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // When the activity has no base context yet, a context is fetched from a
                    // static no-argument method of a class whose names decodeString produces from
                    // ENCODED_STRINGS; a failed lookup throws out of onCreate.
                    if (baseContext == null) {
                        byte[] encoded = ENCODED_STRINGS;
                        byte indexSeed = encoded[8];
                        byte lengthSeed = encoded[1];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeString(indexSeed, lengthSeed, (byte) lengthSeed));
                        byte[] encodedNames = ENCODED_STRINGS;
                        byte methodIndexSeed = (byte) -encodedNames[17];
                        byte methodLengthSeed = (byte) (encodedNames[1] - 1);
                        baseContext = (Context) contextSource.getMethod(decodeString(methodIndexSeed, methodLengthSeed, (byte) methodLengthSeed)).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Both sources gave no context, so the check is skipped entirely and neither
                    // cache field is updated.
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    integrityResult = IntegrityCache.check(baseContext, hashCode());
                    IntegrityCache.cachedResult = integrityResult;
                    IntegrityCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int storedValue = integrityResult.storedValue();
                int currentValue = integrityResult.currentValue();
                // Forces a crash: for currentValue 0 or below the array allocation or the write at
                // -1 throws; for a positive value, currentValue * lastIndex is even, so the read
                // index is -1 and throws ArrayIndexOutOfBoundsException.
                if (currentValue != storedValue) {
                    new TamperReport(currentValue, storedValue, TamperType.INTEGRITY);
                    int[] values = new int[currentValue];
                    int lastIndex = currentValue - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[currentValue * lastIndex % 2 - 1], 1).show();
                }
            }
            long certificateCheckTime = CertificateCache.lastCheckTime;
            certificateCheck: {
                IntegrityResult certificateResult;
                // Certificate check uses a 1883 ms window and caches into CertificateCache,
                // separately from the integrity result.
                if (certificateCheckTime != -1L && certificateCheckTime + 1883L >= SystemClock.elapsedRealtime()) {
                    certificateResult = CertificateCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = ENCODED_STRINGS;
                        byte indexSeed = encoded[8];
                        byte lengthSeed = encoded[1];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeString(indexSeed, lengthSeed, (byte) lengthSeed));
                        byte[] encodedNames = ENCODED_STRINGS;
                        byte methodIndexSeed = (byte) -encodedNames[17];
                        byte methodLengthSeed = (byte) (encodedNames[1] - 1);
                        baseContext = (Context) contextSource.getMethod(decodeString(methodIndexSeed, methodLengthSeed, (byte) methodLengthSeed)).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    certificateResult = CertificateCache.check(baseContext, hashCode(), 4);
                    CertificateCache.cachedResult = certificateResult;
                    CertificateCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int storedValue = certificateResult.storedValue();
                int currentValue = certificateResult.currentValue();
                // On a certificate mismatch the report also carries the expected and actual
                // hashes, in that order, before the same forced crash as above.
                if (currentValue != storedValue) {
                    List<String> details = new ArrayList<>();
                    details.add(certificateResult.expectedHash());
                    details.add(certificateResult.actualHash());
                    new TamperReport(currentValue, storedValue, TamperType.CERTIFICATE, details);
                    int[] values = new int[currentValue];
                    int lastIndex = currentValue - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[currentValue * lastIndex % 2 - 1], 1).show();
                }
            }
            // The superclass onCreate runs only after both checks pass or are skipped, so a
            // mismatch crashes before any layout is built.
            super.onCreate(bundle);
            // A client saved under BundleKeys.API_CLIENT, for example after a process restart, is
            // put back into the static field before the null test below, so no new client is
            // created.
            if (bundle != null && bundle.containsKey(BundleKeys.API_CLIENT)) {
                ApiClient apiClient = (ApiClient) bundle.getSerializable(BundleKeys.API_CLIENT);
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45, (char) KeyEvent.normalizeMetaState(0), -16777212 - Color.rgb(0, 0, 0))).getField("setHideOnContentScrollEnabled").set(null, apiClient);
            }
            // Only when the static field is still null is a client made by a static method taking
            // this activity as Context and stored, so later activities share one client.
            if (((java.lang.Class) ClassResolver.resolve(45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (TextUtils.lastIndexOf("", '0') + 1), (ViewConfiguration.getEdgeSlop() >> 16) + 4)).getField("setHideOnContentScrollEnabled").get(null) == null) {
                java.lang.Object client;
                try {
                    java.lang.Object[] args = {this};
                    client = ((java.lang.Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 46, (char) View.getDefaultSize(0, 0), KeyEvent.normalizeMetaState(0) + 4)).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the called method's exception in
                    // InvocationTargetException; rethrowing the cause lets the real exception
                    // surface, and the wrapper itself is rethrown only when it has no cause, as in
                    // every block of this shape below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classCode = 45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassResolver.resolve(classCode, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 4 - View.resolveSize(0, 0))).getField("setHideOnContentScrollEnabled").set(null, client);
            }
            // Runs last, after the client field is set, because SendEmailTask later reads that
            // field.
            initViews();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the screen from the payment_code_content layout, reads the payment code, creates the
     * progress dialog and applies sizes, text styles, fonts and click handlers.
     */
    private void initViews() {
        try {
            // The placeholder takes no space once the content is inserted at
            // index 0.
            placeholderView.setVisibility(View.GONE);
            View inflate = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.payment_code_content, null, false);
            // Index 0 places the inflated content before any views already in contentFrame.
            contentFrame.addView(inflate, 0);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }
            // Without extras paymentCode keeps its empty default.
            if (getIntent().getExtras() != null) {
                this.paymentCode = getIntent().getExtras().getString("mobilePaymentCode");
            }
            titleText.setText(getResources().getString(R.string.payment_code_title));
            // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and blocks opening it by swipe on this
            // screen.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            boolean checkPassed;
            try {
                java.lang.Object[] args = {this};
                // KeyEvent.keyCodeFromString("") and TextUtils.indexOf("", '0', 0, 0) evaluate
                // platform calls on empty input, so these resolve arguments do not depend on user
                // data.
                checkPassed = (Boolean) ((java.lang.Class) ClassResolver.resolve(45 - View.getDefaultSize(0, 0), (char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", '0', 0, 0) + 5)).getMethod("read", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.activityCheckPassed = checkPassed;
            backButton.setVisibility(View.VISIBLE);
            this.isTablet = getResources().getBoolean(R.bool.is_tablet);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                // The progress dialog comes from a static factory taking this activity as Context,
                // and it is kept for SendEmailTask.
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 46, (char) (-1 - android.os.Process.getGidForName("")), View.MeasureSpec.makeMeasureSpec(0, 0) + 4)).getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.progressDialog = dialog;
            // For a 1080 x 1920 screen: horizontal 1080 * 0.0153 = 16.524, so 16; vertical 1920 *
            // 0.0089 = 17.088, so 17; image side 1080 * 0.155 = 167.4, so 167 px square.
            this.horizontalSpacing = (int) (screenWidth * 0.0153);
            this.verticalSpacing = (int) (screenHeight * 0.0089);
            int imageSize = (int) (screenWidth * 0.155);
            this.contentLayout = (LinearLayout) findViewById(R.id.content_layout);
            this.codeImage = (ImageView) findViewById(R.id.code_image);
            this.headerText = (TextView) findViewById(R.id.header_text);
            this.codeText = (TextView) findViewById(R.id.code_text);
            this.messageText = (TextView) findViewById(R.id.message_text);
            this.hintText = (TextView) findViewById(R.id.hint_text);
            this.sendEmailButton = (ActionView) findViewById(R.id.send_email_button);
            // Casting to LinearLayout.LayoutParams requires each of these views to sit directly in
            // a LinearLayout in the layout file, or a ClassCastException is thrown.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.codeImage.getLayoutParams();
            // With verticalSpacing 17 the image gets 51 px below it, the code text 17 px above,
            // the message 34 px below and the hint 51 px below.
            layoutParams.setMargins(0, 0, 0, this.verticalSpacing * 3);
            layoutParams.width = imageSize;
            layoutParams.height = imageSize;
            this.codeImage.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.codeText.getLayoutParams();
            layoutParams2.setMargins(0, this.verticalSpacing, 0, 0);
            this.codeText.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.messageText.getLayoutParams();
            layoutParams3.setMargins(0, 0, 0, this.verticalSpacing * 2);
            this.messageText.setLayoutParams(layoutParams3);
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.hintText.getLayoutParams();
            layoutParams4.setMargins(0, 0, 0, this.verticalSpacing * 3);
            this.hintText.setLayoutParams(layoutParams4);
            TextView header = this.headerText;
            try {
                // The reflected method takes a TextView, an EllipsizeTextView, a Button and an
                // int; here only the TextView slot is filled, with 26 as the int, and the next two
                // calls do the same for the code and hint text with 34 and 27.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = 26;
                args[2] = null;
                args[1] = null;
                args[0] = header;
                long uptimeMillis = SystemClock.uptimeMillis();
                int classCode = 46 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                char classChar = (char) Color.green(0);
                float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class) ClassResolver.resolve(classCode, classChar, 4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView code = this.codeText;
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = 34;
                args[2] = null;
                args[1] = null;
                args[0] = code;
                int classCode = 45 - (ViewConfiguration.getPressedStateDuration() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ClassResolver.resolve(classCode, (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 3 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView textView = this.hintText;
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = 27;
                args[2] = null;
                args[1] = null;
                args[0] = textView;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassResolver.resolve(46 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) TextUtils.getTrimmedLength(""), 3 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Each typeface is applied only when set, so a null typeface leaves the layout's own
            // font.
            if (primaryTypeface != null) {
                this.headerText.setTypeface(primaryTypeface);
                this.codeText.setTypeface(primaryTypeface);
                this.hintText.setTypeface(primaryTypeface);
                titleText.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface != null) {
                this.messageText.setTypeface(secondaryTypeface);
            }
            // Opening the email dialog is the only path that starts a SendEmailTask.
            this.sendEmailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentCodeActivity.this.showEmailDialog();
                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Resets the shared drawer selection to -1 before the reflected static
                        // call that receives this activity.
                        DrawerActivity.selectedPosition = -1;
                        PaymentCodeActivity activity = PaymentCodeActivity.this;
                        try {
                            java.lang.Object[] args = {activity};
                            ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 45, (char) Color.blue(0), Drawable.resolveOpacity(0, 0) + 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable undeclared) {
                        // Uses the anonymous class's own sneakyThrow, so checked exceptions from
                        // the reflected call escape onClick without a throws clause.
                        throw sneakyThrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Does not call super, so the back key never finishes this activity directly; it starts the
     * activity whose action is the package name plus ".HomeActivity" and asks it to clear its
     * adapter object.
     */
    @Override
    public void onBackPressed() {
        String packageName = getPackageName();
        Intent intent = new Intent(packageName + ".HomeActivity");
        intent.putExtra("IsNeedToClearAdapterObject", true);
        startActivity(intent);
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
     * Sends the payment code to one email address; the progress dialog is shown before the request
     * and dismissed when the task is cancelled or finishes.
     */
    class SendEmailTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * Set by doInBackground and read again in onPostExecute, which reads this field rather
         * than its parameter; both hold the same object.
         */
        JSONObject response = null;
        String email;

        SendEmailTask(String email) {
            this.email = email;
        }

        /**
         * Runs on the main thread before the background work; a false result from the reflected
         * check cancels the task instead of showing the dialog.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = PaymentCodeActivity.this.getApplicationContext();
                boolean allowed;
                try {
                    java.lang.Object[] args = {applicationContext};
                    allowed = (Boolean) ((java.lang.Class) ClassResolver.resolve(45 - Drawable.resolveOpacity(0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16), 4 - Gravity.getAbsoluteGravity(0, 0))).getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!allowed) {
                    Context context = PaymentCodeActivity.this.getApplicationContext();
                    try {
                        java.lang.Object[] args = {context};
                        ((java.lang.Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 45, (char) View.getDefaultSize(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 5)).getMethod("ComponentActivity$3", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After cancel(true) AsyncTask calls onCancelled instead of onPostExecute,
                    // which dismisses a dialog that was never shown.
                    cancel(true);
                    return;
                }
                // Shown only when the check passed, so a dialog is on screen exactly while a
                // request can be running.
                PaymentCodeActivity.this.progressDialog.show();
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            PaymentCodeActivity.this.progressDialog.dismiss();
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            try {
                // A null static client makes this call throw NullPointerException, which the last
                // catch swallows, so the task ends with a null response.
                this.response = ((ApiClient) ((java.lang.Class) ClassResolver.resolve(45 - Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getPressedStateDuration() >> 16), 3 - (byte) KeyEvent.getModifierMetaStateMask())).getField("setHideOnContentScrollEnabled").get(null)).sendPaymentCode(PaymentCodeActivity.this, PaymentCodeActivity.this.paymentCode, this.email, "EMAIL");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (RequestException e2) {
                e2.printStackTrace();
            } catch (ResponseException e3) {
                e3.printStackTrace();
            } catch (Exception ignored) {
            }
            // Null after any failure. Every exception is swallowed here, and onPostExecute shows
            // the failure message for a null result.
            return this.response;
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {
                super.onPostExecute(result);
                PaymentCodeActivity.this.progressDialog.dismiss();
                if (result != null) {
                    try {
                        // The task counts as sent only when the "result" string is exactly
                        // "success"; a missing "result" key throws JSONException, which is printed
                        // and leaves the user with no toast.
                        if (this.response.getString("result").toString().equals("success")) {
                            Toast.makeText(PaymentCodeActivity.this, PaymentCodeActivity.this.getResources().getString(R.string.email_sent), Toast.LENGTH_SHORT).show();
                        } else {
                            Context applicationContext = PaymentCodeActivity.this.getApplicationContext();
                            boolean loggedOut;
                            try {
                                java.lang.Object[] args = {applicationContext};
                                // This is the same method onPreExecute calls. Here a false result
                                // leads to the "ComponentActivity$3" call, and a true result to
                                // the failure toast.
                                loggedOut = (Boolean) ((java.lang.Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 45, (char) (ViewConfiguration.getPressedStateDuration() >> 16), 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A false result calls "ComponentActivity$3" with the context; a true
                            // result shows the same failure toast as a null response.
                            if (!loggedOut) {
                                Context context = PaymentCodeActivity.this.getApplicationContext();
                                try {
                                    java.lang.Object[] args = {context};
                                    ((java.lang.Class) ClassResolver.resolve(45 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 3 - TextUtils.indexOf("", '0', 0, 0))).getMethod("ComponentActivity$3", Context.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                Toast.makeText(PaymentCodeActivity.this, PaymentCodeActivity.this.getResources().getString(R.string.email_send_failed), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null result means doInBackground caught an exception, for example an
                    // IOException when the request fails.
                    Toast.makeText(PaymentCodeActivity.this, PaymentCodeActivity.this.getResources().getString(R.string.email_send_failed), Toast.LENGTH_SHORT).show();
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Same unchecked rethrow as the outer class's helper, kept inside the task so onPreExecute
         * and onPostExecute can rethrow checked exceptions.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Builds and shows a modal email entry dialog; a send with a valid address starts
     * SendEmailTask and closes the dialog, while empty or invalid input shows an error line and
     * keeps it open.
     */
    public void showEmailDialog() {
        try {
            Dialog dialog = new Dialog(this);
            // Android requires window features to be requested
            // before setContentView, or it throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the back key and outside touches do not close it; only the cancel
            // button or a valid send dismisses it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_send_email);
            // The width is 56 horizontal spacing units, for example 16 * 56 = 896 px on a 1080 px
            // wide screen. The height wraps the content.
            dialog.getWindow().setLayout(this.horizontalSpacing * 56, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background leaves only the drawn layout visible, without the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView textView = (TextView) dialog.findViewById(R.id.dialog_title);
            final EditText editText = (EditText) dialog.findViewById(R.id.email_input);
            dialog.findViewById(R.id.dialog_divider);
            Button button = (Button) dialog.findViewById(R.id.send_button);
            Button button2 = (Button) dialog.findViewById(R.id.cancel_button);
            final TextView textView2 = (TextView) dialog.findViewById(R.id.error_text);
            try {
                // The title goes in the TextView slot with 50, and the send and cancel buttons
                // below go in the Button slot with 11, the other slots staying null.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = 50;
                args[2] = null;
                args[1] = null;
                args[0] = textView;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassResolver.resolve(45 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 4 - TextUtils.getTrimmedLength(""))).getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = 11;
                args[2] = button;
                args[1] = null;
                args[0] = null;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int classCode = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 44;
                char classChar = (char) KeyEvent.getDeadChar(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) ClassResolver.resolve(classCode, classChar, 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = 11;
                args[2] = button2;
                args[1] = null;
                args[0] = null;
                ((java.lang.Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 45, (char) (TextUtils.lastIndexOf("", '0', 0) + 1), TextUtils.getCapsMode("", 0, 0) + 4)).getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (primaryTypeface != null) {
                textView.setTypeface(primaryTypeface);
                button.setTypeface(primaryTypeface);
                button2.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface != null) {
                editText.setTypeface(secondaryTypeface);
                textView2.setTypeface(secondaryTypeface);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            int titleSide = this.horizontalSpacing;
            int titleVertical = this.verticalSpacing;
            layoutParams.setMargins(titleSide, titleVertical * 2, titleSide, titleVertical);
            textView.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) editText.getLayoutParams();
            int inputSide = this.horizontalSpacing;
            int inputVertical = this.verticalSpacing;
            layoutParams2.setMargins(inputSide, inputVertical * 2, inputSide, inputVertical * 2);
            editText.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) textView2.getLayoutParams();
            int errorSide = this.horizontalSpacing;
            layoutParams3.setMargins(errorSide, 0, errorSide, 0);
            textView2.setLayoutParams(layoutParams3);
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) button.getLayoutParams();
            int sendSide = this.horizontalSpacing;
            int sendVertical = this.verticalSpacing;
            // Send has 48 px left and 32 px right while cancel has 32 px left and 48 px right, so
            // the pair is mirrored about the centre; both get 17 px vertical margin and padding.
            layoutParams4.setMargins(sendSide * 3, sendVertical, sendSide * 2, sendVertical);
            button.setLayoutParams(layoutParams4);
            int sendPadding = this.verticalSpacing;
            button.setPadding(0, sendPadding, 0, sendPadding);
            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) button2.getLayoutParams();
            int cancelSide = this.horizontalSpacing;
            int cancelVertical = this.verticalSpacing;
            layoutParams5.setMargins(cancelSide * 2, cancelVertical, cancelSide * 3, cancelVertical);
            button2.setLayoutParams(layoutParams5);
            int cancelPadding = this.verticalSpacing;
            button2.setPadding(0, cancelPadding, 0, cancelPadding);
            String savedEmail;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "EmailId";
                args[0] = this;
                // Reads the value stored under "EmailId" for this context, to prefill the input.
                savedEmail = (String) ((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 45, (char) (-1 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getWindowTouchSlop() >> 8) + 4)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Prefills only a non-empty value containing '@'; a value such as "user" without '@'
            // leaves the input empty.
            if (savedEmail != null && !TextUtils.isEmpty(savedEmail) && savedEmail.contains("@")) {
                editText.setText(savedEmail);
            }
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = textView;
                ((java.lang.Class) ClassResolver.resolve(Color.green(0) + 45, (char) (-16777216 - Color.rgb(0, 0, 0)), 3 - TextUtils.lastIndexOf("", '0', 0))).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the dialog without validating or sending anything.
                    dialog.dismiss();
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String obj = editText.getText().toString();
                        // Empty input shows email_required and never reaches the validator.
                        if (TextUtils.isEmpty(obj)) {
                            textView2.setVisibility(View.VISIBLE);
                            textView2.setText(PaymentCodeActivity.this.getResources().getString(R.string.email_required));
                        } else {
                            boolean valid;
                            try {
                                java.lang.Object[] args = {obj};
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float maxVolume = AudioTrack.getMaxVolume();
                                // The reflected single-String method decides validity; a thrown
                                // exception from it escapes onClick through sneakyThrow rather
                                // than showing an error.
                                valid = (Boolean) ((java.lang.Class) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), 3 - TextUtils.indexOf("", '0', 0))).getMethod("IconCompatParcelizer", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (valid) {
                                // The task starts before the dialog closes; it uses the text
                                // captured in obj, so later edits do not change what is sent.
                                new SendEmailTask(obj).execute(new Void[0]);
                                dialog.dismiss();
                            } else {
                                textView2.setVisibility(View.VISIBLE);
                                textView2.setText(PaymentCodeActivity.this.getResources().getString(R.string.email_invalid));
                            }
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    textView2.setVisibility(View.GONE);
                    // Returning false leaves the touch unconsumed, so the input still takes focus
                    // and moves its cursor after the error line is hidden.
                    return false;
                }
            });
            dialog.show();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string stored in ENCODED_STRINGS.
    private static String decodeString(byte indexSeed, byte lengthSeed, int valueSeed) {
        // Builds length bytes: the first is 99 - 2 * valueSeed, and each next one is the previous
        // minus the next array byte minus 7, cast to byte so values wrap.
        int value = 99 - valueSeed * 2;
        int index = indexSeed + 4;
        // Length grows by 8 per lengthSeed step, so lengthSeed 0 gives 18 bytes and 1 gives 26; a
        // negative seed below -2 makes a negative array size and throws.
        int length = lengthSeed * 8 + 18;
        byte[] encoded = ENCODED_STRINGS;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (encoded == null) {
            value = last + -index - 7;
            position = 0;
        } else {
            position = 0;
        }
        // Reads ENCODED_STRINGS from indexSeed + 5 up to indexSeed + 3 + length, so that end index
        // must stay below the array length or an ArrayIndexOutOfBoundsException is thrown.
        while (true) {
            index++;
            decoded[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char with its low 8 bits, so no charset is involved.
                return new String(decoded, 0);
            }
            position++;
            value = value + -encoded[index] - 7;
        }
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the Throwable is rethrown
        // unchanged and unwrapped; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e) to end a path.
        throw (T) thrown;
    }
}
