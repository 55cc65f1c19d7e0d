package o;

import java.io.Serializable;

/**
 * A billing account the customer pays with, passed between the payment screens as the "Account"
 * extra.
 */
public class OrderDetails implements Serializable {
}
