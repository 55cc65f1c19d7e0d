package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The Play Store's install referrer service: returns the referrer details for a request bundle.
 */
public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
