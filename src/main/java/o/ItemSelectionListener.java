package o;

/** The screen hosting an OrderAdapter: told which item was picked, with its option name when it has options. */
public interface ItemSelectionListener {
    void onItemWithOptionsSelected(Metrics item, int position, String selectedName);

    void onItemSelected(Metrics item, int position);
}
