package o;

/** A payment method kept by the payment back end (o.BaselineJsonWriter writes it through o.PaymentMethodJson). */
public class StoredPaymentMethod extends PaymentMethod {
}
