/*
 * Client wrapper around a remote IBinder. obtainRequestParcel gives a Parcel headed by the
 * interface descriptor, and transact sends that parcel and rethrows any exception the reply
 * carries.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface
{
	private final IBinder remote;
	private final String descriptor;

	public BinderProxy(IBinder remote, String descriptor) {
		this.remote = remote;
		this.descriptor = descriptor;
	}

	@Override
	public IBinder asBinder() {
		return this.remote;
	}

	public final Parcel obtainRequestParcel()
	{
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(this.descriptor);
		return data;
	}

	public final void transact(int code, Parcel data) throws RemoteException
	{
		Parcel reply = Parcel.obtain();

		try
		{
			this.remote.transact(code, data, reply, 0);
			reply.readException();
		}
		finally
		{
			// Both parcels are recycled even when the call throws, so callers must not touch the
			// data parcel after transact.
			data.recycle();
			reply.recycle();
		}
	}
}
