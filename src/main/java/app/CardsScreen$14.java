/*
 * Click handler for adding a card: below the configured maximum it clears the picker highlights
 * and opens the card editor, and at or above it it shows a limit alert.
 */
package app;

import android.view.View;

import o.AlertDialogFragment;

class CardsScreen$14
    implements android.view.View.OnClickListener
{
    final CardsScreen screen;

    CardsScreen$14(CardsScreen screen)
    {
        super();
        this.screen = screen;
    }

    @Override
    public void onClick(View view)
    {
        int i = screen.getResources().getInteger(R.integer.max_cards);
        // Without a loaded saved-card list the click does nothing.
        if (screen.savedCards != null)
        {
            // With a maximum of 5, four saved cards open the editor and five show the alert.
            if (screen.savedCards.size() < i)
            {
                // Records whether the list is still empty before the editor opens.
                CardsScreen.noSavedCards = screen.savedCards.size() <= 0;
                screen.clearStateHighlight = true;
                screen.clearCountryHighlight = true;
                screen.clearMonthHighlight = true;
                screen.clearYearHighlight = true;
                screen.openCardEditor(-1, null);
                return;
            } else
            {
                // The limit is reached, so only an alert is shown
                AlertDialogFragment.show(screen, screen.getResources().getString(R.string.card_limit_title), screen.getResources().getString(R.string.card_limit_message), "OK", AlertDialogFragment.ModelType.ALERTTITLE, new CardsScreen$14$2(this));
                return;
            }
        } else
        {
            return;
        }
    }
}
