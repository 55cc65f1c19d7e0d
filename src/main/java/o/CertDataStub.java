/*
 * Server side of the ICertData binder. asInterface hands back the in-process CertDataService when
 * the binder has one, and otherwise wraps the binder in CertDataProxy. onTransactLocal answers
 * codes 1 and 2 by calling the subclass's getCertWrapper or getCertCode and writing the result
 * into the reply.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends Huffman implements CertDataService {

	public CertDataStub() {
		super("com.google.android.gms.common.internal.ICertData");
	}

	public static CertDataService asInterface(IBinder binder) {
		// A null binder yields null rather than a proxy.
		if (binder == null) {
			return null;
		} else {
			IInterface father = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
			return (father instanceof CertDataService) ? (CertDataService) father : new CertDataProxy(binder);
		}
	}

	@Override
	public final boolean onTransactLocal(int i, Parcel parcel, Parcel parcel1, int j) throws RemoteException {
		if (i == 1) {
			IObjectWrapper headerList = getCertWrapper();
			// The no-exception marker has to come before the result in the reply parcel.
			parcel1.writeNoException();
			ParcelWriter.writeStrongInterface(parcel1, headerList);
			return true;
		} else if (i == 2) {
			i = getCertCode();
			parcel1.writeNoException();
			parcel1.writeInt(i);
			return true;
		} else {
			// Any code other than 1 or 2 is reported as not handled.
			return false;
		}
	}
}
