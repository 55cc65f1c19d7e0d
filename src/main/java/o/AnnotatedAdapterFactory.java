package o;

/** Makes the adapter that a field's UseAdapter annotation names. */
public final class AnnotatedAdapterFactory {
    private final InstanceFactoryProvider constructors;

    public AnnotatedAdapterFactory(InstanceFactoryProvider constructors) {
        this.constructors = constructors;
    }

    /** An instance of the named ValueAdapter class, or the adapter that a named AdapterFactory makes for the type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    ValueAdapter<?> adapterFor(InstanceFactoryProvider provider, AdapterRegistry registry, TypeInfo<?> fieldType, UseAdapter annotation) {
        Object instance = provider.forType((TypeInfo) TypeInfo.of(annotation.value())).create();
        if (instance instanceof ValueAdapter) {
            return (ValueAdapter<?>) instance;
        }
        if (instance instanceof AdapterFactory) {
            return ((AdapterFactory) instance).create(registry, fieldType);
        }
        throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName()
                + " as a @UseAdapter for " + fieldType + ". @UseAdapter value must be a ValueAdapter or an AdapterFactory.");
    }
}
