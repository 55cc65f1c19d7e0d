package o;

/** What the saved card list reports to its screen. */
public interface CardListListener {
    void onCardDeleted();

    void onEditCard(int position, SavedCard card);
}
