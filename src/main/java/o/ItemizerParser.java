/*
 * Maps a JSON itemizer entry to an ItemizedTotal, copying id, itemizerType and total; a null input
 * returns null.
 */
package o;

import org.json.JSONObject;

public class ItemizerParser {

    public static ItemizedTotal parse(JSONObject json) {
        if (json == null) return null;
        ItemizedTotal itz = new ItemizedTotal();
        itz.setId(JsonValues.getString(json, "id"));
        itz.setItemizerType(JsonValues.getString(json, "itemizerType"));
        itz.setTotal(JsonValues.getString(json, "total"));
        return itz;
    }

}
