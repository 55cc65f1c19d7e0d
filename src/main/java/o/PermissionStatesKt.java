/*
 * Converts an internal LocationAuthorization value to the LocationPermission constant with the
 * same meaning, one case per value.
 */
package o;

public final class PermissionStatesKt {
   public static final LocationPermission toApiLocationPermissionState(LocationAuthorization $this$toApiLocationPermissionState) {
      Checks.checkNotNull($this$toApiLocationPermissionState, "$this$toApiLocationPermissionState");
      LocationPermission permission;
      switch($this$toApiLocationPermissionState) {
      case AUTHORIZED_ALWAYS:
         permission = LocationPermission.authorized_always;
         break;
      case AUTHORIZED_WHEN_IN_USE:
         permission = LocationPermission.authorized_when_in_use;
         break;
      case DENIED:
         permission = LocationPermission.denied;
         break;
      // A value with no case throws NoWhenBranchMatchedException rather than falling back to a
      // default permission.
      default:
         throw new kotlin.NoWhenBranchMatchedException();
      }

      return permission;
   }
}
