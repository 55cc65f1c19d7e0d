package o;

/** A payment method of an outside wallet (o.BaselineJsonWriter writes it through o.PaymentMethodSerializer). */
public class ExternalPaymentMethod extends PaymentMethod {
}
