/*
 * Volley string request that takes its headers from a static read method, found by reflection and
 * invoked with target as argument, and decodes response bodies as UTF-8.
 */
package o;

import android.os.Process;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class ReflectiveResponseRequest extends StringRequest {
    final Object target;

    public ReflectiveResponseRequest(Object target, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.target = target;
    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            try {
                Object[] args = {target};
                // getDeclaredMethod searches only methods declared by the resolved class itself,
                // not inherited ones; the second resolve result is read's parameter type.
                return (Map<String, String>) ((Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 25, (char) (48 - AndroidCharacter.getMirror('0')), 4 - View.MeasureSpec.getSize(0))).getDeclaredMethod("read", (Class) ClassResolver.resolve(25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (Process.myPid() >> 22), ExpandableListView.getPackedPositionGroup(0L) + 4)).invoke(null, args);
            } catch (Throwable th) {
                // Rethrows the invoked method's own exception when wrapped, else the reflective
                // failure itself.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // Ignores any charset in Content-Type and decodes the raw bytes as UTF-8; the cache
            // entry is built from the response headers by HttpHeaderParser.
            return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // If decoding or header parsing throws, StringRequest's own parsing, which takes the
            // charset from the headers, produces the result.
            return super.parseNetworkResponse(response);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
