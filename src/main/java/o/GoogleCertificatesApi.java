package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Play services' certificate check: is the queried package signed with a Google certificate.
 */
public interface GoogleCertificatesApi extends IInterface {
    boolean verify(CertificateQuery query, IObjectWrapper wrapper) throws RemoteException;
}
