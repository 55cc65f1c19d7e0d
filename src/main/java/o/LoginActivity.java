/*
 * Shows a login page in a WebView and, when the page navigates to the configured redirect URL,
 * returns that URL's result_key query value to the caller with RESULT_OK. Before the screen is
 * built, attachBaseContext and then onCreate each fetch an expected and an actual value from a
 * check, reuse a result younger than about two seconds from static cache fields, and throw a
 * runtime exception when the two differ. SsoTask builds a provider login URL off the main thread
 * and loads it into the same web view, so it relies on onCreate having set webView.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.ArrayList;
import app.CheckConfig;

public class LoginActivity extends Activity {
    public static final int requestCode = 16;
    public static String EXTRA_URL = "extra_url";
    private WebView webView;
    class LoginWebViewClient extends WebViewClient {
        final LoginActivity activity;
        LoginWebViewClient() {
            super();
            activity = LoginActivity.this;
        }
        public boolean shouldOverrideUrlLoading(final WebView view, final String url)
        {
            // Only a URL whose scheme, host and path match the redirect URL ends the login.
            if(isRedirect(Uri.parse(url),
                    Uri.parse(activity.getResources().getString(R.string.redirect_url)))) {
                final String callbackUrl = Uri.parse(url)
                        .getQueryParameter(activity.getString(R.string.result_key));
                Intent intent = new Intent();
                intent.putExtra(activity.getString(R.string.result_key), callbackUrl);
                activity.setResult(RESULT_OK, intent);
                activity.finish();
                // Returning true tells the WebView the navigation is handled, so the redirect page
                // itself is never loaded.
                return true;
            }
            // Every other URL is left for the WebView to load normally.
            return false;
        }

        private boolean isRedirect(Uri target, Uri redirect) {
            String path = target.getPath() == null ? "" : target.getPath();
            String expected = redirect.getPath() == null ? "" : redirect.getPath();
            return target.getScheme() != null && target.getScheme().equalsIgnoreCase(redirect.getScheme())
                    && target.getAuthority() != null && target.getAuthority().equalsIgnoreCase(redirect.getAuthority())
                    && (path.equals(expected) || (expected.isEmpty() && path.equals("/")));
        }
    }

    /** Whether this screen signs in through a sign-on provider (o.DecodingClickListener then starts an SsoTask). */
    boolean ssoReady;

    /** Whether a sign-on at the provider in this position can go on: the screen still shows and the provider is known. */
    boolean canProceed(String position) {
        // A non-numeric position makes Integer.parseInt throw NumberFormatException.
        return !isFinishing() && SsoProviderRegistry.getInstance().getProvider(Integer.parseInt(position)) != null;
    }

    /** Opens the sign-on provider's login page in this screen's web view, with the app's name and value as its query. */
    class SsoTask extends AsyncTask<Void, Void, String> {
        private final String name, value, position;

        SsoTask(String name, String value, String position) {
            this.name = name;
            this.value = value;
            this.position = position;
        }

        @Override
        protected String doInBackground(Void... params) {
            // The position is parsed again here, so a non-numeric value throws inside
            // doInBackground.
            SsoProvider provider = SsoProviderRegistry.getInstance().getProvider(Integer.parseInt(position));
            if (provider == null || provider.getLoginUrl() == null) {
                return null;
            }
            // The parameter is encoded and appended after any query the provider's login URL
            // already has.
            return Uri.parse(provider.getLoginUrl()).buildUpon().appendQueryParameter(name, value).build().toString();
        }

        @Override
        protected void onPostExecute(String url) {
            // A null URL means no provider or no login URL was found, and then nothing is loaded.
            if (url != null && webView != null) {
                webView.loadUrl(url);
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        // Any Throwable, including checked exceptions from the reflective calls, is rethrown
        // unchanged, so onCreate needs no throws clause.
        try {
        // A time of -1 means no check has run; a cached result stays in use while it is at most
        // 1928 ms old, e.g. checked at 10000 it is reused until 11928 on the elapsedRealtime
        // clock.
        long l = IntegrityCache.lastCheckTime;
        integrityCheck:
        {
            IntegrityResult integrityResult;
            // A recent result is reused, otherwise the check runs again
            if (l != -1L && 1928L + l >= SystemClock.elapsedRealtime())
                integrityResult = IntegrityCache.cachedResult;
            else{
                Context context = getBaseContext();
                // With no base context, a Context is obtained by reflectively calling a static
                // no-argument method whose class and method names come from decode.
                if(context == null)
                    context = (Context)Class.forName(decode((byte)(encoded[8] + 1), (byte)(-encoded[8]), (byte)(-encoded[8]))).getMethod(decode((byte)(-encoded[8]), (byte)(-encoded[8] - 1), (byte)(-encoded[8] - 1))).invoke(null, new Object[0]);
                if(context != null)
                    context = context.getApplicationContext();
                // Without any context the check is skipped and the screen is built as usual.
                if(context == null)
                    break integrityCheck;
                // Result and time go into static fields, so every instance shares them until the
                // window ends.
                integrityResult = IntegrityCache.check(context, hashCode());
                IntegrityCache.cachedResult = integrityResult;
                IntegrityCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int i = integrityResult.expected();
            int j = integrityResult.actual();
            if(j != i)
            {
                new IntegrityViolation(j, i, ViolationType.INTEGRITY);
                // Deliberately reads index -1 and crashes
                int[] values = new int[j];
                // For j of zero this store already fails at index -1; a negative j fails earlier
                // with NegativeArraySizeException.
                values[j - 1] = 1;
                // j*(j-1) is always even, so the index is 0 - 1.
                Toast.makeText(null, values[(j * (j - 1)) % 2 - 1], 1).show();
            }
        }
        // Same scheme as above with its own cache and a 1885 ms window.
        long l1 = CertificateCache.lastCheckTime;
        certificateCheck:
        {
            IntegrityResult certificateResult;
            if (l1 != -1L && 1885L + l1 >= SystemClock.elapsedRealtime())
                certificateResult = CertificateCache.cachedResult;
            else{
                Context context1 = getBaseContext();
                if(context1 == null)
                    context1 = (Context)Class.forName(decode((byte)(encoded[8] + 1), (byte)(-encoded[8]), (byte)(-encoded[8]))).getMethod(decode((byte)(-encoded[8]), (byte)(-encoded[8] - 1), (byte)(-encoded[8] - 1))).invoke(null, new Object[0]);
                if(context1 != null)
                    context1 = context1.getApplicationContext();
                if(context1 == null)
                    break certificateCheck;
                certificateResult = CertificateCache.check(context1, hashCode(), 4);
                CertificateCache.cachedResult = certificateResult;
                CertificateCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int k = certificateResult.expected();
            int i1 = certificateResult.actual();
            if(i1 != k)
            {
                // Unlike the first check, the expected and actual detail strings are passed along
                // to the violation.
                ArrayList<String> details = new ArrayList<String>();
                details.add(certificateResult.expectedDetail());
                details.add(certificateResult.actualDetail());
                new IntegrityViolation(i1, k, ViolationType.CERTIFICATE, details);
                // Deliberately reads index -1 and crashes
                int[] values = new int[i1];
                values[i1 - 1] = 1;
                Toast.makeText(null, values[(i1 * (i1 - 1)) % 2 - 1], 1).show();
            }
        }
        // The activity is only set up once both checks match or have been skipped.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);
        setTitle("Login");
        final String url = getIntent().getStringExtra(EXTRA_URL);
        if(url == null)
        {
            finish();
        }
        webView = (WebView)findViewById(R.id.web_view);
        // The client is installed before loading, so navigations started from the first page are
        // already inspected.
        webView.setWebViewClient(new LoginWebViewClient());
        webView.loadUrl(url);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onBackPressed()
    {
        super.onBackPressed();
    }

    // Builds a string from the encoded table: each byte is derived from the previous one
    private static String decode(short valueSeed, short indexSeed, short lengthSeed)
    {
        int index = 29 - indexSeed * 25;
        int value = valueSeed * 2 + 97;
        int length = lengthSeed * 8 + 18;
        byte[] source = encoded;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if(source == null)
        {
            value = value + -index - 7;
            index++;
            pos = 0;
        }
        else
        {
            pos = 0;
        }
        while(true)
        {
            out[pos] = (byte)value;
            if(pos == last)
            {
                // This constructor takes each char from a byte's low eight bits, so negative bytes
                // become chars 128 to 255.
                return new String(out, 0);
            }
            pos++;
            // One table entry is read per further byte, so index plus length minus one must stay
            // inside the table or an ArrayIndexOutOfBoundsException follows.
            value = value + -source[index] - 7;
            index++;
        }
    }

    /**
     * Runs before onCreate, so this check is the first one for a new screen; its cached result
     * lasts 1986 ms.
     */
    public void attachBaseContext(Context context)
    {
        long l = PasswordCache.loginActivityCheckTime;
        IntegrityResult passwordResult;
        if (l != -1L && 1986L + l >= SystemClock.elapsedRealtime())
        {
            passwordResult = PasswordCache.loginActivityResult;
        } else
        {
            Context context1;
            if(context != null)
                context1 = context.getApplicationContext();
            else
                context1 = null;
            // Without an application context the base context is attached with no check.
            if(context1 == null)
            {
                super.attachBaseContext(context);
                return;
            }
            passwordResult = PasswordCache.check(context1, hashCode(), 32, new CheckConfig(-292872202));
            PasswordCache.loginActivityResult = passwordResult;
            PasswordCache.loginActivityCheckTime = SystemClock.elapsedRealtime();
        }
        int i = passwordResult.expected();
        int j = passwordResult.actual();
        // (j-1)*j is always even, so the divisor below is zero and an ArithmeticException is
        // thrown.
        if(j != i) {
            new IntegrityViolation(j, i, ViolationType.PASSWORD);
            // Deliberately divides by zero and crashes
            Toast.makeText(null, j / ((j - 1) * j % 2), 0).show();
        }

        // Only reached when the values match; until then the activity has no base context.
        super.attachBaseContext(context);
    }

    public Context getApplicationContext()
    {
        return super.getApplicationContext();
    }

    public Context getBaseContext()
    {
        return super.getBaseContext();
    }

    public Resources getResources()
    {
        return super.getResources();
    }

    protected void onPause()
    {
        super.onPause();
    }

    protected void onResume()
    {
        super.onResume();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Read by decode and, through encoded[8], by the seed expressions of the reflective context
     * lookups.
     */
    public static final byte[] encoded = {
33, 43, -125, -101, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 
6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, 
-54, -7, -3, -4, -1, -5, -26, 4, -13, -6
    };

}
