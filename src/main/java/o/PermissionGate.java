/*
 * A package-private final class implementing getSystemServiceName.write that declares no members.
 */
package o;

final class PermissionGate implements getSystemServiceName.write {

}
