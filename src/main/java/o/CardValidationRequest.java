/*
 * Carries the fields of a card validation: the holder's names, birthdate, email and mobile phone,
 * plus the card number. Each is a String with a getter and a setter, and all start null.
 */
package o;

public class CardValidationRequest {
    private String firstName;
    private String lastName;
    /**
     * This is a String, while CardData.Profile holds a java.sql.Date, so filling it from a profile
     * needs a date-to-text conversion.
     */
    private String birthdate;
    private String email;
    private String mobilePhone;
    private String cardNumber;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
