/*
 * Binds a combo group's items to RecyclerView rows. onCreateViewHolder inflates the platform's
 * one-line list row, onBindViewHolder writes the item's product name into it, and getItemCount
 * follows the size of the list.
 */
package o;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Rows of a combo group's items, each showing its product's name. */
public class ComboItemAdapter extends RecyclerView.Adapter<ComboItemAdapter.Holder> {
    private final Activity activity;
    /**
     * This is the caller's list itself, so rows reflect changes to it once the adapter is
     * notified.
     */
    private final List<ComboItem> items;

    public ComboItemAdapter(Activity activity, List<ComboItem> items, long groupId, int screenWidth, int screenHeight,
            SessionStore prefs, boolean useStepDescription, int maxSelection) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which onBindViewHolder casts to.
        // attachToRoot is false because the RecyclerView attaches each row itself.
        return new Holder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getProduct().getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
