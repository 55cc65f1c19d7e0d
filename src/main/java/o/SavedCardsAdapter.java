/*
 * Builds each row in code as a padded TextView that shows the cardholder name and the last four
 * digits. A tap passes the row's current position and its card to the listener's onEditCard. The
 * typeface and padding are fixed when the adapter is created. bodyTypeface and screenHeight are
 * not kept.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** One row per saved card; tapping a row hands the card to the listener for editing. */
public class SavedCardsAdapter extends RecyclerView.Adapter<SavedCardsAdapter.CardHolder> {
    private final Context context;
    private final CardListListener listener;
    private final List<SavedCard> cards;
    private final int padding;
    private final Typeface titleTypeface;

    public SavedCardsAdapter(Context context, CardListListener listener, List<SavedCard> cards, int screenWidth,
            int screenHeight, Typeface titleTypeface, Typeface bodyTypeface) {
        this.context = context;
        this.listener = listener;
        this.cards = cards;
        // Example: a 1080 px width gives 16 (16.52 truncated), so rows get 48 px of horizontal
        // padding and 16 px of vertical padding.
        this.padding = (int) (screenWidth * 0.0153);
        this.titleTypeface = titleTypeface;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setPadding(padding * 3, padding, padding * 3, padding);
        if (titleTypeface != null) {
            row.setTypeface(titleTypeface);
        }
        return new CardHolder(row);
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        SavedCard card = cards.get(position);
        // A null name or last four shows as the text "null", because of string concatenation.
        holder.text.setText(card.getCardholderName() + " " + card.getLastFour());
        // Setting the listener on every bind replaces a recycled row's old one. The card is
        // captured at bind time, but the position is read at tap time and is NO_POSITION (-1)
        // while the row is being removed.
        holder.text.setOnClickListener(v -> listener.onEditCard(holder.getAdapterPosition(), card));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reads it.
        return cards == null ? 0 : cards.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final TextView text;

        CardHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView;
        }
    }
}
