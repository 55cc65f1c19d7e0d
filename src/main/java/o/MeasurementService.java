package o;

import android.os.IInterface;

/**
 * The measurement service's binder interface.
 */
public interface MeasurementService extends IInterface {
}
