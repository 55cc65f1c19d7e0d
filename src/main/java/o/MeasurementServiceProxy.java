package o;

import android.os.IBinder;

/**
 * Calls a remote measurement service through its binder.
 */
final class MeasurementServiceProxy extends BinderProxyBase implements MeasurementService {
    MeasurementServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
    }
}
