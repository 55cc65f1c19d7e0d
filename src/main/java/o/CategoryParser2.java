/*
 * Reads a Category from JSON and returns null for null input.
 */
package o;

import org.json.JSONObject;

public class CategoryParser2 {
  public static Category parse(JSONObject object) {
    if (object == null) {
      return null;
    }

    Category category = new Category();
    // optString turns a missing key into an empty string, not null.
    category.setCategoryType(object.optString("categoryType"));
    category.setId(object.optString("id"));
    category.setName(object.optString("name"));

    return category;
  }
}
