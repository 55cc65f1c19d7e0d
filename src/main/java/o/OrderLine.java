package o;

/** One item of an e-gift order, as the order's "orderItems" list holds it. */
public class OrderLine {
}
