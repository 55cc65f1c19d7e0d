/*
 * Builds a Discount from JSON, reading amount and price as doubles and code and description as
 * strings through JsonValues; null input gives null rather than an empty Discount.
 */
package o;

import static o.JsonValues.getDouble;
import static o.JsonValues.getString;

import org.json.JSONObject;

public class ChildIndicatorParser {

    public static Discount parse(JSONObject json) {

        if (json == null) {
            return null;
        }

        Discount childIndicator
                = new Discount();

        childIndicator.setAmount(getDouble(json, "amount"));
        childIndicator.setCode(getString(json, "code"));
        childIndicator.setDescription(getString(json, "description"));
        childIndicator.setPrice(getDouble(json, "price"));

        return childIndicator;
    }
}
