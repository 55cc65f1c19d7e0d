/*
 * Checks that enforcing a block response parsed from JSON starts BlockActivity with the parsed
 * challenge as a parcelable extra, and that the activity built from that same intent stays open
 * through setup.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.evreren.msdk.internal.enforcers.BlockActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockResponseTest {
    @Test
    public void blockResponseOpensTheBlockScreenWithItsChallenge() throws Exception {
        ChallengeInfo challenge = ChallengeInfo.parse(new JSONObject("{\"action\":\"block\",\"appId\":\"PX1\",\"page\":\"blocked-page\"}"));
        new BlockResponse(challenge).enforce();

        // The shadow application records started activities instead of launching them, so the next
        // one is the intent that enforce() sent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BlockActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("blocked-page", ((ChallengeInfo) started.getParcelableExtra("challenge")).getPage());

        // Building the screen from the captured intent checks that it can read its challenge extra
        // without finishing itself at once.
        BlockActivity screen = Robolectric.buildActivity(BlockActivity.class, started).setup().get();
        assertFalse(screen.isFinishing());
    }
}
