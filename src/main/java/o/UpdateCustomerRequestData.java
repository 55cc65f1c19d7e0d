/*
 * Immutable data object that carries a customer's name, phone and car details for an update
 * request. Gson maps the three car fields to snake_case JSON keys, and name and phone keep their
 * field names. Equality, hashing and the string form all cover the same five fields in the same
 * order.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class UpdateCustomerRequestData {
    @SerializedName("car_color")
    private final String carColor;
    @SerializedName("car_type")
    private final String carType;
    @SerializedName("license_plate")
    private final String licensePlate;
    private final String name;
    private final String phone;

    /**
     * Only name is checked: a null name makes checkNotNullParameter throw, while phone and the
     * three car fields may be null.
     */
    public UpdateCustomerRequestData(String name, String phone, String carType, String carColor, String licensePlate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateCustomerRequestData) {
                UpdateCustomerRequestData updateCustomerRequestData = (UpdateCustomerRequestData) obj;
                // Intrinsics.areEqual treats two nulls as equal, so two requests that both leave
                // out an optional field still match.
                if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.name, (Object) updateCustomerRequestData.name) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.phone, (Object) updateCustomerRequestData.phone) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.carType, (Object) updateCustomerRequestData.carType) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.carColor, (Object) updateCustomerRequestData.carColor) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.licensePlate, (Object) updateCustomerRequestData.licensePlate)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String name = this.name;
        int licensePlateHash = 0;
        // Each field's hash, or 0 for null, is folded in as result * 31 + hash, in the order name,
        // phone, carType, carColor, licensePlate. When every field hashes to 0, the result is 0.
        int result = ((((name != null ? name.hashCode() : 0) * 31) + (this.phone != null ? this.phone.hashCode() : 0)) * 31);
        String carType = this.carType;
        int result2 = (result + (carType != null ? carType.hashCode() : 0)) * 31;
        String carColor = this.carColor;
        int result3 = (result2 + (carColor != null ? carColor.hashCode() : 0)) * 31;
        String licensePlate = this.licensePlate;
        if (licensePlate != null) {
            licensePlateHash = licensePlate.hashCode();
        }
        return result3 + licensePlateHash;
    }

    public String toString() {
        // Null fields print as the text "null".
        return "UpdateCustomerRequestData(name=" + this.name + ", phone=" + this.phone + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ")";
    }
}
