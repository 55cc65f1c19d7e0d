/*
 * Mutable holder of one success flag and four text values (balance, fromGc, fromUser and error),
 * each written through its own setter; every field stays false or null until its setter is called.
 */
package o;

public class Ingredient {
    private boolean success;
    private String balance;
    private String fromGc;
    private String fromUser;
    private String error;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setFromGc(String fromGc) {
        this.fromGc = fromGc;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setError(String error) {
        this.error = error;
    }
}
