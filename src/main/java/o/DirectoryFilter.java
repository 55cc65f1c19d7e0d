package o;

import java.io.File;
import java.io.FileFilter;

final class DirectoryFilter implements FileFilter {
   private static int sFlag = 1;
   private static int sIndex = 0;

   // Accepts only directories; the counter updates do not affect the result.
   @Override
   public final boolean accept(File file) {
      int flag = sFlag;
      // For sFlag 1 this gives (1 & 43) + (1 | 43) = 1 + 43 = 44.
      int mixed = (flag & 43) + (flag | 43);
      sIndex = mixed % 128;
      int parity = mixed % 2;
      // Only this value is returned, so files that are not directories are always rejected.
      boolean directory = file.isDirectory();
      int next = sFlag + 99;
      sIndex = next % 128;
      int nextParity = next % 2;
      return directory;
   }
}
