/*
 * Answers the mode questions of a Data Matrix high-level encoder. It provides character tests, the
 * error for a character no mode can take, a count of a run of digits, and a look-ahead that picks
 * the mode to use from a position on. chooseMode and nextMode both run lookAhead. lookAhead takes
 * the mode that lookAheadCounts picks, and drops X12 or EDIFACT back to ASCII when the next group
 * holds a non-native character. lookAheadCounts keeps a running codeword cost per mode, indexed by
 * the mode numbers, and compares those costs after findMinimums rounds them up.
 */
package app;

import java.util.Arrays;

/**
 * The Data Matrix high-level encoding rules that the mode encoders ask (the barcode library keeps
 * them package-private): the character classes, and the look-ahead that picks the cheapest mode for
 * the rest of the message (ISO/IEC 16022, annex P). Modes: 0 ASCII, 1 C40, 2 text, 3 X12, 4 EDIFACT,
 * 5 base 256.
 */
final class EncodingRules {
    /**
     * The mode numbers double as indexes into the cost, rounded and minimum arrays of
     * lookAheadCounts, so their order matters.
     */
    private static final int ASCII = 0;
    private static final int C40 = 1;
    private static final int TEXT = 2;
    private static final int X12 = 3;
    private static final int EDIFACT = 4;
    private static final int BASE256 = 5;

    /**
     * Holds only static rules, so it is never instantiated.
     */
    private EncodingRules() {
    }

    static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * Characters 128 to 255 cost more than other non-native characters in every mode's running
     * count below.
     */
    static boolean isExtended(char c) {
        return c >= 128 && c <= 255;
    }

    /**
     * Always throws. A char is at most 0xffff, so its hex is one to four digits and the zero pad
     * is never negative; for example, char 0x1f shows as 001f.
     */
    static void rejectChar(char c) {
        String hex = Integer.toHexString(c);
        hex = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hex + ')');
    }

    /** The number of digits in a row from start. */
    static int countDigits(CharSequence message, int start) {
        // Gives 0 when start is at or past the end, or on a non-digit.
        int count = 0;
        int index = start;
        while (index < message.length() && isDigit(message.charAt(index))) {
            count++;
            index++;
        }
        return count;
    }

    static int chooseMode(String message, int start, int currentMode) {
        return lookAhead(message, start, currentMode);
    }

    static int nextMode(String message, int start, int currentMode) {
        return lookAhead(message, start, currentMode);
    }

    private static int lookAhead(CharSequence message, int start, int currentMode) {
        int mode = lookAheadCounts(message, start, currentMode);
        // X12 and EDIFACT stay only while their next group is all native characters.
        if (currentMode == X12 && mode == X12) {
            for (int i = start; i < Math.min(start + 3, message.length()); i++) {
                if (!isNativeX12(message.charAt(i))) {
                    return ASCII;
                }
            }
        } else if (currentMode == EDIFACT && mode == EDIFACT) {
            for (int i = start; i < Math.min(start + 4, message.length()); i++) {
                if (!isNativeEdifact(message.charAt(i))) {
                    return ASCII;
                }
            }
        }
        return mode;
    }

    private static int lookAheadCounts(CharSequence message, int start, int currentMode) {
        // Nothing left to encode keeps the current mode.
        if (start >= message.length()) {
            return currentMode;
        }
        float[] counts;
        // From ASCII, the other modes start one codeword behind, and base 256 a quarter more. From
        // another mode, that mode starts at 0, ASCII at 1 and the rest at 2.
        if (currentMode == ASCII) {
            counts = new float[] {0, 1, 1, 1, 1, 1.25f};
        } else {
            counts = new float[] {1, 2, 2, 2, 2, 2.25f};
            counts[currentMode] = 0;
        }
        int processed = 0;
        byte[] mins = new byte[6];
        int[] rounded = new int[6];
        while (true) {
            // At the end of the message the cheapest rounded count wins. ASCII wins any tie it is
            // in; otherwise a single cheapest mode is taken in the order base 256, EDIFACT, text,
            // X12. C40 is returned when several modes tie or when C40 alone is cheapest.
            if (start + processed == message.length()) {
                Arrays.fill(mins, (byte) 0);
                Arrays.fill(rounded, 0);
                int min = findMinimums(counts, rounded, mins);
                int minCount = 0;
                for (byte m : mins) {
                    minCount += m;
                }
                if (rounded[ASCII] == min) {
                    return ASCII;
                }
                if (minCount == 1) {
                    if (mins[BASE256] > 0) {
                        return BASE256;
                    }
                    if (mins[EDIFACT] > 0) {
                        return EDIFACT;
                    }
                    if (mins[TEXT] > 0) {
                        return TEXT;
                    }
                    if (mins[X12] > 0) {
                        return X12;
                    }
                }
                return C40;
            }
            char c = message.charAt(start + processed);
            processed++;
            if (isDigit(c)) {
                // Each digit adds a half to ASCII. A non-digit first rounds a pending half up; for
                // example, "1A" from ASCII gives 0.5, then ceil(0.5) + 1 = 2.
                counts[ASCII] += 0.5f;
            } else if (isExtended(c)) {
                counts[ASCII] = (float) Math.ceil(counts[ASCII]) + 2.0f;
            } else {
                counts[ASCII] = (float) Math.ceil(counts[ASCII]) + 1.0f;
            }
            // C40, text and X12 take two thirds of a codeword per native character, EDIFACT three
            // quarters, and base 256 one per character; non-native and extended characters add the
            // larger fractions shown.
            counts[C40] += isNativeC40(c) ? 2.0f / 3.0f : isExtended(c) ? 8.0f / 3.0f : 4.0f / 3.0f;
            counts[TEXT] += isNativeText(c) ? 2.0f / 3.0f : isExtended(c) ? 8.0f / 3.0f : 4.0f / 3.0f;
            counts[X12] += isNativeX12(c) ? 2.0f / 3.0f : isExtended(c) ? 13.0f / 3.0f : 10.0f / 3.0f;
            counts[EDIFACT] += isNativeEdifact(c) ? 3.0f / 4.0f : isExtended(c) ? 17.0f / 4.0f : 13.0f / 4.0f;
            counts[BASE256] += 1.0f;
            // Decisions start after four characters. For example, "1234" from ASCII gives ASCII 2
            // against C40 ceil(1 + 8/3) = 4, so ASCII wins at once. When no test below passes, the
            // loop reads the next character.
            if (processed >= 4) {
                Arrays.fill(mins, (byte) 0);
                Arrays.fill(rounded, 0);
                findMinimums(counts, rounded, mins);
                int ascii = rounded[ASCII];
                int c40 = rounded[C40];
                int text = rounded[TEXT];
                int x12 = rounded[X12];
                int edifact = rounded[EDIFACT];
                int base256 = rounded[BASE256];
                if (ascii < min(base256, c40, text, x12, edifact)) {
                    return ASCII;
                }
                // Base 256 wins when it beats ASCII, or when it beats every other mode but ASCII
                // by more than one codeword.
                if (base256 < ascii || base256 + 1 < min(c40, text, x12, edifact)) {
                    return BASE256;
                }
                if (edifact + 1 < min(base256, c40, text, x12, ascii)) {
                    return EDIFACT;
                }
                if (text + 1 < min(base256, c40, edifact, x12, ascii)) {
                    return TEXT;
                }
                if (x12 + 1 < min(base256, c40, edifact, text, ascii)) {
                    return X12;
                }
                // When C40 and X12 cost the same, the code scans on through X12-native characters.
                // It takes X12 only when an X12 terminator comes before a non-native character.
                if (c40 + 1 < min(ascii, base256, edifact, text)) {
                    if (c40 < x12) {
                        return C40;
                    }
                    if (c40 == x12) {
                        for (int p = start + processed + 1; p < message.length(); p++) {
                            char next = message.charAt(p);
                            if (isX12Terminator(next)) {
                                return X12;
                            }
                            if (!isNativeX12(next)) {
                                break;
                            }
                        }
                        return C40;
                    }
                }
            }
        }
    }

    private static int min(int first, int... others) {
        int min = first;
        for (int value : others) {
            min = Math.min(min, value);
        }
        return min;
    }

    /**
     * Rounds each count up into rounded and marks in mins every mode equal to the lowest value. A
     * new lower value clears the earlier marks, so mins ends with a 1 for each tied minimum; the
     * method returns that minimum.
     */
    private static int findMinimums(float[] counts, int[] rounded, byte[] mins) {
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            int current = (int) Math.ceil(counts[i]);
            rounded[i] = current;
            if (min > current) {
                min = current;
                Arrays.fill(mins, (byte) 0);
            }
            if (min == current) {
                mins[i]++;
            }
        }
        return min;
    }

    private static boolean isNativeC40(char c) {
        return c == ' ' || isDigit(c) || (c >= 'A' && c <= 'Z');
    }

    private static boolean isNativeText(char c) {
        return c == ' ' || isDigit(c) || (c >= 'a' && c <= 'z');
    }

    private static boolean isNativeX12(char c) {
        return isX12Terminator(c) || c == ' ' || isDigit(c) || (c >= 'A' && c <= 'Z');
    }

    /**
     * Carriage return, star and greater-than are the X12 characters beyond C40's set.
     */
    private static boolean isX12Terminator(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    /**
     * EDIFACT's native range runs from space to caret, 0x20 to 0x5e.
     */
    private static boolean isNativeEdifact(char c) {
        return c >= ' ' && c <= '^';
    }
}
