/*
 * Builds Gson with the TimeAdapter and ObjectAdapter factories and checks round trips:
 * java.sql.Time reads and writes twelve-hour text, other time text throws JsonSyntaxException, and
 * untyped JSON becomes LinkedTreeMaps, lists, doubles, strings, booleans and nulls.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;

import java.sql.Time;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The carried JSON adapters as they join Gson's mapping. */
@RunWith(RobolectricTestRunner.class)
public class TimeAdapterTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(TimeAdapter.FACTORY)
            .registerTypeAdapterFactory(ObjectAdapter.FACTORY)
            .create();

    @Test
    public void mapsTwelveHourTimes() {
        // 10:15:30 PM reads as 22:15:30, and writing it back gives the same twelve-hour string.
        Time time = gson.fromJson("\"10:15:30 PM\"", Time.class);
        assertEquals("22:15:30", time.toString());
        assertEquals("\"10:15:30 PM\"", gson.toJson(time));
        // JSON null gives a null Time rather than an exception.
        assertNull(gson.fromJson("null", Time.class));
    }

    @Test(expected = JsonSyntaxException.class)
    public void rejectsOtherTimeText() {
        gson.fromJson("\"22h15\"", Time.class);
    }

    @Test
    public void mapsUntypedJsonToMapsListsAndDoubles() {
        Object value = gson.fromJson("{\"a\":[1,\"x\",true,null],\"b\":{}}", Object.class);
        Map<?, ?> map = (Map<?, ?>) value;
        assertTrue(map instanceof LinkedTreeMap);
        List<?> list = (List<?>) map.get("a");
        // Numbers in untyped JSON come back as Double, so 1 reads as 1.0.
        assertEquals(1.0, list.get(0));
        assertEquals("x", list.get(1));
        assertEquals(Boolean.TRUE, list.get(2));
        assertNull(list.get(3));
        // A bare Object serializes as an empty JSON object.
        assertEquals("{}", gson.toJson(new Object()));
    }
}
