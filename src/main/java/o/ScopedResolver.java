package o;

/** Resolves a value against a scope (o.Resolver resolves bindings by class). */
interface ScopedResolver {
    Object resolve(Scope scope);
}
