/*
 * Binds each ItemEntry to an inflated card with its name text, its name font and a click listener
 * that checks the point cost against a balance fixed at construction before handing off to
 * AddressFormActivity.showRewardDialog.
 */
package o;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The rewards catalogue's grid: one card a reward. A tap on a card that the balance covers makes
 * the card unclickable and opens the rewards screen's confirm sheet, which makes it clickable again.
 */
public class ItemGroupHelper extends RecyclerView.Adapter<ItemGroupHelper.ItemViewHolder> {

    private final AddressFormActivity activity;
    private List<ItemEntry> items;
    private final Typeface nameTypeface;
    /**
     * Final: updateItems swaps the rewards but never this balance.
     */
    private final int balance;

    public ItemGroupHelper(AddressFormActivity activity, List<ItemEntry> items, Typeface nameTypeface, Typeface pointsTypeface,
            int screenWidth, int screenHeight, int balance, String unitName) {
        this.activity = activity;
        this.items = items;
        this.nameTypeface = nameTypeface;
        this.balance = balance;
    }

    /** Shows the given rewards in place of the current ones. */
    public void updateItems(List<ItemEntry> items) {
        // A null list shows an empty grid, since getItemCount counts it as zero.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_reward_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final ItemEntry item = items.get(position);
        holder.nameView.setText(item.getName());
        holder.nameView.setTypeface(nameTypeface);
        // A new listener is set on every bind, replacing the one a recycled card held, so the
        // captured item and position match the row now shown.
        holder.rewardCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cost "250" against balance 300 passes (250.0 <= 300) while "300.5" does not; a
                // null cost does nothing and a non-numeric one throws NumberFormatException on the
                // tap.
                if (item.getPoints() != null && Double.parseDouble(item.getPoints()) <= balance) {
                    // Disabled before the sheet opens so a second tap cannot open another; the
                    // holder goes along so the sheet can re-enable this card.
                    holder.rewardCard.setClickable(false);
                    activity.showRewardDialog(item, position, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public View rewardCard;
        TextView nameView;

        ItemViewHolder(View itemView) {
            super(itemView);
            rewardCard = itemView;
            nameView = itemView.findViewById(AppResources.id.reward_name);
        }
    }
}
