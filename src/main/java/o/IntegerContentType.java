/*
 * Specialises NamedValue to Integer values, passing the name and value unchanged.
 */
package o;

final class IntegerContentType extends NamedValue<Integer> {
    IntegerContentType(String name, Integer annotation) {
        super(name, annotation);
    }
}
