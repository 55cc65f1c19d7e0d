/*
 * Holds one transaction's amount, code and date as Strings, written only through setters.
 */
package o;

public class Transaction {
    private String amount;
    private String code;
    private String date;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
