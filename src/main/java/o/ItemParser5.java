/*
 * Builds an ItemConfig from a JSON object. String fields go through JsonValues.getString, and
 * boolean flags are set only when JsonValues.getBoolean returns a value. The price list and style
 * arrays become lists, with styles built by PromoParser.parse. When imageUrl is present it is
 * appended to baseUrl and loaded through loadBitmap, which rethrows the underlying cause of any
 * failure.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemParser5 {
    public static ItemConfig parse(JSONObject json, Context context, String baseUrl) {
        ItemConfig item = new ItemConfig();
        item.setItemType(JsonValues.getString(json, "itemType"));
        item.setCode(JsonValues.getString(json, "code"));
        item.setExpirationDays(JsonValues.getString(json, "expirationDays"));
        item.setLabel(JsonValues.getString(json, "label"));
        item.setDescription(JsonValues.getString(json, "description"));
        if (JsonValues.getString(json, "imageUrl") != null) {
            try {
                item.setIcon(loadBitmap(context, baseUrl + JsonValues.getString(json, "imageUrl")));
            } catch (MalformedURLException e) {
                // A failed load is only printed; the icon stays unset and parsing carries on.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (JsonValues.getString(json, "imageUrl") != null) {
            try {
                // The URL is stored before the load, so it is kept even when the bitmap load
                // throws.
                item.setImageUrl(baseUrl + JsonValues.getString(json, "imageUrl"));
                item.setImage(loadBitmap(context, baseUrl + JsonValues.getString(json, "imageUrl")));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        item.setPrice(JsonValues.getString(json, "price"));
        // A null from getBoolean skips the setter, which leaves the field at ItemConfig's own
        // default.
        if (JsonValues.getBoolean(json, "customerPriceEnabled") != null) {
            item.setCustomerPriceEnabled(JsonValues.getBoolean(json, "customerPriceEnabled").booleanValue());
        }
        item.setPriceRangeLow(JsonValues.getString(json, "priceRangeLow"));
        item.setPriceRangeHigh(JsonValues.getString(json, "priceRangeHigh"));
        item.setInitialPrice(JsonValues.getString(json, "initialPrice"));
        JSONArray priceArray = json.optJSONArray("priceList");
        // The list is always created, so an absent or empty "priceList" still sets an empty list,
        // never null.
        List<String> priceList = new ArrayList<>();
        if (priceArray != null && priceArray.length() > 0) {
            for (int i = 0; i < priceArray.length(); i++) {
                // optString renders a non-string element as text, so the number 5 becomes "5".
                priceList.add(priceArray.optString(i));
            }
        }
        item.setPriceList(priceList);
        JSONArray styleArray = json.optJSONArray("styles");
        List<Promo> styles = new ArrayList<>();
        if (styleArray != null && styleArray.length() > 0) {
            for (int i = 0; i < styleArray.length(); i++) {
                // optJSONObject yields null for an element that is not an object, and that null is
                // passed to PromoParser.parse.
                styles.add(PromoParser.parse(styleArray.optJSONObject(i)));
            }
        }
        item.setStyles(styles);
        item.setOnCardRewardWalletCode(JsonValues.getString(json, "onCardRewardWalletCode"));
        item.setOnCardRewardAmount(JsonValues.getString(json, "onCardRewardAmount"));
        if (JsonValues.getBoolean(json, "onCardRewardGiftable") != null) {
            item.setOnCardRewardGiftable(JsonValues.getBoolean(json, "onCardRewardGiftable").booleanValue());
        }
        return item;
    }

    // Resolves the loader class at runtime and invokes its bitmap loading method reflectively;
    // the underlying cause of a failure is rethrown as is.
    static Bitmap loadBitmap(Context context, String url) throws IOException {
        try {
            Bitmap bitmap = null;
            // A null url returns a null bitmap without resolving the loader class.
            if (url != null) {
                Object[] args = new Object[2];
                args[0] = context;
                args[1] = url;
                // The target method is static, so invoke gets null as its receiver and passes
                // context and url as its two arguments.
                bitmap = (Bitmap) ((Class<?>) ClassLookup.resolve(4 + ExpandableListView.getPackedPositionGroup(0L), (char) (TextUtils.indexOf("", '0', 0, 0) + 25430), ViewConfiguration.getFadingEdgeLength() >> 16)).getMethod("RemoteActionCompatParcelizer", Context.class, String.class).invoke(null, args);
            }
            return bitmap;
        } catch (Throwable e) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException.
            // Unwrapping it rethrows the loader's own exception, for example an IOException, so
            // the catch blocks in parse can match it.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so a checked exception leaves
        // without being wrapped. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
