package o;

import static o.JsonHelper.getDouble;
import static o.JsonHelper.getString;

import org.json.JSONObject;

public class ChildIndicatorParser {

    /**
     * Null input gives null. Amount and price are read as doubles, and code and description as
     * strings.
     */
    public static ChildIndicator parse(JSONObject json) {

        if (json == null) {
            return null;
        }

        ChildIndicator childIndicator
                = new ChildIndicator();

        childIndicator.setAmount(getDouble(json, "amount"));
        childIndicator.setCode(getString(json, "code"));
        childIndicator.setDescription(getString(json, "description"));
        childIndicator.setPrice(getDouble(json, "price"));

        return childIndicator;
    }
}
