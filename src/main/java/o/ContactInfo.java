/*
 * Serializable holder for one person's contact details, with a getName that builds a display name
 * from the first and last name fields.
 */
package o;

import java.io.Serializable;

public class ContactInfo implements Serializable {

    private static final long serialVersionUID = -5273008303255369373L;

    public String email;
    public String phone;
    public String fax;
    public String address;
    /**
     * Unlike the other fields, website is private, so it can only be reached through its getter
     * and setter.
     */
    private String website;

    public String firstName;
    public String lastName;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /** The full name: first and last name joined by a space, either one left out when null. */
    public String getName() {
        // Only null counts as missing, not an empty string. "Ann" with a null last name gives
        // "Ann", both null gives null, "Ann" and "Lee" give "Ann Lee", and "" with "Lee" gives "
        // Lee".
        if (firstName == null || lastName == null) {
            return firstName != null ? firstName : lastName;
        }
        return firstName + " " + lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
