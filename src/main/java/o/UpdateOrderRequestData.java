/*
 * Carries the values for an order update in final fields, whose JSON keys under Gson are the
 * snake_case names in @SerializedName. siteId is a primitive and always present, while the six
 * String fields may be null. The second constructor lets callers set any of those Strings to null
 * by bit mask, in the Kotlin default-argument style, and then hands off to the first. equals,
 * hashCode and toString each cover all seven fields in declaration order.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class UpdateOrderRequestData {
    /**
     * A primitive, so it can never be null and Gson always writes it, even when it is 0.
     */
    @SerializedName("site_id")
    private final int siteId;
    /**
     * A null here and in the other String fields is left out of Gson's output by default, unless
     * the Gson instance is built with serializeNulls.
     */
    @SerializedName("customer_name")
    private final String customerName;
    @SerializedName("customer_phone")
    private final String customerPhone;
    @SerializedName("customer_car_color")
    private final String customerCarColor;
    @SerializedName("customer_car_type")
    private final String customerCarType;
    @SerializedName("partner_identifier")
    private final String partnerIdentifier;
    @SerializedName("push_token")
    private final String pushToken;

    /**
     * Stores each argument as given, with no null checks, so any of the six Strings may be null.
     */
    public UpdateOrderRequestData(int siteId, String customerName, String customerPhone, String customerCarColor, String customerCarType, String partnerIdentifier, String pushToken) {
        this.siteId = siteId;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerCarColor = customerCarColor;
        this.customerCarType = customerCarType;
        this.partnerIdentifier = partnerIdentifier;
        this.pushToken = pushToken;
    }

    // Default-arguments constructor: each set bit of mask replaces the matching argument with null.
    public UpdateOrderRequestData(int siteId, String customerName, String customerPhone, String customerCarColor, String customerCarType, String partnerIdentifier, String pushToken, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultArgs) {
        // Bit 1 is never tested, so siteId is always kept. Example: mask 6 is 2|4, so customerName
        // and customerPhone become null and the other four Strings are kept. Mask 0 keeps every
        // argument, and the marker argument is never read.
        this(siteId, (mask & 2) != 0 ? (String) null : customerName, (mask & 4) != 0 ? (String) null : customerPhone, (mask & 8) != 0 ? (String) null : customerCarColor, (mask & 16) != 0 ? (String) null : customerCarType, (mask & 32) != 0 ? (String) null : partnerIdentifier, (mask & 64) != 0 ? (String) null : pushToken);
    }


    @Override
    public boolean equals(java.lang.Object obj) {
        // The same reference is equal at once.
        if (this != obj) {
            if (obj instanceof UpdateOrderRequestData) {
                UpdateOrderRequestData updateOrderRequestData = (UpdateOrderRequestData) obj;
                // siteId is an int, so it is compared with == first; the Strings then go through
                // areEqual, where two nulls match.
                if ((this.siteId == updateOrderRequestData.siteId ? 1 : 0) != 0) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.customerName, (java.lang.Object) updateOrderRequestData.customerName)) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.customerPhone, (java.lang.Object) updateOrderRequestData.customerPhone)) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.customerCarColor, (java.lang.Object) updateOrderRequestData.customerCarColor)) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.customerCarType, (java.lang.Object) updateOrderRequestData.customerCarType)) {
                                    if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.partnerIdentifier, (java.lang.Object) updateOrderRequestData.partnerIdentifier)) {
                                        if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.pushToken, (java.lang.Object) updateOrderRequestData.pushToken)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first mismatching field or when obj is not an UpdateOrderRequestData,
            // including null.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from siteId itself, since Integer.hashCode returns its argument, then folds in
        // each String as h*31 + hash with null counted as 0. Example: siteId 7 and a null
        // customerName give 7*31+0 = 217 before customerPhone is folded in.
        int hashCode = Integer.hashCode(this.siteId);
        String str = this.customerName;
        hashCode = (hashCode * 31) + (str != null ? str.hashCode() : 0);
        str = this.customerPhone;
        hashCode = (hashCode * 31) + (str != null ? str.hashCode() : 0);
        str = this.customerCarColor;
        hashCode = (hashCode * 31) + (str != null ? str.hashCode() : 0);
        str = this.customerCarType;
        hashCode = (hashCode * 31) + (str != null ? str.hashCode() : 0);
        str = this.partnerIdentifier;
        hashCode = (hashCode * 31) + (str != null ? str.hashCode() : 0);
        str = this.pushToken;
        // Follows the same field order as equals, so equal objects always produce the same hash;
        // int overflow just wraps around.
        return (hashCode * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints all seven fields, including pushToken and customerPhone, with null shown as
        // "null".
        return "UpdateOrderRequestData(siteId=" + this.siteId + ", customerName=" + this.customerName + ", customerPhone=" + this.customerPhone + ", customerCarColor=" + this.customerCarColor + ", customerCarType=" + this.customerCarType + ", partnerIdentifier=" + this.partnerIdentifier + ", pushToken=" + this.pushToken + ")";
    }
}
