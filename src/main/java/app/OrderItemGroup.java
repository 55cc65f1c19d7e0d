package app;

/** One group of items of a card order (CardOrderRequest's orderItemGroups); its fields are in no file of the first commit. */
public class OrderItemGroup {
}
