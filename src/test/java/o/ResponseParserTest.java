/*
 * Feeds raw JSON strings to ResponseParser.parse and checks the enforcement each answer maps to:
 * block gives a BlockResponse, captcha and challenge give CAPTCHA, and any other action, including
 * text that is not JSON, gives NOT_PX_BLOCK.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evreren.msdk.PXResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bot-defence answer as the parser turns it into the enforcement to run. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {
    private final ResponseParser parser = new ResponseParser();

    @Test
    public void blockAndCaptchaAnswersGiveTheirEnforcements() {
        PXResponse block = parser.parse("{\"action\":\"block\",\"uuid\":\"u1\",\"page\":\"p\"}");
        assertTrue(block instanceof BlockResponse);
        assertEquals(PXResponse.EnforcementType.BLOCK, block.enforcement());
        assertEquals("block", block.response().getAction());
        // Two different action names, captcha and challenge, map to the same CAPTCHA enforcement.
        assertEquals(PXResponse.EnforcementType.CAPTCHA, parser.parse("{\"action\":\"captcha\"}").enforcement());
        assertEquals(PXResponse.EnforcementType.CAPTCHA, parser.parse("{\"action\":\"challenge\"}").enforcement());
    }

    @Test
    public void otherAnswersEnforceNothing() {
        PXResponse none = parser.parse("not json");
        assertEquals(PXResponse.EnforcementType.NOT_PX_BLOCK, none.enforcement());
        // Unparseable input yields no wrapped response at all, so callers must check response()
        // for null before reading its action.
        assertNull(none.response());
        assertEquals(PXResponse.EnforcementType.NOT_PX_BLOCK, parser.parse("{\"action\":\"allow\"}").enforcement());
    }
}
