/*
 * Request event with three public string fields, which renders itself through the inherited
 * formatMap and merges its values into another event.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class RequestEvent extends Util {
    public String action;
    public String network;
    public String target;

    @Override
    public final String toString() {
        // A HashMap does not keep the insertion order used here.
        Map<java.lang.Object, java.lang.Object> map = new HashMap<>();
        map.put("network", this.network);
        map.put("action", this.action);
        map.put("target", this.target);
        return formatMap(map);
    }

    // copies every non-empty value into the given event
    @Override
    public final void mergeInto(Util util) {
        // The target must be a RequestEvent or the cast throws; a null or empty field here leaves
        // the target's value as it was.
        RequestEvent requestEvent = (RequestEvent) util;
        if (!TextUtils.isEmpty(this.network)) {
            requestEvent.network = this.network;
        }
        if (!TextUtils.isEmpty(this.action)) {
            requestEvent.action = this.action;
        }
        if (!TextUtils.isEmpty(this.target)) {
            requestEvent.target = this.target;
        }
    }
}
