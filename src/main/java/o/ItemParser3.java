/*
 * Builds an Item from JSON in two passes: it first copies scalar fields, each only when present,
 * and then parses the categories, modifiers and discounts arrays into lists through other parsers.
 * Modifiers and discounts both become LineItem lists, but they go through LineItemParser2 and
 * LineItemParser respectively.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemParser3 {
  public static Item parse(JSONObject object) {
    if (object == null) {
      return null;
    }

    Item item = new Item();
    // Each scalar field is read once for the null test and again for the setter. Skipping a null
    // keeps the Item's own default for that field instead of overwriting it with null.
    if (JsonValues.getString(object, "type") != null) {
      item.setType(JsonValues.getString(object, "type"));
    }
    if (JsonValues.getString(object, "itemId") != null) {
      item.setItemId(JsonValues.getString(object, "itemId"));
    }
    if (JsonValues.getString(object, "name") != null) {
      item.setName(JsonValues.getString(object, "name"));
    }
    if (JsonValues.getLong(object, "seat") != null) {
      item.setSeat(JsonValues.getLong(object, "seat"));
    }
    if (JsonValues.getString(object, "referenceLine") != null) {
      item.setReferenceLine(JsonValues.getString(object, "referenceLine"));
    }
    if (JsonValues.getString(object, "quantity") != null) {
      item.setQuantity(JsonValues.getString(object, "quantity"));
    }
    if (JsonValues.getBoolean(object, "isTaxable") != null) {
      item.setTaxable(JsonValues.getBoolean(object, "isTaxable"));
    }
    if (JsonValues.getBoolean(object, "isVoided") != null) {
      item.setVoided(JsonValues.getBoolean(object, "isVoided"));
    }
    if (JsonValues.getString(object, "price") != null) {
      item.setPrice(JsonValues.getString(object, "price"));
    }

    // optJSONArray gives null for a missing or non-array value, and then no list is set at all. An
    // empty array still sets an empty list.
    JSONArray categories = object.optJSONArray("categories");
    if (categories != null) {
      List<Category> categoryList = new ArrayList<>();
      for (int i = 0; i < categories.length(); i++) {
        // optJSONObject gives null for a non-object entry, and CategoryParser2 turns that into a
        // null element, so the list length always equals the array length; for example, [{...}, 5]
        // yields [Category, null].
        categoryList.add(CategoryParser2.parse(categories.optJSONObject(i)));
      }
      item.setCategories(categoryList);
    }

    JSONArray modifiers = object.optJSONArray("modifiers");
    if (modifiers != null) {
      List<LineItem> modifierList = new ArrayList<>();
      for (int i = 0; i < modifiers.length(); i++) {
        modifierList.add(LineItemParser2.parse(modifiers.optJSONObject(i)));
      }
      item.setModifiers(modifierList);
    }

    JSONArray discounts = object.optJSONArray("discounts");
    if (discounts != null) {
      List<LineItem> discountTypes = new ArrayList<>();
      for (int i = 0; i < discounts.length(); i++) {
        discountTypes.add(LineItemParser.parse(discounts.optJSONObject(i)));
      }
      item.setDiscounts(discountTypes);
    }

    if (JsonValues.getString(object, "fullPrice") != null) {
      item.setFullPrice(JsonValues.getString(object, "fullPrice"));
    }
    return item;
  }
}
