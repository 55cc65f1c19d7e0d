/*
 * Lists trip-related actions, each paired with a lowercase hyphenated string that toString returns
 * instead of the constant name.
 */
package o;

public enum TripAction {
   USER_READY("customer-ready"),
   USER_ISSUE_RAISED("customer-issue-raised"),
   USER_ISSUE_RESOLVED("customer-issue-resolved"),
   LOCATED_USER_AT_SITE("located-customer-at-site"),
   FAILED_TO_LOCATE_USER_AT_SITE("locate-customer-failed"),
   SET_TID("set-tid"),
   UNSET_TID("unset-tid"),
   CANCEL_TRIP("cancel-trip"),
   CANCEL_ALL_TRIP("cancel-all-trip"),
   COMPLETE_TRIP("complete-trip"),
   COMPLETE_ALL_TRIPS("complete-all-trips"),
   UNREGISTER_TRACKING_ID("unregister-tracking-id"),
   REGISTER_TRACKING_ID("register-tracking-id"),
   START_TRIP("start-trip"),
   VALIDATE("validate"),
   SEND_DEVICE_CONFIG("send-device-config"),
   FETCH_TRACKED_STORES("fetch-tracked-stores"),
   SEND_LOCATION("send-location"),
   NOTIFY_ASSOCIATE("notify-associate");

   /**
    * The string forms differ from the constant names; for example, USER_READY prints as
    * "customer-ready" and CANCEL_ALL_TRIP as "cancel-all-trip".
    */
   public final String value;

   private TripAction(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
