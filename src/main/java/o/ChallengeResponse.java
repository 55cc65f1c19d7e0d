/*
 * Runs a captcha challenge and turns its outcome into SDK notifications. enforce stores the
 * callback and registers a receiver for the captcha result action, either app-wide or through the
 * local broadcast manager depending on an SDK setting, then opens the captcha screen. When the
 * result intent arrives, the receiver unregisters itself by the same path and finishes the
 * enforcement. It then dispatches on the result: success marks the captcha solved and notifies
 * listeners, cancel and back press report the close reason, and a collector error fails the
 * callback.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;

public class ChallengeResponse extends BaseEnforcement {
    private static final Logger3 logger = Logger3.getLogger(ChallengeResponse.class.getSimpleName());
    private com.evreren.msdk.ActionResultCallback callback;
    /**
     * Unregistering must use the same path chosen at registration, because a receiver added
     * through the local manager is not registered with the context, and the reverse is also true.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(SdkContext.getInstance().useGlobalReceivers()){
                context.unregisterReceiver(this);
            }else{
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            }

            // The enforcement is finished before the result is examined, so this happens for every
            // outcome, including values the switch does not list.
            ChallengeResponse.this.onEnforceFinished();
            com.evreren.msdk.internal.enforcers.CaptchaActivity.CustomActionResultReceiver webViewResult = (com.evreren.msdk.internal.enforcers.CaptchaActivity.CustomActionResultReceiver) intent.getSerializableExtra("webViewResult");
            String webViewToken = intent.getStringExtra("webViewToken");
            String[] tokenParts;
            switch (webViewResult) {
                case SUCCESS:
                    try {
                        CounterStore.getInstance(context).setCaptchaSolved(true);
                        if (webViewToken != null) {
                            // the token is a "|"-separated list of values
                            tokenParts = webViewToken.split("\\|");
                            // The pipe is escaped because split takes a regular expression. The
                            // first three parts fill a five-entry array; for example, "a|b|c"
                            // gives a, b, c, "false", b, with the second part appearing twice.
                            new Tracker(new String[]{tokenParts[0], tokenParts[1], tokenParts[2], "false", tokenParts[1]}).send();
                        }
                        SdkContext.onCaptchaSolved();
                        SdkContext.getInstance().notifyCaptchaResult(com.evreren.msdk.CaptchaResultCallback.Result.SUCCESS, com.evreren.msdk.CaptchaResultCallback.CancelReason.NONE);
                    } catch (Exception ex) {
                        SdkContext.getInstance().notifyError(ex);
                    }
                    break;
                case CANCEL:
                    if (ChallengeResponse.this.callback != null) {
                        ChallengeResponse.this.callback.onBlockWindowClosed();
                    }
                    SdkContext.getInstance().notifyCaptchaResult(com.evreren.msdk.CaptchaResultCallback.Result.CANCELED, com.evreren.msdk.CaptchaResultCallback.CancelReason.CLOSE_BUTTON);
                    break;
                case BACK_PRESSED:
                    if (ChallengeResponse.this.callback != null) {
                        ChallengeResponse.this.callback.onBlockWindowClosed();
                    }
                    SdkContext.getInstance().notifyCaptchaResult(com.evreren.msdk.CaptchaResultCallback.Result.CANCELED, com.evreren.msdk.CaptchaResultCallback.CancelReason.BACK_BUTTON);
                    break;
                case COLLECTOR_ERROR:
                    String webViewError = intent.getStringExtra("webViewError");
                    // An empty or missing error string gives a generic message, so the callback
                    // always receives a non-null IOException.
                    IOException exception = !TextUtils.isEmpty(webViewError) ? new IOException(webViewError) : new IOException("unknown error returned from webview");
                    if (ChallengeResponse.this.callback != null) {
                        ChallengeResponse.this.callback.onFailure(exception);
                    }
                    break;
            }
        }
    };

    public ChallengeResponse(ChallengeInfo challengeInfo) {
        super(challengeInfo);
    }

    @Override
    public void enforce() {
        super.enforce();
        enforce(null);
    }

    @Override
    public void enforce(com.evreren.msdk.ActionResultCallback callback) {
        super.enforce();
        // The callback is stored before the receiver is registered, so the receiver can see it
        // when a result arrives.
        this.callback = callback;
        Context context = SdkContext.getInstance().getContext();
        IntentFilter intentFilter = new IntentFilter("com.evreren.msdk.internal.action.CAPTCHA_RESULT");
        if(SdkContext.getInstance().useGlobalReceivers()){
            // From Android 13 on, the NOT_EXPORTED flag keeps the app-wide receiver from taking
            // broadcasts from other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, intentFilter);
            }
        }else{
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
        }

        try {
            // the call below may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            com.evreren.msdk.internal.enforcers.CaptchaActivity.read(challengeInfo);
        } catch (IOException e) {
            SdkContext.getInstance().notifyError(e);
            onEnforceFinished();
        }
    }

    @Override
    public com.evreren.msdk.PXResponse.EnforcementType enforcement() {
        return com.evreren.msdk.PXResponse.EnforcementType.CAPTCHA;
    }
}
