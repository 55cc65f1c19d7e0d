package app;

/** The views that a GroupedItemAdapter binds its items to. */
public final class ItemViewContract {
    private ItemViewContract() {
    }

    public interface ItemView {
        void bind(GroupedItem item, int menuType);
    }
}
