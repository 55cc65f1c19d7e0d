package o;

/** A store location written to JSON: its region type and store code. */
public class StoreLocation {
    private String regionType;
    private String storeCode;

    public String getRegionType() {
        return regionType;
    }

    public String getStoreCode() {
        return storeCode;
    }
}
