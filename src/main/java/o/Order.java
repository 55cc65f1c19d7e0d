/*
 * Holds one order as Gson deserializes it from JSON, with each snake_case key tied to a camelCase
 * field by @SerializedName and the unannotated id and type matched by their own names. The fields
 * have no setters and are filled reflectively by Gson, and callers read them through the getters,
 * which return the stored values unchanged. Timestamps, coordinates and codes stay as the raw
 * strings received, with no parsing here. equals, hashCode and toString all cover the same full
 * field set, including the two project accent colour fields that have no getter, so two instances
 * are equal only when every field matches.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Order {

    /**
     * id is a primitive int, so when the JSON has no "id" key Gson leaves the default 0 rather
     * than null, and 0 cannot be told apart from a real id of 0.
     */
    public final int getId() {
        return id;
    }

    public final String getOrderState() {
        return orderState;
    }

    public final String getType() {
        return type;
    }

    public final String getCustomerState() {
        return customerState;
    }

    /**
     * Returned exactly as received, and the same holds for the other *At getters, since this class
     * does no date parsing or time-zone handling; callers must parse the string themselves.
     */
    public final String getArrivedAt() {
        return arrivedAt;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final String getRedeemedAt() {
        return redeemedAt;
    }

    public final String getRedemptionCode() {
        return redemptionCode;
    }

    public final String getEtaAt() {
        return etaAt;
    }

    public final String getPartnerIdentifier() {
        return partnerIdentifier;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getDisplayDetail() {
        return displayDetail;
    }

    /**
     * Like getId, reads 0 when "site_id" is absent from the JSON.
     */
    public final int getSiteId() {
        return siteId;
    }

    public final String getSitePartnerId() {
        return sitePartnerId;
    }

    public final String getSiteName() {
        return siteName;
    }

    public final String getSitePhone() {
        return sitePhone;
    }

    public final String getSiteStreetAddress() {
        return siteStreetAddress;
    }

    public final String getSiteFullAddress() {
        return siteFullAddress;
    }

    public final String getSiteLocality() {
        return siteLocality;
    }

    public final String getSiteRegion() {
        return siteRegion;
    }

    public final String getSiteCountry() {
        return siteCountry;
    }

    public final String getSitePostalCode() {
        return sitePostalCode;
    }

    /**
     * Longitude and latitude come back as strings, so callers must convert them before doing
     * arithmetic, and null means the key was absent or null in the JSON.
     */
    public final String getSiteLongitude() {
        return siteLongitude;
    }

    public final String getSiteLatitude() {
        return siteLatitude;
    }

    public final String getSiteInstructions() {
        return siteInstructions;
    }

    public final String getSiteDescription() {
        return siteDescription;
    }

    public final String getSiteCoverPhotoUrl() {
        return siteCoverPhotoUrl;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * order's equals and hashCode results; null when the JSON has no site_beacon_regions.
     */
    public final List<BeaconRegion> getSiteBeaconRegions() {
        return siteBeaconRegions;
    }

    public final String getProjectLogoUrl() {
        return projectLogoUrl;
    }

    public final String getPickupWindow() {
        return pickupWindow;
    }

    public final String getPickupType() {
        return pickupType;
    }

    public final String getCustomerId() {
        return customerId;
    }

    public final String getCustomerName() {
        return customerName;
    }

    public final String getCustomerCarType() {
        return customerCarType;
    }

    public final String getCustomerCarColor() {
        return customerCarColor;
    }

    public final String getCustomerLicensePlate() {
        return customerLicensePlate;
    }

    /**
     * Integer rather than int, so null tells an absent rating apart from a rating of 0.
     */
    public final Integer getCustomerRatingValue() {
        return customerRatingValue;
    }

    public final String getCustomerRatingComments() {
        return customerRatingComments;
    }

    /**
     * No annotation, so Gson binds this field to the JSON key "id" by the field's own name;
     * renaming the field would change the wire name.
     */
    private int id;

    /**
     * The wire key is "state", not "order_state"; because the annotation fixes the key, the Java
     * name can change without affecting the JSON.
     */
    @SerializedName("state")
    private String orderState;

    /**
     * Like id, bound by field name, so the JSON key is "type".
     */
    private String type;

    @SerializedName("customer_state")
    private String customerState;

    @SerializedName("arrived_at")
    private String arrivedAt;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("redeemed_at")
    private String redeemedAt;

    @SerializedName("redemption_code")
    private String redemptionCode;

    @SerializedName("eta_at")
    private String etaAt;

    @SerializedName("partner_identifier")
    private String partnerIdentifier;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("display_detail")
    private String displayDetail;

    @SerializedName("site_id")
    private int siteId;

    /**
     * The JSON key spells out "site_partner_identifier" while the field and getter shorten it to
     * "Id".
     */
    @SerializedName("site_partner_identifier")
    private String sitePartnerId;

    @SerializedName("site_name")
    private String siteName;

    @SerializedName("site_phone")
    private String sitePhone;

    @SerializedName("site_street_address")
    private String siteStreetAddress;

    @SerializedName("site_full_address")
    private String siteFullAddress;

    @SerializedName("site_locality")
    private String siteLocality;

    @SerializedName("site_region")
    private String siteRegion;

    @SerializedName("site_country")
    private String siteCountry;

    @SerializedName("site_postal_code")
    private String sitePostalCode;

    @SerializedName("site_longitude")
    private String siteLongitude;

    @SerializedName("site_latitude")
    private String siteLatitude;

    @SerializedName("site_instructions")
    private String siteInstructions;

    @SerializedName("site_description")
    private String siteDescription;

    @SerializedName("site_cover_photo_url")
    private String siteCoverPhotoUrl;

    @SerializedName("site_beacon_regions")
    private List<BeaconRegion> siteBeaconRegions;

    /**
     * This field and projectAccentTextColor have no getter, yet both take part in equals, hashCode
     * and toString, so two orders differing only in accent colours are unequal.
     */
    @SerializedName("project_accent_color")
    private String projectAccentColor;

    @SerializedName("project_accent_text_color")
    private String projectAccentTextColor;

    @SerializedName("project_logo_url")
    private String projectLogoUrl;

    @SerializedName("pickup_window")
    private String pickupWindow;

    @SerializedName("pickup_type")
    private String pickupType;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("customer_car_type")
    private String customerCarType;

    @SerializedName("customer_car_color")
    private String customerCarColor;

    @SerializedName("customer_license_plate")
    private String customerLicensePlate;

    @SerializedName("customer_rating_value")
    private Integer customerRatingValue;

    @SerializedName("customer_rating_comments")
    private String customerRatingComments;

    /**
     * Compares id and siteId with == and every reference field through Equality.areEqual, in
     * declaration order, and stops at the first mismatch because of the && chain. The instanceof
     * test turns away null and other types, and since the class is final no subclass can make the
     * comparison asymmetric.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Order)) return false;
        Order order = (Order) other;
        return this.id == order.id &&
                Equality.areEqual(this.orderState, order.orderState) &&
                Equality.areEqual(this.type, order.type) &&
                Equality.areEqual(this.customerState, order.customerState) &&
                Equality.areEqual(this.arrivedAt, order.arrivedAt) &&
                Equality.areEqual(this.createdAt, order.createdAt) &&
                Equality.areEqual(this.updatedAt, order.updatedAt) &&
                Equality.areEqual(this.redeemedAt, order.redeemedAt) &&
                Equality.areEqual(this.redemptionCode, order.redemptionCode) &&
                Equality.areEqual(this.etaAt, order.etaAt) &&
                Equality.areEqual(this.partnerIdentifier, order.partnerIdentifier) &&
                Equality.areEqual(this.displayName, order.displayName) &&
                Equality.areEqual(this.displayDetail, order.displayDetail) &&
                this.siteId == order.siteId &&
                Equality.areEqual(this.sitePartnerId, order.sitePartnerId) &&
                Equality.areEqual(this.siteName, order.siteName) &&
                Equality.areEqual(this.sitePhone, order.sitePhone) &&
                Equality.areEqual(this.siteStreetAddress, order.siteStreetAddress) &&
                Equality.areEqual(this.siteFullAddress, order.siteFullAddress) &&
                Equality.areEqual(this.siteLocality, order.siteLocality) &&
                Equality.areEqual(this.siteRegion, order.siteRegion) &&
                Equality.areEqual(this.siteCountry, order.siteCountry) &&
                Equality.areEqual(this.sitePostalCode, order.sitePostalCode) &&
                Equality.areEqual(this.siteLongitude, order.siteLongitude) &&
                Equality.areEqual(this.siteLatitude, order.siteLatitude) &&
                Equality.areEqual(this.siteInstructions, order.siteInstructions) &&
                Equality.areEqual(this.siteDescription, order.siteDescription) &&
                Equality.areEqual(this.siteCoverPhotoUrl, order.siteCoverPhotoUrl) &&
                Equality.areEqual(this.siteBeaconRegions, order.siteBeaconRegions) &&
                Equality.areEqual(this.projectAccentColor, order.projectAccentColor) &&
                Equality.areEqual(this.projectAccentTextColor, order.projectAccentTextColor) &&
                Equality.areEqual(this.projectLogoUrl, order.projectLogoUrl) &&
                Equality.areEqual(this.pickupWindow, order.pickupWindow) &&
                Equality.areEqual(this.pickupType, order.pickupType) &&
                Equality.areEqual(this.customerId, order.customerId) &&
                Equality.areEqual(this.customerName, order.customerName) &&
                Equality.areEqual(this.customerCarType, order.customerCarType) &&
                Equality.areEqual(this.customerCarColor, order.customerCarColor) &&
                Equality.areEqual(this.customerLicensePlate, order.customerLicensePlate) &&
                Equality.areEqual(this.customerRatingValue, order.customerRatingValue) &&
                Equality.areEqual(this.customerRatingComments, order.customerRatingComments);
    }

    /**
     * Folds the same fields as equals, in the same order, with the multiply-by-31 step, letting
     * int overflow wrap silently; a null field adds 0. Example: id 5 gives 5, a null orderState
     * makes it 31*5+0 = 155, and a type of "a" (hash 97) then gives 31*155+97 = 4902. Any field
     * added to equals must be added here as well, or equal orders could hash differently.
     */
    @Override
    public int hashCode() {
        // Integer.hashCode of an int is the value itself, so the seed is simply the id.
        int result = Integer.hashCode(id);
        result = 31 * result + (orderState != null ? orderState.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (customerState != null ? customerState.hashCode() : 0);
        result = 31 * result + (arrivedAt != null ? arrivedAt.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = 31 * result + (redeemedAt != null ? redeemedAt.hashCode() : 0);
        result = 31 * result + (redemptionCode != null ? redemptionCode.hashCode() : 0);
        result = 31 * result + (etaAt != null ? etaAt.hashCode() : 0);
        result = 31 * result + (partnerIdentifier != null ? partnerIdentifier.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (displayDetail != null ? displayDetail.hashCode() : 0);
        result = 31 * result + Integer.hashCode(siteId);
        result = 31 * result + (sitePartnerId != null ? sitePartnerId.hashCode() : 0);
        result = 31 * result + (siteName != null ? siteName.hashCode() : 0);
        result = 31 * result + (sitePhone != null ? sitePhone.hashCode() : 0);
        result = 31 * result + (siteStreetAddress != null ? siteStreetAddress.hashCode() : 0);
        result = 31 * result + (siteFullAddress != null ? siteFullAddress.hashCode() : 0);
        result = 31 * result + (siteLocality != null ? siteLocality.hashCode() : 0);
        result = 31 * result + (siteRegion != null ? siteRegion.hashCode() : 0);
        result = 31 * result + (siteCountry != null ? siteCountry.hashCode() : 0);
        result = 31 * result + (sitePostalCode != null ? sitePostalCode.hashCode() : 0);
        result = 31 * result + (siteLongitude != null ? siteLongitude.hashCode() : 0);
        result = 31 * result + (siteLatitude != null ? siteLatitude.hashCode() : 0);
        result = 31 * result + (siteInstructions != null ? siteInstructions.hashCode() : 0);
        result = 31 * result + (siteDescription != null ? siteDescription.hashCode() : 0);
        result = 31 * result + (siteCoverPhotoUrl != null ? siteCoverPhotoUrl.hashCode() : 0);
        // A List hash depends on element order and on each BeaconRegion's hashCode, so the same
        // regions in another order give a different hash, and List equality in equals is
        // order-sensitive the same way.
        result = 31 * result + (siteBeaconRegions != null ? siteBeaconRegions.hashCode() : 0);
        result = 31 * result + (projectAccentColor != null ? projectAccentColor.hashCode() : 0);
        result = 31 * result + (projectAccentTextColor != null ? projectAccentTextColor.hashCode() : 0);
        result = 31 * result + (projectLogoUrl != null ? projectLogoUrl.hashCode() : 0);
        result = 31 * result + (pickupWindow != null ? pickupWindow.hashCode() : 0);
        result = 31 * result + (pickupType != null ? pickupType.hashCode() : 0);
        result = 31 * result + (customerId != null ? customerId.hashCode() : 0);
        result = 31 * result + (customerName != null ? customerName.hashCode() : 0);
        result = 31 * result + (customerCarType != null ? customerCarType.hashCode() : 0);
        result = 31 * result + (customerCarColor != null ? customerCarColor.hashCode() : 0);
        result = 31 * result + (customerLicensePlate != null ? customerLicensePlate.hashCode() : 0);
        result = 31 * result + (customerRatingValue != null ? customerRatingValue.hashCode() : 0);
        result = 31 * result + (customerRatingComments != null ? customerRatingComments.hashCode() : 0);
        return result;
    }

    /**
     * Prints every field, with nulls shown as "null" by string concatenation; the labels for
     * siteCoverPhotoUrl and projectLogoUrl are written as "siteCoverPhotoURL" and
     * "projectLogoURL", so they do not match the field names exactly.
     */
    @Override
    public String toString() {
        return "Order(id=" + id + ", orderState=" + orderState + ", type=" + type + "," +
                " customerState=" + customerState + ", arrivedAt=" + arrivedAt + ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt + ", redeemedAt=" + redeemedAt + ", redemptionCode=" + redemptionCode +
                ", etaAt=" + etaAt + ", partnerIdentifier=" + partnerIdentifier + ", displayName=" +
                displayName + ", displayDetail=" + displayDetail + ", siteId=" + siteId + "," +
                " sitePartnerId=" + sitePartnerId + ", siteName=" + siteName + ", sitePhone=" + sitePhone + "," +
                " siteStreetAddress=" + siteStreetAddress + ", siteFullAddress=" + siteFullAddress +
                ", siteLocality=" + siteLocality + ", siteRegion=" + siteRegion + ", siteCountry=" + siteCountry + "," +
                " sitePostalCode=" + sitePostalCode + ", siteLongitude=" + siteLongitude +
                ", siteLatitude=" + siteLatitude + ", siteInstructions=" + siteInstructions +
                ", siteDescription=" + siteDescription + ", siteCoverPhotoURL=" + siteCoverPhotoUrl +
                ", siteBeaconRegions=" + siteBeaconRegions + ", projectAccentColor=" + projectAccentColor +
                ", projectAccentTextColor=" + projectAccentTextColor + ", projectLogoURL=" + projectLogoUrl +
                ", pickupWindow=" + pickupWindow + ", pickupType=" + pickupType + ", customerId=" +
                customerId + ", customerName=" + customerName + ", customerCarType=" + customerCarType +
                ", customerCarColor=" + customerCarColor + ", customerLicensePlate=" + customerLicensePlate +
                ", customerRatingValue=" + customerRatingValue + ", customerRatingComments=" +
                customerRatingComments + ")";
    }
}
