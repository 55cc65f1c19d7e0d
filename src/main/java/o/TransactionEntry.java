package o;

/** One line of a wallet transaction: the item and the amounts added and taken. */
public class TransactionEntry {
    Long itemId;
    String positiveAmount;
    String negativeAmount;

    public Long getItemId() {
        return itemId;
    }

    public String getPositiveAmount() {
        return positiveAmount;
    }

    public String getNegativeAmount() {
        return negativeAmount;
    }
}
