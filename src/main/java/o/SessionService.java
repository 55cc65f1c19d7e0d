/*
 * Remote interface returning a version number and a Session, where either call can throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface SessionService extends IInterface
{
    int getVersion() throws RemoteException;
    
    Session getSession() throws RemoteException;
}
