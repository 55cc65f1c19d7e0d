/*
 * Encodes one step of a message in base mode 0. A run of two or more digits becomes one packed
 * character. A pending mode change writes a marker character. Any other character is shifted by
 * one, and extended ones are preceded by an escape character.
 */
package app;

final class DigitPairEncoder implements SymbolEncoder {
    DigitPairEncoder() {
    }

    @Override
    public void encode(EncodingState context) {
        if (EncodingRules.countDigits(context.getMessage(), context.position) >= 2) {
            // Two digits move the position forward by two; for example "42" becomes (4*10+2)+130 =
            // 172.
            context.append(digitPair(context.getMessage().charAt(context.position), context.getMessage().charAt(context.position + 1)));
            context.position += 2;
            return;
        }
        int c = context.currentChar();
        int mode = EncodingRules.nextMode(context.getMessage(), context.position, getMode());
        // On a mode change only the marker is written and the position stays where it is, so the
        // current character is still waiting to be encoded.
        if (mode != getMode()) {
            switch (mode) {
                case 1:
                    context.append('æ');
                    context.switchMode(1);
                    return;
                case 2:
                    context.append('ï');
                    context.switchMode(2);
                    return;
                case 3:
                    context.append('î');
                    context.switchMode(3);
                    return;
                case 4:
                    context.append('ð');
                    context.switchMode(4);
                    return;
                case 5:
                    context.append('ç');
                    context.switchMode(5);
                    return;
                default:
                    throw new IllegalStateException("Illegal mode: " + mode);
            }
        } else if (EncodingRules.isExtended((char) c)) {
            context.append('ë');
            // Extended characters lose 128 and gain 1 after the escape; for example code 200 is
            // written as 73.
            context.append((char) ((c - 128) + 1));
            context.position++;
        } else {
            // For example 'A' (65) is written as 66.
            context.append((char) (c + 1));
            context.position++;
        }
    }

    private static char digitPair(char c, char c2) {
        if (EncodingRules.isDigit(c) && EncodingRules.isDigit(c2)) {
            return (char) (((c - '0') * 10) + (c2 - '0') + 130);
        }
        throw new IllegalArgumentException("not digits: " + c + c2);
    }

    public int getMode() {
        return 0;
    }
}
