/*
 * Single shared instance, fixed by the private constructor, that turns off Java access checks on
 * any reflected member passed to it.
 */
package o;

import java.lang.reflect.AccessibleObject;

/** Makes fields accessible to a JSON adapter. */
final class FieldAccess {
    private static final FieldAccess INSTANCE = new FieldAccess();

    private FieldAccess() {
    }

    static FieldAccess getInstance() {
        return INSTANCE;
    }

    void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
