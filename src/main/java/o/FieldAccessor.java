/*
 * Wraps a reflected Field, passing it to Reflection.ensureAccessible before storing it.
 */
package o;

import java.lang.reflect.Field;

public final class FieldAccessor {
   private final Field field;

   public FieldAccessor(Field field) {
      Reflection.ensureAccessible(field);
      this.field = field;
   }
}
