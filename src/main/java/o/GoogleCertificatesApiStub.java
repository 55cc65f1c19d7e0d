/*
 * Turns an IBinder into a GoogleCertificatesApi: a null binder gives null, a binder whose local
 * interface already implements it is returned as is, and any other binder is wrapped in a
 * GoogleCertificatesApiProxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends BinderStubBase
        implements GoogleCertificatesApi
{
    public static GoogleCertificatesApi asInterface(IBinder paramIBinder)
    {
        if (paramIBinder == null) {
            return null;
        }
        IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if ((localIInterface instanceof GoogleCertificatesApi)) {
            return (GoogleCertificatesApi)localIInterface;
        }
        return new GoogleCertificatesApiProxy(paramIBinder);
    }

    protected GoogleCertificatesApiStub()
    {
        super(null);
    }
}
