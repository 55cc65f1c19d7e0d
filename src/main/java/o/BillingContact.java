/*
 * A read-only billing contact: with no setters or constructor arguments, its four fields get
 * values only from outside this class.
 */
package o;

public class BillingContact {
    private String firstName;
    private String lastName;
    private String email;
    private String phone;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
