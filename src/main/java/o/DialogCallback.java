/*
 * Receives an address dialog's action with its step, dialog, name and record.
 */
package o;

import android.app.Dialog;

public interface DialogCallback {
    void onAddressDialogAction(int nextStep, Dialog dialog, String name, AddressRecord addressRecord);
}
