package o;

// Maps enum constants to the case numbers used in switch statements
public final class AuthorizationStateMap {
    /**
     * Arrays are indexed by ordinal(). Constants not listed stay 0, which a switch takes as its
     * default.
     */
    public static final int[] permissionStatusMapping = new int[LocationPermissionStatus.values().length];
    public static final int[] authorizationStatusMapping;

    static {
        permissionStatusMapping[LocationPermissionStatus.AUTHORIZED_ALWAYS.ordinal()] = 1;
        permissionStatusMapping[LocationPermissionStatus.AUTHORIZED_WHEN_IN_USE.ordinal()] = 2;
        permissionStatusMapping[LocationPermissionStatus.DENIED.ordinal()] = 3;
        authorizationStatusMapping = new int[AuthorizationStatus.values().length];
        authorizationStatusMapping[AuthorizationStatus.authorized_always.ordinal()] = 1;
        authorizationStatusMapping[AuthorizationStatus.authorized_when_in_use.ordinal()] = 2;
        authorizationStatusMapping[AuthorizationStatus.denied.ordinal()] = 3;
    }
}
