/*
 * Maps each EventType one-to-one onto the matching OrderUpdateType for the API; a null argument
 * fails the Kotlin not-null check.
 */
package o;

public final class EventTypeMapper
{
  public static final OrderUpdateType toApiOrderEventType(EventType paramEventType)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramEventType, "$this$toApiOrderEventType");
    switch (paramEventType)
    {
    // Reached only for an EventType constant that has no case here.
    default: 
      throw new kotlin.NoWhenBranchMatchedException();
    case LOCATION_UPDATE: 
      return OrderUpdateType.locationUpdate;
    case STATE_CHANGE: 
      return OrderUpdateType.stateChange;
    case PERMISSION_UPDATE: 
      return OrderUpdateType.permissionUpdate;
    case CUSTOMER_RATING: 
      return OrderUpdateType.customerRating;
    }
  }
}
