/*
 * Makes a reflected field usable no matter what access modifier it declares.
 */
package o;

import java.lang.reflect.Field;

/**
 * Reflection helpers.
 */
final class Reflection {
    static void ensureAccessible(Field field) {
        field.setAccessible(true);
    }
}
