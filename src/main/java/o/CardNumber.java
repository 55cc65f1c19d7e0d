/*
 * Keeps one card number in two forms, printed and masked, each set on its own; neither has a
 * getter.
 */
package o;

public class CardNumber {
    private String printedCardNumber;
    private String maskedCardNumber;

    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }
}
