/*
 * Wraps one OrderEventRequestData as the data field of a request, with equality, hashing and text
 * delegated to that payload.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEventRequest {
   private final OrderEventRequestData data;

   public OrderEventRequest(OrderEventRequestData data) {
      // Null data fails here with an exception from checkNotNullParameter, before the field is
      // assigned.
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
   }

   @Override
   public boolean equals(java.lang.Object other) {
      if (this != other) {
         if (other instanceof OrderEventRequest) {
            OrderEventRequest request = (OrderEventRequest)other;
            if (Intrinsics.areEqual(this.data, request.data)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      OrderEventRequestData data = this.data;
      int hash;
      // The null branch only matters for instances whose field was filled without this
      // constructor; it yields 0.
      if (data != null) {
         hash = data.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      return "OrderEventRequest(data=" + this.data + ")";
   }
}
