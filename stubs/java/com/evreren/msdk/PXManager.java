// Stand-in for the bot-defence SDK's manager (the SDK and its service are not served): keeps the app id and the
// callbacks (the captcha result's too); start() makes the manager ready with the (empty) set of headers it would add to requests.
package com.evreren.msdk;

import android.content.Context;
import java.util.HashMap;

public class PXManager {
    private static PXManager instance;
    private NewHeadersCallback newHeadersCallback;
    private ManagerReadyCallback managerReadyCallback;
    private CaptchaResultCallback captchaResultCallback;
    private final HashMap<String, String> headers = new HashMap<>();
    private String appId;

    public static synchronized PXManager getInstance() {
        if (instance == null) {
            instance = new PXManager();
        }
        return instance;
    }

    public PXManager setNewHeadersCallback(NewHeadersCallback callback) {
        this.newHeadersCallback = callback;
        return this;
    }

    public PXManager setManagerReadyCallback(ManagerReadyCallback callback) {
        this.managerReadyCallback = callback;
        return this;
    }

    public PXManager setCaptchaResultCallback(CaptchaResultCallback callback) {
        this.captchaResultCallback = callback;
        return this;
    }

    public CaptchaResultCallback getCaptchaResultCallback() {
        return captchaResultCallback;
    }

    public void start(Context context, String appId) {
        this.appId = appId;
        if (managerReadyCallback != null) {
            managerReadyCallback.onManagerReady(new HashMap<>(headers));
        }
        if (newHeadersCallback != null) {
            newHeadersCallback.onNewHeaders(new HashMap<>(headers));
        }
    }

    public String getAppId() {
        return appId;
    }

    public HashMap<String, String> getHttpHeaders() {
        return new HashMap<>(headers);
    }

    // The SDK watches the app's calls to score them; that scoring is the service's and isn't rebuilt,
    // so a started call and its events are taken and dropped.
    public void handleCallStarted() {
    }

    public void handleEvent(java.lang.Object event) {
    }
}
