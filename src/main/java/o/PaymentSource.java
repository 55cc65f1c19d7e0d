package o;

/** A way to pay that an order's payment carries (o.BaselineJsonWriter writes each kind as its JSON). */
public interface PaymentSource {
    String getPaymentMethodType();
}
