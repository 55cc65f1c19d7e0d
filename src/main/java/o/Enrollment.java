/*
 * Carries an enrollment's settings through setters: whether enrolled (a Boolean, so null when
 * unset), an amount and a threshold kept as strings, and a saved card.
 */
package o;

public class Enrollment {
    private Boolean enrolled;
    private String amount;
    private String threshold;
    private SavedCard savedCard;

    public void setEnrolled(Boolean enrolled) {
        this.enrolled = enrolled;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public void setSavedCard(SavedCard savedCard) {
        this.savedCard = savedCard;
    }
}
