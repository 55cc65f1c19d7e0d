/*
 * Dialog listener for the card limit alert that dismisses the dialog on the OK button and ignores
 * every other action id.
 */
package app;

import android.app.Dialog;

import o.DialogActionListener;

class CardsScreen$14$2 implements DialogActionListener
{
    final CardsScreen$14 clickListener;

    CardsScreen$14$2(CardsScreen$14 clickListener)
    {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onDialogAction(int i, Dialog dialog, String s)
    {
        if (i == R.id.dialog_ok)
        {
            dialog.dismiss();
            return;
        } else
        {
            return;
        }
    }
}
