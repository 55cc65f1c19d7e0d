package app;

import java.io.Serializable;

/**
 * One completed purchase in the receipts list: its date and the payment code that fetches the
 * full receipt.
 */
public class ReceiptItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String date;
    private final String paymentCode;

    public ReceiptItem(String date, String paymentCode) {
        this.date = date;
        this.paymentCode = paymentCode;
    }

    public String getDate() {
        return date;
    }

    public String getPaymentCode() {
        return paymentCode;
    }
}
