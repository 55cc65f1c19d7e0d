/*
 * Builds WebViewActivity with a url and title and requires create() to throw
 * ClassNotFoundException. It then inspects what had been set up before that: the web view's
 * settings, and the chrome client that Robolectric's WebView shadow reports.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    // In-app page: the page and its chrome client are set up, then the sign-on flag is a hidden class;
    // the page's file chooser asks for the camera first.
    @Test
    public void setsUpThePageAndItsFileChooserThenStopsAtTheHiddenSignOnFlag() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/page").putExtra("title", "Page");
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent);
        try {
            controller.create();
            fail("the sign-on flag is read through a hidden class");
        } catch (Throwable t) {
            // Comparing classes exactly means that fail's AssertionError, caught above, or any
            // subclass of ClassNotFoundException fails here.
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        WebViewActivity page = controller.get();
        WebView webView = page.findViewById(R.id.web_view);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        VideoWebChromeClient chrome = (VideoWebChromeClient) shadowOf(webView).getWebChromeClient();
        // A no-op callback and null parameters are enough; true means the client took the request,
        // after which the activity's last permission request must include CAMERA.
        assertTrue(chrome.onShowFileChooser(webView, uris -> { }, null));
        assertTrue(Arrays.asList(shadowOf(page).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
    }
}
