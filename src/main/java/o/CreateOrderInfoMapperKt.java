/*
 * Converts a CreateOrderInfo into the CreateOrderRequestData sent to the API. Most fields are
 * copied unchanged, and the client info is added from AppConfig rather than from the input.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CreateOrderInfoMapperKt {
   public static final CreateOrderRequestData toApiCreateOrderData(CreateOrderInfo info) {
      Intrinsics.checkNotNullParameter(info, "$this$toApiCreateOrderData");
      int siteId = info.getSiteId();
      String name = info.getName();
      String clientInfo = AppConfig.INSTANCE.getClientInfo();
      String carType = info.getCarType();
      String carColor = info.getCarColor();
      String licensePlate = info.getLicensePlate();
      String phone = info.getPhone();
      String partnerIdentifier = info.getPartnerIdentifier();
      String pushToken = info.getPushToken();
      String resolvedPushToken;
      // A missing push token falls back to the default token held by AppConfig, so the request
      // carries that value instead of null.
      if (pushToken == null) {
         resolvedPushToken = AppConfig.INSTANCE.getDefaultPushToken();
      } else {
         resolvedPushToken = pushToken;
      }

      // The pickup window goes to its mapper even when null. The order state is mapped only when
      // present and is otherwise sent as null.
      String pickupWindow = PickupWindowMapper.toApiValue(info.getPickupWindow());
      OrderState state = info.getOrderState();
      String orderState;
      if (state != null) {
         orderState = OrderStateMapper.toApiOrderState(state);
      } else {
         orderState = null;
      }

      // The argument order here differs from the field order of CreateOrderInfo: name comes before
      // clientInfo, and partnerIdentifier comes after phone. A change to either signature has to
      // keep the two aligned.
      return new CreateOrderRequestData(siteId, name, clientInfo, carType, carColor, licensePlate, phone, partnerIdentifier, resolvedPushToken, pickupWindow, orderState);
   }
}
