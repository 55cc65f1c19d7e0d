package o;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The local side of an item adapter that the map service calls with its remote items. */
abstract class RemoteAdapterStub {
    public abstract IObjectWrapper read(RemoteItem remoteItem);

    public abstract IObjectWrapper write(RemoteItem remoteItem);
}
