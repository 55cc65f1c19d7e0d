/*
 * Turns text into a one-dimensional barcode row, one boolean per module with true for a bar.
 * encode makes sure the text sits between matching start and stop guards, adding the default guard
 * when neither end has one. It then sizes the array from the inner characters and writes each
 * character's seven-element pattern from PatternTable, with a one-module space between characters.
 */
package o;

import com.google.zxing.oned.OneDimensionalCodeWriter;

/**
 * Encodes a string between start/stop guard characters into a row of bars and spaces.
 */
public final class GuardedEncoder extends OneDimensionalCodeWriter {
    private static final char[] GUARDS = { 'A', 'B', 'C', 'D' };
    /**
     * Pairs by index with GUARDS; the encoding loop rewrites T, N, * and E at the ends to A, B, C
     * and D.
     */
    private static final char[] ALT_GUARDS = { 'T', 'N', '*', 'E' };
    private static final char[] SPECIAL_CHARS = { '/', ':', '+', '.' };
    private static final char DEFAULT_GUARD = GUARDS[0];

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean[] encode(String contents) {
        // Too short to hold both guards, so always wrapped: an empty string becomes "AA".
        if (contents.length() < 2) {
            // Add start/stop guards
            contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
        } else {
            // Verify start/stop guards.
            char first = Character.toUpperCase(contents.charAt(0));
            char last = Character.toUpperCase(contents.charAt(contents.length() - 1));
            boolean startsNormal = PatternTable.contains(GUARDS, first);
            boolean endsNormal = PatternTable.contains(GUARDS, last);
            boolean startsAlt = PatternTable.contains(ALT_GUARDS, first);
            boolean endsAlt = PatternTable.contains(ALT_GUARDS, last);
            // Ends are compared upper-cased and must come from the same set; a normal start with
            // an alternate end, or a guard at only one end, throws.
            if (startsNormal) {
                if (!endsNormal) {
                    throw new IllegalArgumentException(
                        "Invalid start/end guards: " + contents);
                }
                // else already has valid start/stop
            } else if (startsAlt) {
                if (!endsAlt) {
                    throw new IllegalArgumentException(
                        "Invalid start/end guards: " + contents);
                }
                // else already has valid start/stop
            } else {
                // doesn't start with a guard
                if (endsNormal || endsAlt) {
                    throw new IllegalArgumentException(
                        "Invalid start/end guards: " + contents);
                }
                // else doesn't end with guard either, so add a default
                contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
            }
        }

        // Encode contents
        int length = 20;
        // Only inner characters are counted, with 20 set aside for the two guards: digits, '-' and
        // '$' add 9, the four special characters add 10, and any other character, letters
        // included, throws. For "A12B" that is 20 + 9 + 9 = 38.
        for (int i = 1; i < contents.length() - 1; i++) {
            if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
                length += 9;
            } else if (PatternTable.contains(SPECIAL_CHARS, contents.charAt(i))) {
                length += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
            }
        }
        // Adds one separator per gap between characters, so "A12B" gets 38 + 3 = 41 entries.
        boolean[] widths = new boolean[length + (contents.length() - 1)];
        int position = 0;
        for (int index = 0; index < contents.length(); index++) {
            char c = Character.toUpperCase(contents.charAt(index));
            if (index == 0 || index == contents.length() - 1) {
                // normalize the guard characters
                switch (c) {
                case 'T':
                    c = 'A';
                    break;
                case 'N':
                    c = 'B';
                    break;
                case '*':
                    c = 'C';
                    break;
                case 'E':
                    c = 'D';
                    break;
                }
            }
            // A character absent from PatternTable.CHARS keeps pattern 0, giving seven
            // single-module elements.
            int pattern = 0;
            for (int i = 0; i < PatternTable.CHARS.length; i++) {
                if (c == PatternTable.CHARS[i]) {
                    pattern = PatternTable.PATTERNS[i];
                    break;
                }
            }
            boolean color = true;
            int count = 0;
            // each of the 7 pattern bits gives one element; a set bit makes it two modules wide
            int i = 0;
            // Bits run from bit 6 down; a set bit writes the current color twice before switching,
            // with count allowing exactly one repeat. Bits 0000011 give bar, space, bar, space,
            // bar, space, space, bar, bar: nine modules.
            while (i < 7) {
                widths[position] = color;
                position++;
                if (((pattern >> (6 - i)) & 1) == 0 || count == 1) {
                    color = !color;
                    i++;
                    count = 0;
                } else {
                    count++;
                }
            }
            // No separator after the last character, matching the length - 1 separators reserved
            // above.
            if (index < contents.length() - 1) {
                widths[position] = false;
                position++;
            }
        }
        return widths;
    }
}
