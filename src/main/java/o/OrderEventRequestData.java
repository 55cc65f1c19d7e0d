/*
 * A Gson-mapped payload describing one order event: the order id and event type, plus optional
 * location readings, ETA, customer state, beacons, permission state and rating. The serialized
 * names come from the SerializedName annotations, not from the Java field names. Every field is
 * final and set once in the full constructor. The mask constructor lets callers omit optional
 * arguments, and equals, hashCode and toString cover all thirteen fields in
 * declaration-independent but fixed constructor order.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEventRequestData {
   @SerializedName("accuracy")
   private final java.lang.Float accuracy;
   @SerializedName("beacons")
   private final List<BeaconRegionSpec> beacons;
   @SerializedName("customer_rating_comments")
   private final String customerRatingComments;
   @SerializedName("customer_rating_value")
   private final Integer customerRatingValue;
   @SerializedName("customer_state")
   private final String customerState;
   @SerializedName("eta_seconds")
   private final Integer etaSeconds;
   @SerializedName("event_type")
   private final OrderUpdateType eventType;
   @SerializedName("latitude")
   private final java.lang.Double latitude;
   @SerializedName("location_permission")
   private final LocationPermission locationPermission;
   @SerializedName("longitude")
   private final java.lang.Double longitude;
   /**
    * A primitive int, so the order id always has a value and defaults to 0 rather than null.
    */
   @SerializedName("order_id")
   private final int orderId;
   @SerializedName("speed")
   private final java.lang.Float speed;
   @SerializedName("state")
   private final String state;

   /**
    * Only eventType is null-checked; every other reference argument is accepted as null.
    */
   public OrderEventRequestData(
      int orderId,
      OrderUpdateType eventType,
      java.lang.Double longitude,
      java.lang.Double latitude,
      java.lang.Float accuracy,
      java.lang.Float speed,
      Integer etaSeconds,
      String customerState,
      List<BeaconRegionSpec> beacons,
      LocationPermission locationPermission,
      String state,
      Integer customerRatingValue,
      String customerRatingComments
   ) {
      Intrinsics.checkNotNullParameter(eventType, "eventType");
      this.orderId = orderId;
      this.eventType = eventType;
      this.longitude = longitude;
      this.latitude = latitude;
      this.accuracy = accuracy;
      this.speed = speed;
      this.etaSeconds = etaSeconds;
      this.customerState = customerState;
      this.beacons = beacons;
      this.locationPermission = locationPermission;
      this.state = state;
      this.customerRatingValue = customerRatingValue;
      this.customerRatingComments = customerRatingComments;
   }

   // Uses null for each optional argument whose bit is set in the mask.
   public OrderEventRequestData(
      int orderId,
      OrderUpdateType eventType,
      java.lang.Double longitude,
      java.lang.Double latitude,
      java.lang.Float accuracy,
      java.lang.Float speed,
      Integer etaSeconds,
      String customerState,
      List beacons,
      LocationPermission locationPermission,
      String state,
      Integer customerRatingValue,
      String customerRatingComments,
      int mask,
      DefaultConstructorMarker marker
   ) {
      // Bits 4 to 4096 map, in argument order, to longitude through customerRatingComments; bits 1
      // and 2 are not consulted, so orderId and eventType always pass through. For example, mask
      // 12 (4|8) nulls longitude and latitude and keeps everything else.
      this(
         orderId,
         eventType,
         (mask & 4) != 0 ? null : longitude,
         (mask & 8) != 0 ? null : latitude,
         (mask & 16) != 0 ? null : accuracy,
         (mask & 32) != 0 ? null : speed,
         (mask & 64) != 0 ? null : etaSeconds,
         (mask & 128) != 0 ? null : customerState,
         (mask & 256) != 0 ? null : beacons,
         (mask & 512) != 0 ? null : locationPermission,
         (mask & 1024) != 0 ? null : state,
         (mask & 2048) != 0 ? null : customerRatingValue,
         (mask & 4096) != 0 ? null : customerRatingComments
      );
   }

   @Override
   public boolean equals(java.lang.Object other) {
      if (this != other) {
         if (other instanceof OrderEventRequestData) {
            OrderEventRequestData data = (OrderEventRequestData)other;
            boolean allEqual = true;
            boolean equal;
            // The id is compared first as a primitive; a mismatch skips every field comparison
            // below.
            if (this.orderId == data.orderId) {
               equal = true;
            } else {
               equal = false;
            }

            // Boxed Double and Float are compared through equals, so two NaN readings count as
            // equal while 0.0 and -0.0 do not.
            if (equal
               && Intrinsics.areEqual(this.eventType, data.eventType)
               && Intrinsics.areEqual(this.longitude, data.longitude)
               && Intrinsics.areEqual(this.latitude, data.latitude)
               && Intrinsics.areEqual(this.accuracy, data.accuracy)
               && Intrinsics.areEqual(this.speed, data.speed)
               && Intrinsics.areEqual(this.etaSeconds, data.etaSeconds)
               && Intrinsics.areEqual(this.customerState, data.customerState)
               && Intrinsics.areEqual(this.beacons, data.beacons)
               && Intrinsics.areEqual(this.locationPermission, data.locationPermission)
               && Intrinsics.areEqual(this.state, data.state)
               && Intrinsics.areEqual(this.customerRatingValue, data.customerRatingValue)
               && Intrinsics.areEqual(this.customerRatingComments, data.customerRatingComments)) {
               // allEqual is never changed from true, so reaching this branch means every field
               // matched.
               equal = allEqual;
            } else {
               equal = false;
            }

            if (equal) {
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
      // Integer.hashCode returns the value itself, so orderId 7 contributes 7 as the starting
      // term.
      int orderIdHash = Integer.hashCode(this.orderId);
      OrderUpdateType eventType = this.eventType;
      // It starts at 0 so that null comments add nothing at the final step, without needing an
      // else branch.
      int commentsHash = 0;
      int eventTypeHash;
      if (eventType != null) {
         eventTypeHash = eventType.hashCode();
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

      java.lang.Float measurement = this.accuracy;
      int accuracyHash;
      if (measurement != null) {
         accuracyHash = measurement.hashCode();
      } else {
         accuracyHash = 0;
      }

      measurement = this.speed;
      int speedHash;
      if (measurement != null) {
         speedHash = measurement.hashCode();
      } else {
         speedHash = 0;
      }

      Integer number = this.etaSeconds;
      int etaSecondsHash;
      if (number != null) {
         etaSecondsHash = number.hashCode();
      } else {
         etaSecondsHash = 0;
      }

      String text = this.customerState;
      int customerStateHash;
      if (text != null) {
         customerStateHash = text.hashCode();
      } else {
         customerStateHash = 0;
      }

      List<BeaconRegionSpec> beacons = this.beacons;
      int beaconsHash;
      if (beacons != null) {
         beaconsHash = beacons.hashCode();
      } else {
         beaconsHash = 0;
      }

      LocationPermission locationPermission = this.locationPermission;
      int locationPermissionHash;
      if (locationPermission != null) {
         locationPermissionHash = locationPermission.hashCode();
      } else {
         locationPermissionHash = 0;
      }

      text = this.state;
      int stateHash;
      if (text != null) {
         stateHash = text.hashCode();
      } else {
         stateHash = 0;
      }

      number = this.customerRatingValue;
      int customerRatingValueHash;
      if (number != null) {
         customerRatingValueHash = number.hashCode();
      } else {
         customerRatingValueHash = 0;
      }

      text = this.customerRatingComments;
      if (text != null) {
         commentsHash = text.hashCode();
      }

      // Each field is folded in as hash*31 + next, in constructor order, with 0 for null fields.
      // For example, with orderId 1 and every later field hashing to 0, the result is 31^12,
      // truncated by int overflow to a fixed value. Reordering the terms would change every hash
      // value.
      return (((((((((((orderIdHash * 31 + eventTypeHash) * 31 + longitudeHash) * 31 + latitudeHash) * 31 + accuracyHash)
                        * 31 + speedHash) * 31 + etaSecondsHash) * 31 + customerStateHash) * 31 + beaconsHash)
                  * 31 + locationPermissionHash) * 31 + stateHash) * 31 + customerRatingValueHash)
         * 31
         + commentsHash;
   }

   @Override
   public String toString() {
      // All thirteen fields are printed under their Java names, including nulls as "null", so the
      // output shows rating comments and coordinates verbatim.
      return "OrderEventRequestData(orderId="
         + this.orderId
         + ", eventType="
         + this.eventType
         + ", longitude="
         + this.longitude
         + ", latitude="
         + this.latitude
         + ", accuracy="
         + this.accuracy
         + ", speed="
         + this.speed
         + ", etaSeconds="
         + this.etaSeconds
         + ", customerState="
         + this.customerState
         + ", beacons="
         + this.beacons
         + ", locationPermission="
         + this.locationPermission
         + ", state="
         + this.state
         + ", customerRatingValue="
         + this.customerRatingValue
         + ", customerRatingComments="
         + this.customerRatingComments
         + ")";
   }
}
