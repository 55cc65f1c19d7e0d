/*
 * A binder interface with one boolean check call that takes a CertQuery and an object wrapper.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface CertData extends IInterface {
	
	boolean check(CertQuery query, IObjectWrapper wrapper) throws RemoteException;
}
