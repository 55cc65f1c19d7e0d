/*
 * Builds a SettingRecord from JSON only after calling two static methods on classes loaded through
 * ReflectionUtils. The first is invoked just for its effect. The second returns a Boolean that
 * decides whether name, price, price_multiplier and is_default are copied, so a false result
 * yields an empty record.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public class LevelParser {
    public static SettingRecord parse(JSONObject data) {
        try {
            SettingRecord level = new SettingRecord();
            // Runs a check on a reflectively loaded class; its cause is rethrown on failure.
            try {
                ((Class<?>) ReflectionUtils.loadClass(21 - Color.blue(0), (char) (ViewConfiguration.getTouchSlop() >> 8),
                        TextUtils.getOffsetAfter("", 0) + 4)).getMethod("read", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the method in
                // InvocationTargetException, so rethrowing the cause surfaces the original error;
                // otherwise the throwable itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean enabled;
            try {
                // The result is cast to Boolean and unboxed, so a null result throws
                // NullPointerException, which the outer catch rethrows.
                enabled = (Boolean) ((Class<?>) ReflectionUtils.loadClass(21 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (enabled) {
                level.setName(JsonUtils.getString(data, "name"));
                level.setPrice(JsonUtils.getDouble(data, "price"));
                level.setPriceMultiplier(JsonUtils.getDouble(data, "price_multiplier"));
                level.setDefault(data.optBoolean("is_default"));
            }
            return level;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow, so parse declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
