/*
 * Write-only holder for a store card: setters fill the printed and short card numbers, the store
 * code, the store name and the expiry time, all kept as plain strings. The class offers no
 * getters.
 */
package o;

/** A store card: printed and short numbers, store and expiry. */
public class StoreCard {
    private String printedCardNumber;
    private String shortCardNumber;
    private String storeCode;
    private String storeName;
    private String expirationTime;

    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public void setShortCardNumber(String shortCardNumber) {
        this.shortCardNumber = shortCardNumber;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }
}
