package app;

import android.app.Activity;
import android.content.Intent;

import java.io.InputStream;
import java.util.List;

import o.SavedCard;
import o.SavedCardsActivity;

/**
 * The card list screen that the add-card listener (CardsScreen$14) and the picker adapters
 * (CardsScreen$24, CardsScreen$28) belong to. Its body is in no file of the first commit, so it holds
 * the members they read; its card form is the saved cards screen's (o.SavedCardsActivity).
 */
public class CardsScreen extends Activity {
    /** True when the add-card listener found no saved card. */
    static boolean noSavedCards;
    List<SavedCard> savedCards;
    boolean clearStateHighlight;
    boolean clearCountryHighlight;
    boolean clearMonthHighlight;
    boolean clearYearHighlight;
    /** The picked state or month row. */
    int firstPickerPosition = -1;
    /** The picked country or year row. */
    int secondPickerPosition = -1;
    InputStream fontStream;

    /** Opens the card form; a new card (position -1) opens the saved cards screen's add form at once. */
    void openCardEditor(int position, SavedCard card) {
        Intent intent = new Intent(this, SavedCardsActivity.class);
        if (position < 0) {
            intent.putExtra("from", "addCardLayout");
        }
        startActivity(intent);
    }
}
