/*
 * Field annotation, kept at runtime so reflection can read it, carrying two flags that both
 * default to true.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldOptions {
    boolean enabled() default true;
    boolean editable() default true;
}
