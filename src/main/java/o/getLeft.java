package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The JSON name of a field (ProgramConfig's fields). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface getLeft {
    String RemoteActionCompatParcelizer();
}
