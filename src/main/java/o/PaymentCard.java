package o;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Fields are set once in the constructor and have no setters; month and year are boxed, so either
 * may be null.
 */
public class PaymentCard implements Serializable {

    @SerializedName(value = "type")
    @Expose
    private String type;

    @SerializedName(value = "digits")
    @Expose
    private String digits;

    @SerializedName(value = "month")
    @Expose
    private Integer month;

    @SerializedName(value = "year")
    @Expose
    private Integer year;

    @SerializedName(value = "zip")
    @Expose
    private String zip;

    @SerializedName(value = "token")
    @Expose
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
