/*
 * Receives the button choice from the address dialog. OK hands the rate value and address to the
 * host's saveAddress and then dismisses, cancel only dismisses, and any other id is ignored.
 */
package o;

import android.app.Dialog;

class ItemDialogCallback implements DialogCallback {

    final ItemClickListener clickListener;

    ItemDialogCallback(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAddressDialogAction(int whichButton, Dialog dialog, String rateAvail, AddressRecord address) {
        // The adapter's activity must implement AddressHost, or this cast throws
        // ClassCastException.
        if (whichButton == R.id.okButton) {
            ((AddressHost) clickListener.itemListAdapter.activity).saveAddress(rateAvail, address);

            dialog.dismiss();
        } else if (whichButton == R.id.cancelButton) {
            dialog.dismiss();
        }


    }
}
