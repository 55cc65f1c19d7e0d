/*
 * Turns a JSON line item into a LineItem, or returns null for a null object. Scalar fields are
 * read through JsonValues. The optional categories and discounts arrays are mapped element by
 * element with CategoryParser2 and ChildIndicatorParser, and each list is set only when its array
 * is present.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LineItemParser2 {
   public static LineItem parse(JSONObject object) {
      LineItem item;
      if(object == null) {
         item = null;
      } else {
         item = new LineItem();
         item.setItemId(JsonValues.getString(object, "itemId"));
         item.setName(JsonValues.getString(object, "name"));
         Long seat = JsonValues.getLong(object, "seat");
         // The value is unboxed with longValue(), which would throw on null, so seat is set only
         // when present.
         if(seat != null) {
            item.setSeat(seat.longValue());
         }
         // referenceLine and fullPrice are set only when non-null, which leaves the LineItem's own
         // value in place. quantity and price are set even when null.
         if(JsonValues.getString(object, "referenceLine") != null) {
            item.setReferenceLine(JsonValues.getString(object, "referenceLine"));
         }

         item.setQuantity(JsonValues.getString(object, "quantity"));
         JSONArray categoryArray = object.optJSONArray("categories");
         if(categoryArray != null) {
            List<Category> categories = new ArrayList<>();

            for(int i = 0; i < categoryArray.length(); ++i) {
               // optJSONObject gives null for an element that is not an object, and that null is
               // passed to CategoryParser2; the result is added as it comes back.
               JSONObject categoryObject = categoryArray.optJSONObject(i);
               Category category = CategoryParser2.parse(categoryObject);
               categories.add(category);
            }

            item.setCategories(categories);
         }

         // The Boolean wrappers are passed on unchanged, so an absent flag reaches the setter as
         // whatever JsonValues returned.
         Boolean voided = JsonValues.getBoolean(object, "isVoided");
         item.setVoided(voided);
         Boolean taxable = JsonValues.getBoolean(object, "isTaxable");
         item.setTaxable(taxable);
         String price = JsonValues.getString(object, "price");
         item.setPrice(price);
         if(JsonValues.getString(object, "fullPrice") != null) {
            String fullPrice = JsonValues.getString(object, "fullPrice");
            item.setFullPrice(fullPrice);
         }

         JSONArray discountArray = object.optJSONArray("discounts");
         if(discountArray != null) {
            List<Discount> discounts = new ArrayList<>();

            for(int i = 0; i < discountArray.length(); ++i) {
               // Non-object elements become null here too before reaching ChildIndicatorParser.
               JSONObject discountObject = discountArray.optJSONObject(i);
               Discount discount = ChildIndicatorParser.parse(discountObject);
               discounts.add(discount);
            }

            item.setDiscounts(discounts);
         }
      }

      return item;
   }
}
