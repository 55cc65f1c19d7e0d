package o;

/** The card of a payment, sent as its "credit_card" object. */
public class CreditCard {
}
