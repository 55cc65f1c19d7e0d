/*
 * Holds customer and vehicle details plus two consent flags as an immutable value for Gson, using
 * snake_case keys for the multiword fields. Equality compares the five strings through
 * Checks.areEqual and the two booleans directly. hashCode combines the same seven fields in the
 * same order.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class CustomerData {
    /**
     * name and phone have no annotation, so Gson uses the field names themselves as JSON keys.
     */
    private final String name;
    private final String phone;
    @SerializedName("car_type")
    private final String carType;
    @SerializedName("car_color")
    private final String carColor;
    @SerializedName("license_plate")
    private final String licensePlate;
    @SerializedName("terms_of_service")
    private final boolean termsOfService;
    @SerializedName("age_verification")
    private final boolean ageVerification;

    /**
     * Only name goes through the null check; phone, car details and licence plate may be null.
     */
    public CustomerData(String name, String phone, String carType, String carColor, String licensePlate, boolean termsOfService, boolean ageVerification) {
        Checks.checkNotNullParameter(name, "name");
        this.name = name;
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
        this.termsOfService = termsOfService;
        this.ageVerification = ageVerification;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomerData) {
                CustomerData that = (CustomerData) other;
                if (Checks.areEqual((Object) name, (Object) that.name) && Checks.areEqual((Object) phone, (Object) that.phone) && Checks.areEqual((Object) carType, (Object) that.carType) && Checks.areEqual((Object) carColor, (Object) that.carColor) && Checks.areEqual((Object) licensePlate, (Object) that.licensePlate) && (this.termsOfService == that.termsOfService ? 1 : 0) != 0 && (this.ageVerification == that.ageVerification ? 1 : 0) != 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.name;
        int nameHash;
        if (value != null) {
            nameHash = value.hashCode();
        } else {
            nameHash = 0;
        }

        value = this.phone;
        int phoneHash;
        if (value != null) {
            phoneHash = value.hashCode();
        } else {
            phoneHash = 0;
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

        // The booleans hash as 1 or 0 here, unlike Boolean.hashCode, which returns 1231 or 1237.
        int termsOfServiceHash = this.termsOfService ? 1 : 0;
        int ageVerificationHash = this.ageVerification ? 1 : 0;

        // Each step multiplies by 31 and adds the next hash. For example, with all strings null
        // and both flags true, the result is 1 * 31 + 1 = 32.
        return (((((nameHash * 31 + phoneHash) * 31 + carTypeHash) * 31 + carColorHash) * 31 + licensePlateHash) * 31 + termsOfServiceHash) * 31 + ageVerificationHash;
    }

    public String toString(){
        // The phone number and licence plate appear in the string exactly as stored.
        return "CustomerData(name=" + name + ", phone=" + phone + ", carType=" + carType + ", carColor=" + carColor + ", licensePlate=" + licensePlate + ", termsOfService=" + termsOfService + ", ageVerification=" + ageVerification + ")";
    }
}
