/*
 * Holds the recipient's and sender's names and emails for one e-gift card, each set through a
 * setter; the class has no getters.
 */
package o;

/** The recipient and sender of one e-gift card of a request. */
public class ProductInfo {
    private String recipientName;
    private String recipientEmail;
    private String senderName;
    private String senderEmail;

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }
}
