package app;

/** Handles a permission request and gives the answer. */
interface PermissionHandler {
    java.lang.Object handle(PermissionRequest request);
}
