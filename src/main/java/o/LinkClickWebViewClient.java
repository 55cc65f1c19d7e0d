/*
 * Makes each link navigation stay inside the same WebView by loading the URL there and reporting
 * it as handled.
 */
package o;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LinkClickWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
