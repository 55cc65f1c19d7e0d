package o;

import java.util.List;

/** The add-card screen's session: the result word and the user's saved cards. */
public class SavedCardsResponse {
    private String result;
    private List<SavedCard> cards;

    public String getResult() {
        return result;
    }

    public List<SavedCard> getCards() {
        return cards;
    }
}
