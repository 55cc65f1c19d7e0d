/*
 * Describes one event on an order. The order id and event type are always present. The optional
 * values are location readings (longitude, latitude, accuracy, speed), an ETA in seconds, customer
 * state, location permission, order state, and a customer rating with comments. All fields are
 * final and there are no setters, so values are fixed at construction. Equality, hashing and the
 * string form use the same twelve fields, and OrderEventMapperKt reads the getters to build the
 * API request.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEventInfo {
   private final int orderId;
   private final EventType eventType;
   private final java.lang.Double longitude;
   private final java.lang.Double latitude;
   private final java.lang.Float accuracy;
   private final java.lang.Float speed;
   private final Integer etaSeconds;
   private final CustomerState customerState;
   private final LocationAuthorization locationPermission;
   private final OrderState state;
   private final Integer customerRatingValue;
   private final String customerRatingComments;

   /**
    * Only eventType is checked for null. orderId is a primitive, and every other argument may be
    * null and is then stored as null.
    */
   public OrderEventInfo(int orderId, EventType eventType, java.lang.Double longitude, java.lang.Double latitude, java.lang.Float accuracy, java.lang.Float speed, Integer etaSeconds, CustomerState customerState, LocationAuthorization locationPermission, OrderState state, Integer customerRatingValue, String customerRatingComments) {
      Intrinsics.checkNotNullParameter(eventType, "eventType");
      this.orderId = orderId;
      this.eventType = eventType;
      this.longitude = longitude;
      this.latitude = latitude;
      this.accuracy = accuracy;
      this.speed = speed;
      this.etaSeconds = etaSeconds;
      this.customerState = customerState;
      this.locationPermission = locationPermission;
      this.state = state;
      this.customerRatingValue = customerRatingValue;
      this.customerRatingComments = customerRatingComments;
   }

   public final int getOrderId() {
      return this.orderId;
   }

   public final EventType getEventType() {
      return this.eventType;
   }

   // Uses null for every optional parameter whose bit is set in mask.
   public OrderEventInfo(int orderId, EventType eventType, java.lang.Double longitude, java.lang.Double latitude, java.lang.Float accuracy, java.lang.Float speed, Integer etaSeconds, CustomerState customerState, LocationAuthorization locationPermission, OrderState state, Integer customerRatingValue, String customerRatingComments, int mask, DefaultConstructorMarker marker) {
      // No bit is tested for orderId or eventType, so both always pass through. The bits run from
      // 4 for longitude up to 2048 for customerRatingComments, each nulling one optional value in
      // declaration order. For example, mask 12 (4 + 8) drops longitude and latitude but keeps
      // accuracy and the rest, and mask 4092 nulls all ten optional values.
      this(orderId, eventType,
              (mask & 4) != 0 ? (java.lang.Double)null : longitude,
              (mask & 8) != 0 ? (java.lang.Double)null : latitude,
              (mask & 16) != 0 ? (java.lang.Float)null : accuracy,
              (mask & 32) != 0 ? (java.lang.Float)null : speed,
              (mask & 64) != 0 ? (Integer)null : etaSeconds,
              (mask & 128) != 0 ? (CustomerState)null : customerState,
              (mask & 256) != 0 ? (LocationAuthorization)null : locationPermission,
              (mask & 512) != 0 ? (OrderState)null : state,
              (mask & 1024) != 0 ? (Integer)null : customerRatingValue,
              (mask & 2048) != 0 ? (String)null : customerRatingComments);
   }

   public final java.lang.Double getLongitude() {
      return this.longitude;
   }

   public final java.lang.Double getLatitude() {
      return this.latitude;
   }

   public final java.lang.Float getAccuracy() {
      return this.accuracy;
   }

   public final java.lang.Float getSpeed() {
      return this.speed;
   }

   public final Integer getEtaSeconds() {
      return this.etaSeconds;
   }

   public final CustomerState getCustomerState() {
      return this.customerState;
   }

   public final LocationAuthorization getLocationPermission() {
      return this.locationPermission;
   }

   public final OrderState getState() {
      return this.state;
   }

   public final Integer getCustomerRatingValue() {
      return this.customerRatingValue;
   }

   public final String getCustomerRatingComments() {
      return this.customerRatingComments;
   }

   @Override
   public boolean equals(java.lang.Object other) {
      // The same reference is equal at once. Otherwise the other object must be an OrderEventInfo
      // with an equal orderId and all eleven remaining fields equal under Intrinsics.areEqual,
      // which treats two nulls as equal. Boxed Double and Float values are compared with their
      // equals, so 0.0 and -0.0 differ.
      if (this != other) {
         if (other instanceof OrderEventInfo) {
            OrderEventInfo that = (OrderEventInfo)other;
            if (this.orderId == that.orderId && Intrinsics.areEqual(this.eventType, that.eventType) && Intrinsics.areEqual(this.longitude, that.longitude) && Intrinsics.areEqual(this.latitude, that.latitude) && Intrinsics.areEqual(this.accuracy, that.accuracy) && Intrinsics.areEqual(this.speed, that.speed) && Intrinsics.areEqual(this.etaSeconds, that.etaSeconds) && Intrinsics.areEqual(this.customerState, that.customerState) && Intrinsics.areEqual(this.locationPermission, that.locationPermission) && Intrinsics.areEqual(this.state, that.state) && Intrinsics.areEqual(this.customerRatingValue, that.customerRatingValue) && Intrinsics.areEqual((java.lang.Object)this.customerRatingComments, (java.lang.Object)that.customerRatingComments)) {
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
      // Combines the twelve field hashes in declaration order as h = h * 31 + next, where a null
      // value adds 0. Boxed numbers use their own hashCode, which keeps this consistent with
      // equals.
      int orderIdHash = Integer.hashCode(this.orderId);
      EventType type = this.eventType;
      int commentsHash = 0;
      int eventTypeHash;
      if (type != null) {
         eventTypeHash = type.hashCode();
      } else {
         eventTypeHash = 0;
      }

      java.lang.Double coordinate = this.longitude;
      int longitudeHash;
      if (coordinate != null) {
         longitudeHash = coordinate.hashCode();
      } else {
         longitudeHash = 0;
      }

      coordinate = this.latitude;
      int latitudeHash;
      if (coordinate != null) {
         latitudeHash = coordinate.hashCode();
      } else {
         latitudeHash = 0;
      }

      java.lang.Float measure = this.accuracy;
      int accuracyHash;
      if (measure != null) {
         accuracyHash = measure.hashCode();
      } else {
         accuracyHash = 0;
      }

      measure = this.speed;
      int speedHash;
      if (measure != null) {
         speedHash = measure.hashCode();
      } else {
         speedHash = 0;
      }

      Integer eta = this.etaSeconds;
      int etaHash;
      if (eta != null) {
         etaHash = eta.hashCode();
      } else {
         etaHash = 0;
      }

      CustomerState customer = this.customerState;
      int customerStateHash;
      if (customer != null) {
         customerStateHash = customer.hashCode();
      } else {
         customerStateHash = 0;
      }

      LocationAuthorization authorization = this.locationPermission;
      int permissionHash;
      if (authorization != null) {
         permissionHash = authorization.hashCode();
      } else {
         permissionHash = 0;
      }

      OrderState orderState = this.state;
      int stateHash;
      if (orderState != null) {
         stateHash = orderState.hashCode();
      } else {
         stateHash = 0;
      }

      Integer rating = this.customerRatingValue;
      int ratingHash;
      if (rating != null) {
         ratingHash = rating.hashCode();
      } else {
         ratingHash = 0;
      }

      String comments = this.customerRatingComments;
      if (comments != null) {
         commentsHash = comments.hashCode();
      }

      // For example, an event with orderId 2, an eventType hashing to e and every optional field
      // null gives (2 * 31 + e) * 31^10, wrapping on int overflow.
      return ((((((((((orderIdHash * 31 + eventTypeHash) * 31 + longitudeHash) * 31 + latitudeHash) * 31 + accuracyHash) * 31 + speedHash) * 31 + etaHash) * 31 + customerStateHash) * 31 + permissionHash) * 31 + stateHash) * 31 + ratingHash) * 31 + commentsHash;
   }

   @Override
   public String toString() {
      // Prints all twelve fields in declaration order, with null values shown as the word null.
      return "OrderEventInfo(orderId=" + this.orderId + ", eventType=" + this.eventType + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", accuracy=" + this.accuracy + ", speed=" + this.speed + ", etaSeconds=" + this.etaSeconds + ", customerState=" + this.customerState + ", locationPermission=" + this.locationPermission + ", state=" + this.state + ", customerRatingValue=" + this.customerRatingValue + ", customerRatingComments=" + this.customerRatingComments + ")";
   }
}
