package o;

/**
 * Implemented by the activity that shows the payment confirm dialog; DialogHelper$2 tells it the
 * dialog was confirmed.
 */
public interface PaymentCallback {
    void onDialogConfirmed();
}
