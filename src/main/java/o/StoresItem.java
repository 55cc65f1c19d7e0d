/*
 * One store in a search result, mapped by Gson from the JSON key named in each @SerializedName.
 * Getters return the address, location, name, code and distance fields. toString prints all fields
 * except storeCode.
 */
package o;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class StoresItem implements Serializable{

    /**
     * Merchant ID, merchant name and posType have no getters and are only visible through
     * toString.
     */
    @SerializedName("MerchantID")
    private String merchantId;

    @SerializedName("StoreName")
    private String storeName;

    /**
     * Primitive doubles default to 0.0 when their key is absent, so a missing distance, latitude
     * or longitude reads as zero.
     */
    @SerializedName("DistanceMiles")
    private double distanceMiles;

    @SerializedName("Longitude")
    private double longitude;

    @SerializedName("Zip")
    private String zip;

    /**
     * Defaults to 0 when "StoreID" is missing from the JSON.
     */
    @SerializedName("StoreID")
    private int storeId;

    @SerializedName("StoreCode")
    private String storeCode;

    @SerializedName("MerchantName")
    private String merchantName;

    @SerializedName("City")
    private String city;

    @SerializedName("PosType")
    private int posType;

    @SerializedName("State")
    private String state;

    @SerializedName("Street")
    private String street;

    @SerializedName("Latitude")
    private double latitude;

    public String getStoreCode() {
        return storeCode;
    }

    public String getZip() {
        return zip;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getState() {
        return state;
    }

    public double getDistanceMiles() {
        return distanceMiles;
    }

    public String getStreet() {
        return street;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getCity() {
        return city;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Every value is wrapped in single quotes, numbers included, so a distanceMiles of 1.5 prints
     * as distanceMiles = '1.5'. StoreCode is not printed.
     */
    @Override
    public String toString(){
        return
                "StoresItem{" +
                        "zip = '" + zip + '\'' +
                        ",merchantName = '" + merchantName + '\'' +
                        ",storeID = '" + storeId + '\'' +
                        ",storeName = '" + storeName + '\'' +
                        ",state = '" + state + '\'' +
                        ",distanceMiles = '" + distanceMiles + '\'' +
                        ",posType = '" + posType + '\'' +
                        ",street = '" + street + '\'' +
                        ",latitude = '" + latitude + '\'' +
                        ",city = '" + city + '\'' +
                        ",merchantID = '" + merchantId + '\'' +
                        ",longitude = '" + longitude + '\'' +
                        "}";
    }
}
