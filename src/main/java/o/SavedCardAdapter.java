/*
 * Turns a list of strings into rows of the platform's simple_list_item_1 layout, one string per
 * row. The screen width and height passed to the constructor are not kept.
 */
package o;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Rows of the saved cards a tip can be paid with, one card's text a row. */
public class SavedCardAdapter extends RecyclerView.Adapter<SavedCardAdapter.Holder> {
    private final Activity activity;
    private final List<String> cards;

    public SavedCardAdapter(Activity activity, List<String> cards, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false takes the layout params from the RecyclerView
        // without attaching the row, because the RecyclerView attaches it itself.
        return new Holder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    /**
     * The cast holds because simple_list_item_1's root view is a TextView.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(cards.get(position));
    }

    @Override
    public int getItemCount() {
        // cards must be non-null here. Unlike SavedCardsAdapter, this adapter has no null check.
        return cards.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
