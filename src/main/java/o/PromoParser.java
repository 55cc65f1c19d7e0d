/*
 * Builds a Promo from five string keys read through JsonValues.getString. There is no null check
 * here, so what a missing object or key gives depends on that helper.
 */
package o;

import org.json.JSONObject;

public class PromoParser {
   public static Promo parse( JSONObject json ) {
      Promo promo = new Promo();
      
      promo.setCode(JsonValues.getString(json, "code"));
      promo.setDescription(JsonValues.getString(json, "description"));
      promo.setImageUrl(JsonValues.getString(json, "imageUrl"));
      promo.setLabel(JsonValues.getString(json, "label"));
      promo.setThumbnailImageUrl(JsonValues.getString(json, "thumbnailImageUrl"));
      
      return promo;
   }
}
