/*
 * Holds one process-wide descriptor factory that is installed once and then used to turn a Bitmap
 * into a wrapped descriptor. Remote call failures come back as an unchecked MapRuntimeException.
 */
package o;

import android.graphics.Bitmap;
import android.os.RemoteException;

public final class BitmapDescriptors
{
    private static DescriptorFactory factory;
    
    private static DescriptorFactory getFactory() {
        return setAllowUserInteraction.read(BitmapDescriptors.factory, "IBitmapDescriptorFactory is not initialized");
    }
    
    public static MultipartTypedOutput$MimePart fromBitmap(final Bitmap bitmap) {
        try {
            return new MultipartTypedOutput$MimePart(getFactory().fromBitmap(bitmap));
        }
        catch (RemoteException ex) {
            throw new MapRuntimeException(ex);
        }
    }
    
    public static void setFactory(final DescriptorFactory descriptorFactory) {
        // Only the first installed factory is kept; any later call returns without replacing it.
        if (BitmapDescriptors.factory != null) {
            return;
        }
        BitmapDescriptors.factory = setAllowUserInteraction.read(descriptorFactory);
    }
}
