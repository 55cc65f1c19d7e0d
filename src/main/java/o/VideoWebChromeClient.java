/*
 * Extends the full-screen chrome client with two optional hooks set by the screen: file chooser
 * and permission requests are forwarded to them when set, while full-screen changes go through the
 * superclass listener.
 */
package o;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.FullscreenChromeClient;

/**
 * Chrome client of the in-app web page: the app's full-screen video client, which also hands file
 * choosers and permission requests to the screen.
 */
public class VideoWebChromeClient extends FullscreenChromeClient {
    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullScreen);
    }

    public interface FileChooserCallback {
        void onFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    }

    public interface PermissionCallback {
        void onPermissionRequested(PermissionRequest request);
    }

    private FileChooserCallback fileChooserCallback;
    private PermissionCallback permissionCallback;

    public VideoWebChromeClient(View nonVideoView, ViewGroup videoLayout, View loadingView, WebView webView) {
        super(nonVideoView, videoLayout, loadingView, webView);
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        // The method reference binds callback now, so a null callback throws NullPointerException
        // here rather than at toggle time.
        setFullscreenListener(callback::toggledFullscreen);
    }

    public void setFileChooserCallback(FileChooserCallback callback) {
        fileChooserCallback = callback;
    }

    public void setPermissionCallback(PermissionCallback callback) {
        permissionCallback = callback;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning false tells the WebView this client did not take the chooser; returning true
        // means the callback now owns filePathCallback and must answer it.
        if (fileChooserCallback == null) {
            return false;
        }
        fileChooserCallback.onFileChooser(webView, filePathCallback, fileChooserParams);
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // With no callback set, this method leaves the request unanswered: it neither grants nor
        // denies it, and does not call the superclass.
        if (permissionCallback != null) {
            permissionCallback.onPermissionRequested(request);
        }
    }
}
