/*
 * Shows count image views, one per position, each with the selected or the unselected dot
 * depending on whether its position equals selected. setSelection replaces both values and rebinds
 * every dot.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** The page dots under a card carousel: one dot a card, the centred card's dot marked. */
public class DotsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    int selected;
    int count;

    public DotsAdapter(Context context, RecyclerView list) {
        this.context = context;
    }

    public void setSelection(int selected, int count) {
        this.selected = selected;
        this.count = count;
        // Rebinds all dots, because both the count and the marked dot may change at once.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare ImageView with no layout params; the anonymous subclass is needed because
        // ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new ImageView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(position == selected ? R.drawable.dot_selected : R.drawable.dot_unselected);
    }

    @Override
    public int getItemCount() {
        // Zero until setSelection runs, so a new adapter shows no dots.
        return count;
    }
}
