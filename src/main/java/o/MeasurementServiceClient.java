/*
 * Connects to the measurement service through the Play services base client. The overrides supply
 * the start action, the interface descriptor and the minimum APK version. The base client calls
 * them while connecting, then passes the bound IBinder to createServiceInterface to obtain a
 * MeasurementService.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public final  class MeasurementServiceClient extends BaseGmsClient {

    public MeasurementServiceClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks connectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, onConnectionFailedListener, null);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        } else {
            // queryLocalInterface returns the service object directly when it lives in the same
            // process. Otherwise a MeasurementServiceProxy wraps the binder so calls go across
            // processes.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            MeasurementService iMeasurementService;
            if (iInterface instanceof MeasurementService) {
                iMeasurementService = (MeasurementService) iInterface;
            } else {
                iMeasurementService = new MeasurementServiceProxy(iBinder);
            }
            return iMeasurementService;
        }
    }
}
