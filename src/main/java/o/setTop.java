package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field that is written to and read from JSON (ProgramConfig's fields). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface setTop {
}
