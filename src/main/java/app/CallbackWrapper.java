/*
 * Wraps a RemoteOptions delegate so that its three boolean setters can be called without handling
 * RemoteException.
 */
package app;

import android.os.RemoteException;

public final class CallbackWrapper {
    private final RemoteOptions delegate;

    CallbackWrapper(RemoteOptions delegate) {
        this.delegate = delegate;
    }

    /**
     * Each setter in this class forwards the flag unchanged and rethrows any RemoteException as
     * RemoteCallException. That type must be unchecked, because these methods declare no throws
     * clause.
     */
    public final void setOptionEnabled(boolean enabled) {
        try {
            this.delegate.setOptionEnabled(enabled);
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    public final void setFeatureEnabled(boolean enabled) {
        try {
            this.delegate.setFeatureEnabled(enabled);
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    public final void setModeEnabled(boolean enabled) {
        try {
            this.delegate.setModeEnabled(enabled);
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }
}
