/*
 * Maps each character to a mode 3 value and writes the values in groups of three. After every
 * group it asks EncodingRules whether to stay in mode 3. handleEnd then settles any leftover
 * values and may emit a 0xFE codeword.
 */
package app;

/** Encodes characters in groups of three under mode 3. */
final class CharEncoder extends TripletEncoder {

  @Override
  public void encode(EncodingState highLevelEncoder) {

    StringBuilder buffer = new StringBuilder();
    while (highLevelEncoder.hasMoreChars()) {
      char c = highLevelEncoder.currentChar();
      highLevelEncoder.position++;
      appendChar(c, buffer);

      // Only a full group is flushed and re-checked, so a mode switch never splits a group.
      if (buffer.length() % 3 == 0) {
        writeNumeric(highLevelEncoder, buffer);
        int newMode = EncodingRules.chooseMode(
                highLevelEncoder.getMessage(),
                highLevelEncoder.position, getModeId());
        if (newMode != getModeId()) {
          // Leave this mode and go back to mode 0
          highLevelEncoder.switchMode(0);
          break;
        } // else stay in this mode
      }
    }
    handleEnd(highLevelEncoder, buffer);
  }

  @Override
  int appendChar(char c, StringBuilder buffer) {
    switch (c) {
      case '\r':
        buffer.append((char) 0);
        break;
      case '*':
        buffer.append((char) 1);
        break;
      case '>':
        buffer.append((char) 2);
        break;
      case ' ':
        buffer.append((char) 3);
        break;
      default:
        if (c >= '0' && c <= '9') {
          // Digits map to 4..13 and letters to 14..39; for example '7' is 55-48+4 = 11 and 'A' is
          // 65-65+14 = 14.
          buffer.append((char) (c - 48 + 4));
        } else if (c >= 'A' && c <= 'Z') {
          buffer.append((char) (c - 65 + 14));
        } else {
          EncodingRules.rejectChar(c);
        }
        break;
    }
    return 1;
  }

  @Override
  void handleEnd(EncodingState highLevelEncoder, StringBuilder buffer) {
    // Handle "end of data" situations
    highLevelEncoder.updateBitsWithStubHeader();

    int dataCount = highLevelEncoder.getSymbolInfo().getDataCapacity() - highLevelEncoder.getCodewordCount();
    int rest = buffer.length();
    // Moves position back over the one or two values still buffered, so they count as not yet
    // encoded.
    highLevelEncoder.position -= rest;
    // The 0xFE codeword is skipped only when the remaining chars and the free codewords are equal
    // and at most one, for example 1 and 1.
    if (highLevelEncoder.getRemainingChars() > 1 || dataCount > 1 || highLevelEncoder.getRemainingChars() != dataCount) {
      highLevelEncoder.writeCodeword('\u00fe');
    }
    if (highLevelEncoder.getNewMode() < 0) {
      highLevelEncoder.switchMode(0);
    }
  }

  @Override
  public int getModeId() {
    return 3;
  }
}
