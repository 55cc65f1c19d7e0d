package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One component of a geocoded address: its long and short names and its types. */
public class AddressComponentsItem {
    @SerializedName("long_name")
    private String longName;
    @SerializedName("short_name")
    private String shortName;
    @SerializedName("types")
    private List<String> types;

    @Override
    public String toString() {
        return "AddressComponentsItem{long_name = '" + longName + "',short_name = '" + shortName + "',types = '" + types + "'}";
    }
}
