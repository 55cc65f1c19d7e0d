package o;

import static o.JsonValues.getDate;
import static o.JsonValues.getBigDecimal;

import org.json.JSONObject;

public class AmountExpirationParser {

    /**
     * Null input gives null. The amount is read as a decimal and the expiration as a date through
     * JsonValues.
     */
    public static AmountExpiration parse(JSONObject json) {

        if (json == null) {
            return null;
        }

        AmountExpiration amountExpiration
                = new AmountExpiration();

        amountExpiration.setAmount(getBigDecimal(json,
                "amount"));
        amountExpiration.setDate(getDate(json,
                "expirationDate"));

        return amountExpiration;
    }

}
