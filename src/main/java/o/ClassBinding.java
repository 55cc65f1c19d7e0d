/*
 * Runtime-kept annotation for types or fields that names a class and carries an enabled flag
 * defaulting to true.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE, ElementType.FIELD})
public @interface ClassBinding {
    public boolean enabled() default true;

    public java.lang.Class<?> type();
}
