/*
 * Builds one MenuState per entry of the "restaurants" array. Each entry goes to StoreJsonParser
 * together with the text of a service type looked up reflectively. The "read" hook and the lookup
 * run again for every entry, so each store is parsed with the service type returned at that
 * moment. A missing or null array yields an empty list.
 */
package o;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.view.Gravity;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestaurantParser {
    public static List<MenuState> parse(JSONObject jSONObject) {
        try {
            // Entries are added in array order, one per element.
            List<MenuState> arrayList = new ArrayList<>();
            JSONArray optJSONArray = jSONObject.optJSONArray("restaurants");
            for (int i = 0; optJSONArray != null && i < optJSONArray.length(); i++) {
                // Runs the "read" hook of a reflectively resolved class before querying the service type.
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) ClassResolver.resolve((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 22,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                            5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getMethod("read", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    // Unwrapping the cause rethrows the error raised inside the invoked method
                    // rather than the reflective wrapper. The outer catch then passes it on
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The cast throws ClassCastException if the lookup returns anything other than a
                // StatusCodes.OrderType.
                StatusCodes.OrderType serviceType;
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int first = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 22;
                    char second = (char) Gravity.getAbsoluteGravity(0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    serviceType = (StatusCodes.OrderType) ((java.lang.Class) ClassResolver.resolve(first, second,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4)).getMethod("IconCompatParcelizer", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The service type is passed as its toString() text, so a null result from the
                // lookup would throw NullPointerException here. A non-object array entry reaches
                // StoreJsonParser as null from optJSONObject.
                arrayList.add(StoreJsonParser.parse(serviceType.toString(), optJSONArray.optJSONObject(i)));
            }
            return arrayList;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves parse unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
