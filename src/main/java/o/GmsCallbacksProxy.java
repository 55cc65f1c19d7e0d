/*
 * Sends IGmsCallbacks notifications across a binder without reading a reply. Each method writes
 * its arguments in a fixed order: the status int, then a binder if the method has one, then a
 * parcelable. It then calls transact with its own code (1, 2 or 3). The receiving side must read
 * the fields in this same order.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GmsCallbacksProxy extends BinderProxyBase implements ServiceCallbacks {

	@Override
	public final void onInitComplete(int statusCode, IBinder binder, Bundle bundle) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		parcel.writeInt(statusCode);
		parcel.writeStrongBinder(binder);
		ParcelWriter.writeParcelable(parcel, bundle);
		transact(1, parcel);
		return;
	}

	@Override
	public final void onStatusUpdate(int statusCode, Bundle bundle) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		parcel.writeInt(statusCode);
		ParcelWriter.writeParcelable(parcel, bundle);
		transact(2, parcel);
		return;
	}

	@Override
	public final void onInitCompleteWithInfo(int j, IBinder binder, ResultBundle info) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		parcel.writeInt(j);
		parcel.writeStrongBinder(binder);
		// Code 3 carries a ResultBundle where codes 1 and 2 carry a plain Bundle.
		ParcelWriter.writeParcelable(parcel, info);
		transact(3, parcel);
		return;
	}

	GmsCallbacksProxy(IBinder ibinder) {
		super(ibinder, "com.google.android.gms.common.internal.IGmsCallbacks");
	}

}
