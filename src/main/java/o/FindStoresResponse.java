/*
 * Result of a store search: Gson fills a list of StoresItem from "Stores" and an ApiError from
 * "Error". toString prints both.
 */
package o;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FindStoresResponse {

    /**
     * Null rather than empty when the JSON has no "Stores" key.
     */
    @SerializedName("Stores")
    private List<StoresItem> stores;

    @SerializedName("Error")
    private ApiError error;

    public ApiError getError() {
        return error;
    }

    public List<StoresItem> getStores() {
        return stores;
    }

    @Override
    public String toString() {
        return
                "FindStoresResponse{" +
                        "error = '" + error + '\'' +
                        ",stores = '" + stores + '\'' +
                        "}";
    }
}
