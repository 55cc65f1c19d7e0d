/*
 * Volley string request that builds its parameters and headers through reflective calls on classes
 * returned by ClassResolver.resolve. For parameters, a no-argument read is invoked on target
 * first; a non-null result triggers a second read on target whose Map is returned, and a null
 * result yields an empty HashMap. Headers come from a static read method that receives target.
 * Each reflective failure is unwrapped to the exception the invoked method threw and rethrown
 * without being declared.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ReflectiveParamsRequest extends StringRequest {
    /**
     * Object the read methods run on, or pass along as argument, for this request; fixed at
     * construction.
     */
    final Object target;

    public ReflectiveParamsRequest(Object target, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.target = target;
    }

    @Override
    public Map<String, String> getParams() {
        try {
            Object received;
            try {
                received = ((Class) ClassResolver.resolve(25 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4)).getMethod("read", new Class[0]).invoke(target, new Object[0]);
            } catch (Throwable th) {
                // Unwraps InvocationTargetException so callers see the exception read itself
                // threw; anything without a cause propagates unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The first call's result serves only as a gate here; its value is discarded and the
            // parameters come from the second call.
            if (received != null) {
                try {
                    return (Map<String, String>) ((Class) ClassResolver.resolve(25 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) Color.blue(0), 4 - TextUtils.indexOf("", "", 0, 0))).getMethod("read", new Class[0]).invoke(target, new Object[0]);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // An empty map lets Volley send no form body rather than failing on null parameters.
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
                // index, key and the third value below are computed from platform calls and passed
                // to ClassResolver.resolve, whose result is cast to Class to locate the static
                // read method.
                int index = (ViewConfiguration.getTapTimeout() >> 16) + 25;
                char key = (char) Drawable.resolveOpacity(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // getMethod finds only public methods, including inherited ones; the second
                // resolve result names the single parameter type, and the null receiver marks a
                // static call.
                return (Map<String, String>) ((Class) ClassResolver.resolve(index, key, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4)).getMethod("read", (Class) ClassResolver.resolve(Color.blue(0) + 25, (char) ExpandableListView.getPackedPositionType(0L), View.MeasureSpec.getSize(0) + 4)).invoke(null, args);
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
