package app;

/** Wraps objects for a maps delegate and unwraps what it gives back. */
final class ObjectWrapper {
    private ObjectWrapper() {
    }

    static ObjectHandle wrap(final java.lang.Object object) {
        return () -> object;
    }

    static java.lang.Object unwrap(ObjectHandle handle) {
        return handle == null ? null : handle.get();
    }
}
