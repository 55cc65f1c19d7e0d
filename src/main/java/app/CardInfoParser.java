/*
 * Builds a SavedCard from a JSON object by copying its fields one by one, and returns null for
 * null input.
 */
package app;

import org.json.JSONObject;
import o.SavedCard;

public class CardInfoParser {
   public static SavedCard parse(final JSONObject json) {
      if (json == null) {
         return null;
      } else {
         SavedCard card = new SavedCard();
         // The card is marked default unless defaultUsages is exactly "[]", with case ignored; a
         // missing key yields an empty string from optString, so the card is also marked default.
         if (json.optString("defaultUsages").equalsIgnoreCase("[]")) {
            card.setDefaultCard(false);
         } else {
            card.setDefaultCard(true);
         }

         card.setType(json.optString("type"));
         card.setCardType(json.optString("cardType"));
         // Integer.valueOf throws NumberFormatException when the month or year is missing or not a
         // number.
         card.setExpirationMonth(Integer.valueOf(json.optString("expirationMonth")));
         card.setExpirationYear(Integer.valueOf(json.optString("expirationYear")));
         card.setLastFour(json.optString("lastFour"));
         card.setNickname(json.optString("nickname"));
         card.setPaymentTokenType(json.optString("paymentTokenType"));
         card.setSavedCardCode(json.optString("savedCardCode"));
         card.setTokenLastFour(json.optString("tokenLastFour"));
         return card;
      }
   }
}
