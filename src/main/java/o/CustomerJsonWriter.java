/*
 * Builds a JSON object from a loyalty customer by copying each scalar property under a fixed key
 * and turning the perks and external-account lists into arrays through their own per-element
 * writers. Scalar properties go through putOpt, so a null value leaves its key out of the result
 * instead of writing JSON null. The method is static and keeps no state between calls.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerJsonWriter {

	public static JSONObject toJson(LoyaltyCustomer customer) throws JSONException {

		JSONObject result = new JSONObject();

		// optIn, dateOfBirth and anniversaryDate are written as their toString text; the null
		// check comes first so a missing value stays absent instead of failing on the call.
		result.putOpt("optIn", customer.getOptIn() == null ? null : customer.getOptIn().toString());
		result.putOpt("salutation", customer.getSalutation());
		result.putOpt("firstName", customer.getFirstName());
		result.putOpt("lastName", customer.getLastName());
		result.putOpt("companyName", customer.getCompanyName());
		result.putOpt("email", customer.getEmail());
		result.putOpt("address1", customer.getAddress1());
		result.putOpt("address2", customer.getAddress2());
		result.putOpt("city", customer.getCity());
		result.putOpt("stateProvince", customer.getStateProvince());
		result.putOpt("phone", customer.getPhone());
		result.putOpt("fax", customer.getFax());
		result.putOpt("mobilePhone", customer.getMobilePhone());
		result.putOpt("dateOfBirth", customer.getDateOfBirth() == null ? null : customer.getDateOfBirth().toString());
		result.putOpt("anniversaryDate", customer.getAnniversaryDate() == null ? null : customer.getAnniversaryDate()
				.toString());
		result.putOpt("country", customer.getCountry());
		result.putOpt("passwordHintQuestion", customer.getPasswordHintQuestion());
		result.putOpt("passwordHintAnswer", customer.getPasswordHintAnswer());
		result.putOpt("custom1", customer.getCustom1());
		result.putOpt("custom2", customer.getCustom2());
		result.putOpt("custom3", customer.getCustom3());
		result.putOpt("custom4", customer.getCustom4());
		result.putOpt("custom5", customer.getCustom5());
		result.putOpt("custom6", customer.getCustom6());
		result.putOpt("username", customer.getUsername());
		result.putOpt("password", customer.getPassword());
		result.putOpt("customerNumber", customer.getCustomerNumber());

		// Unlike the scalar fields, this uses put, so an empty list still yields an empty array
		// under "perks", while a null list omits the key; elements keep list order.
		if (customer.getPerks() != null) {

			JSONArray perks = new JSONArray();
			for (Perk vo : customer.getPerks()) {
				perks.put(PerkParser.toJson(vo));
			}
			result.put("perks", perks);
		}

		// Same rule as perks: an empty list gives [], a null list gives no "externalAccounts" key.
		if (customer.getExternalAccounts() != null) {

			JSONArray externalAccounts = new JSONArray();
			for (ExternalAccount vo : customer.getExternalAccounts()) {
				externalAccounts.put(ExternalAccountJson.toJson(vo));
			}
			result.put("externalAccounts", externalAccounts);
		}

		result.putOpt("printedCardNumber", customer.getPrintedCardNumber());
		result.putOpt("registrationCode", customer.getRegistrationCode());
		result.putOpt("externalAccountCode", customer.getExternalAccountCode());
		result.putOpt("externalIdentifier", customer.getExternalIdentifier());
		result.putOpt("externalAccessToken", customer.getExternalAccessToken());

		return result;
	}
}
