package o;

/**
 * A screen that lists numbers through NumberAdapter: it is told the number of the tapped row.
 * Item is one row, whose value is the number as text.
 */
public interface NumberSelectionListener {
    void onNumberSelected(int number);

    interface Item {
        String getValue();
    }
}
