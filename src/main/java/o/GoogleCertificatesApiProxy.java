/*
 * Client-side binder proxy for the certificates API: verify writes the query and the wrapper into
 * a request parcel, sends transaction 5 to the remote binder, and reads back one boolean.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GoogleCertificatesApiProxy extends BinderProxyBase
        implements GoogleCertificatesApi
{
    GoogleCertificatesApiProxy(IBinder paramIBinder)
    {
        // The descriptor names the interface the remote side must implement.
        super(paramIBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    public final boolean verify(CertificateQuery paramQuery, IObjectWrapper paramWrapper)
            throws RemoteException
    {
        Parcel localParcel1 = obtainRequestParcel();
        ParcelWriter.writeValue(localParcel1, paramQuery);
        ParcelWriter.writeValue(localParcel1, paramWrapper);
        // Transaction code 5 of the remote interface.
        Parcel localParcel2 = transactForResult(5, localParcel1);
        boolean bool = ParcelWriter.readBoolean(localParcel2);
        // The reply parcel is recycled only after the boolean has been read from it.
        localParcel2.recycle();
        return bool;
    }
}
