/*
 * Picks from a list the tracked order whose location is nearest a given point.
 */
package o;

import android.location.Location;

import java.util.List;

public final class LocationUtils
{
  /**
   * Returns null for an empty list or when no order has a location; on equal distances the earlier
   * order stays, because the comparison is strict.
   */
  public static final TrackedOrder closest(List<TrackedOrder> paramList, Location paramLocation)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramList, "$this$closest");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramLocation, "toLocation");
    TrackedOrder localClosest = null;
    for (TrackedOrder localOrder : paramList)
    {
      Location localLocation1 = localOrder.getInfo().getLocation();
      java.lang.Float localFloat1;
      if (localLocation1 != null) {
        localFloat1 = localLocation1.distanceTo(paramLocation);
      } else {
        localFloat1 = null;
      }
      LocationInfo localInfo;
      Location localLocation2;
      java.lang.Float localFloat2;
      // Null when there is no pick yet or its info or location is null; then any order with a
      // location wins.
      if ((localClosest != null) && ((localInfo = localClosest.getInfo()) != null)
          && ((localLocation2 = localInfo.getLocation()) != null)) {
        localFloat2 = localLocation2.distanceTo(paramLocation);
      } else {
        localFloat2 = null;
      }
      // An order without a location never replaces the current pick.
      if (localFloat2 == null ? localFloat1 != null
          : localFloat1 != null && localFloat1.floatValue() < localFloat2.floatValue()) {
        localClosest = localOrder;
      }
    }
    return localClosest;
  }
}
