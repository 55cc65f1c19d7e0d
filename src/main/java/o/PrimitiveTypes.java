package o;

/** Whether a type is one of Java's primitive types. */
final class PrimitiveTypes {
    private PrimitiveTypes() {
    }

    static boolean isPrimitive(java.lang.reflect.Type type) {
        return type instanceof Class<?> && ((Class<?>) type).isPrimitive();
    }
}
