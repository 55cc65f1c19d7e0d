/*
 * Turns a menu-item JSON object into a MenuItem3 using one of three layouts, chosen by a service
 * type fetched reflectively at call time. There is one layout for StatusCodes.OrderType.MM, one
 * used when a reflective flag reports open dining, and a general one otherwise. Each reflective
 * step resolves a class through ClassResolver and calls its static "read" method before querying
 * the value. The MM layout gathers nested items and parents and sorts them with the nested
 * comparator. flatten separately merges the item lists of several MenuItem2 objects into one list.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuParser2 {
    public static MenuItem3 parse(JSONObject jSONObject, String str) {
        try {
            // Used only as the maxcalories fallback in the general layout.
            String fallback = "";
            MenuItem3 menuItem3 = new MenuItem3();
            // Runs the "read" hook of a reflectively resolved class before querying the service type.
            try {
                ((java.lang.Class) ClassResolver.resolve(21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) View.resolveSizeAndState(0, 0, 0), MotionEvent.axisFromString("") + 5))
                        .getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                // A reflective invoke wraps an exception thrown by the called method in an
                // InvocationTargetException. Rethrowing its cause surfaces the original error,
                // while lookup failures with no cause are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.Object serviceType;
            try {
                // The returned value is compared by identity with enum constants below, so it is
                // kept as a plain Object rather than cast.
                serviceType = ((java.lang.Class) ClassResolver.resolve(20 - ExpandableListView.getPackedPositionChild(0L),
                        (char) Gravity.getAbsoluteGravity(0, 0), 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Identity comparison suits enum constants; any other service type, including null,
            // goes to the else branch.
            if (serviceType == StatusCodes.OrderType.MM) {
                menuItem3.setId(jSONObject.optInt("id"));
                menuItem3.setName(jSONObject.optString("name"));
                menuItem3.setDescription(jSONObject.optString("description"));
                menuItem3.setActive(jSONObject.optBoolean("isActive"));
                menuItem3.setImage(jSONObject.optString("image"));
                menuItem3.setAbbreviation(jSONObject.optString("abbreviation"));
                menuItem3.setAlias(jSONObject.optString("alias"));
                menuItem3.setSequence(jSONObject.optInt("sequence"));
                // When "items" is absent, setItems is never called and the item keeps whatever its
                // constructor left.
                JSONObject itemsObject = jSONObject.optJSONObject("items");
                if (itemsObject != null) {
                    List items = new ArrayList<>();
                    JSONArray itemArray = itemsObject.optJSONArray("item");
                    if (itemArray != null) {
                        for (int i = 0; i < itemArray.length(); i++) {
                            // Plain items are kept only when "availableOnline" is true; a missing
                            // flag reads as false and drops the entry.
                            if (itemArray.optJSONObject(i).optBoolean("availableOnline")) {
                                items.add(ItemParser2.parse(itemArray.optJSONObject(i), "item"));
                            }
                        }
                    }
                    JSONArray parentArray = itemsObject.optJSONArray("parent");
                    if (parentArray != null) {
                        for (int i = 0; i < parentArray.length(); i++) {
                            // A parent group is kept only when it parses with at least one child,
                            // so childless groups never reach the menu.
                            if (ItemParser2.parse(parentArray.optJSONObject(i), "parent").getChildren() != null && ItemParser2.parse(parentArray.optJSONObject(i), "parent").getChildren().size() > 0) {
                                items.add(ItemParser2.parse(parentArray.optJSONObject(i), "parent"));
                            }
                        }
                    }
                    // Sorting is by ascending sequence. Collections.sort is stable, so entries
                    // with equal sequence stay in insertion order, with plain items ahead of
                    // parents.
                    Collections.sort(items, new ExpenseItemComparator());
                    menuItem3.setItems(items);
                }
            } else {
                try {
                    ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 21,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 4 - View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("read", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean isOpenDining;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The reflective result is unboxed to a boolean, so a null return would throw
                    // NullPointerException here and surface through the outer catch.
                    isOpenDining = (Boolean) ((java.lang.Class) ClassResolver.resolve(22
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) View.getDefaultSize(0, 0),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 4))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isOpenDining) {
                    // In this layout the id is stored as a string, unlike the int id of the MM
                    // layout and the long id of the general one.
                    menuItem3.setId(jSONObject.optString("id"));
                    menuItem3.setName(jSONObject.optString("name"));
                    menuItem3.setDescription(jSONObject.optString("description"));
                    // isNull is true both for a missing key and for an explicit JSON null, so
                    // either case leaves the image URLs unset.
                    if (!jSONObject.isNull("images")) {
                        JSONArray optJSONArray = jSONObject.optJSONArray("images");
                        List<String> arrayList = new ArrayList<>();
                        for (int i = 0; i < optJSONArray.length(); i++) {
                            arrayList.add(optJSONArray.optString(i));
                        }
                        menuItem3.setImageUrls(arrayList);
                    }
                    if (jSONObject.has("option_groups")) {
                        JSONArray optionGroupArray = jSONObject.optJSONArray("option_groups");
                        if (optionGroupArray != null && optionGroupArray.length() > 0) {
                            List<FieldGroup> optionGroups = new ArrayList<>();
                            for (int i = 0; i < optionGroupArray.length(); i++) {
                                // A group entry that is not a JSON object makes getJSONObject
                                // throw. It is logged and skipped, and the remaining groups are
                                // still collected.
                                try {
                                    optionGroups.add(ModifierGroupParser.parse(optionGroupArray.getJSONObject(i)));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            menuItem3.setOptionGroups(optionGroups);
                        }
                    }
                    // These flags change only when their keys exist, so absent keys leave the
                    // MenuItem3 defaults in place.
                    if (jSONObject.has("alcohol")) {
                        menuItem3.setAlcohol(jSONObject.optBoolean("alcohol"));
                    }
                    if (jSONObject.has("is_sold_out")) {
                        menuItem3.setSoldOut(jSONObject.optBoolean("is_sold_out"));
                    }
                    if (jSONObject.has("can_order")) {
                        menuItem3.setCanOrder(jSONObject.optBoolean("can_order"));
                    }
                    if (jSONObject.has("active")) {
                        // Only the number 1 counts as active; 0, 2 or a non-numeric value all give
                        // false.
                        menuItem3.setActive(jSONObject.optInt("active") == 1);
                    }
                    JSONArray itemSlotArray = jSONObject.optJSONArray("item_slots");
                    if (itemSlotArray != null && itemSlotArray.length() > 0) {
                        List<ItemRecord2> itemSlots = new ArrayList<>();
                        for (int i = 0; i < itemSlotArray.length(); i++) {
                            itemSlots.add(OrderParser3.parse(itemSlotArray.optJSONObject(i)));
                        }
                        menuItem3.setItemSlots(itemSlots);
                    }
                    if (jSONObject.has("prices")) {
                        JSONArray priceArray = jSONObject.optJSONArray("prices");
                        // Two or more price entries become named PricedItem options. A single
                        // entry instead sets one price and label on the item itself.
                        if (priceArray != null && priceArray.length() > 1) {
                            ArrayList<PricedItem> prices = new ArrayList<>();
                            for (int i = 0; i < priceArray.length(); i++) {
                                JSONObject optJSONObject = priceArray.optJSONObject(i);
                                // Non-positive prices are dropped, and so is a missing price,
                                // since optDouble yields NaN and NaN > 0 is false.
                                if (optJSONObject.optDouble("price") > 0.0d) {
                                    // Rounds to two decimals by formatting and reparsing: 4.999
                                    // becomes "5.00" and then 5.0. Locale.US keeps the decimal
                                    // point a dot, so parseDouble accepts the text.
                                    double d = java.lang.Double.parseDouble(String.format(Locale.US, "%.2f",
                                            java.lang.Double.valueOf(optJSONObject.optDouble("price"))));
                                    prices.add(new PricedItem(optJSONObject.optString("name"), d));
                                }
                            }
                            menuItem3.setPrices(prices);
                        } else if (priceArray != null) {
                            for (int i = 0; i < priceArray.length(); i++) {
                                try {
                                    // With one entry of price 4.5, the label becomes "$ 4.5" and
                                    // the price 4.5. A zero, negative or missing price gives an
                                    // empty label and 0.0, and an empty array sets neither.
                                    JSONObject priceObject = (JSONObject) priceArray.get(i);
                                    menuItem3.setPriceLabel(priceObject.optDouble("price") > 0.0d ? "$ " + priceObject.optDouble("price") : "");
                                    menuItem3.setPrice(priceObject.optDouble("price") > 0.0d ? priceObject.optDouble("price") : 0.0d);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Unlike the flags above, these four are always written, defaulting to false
                    // when the key is missing.
                    if (jSONObject.has("combo_only")) {
                        menuItem3.setComboOnly(jSONObject.optBoolean("combo_only"));
                    } else {
                        menuItem3.setComboOnly(false);
                    }
                    if (jSONObject.has("skip_steps")) {
                        menuItem3.setSkipSteps(jSONObject.optBoolean("skip_steps"));
                    } else {
                        menuItem3.setSkipSteps(false);
                    }
                    if (jSONObject.has("skip_popup")) {
                        menuItem3.setSkipPopup(jSONObject.optBoolean("skip_popup"));
                    } else {
                        menuItem3.setSkipPopup(false);
                    }
                    if (jSONObject.has("use_step_description")) {
                        menuItem3.setUseStepDescription(jSONObject.optBoolean("use_step_description"));
                    } else {
                        menuItem3.setUseStepDescription(false);
                    }
                } else {
                    // The general layout uses lower-case keys and stores the id as a long.
                    menuItem3.setId(jSONObject.optLong("id"));
                    menuItem3.setName(jSONObject.optString("name"));
                    menuItem3.setDescription(jSONObject.optString("description"));
                    menuItem3.setBaseCalories(jSONObject.optString("basecalories") != null ? jSONObject.optString("basecalories")
                            : "");
                    menuItem3.setCaloriesSeparator(jSONObject.optString("caloriesseparator") != null
                            ? jSONObject.optString("caloriesseparator") : "");
                    menuItem3.setChainProductId(jSONObject.optLong("chainproductid"));
                    menuItem3.setCost(jSONObject.optDouble("cost"));
                    menuItem3.setDisplayId(jSONObject.optString("displayid") != null
                            ? jSONObject.optString("displayid") : "");
                    // Hours and quantity limits are read with optLong, so a missing key gives 0
                    // and a fractional value is truncated.
                    menuItem3.setEndHour(jSONObject.optLong("endhour"));
                    menuItem3.setImage(jSONObject.optString("imagefilename"));
                    menuItem3.setMaxCalories(jSONObject.optString("maxcalories") != null ? jSONObject.optString("maxcalories")
                            : fallback);
                    menuItem3.setMaximumQuantity(jSONObject.optLong("maximumquantity"));
                    menuItem3.setMinimumQuantity(jSONObject.optLong("minimumquantity"));
                    menuItem3.setStartHour(jSONObject.optLong("starthour"));
                    // The list is set even when "images" is absent, leaving an empty list on the
                    // item.
                    List<PluginDescriptor> images = new ArrayList<>();
                    JSONArray imageArray = jSONObject.optJSONArray("images");
                    if (imageArray != null) {
                        for (int i = 0; i < imageArray.length(); i++) {
                            images.add(AttachmentParser.parse(imageArray.optJSONObject(i)));
                        }
                    }
                    menuItem3.setImages(images);
                    if (imageArray != null) {
                        // Picks the image whose key matches the requested one, falling back to the item name.
                        PluginDescriptor matchedImage = null;
                        // Each entry is parsed again for matching. The first whose group name
                        // equals str ignoring case wins, so str "large" matches a group named
                        // "LARGE".
                        for (int i = 0; i < imageArray.length(); i++) {
                            PluginDescriptor image = AttachmentParser.parse(imageArray.optJSONObject(i));
                            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(image.getGroupName())
                                    && str.equalsIgnoreCase(image.getGroupName())) {
                                matchedImage = image;
                                break;
                            }
                        }
                        // With an empty str or no match, the item's name is stored as the image
                        // URL.
                        menuItem3.setImageUrl(matchedImage != null ? matchedImage.getUrl()
                                : menuItem3.getName());
                    }
                    // Like images, the label list is always set, and it is empty when
                    // "menuitemlabels" is missing or empty.
                    List<Product> productLabels = new ArrayList<>();
                    JSONArray labelArray = jSONObject.optJSONArray("menuitemlabels");
                    if (labelArray != null && labelArray.length() > 0) {
                        for (int i = 0; i < labelArray.length(); i++) {
                            productLabels.add(CategoryParser.parse(labelArray.optJSONObject(i)));
                        }
                    }
                    menuItem3.setProductLabels(productLabels);
                }
            }
            return menuItem3;
        } catch (Throwable throwable) {
            // rethrow's generic type lets a checked throwable, including a cause unwrapped above,
            // leave this method without a throws clause. The throw keyword tells the compiler this
            // path ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Concatenates the items of each MenuItem2 in list order into a new list; an empty input gives
     * an empty list.
     */
    public static List<MenuItem3> flatten(List<MenuItem2> list) {
        List arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            arrayList2 = list.get(i).getItems();
            for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                arrayList.add(arrayList2.get(i2));
            }
        }
        return arrayList;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Orders ExpenseItem objects by ascending sequence. With sequences 3 and 1, compareItems
     * returns 2, so the sequence-1 item sorts first.
     */
    static class ExpenseItemComparator implements Comparator {
        @Override
        public int compare(java.lang.Object o1, java.lang.Object o2) {
            return compareItems((ExpenseItem) o1, (ExpenseItem) o2);
        }

        public int compareItems(ExpenseItem first, ExpenseItem second) {
            return first.getSequence() - second.getSequence();
        }
    }
}
