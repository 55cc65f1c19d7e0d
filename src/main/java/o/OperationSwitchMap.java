/*
 * Fills a table with the fixed case numbers 1 to 7 when the class is first loaded.
 */
package o;

// Maps each operation value to its case index for switch statements.
final class OperationSwitchMap {
   /**
    * The table is sized to the number of Operation values, and each constant minus one is its
    * index. A constant equal to 1 therefore lands in slot 0. Slots left unset stay 0.
    */
   static final int[] CASES = new int[MessageSupport.Operation.values().length];

   static {
      // Values missing at runtime are skipped.
      try {
         // Each assignment has its own try block, so one missing constant does not stop the rest.
         CASES[MessageSupport.Operation.FIRST - 1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         CASES[MessageSupport.Operation.SECOND - 1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         CASES[MessageSupport.Operation.THIRD - 1] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         CASES[MessageSupport.Operation.FOURTH - 1] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         CASES[MessageSupport.Operation.FIFTH - 1] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         CASES[MessageSupport.Operation.SIXTH - 1] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         CASES[MessageSupport.Operation.SEVENTH - 1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
