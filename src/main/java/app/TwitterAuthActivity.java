package app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import o.DrawerActivity;

/**
 * Sign-in page screen written from its caller: ShareActivity opens it with the sign-in page's address for a
 * result. The page is shown in a web view; when it goes to the share screen's callback address, the verifier
 * from that address goes back under the share screen's verifier name. A callback without a verifier, a failed
 * page load or the back key ends it as cancelled, with no data.
 */
public class TwitterAuthActivity extends DrawerActivity {
    public static final String EXTRA_AUTH_URL = "auth_url";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same callback address and verifier name that ShareActivity passes and reads.
        final String callbackUrl = getString(R.string.setColorPressed);
        final String verifierParam = getString(R.string.setElevationCompat);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith(callbackUrl)) {
                    return false;
                }
                String verifier = Uri.parse(url).getQueryParameter(verifierParam);
                if (verifier != null) {
                    setResult(RESULT_OK, new Intent().putExtra(verifierParam, verifier));
                }
                finish();
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    finish();
                }
            }
        });
        contentFrame.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        webView.loadUrl(getIntent().getStringExtra(EXTRA_AUTH_URL));
    }
}
