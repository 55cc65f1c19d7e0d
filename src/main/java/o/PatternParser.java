/*
 * Scans a date pattern written in SimpleDateFormat style and records the order of its day, month
 * and year fields as a three-char array.
 */
package o;

public class PatternParser {
    /**
     * Returns the order in which day, month and year appear in a date pattern.
     */
    public static char[] parse(String pattern) {
        int idx = 0;
        char[] ret = new char[3];
        boolean foundDay = false;
        boolean foundMonth = false;
        boolean foundYear = false;
        for (int i = 0; i < pattern.length(); i++) {
            char ch = pattern.charAt(i);

            // Only the first occurrence of each field counts, and L is recorded as M. For
            // "dd.MM.yyyy" the result is d, M, y.
            if (ch == 'd' || ch == 'M' || ch == 'y' || ch == 'L') {
                if (ch == 'd' && !foundDay) {
                    ret[idx++] = 'd';
                    foundDay = true;
                } else if ((ch == 'M' || ch == 'L') && !foundMonth) {
                    ret[idx++] = 'M';
                    foundMonth = true;
                } else if (ch == 'y' && !foundYear) {
                    ret[idx++] = 'y';
                    foundYear = true;
                }
            } else if (ch == 'G') {
                // era designator is skipped
            } else if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z')) {
                // Any other unquoted letter is rejected; for example, "HH:mm" throws on H.
                throw new IllegalArgumentException("Bad pattern character '" + ch + "' in " + pattern);
            } else if (ch == '\'') {
                // Two quotes in a row are an escaped literal quote and are skipped together.
                // Otherwise the scan jumps to the closing quote, and a missing closing quote
                // throws.
                if (i < pattern.length() - 1 && pattern.charAt(i + 1) == '\'') {
                    i++;
                } else {
                    i++;
                    int j = pattern.indexOf('\'', i);
                    if (j == -1) {
                        throw new IllegalArgumentException("Bad quoting in " + pattern);
                    }
                    i = j;
                }
            }
        }

        // Slots for fields absent from the pattern stay the zero char. "MM/yy" gives M, y and a
        // zero char, and an empty pattern gives three zero chars.
        return ret;
    }
}
