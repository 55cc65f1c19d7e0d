/*
 * Converts order JSON into ContentItem objects. parse first invokes a static "read" method and
 * then fetches a variant object through ReflectionHelper; if the variant is the OrderType.MM
 * constant, fields are read under names such as "itemId" and "upCharge", and for any other value
 * under "id", "name" and "customfields". parseCustomField turns one custom-field object into a
 * FieldValue, and any throwable from parse reaches the caller unchanged through sneakyThrow.
 */
package o;

import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderJsonParser {
    public static ContentItem parse(JSONObject jSONObject) {
        try {
            ContentItem contentItem = new ContentItem();
            try {
                ((java.lang.Class) ReflectionHelper.load((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21, (char) KeyEvent.normalizeMetaState(0), 4 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("read", new java.lang.Class[0]).invoke((java.lang.Object) null, new java.lang.Object[0]);
            } catch (Throwable th) {
                // Unwraps the InvocationTargetException from Method.invoke so the target's own
                // exception propagates; throwables carrying no cause are rethrown directly.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The reflectively obtained variant chooses which JSON layout is parsed.
            java.lang.Object variant;
            try {
                float length = PointF.length(0.0f, 0.0f);
                variant = ((java.lang.Class) ReflectionHelper.load((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21, (char) (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), 4 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("IconCompatParcelizer", new java.lang.Class[0]).invoke((java.lang.Object) null, new java.lang.Object[0]);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The comparison is by reference, so only that exact constant selects the MM layout;
            // null or any other object falls to the second branch.
            if (variant == StatusCodes.OrderType.MM) {
                // In this layout the discount and upcharge amounts are read as ints, defaulting to
                // 0, while quantity stays a string.
                contentItem.setUpCharge(jSONObject.optInt("upCharge"));
                contentItem.setId(jSONObject.optString("itemId"));
                contentItem.setNote(jSONObject.optString("note"));
                contentItem.setCouponDiscount(jSONObject.optInt("couponDiscount"));
                contentItem.setItemName(jSONObject.optString("itemName"));
                contentItem.setQuantity(jSONObject.optString("quantity"));
                contentItem.setOrderDiscount(jSONObject.optInt("orderDiscount"));
                contentItem.setItemDiscount(jSONObject.optInt("itemDiscount"));
                contentItem.setDiscountType(jSONObject.optInt("discountType"));
                JSONArray optJSONArray2 = jSONObject.optJSONArray("items");
                ArrayList arrayList2 = new ArrayList();
                if (optJSONArray2 != null && optJSONArray2.length() > 0) {
                    for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                        arrayList2.add(parse(optJSONArray2.optJSONObject(i2)));
                    }
                }
            } else {
                contentItem.setId(jSONObject.optString("id"));
                contentItem.setItemName(jSONObject.optString("name"));
                List arrayList = new ArrayList();
                JSONArray optJSONArray = jSONObject.optJSONArray("customfields");
                // Custom fields keep array order; a missing or empty array still sets an empty
                // list, never null.
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        arrayList.add(parseCustomField(optJSONArray.optJSONObject(i)));
                    }
                }
                contentItem.setCustomFields(arrayList);
                contentItem.setCost(jSONObject.optString("cost"));
                contentItem.setIndent(jSONObject.optString("indent"));
                contentItem.setMetric(jSONObject.optString("metric"));
                contentItem.setOptionId(jSONObject.optString("optionid"));
                contentItem.setQuantity(jSONObject.optString("quantity"));
                contentItem.setPrice(jSONObject.optString("price"));
                contentItem.setLevel(jSONObject.optString("level"));
                // The "o" key is read as a long, giving 0 when missing or not numeric.
                contentItem.setOValue(jSONObject.optLong("o"));
                contentItem.setGroupName(jSONObject.optString("group_name"));
                contentItem.setOptionName(jSONObject.optString("option_name"));
            }
            return contentItem;
        } catch (Throwable throwable) {
            // Rethrows whatever was caught with its original type; the throw keyword only stands
            // in for the missing return.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads one custom field; a missing "fieldid" or "value" becomes an empty string.
     */
    public static FieldValue parseCustomField(JSONObject jSONObject) {
        FieldValue fieldValue = new FieldValue();
        fieldValue.setFieldId(jSONObject.optString("fieldid"));
        fieldValue.setValue(jSONObject.optString("value"));
        return fieldValue;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T goes unchecked at run time, letting checked exceptions leave without a
        // throws clause for them.
        throw (T) thrown;
    }
}
