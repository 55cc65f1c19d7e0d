package o;

import java.lang.reflect.Field;

/** Gives a field's JSON name when no JsonName annotation names it. */
public interface FieldNamer {
    String nameOf(Field field);
}
