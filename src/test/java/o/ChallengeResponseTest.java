/*
 * Drives a captcha answer end to end: ResponseParser turns JSON into a response whose enforce
 * starts CaptchaActivity, a local broadcast carries the result back, and the callback set on
 * PXManager receives it. The calls share state across steps: the results list, the CounterStore
 * solved flag and the ReportTask outbox, whose last entry holds the token report. A second
 * challenge then checks the cancel path through the back key.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.evreren.msdk.PXManager;
import com.evreren.msdk.internal.enforcers.CaptchaActivity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A captcha answer opens the captcha screen and waits for its result broadcast. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeResponseTest {
    @Test
    public void solvedCaptchaIsReportedWithItsTokenAndTheBackKeyCancels() throws Exception {
        List<String> results = new ArrayList<>();
        // Each result and reason is joined into one string, so the order of callbacks can be
        // compared as a whole list.
        PXManager.getInstance().setCaptchaResultCallback((result, reason) -> results.add(result + " " + reason));

        new ResponseParser().parse("{\"action\":\"captcha\",\"page\":\"captcha-page\"}").enforce(null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaptchaActivity.class.getName(), started.getComponent().getClassName());

        // The token has three parts separated by '|', which show up split in the report checked
        // below.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
                new Intent("com.evreren.msdk.internal.action.CAPTCHA_RESULT")
                        .putExtra("webViewResult", CaptchaActivity.CustomActionResultReceiver.SUCCESS)
                        .putExtra("webViewToken", "vid|uuid|token"));
        // Local broadcasts are delivered through the main looper, so it is idled before the
        // results are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("SUCCESS NONE"), results);
        assertTrue(CounterStore.get(RuntimeEnvironment.getApplication()).isCaptchaSolved());
        // The last outbox entry is the token report; its values are the three token parts, then
        // "false", then the middle part again: vid, uuid, token, false, uuid.
        JSONObject sent = ReportTask.outbox.get(ReportTask.outbox.size() - 1);
        assertEquals("[\"vid\",\"uuid\",\"token\",\"false\",\"uuid\"]", sent.getJSONArray("values").toString());

        // The action challenge also starts CaptchaActivity; this time the screen is built and
        // backed out of instead of answered, which adds CANCELED with reason BACK_BUTTON.
        new ResponseParser().parse("{\"action\":\"challenge\"}").enforce(null);
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(CaptchaActivity.class, started).setup().get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("SUCCESS NONE", "CANCELED BACK_BUTTON"), results);
    }
}
