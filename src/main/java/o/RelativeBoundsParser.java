/*
 * Wraps a line item parsed from the same JSON object, not from a nested key, in a RelativeBounds;
 * null input gives null.
 */
package o;

import org.json.JSONObject;

public class RelativeBoundsParser {

    public static RelativeBounds parse(JSONObject json) {

        if (json == null) {
            return null;
        }

        RelativeBounds relativeBounds = new RelativeBounds();

        LineItem lineItem;
        lineItem = LineItemParser.parse(json);
        relativeBounds.setLineItem(lineItem);

        return relativeBounds;
    }

}
