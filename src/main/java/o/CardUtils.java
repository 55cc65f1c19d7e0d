/*
 * Static helpers for card data. They group a complete card number with spaces, check an expiry
 * month and year against the current date, validate a number's Luhn checksum, and parse a
 * digits-only expiry string into a Date.
 */
package o;

import java.text.CharacterIterator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.text.StringCharacterIterator;
import java.util.Calendar;
import java.util.Date;

import io.card.payment.CardType;

public class CardUtils
{
  public static String formatCardNumber(String number)
  {
    return formatCardNumber(number, true, null);
  }
  
  public static String formatCardNumber(String number, boolean stripNonDigits, CardType cardType)
  {
    String digits;
    if (stripNonDigits) {
      digits = CardNumbers.digitsOnly(number);
    } else {
      digits = number;
    }
    if (cardType == null) {
      cardType = CardType.fromCardNumber(digits);
    }
    // The input comes back unchanged unless its digit count matches the type's length, and also
    // when that length is neither 16 nor 15.
    int i = cardType.numberLength();
    if (digits.length() != i) {
      return number;
    }
    if (i == 16) {
      return groupStandard(digits);
    }
    if (i == 15) {
      return groupAmex(digits);
    }
    return number;
  }
  
  /**
   * Groups exactly 15 digits as 4-6-5, so 378282246310005 becomes "3782 822463 10005".
   */
  private static String groupAmex(String digits)
  {
    StringBuilder builder = new StringBuilder();
    int i = 0;
    while (i < 15)
    {
      if ((i == 4) || (i == 10)) {
        builder.append(' ');
      }
      builder.append(digits.charAt(i));
      i += 1;
    }
    return builder.toString();
  }
  
  private static String groupStandard(String digits)
  {
    StringBuilder builder = new StringBuilder();
    int i = 0;
    while (i < 16)
    {
      if ((i != 0) && (i % 4 == 0)) {
        builder.append(' ');
      }
      builder.append(digits.charAt(i));
      i += 1;
    }
    return builder.toString();
  }
  
  public static boolean isExpiryValid(int month, int year)
  {
    if ((month < 1) || (12 < month)) {
      return false;
    }
    Calendar calendar = Calendar.getInstance();
    // Calendar fields 1 and 2 are the year and the zero-based month, hence j + 1. year is a full
    // calendar year and may be at most 15 ahead. With current month 3 of year Y, month 2 of Y
    // fails, and any month of Y+16 fails.
    int i = calendar.get(1);
    int j = calendar.get(2);
    if (year < i) {
      return false;
    }
    if ((year == i) && (month < j + 1)) {
      return false;
    }
    return year <= i + 15;
  }
  
  public static boolean isValidLuhn(String number)
  {
    int[][] digitValues = new int[2][];
    digitValues[0] = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
    digitValues[1] = new int[] { 0, 2, 4, 6, 8, 1, 3, 5, 7, 9 };
    CharacterIterator iterator = new StringCharacterIterator(number);
    // Walks from the rightmost character, and every second digit from the right uses the
    // doubled-digit-sum row (8 counts as 7). For 79927398713 the sum is 70, so it passes. An empty
    // string sums to 0 and passes, and any non-digit fails.
    int i = iterator.last();
    int j = 0;
    int k = 0;
    while (i != 65535)
    {
      if (!Character.isDigit((char)i)) {
        return false;
      }
      j += digitValues[(k & 0x1)][(i - 48)];
      i = iterator.previous();
      k += 1;
    }
    return j % 10 == 0;
  }
  
  public static Date parseExpiry(String expiry)
  {
    String digits = CardNumbers.digitsOnly(expiry);
    // Only 4 digits (MMyy) or 6 digits (MMyyyy) have a format; any other length gives null.
    // Non-lenient parsing also returns null for a month such as 13.
    SimpleDateFormat format = expiryFormat(digits.length());
    if (format != null) {
      try
      {
        format.setLenient(false);
        return format.parse(digits);
      }
      catch (ParseException e)
      {
        return null;
      }
    }
    return null;
  }
  
  public static SimpleDateFormat expiryFormat(int length)
  {
    if (length == 4) {
      return new SimpleDateFormat("MMyy");
    }
    if (length == 6) {
      return new SimpleDateFormat("MMyyyy");
    }
    return null;
  }
}
