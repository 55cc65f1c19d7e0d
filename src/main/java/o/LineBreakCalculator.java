/*
 * Turns text into a padded output string by driving a buffer through six interchangeable rules,
 * each consuming input until it names the next rule. nextBreak scores the remaining text with a
 * running cost per rule and picks the cheapest, settling ties by a fixed precedence. Once the
 * input is consumed, process may append an extra character when the last rule is not 0, 4 or 5. It
 * then pads to the spec width with one marker character followed by position-dependent characters.
 * The character-class predicates decide how much each character adds to each rule's cost.
 */
package o;

import java.util.Arrays;

public final class LineBreakCalculator {

    // Scrambles a padding character according to its position in the output
    private static char shiftChar(char c, int position) {
        // Adds an offset of 1 to 253 that depends on position, and results above 254 wrap down by
        // 254; e.g. 129 at position 2: 298 % 253 = 45, plus 1 gives 46, and 129 + 46 = 175, which
        // needs no wrap.
        int value = c + (position * 149 % 253 + 1);
        return (char)(value > 254 ? value - 254 : value);
    }

    public static String process(String text, TextStyle style, Range rangeStart, Range rangeEnd) {
        // Order matters: nextRule() and nextBreak return indexes into this array, and process
        // checks indexes 0, 4 and 5 after the loop.
        LineRule[] rules = new LineRule[]{new NoBreakRule(), new WordRule(), new NumberRule(), new SymbolRule(), new KanaRule(), new ImmediateRule()};

        int rule;

        LineBuffer buffer = new LineBuffer(text);
        buffer.setStyle(style);
        buffer.setRange(rangeStart, rangeEnd);
        if(text.startsWith("") && text.endsWith("")) {
            buffer.appendChar('ì');
            buffer.setLimit(2);
            buffer.cursor += 7;
        } else if(text.startsWith("") && text.endsWith("")) {
            buffer.appendChar('í');
            buffer.setLimit(2);
            buffer.cursor += 7;
        }

        // Each rule consumes input until it requests a switch to another rule
        for(rule = 0; buffer.hasMore(); ) {
            rules[rule].apply(buffer);
            // A negative value keeps the current rule; the loop ends only when hasMore() is false,
            // so each rule must consume input or switch.
            if(buffer.nextRule() >= 0) {
                rule = buffer.nextRule();
                buffer.advance();
            }
        }

        // The end is read before finish(), so the check below compares the pre-finish position
        // with the width.
        int end = buffer.getEnd();
        buffer.finish();
        int width = buffer.getSpec().getWidth();
        // rule is the last one active when input ran out; rules 0, 4 and 5 never get the extra
        // character, and none is added once end reaches the width.
        if(end < width && rule != 0 && rule != 5 && rule != 4) {
            buffer.appendChar('þ');
        }

        StringBuilder builder = buffer.getBuilder();
        // A single unshifted marker starts the padding; each later pad character is shifted by its
        // 1-based position in the output.
        if(builder.length() < width) {
            builder.append('\u0081');
        }

        // Fill the remaining space with position-dependent padding
        while(builder.length() < width) {
            builder.append(shiftChar('\u0081', builder.length() + 1));
        }

        return buffer.getBuilder().toString();
    }

    static int nextBreak(CharSequence text, int start, int currentRule) {
        // With nothing left to score, the current rule stays.
        if(start >= text.length()) {
            return currentRule;
        } else {
            // Running cost estimate for each of the six rules
            float[] costs;
            // From rule 0 the others start with a penalty of 1 (rule 5: 1.25); from another rule
            // that rule starts at 0, rule 0 at 1 and the rest at 2 (rule 5: 2.25), so staying put
            // is favoured.
            if(currentRule == 0) {
                costs = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F};
            } else {
                costs = new float[]{1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F};
                costs[currentRule] = 0.0F;
            }

            for(int count = 0; start + count != text.length(); ) {
                char c = text.charAt(start + count);
                ++count;
                // Digits cost half, so two share one unit; any other character first rounds rule 0
                // up, closing a half-used pair, then adds 1, or 2 for codes 128 to 255. E.g. '1',
                // '2', 'A' gives 0.5, 1.0, then 1.0 + 1 = 2.0.
                if(isDigit(c)) {
                    costs[0] += 0.5F;
                } else if(isHighLatin(c)) {
                    costs[0] = (float)java.lang.Math.ceil((double)costs[0]);
                    costs[0] += 2.0F;
                } else {
                    costs[0] = (float)java.lang.Math.ceil((double)costs[0]);
                    costs[0] += 1.0F;
                }

                // Rules 1 to 3 charge 2/3 per character in their own class, so three cost 2;
                // characters outside the class cost 4/3 or more.
                if(isAsciiUpper(c)) {
                    costs[1] += 0.6666667F;
                } else if(isHighLatin(c)) {
                    costs[1] += 2.6666667F;
                } else {
                    costs[1] += 1.3333334F;
                }

                if(isLowerAlnum(c)) {
                    costs[2] += 0.6666667F;
                } else if(isHighLatin(c)) {
                    costs[2] += 2.6666667F;
                } else {
                    costs[2] += 1.3333334F;
                }

                if(isAllowedChar(c)) {
                    costs[3] += 0.6666667F;
                } else if(isHighLatin(c)) {
                    costs[3] += 4.3333335F;
                } else {
                    costs[3] += 3.3333333F;
                }

                if(isPrintable(c)) {
                    costs[4] += 0.75F;
                } else if(isHighLatin(c)) {
                    costs[4] += 4.25F;
                } else {
                    costs[4] += 3.25F;
                }

                if(isFullWidth(c)) {
                    costs[5] += 4.0F;
                } else {
                    costs[5] += 1.0F;
                }

                // From the fourth character on, the rounded-up costs are checked after each one,
                // so the scan can stop early once a rule clearly wins.
                if(count >= 4) {
                    int[] rounded = new int[6];
                    byte[] minima = new byte[6];
                    computeCosts(costs, rounded, Integer.MAX_VALUE, minima);
                    int minimumCount = sumBytes(minima);
                    // Rule 0 wins only if strictly cheaper than all five others.
                    if(rounded[0] < rounded[5] && rounded[0] < rounded[1] && rounded[0] < rounded[2] && rounded[0] < rounded[3] && rounded[0] < rounded[4]) {
                        return 0;
                    }

                    // Rule 5 is returned at once when it is cheaper than rule 0 or when none of
                    // rules 1 to 4 ties for the minimum.
                    if(rounded[5] >= rounded[0] && minima[1] + minima[2] + minima[3] + minima[4] != 0) {
                        // A unique minimum at rule 4, 2 or 3 returns that rule, tested in that
                        // order.
                        if(minimumCount == 1 && minima[4] > 0) {
                            return 4;
                        }

                        if(minimumCount == 1 && minima[2] > 0) {
                            return 2;
                        }

                        if(minimumCount == 1 && minima[3] > 0) {
                            return 3;
                        }

                        // Rule 1 needs a lead of more than one unit over rules 0, 5, 4 and 2; it
                        // wins if strictly below rule 3, and a tie with rule 3 is settled by the
                        // text that follows.
                        if(rounded[1] + 1 < rounded[0] && rounded[1] + 1 < rounded[5] && rounded[1] + 1 < rounded[4] && rounded[1] + 1 < rounded[2]) {
                            if(rounded[1] < rounded[3]) {
                                return 1;
                            }

                            if(rounded[1] == rounded[3]) {
                                // Scans from start + count + 1 onward: the first character 13, 42
                                // or 62 selects rule 3, the first outside rule 3's class selects
                                // rule 1, and reaching the end selects rule 1.
                                for(int index = start + count + 1; index < text.length(); ++index) {
                                    char next = text.charAt(index);
                                    if(isSpecial(next)) {
                                        return 3;
                                    }

                                    if(!isAllowedChar(next)) {
                                        return 1;
                                    }
                                }

                                return 1;
                            }
                        }
                    } else {
                        return 5;
                    }
                }
            }

            // Reached when the text ends without an early decision: any tie involving rule 0 picks
            // it, then a unique minimum at rule 5, 4, 2 or 3, otherwise rule 1.
            byte[] finalMinima = new byte[6];
            int[] finalRounded = new int[6];
            int minimum = computeCosts(costs, finalRounded, Integer.MAX_VALUE, finalMinima);
            int finalMinimumCount = sumBytes(finalMinima);
            return finalRounded[0] == minimum?0:(finalMinimumCount == 1 && finalMinima[5] > 0?5:(finalMinimumCount == 1 && finalMinima[4] > 0?4:(finalMinimumCount == 1 && finalMinima[2] > 0?2:(finalMinimumCount == 1 && finalMinima[3] > 0?3:1))));
        }
    }

    // Rounds the costs up, marks every entry equal to the minimum and returns that minimum
    private static int computeCosts(float[] costs, int[] rounded, int minimum, byte[] minima) {
        Arrays.fill(minima, (byte)0);

        for(int index = 0; index < 6; ++index) {
            int value = (int)java.lang.Math.ceil((double)costs[index]);
            rounded[index] = value;
            // A strictly lower value clears earlier marks, so only indexes at the final minimum
            // stay marked; e.g. {3,2,2,4,5,6} marks indexes 1 and 2 and returns 2.
            if(minimum > value) {
                Arrays.fill(minima, (byte)0);
                minimum = value;
            }

            if(minimum == value) {
                ++minima[index];
            }
        }

        return minimum;
    }

    /**
     * Gives how many rules tie for the lowest cost, reading only the first six entries.
     */
    private static int sumBytes(byte[] values) {
        int sum = 0;

        for(int index = 0; index < 6; ++index) {
            sum += values[index];
        }

        return sum;
    }

    private static boolean isAllowedChar(char c) {
        return isSpecial(c) || c == 32 || c >= 48 && c <= 57 || c >= 65 && c <= 90;
    }

    private static boolean isSpecial(char c) {
        return c == 13 || c == 42 || c == 62;
    }

    private static boolean isFullWidth(char c) {
        return false;
    }

    private static boolean isLowerAlnum(char c) {
        return c == 32 || c >= 48 && c <= 57 || c >= 97 && c <= 122;
    }

    private static boolean isPrintable(char c) {
        // Covers codes 32 to 94, which include uppercase letters but no lowercase.
        return c >= 32 && c <= 94;
    }

    static boolean isHighLatin(char c) {
        return c >= 128 && c <= 255;
    }

    private static boolean isAsciiUpper(char c) {
        return c == 32 || c >= 48 && c <= 57 || c >= 65 && c <= 90;
    }

    static boolean isDigit(char c) {
        return c >= 48 && c <= 57;
    }

    /**
     * Counts consecutive digits from start and returns 0 when start is at or past the end; e.g.
     * "12a" from 0 gives 2.
     */
    public static int countDigits(CharSequence text, int start) {
        int count = 0;
        int length = text.length();
        if(start < length) {
            char c = text.charAt(start);

            // When start reaches length, c keeps the last digit, so the start < length test ends
            // the loop.
            while(isDigit(c) && start < length) {
                ++count;
                ++start;
                if(start < length) {
                    c = text.charAt(start);
                }
            }
        }

        return count;
    }

    static void throwInvalid(char c) {
        // Left-pads the hex code to four digits, e.g. 0xE9 becomes "e9" and then "00e9"; a char
        // never needs more than four.
        String hex = Integer.toHexString(c);
        String padded = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("" + c + "" + padded + "");
    }
}
