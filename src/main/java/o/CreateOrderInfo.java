/*
 * Holds the details needed to create an order. The site id, partner identifier and customer name
 * are always set. Vehicle details, phone, push token, pickup window and order state are optional.
 * Instances come from the full constructor, from the mask constructor that swaps in defaults, or
 * from the no-argument constructor, which uses the default for every field. Equality, hashing and
 * the string form all cover the same ten fields, so two instances with the same values compare
 * equal and hash alike. CreateOrderInfoMapperKt reads the getters to build the request data.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateOrderInfo {
   private int siteId;
   private String partnerIdentifier;
   private String name;
   private String carType;
   private String carColor;
   private String licensePlate;
   private String phone;
   private String pushToken;
   private PickupWindow pickupWindow;
   private OrderState orderState;

   /**
    * A null partnerIdentifier or name is rejected with the Kotlin null-check exception. Every
    * other reference argument may be null and is stored as given.
    */
   public CreateOrderInfo(int siteId, String partnerIdentifier, String name, String carType, String carColor, String licensePlate, String phone, String pushToken, PickupWindow pickupWindow, OrderState orderState) {
      Intrinsics.checkNotNullParameter(partnerIdentifier, "partnerIdentifier");
      Intrinsics.checkNotNullParameter(name, "name");
      this.siteId = siteId;
      this.partnerIdentifier = partnerIdentifier;
      this.name = name;
      this.carType = carType;
      this.carColor = carColor;
      this.licensePlate = licensePlate;
      this.phone = phone;
      this.pushToken = pushToken;
      this.pickupWindow = pickupWindow;
      this.orderState = orderState;
   }

   public final int getSiteId() {
      return this.siteId;
   }

   public final String getPartnerIdentifier() {
      return this.partnerIdentifier;
   }

   public final String getName() {
      return this.name;
   }

   // Uses the default for every parameter whose bit is set in mask.
   public CreateOrderInfo(int siteId, String partnerIdentifier, String name, String carType, String carColor, String licensePlate, String phone, String pushToken, PickupWindow pickupWindow, OrderState orderState, int mask, DefaultConstructorMarker marker) {
      // Each bit of mask stands for one parameter in declaration order, from 1 for siteId up to
      // 512 for orderState. A set bit replaces that argument with 0, with an empty string for the
      // two required strings, or with null for the rest. For example, mask 6 keeps siteId and the
      // optional values but sets partnerIdentifier and name to empty strings. The marker argument
      // is never read; it only gives this constructor a signature distinct from the main one.
      this((mask & 1) != 0 ? 0 : siteId,
              (mask & 2) != 0 ? "" : partnerIdentifier,
              (mask & 4) != 0 ? "" : name,
              (mask & 8) != 0 ? (String)null : carType,
              (mask & 16) != 0 ? (String)null : carColor,
              (mask & 32) != 0 ? (String)null : licensePlate,
              (mask & 64) != 0 ? (String)null : phone,
              (mask & 128) != 0 ? (String)null : pushToken,
              (mask & 256) != 0 ? (PickupWindow)null : pickupWindow,
              (mask & 512) != 0 ? (OrderState)null : orderState);
   }

   public final String getCarType() {
      return this.carType;
   }

   public final String getCarColor() {
      return this.carColor;
   }

   public final String getLicensePlate() {
      return this.licensePlate;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final String getPushToken() {
      return this.pushToken;
   }

   public final PickupWindow getPickupWindow() {
      return this.pickupWindow;
   }

   public final OrderState getOrderState() {
      return this.orderState;
   }

   public CreateOrderInfo() {
      // Mask 1023 has all ten bits set, so the arguments passed here are ignored. The result has
      // siteId 0, an empty partnerIdentifier and name, and null in every other field. The empty
      // strings let the null checks of the main constructor pass.
      this(0, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (PickupWindow)null, (OrderState)null, 1023, (DefaultConstructorMarker)null);
   }

   @Override
   public boolean equals(java.lang.Object other) {
      // The same reference is equal at once. Otherwise the other object must be a CreateOrderInfo
      // whose site id matches by value and whose other nine fields match under
      // Intrinsics.areEqual, which treats two nulls as equal.
      if (this != other) {
         if (other instanceof CreateOrderInfo) {
            CreateOrderInfo that = (CreateOrderInfo)other;
            if (this.siteId == that.siteId && Intrinsics.areEqual((java.lang.Object)this.partnerIdentifier, (java.lang.Object)that.partnerIdentifier) && Intrinsics.areEqual((java.lang.Object)this.name, (java.lang.Object)that.name) && Intrinsics.areEqual((java.lang.Object)this.carType, (java.lang.Object)that.carType) && Intrinsics.areEqual((java.lang.Object)this.carColor, (java.lang.Object)that.carColor) && Intrinsics.areEqual((java.lang.Object)this.licensePlate, (java.lang.Object)that.licensePlate) && Intrinsics.areEqual((java.lang.Object)this.phone, (java.lang.Object)that.phone) && Intrinsics.areEqual((java.lang.Object)this.pushToken, (java.lang.Object)that.pushToken) && Intrinsics.areEqual(this.pickupWindow, that.pickupWindow) && Intrinsics.areEqual(this.orderState, that.orderState)) {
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
      // Folds the ten field hashes in declaration order as h = h * 31 + next, with a null field
      // adding 0, so the result agrees with equals; int overflow simply wraps.
      int siteIdHash = Integer.hashCode(this.siteId);
      String value = this.partnerIdentifier;
      int orderStateHash = 0;
      int partnerIdentifierHash;
      if (value != null) {
         partnerIdentifierHash = value.hashCode();
      } else {
         partnerIdentifierHash = 0;
      }

      value = this.name;
      int nameHash;
      if (value != null) {
         nameHash = value.hashCode();
      } else {
         nameHash = 0;
      }

      value = this.carType;
      int carTypeHash;
      if (value != null) {
         carTypeHash = value.hashCode();
      } else {
         carTypeHash = 0;
      }

      value = this.carColor;
      int carColorHash;
      if (value != null) {
         carColorHash = value.hashCode();
      } else {
         carColorHash = 0;
      }

      value = this.licensePlate;
      int licensePlateHash;
      if (value != null) {
         licensePlateHash = value.hashCode();
      } else {
         licensePlateHash = 0;
      }

      value = this.phone;
      int phoneHash;
      if (value != null) {
         phoneHash = value.hashCode();
      } else {
         phoneHash = 0;
      }

      value = this.pushToken;
      int pushTokenHash;
      if (value != null) {
         pushTokenHash = value.hashCode();
      } else {
         pushTokenHash = 0;
      }

      PickupWindow window = this.pickupWindow;
      int pickupWindowHash;
      if (window != null) {
         pickupWindowHash = window.hashCode();
      } else {
         pickupWindowHash = 0;
      }

      OrderState state = this.orderState;
      if (state != null) {
         orderStateHash = state.hashCode();
      }

      // For example, with siteId 1 and every other field null, the result is 1 multiplied by 31
      // nine times, since each later step adds 0.
      return ((((((((siteIdHash * 31 + partnerIdentifierHash) * 31 + nameHash) * 31 + carTypeHash) * 31 + carColorHash) * 31 + licensePlateHash) * 31 + phoneHash) * 31 + pushTokenHash) * 31 + pickupWindowHash) * 31 + orderStateHash;
   }

   @Override
   public String toString() {
      // Lists all ten fields in declaration order; a null field prints as the word null.
      return "CreateOrderInfo(siteID=" + this.siteId + ", partnerIdentifier=" + this.partnerIdentifier + ", name=" + this.name + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ", phone=" + this.phone + ", pushToken=" + this.pushToken + ", pickupWindow=" + this.pickupWindow + ", orderState=" + this.orderState + ")";
   }
}
