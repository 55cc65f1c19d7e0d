package app;

import android.os.RemoteException;

/** The remote side of a settings object: each switch is set across the process boundary. */
public interface RemoteOptions {
    void setOptionEnabled(boolean enabled) throws RemoteException;

    void setFeatureEnabled(boolean enabled) throws RemoteException;

    void setModeEnabled(boolean enabled) throws RemoteException;
}
