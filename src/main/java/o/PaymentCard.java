package o;

import java.io.Serializable;

/**
 * Fields are set once in the constructor and have no setters; month and year are boxed, so either
 * may be null.
 */
public class PaymentCard implements Serializable {

    @JsonName(value = "type")
    @Exposed
    private String type;

    @JsonName(value = "digits")
    @Exposed
    private String digits;

    @JsonName(value = "month")
    @Exposed
    private Integer month;

    @JsonName(value = "year")
    @Exposed
    private Integer year;

    @JsonName(value = "zip")
    @Exposed
    private String zip;

    @JsonName(value = "token")
    @Exposed
    private String token;


    public PaymentCard(String type, String digits, Integer month, Integer year, String zip, String token) {
        this.type = type;
        this.digits = digits;
        this.month = month;
        this.year = year;
        this.zip = zip;
        this.token = token;
    }

    public String getDigits() {
        return this.digits;
    }

    public String getToken() {
        return token;
    }
}
