/*
 * Opens the login screen with an authorization page URL and drives its WebViewClient. A
 * non-callback URL is left to the WebView and keeps the screen open. A callback URL carrying a
 * code is consumed, returned as RESULT_OK with a code extra, and finishes the activity.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PAGE = "https://localhost/oauth/authorize?client_id=app";

    private LoginActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.EXTRA_URL, PAGE);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void redirectReturnsTheResultKey() {
        LoginActivity activity = start();
        WebView webView = activity.findViewById(R.id.web_view);
        // The URL passed as EXTRA_URL is the first one the WebView loads.
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // A false return means the WebView loads this page itself and the activity keeps running.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://localhost/oauth/login?step=2"));
        assertFalse(activity.isFinishing());

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://localhost/oauth/callback?code=abc123"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The code query value, abc123, is copied into the result intent under the key code.
        assertEquals("abc123", shadowOf(activity).getResultIntent().getStringExtra("code"));
        assertTrue(activity.isFinishing());
    }
}
