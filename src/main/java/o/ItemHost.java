package o;

/** The map that items stand on; its adapter gives the views of an item's window and contents. */
final class ItemHost {
    /** Gives an item's window view and its contents view (null for the default). */
    interface ItemAdapter {
        Object read(MapItem item);

        Object write(MapItem item);
    }

    private ItemHost() {
    }
}
