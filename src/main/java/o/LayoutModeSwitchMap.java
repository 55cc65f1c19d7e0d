/*
 * Lookup tables that turn LayoutMode.Kind and LayoutMode.Stage ordinals into small case numbers
 * for switch statements. They are filled once, in the static initializer. Each entry is set inside
 * its own try, so a constant absent at run time leaves only that slot at 0, which matches no case.
 */
package o;

final class LayoutModeSwitchMap {
   private static int sFlag = 1;
   static final int[] $SwitchMap$o$LayoutMode$Kind = new int[LayoutMode.Kind.values().length];
   static final int[] $SwitchMap$o$LayoutMode$Stage;
   private static int sIndex;

   static {
      try {
         $SwitchMap$o$LayoutMode$Kind[LayoutMode.Kind.DEFAULT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      // Each table is sized from values().length, so any constant without an entry here reads as
      // 0.
      $SwitchMap$o$LayoutMode$Stage = new int[LayoutMode.Stage.values().length];
      try {
         $SwitchMap$o$LayoutMode$Stage[LayoutMode.Stage.START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$o$LayoutMode$Stage[LayoutMode.Stage.MIDDLE.ordinal()] = 2;
         // The counter updates in these blocks change neither table.
         int next = sFlag + 84 - 1;
         sIndex = next % 128;
         int parity = next % 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$o$LayoutMode$Stage[LayoutMode.Stage.END.ordinal()] = 3;
         int flag = sFlag;
         int next = ((flag | 19) << 1) - (flag ^ 19);
         sIndex = next % 128;
         int parity = next % 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
