// Stand-in for the curbside SDK's new-customer details (the SDK is not served).
package o;

public final class NewCustomerDetails {
    final String firstName, lastName, email, phone, countryCode;

    public NewCustomerDetails(String firstName, String lastName, String email, String phone, String countryCode) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.countryCode = countryCode;
    }

    public String name() {
        return lastName == null || lastName.isEmpty() ? firstName : firstName + " " + lastName;
    }

    public String phone() {
        return phone;
    }
}
