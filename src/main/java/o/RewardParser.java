/*
 * Fills a Reward from a JSON object in one of two layouts. The layout is chosen by a service type
 * fetched reflectively after a class's static "read" hook has run. The OPENDINING layout uses
 * snake_case keys, and every other service type uses lower-case keys with different names for the
 * same fields. Missing keys fall back to org.json defaults: 0 for optLong, NaN for optDouble, an
 * empty string for optString and false for optBoolean.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public class RewardParser {
    public static Reward parse(JSONObject jSONObject) {
        try {
            Reward reward = new Reward();
            // Runs the "read" hook of a reflectively resolved class before querying the service type.
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) ClassResolver.resolve((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                        + 21, (char) TextUtils.indexOf("", "", 0), 4 - TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                // Rethrowing the cause surfaces the exception raised inside the invoked method
                // instead of its reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.Object serviceType;
            try {
                serviceType = ((java.lang.Class) ClassResolver.resolve(21 - Color.argb(0, 0, 0, 0),
                        (char) Gravity.getAbsoluteGravity(0, 0), 4 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only the identical OPENDINING constant selects this layout; null or any other value
            // takes the else branch.
            if (serviceType == StatusCodes.OrderType.OPENDINING) {
                reward.setId(jSONObject.optLong("id"));
                // "amount" is read twice. optLong truncates, so 5.75 gives an amount of 5, while
                // setAmountValue below keeps 5.75.
                reward.setAmount(jSONObject.optLong("amount"));
                reward.setQuantityApplied(jSONObject.optLong("quantity_discounted"));
                // The redeemed quantity is kept as text, while the discounted quantity on the
                // previous line is a long.
                reward.setQuantityRedeemed(jSONObject.optString("quantity_redeemed"));
                reward.setName(jSONObject.optString("name"));
                reward.setKey(jSONObject.optString("key"));
                reward.setAmountValue(jSONObject.optDouble("amount"));
            } else {
                reward.setApplied(jSONObject.optBoolean("applied"));
                reward.setAvailableOffline(jSONObject.optBoolean("availableoffline"));
                reward.setAvailableOnline(jSONObject.optBoolean("availableonline"));
                reward.setCategories(jSONObject.optString("categories"));
                reward.setDescription(jSONObject.optString("description"));
                reward.setExpirationDate(jSONObject.optString("expirationdate"));
                reward.setExternalReference(jSONObject.optString("externalreference"));
                reward.setFinePrint(jSONObject.optString("fineprint"));
                reward.setImageUrl(jSONObject.optString("imageurl"));
                reward.setItems(jSONObject.optString("items"));
                // This layout names the reward under "label", and the next keys fill id from
                // "rewardid" and amount and amountValue from "value".
                reward.setName(jSONObject.optString("label"));
                reward.setMembershipId(jSONObject.optLong("membershipid"));
                reward.setQuantityApplied(jSONObject.optLong("quantityapplied"));
                // The available quantity is read as a double, unlike the long quantityapplied.
                reward.setQuantityAvailable(jSONObject.optDouble("quantityavailable"));
                reward.setReference(jSONObject.optLong("reference"));
                reward.setId(jSONObject.optLong("rewardid"));
                reward.setType(jSONObject.optString("type"));
                reward.setValidMinutes(jSONObject.optString("validminutes"));
                // As with "amount" above, a "value" of 5.75 gives an amount of 5 and an
                // amountValue of 5.75.
                reward.setAmount(jSONObject.optLong("value"));
                reward.setAmountValue(jSONObject.optDouble("value"));
                reward.setVendorRefs(jSONObject.optString("vendorrefs"));
            }
            return reward;
        } catch (Throwable throwable) {
            // A checked exception unwrapped above leaves parse unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
