/*
 * Converts contact data between JSONObject and ContactDetails in both directions, field by field
 * under the same key names. fromJson reads each key through the JsonValues helpers, returning
 * booleans, strings or dates. toJson writes with putOpt and turns optIn and the two dates into
 * strings with toString. It also always adds a fixed "style" entry whose value is "strings".
 * PaymentJsonMapper reuses fromJson for its nested "fields" object.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactJsonMapper {
    public static ContactDetails fromJson(JSONObject json) {
        // A null object gives null, not an empty ContactDetails. Callers such as PaymentJsonMapper
        // depend on this when the nested object is absent.
        if (json == null) {
            return null;
        }

        final ContactDetails type = new ContactDetails();

        // The keys match those that toJson writes, except emailVerified, which is read only here.
        type.setOptIn(JsonValues.getBoolean(json, "optIn"));
        type.setSalutation(JsonValues.getString(json, "salutation"));
        type.setFirstName(JsonValues.getString(json, "firstName"));
        type.setLastName(JsonValues.getString(json, "lastName"));
        type.setCompanyName(JsonValues.getString(json, "companyName"));
        type.setEmail(JsonValues.getString(json, "email"));
        type.setAddress1(JsonValues.getString(json, "address1"));
        type.setAddress2(JsonValues.getString(json, "address2"));
        type.setCity(JsonValues.getString(json, "city"));
        type.setStateProvince(JsonValues.getString(json, "stateProvince"));
        type.setPostalCode(JsonValues.getString(json, "postalCode"));
        type.setPhone(JsonValues.getString(json, "phone"));
        type.setFax(JsonValues.getString(json, "fax"));
        type.setMobilePhone(JsonValues.getString(json, "mobilePhone"));
        type.setDateOfBirth(JsonValues.getDate(json, "dateOfBirth"));
        type.setAnniversaryDate(JsonValues.getDate(json, "anniversaryDate"));
        type.setCountry(JsonValues.getString(json, "country"));
        type.setPasswordHintQuestion(JsonValues.getString(json, "passwordHintQuestion"));
        type.setPasswordHintAnswer(JsonValues.getString(json, "passwordHintAnswer"));
        type.setCustom1(JsonValues.getString(json, "custom1"));
        type.setCustom2(JsonValues.getString(json, "custom2"));
        type.setCustom3(JsonValues.getString(json, "custom3"));
        type.setCustom4(JsonValues.getString(json, "custom4"));
        type.setCustom5(JsonValues.getString(json, "custom5"));
        type.setCustom6(JsonValues.getString(json, "custom6"));
        type.setUsername(JsonValues.getString(json, "username"));
        type.setPassword(JsonValues.getString(json, "password"));
        // The last field read from the object; no key is read after this.
        type.setEmailVerified(JsonValues.getBoolean(json, "emailVerified"));

        return type;
    }

    /**
     * request is dereferenced without a check, so a null argument throws NullPointerException.
     */
    public static JSONObject toJson(ContactDetails request) throws JSONException {
        JSONObject json = new JSONObject();

        // Written with put, not putOpt, so the result holds at least this key even when every
        // contact field is null.
        json.put("style", "strings");
        // putOpt leaves out a key whose value is null. The Boolean is written as the string "true"
        // or "false", not as a JSON boolean, in line with the "strings" style.
        json.putOpt("optIn", request.getOptIn() == null ? null : request.getOptIn().toString());
        json.putOpt("salutation", request.getSalutation());
        json.putOpt("firstName", request.getFirstName());
        json.putOpt("lastName", request.getLastName());
        json.putOpt("companyName", request.getCompanyName());
        json.putOpt("email", request.getEmail());
        json.putOpt("address1", request.getAddress1());
        json.putOpt("address2", request.getAddress2());
        json.putOpt("city", request.getCity());
        json.putOpt("stateProvince", request.getStateProvince());
        json.putOpt("postalCode", request.getPostalCode());
        json.putOpt("phone", request.getPhone());
        json.putOpt("fax", request.getFax());
        json.putOpt("mobilePhone", request.getMobilePhone());
        // Dates are written in whatever text form their toString gives. That form is not
        // necessarily one that JsonValues.getDate reads back.
        json.putOpt("dateOfBirth", request.getDateOfBirth() == null ? null : request.getDateOfBirth().toString());
        json.putOpt("anniversaryDate", request.getAnniversaryDate() == null ? null : request.getAnniversaryDate().toString());
        json.putOpt("country", request.getCountry());
        json.putOpt("passwordHintQuestion", request.getPasswordHintQuestion());
        json.putOpt("passwordHintAnswer", request.getPasswordHintAnswer());
        json.putOpt("custom1", request.getCustom1());
        json.putOpt("custom2", request.getCustom2());
        json.putOpt("custom3", request.getCustom3());
        json.putOpt("custom4", request.getCustom4());
        json.putOpt("custom5", request.getCustom5());
        json.putOpt("custom6", request.getCustom6());
        json.putOpt("username", request.getUsername());
        // The password is written as plain text like every other string field, and it is left out
        // only when null.
        json.putOpt("password", request.getPassword());

        return json;
    }
}
