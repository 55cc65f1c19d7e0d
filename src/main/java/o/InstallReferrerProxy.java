/*
 * Client proxy for the install-referrer binder service. getInstallReferrer writes the request
 * bundle through ParcelCodec, sends transaction code 1, reads a Bundle back from the reply and
 * recycles the reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy extends BinderProxyBase implements InstallReferrerService {

	InstallReferrerProxy(IBinder binder) {
		super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
	}

	@Override
	public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		ParcelCodec.writeParcelable(parcel, bundle);
		parcel = transactForResult(1, parcel);
		bundle = ParcelCodec.readParcelable(parcel, Bundle.CREATOR);
		parcel.recycle();
		return bundle;
	}

}
