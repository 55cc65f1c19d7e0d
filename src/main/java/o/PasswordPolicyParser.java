/*
 * Builds a PasswordPolicy from an optional JSON object and a separately supplied id. The type and
 * four minimum character counts are read through JsonValues, and each count that is absent becomes
 * 0. A null object leaves every field except the id untouched.
 */
package o;

import org.json.JSONObject;

public class PasswordPolicyParser {
   public static PasswordPolicy parse(JSONObject object, Long id) {
      PasswordPolicy policy = new PasswordPolicy();
      if(object != null) {
         String type = JsonValues.getString(object, "type");
         policy.setType(type);
         // Each count is looked up twice: once to test for null and once to unbox. A missing
         // minimumLowercase therefore sets 0 rather than throwing on intValue().
         if(JsonValues.getInteger(object, "minimumLowercase") != null) {
            int minimumLowercase = JsonValues.getInteger(object, "minimumLowercase").intValue();
            policy.setMinimumLowercase(minimumLowercase);
         } else {
            policy.setMinimumLowercase(0);
         }

         if(JsonValues.getInteger(object, "minimumUppercase") != null) {
            int minimumUppercase = JsonValues.getInteger(object, "minimumUppercase").intValue();
            policy.setMinimumUppercase(minimumUppercase);
         } else {
            policy.setMinimumUppercase(0);
         }

         if(JsonValues.getInteger(object, "minimumNumbers") != null) {
            int minimumNumbers = JsonValues.getInteger(object, "minimumNumbers").intValue();
            policy.setMinimumNumbers(minimumNumbers);
         } else {
            policy.setMinimumNumbers(0);
         }

         if(JsonValues.getInteger(object, "minimumSpecialCharacters") != null) {
            int minimumSpecialCharacters = JsonValues.getInteger(object, "minimumSpecialCharacters").intValue();
            policy.setMinimumSpecialCharacters(minimumSpecialCharacters);
         } else {
            policy.setMinimumSpecialCharacters(0);
         }
      }

      // The id is set outside the null check, so it is applied even when object is null.
      policy.setId(id);
      return policy;
   }
}
