package app;

import android.os.RemoteException;

/** A failed remote call, rethrown unchecked. */
public class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
