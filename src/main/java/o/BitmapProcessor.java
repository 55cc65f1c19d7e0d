/*
 * Binder interface that turns a Bitmap into a result; calls can throw RemoteException.
 */
package o;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

public interface BitmapProcessor extends IInterface {

    BitmapProcessResult process(Bitmap bitmap)
            throws RemoteException;
}
