package o;

/** An entry of a checkable list that a listener is told about when it is checked (ItemsListener). */
public class CheckedItem {
}
