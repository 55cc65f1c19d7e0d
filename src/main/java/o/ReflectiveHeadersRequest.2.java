/*
 * Volley string request whose headers come from a static method that is looked up at runtime and
 * given the object passed at construction. Failures from reflection or from the called method
 * leave getHeaders unchecked.
 */
package o;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class ReflectiveHeadersRequest extends StringRequest {
    /**
     * The object handed to the header method; nothing else here reads it.
     */
    final java.lang.Object target;

    public ReflectiveHeadersRequest(java.lang.Object obj, int method, String url, Listener listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.target = obj;
    }

    // Resolves the header provider class at runtime and calls its static header method with the target.
    public Map<String, String> getHeaders() {
        try {
            java.lang.Object obj = this.target;
            try {
                // The target is the single argument, matching the one parameter type in the lookup
                // below.
                java.lang.Object[] args = {obj};
                int first = (ViewConfiguration.getJumpTapTimeout() >> 16) + 9;
                char second = (char) TextUtils.indexOf("", "", 0);
                float minVolume = AudioTrack.getMinVolume();
                // Both classes come from ClassResolver.resolve, with arguments computed from
                // platform calls. The method is static, hence invoke on null, and its result is
                // cast to the header map.
                return (Map) ((java.lang.Class) ClassResolver.resolve(first, second,
                        (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 8))
                        .getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver",
                        (java.lang.Class) ClassResolver.resolve(57 - AndroidCharacter.getMirror('0'),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8)).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the called method, so any throwable with a
                // cause is replaced by that cause.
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
     * The unchecked cast to a type parameter lets any Throwable, checked or not, leave without a
     * throws clause. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
