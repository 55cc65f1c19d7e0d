/*
 * Volley string request whose form parameters and headers come from methods found at run time by
 * reflection on classes returned by ClassResolver.resolve. getParams first invokes a no-argument
 * read method on the held target, and only a non-null result leads to a second read call whose Map
 * becomes the parameters; otherwise an empty HashMap is sent. getHeaders instead invokes a static
 * read method that takes the target as its only argument. Every reflective failure is unwrapped to
 * its cause and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ReflectiveHeadersRequest extends StringRequest {
    /**
     * Receiver of the reflective calls in getParams and sole argument of the static call in
     * getHeaders; set once in the constructor.
     */
    final Object target;

    public ReflectiveHeadersRequest(Object target, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.target = target;
    }

    @Override
    public Map<String, String> getParams() {
        try {
            Object received;
            try {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                received = ((Class) ClassResolver.resolve(24 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 4 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("read", new Class[0]).invoke(target, new Object[0]);
            } catch (Throwable th) {
                // InvocationTargetException wraps whatever the invoked method threw, so its cause
                // is rethrown to surface the real failure; a throwable without a cause is rethrown
                // as is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (received != null) {
                try {
                    return (Map<String, String>) ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 25, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 4)).getMethod("read", new Class[0]).invoke(target, new Object[0]);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Reached only when the first read returned null, so Volley gets an empty map instead
            // of null.
            return new HashMap();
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
            try {
                Object[] args = {target};
                // The second resolve result is the parameter type given to getMethod, and invoke
                // gets null as receiver because read is looked up as a static method taking the
                // target.
                return (Map<String, String>) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 26, (char) TextUtils.getTrimmedLength(""), (KeyEvent.getMaxKeyCode() >> 16) + 4)).getMethod("read", (Class) ClassResolver.resolve(-16777191 - Color.rgb(0, 0, 0), (char) Color.green(0), MotionEvent.axisFromString("") + 5)).invoke(null, args);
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

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
