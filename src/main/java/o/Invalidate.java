/*
 * Method annotation that carries an InvalidationRules.Mode and is retained at run time, so it can
 * be read by reflection.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Invalidate {
    InvalidationRules.Mode value();

}
