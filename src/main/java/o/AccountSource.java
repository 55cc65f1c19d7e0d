package o;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** A remote source of the account that a Play services client signs in with. */
interface AccountSource extends IInterface {
    Account getAccount() throws RemoteException;

    /** The local side of an account source. */
    abstract class Stub extends Binder implements AccountSource {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
