/*
 * Holds a value as a ScopedResolver; wrap is the only way to build one, and each resolve looks the
 * value up in the given scope.
 */
package o;

final class ResolverHolder implements ScopedResolver {
    private final Object value;

    private ResolverHolder(final Object value) {
        this.value = value;
    }

    public static ScopedResolver wrap(final Object value) {
        return new ResolverHolder(value);
    }

    @Override
    public Object resolve(final Scope scope) {
        return Accessors.lookup(this.value, scope);
    }
}
