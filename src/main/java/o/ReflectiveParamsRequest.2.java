/*
 * Volley string request whose form parameters and headers come from methods looked up at runtime
 * on classes obtained from ClassResolver. getParams calls the no-argument method
 * RemoteActionCompatParcelizer on the target twice: it uses the first result only as a null check
 * and returns the second as the map. getHeaders passes the target to a static method. Each failure
 * is unwrapped to its cause where one exists and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ReflectiveParamsRequest extends StringRequest {
    /**
     * Receiver of the parameter method and the argument to the header method.
     */
    final java.lang.Object target;

    public ReflectiveParamsRequest(java.lang.Object obj, int method, String url, Listener listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.target = obj;
    }

    // Reads the form parameters from the target through a method resolved at runtime.
    public Map<String, String> getParams() {
        try {
            java.lang.Object obj = this.target;
            java.lang.Object params;
            try {
                // getMethod with null parameter types finds a public no-argument method, including
                // an inherited one, and invoke passes no arguments.
                params = ((java.lang.Class) ClassResolver.resolve(9 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) TextUtils.getTrimmedLength(""),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(obj, null);
            } catch (Throwable e) {
                // Unwraps exceptions thrown inside the invoked method, so callers see the
                // original.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null first result means no parameters: the second call is skipped and an empty map
            // is returned.
            if (params != null) {
                java.lang.Object source = this.target;
                try {
                    // The class is resolved again with its own arguments, and only this call's
                    // result is returned, cast to the parameter map.
                    return (Map) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 9,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 8 - KeyEvent.getDeadChar(0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(source, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Returns a fresh empty map, not null, when the first call returns null.
            return new HashMap();
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * Keeps the default form content type, which matches a body encoded from getParams.
     */
    public String getBodyContentType() {
        return super.getBodyContentType();
    }

    // Resolves the header provider class at runtime and calls its static header method with the target.
    public Map<String, String> getHeaders() {
        try {
            java.lang.Object obj = this.target;
            try {
                java.lang.Object[] args = {obj};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Uses getMethod, so the static header method must be public but may be inherited;
                // the target is its only argument.
                return (Map) ((java.lang.Class) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) + 8,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.alpha(0) + 8))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                        (java.lang.Class) ClassResolver.resolve(8 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) ExpandableListView.getPackedPositionGroup(0L), -16777208 - Color.rgb(0, 0, 0)))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * Rethrows any Throwable unchecked through a cast to an erased type parameter.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
