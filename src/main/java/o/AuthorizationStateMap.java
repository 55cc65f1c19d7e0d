/*
 * Holds two int tables, each sized to its enum's constant count and indexed by ordinal, that turn
 * a LocationAuthorization or LocationPermission constant into a case number: always-authorized
 * gives 1, when-in-use 2 and denied 3.
 */
package o;

// Maps enum constants to the case numbers used in switch statements
public final class AuthorizationStateMap {
    public static final int[] permissionStatusMapping = new int[LocationAuthorization.values().length];
    public static final int[] authorizationStatusMapping;

    static {
        permissionStatusMapping[LocationAuthorization.AUTHORIZED_ALWAYS.ordinal()] = 1;
        permissionStatusMapping[LocationAuthorization.AUTHORIZED_WHEN_IN_USE.ordinal()] = 2;
        permissionStatusMapping[LocationAuthorization.DENIED.ordinal()] = 3;
        // Any constant not listed keeps Java's array default of 0, which matches none of the
        // numbered cases.
        authorizationStatusMapping = new int[LocationPermission.values().length];
        authorizationStatusMapping[LocationPermission.authorized_always.ordinal()] = 1;
        authorizationStatusMapping[LocationPermission.authorized_when_in_use.ordinal()] = 2;
        authorizationStatusMapping[LocationPermission.denied.ordinal()] = 3;
    }
}
