package app;

import android.os.Parcel;

/**
 * Binder-side receiver that hands incoming settings results to onSettingsResult.
 */
public abstract class SettingsCallbacks extends BinderStub implements SettingsListener {
    public SettingsCallbacks() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int what, Parcel data, Parcel out, int flags) {
        // Only transaction code 1 carries a settings result. Any other code returns false without
        // reading the parcel.
        if (what != 1) {
            return false;
        }
        onSettingsResult(ParcelReader.readTyped(data, SettingsResult.CREATOR));
        return true;
    }
}
