/*
 * Builds an OptionSet from a JSON group object. It first calls a read method resolved at runtime.
 * It then asks another runtime-resolved static method for a Boolean. Only when that Boolean is
 * true are the name, the id and the "levels" array copied, with each level parsed by LevelParser.
 * Errors are rethrown unchanged through sneakyThrow.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupParser {
    public static OptionSet parse(final JSONObject jsonObject) {
        try {
            final OptionSet optionSet = new OptionSet();
            int i = 0;
            // Static calls into classes that are resolved at runtime
            try {
                int classIndex = Gravity.getAbsoluteGravity(0, 0) + 21;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) ClassLookup.find(classIndex,
                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4)).getMethod("read", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException from Method.invoke, so the exception thrown by
                // the invoked method is the one that propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean b;
            try {
                // The returned Boolean is unboxed into b; false returns an OptionSet with nothing
                // set.
                b = (Boolean) ((java.lang.Class) ClassLookup.find(21 - Drawable.resolveOpacity(0, 0),
                        (char) (MotionEvent.axisFromString("") + 1), MotionEvent.axisFromString("") + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (b) {
                optionSet.setName(JsonUtils.getString(jsonObject, "name"));
                optionSet.setId(JsonUtils.getString(jsonObject, "id"));
                final JSONArray optJSONArray = jsonObject.optJSONArray("levels");
                final List<SettingRecord> levels = new ArrayList<>();
                // When "levels" is absent, setLevels is not called at all; an empty array instead
                // stores an empty list.
                if (optJSONArray != null) {
                    for (; i < optJSONArray.length(); i++) {
                        // i was set to 0 at its declaration and walks the array in order, so the
                        // list order matches the JSON order.
                        levels.add(LevelParser.parse(optJSONArray.optJSONObject(i)));
                    }
                    optionSet.setLevels(levels);
                }
            }
            return optionSet;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
