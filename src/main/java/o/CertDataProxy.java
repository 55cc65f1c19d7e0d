/*
 * Client side of the ICertData binder. Each call gets a request parcel from BinderProxyBase and
 * sends it with a transaction code: 1 returns a wrapper and 2 returns an int. The call reads its
 * one value from the reply and then recycles that parcel.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends BinderProxyBase implements CertDataService {

	@Override
	public final IObjectWrapper getCertWrapper() throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		parcel = transactForResult(1, parcel);
		IObjectWrapper headerList = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
		// The reply is recycled only after the binder has been read out of it.
		parcel.recycle();
		return headerList;
	}

	@Override
	public final int getCertCode() throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		parcel = transactForResult(2, parcel);
		int i = parcel.readInt();
		parcel.recycle();
		return i;
	}

	CertDataProxy(IBinder ibinder) {
		super(ibinder, "com.google.android.gms.common.internal.ICertData");
	}
}
