package o;

/** Told when a row's action button is tapped (ItemListAdapter5 calls the screen that implements it). */
public interface ItemActionListener {
    void onItemAction(ItemListAdapter5.Item item, int position, String action);
}
