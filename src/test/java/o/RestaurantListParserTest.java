/*
 * Parses a one-store list with three service channels and checks that RestaurantListParser keeps
 * only the catering and takeout ones, in input order, each carrying its store id, channel id and
 * distribution types with their order guides.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store list that the catering form takes its order types from. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantListParserTest {
    @Test
    public void keepsOneEntryPerTakeoutOrCateringChannelWithItsOrderTypes() throws Exception {
        JSONArray monitors = new JSONArray("[{\"apiProviderType\":\"MM\",\"restaurants\":[{\"id\":\"7\",\"name\":\"Main\","
                + "\"serviceChannels\":["
                + "{\"serviceChannelId\":\"3\",\"serviceChannelName\":\"Catering\",\"distributionTypes\":[{\"distributionTypeId\":\"11\","
                + "\"distributionTypeName\":\"Pick Up\",\"orderGuides\":[{\"orderGuideId\":\"42\"}]}]},"
                + "{\"serviceChannelId\":\"4\",\"serviceChannelName\":\"Dine In\",\"distributionTypes\":[]},"
                + "{\"serviceChannelId\":\"5\",\"serviceChannelName\":\"takeout\",\"distributionTypes\":[]}]}]}]");
        // Of channels 3, 4 and 5 only Dine In is dropped, so two entries remain; the lowercase
        // takeout name is still kept.
        List<RestaurantEntry> entries = RestaurantListParser.parse(monitors);
        assertEquals(2, entries.size());
        RestaurantEntry catering = entries.get(0);
        assertEquals("Catering", catering.getName());
        assertEquals("7", catering.getStore().getStoreId());
        assertEquals("3", catering.getMenu().getId());
        // The catering channel's Pick Up distribution type keeps its nested order guide 42.
        Route.DistributionType pickup = catering.getMenu().getDistributionTypes().get(0);
        assertEquals("Pick Up", pickup.getName());
        assertEquals("42", pickup.getOrderGuides().get(0).getId());
        assertEquals("takeout", entries.get(1).getName());
    }
}
