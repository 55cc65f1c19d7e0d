package o;

import android.content.Context;

/** Whether this build's member has a card to show (R.bool.has_card, which the card screen reads too). */
public class CardManager {
    private final Context context;

    public CardManager(Context context) {
        this.context = context;
    }

    public boolean hasCard() {
        return context.getResources().getBoolean(R.bool.has_card);
    }
}
