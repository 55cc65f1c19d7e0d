package o;

final class ChildInterceptor extends RemoteAdapterStub {
    private final ItemHost.ItemAdapter delegate;

    /**
     * The host argument is not kept; only the adapter receives calls.
     */
    ChildInterceptor(ItemHost host, ItemHost.ItemAdapter adapter) {
        delegate = adapter;
    }

    @Override
    public final WrappedObject read(RemoteItem remoteItem) {
        // Each call builds a fresh Item around the remote one.
        Item item = new Item(remoteItem);
        return ObjectWrapping.wrap(delegate.read(item));
    }

    @Override
    public final WrappedObject write(RemoteItem remoteItem) {
        Item item = new Item(remoteItem);
        return ObjectWrapping.wrap(delegate.write(item));
    }
}
