package o;

import java.io.Serializable;

/** What the sign-in form sends: user name and password, card number and the extra field. */
public class SignInFields implements Serializable {
    private String username;
    private String password;
    private String cardNumber;
    private String extraField;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExtraField(String extraField) {
        this.extraField = extraField;
    }
}
