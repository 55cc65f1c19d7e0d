/*
 * A Volley JSON object request whose form parameters and headers come from a delegate object
 * through reflection. ClassLookup.resolve turns three computed arguments into a Class, and its
 * methods are then found by name and invoked. getParams calls the delegate's no-argument "read"
 * method once through each of two resolved classes. The first result only decides whether the
 * second call happens, and the second result is returned. getHeaders calls a static method with
 * the delegate as its argument. Reflection failures are unwrapped to their cause and rethrown
 * without being declared.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReflectiveJsonRequest extends JsonObjectRequest {

    /**
     * The delegate is passed only into reflected calls and is never used directly.
     */
    final Object delegate;


    public ReflectiveJsonRequest(Object reflectiveRequest, int method, String url, JSONObject request,
                                 Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, request, listener, errorListener);
        this.delegate = reflectiveRequest;
    }

    // The classes called here are resolved at runtime through ClassLookup.
    @Override
    public Map<String, String> getParams() {
        try {
            Object result = null;
            {
                Object target = this.delegate;
                try {
                    // The three arguments are computed from Android framework calls on fixed
                    // inputs, and together they select the class.
                    result = ((Class) ClassLookup.resolve(View.resolveSize(0, 0) + 4,
                            (char) (MotionEvent.axisFromString("") + 1), 16 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("read", null).invoke(target, null);
                } catch (Throwable error) {
                    // Method.invoke wraps an exception thrown by the target method, so the cause
                    // is rethrown to expose the original error. If there is no cause, the
                    // reflection error itself is rethrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }

            }
            // A null from the first call skips the second and leads to an empty map.
            if (result != null) {
                Object target = this.delegate;
                try {
                    // The cast to Map is unchecked for its key and value types, so wrong entry
                    // types fail only later, where the entries are used.
                    return (Map<String, String>) ((Class) ClassLookup.resolve(4 - Color.green(0),
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("read", null).invoke(target, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }

            }
            // Returns an empty mutable map rather than null, so callers can always iterate over
            // the result.
            return new HashMap<>();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getBodyContentType() {
        return super.getBodyContentType();
    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            final Object target = this.delegate;
            try {
                Object[] args = {target};
                // A null receiver means the method is invoked as static. Its single parameter type
                // is itself resolved through ClassLookup.
                return (Map<String, String>) ((Class) ClassLookup.resolve(3 - TextUtils.indexOf("", '0'),
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 16))
                        .getDeclaredMethod("IconCompatParcelizer",
                                (Class) ClassLookup.resolve((ViewConfiguration.getEdgeSlop() >> 16) + 4,
                                        (char) KeyEvent.keyCodeFromString(""),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16))
                        .invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the type is a RuntimeException at each call site, callers can write "throw
        // sneakyThrow(...)", and the compiler then treats that branch as ending.
        throw (T) thrown;
    }
}
