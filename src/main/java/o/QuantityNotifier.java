package o;

/** A screen whose choice list reports a quantity changed on one option. */
public interface QuantityNotifier {
    void updateQuantity(int groupPosition, int itemPosition, int quantity, String operation, int len, int baseQty);
}
