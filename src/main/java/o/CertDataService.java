package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The certificate data binder interface: the certificate's wrapper and its code. */
public interface CertDataService extends IInterface {
    IObjectWrapper getCertWrapper() throws RemoteException;

    int getCertCode() throws RemoteException;
}
