package app;

import android.webkit.WebView;

/** A web view kept for a sign-on address, with the value it was opened with, for reuse. */
public class SessionRecord {
    private String primaryValue;
    private WebView webView;

    public String getPrimaryValue() {
        return primaryValue;
    }

    public WebView getWebView() {
        return webView;
    }
}
