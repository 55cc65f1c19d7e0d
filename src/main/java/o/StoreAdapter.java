/*
 * Shows a searchable list of stores in a RecyclerView and reports taps on them. The constructor
 * keeps the full list and starts by showing every store. The filter builds a fresh list of matches
 * from the full list, and publishResults swaps it in as the shown list. Binding, click handling
 * and the item count read only the shown list, so positions always refer to the current matches. A
 * tap passes that row's store to the listener.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The store search list: one row a store, filtered by the typed text; a tap hands the store to the listener. */
public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreHolder> implements Filterable {

    public interface OnStoreClickListener {
        void onStoreClick(StoresItem storesItem);
    }

    private final Context context;
    private final List<StoresItem> allStores;
    private List<StoresItem> shown;
    private final OnStoreClickListener listener;

    public StoreAdapter(Context context, List<StoresItem> stores, int width, int height, OnStoreClickListener listener) {
        this.context = context;
        // A null store list becomes an empty one, so filtering and counting never meet null. A
        // non-null list is kept as given, not copied.
        this.allStores = stores == null ? new ArrayList<StoresItem>() : stores;
        // The shown list starts as the very same list object as allStores, so every store appears
        // until a filter result replaces it.
        this.shown = allStores;
        this.listener = listener;
    }

    public void registerObserver(RecyclerView.AdapterDataObserver observer) {
        registerAdapterDataObserver(observer);
    }

    @Override
    public StoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreHolder holder, int position) {
        // The position indexes the shown list, not allStores, so after filtering, row 0 is the
        // first match rather than the first store.
        final StoresItem store = shown.get(position);
        holder.name.setText(store.getStoreName());
        // String concatenation turns a null street, city or state into the text "null" in the
        // address line.
        holder.address.setText(store.getStreet() + ", " + store.getCity() + ", " + store.getState());
        // The final local lets each row's listener capture its own store. Each bind sets a new
        // listener, so a recycled view reports the store it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStoreClick(store);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                // The query is trimmed and lowercased. Null or blank text gives an empty query,
                // which matches every store.
                String query = text == null ? "" : text.toString().trim().toLowerCase();
                List<StoresItem> matches = new ArrayList<>();
                for (StoresItem store : allStores) {
                    // A store matches when the query is a substring of its name, street and city
                    // joined by spaces and lowercased; the state is not searched. For example,
                    // "cafe main" matches a store named "Cafe" on "Main St", because the joined
                    // text reads "cafe main st ...".
                    if (query.isEmpty() || (store.getStoreName() + " " + store.getStreet() + " " + store.getCity()).toLowerCase().contains(query)) {
                        matches.add(store);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence text, FilterResults results) {
                // The match list replaces the shown list outright, and notifyDataSetChanged
                // redraws every row.
                shown = (List<StoresItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class StoreHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;

        StoreHolder(View view) {
            super(view);
            // The built-in two-line layout supplies text1 and text2, which the holder keeps for
            // the name and the address.
            name = view.findViewById(android.R.id.text1);
            address = view.findViewById(android.R.id.text2);
        }
    }
}
