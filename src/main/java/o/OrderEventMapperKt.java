/*
 * Builds the OrderEventRequestData for the API from an OrderEventInfo. The event type, customer
 * state, location permission and order state are mapped to their API forms. The numeric readings
 * and the rating are copied as they are.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEventMapperKt {
   public static final OrderEventRequestData toApiOrderEvent(OrderEventInfo info) {
      Intrinsics.checkNotNullParameter(info, "$this$toApiOrderEvent");
      int orderId = info.getOrderId();
      // The event type is mapped unconditionally, since OrderEventInfo rejects a null one at
      // construction.
      OrderUpdateType updateType = EventTypeMapper.toApiOrderEventType(info.getEventType());
      java.lang.Double longitude = info.getLongitude();
      java.lang.Double latitude = info.getLatitude();
      java.lang.Float accuracy = info.getAccuracy();
      java.lang.Float speed = info.getSpeed();
      Integer etaSeconds = info.getEtaSeconds();
      CustomerState customerState = info.getCustomerState();
      String noState = null;
      String customerStateValue;
      // Each optional state is converted only when present; a null customer state, permission or
      // order state is sent as null.
      if (customerState != null) {
         customerStateValue = CustomerStateMapper.toApiValue(customerState);
      } else {
         customerStateValue = null;
      }

      LocationAuthorization authorization = info.getLocationPermission();
      LocationPermission locationPermission;
      if (authorization != null) {
         locationPermission = PermissionStatesKt.toApiLocationPermissionState(authorization);
      } else {
         locationPermission = null;
      }

      OrderState state = info.getState();
      String stateValue = noState;
      if (state != null) {
         stateValue = OrderStateMapper.toApiOrderState(state);
      }

      Integer ratingValue = info.getCustomerRatingValue();
      String ratingComments = info.getCustomerRatingComments();
      // The argument after customerStateValue is always passed as null here.
      return new OrderEventRequestData(orderId, updateType, longitude, latitude, accuracy, speed, etaSeconds, customerStateValue, null, locationPermission, stateValue, ratingValue, ratingComments);
   }
}
