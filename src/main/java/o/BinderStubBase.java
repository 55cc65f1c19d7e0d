package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The local side of a binder interface: a Binder that is its own interface.
 */
public abstract class BinderStubBase extends Binder implements IInterface {
    protected BinderStubBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
