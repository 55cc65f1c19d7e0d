/*
 * Describes a card to show as a barcode, with a format code, card number and token that Gson reads
 * from "BarCodeFormat", "CardNumber" and "Token". Only the token has a getter.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BarcodeCard {

    @SerializedName("BarCodeFormat")
    @Expose
    private int barcodeFormat;

    @SerializedName("CardNumber")
    @Expose
    private String cardNumber;

    @SerializedName("Token")
    @Expose
    private String token;


    public BarcodeCard(int mBarcodeFormat, String mCardNumber, String token) {
        barcodeFormat = mBarcodeFormat;
        cardNumber = mCardNumber;
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
