package o;

import java.lang.reflect.Field;

/** Decides which classes and fields a JSON adapter leaves out, for writing or for reading. */
public interface FieldExcluder {
    boolean excludesClass(Class<?> type, boolean serialize);

    boolean excludesField(Field field, boolean serialize);
}
