/*
 * Maps one order JSON object into a ModelBean, choosing among three field layouts by a provider
 * taken from a reflectively resolved class, whose static read method is invoked before each
 * IconCompatParcelizer lookup. MM reads camel-case fields and an items array, OPENDINING reads
 * snake-case fields and an options array, and any other provider reads baseCost, choices and
 * totalcost. Nested entries in every layout go through OrderJsonParser, and failures reach the
 * caller unchanged through rethrow.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderParser {

    public static ModelBean parse(JSONObject jsonObject) {
        // The outer catch covers both the reflective calls and nested parsing, so nothing raised
        // here is wrapped before it leaves.
        try {
            ModelBean orderPayload = new ModelBean();

            // The active provider, resolved reflectively, decides which JSON layout is parsed.
            try {
                ((Class<?>) ClassResolver.resolve(21, (char) 0, 4)).getMethod("read").invoke(null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; rethrowing its cause surfaces the target's own
                // exception, while lookup failures such as NoSuchMethodException usually have no
                // cause and pass through as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object provider;
            // invoke(null) works only because IconCompatParcelizer is called as a static method;
            // the returned provider is compared by identity with the StatusCodes.OrderType
            // constants below.
            try {
                provider = ((Class<?>) ClassResolver.resolve(21, (char) 0, 4))
                        .getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // MM layout: an absent key leaves the library default, for example optLong gives 0 and
            // optString gives an empty string.
            if (provider == StatusCodes.OrderType.MM) {
                orderPayload.setNote(jsonObject.optString("note"));
                orderPayload.setCouponDiscount(jsonObject.optInt("couponDiscount"));
                orderPayload.setId(jsonObject.optLong("itemId"));
                orderPayload.setName(jsonObject.optString("itemName"));
                orderPayload.setQuantity(jsonObject.optLong("quantity"));
                orderPayload.setOrderDiscount(jsonObject.optInt("orderDiscount"));
                orderPayload.setItemDiscount(jsonObject.optInt("itemDiscount"));
                orderPayload.setItemDiscountType(jsonObject.optInt("itemDiscountType"));
                jsonObject.optBoolean("isTaxable");

                // A missing or non-array "items" leaves the list empty, so setItems always
                // receives a non-null list.
                JSONArray jsonArray = jsonObject.optJSONArray("items");
                List<OrderItem> orderItems = new ArrayList<OrderItem>();
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int index = 0; index < jsonArray.length(); index++) {
                        orderItems.add(OrderJsonParser.parse(jsonArray.optJSONObject(index)));
                    }
                }
                orderPayload.setItems(orderItems);

                // For MM the total price comes from itemPrice as raw text, not from a computed
                // sum.
                orderPayload.setTotalPrice(jsonObject.optString("itemPrice"));

            } else {
                // Repeats the read-then-fetch sequence before testing for OPENDINING; a provider
                // that is neither MM nor OPENDINING, including null, falls to the last layout.
                try {
                    ((Class<?>) ClassResolver.resolve(21, (char) 0, 4)).getMethod("read").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object otherProvider;
                try {
                    otherProvider = ((Class<?>) ClassResolver.resolve(21, (char) 0, 4))
                            .getMethod("IconCompatParcelizer").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (otherProvider == StatusCodes.OrderType.OPENDINING) {

                    // "id" is read twice, as text here and as a long at setId, so {"id": 42} gives
                    // item code "42" and id 42, while {"id": "A12"} gives "A12" and id 0.
                    orderPayload.setItemCode(jsonObject.optString("id"));
                    orderPayload.setMenuItem(jsonObject.optString("menuitem"));
                    orderPayload.setCategory(jsonObject.optString("category"));
                    orderPayload.setOrderType(jsonObject.optString("order_type"));

                    orderPayload.setPrice(jsonObject.optDouble("price"));
                    // optDouble returns NaN for a missing or non-numeric value, so a total_price
                    // of 12.5 becomes "12.5" but an absent one becomes "NaN".
                    orderPayload.setTotalPrice(String.valueOf(jsonObject.optDouble("total_price")));
                    orderPayload.setOptsPrice(jsonObject.optInt("opts_price"));

                    orderPayload.setInclOptionsPrice(jsonObject.optInt("incl_options_price"));
                    orderPayload.setSize(jsonObject.optString("size"));
                    orderPayload.setBasePrice(jsonObject.optString("base_price"));
                    // OPENDINING nests its sub-entries under options rather than items.
                    JSONArray jsonArray = jsonObject.optJSONArray("options");
                    List<OrderItem> orderItems = new ArrayList<OrderItem>();
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int index = 0; index < jsonArray.length(); index++) {
                            orderItems.add(OrderJsonParser.parse(jsonArray.optJSONObject(index)));
                        }
                    }
                    orderPayload.setItems(orderItems);

                    orderPayload.setCustomData(jsonObject.optString("customdata"));
                    orderPayload.setId(jsonObject.optLong("id"));
                    orderPayload.setName(jsonObject.optString("name"));
                    orderPayload.setProductId(jsonObject.optLong("productId"));
                    orderPayload.setQuantity(jsonObject.optLong("quantity"));
                    orderPayload.setRecipient(jsonObject.optString("recipient"));
                    orderPayload.setNotes(jsonObject.optString("notes"));
                    orderPayload.setAlcohol(jsonObject.optBoolean("alcohol"));
                    orderPayload.setComboId(jsonObject.optString("combo_id"));
                    orderPayload.setSlotIndex(jsonObject.optString("slot_index"));

                } else {

                    // Fallback layout: base price, sub-entries, notes and total come from
                    // baseCost, choices, specialinstructions and totalcost.
                    orderPayload.setBasePrice(jsonObject.optString("baseCost"));
                    JSONArray jsonArray = jsonObject.optJSONArray("choices");
                    List<OrderItem> orderItems = new ArrayList<OrderItem>();
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int index = 0; index < jsonArray.length(); index++) {
                            orderItems.add(OrderJsonParser.parse(jsonArray.optJSONObject(index)));
                        }
                    }
                    orderPayload.setItems(orderItems);
                    orderPayload.setCustomData(jsonObject.optString("customdata"));
                    orderPayload.setId(jsonObject.optLong("id"));
                    orderPayload.setName(jsonObject.optString("name"));
                    orderPayload.setProductId(jsonObject.optLong("productId"));
                    orderPayload.setQuantity(jsonObject.optLong("quantity"));
                    orderPayload.setRecipient(jsonObject.optString("recipient"));
                    orderPayload.setNotes(jsonObject.optString("specialinstructions"));
                    // Unlike OPENDINING, totalcost is stored as its string form without numeric
                    // conversion.
                    orderPayload.setTotalPrice(jsonObject.optString("totalcost"));
                }
            }

            return orderPayload;
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException result type lets this throw end the
            // method for the compiler, while the original throwable, checked or not, reaches the
            // caller.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the exact
        // throwable is thrown.
        throw (T) thrown;
    }
}
