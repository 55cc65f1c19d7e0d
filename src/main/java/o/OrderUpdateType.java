package o;

/**
 * Each annotation value is the snake_case form of its constant's name.
 */
public enum OrderUpdateType {
    @Getter(value = "location_update")
    locationUpdate,
    @Getter(value = "state_change")
    stateChange,
    @Getter(value = "permission_update")
    permissionUpdate,
    @Getter(value = "customer_rating")
    customerRating
}
