/*
 * Formats a card number field as it is edited and answers validity queries on its digits. For each
 * edit, filter runs first: it rejects input that would exceed the length implied by the card type
 * and adds spaces to the inserted text at group boundaries. afterTextChanged then stores the
 * digits-only number and rebuilds the spacing in place. cursorPosition is the only state filter
 * hands to afterTextChanged. getValue, isLengthValid and isValid read the number saved by the last
 * afterTextChanged or by the constructor.
 */
package o;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import io.card.payment.CardType;

public class CardTextWatcher
  implements CardInput
{
  /**
   * Positions in the formatted text that hold a space: 15-digit types are grouped 4-6-5 and every
   * other type 4-4-4-4.
   */
  static final int[] AMEX_SPACES = { 4, 11 };
  static final int[] DEFAULT_SPACES = { 4, 9, 14 };
  private int cursorPosition;
  private String number;
  
  public CardTextWatcher() {}
  
  public CardTextWatcher(String number)
  {
    this.number = number;
  }
  
  @Override
  public void afterTextChanged(Editable editable)
  {
    number = CardNumbers.digitsOnly(editable.toString());
    CardType cardType = CardType.fromCardNumber(number);
    // A value above 1 comes from filter when a gap space was deleted, so the character before that
    // position is removed too; backspacing over a space therefore also deletes the digit in front
    // of it.
    int i = cursorPosition;
    if (i > 1)
    {
      int j = i - 1;
      cursorPosition = 0;
      if (i > j) {
        editable.delete(j, i);
      }
    }
    // Gap positions get a space, and a space anywhere else is removed with pos stepped back so the
    // shifted character is checked again. Lengths other than 14, 15 or 16 end up with no spaces at
    // all.
    for (int pos = 0; pos < editable.length(); pos++)
    {
      char c = editable.charAt(pos);
      if (((cardType.numberLength() == 15) && ((pos == 4) || (pos == 11))) || (((cardType.numberLength() == 16) || (cardType.numberLength() == 14)) && ((pos == 4) || (pos == 9) || (pos == 14))))
      {
        if (c != ' ') {
          editable.insert(pos, " ");
        }
      }
      else if (c == ' ')
      {
        editable.delete(pos, pos + 1);
        pos--;
      }
    }
  }
  
  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
  
  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
  {
    // The edit is applied to a copy of dest to count the resulting digits, and returning "" drops
    // the whole edit.
    String digits = CardNumbers.digitsOnly(new SpannableStringBuilder(dest).replace(dstart, dend, source, start, end).toString());
    int length = CardType.fromCardNumber(digits).numberLength();
    if (digits.length() > length) {
      return "";
    }
    SpannableStringBuilder result = new SpannableStringBuilder(source);
    int[] spaces;
    if (length == 15) {
      spaces = AMEX_SPACES;
    } else {
      spaces = DEFAULT_SPACES;
    }
    int replaced = dend - dstart;
    // Adds a space to the returned text wherever it will land on a gap position. For example,
    // typing "1" after "4111" (dstart 4, end 1) gives offset 0 and returns " 1".
    for (int i = 0; i < spaces.length; i++)
    {
      if ((source.length() == 0) && (dstart == spaces[i]) && (dest.charAt(dstart) == ' ')) {
        cursorPosition = spaces[i];
      }
      if ((dstart - replaced <= spaces[i]) && (dstart + end - replaced >= spaces[i]))
      {
        int offset = spaces[i] - dstart;
        if ((offset == end) || ((offset >= 0) && (offset < end) && (result.charAt(offset) != ' ')))
        {
          result.insert(offset, " ");
          end++;
        }
      }
    }
    return result;
  }
  
  @Override
  public String getValue()
  {
    return number;
  }
  
  @Override
  public boolean isLengthValid()
  {
    if (TextUtils.isEmpty(number)) {
      return false;
    }
    CardType cardType = CardType.fromCardNumber(number);
    return number.length() == cardType.numberLength();
  }
  
  @Override
  public boolean isValid()
  {
    if (!isLengthValid()) {
      return false;
    }
    return CardUtils.isValidLuhn(number);
  }
  
  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
