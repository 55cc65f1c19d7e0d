/*
 * Adapts a PermissionFunction to PermissionHandler by forwarding each request and returning the
 * function's result.
 */
package app;

final class PermissionDelegate implements PermissionHandler {
    private final PermissionFunction delegate;

    private PermissionDelegate(PermissionFunction delegate) {
        this.delegate = delegate;
    }

    /** Wraps the given function as a handler. */
    public static PermissionHandler wrap(PermissionFunction delegate) {
        return new PermissionDelegate(delegate);
    }

    @Override
    public java.lang.Object handle(PermissionRequest input) {
        return delegate.apply(input);
    }
}
