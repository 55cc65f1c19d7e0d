/*
 * Handles transactions for the location settings-callbacks descriptor passed to the superclass,
 * and forwards each decoded LocationSettingsResult to onSettingsResult.
 */
package app;

import android.os.Parcel;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class SettingsCallbacks extends o.Huffman implements SettingsListener {
    public SettingsCallbacks() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean onTransactLocal(int what, Parcel data, Parcel out, int flags) {
        // Only code 1 is handled; returning false marks any other code as unrecognised.
        if (what != 1) {
            return false;
        }
        onSettingsResult(o.ParcelWriter.createTyped(data, LocationSettingsResult.CREATOR));
        return true;
    }
}
