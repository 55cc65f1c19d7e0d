/*
 * Turns each Subscription into a TextView card built in code. margin sets the card's inner padding
 * on all four sides, and gap sets its outer margin on the left and right. The list is kept, not
 * copied, so later changes to it appear after a notify.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The plans screen's row of cards, one a subscription, spaced by the screen's two margins; written from its one caller. */
public class SubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<Subscription> items;
    private final int margin, gap;

    public SubscriptionAdapter(Context context, List<Subscription> items, int margin, int gap) {
        this.context = context;
        // The list must not be null, since getItemCount and binding call into it directly.
        this.items = items;
        this.margin = margin;
        this.gap = gap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView card = new TextView(context);
        card.setPadding(margin, margin, margin, margin);
        // Cards are as wide as their text and as tall as the parent. The gap on both sides puts
        // adjacent cards 2 × gap apart; with gap 27, that is 54 px.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(gap, 0, gap, 0);
        card.setLayoutParams(params);
        return new RecyclerView.ViewHolder(card) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Subscription item = items.get(position);
        ((TextView) holder.itemView).setText(item.getStatus() + " " + item.getEndDate());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
