/*
 * Starts the sign-in screen under Robolectric with an authorization address in its intent, finds
 * its web view in the view tree and checks what the web view client does with two addresses. An
 * address on the sign-in site is left to the web view and the activity stays open. The callback
 * address is built from a string resource plus a query. It is intercepted, finishes the activity
 * with RESULT_OK and returns the verifier under a key that is also read from resources.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The sign-in page screen loads the address the share screen gives it and hands back the callback's verifier. */
@RunWith(RobolectricTestRunner.class)
public class TwitterAuthActivityTest {

    @Test
    public void callbackAddressReturnsTheVerifierUnderTheShareScreensName() {
        String authUrl = "https://api.example.org/oauth/authenticate?oauth_token=req";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TwitterAuthActivity.class)
                .putExtra(TwitterAuthActivity.EXTRA_AUTH_URL, authUrl);
        // setup takes the activity through create, start and resume, so the web view has already
        // been given its first address when the shadow is read.
        TwitterAuthActivity activity = Robolectric.buildActivity(TwitterAuthActivity.class, intent).setup().get();
        // The web view is found by walking the decor view, so the test does not depend on its id
        // or its place in the layout.
        WebView webView = findWebView(activity.getWindow().getDecorView());
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(authUrl, shadow.getLastLoadedUrl());

        // An address on the sign-in site stays in the web view.
        assertEquals(false, shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://api.example.org/login"));
        assertEquals(false, activity.isFinishing());

        // The query is appended to the callback resource string; the value after oauth_verifier,
        // here v123, must come back unchanged in the result.
        String callback = activity.getString(R.string.setColorPressed) + "?oauth_token=req&oauth_verifier=v123";
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, callback));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result extra's key is itself a string resource, so the caller has to read the
        // verifier under that same resource.
        assertEquals("v123", shadowOf(activity).getResultIntent()
                .getExtras().getString(activity.getString(R.string.setElevationCompat)));
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null when the tree has
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
