/*
 * Passes VolleyErrorHandler two failures and records what reaches a DialogListener whose
 * onResponse throws and whose onError checks the tag. A failure with a network response arrives as
 * its body text, and one without a response arrives as the VolleyError itself.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A failed request reaches the screen's DialogListener as an error, under the request's tag. */
@RunWith(RobolectricTestRunner.class)
public class VolleyErrorHandlerTest {
    private final List<Object> errors = new ArrayList<>();
    private final DialogListener screen = new DialogListener() {
        @Override
        public <T> void onResponse(T response, String tag) {
            throw new AssertionError("an error reported as a response");
        }

        @Override
        public void onError(Object error, String tag) {
            assertEquals("get_favorite_store_list_tag", tag);
            errors.add(error);
        }
    };

    @Test
    public void errorBodyGoesAsTextElseTheVolleyErrorItself() {
        VolleyErrorHandler handler = new VolleyErrorHandler(screen, "get_favorite_store_list_tag");
        handler.onErrorResponse(new VolleyError(new NetworkResponse(
                "{\"message\":\"Store closed\"}".getBytes(StandardCharsets.UTF_8))));
        VolleyError timeout = new VolleyError("timeout");
        handler.onErrorResponse(timeout);

        assertEquals("{\"message\":\"Store closed\"}", errors.get(0));
        // assertSame, so the handler must pass on the very object it got, not a copy or its
        // message.
        assertSame(timeout, errors.get(1));
        assertEquals(2, errors.size());
    }
}
