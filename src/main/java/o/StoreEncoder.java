package o;

import com.google.gson.Gson;

/** Writes a store as JSON, the form the session keeps it in (MenuListAdapter stores it under "Store"). */
public class StoreEncoder {
    private final Gson gson = new Gson();

    public String encode(StoreInfo store) {
        return gson.toJson(store);
    }
}
