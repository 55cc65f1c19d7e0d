/*
 * Adapts remote read and write calls to a local ItemHost.ItemAdapter. Each RemoteItem is wrapped
 * in a new MapItem and handed to the delegate, and the delegate's result comes back wrapped in an
 * ObjectWrapper.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class ChildInterceptor extends RemoteAdapterStub {
    private final ItemHost.ItemAdapter delegate;

    ChildInterceptor(ItemHost host, ItemHost.ItemAdapter adapter) {
        delegate = adapter;
    }

    @Override
    public final IObjectWrapper read(RemoteItem remoteItem) {
        MapItem item = new MapItem(remoteItem);
        return ObjectWrapper.wrap(delegate.read(item));
    }

    @Override
    public final IObjectWrapper write(RemoteItem remoteItem) {
        MapItem item = new MapItem(remoteItem);
        return ObjectWrapper.wrap(delegate.write(item));
    }
}
