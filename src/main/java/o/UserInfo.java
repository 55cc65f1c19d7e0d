/*
 * Holds a balance reply: the balance as text, a message and a success flag, each set through its
 * own setter.
 */
package o;

public class UserInfo {
    private String balance;
    private String message;
    private boolean success;

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
