/*
 * A read-only holder of the card holder's profile. No setter or constructor here assigns a field,
 * so getProfile returns null unless the values are filled from outside this class.
 */
package o;

import java.sql.Date;

/**
 * The card holder's data that the card validation form is filled with.
 */
public class CardData {
    private Profile profile;

    public Profile getProfile() {
        return profile;
    }

    public static class Profile {
        private String firstName;
        private String lastName;
        /**
         * This is a java.sql.Date, while CardValidationRequest carries the birthdate as a String,
         * so copying one into the other needs a conversion.
         */
        private Date birthdate;
        private String email;
        private String mobilePhone;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public Date getBirthdate() {
            return birthdate;
        }

        public String getEmail() {
            return email;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }
    }
}
