/*
 * Input filter for decimal text that blocks a second separator ('.' or ',') and stops new decimals
 * once the configured count is reached.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {
    private final int decimalDigits;

    public DecimalInputFilter(int decimalDigits_) {
        decimalDigits = decimalDigits_;
    }

    @Override
    public CharSequence filter(CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend) {

        int dotPos = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }
        if (dotPos >= 0) {

            if (source.equals(".") || source.equals(",")) {
                return "";
            }
            // An edit ending at or before the separator changes the integer part, so it is kept
            // unchanged (null keeps the source).
            if (dend <= dotPos) {
                return null;
            }
            // This counts the separator plus the existing decimals. With decimalDigits 2, "12.3"
            // gives 4-2=2 and a digit is still taken, while "12.34" gives 3 and the input is
            // dropped.
            int digitsAfterDot = len - dotPos;
            if (digitsAfterDot <= decimalDigits) {
                return null;
            }

            return "";
        }

        return null;
    }
}
