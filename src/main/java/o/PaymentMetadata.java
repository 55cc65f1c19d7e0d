package o;

/** The metadata sent with a payment. */
public class PaymentMetadata {
}
