/*
 * Maps a reflected Field to the name used for it.
 */
package o;

import java.lang.reflect.Field;

public interface FieldNamingStrategy {
    String translateName(Field field);
}
