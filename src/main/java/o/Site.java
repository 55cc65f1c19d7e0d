/*
 * Holds one site record read from JSON by Gson, which fills the private fields reflectively by
 * their @SerializedName keys, since the class declares no constructor or setters. Callers read
 * values through the final getters. Every value except the int id is a String, including latitude
 * and longitude, so any parsing into numbers or colors happens outside this class. equals,
 * hashCode and toString each walk the same twenty fields in the same order, so a Site read twice
 * from identical JSON compares and hashes as equal.
 */
package o;

import com.google.gson.annotations.SerializedName;

/**
 * Final, so the instanceof test in equals cannot admit a subclass with extra state, and equals
 * stays symmetric.
 */
public final class Site {
    @SerializedName("region")
    private String region;
    @SerializedName("project_logo_url")
    private String projectLogoUrl;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("country")
    private String country;
    /**
     * Kept as the raw String from JSON; nothing here checks that it is numeric, so it may be null
     * or hold text that is not a number.
     */
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("instructions")
    private String instructions;
    /**
     * Like longitude, a raw String that may be null or hold text that is not a number.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("partner_identifier")
    private String partnerIdentifier;
    @SerializedName("locality")
    private String locality;
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("postal_code")
    private String postalCode;
    @SerializedName("phone")
    private String phone;
    @SerializedName("project_accent_text_color")
    private String projectAccentTextColor;
    @SerializedName("street_address")
    private String streetAddress;
    private String type;
    @SerializedName("project_accent_color")
    private String projectAccentColor;
    @SerializedName("description")
    private String description;
    @SerializedName("cover_photo_url")
    private String coverPhotoUrl;
    /**
     * Filled from the JSON key address, not fullAddress, so the annotation, and not the field
     * name, must match the incoming JSON.
     */
    @SerializedName("address")
    private String fullAddress;

    /**
     * This and each String getter below return null when the JSON lacked that key, because Gson
     * leaves absent fields at their default.
     */
    public final String getType() {
        return this.type;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPartnerIdentifier() {
        return this.partnerIdentifier;
    }

    public final String getName() {
        return this.name;
    }

    public final String getFullAddress() {
        return this.fullAddress;
    }

    public final String getStreetAddress() {
        return this.streetAddress;
    }

    public final String getLocality() {
        return this.locality;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getInstructions() {
        return this.instructions;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getCoverPhotoUrl() {
        return this.coverPhotoUrl;
    }

    public final String getProjectLogoUrl() {
        return this.projectLogoUrl;
    }

    /**
     * Equality needs the same id and all 19 String fields to match under Intrinsics.areEqual.
     * The nesting stops at the first mismatch. A field added to the class must be added both here
     * and in hashCode, or equal objects could hash differently.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        // The same reference is equal at once, skipping every field check.
        if (this != other) {
            // instanceof is false for null, so equals(null) falls through to false.
            if (other instanceof Site) {
                Site site = (Site) other;
                // Intrinsics.areEqual counts two nulls as equal and a null against a non-null as
                // unequal, and otherwise calls equals; that rule holds for each String field
                // compared below.
                if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.type, (java.lang.Object) site.type)) {
                    // id is a primitive int, so it is compared with == instead of
                    // Intrinsics.areEqual.
                    if ((this.id == site.id ? 1 : 0) != 0) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.partnerIdentifier, (java.lang.Object) site.partnerIdentifier)) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.name, (java.lang.Object) site.name)) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.fullAddress, (java.lang.Object) site.fullAddress)) {
                                    if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.streetAddress, (java.lang.Object) site.streetAddress)) {
                                        if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.locality, (java.lang.Object) site.locality)) {
                                            if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.region, (java.lang.Object) site.region)) {
                                                if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.country, (java.lang.Object) site.country)) {
                                                    if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.postalCode, (java.lang.Object) site.postalCode)) {
                                                        if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.longitude, (java.lang.Object) site.longitude)) {
                                                            if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.latitude, (java.lang.Object) site.latitude)) {
                                                                if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.instructions, (java.lang.Object) site.instructions)) {
                                                                    if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.description, (java.lang.Object) site.description)) {
                                                                        if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.coverPhotoUrl, (java.lang.Object) site.coverPhotoUrl)) {
                                                                            if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.phone, (java.lang.Object) site.phone)) {
                                                                                if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.displayName, (java.lang.Object) site.displayName)) {
                                                                                    if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.projectAccentColor, (java.lang.Object) site.projectAccentColor)) {
                                                                                        if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.projectAccentTextColor, (java.lang.Object) site.projectAccentTextColor)) {
                                                                                            if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.projectLogoUrl, (java.lang.Object) site.projectLogoUrl)) {
                                                                                                return true;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first mismatching field or when other is not a Site.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.type;
        // Each step adds the next field's hash to the running total and multiplies by 31, in the
        // same field order as equals, with null counted as 0. Integer.hashCode(id) returns id
        // itself. Example: type null and id 5 give (0*31+5)*31 = 155, and a null partnerIdentifier
        // then gives (155+0)*31 = 4805.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31 + Integer.hashCode(this.id)) * 31;
        str = this.partnerIdentifier;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.name;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.fullAddress;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.streetAddress;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.locality;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.region;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.country;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.postalCode;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.longitude;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.latitude;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.instructions;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.description;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.coverPhotoUrl;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.phone;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.displayName;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.projectAccentColor;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.projectAccentTextColor;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.projectLogoUrl;
        // The last field is added without a further multiply by 31. Overflow wraps around silently
        // in int arithmetic, and the result only has to agree for equal objects.
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field, with null shown as "null". The labels coverPhotoURL and
        // projectLogoURL are spelled differently from the fields coverPhotoUrl and projectLogoUrl,
        // so a log search by field name will not match them.
        return "Site(type=" + this.type + ", id=" + this.id + ", partnerIdentifier=" + this.partnerIdentifier + ", name=" + this.name + ", fullAddress=" + this.fullAddress + ", streetAddress=" + this.streetAddress + ", locality=" + this.locality + ", region=" + this.region + ", country=" + this.country + ", postalCode=" + this.postalCode + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", instructions=" + this.instructions + ", description=" + this.description + ", coverPhotoURL=" + this.coverPhotoUrl + ", phone=" + this.phone + ", displayName=" + this.displayName + ", projectAccentColor=" + this.projectAccentColor + ", projectAccentTextColor=" + this.projectAccentTextColor + ", projectLogoURL=" + this.projectLogoUrl + ")";
    }
}
