/*
 * Plain holder for one check-in: printed and short card numbers, location code, store name,
 * closing time and the pay-by-mobile flag. It exposes setters only.
 */
package o;

import java.util.Date;

public class Checkin {
    private String printedCardNumber;
    private String checkinLocationCode;
    private String shortCardNumber;
    private String storeName;
    private Date closingTime;
    /**
     * Kept as an int rather than a boolean, so it reads 0 until it is set.
     */
    private int isPaybymobileActive;

    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public void setCheckinLocationCode(String checkinLocationCode) {
        this.checkinLocationCode = checkinLocationCode;
    }

    public void setShortCardNumber(String shortCardNumber) {
        this.shortCardNumber = shortCardNumber;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setClosingTime(Date closingTime) {
        this.closingTime = closingTime;
    }

    public void setIsPaybymobileActive(int isPaybymobileActive) {
        this.isPaybymobileActive = isPaybymobileActive;
    }
}
