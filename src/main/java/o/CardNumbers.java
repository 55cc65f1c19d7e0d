/*
 * Removes every non-digit from card number text and keeps the digits in their order; null input
 * gives null.
 */
package o;

/**
 * Text helpers for card numbers.
 */
class CardNumbers {
    static String digitsOnly(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Character.isDigit accepts any Unicode digit, not only 0 to 9, so such digits are
            // kept as well.
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
