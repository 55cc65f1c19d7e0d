package o;

/** Told which colour of a colour list was tapped (ItemListAdapter4). */
public interface ColorSelectionListener {
    void onColorSelected(ColorOption item, int position);
}
