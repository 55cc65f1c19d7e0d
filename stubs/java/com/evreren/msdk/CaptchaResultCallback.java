// Stand-in for the bot-defence SDK's outside interface (the SDK is not served): told how a captcha ended.
package com.evreren.msdk;

public interface CaptchaResultCallback {
    enum Result { SUCCESS, CANCELED }

    enum CancelReason { NONE, CLOSE_BUTTON, BACK_BUTTON }

    void onCaptchaResult(Result result, CancelReason reason);
}
