/*
 * Holds a check's totals as Strings that are set one by one, with no getters.
 */
package o;

/** The totals of a check. */
public class Totals {
    /**
     * Each total is kept as the text given. Nothing here checks that checkTotal matches the
     * subtotal plus tax, tip and service charge, less discounts.
     */
    private String checkTotal;
    private String discountTotal;
    private String serviceChargeTotal;
    private String subTotal;
    private String taxTotal;
    private String tenderTotal;
    private String tipTotal;
    private java.util.List<ItemizedTotal> itemizedTotals;

    public void setCheckTotal(String checkTotal) {
        this.checkTotal = checkTotal;
    }

    public void setDiscountTotal(String discountTotal) {
        this.discountTotal = discountTotal;
    }

    public void setServiceChargeTotal(String serviceChargeTotal) {
        this.serviceChargeTotal = serviceChargeTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setTaxTotal(String taxTotal) {
        this.taxTotal = taxTotal;
    }

    public void setTenderTotal(String tenderTotal) {
        this.tenderTotal = tenderTotal;
    }

    public void setTipTotal(String tipTotal) {
        this.tipTotal = tipTotal;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show here; null is stored as
     * given.
     */
    public void setItemizedTotals(java.util.List<ItemizedTotal> itemizedTotals) {
        this.itemizedTotals = itemizedTotals;
    }
}
