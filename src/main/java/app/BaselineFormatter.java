/*
 * Turns a bit stream into text: a GTIN from the leading bits, then "(393" with a digit from bits
 * 48–49 and ')', then a zero-padded three-digit value from bits 50–59, then whatever the shared
 * decoder returns for bit 60 onward.
 */
package app;

import com.google.zxing.common.BitArray;

final class BaselineFormatter extends GtinDecoderBase {
   BaselineFormatter(final BitArray information) {
      super(information);
   }

   @Override
   public String decodeInformation() throws BarcodeNotFoundException, BarcodeFormatException {
      // Streams shorter than 48 bits are rejected before any field is read.
      if (this.getInformation().getSize() < 48) {
         throw BarcodeNotFoundException.getInstance();
      } else {
         StringBuilder buffer = new StringBuilder();
         this.appendGtin(buffer, 8);
         int lastAiDigit = getDecoder().extractNumericValue(48, 2);
         buffer.append("(393");
         buffer.append(lastAiDigit);
         buffer.append(')');
         int firstThreeDigits = getDecoder().extractNumericValue(50, 10);
         // Pad the three-digit value with leading zeros
         if (firstThreeDigits / 100 == 0) {
            buffer.append('0');
         }

         // Worked through: 7 gives "007", 42 gives "042" and 123 gives "123".
         if (firstThreeDigits / 10 == 0) {
            buffer.append('0');
         }

         buffer.append(firstThreeDigits);
         buffer.append(getDecoder().decodeRemaining(60, null).getText());
         return buffer.toString();
      }
   }
}
