/*
 * Holds a store's check-in texts (button labels, receiving number, help and label text, pickup
 * instructions) and three flags, each set through its own setter.
 */
package o;

/** Check-in labels of a store: button texts, receiving number, help text, pickup instructions and flags. */
public class LabelSet {
    private String callButtonLabel;
    private String checkInButtonText;
    /**
     * Kept as a String, so leading zeros and any formatting survive exactly as given.
     */
    private String checkInReceivingNumber;
    private String labelHelpText;
    private String labelText;
    private String pickUpInstructions;
    /**
     * The flags are boxed Boolean, so each has a third state, null when never set; unboxing a null
     * flag throws NullPointerException.
     */
    private Boolean checkInEnabled;
    private Boolean enabled;
    private Boolean showCallButton;

    public void setCallButtonLabel(String callButtonLabel) {
        this.callButtonLabel = callButtonLabel;
    }

    public void setCheckInButtonText(String checkInButtonText) {
        this.checkInButtonText = checkInButtonText;
    }

    public void setCheckInReceivingNumber(String checkInReceivingNumber) {
        this.checkInReceivingNumber = checkInReceivingNumber;
    }

    public void setLabelHelpText(String labelHelpText) {
        this.labelHelpText = labelHelpText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setPickUpInstructions(String pickUpInstructions) {
        this.pickUpInstructions = pickUpInstructions;
    }

    public void setCheckInEnabled(Boolean checkInEnabled) {
        this.checkInEnabled = checkInEnabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setShowCallButton(Boolean showCallButton) {
        this.showCallButton = showCallButton;
    }
}
