/*
 * Wraps a status code and a TransactionDetails. The status has no getter, and transaction is null
 * until it is set.
 */
package o;

public class TransactionResponse {
    private int status;
    private TransactionDetails transaction;

    public void setStatus(int status) {
        this.status = status;
    }

    public TransactionDetails getTransaction() {
        return transaction;
    }

    public void setTransaction(TransactionDetails transaction) {
        this.transaction = transaction;
    }
}
