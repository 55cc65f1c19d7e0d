/*
 * Source of one value that may fail with IOException and can be cancelled; Factory builds loaders
 * from data of one declared type.
 */
package o;

import java.io.IOException;

public interface Loader<T> {
   T load() throws IOException;

   void cancel();

   public interface Factory<T> {
      java.lang.Class<T> getType();

      Loader<T> create(T data);
   }
}
