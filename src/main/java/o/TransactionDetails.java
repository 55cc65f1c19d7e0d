/*
 * Holds the outcome of one payment transaction, set field by field; only paymentMethod can be read
 * back through a getter.
 */
package o;

public class TransactionDetails {
    private String token;
    private String createdAt;
    private String updatedAt;
    /**
     * A primitive boolean, so it reads as false until setSucceeded runs, the same as an explicit
     * failure.
     */
    private boolean succeeded;
    private String transactionType;
    private String message;
    /**
     * message and messageKey are stored side by side, with no lookup from one to the other.
     */
    private String messageKey;
    private PaymentMethod paymentMethod;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
