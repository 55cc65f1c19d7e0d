/*
 * Volley form-post request whose parameters and headers come from reflective calls on classes
 * returned by ClassResolver.resolve. getParams invokes a no-argument read on target and, only if
 * that returns non-null, invokes a second read on target and returns its Map; otherwise an empty
 * HashMap is used. getHeaders calls a declared static write method with target as its argument.
 * The body is declared as URL-encoded UTF-8 form data.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ReflectiveWriteRequest extends StringRequest {
    /**
     * Receiver of both read calls and argument of the static write call; set once in the
     * constructor.
     */
    final Object target;

    public ReflectiveWriteRequest(Object target, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.target = target;
    }

    @Override
    public Map<String, String> getParams() {
        try {
            Object received;
            try {
                received = ((Class) ClassResolver.resolve(25 - Color.blue(0), (char) ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4)).getMethod("read", new Class[0]).invoke(target, new Object[0]);
            } catch (Throwable th) {
                // Surfaces the invoked method's own exception rather than its reflective wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (received != null) {
                try {
                    // The resolve arguments are computed from platform calls and passed to
                    // ClassResolver.resolve.
                    int index = 25 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char key = (char) Color.green(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    return (Map<String, String>) ((Class) ClassResolver.resolve(index, key, 5 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1))).getMethod("read", new Class[0]).invoke(target, new Object[0]);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Empty map when the first read gives null, so Volley encodes no parameters.
            return new HashMap();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            try {
                Object[] args = {target};
                // getDeclaredMethod looks only at methods the resolved class declares itself; the
                // second resolve result is write's parameter type and null marks a static call.
                return (Map<String, String>) ((Class) ClassResolver.resolve(25 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), TextUtils.indexOf("", '0', 0) + 5)).getDeclaredMethod("write", (Class) ClassResolver.resolve(25 - Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 4)).invoke(null, args);
            } catch (Throwable th) {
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
    public String getBodyContentType() {
        // Same value Request builds by default from its UTF-8 parameter encoding, but as a fixed
        // string it no longer follows an override of getParamsEncoding.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
