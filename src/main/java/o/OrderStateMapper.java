/*
 * Converts OrderState to and from the lowercase strings the API uses; a null argument fails the
 * Kotlin not-null check.
 */
package o;

public final class OrderStateMapper
{
  public static final String toApiOrderState(OrderState paramOrderState)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramOrderState, "$this$toApiOrderState");
    switch (paramOrderState)
    {
    // UNKNOWN has no case, so it maps to an empty string.
    default: 
      return "";
    case CREATED: 
      return "created";
    case READY: 
      return "ready";
    case CANCELLED: 
      return "cancelled";
    case COMPLETED: 
      return "completed";
    case DELAYED: 
      return "delayed";
    case GONE: 
      return "gone";
    }
  }

  /**
   * Matching is exact and case-sensitive, so "Ready" or "pending" gives UNKNOWN; each of the six
   * named strings maps back to the state that produces it.
   */
  public static final OrderState toOrderState(String paramString)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramString, "$this$toOrderState");
    switch (paramString)
    {
    case "created": 
      return OrderState.CREATED;
    case "cancelled": 
      return OrderState.CANCELLED;
    case "completed": 
      return OrderState.COMPLETED;
    case "delayed": 
      return OrderState.DELAYED;
    case "gone": 
      return OrderState.GONE;
    case "ready": 
      return OrderState.READY;
    default: 
      break;
    }
    return OrderState.UNKNOWN;
  }
}
