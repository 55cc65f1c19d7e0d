package app;

import android.os.RemoteException;

/** A remote call's failure, unchecked (as the maps library's runtime remote exception). */
public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
