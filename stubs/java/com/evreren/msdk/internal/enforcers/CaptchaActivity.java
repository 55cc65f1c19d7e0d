// Stand-in for the bot-defence SDK's captcha screen (the SDK and its captcha service are not served): opened with
// the challenge, it can show no captcha page here; leaving it by the back key broadcasts that result, as the
// screen does.
package com.evreren.msdk.internal.enforcers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import o.ChallengeInfo;
import o.SdkContext;

public class CaptchaActivity extends Activity {
    public enum CustomActionResultReceiver { SUCCESS, CANCEL, BACK_PRESSED, COLLECTOR_ERROR }

    public static void read(ChallengeInfo challenge) {
        Context context = SdkContext.getInstance().getContext();
        context.startActivity(new Intent(context, CaptchaActivity.class).putExtra("challenge", challenge).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onBackPressed() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.evreren.msdk.internal.action.CAPTCHA_RESULT")
                .putExtra("webViewResult", CustomActionResultReceiver.BACK_PRESSED));
        finish();
    }
}
