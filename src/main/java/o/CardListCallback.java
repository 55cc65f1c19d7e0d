package o;

import java.util.List;

/** What the card list (CardListAdapter) reports to the add-card screen. */
public interface CardListCallback {
    void onCardSelected(int position, CardListAdapter.ViewHolder holder, SavedCard card);

    void startOauth(CardListAdapter.ViewHolder holder, List<SavedCard> cards);

    void loadSession(boolean saveCard);
}
