package app;

/** A function of a permission request, which PermissionDelegate wraps as a handler. */
interface PermissionFunction {
    java.lang.Object apply(PermissionRequest request);
}
