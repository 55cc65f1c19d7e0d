/*
 * Shows a survey prompt whose title and scrollable body come from the intent extras
 * "surveyDetails" and "surveyMessage". Submit, cancel and back each record the message code
 * through a method resolved by reflection; submit also opens SurveyFormActivity with the same
 * extras. Before the window is built, attachBaseContext and onCreate run integrity checks whose
 * results are cached, with a timestamp, in static fields of KeyedCheck, ValueCheck and
 * DetailedCheck and reused for about two seconds. When the "fromAccount" extra is true, a rating
 * dialog may open and send low ratings to a reflected method and higher ones to RatingHandler.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import o.CheckFailure;
import o.CheckType;
import o.ClassResolver;
import o.DetailedCheck;
import o.IntegrityResult;
import o.KeyedCheck;
import o.R;
import o.RatingHandler;
import o.SurveyDetails;
import o.ValueCheck;

public class SurveyActivity extends Activity {

    /**
     * Replaced by the "surveyMessage" extra in onCreate; its code is what every exit path records.
     */
    private SurveyMessage surveyMessage;
    /**
     * Starts as a fresh instance but is overwritten by the "surveyDetails" extra before its title
     * and body are read.
     */
    private SurveyDetails surveyDetails;
    private TextView titleView;
    private TextView bodyView;
    Button submitButton;
    Button cancelButton;
    int counter = 0;
    private boolean rateDialogShown = false;
    /**
     * Only read in the shown code, never assigned, so it stays 0 and the sums in displayRateDialog
     * come out as 13 and 77.
     */
    private static int extraBinderRequestCounter;
    /**
     * Set to -10 by initXorKey from the static initializer, before isNotNull can run.
     */
    private static byte xorKey;
    private static int resultCounter = 1;

    public static final int sentinel;

    /**
     * Read at fixed indexes by onCreate and byte by byte by decodeString; it is assigned once in
     * the static initializer.
     */
    public static final byte[] encodedBytes;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            // Cached integrity checks; a mismatch is reported and then ends in an exception
            long lastValueCheck = ValueCheck.lastCheckTime;
            valueCheck:
            {
                IntegrityResult configClsCSE;
                // A lastCheckTime of -1 means no check has run yet. Otherwise the cached result is
                // reused inside a 1945 ms window: a last check at 10000 ms with the clock now at
                // 11500 gives 11945 >= 11500, so the cache is used.
                if (lastValueCheck != -1L && lastValueCheck + 1945L >= SystemClock.elapsedRealtime()) {
                    configClsCSE = ValueCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Fall back to a context obtained through reflection
                        byte classOffset = encodedBytes[8];
                        byte classLength = (byte) (classOffset + 1);
                        Class<?> holder = Class.forName(decodeString(classOffset, classLength, classLength));
                        byte methodOffset = (byte) -encodedBytes[17];
                        byte methodLength = (byte) -encodedBytes[8];
                        baseContext = (Context) holder.getMethod(decodeString(methodOffset, methodLength, methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    // The application context is passed so the check sees the app rather than this
                    // activity.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all, the labeled break skips the comparison, and
                        // nothing is cached, so the next call tries again.
                        break valueCheck;
                    }
                    // This activity's hashCode is passed in, and the result is stored together
                    // with the clock so later calls within the window skip the work.
                    configClsCSE = ValueCheck.check(baseContext, hashCode());
                    ValueCheck.cachedResult = configClsCSE;
                    ValueCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // A check passes only when these two values are equal.
                int remoconfigClsCSE = configClsCSE.expectedValue();
                int confconfigClsCSE = configClsCSE.actualValue();
                if(confconfigClsCSE != remoconfigClsCSE) {
                    new CheckFailure(confconfigClsCSE, remoconfigClsCSE, CheckType.VALUE);
                    int diff = confconfigClsCSE;
                    int[] array = new int[diff];
                    array[--diff] = 1;
                    Toast.makeText(null, array[confconfigClsCSE * diff % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // Same caching pattern as the value check, but against DetailedCheck, with an extra
            // argument of 4 and its own timestamp.
            long lastDetailedCheck = DetailedCheck.lastCheckTime;
            detailedCheck:
            {
                IntegrityResult configClsRSA;
                if (lastDetailedCheck != -1L && lastDetailedCheck + 1945L >= SystemClock.elapsedRealtime()) {
                    configClsRSA = DetailedCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Fall back to a context obtained through reflection
                        byte classOffset = encodedBytes[8];
                        byte classLength = (byte) (classOffset + 1);
                        Class<?> holder = Class.forName(decodeString(classOffset, classLength, classLength));
                        byte methodOffset = (byte) -encodedBytes[17];
                        byte methodLength = (byte) -encodedBytes[8];
                        baseContext = (Context) holder.getMethod(decodeString(methodOffset, methodLength, methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailedCheck;
                    }
                    configClsRSA = DetailedCheck.check(baseContext, hashCode(), 4);
                    DetailedCheck.cachedResult = configClsRSA;
                    DetailedCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int remoconfigClsRSA = configClsRSA.expectedValue();
                int confconfigClsRSA = configClsRSA.actualValue();
                if(confconfigClsRSA != remoconfigClsRSA) {
                    // On mismatch, the two detail strings are reported in this order together with
                    // both values.
                    List<String> details = new ArrayList<>();
                    details.add(configClsRSA.firstDetail());
                    details.add(configClsRSA.secondDetail());
                    new CheckFailure(confconfigClsRSA, remoconfigClsRSA, CheckType.DETAILED, details);
                    int diff = confconfigClsRSA;
                    int[] array = new int[diff];
                    array[--diff] = 1;
                    Toast.makeText(null, array[confconfigClsRSA * diff % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // The checks above run before super.onCreate. requestFeature must come before
            // setContentView, or Android throws.
            super.onCreate(savedInstanceState);
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_survey);

            // The extra is unboxed, so the intent must carry extras with a non-null "fromAccount"
            // value, or this throws.
            Boolean isFinishPayGateOnBack = (Boolean)getIntent().getExtras().get("fromAccount");
            if(isFinishPayGateOnBack) {
                // Runs before the views are looked up; the dialog needs only the intent and
                // resources.
                checkRateDialog();
            }

            surveyDetails = new SurveyDetails();
            surveyMessage = new SurveyMessage();

            submitButton = (Button) findViewById(R.id.submit_button);
            titleView = (TextView)findViewById(R.id.code);
            bodyView = (TextView)findViewById(R.id.challenges);
            cancelButton = (Button)findViewById(R.id.cancel_button);
            // Both extras must be present, because surveyDetails is dereferenced just below.
            surveyDetails = (SurveyDetails)getIntent().getExtras().get("surveyDetails");
            surveyMessage = (SurveyMessage)getIntent().getExtras().get("surveyMessage");

            titleView.setText(surveyDetails.getTitle());
            bodyView.setText(surveyDetails.getBody());
            // Lets a long body scroll inside the TextView itself.
            bodyView.setMovementMethod(new ScrollingMovementMethod());

            final SurveyActivity surveyActivity = this;

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Context applicationContext = surveyActivity.getApplicationContext();
                        // The code is sent as its decimal string form.
                        String messageCode = String.valueOf(surveyMessage.getCode());
                        // The resolved class's method is invoked statically, with a null receiver,
                        // under the key "surveyMessageCode". Reflection wraps failures in
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // error.
                        try {
                            ((Class<?>) ClassResolver.resolve(45, (char) 0, 4))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, applicationContext, "surveyMessageCode", messageCode);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The button is styled as disabled only after the recording succeeds; if
                        // recording throws, the button stays enabled.
                        submitButton.setEnabled(false);
                        submitButton.setTextColor(getResources().getColor(R.color.disabled_text));
                        submitButton.setBackgroundResource(R.drawable.disabled_background);
                        Intent cameraIntent = new Intent(surveyActivity, SurveyFormActivity.class);
                        // surveyDetails goes through the Serializable overload of putExtra, while
                        // surveyMessage uses its own overload.
                        cameraIntent.putExtra("surveyDetails", (java.io.Serializable) surveyDetails);
                        cameraIntent.putExtra("surveyMessage", surveyMessage);
                        surveyActivity.startActivity(cameraIntent);
                        // Finishing here means back from the form does not return to this prompt.
                        surveyActivity.finish();
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Unlike submit, cancel restyles itself before recording, so the styling
                        // changes even if recording fails.
                        cancelButton.setTextColor(getResources().getColor(R.color.disabled_text));
                        cancelButton.setBackgroundResource(R.drawable.disabled_background);
                        Context applicationContext = getApplicationContext();
                        String messageCode = String.valueOf(surveyMessage.getCode());
                        try {
                            ((Class<?>) ClassResolver.resolve(45, (char) 0, 4))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, applicationContext, "surveyMessageCode", messageCode);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        SurveyActivity.this.finish();
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            });
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void checkRateDialog() {
        // The field is overwritten from the "showRateDialog" extra, which must be present when
        // fromAccount is true.
        rateDialogShown = (Boolean) getIntent().getExtras().get("showRateDialog");
        // The dialog opens only when both the resource flag and the extra are true.
        boolean showRateDialog = getResources().getBoolean(R.bool.rate_dialog_enabled)
                && rateDialogShown;
        if (showRateDialog) {
            showRateDialog();
        }
    }

    private void showRateDialog() {
        displayRateDialog();
    }

    /**
     * Inflates dialog_rate into an AlertDialog with the device default theme. Because the dialog
     * is not cancelable, only the later button or a rating change closes it.
     */
    private void displayRateDialog() {
        LayoutInflater factory = LayoutInflater.from(this);
        final View textEntryView = factory.inflate(R.layout.dialog_rate, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault));
        dialogBuilder.setView(textEntryView);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        // Applying setCancelable after show still takes effect on the live dialog.
        dialog.setCancelable(false);
        rateDialogShown = true;


        // "Later" stores "shouldShowAlert" as "false" through the same reflected method before
        // cancelling the dialog.
        Button doLaterButton = (Button) textEntryView.findViewById(R.id.later_button);
        doLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Context applicationContext = getApplicationContext();
                    try {
                        ((Class<?>) ClassResolver.resolve(45, (char) 0, 4))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, applicationContext, "shouldShowAlert", "false");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    dialog.cancel();
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        });
        RatingBar ratingBar = (RatingBar) textEntryView.findViewById(R.id.rating_bar);
        textEntryView.findViewById(R.id.rate_button);

        // A RatingBar progress drawable layers background, secondary progress and progress, so
        // index 2 tints the filled stars and index 0 the empty ones.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();

        Drawable progress = stars.getDrawable(2);
        // A value starting with the four-character marker has the marker stripped and the rest
        // decoded by isNotNull. With the counter at 0, m is 13, which is odd, so the first branch
        // runs.
        String starColor = getResources().getString(R.color.star_filled);
        if (starColor.startsWith("*'*$")) {
            int m = extraBinderRequestCounter + 13;
            resultCounter = m % 128;
            if (m % 2 != 0) {
                starColor = isNotNull(starColor.substring(4)).intern();
            } else {
                starColor = isNotNull(starColor.substring(4)).intern();
                int length = ((Object[]) null).length;
            }
        }
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException otherwise, so the decoded string must be in one of those forms.
        progress.setColorFilter(Color.parseColor(starColor), PorterDuff.Mode.SRC_ATOP);

        progress = stars.getDrawable(0);
        progress.setColorFilter(Color.parseColor(getResources().getString(R.color.star_empty)), PorterDuff.Mode.SRC_ATOP);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                try {
                    // The rating is rounded before comparison: 3.4 becomes 3 and takes the low
                    // path, while 3.5 becomes 4 and goes to RatingHandler.
                    int ratingRate = Math.round(rating);
                    if (ratingRate <= 3.0f) {
                        try {
                            ((Class<?>) ClassResolver.resolve(45, (char) 0, 4))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Activity.class)
                                    .invoke(null, SurveyActivity.this);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Both branches dismiss the dialog, but only after their handler returns
                        // without throwing.
                        dialog.dismiss();
                    } else {
                        RatingHandler.onHighRating(SurveyActivity.this);
                        dialog.dismiss();
                    }
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        });
        // With the counter at 0, m5 is 77, which is odd, so the ternary yields 42 and the method
        // returns here.
        int m5 = extraBinderRequestCounter + 77;
        resultCounter = m5 % 128;
        if ((m5 % 2 == 0 ? 54 : 42) != 54) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onBackPressed() {
        try {
            // The superclass call runs first, so the code is recorded after the activity has begun
            // finishing.
            super.onBackPressed();
            Context applicationContext = getApplicationContext();
            String messageCode = String.valueOf(surveyMessage.getCode());
            try {
                ((Class<?>) ClassResolver.resolve(45, (char) 0, 4))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, applicationContext, "surveyMessageCode", messageCode);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Base64-decodes the string, reverses it and XORs every byte with xorKey
    private String isNotNull(String str) {
        // Flag 0 is Base64.DEFAULT. Reversal puts the last decoded byte first, each byte is XORed
        // with -10, and the result is read as UTF-8.
        byte[] bytes = Base64.decode(str, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // Builds a string from a running sum over encodedBytes
    private static String decodeString(int offset, int length, short xorKey) {
        // Reading starts just past offset + 4, and the output holds 26 - length * 8 bytes, so
        // length must be at most 3: 1 gives 18 bytes, and 4 would give a negative size and throw.
        // The first byte is 2 * xorKey + 97, and each later byte subtracts the next table byte and
        // 7 from the running value: a table byte of -10 turns 97 into 100.
        int idx = offset + 4;
        int len = 26 - length * 8;
        byte[] data = encodedBytes;
        int current = xorKey * 2 + 97;
        byte[] result = new byte[len];
        int i = 0;
        if (data == null) {
            current = idx + -current - 7;
        }
        while (true) {
            idx++;
            int next = i + 1;
            result[i] = (byte) current;
            if (next == len) {
                // This String constructor uses each byte as the low eight bits of a char, with the
                // high byte 0.
                return new String(result, 0);
            }
            byte b = data[idx];
            i = next;
            current = current + -b - 7;
        }
    }

    /**
     * Called from the static initializer so that xorKey is set before any instance code uses it.
     */
    static void initXorKey() {
        xorKey = (byte) -10;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        long lastKeyedCheck = KeyedCheck.lastCheckTime;
        IntegrityResult configClsBVRCC;
        // Same caching scheme as in onCreate, but with a shorter 1900 ms window and its own
        // timestamp.
        if (lastKeyedCheck != -1L && lastKeyedCheck + 1900L >= SystemClock.elapsedRealtime()) {
            configClsBVRCC = KeyedCheck.cachedResult;
        } else {
            // Without a base or an application context, the activity is attached without running
            // the check.
            Context base = newBase == null ? null : newBase.getApplicationContext();
            if (base == null) {
                super.attachBaseContext(newBase);
                return;
            }
            // The result is cached with the clock so that attaches within the window reuse it.
            configClsBVRCC = KeyedCheck.check(base, hashCode(), 32, new CheckConfig(-139792317));
            KeyedCheck.cachedResult = configClsBVRCC;
            KeyedCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int remoconfigClsBVRCC = configClsBVRCC.expectedValue();
        int confconfigClsBVRCC = configClsBVRCC.actualValue();
        if (confconfigClsBVRCC != remoconfigClsBVRCC) {
            new CheckFailure(confconfigClsBVRCC, remoconfigClsBVRCC, CheckType.KEYED);
            Toast.makeText(null, confconfigClsBVRCC / ((confconfigClsBVRCC - 1) * confconfigClsBVRCC % 2), Toast.LENGTH_SHORT).show();
        }
        // Both paths must reach the superclass attach, or the activity has no base context for
        // later calls.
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
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged. Callers write "throw rethrow(e)" so the compiler sees the statement end
        // control flow.
        throw (T) thrown;
    }

    static {
        // Both final static fields must be assigned here; onCreate and decodeString read
        // encodedBytes.
        initXorKey();
        encodedBytes = new byte[]{122, -40, -25, 9, -20, 3, -21, -4, -1, -2, 47, -58,
                -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17,
                6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5,
                -26, 4, -13, -6};
        sentinel = 235;
    }
}
