/*
 * Shows a splash screen whose button opens HomeActivity, after up to three verification checks.
 * attachBaseContext and onCreate each compare an expected and an actual value from a result cached
 * in static fields of a cache class. Once the cached result is too old, a fresh one is loaded with
 * the application context. Any mismatch is reported and then ends in a thrown exception before the
 * screen is built. onCreate then calls initViews, setupListeners and loadFonts in that order,
 * because the later two use the views that initViews stores in fields.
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
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import app.CheckConfig;

/**
 * Extends DrawerActivity and uses its inherited contentFrame, drawerLayout, backButton,
 * menuButton, titleText, screenWidth, screenHeight and hasCustomFont members.
 */
public class SplashActivity extends DrawerActivity {
    /**
     * Input table for decode: each entry it reads is a signed step added to a running byte value,
     * and entry 8 is also the seed for both reflective lookups in onCreate.
     */
    public static final byte[] ENCODED_DATA = {91, 14, 29, 24, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26,
            41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4,
            13, 6};
    public static final int REQUEST_CODE;

    private Button actionButton;
    private Typeface customTypeface;
    InputStream customStream;
    private Typeface primaryTypeface;
    InputStream primaryStream;
    private Typeface secondaryTypeface;
    InputStream secondaryStream;
    private TextView subtitleView;
    private TextView titleView;

    static {
        REQUEST_CODE = 134;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Any Throwable, checked or not, leaves through sneakyThrow unchanged, so onCreate needs
        // no throws clause.
        try {
            // The last result and its time live in static fields, so every SplashActivity instance
            // shares them.
            long lastChecked = IntegrityCache.lastChecked;
            integrityCheck: {
                IntegrityResult result;
                // -1 means no check has run yet; otherwise a result at most 1909 ms old by
                // elapsedRealtime is reused, so a result checked at 10000 is reused up to 11909.
                if (lastChecked != -1L && lastChecked + 1909L >= SystemClock.elapsedRealtime()) {
                    result = IntegrityCache.cachedResult;
                } else {
                    // A fresh check needs an application context, taken from the base context or,
                    // when that is null, from a static no-argument method found reflectively.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Fall back to a context obtained reflectively
                        byte key = (byte) ENCODED_DATA[8];
                        byte keyOffset = (byte) (key - 1);
                        Class<?> holderClass = Class.forName(decode(key, keyOffset, (byte) keyOffset));
                        byte[] data = ENCODED_DATA;
                        byte methodKey = (byte) (data[8] - 1);
                        byte methodKeyOffset = (byte) data[8];
                        baseContext = (Context) holderClass.getMethod(decode(methodKey, methodKeyOffset, (byte) methodKeyOffset))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context the check is skipped and onCreate goes straight to the
                    // certificate check.
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // Storing the result and the time lets activities created later within the
                    // window skip the load.
                    result = IntegrityCache.load(baseContext, hashCode());
                    IntegrityCache.cachedResult = result;
                    IntegrityCache.lastChecked = SystemClock.elapsedRealtime();
                }
                int expectedValue = result.getExpectedValue();
                int actualValue = result.getActualValue();
                // Equal values pass; a mismatch is first reported under the INTEGRITY tag.
                if (actualValue != expectedValue) {
                    new MismatchReporter(actualValue, expectedValue, ReportTags.INTEGRITY);
                    // Deliberately fails with an out-of-range index
                    int[] values = new int[actualValue];
                    int lastIndex = actualValue - 1;
                    values[lastIndex] = 1;
                    // actualValue times actualValue - 1 is always even, so the index is -1 (for
                    // example 3 * 2 % 2 - 1) and the read throws ArrayIndexOutOfBoundsException. A
                    // value of 0 already throws at values[-1] above, and a negative value throws
                    // at the array creation.
                    Toast.makeText(null, values[actualValue * lastIndex % 2 - 1], 1).show();
                }
            }
            // Works like the integrity check, but with CertificateCache, a 1869 ms window and an
            // extra argument 4 to load.
            long lastLoaded = CertificateCache.lastLoaded;
            certificateCheck: {
                IntegrityResult certificate;
                if (lastLoaded != -1L && lastLoaded + 1869L >= SystemClock.elapsedRealtime()) {
                    certificate = CertificateCache.cachedCertificate;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Fall back to a context obtained reflectively
                        byte key = (byte) ENCODED_DATA[8];
                        byte keyOffset = (byte) (key - 1);
                        Class<?> holderClass = Class.forName(decode(key, keyOffset, (byte) keyOffset));
                        byte[] data = ENCODED_DATA;
                        byte methodKey = (byte) (data[8] - 1);
                        byte methodKeyOffset = (byte) data[8];
                        baseContext = (Context) holderClass.getMethod(decode(methodKey, methodKeyOffset, (byte) methodKeyOffset))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    certificate = CertificateCache.load(baseContext, hashCode(), 4);
                    CertificateCache.cachedCertificate = certificate;
                    CertificateCache.lastLoaded = SystemClock.elapsedRealtime();
                }
                int expectedValue = certificate.getExpectedValue();
                int actualValue = certificate.getActualValue();
                // A mismatch sends the subject and issuer names along with the CERTIFICATE report,
                // then fails the same way as the integrity check.
                if (actualValue != expectedValue) {
                    List<String> details = new ArrayList<>();
                    details.add(certificate.getSubjectName());
                    details.add(certificate.getIssuerName());
                    new MismatchReporter(actualValue, expectedValue, ReportTags.CERTIFICATE, details);
                    // Deliberately fails with an out-of-range index
                    int[] values = new int[actualValue];
                    int lastIndex = actualValue - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actualValue * lastIndex % 2 - 1], 1).show();
                }
            }
            // The checks run before super.onCreate, so a failing check stops creation before any
            // layout exists.
            super.onCreate(bundle);
            initViews();
            setupListeners();
            loadFonts();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Produces length*8+18 bytes. The first is start*2+97, and each next one adds
     * ENCODED_DATA[offset*25+4+i] minus 7 to the previous, wrapping as a byte. Length 1 thus
     * yields 26 bytes from 25 table entries starting at offset*25+4.
     */
    private static String decode(int length, short offset, byte start) {
        int index = offset * 25 + 4;
        int size = length * 8 + 18;
        byte[] data = ENCODED_DATA;
        int current = start * 2 + 97;
        byte[] output = new byte[size];
        int position = -1;
        int last = size - 1;
        if (data == null) {
            index++;
            position = -1;
            current = current + last - 7;
        }
        while (true) {
            position++;
            output[position] = (byte) current;
            if (position == last) {
                // With high byte 0, the String(byte[], int) constructor maps each byte b to the
                // char b & 0xff.
                return new String(output, 0);
            }
            byte delta = data[index];
            index++;
            current = current + delta - 7;
        }
    }

    private void initViews() {
        try {
            // The content is inflated unattached and added at index 0 of the inherited
            // contentFrame, ahead of any children already there.
            View profileContentView = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(R.layout.splash_content, null, false);
            this.contentFrame.addView(profileContentView, 0);
            ImageView logo = (ImageView) findViewById(R.id.logo);
            this.titleView = (TextView) profileContentView.findViewById(R.id.title);
            this.subtitleView = (TextView) profileContentView.findViewById(R.id.subtitle);
            TextView upgradeationTextV = (TextView) profileContentView.findViewById(R.id.upgradation_text);
            this.actionButton = (Button) profileContentView.findViewById(R.id.action_button);
            // The drawer stays closed and the back button replaces the menu button; the back
            // button's click handler is set in setupListeners.
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            this.backButton.setVisibility(View.VISIBLE);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }
            this.menuButton.setVisibility(View.GONE);
            Intent intent = getIntent();
            // A title extra takes priority; without one the default_title string is shown.
            if (intent.getStringExtra("title") != null) {
                this.titleText.setText(intent.getStringExtra("title"));
            } else {
                this.titleText.setText(getResources().getString(R.string.default_title));
            }
            this.subtitleView.setVisibility(View.GONE);
            upgradeationTextV.setVisibility(View.GONE);
            // Spacing units are fractions of the screen size: a 1080 px width gives a
            // horizontalUnit of 16, and a 1920 px height gives a verticalUnit of 17.
            int horizontalUnit = (int) (this.screenWidth * 0.0153);
            int verticalUnit = (int) (this.screenHeight * 0.0089);
            int width;
            try {
                // width is the Integer returned by a static write(Context, String) method on the
                // Class that ClassResolver.resolve yields. Its arguments evaluate to 45, char 0
                // and 4, since the empty indexOf is 0 and both Color calls on 0 give 0.
                Object[] args = new Object[2];
                args[1] = "width";
                args[0] = this;
                width = (Integer) ((Class) ClassResolver.resolve(45 - TextUtils.indexOf("", "", 0),
                        (char) Color.blue(0), 4 - Color.alpha(0))).getMethod("write", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps the method's own exception in InvocationTargetException; rethrowing
                // its cause surfaces the original, and anything without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int height;
            try {
                Object[] args = new Object[2];
                args[1] = "height";
                args[0] = this;
                // height comes from a write call of the same shape, with the key height and
                // arguments built from other platform calls.
                float minVolume = AudioTrack.getMinVolume();
                height = (Integer) ((Class) ClassResolver.resolve(45
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 5)).getMethod("write", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) logo.getLayoutParams();
            // Each size truncates to a multiple of 10: a width of 1080 gives (int) 43.2 = 43, so
            // 430 px, and a height of 1920 gives 380 px.
            logoParams.width = (int) (width * 0.04) * 10;
            logoParams.height = (int) (height * 0.02) * 10;
            logo.setLayoutParams(logoParams);
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
            int sideMargin = horizontalUnit * 5;
            // With the units above, the title gets 80 px side margins, 136 px above and 34 px
            // below.
            titleParams.setMargins(sideMargin, verticalUnit * 8, sideMargin, verticalUnit * 2);
            this.titleView.setLayoutParams(titleParams);
            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) this.actionButton.getLayoutParams();
            buttonParams.setMargins(sideMargin, 0, sideMargin, 0);
            // The button height follows the horizontal unit, so a unit of 16 gives 128 px.
            buttonParams.height = horizontalUnit * 8;
            this.actionButton.setLayoutParams(buttonParams);
            this.actionButton.setText(getResources().getString(R.string.action_button_text));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void setupListeners() {
        // Any extras at all, not only a title, set the content title to extras_title.
        if (getIntent().getExtras() != null) {
            this.titleView.setText(getResources().getString(R.string.extras_title));
        }
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Clears the drawer's selected position, then calls a static method on a
                    // resolved class, passing this activity. An exception from that method is
                    // unwrapped as in initViews.
                    DrawerActivity.selectedPosition = -1;
                    SplashActivity activity = SplashActivity.this;
                    try {
                        Object[] args = {activity};
                        ((Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 45,
                                (char) KeyEvent.getDeadChar(0, 0), 4 - View.getDefaultSize(0, 0)))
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
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }
        });
        SplashActivity splashActivity = this;
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the pressed look, opens HomeActivity and finishes this screen, so Back
                // does not return to it.
                splashActivity.actionButton.setBackgroundResource(R.drawable.button_pressed);
                splashActivity.actionButton.setTextColor(splashActivity.getResources().getColor(R.color.button_pressed_text));
                Intent home = new Intent(splashActivity, HomeActivity.class);
                // It drops activities above an existing
                // HomeActivity.
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                splashActivity.startActivity(home);
                splashActivity.finish();
            }
        });
    }

    private void loadFonts() {
        // Each of the three font paths comes from a string resource. An empty path skips that
        // font, and a failure is printed without stopping the other fonts.
        String title = getResources().getString(R.string.custom_font_path);
        String body = getResources().getString(R.string.primary_font_path);
        String cta = getResources().getString(R.string.secondary_font_path);
        AssetManager assManager = getResources().getAssets();
        if (!TextUtils.isEmpty(body)) {
            try {
                // The opened stream only shows that the asset can be read; the typeface is created
                // from the path and then applied to the title text and the button.
                this.primaryStream = assManager.open(body);
                if (this.primaryStream != null) {
                    this.primaryTypeface = Typeface.createFromAsset(getAssets(), body);
                    applyTitleFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(cta)) {
            try {
                this.secondaryStream = assManager.open(cta);
                if (this.secondaryStream != null) {
                    this.secondaryTypeface = Typeface.createFromAsset(getAssets(), cta);
                    applyBodyFont();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // The custom font loads last, and only when the inherited hasCustomFont flag is set; it is
        // stored in customTypeface.
        if (this.hasCustomFont && !TextUtils.isEmpty(title)) {
            try {
                this.customStream = assManager.open(title);
                if (this.customStream != null) {
                    this.customTypeface = Typeface.createFromAsset(getAssets(), title);
                }
            } catch (Exception e22) {
                e22.printStackTrace();
            }
        }
    }

    /**
     * Runs once primaryTypeface is set; titleText and actionButton both end up with
     * primaryTypeface.
     */
    private void applyTitleFont() {
        if (this.hasCustomFont) {
            this.titleText.setTypeface(this.customTypeface);
        } else {
            this.titleText.setTypeface(this.primaryTypeface);
        }
        this.titleText.setTypeface(this.primaryTypeface);
        this.actionButton.setTypeface(this.primaryTypeface);
    }

    /**
     * Runs once secondaryTypeface is set and uses the title and subtitle views that initViews
     * stored.
     */
    private void applyBodyFont() {
        this.titleView.setTypeface(this.secondaryTypeface);
        this.subtitleView.setTypeface(this.secondaryTypeface);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // A third cached check runs before the base context is attached, using PasswordCache with
        // a 1874 ms window.
        long lastChecked = PasswordCache.lastChecked;
        IntegrityResult password;
        if (lastChecked != -1L && lastChecked + 1874L >= SystemClock.elapsedRealtime()) {
            password = PasswordCache.lastCheckedResult;
        } else {
            Context applicationContext;
            // With a null newBase or no application context, the check is skipped and newBase is
            // attached as is.
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            // A fresh load passes 32 and a CheckConfig built from a fixed number, and its result
            // and time are stored for later instances.
            password = PasswordCache.load(applicationContext, hashCode(), 32, new CheckConfig(-1004335937));
            PasswordCache.lastCheckedResult = password;
            PasswordCache.lastChecked = SystemClock.elapsedRealtime();
        }
        int primaryCode = password.getPrimaryCode();
        int secondaryCode = password.getSecondaryCode();
        // On a mismatch a PASSWORD report goes out. The divisor (s - 1) * s % 2 is then 0, because
        // consecutive integers multiply to an even number (for example 4 * 5 % 2). The division
        // throws ArithmeticException and the context is never attached.
        if (secondaryCode != primaryCode) {
            new MismatchReporter(secondaryCode, primaryCode, ReportTags.PASSWORD);
            // Deliberately fails with a division by zero
            Toast.makeText(null, secondaryCode / ((secondaryCode - 1) * secondaryCode % 2), 0).show();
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
