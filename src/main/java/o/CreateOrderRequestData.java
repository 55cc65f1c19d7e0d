/*
 * Carries the fields of an order creation request as an immutable value. The SerializedName
 * annotations set its Gson keys, so the JSON uses snake_case names such as site_id and
 * customer_name. Equality compares all eleven fields: the integer site id by value and the strings
 * through Checks.areEqual. hashCode mixes the same fields in the same order, so equal objects give
 * equal hashes.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class CreateOrderRequestData {
    /**
     * Gson writes and reads each field under its annotated key. Renaming a Java field leaves the
     * JSON key unchanged, while editing an annotation changes the wire format.
     */
    @SerializedName("site_id")
    private final int siteId;
    @SerializedName("customer_name")
    private final String customerName;
    @SerializedName("customer_token")
    private final String customerToken;
    @SerializedName("customer_car_type")
    private final String customerCarType;
    @SerializedName("customer_car_color")
    private final String customerCarColor;
    @SerializedName("customer_license_plate")
    private final String customerLicensePlate;
    @SerializedName("customer_phone")
    private final String customerPhone;
    @SerializedName("partner_identifier")
    private final String partnerIdentifier;
    @SerializedName("push_token")
    private final String pushToken;
    @SerializedName("pickup_window")
    private final String pickupWindow;
    @SerializedName("state")
    private final String state;

    /**
     * Only customerName goes through the null check; every other string may be null, and siteId is
     * stored without any range check.
     */
    public CreateOrderRequestData(int siteId, String customerName, String customerToken, String customerCarType, String customerCarColor, String customerLicensePlate, String customerPhone, String partnerIdentifier, String pushToken, String pickupWindow, String state) {
        Checks.checkNotNullParameter(customerName, "customerName");
        this.siteId = siteId;
        this.customerName = customerName;
        this.customerToken = customerToken;
        this.customerCarType = customerCarType;
        this.customerCarColor = customerCarColor;
        this.customerLicensePlate = customerLicensePlate;
        this.customerPhone = customerPhone;
        this.partnerIdentifier = partnerIdentifier;
        this.pushToken = pushToken;
        this.pickupWindow = pickupWindow;
        this.state = state;
    }


    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateOrderRequestData) {
                CreateOrderRequestData that = (CreateOrderRequestData) other;
                // Fields are compared in declaration order, siteId first, and the && chain stops
                // at the first mismatch.
                if ((this.siteId == that.siteId ? 1 : 0) != 0 && Checks.areEqual((Object) customerName, (Object) that.customerName) && Checks.areEqual((Object) customerToken, (Object) that.customerToken) && Checks.areEqual((Object) customerCarType, (Object) that.customerCarType) && Checks.areEqual((Object) customerCarColor, (Object) that.customerCarColor) && Checks.areEqual((Object) customerLicensePlate, (Object) that.customerLicensePlate) && Checks.areEqual((Object) customerPhone, (Object) that.customerPhone) && Checks.areEqual((Object) partnerIdentifier, (Object) that.partnerIdentifier) && Checks.areEqual((Object) pushToken, (Object) that.pushToken) && Checks.areEqual((Object) pickupWindow, (Object) that.pickupWindow) && Checks.areEqual((Object) state, (Object) that.state)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public int hashCode() {
        // Integer.hashCode returns the int itself, so a siteId of 5 contributes 5 before it is
        // multiplied through ten rounds of 31.
        int siteIdHash = Integer.hashCode(siteId);
        // stateHash starts at 0 and keeps that value when state is null, the same result the other
        // fields get from their else branches.
        int stateHash = 0;
        int customerNameHash;
        if (customerName != null) {
            customerNameHash = customerName.hashCode();
        } else {
            customerNameHash = 0;
        }

        int customerTokenHash;
        if (customerToken != null) {
            customerTokenHash = customerToken.hashCode();
        } else {
            customerTokenHash = 0;
        }

        int customerCarTypeHash;
        if (customerCarType != null) {
            customerCarTypeHash = customerCarType.hashCode();
        } else {
            customerCarTypeHash = 0;
        }

        int customerCarColorHash;
        if (customerCarColor != null) {
            customerCarColorHash = customerCarColor.hashCode();
        } else {
            customerCarColorHash = 0;
        }

        int customerLicensePlateHash;
        if (customerLicensePlate != null) {
            customerLicensePlateHash = customerLicensePlate.hashCode();
        } else {
            customerLicensePlateHash = 0;
        }

        int customerPhoneHash;
        if (customerPhone != null) {
            customerPhoneHash = customerPhone.hashCode();
        } else {
            customerPhoneHash = 0;
        }

        int partnerIdentifierHash;
        if (partnerIdentifier != null) {
            partnerIdentifierHash = partnerIdentifier.hashCode();
        } else {
            partnerIdentifierHash = 0;
        }

        int pushTokenHash;
        if (pushToken != null) {
            pushTokenHash = pushToken.hashCode();
        } else {
            pushTokenHash = 0;
        }

        int pickupWindowHash;
        if (pickupWindow != null) {
            pickupWindowHash = pickupWindow.hashCode();
        } else {
            pickupWindowHash = 0;
        }

        if (state != null) {
            stateHash = state.hashCode();
        }

        // Each step multiplies the running value by 31 and adds the next field's hash, and int
        // overflow simply wraps. With every string null, the result is siteId times 31 to the
        // tenth power, wrapped to 32 bits, so even small site ids spread across the int range.
        return (((((((((siteIdHash * 31 + customerNameHash) * 31 + customerTokenHash) * 31 + customerCarTypeHash) * 31 + customerCarColorHash) * 31 + customerLicensePlateHash) * 31 + customerPhoneHash) * 31 + partnerIdentifierHash) * 31 + pushTokenHash) * 31 + pickupWindowHash) * 31 + stateHash;
    }

    public String toString(){
        // The labels partnerId and customerPushToken differ from both the field names and the JSON
        // keys, so log text cannot be matched to fields by name alone.
        return "CreateOrderRequestData(siteId=" + siteId + ", customerName=" + customerName + ", customerToken=" + customerToken + ", customerCarType=" + customerCarType + ", customerCarColor=" + customerCarColor + ", customerLicensePlate=" + customerLicensePlate + ", customerPhone=" + customerPhone + ", partnerId=" + partnerIdentifier + ", customerPushToken=" + pushToken + ", pickupWindow=" + pickupWindow + ", state=" + state + ")";
    }
}
