package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helps translate json objects and their java object counterpart
 */
public class CustomerMapper {

    /**
     * Parses a {@link org.json.JSONObject} and constructs a {@link Customer}
     *
     * @param customerJson holds all of the data for the customer
     * @return {@link Customer} object containing deserialized customer info or null
     * @throws JSONException in case of problems parsing the object
     */
    public static LoyaltyCustomer fromJson(JSONObject customerJson) throws JSONException {
        // Null input gives null instead of throwing.
        if (customerJson == null) {
            return null;
        }

        LoyaltyCustomer customer = new LoyaltyCustomer();
        customer.setCustomerNumber(JsonValues.getString(customerJson, "customerNumber"));

        //perk information
        JSONArray perkArray = customerJson.optJSONArray("perks");

        // The perks list is set only when the array is present, so an absent key leaves it unset
        // rather than empty. The list is attached before it is filled.
        if (perkArray != null) {
            List<Perk> perks = new ArrayList<Perk>();
            customer.setPerks(perks);

            for (int i = 0; i < perkArray.length(); i++) {
                // Throws JSONException if an element is not an object, which aborts the whole
                // parse.
                JSONObject obj = perkArray.getJSONObject(i);
                Perk perk = PerkParser.parse(obj);
                perks.add(perk);
            }
        }

        //extAccount information
        JSONArray extAccounts = customerJson.optJSONArray("externalAccounts");
        // Same rule as perks: the list is set only when "externalAccounts" is present.
        if (extAccounts != null) {
            List<ExternalAccount> extAccountList = new ArrayList<ExternalAccount>();
            customer.setExternalAccounts(extAccountList);
            for (int i = 0; i < extAccounts.length(); i++) {
                JSONObject obj = extAccounts.getJSONObject(i);
                ExternalAccount acct = ExternalAccountJson.parse(obj);
                extAccountList.add(acct);
            }
        }
        // Read as a plain string here. toJson writes an array holding one {"code": store} object.
        customer.setFavoriteStore(JsonValues.getString(customerJson, "favoriteStore"));
        return customer;
    }

    /**
     * Translates a {@link Customer} object into a json representation
     *
     * @param customer to serialize
     * @return {@link JSONObject} ready for serialization
     * @throws JSONException
     */
    static public JSONObject toJson(LoyaltyCustomer customer) throws JSONException {
        JSONObject customerJson = new JSONObject();
        // Every output carries "style": "typed".
        customerJson.put("style", "typed");

        JsonValues.putString(customerJson, "customerNumber", customer.getCustomerNumber());

        //serialize perks
        if (customer.getPerks() != null) {
            JSONArray perkArray = new JSONArray();

            for (Perk perk : customer.getPerks()) {
                JSONObject perkObject = PerkParser.toJson(perk);
                perkArray.put(perkObject);
            }

            // An empty list still writes an empty array, so no perks gives "perks": [].
            customerJson.putOpt("perks", perkArray);
        }

        // serialize external accounts
        if (customer.getExternalAccounts() != null) {
            JSONArray externalAccounts = new JSONArray();
            for (ExternalAccount acct : customer.getExternalAccounts()) {
                JSONObject accountObject = ExternalAccountJson.toJson(acct);
                externalAccounts.put(accountObject);
            }

            customerJson.putOpt("externalAccounts", externalAccounts);
        }
        // serialize customers favorite store info
        if (customer.getFavoriteStore() != null && !customer.getFavoriteStore().equals("")) {
            JSONArray favoriteStores = new JSONArray();
            JSONObject favoriteStoresObject = new JSONObject();
            favoriteStoresObject.put("code", customer.getFavoriteStore());
            favoriteStores.put(favoriteStoresObject);
            customerJson.putOpt("favoriteStore", favoriteStores);
        }
        return customerJson;
    }
}
