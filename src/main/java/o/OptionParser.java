/*
 * Builds OptionItem models from menu JSON. parse first invokes a static read method on a class
 * obtained through ClassResolver, then takes a Boolean from that class to pick one of two JSON
 * layouts. The first layout reads name, categoryType, min/max, conditions and an options or
 * comboOption array. The second reads id, description, mandatory and string-valued selection and
 * quantity limits. In both layouts MenuItemJsonParser turns child entries into FoodItem objects.
 * parsePrices builds a fixed "Size" option from an array of sizes.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class OptionParser {

    /**
     * Returns a new OptionItem whose options are set in both layouts, possibly to an empty list.
     */
    public static OptionItem parse(JSONObject object) {
        OptionItem option = new OptionItem();

        // The parsing format is decided by a class resolved at runtime
        try {
            ((java.lang.Class<?>) ClassResolver.resolve(21, (char) 0, 4)).getMethod("read").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        boolean regular;
        try {
            // The same resolved class supplies the Boolean, and true selects the first layout. A
            // null result fails the unboxing inside this try and is rethrown as that
            // NullPointerException.
            regular = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(21, (char) 0, 4))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        if (regular) {
            option.setName(JsonUtils.<String>getValue(object, "name"));

            // quantities=true replaces categoryType with the fixed type quantityEnabled; the flag
            // itself is also stored below.
            final boolean quantitiesType = object.optBoolean("quantities", false);
            if (quantitiesType) {
                option.setType("quantityEnabled");
            } else {
                option.setType(object.optString("categoryType"));
            }

            final boolean pizzaAllowDoubling = object.optBoolean("pizzaAllowDoubling", false);
            option.setPizzaAllowDoubling(pizzaAllowDoubling);
            option.setQuantities(object.optBoolean("quantities", false));

            // Limits are stored as strings and only when positive: min 2 is stored as "2", while 0
            // or less leaves min unset.
            final int min = JsonUtils.getInt(object, "min");
            if (min > 0) {
                option.setMin(String.valueOf(JsonUtils.getInt(object, "min")));
            }

            final int max = JsonUtils.getInt(object, "max");
            // With no positive max, a single-select option is capped at "1", while a multiselect
            // one keeps max unset.
            if (max > 0) {
                option.setMax(String.valueOf(JsonUtils.getInt(object, "max")));
            } else if (!object.optBoolean("multiselect")) {
                option.setMax("1");
            }

            if (object.has("option_conditions")) {
                JSONArray conditionsArray = object.optJSONArray("option_conditions");
                // Each inner array of option_conditions becomes one List<OptionEntry>. The
                // TypeToken carries the nested generic type that Gson needs at runtime.
                Gson gson = new Gson();
                List<List<OptionEntry>> optionEntries = gson.fromJson(conditionsArray.toString(),
                        new TypeToken<List<List<OptionEntry>>>() {
                        }.getType());
                option.setOptionConditions(optionEntries);
            }

            JSONArray optionsArray = object.optJSONArray("options");
            // Falls back to comboOption when options is absent or is not an array.
            if (optionsArray == null) {
                optionsArray = object.optJSONArray("comboOption");
            }
            List<FoodItem> foodItemsList = new ArrayList<>();
            if (optionsArray != null) {
                try {
                    FoodItem foodItem;
                    int arrayCount = optionsArray.length();
                    for (int i = 0; i < arrayCount; i++) {
                        // Disabled entries are skipped, and each enabled one is parsed with this
                        // option's categoryType. An exception stops the loop but keeps the items
                        // already parsed.
                        if (!optionsArray.optJSONObject(i).optBoolean("is_disabled")) {
                            foodItem = MenuItemJsonParser.parse(optionsArray.optJSONObject(i), object.optString("categoryType"));
                            foodItemsList.add(foodItem);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            option.setOptions(foodItemsList);
            if (object.optJSONObject("option_levels") != null)
                option.setOptionLevels(GroupParser.parse(object.optJSONObject("option_levels")));
            if (object.has("size_conditions")) {
                // Each element is stored as its string form, so [1, "L"] gives "1" and "L". The
                // list is set, possibly empty, whenever the key exists.
                ArrayList<String> list = new ArrayList<>();
                if (object.optJSONArray("size_conditions") != null && object.optJSONArray("size_conditions").length() > 0)
                    for (int i = 0; i < object.optJSONArray("size_conditions").length(); i++) {
                        try {
                            list.add(object.optJSONArray("size_conditions").get(i).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                option.setSizeConditions(list);
            }
            option.setMultiselect(object.optBoolean("multiselect"));
        } else {
            // In this layout the name comes from description, and the limits are copied as strings
            // without the positivity checks of the first layout. Each setter runs only when its
            // key yields a non-null value.
            option.setId(JsonUtils.getLong(object, "id"));
            option.setName(JsonUtils.<String>getValue(object, "description"));
            if(JsonUtils.getBoolean(object, "mandatory") !=null) {
                option.setMandatory(JsonUtils.getBoolean(object, "mandatory"));
            }

            FoodItem foodItem;
            JSONArray childOptionsArray = object.optJSONArray("options");
            List<FoodItem> foodItemsList = new ArrayList<>();
            if (childOptionsArray != null) {
                for (int i = 0; i < childOptionsArray.length(); i++) {
                    // Every child is parsed with an empty category type. There is no is_disabled
                    // filter and no catch here, so an exception from a child propagates out of
                    // parse.
                    foodItem = MenuItemJsonParser.parse(childOptionsArray.optJSONObject(i), "");
                    foodItemsList.add(foodItem);
                }
            }

            option.setOptions(foodItemsList);
            option.setParentChoiceId(JsonUtils.<String>getValue(object, "parentchoiceid"));
            if(JsonUtils.<String>getValue(object, "minselects") !=null) {
                option.setMin(JsonUtils.<String>getValue(object, "minselects"));
            }
            if(JsonUtils.<String>getValue(object, "maxselects") !=null) {
                option.setMax(JsonUtils.<String>getValue(object, "maxselects"));
            }
            if(JsonUtils.<String>getValue(object, "minaggregatequantity")!=null) {
                option.setMinAggregateQuantity(JsonUtils.<String>getValue(object, "minaggregatequantity"));
            }
            if(JsonUtils.<String>getValue(object, "maxaggregatequantity") !=null) {
                option.setMaxAggregateQuantity(JsonUtils.<String>getValue(object, "maxaggregatequantity"));
            }
            if(JsonUtils.<String>getValue(object, "minchoicequantity")!=null) {
                option.setMinChoiceQuantity(JsonUtils.<String>getValue(object, "minchoicequantity"));
            }
            if(JsonUtils.<String>getValue(object, "maxchoicequantity") !=null) {
                option.setMaxChoiceQuantity(JsonUtils.<String>getValue(object, "maxchoicequantity"));
            }
            // Presence is checked with an untyped getValue, and the value is then read as a
            // Boolean.
            if(JsonUtils.getValue(object, "supportschoicequantities") != null) {
                option.setSupportsChoiceQuantities(JsonUtils.getBoolean(object, "supportschoicequantities"));
            }
            if(JsonUtils.<String>getValue(object, "choicequantityincrement")!=null) {
                option.setChoiceQuantityIncrement(JsonUtils.<String>getValue(object, "choicequantityincrement"));
            }
        }

        return option;
    }


    /*
     * Builds a mandatory single-choice "Size" option from an array of sizes
     */
    public static OptionItem parsePrices(JSONArray sizesArray) {
        OptionItem option = new OptionItem();

        option.setName("Size");
        option.setMin("1");
        option.setMax("1");
        option.setMandatory(true);
        // A null or empty array leaves options unset but still returns the fixed option.
        if (sizesArray != null && sizesArray.length() > 0) {
            List<FoodItem> foodItems = new ArrayList<>();
            for (int i = 0; i < sizesArray.length(); i++) {
                JSONObject size = sizesArray.optJSONObject(i);
                FoodItem foodItem = new FoodItem();
                foodItem.setName(size.optString("name"));
                // optDouble yields NaN when price is missing or not numeric.
                foodItem.setPrice(size.optDouble("price"));
                foodItem.setDefault(size.optBoolean("is_default"));
                // Each size gets an availability that always reports true.
                foodItem.setAvailability(new Schedule() {
                    @Override
                    public boolean isAvailable() {
                        return true;
                    }
                });
                foodItems.add(foodItem);
            }

            option.setOptions(foodItems);
        }

        return option;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...) to end
        // their catch block.
        throw (T) thrown;
    }
}
