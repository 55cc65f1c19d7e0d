/*
 * Names four kinds of order update, and Gson reads and writes each constant as the snake_case
 * string in its annotation.
 */
package o;

import com.google.gson.annotations.SerializedName;

public enum OrderUpdateType {
    @SerializedName("location_update")
    locationUpdate,
    @SerializedName("state_change")
    stateChange,
    @SerializedName("permission_update")
    permissionUpdate,
    @SerializedName("customer_rating")
    customerRating
}
