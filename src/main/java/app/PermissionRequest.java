package app;

/** A request for a permission, handed to a PermissionHandler. */
class PermissionRequest {
}
