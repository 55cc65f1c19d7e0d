/*
 * Reads the printed and masked forms of a card number from JSON; a null object, such as a missing
 * primaryCard, gives null.
 */
package o;

import org.json.JSONObject;

public class CardNumberParser {
  public static CardNumber parse(JSONObject object) {
    if (object == null) {
      return null;
    }

    CardNumber number = new CardNumber();
    number.setPrintedCardNumber(JsonValues.getString(object, "printedCardNumber"));
    number.setMaskedCardNumber(JsonValues.getString(object, "maskedCardNumber"));
    return number;
  }
}
