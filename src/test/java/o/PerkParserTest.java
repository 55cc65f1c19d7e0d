/*
 * Parses a perk from JSON, writes it back, and checks that code and label survive. A null object
 * parses to null, and a perk without a code makes toJson throw JSONException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PerkParserTest {
    @Test
    public void perkRoundTripsAndNeedsItsCodeToBeWritten() throws Exception {
        Perk perk = PerkParser.parse(new JSONObject("{\"code\":42,\"label\":\"Free coffee\"}"));
        JSONObject written = PerkParser.toJson(perk);
        // getLong reads the code as 42 whether it was written as an int or a long.
        assertEquals(42L, written.getLong("code"));
        assertEquals("Free coffee", written.getString("label"));
        assertNull(PerkParser.parse(null));

        try {
            PerkParser.toJson(new Perk());
            fail("a perk without a code was written");
        } catch (JSONException expected) {
        }
    }
}
