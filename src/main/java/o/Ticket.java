/*
 * Holds a check header whose fields are only written, through setters; the class has no getters.
 */
package o;

/** Header of a check: cashier, times, number, table and seats. */
public class Ticket {
    private String cashier;
    /**
     * closeTime and openTime are Strings stored as given, with no parsing and no check that one
     * comes after the other.
     */
    private String closeTime;
    /**
     * isReturn, revenueCenterNumber and seatCount are boxed types, so each stays null until set,
     * and a setter may put null back.
     */
    private Boolean isReturn;
    private String number;
    private String openTime;
    private String tableNumber;
    private String uniqueIdentifier;
    private Long revenueCenterNumber;
    private Long seatCount;

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    /**
     * The setter's name drops the "is" of the field it writes.
     */
    public void setReturn(Boolean isReturn) {
        this.isReturn = isReturn;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public void setRevenueCenterNumber(Long revenueCenterNumber) {
        this.revenueCenterNumber = revenueCenterNumber;
    }

    public void setSeatCount(Long seatCount) {
        this.seatCount = seatCount;
    }
}
