/*
 * RecyclerView adapter that shows each NumberSelectionListener.Item's value followed by a suffix
 * string in a number_item row, in a font loaded once from assets. A tap reports the value as an
 * int to the activity if it implements NumberSelectionListener. The adapter keeps the caller's
 * list, so getItemCount and bind read its current contents, and changes to that list need the
 * usual notify calls.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class NumberAdapter extends RecyclerView.Adapter {
    private List<NumberSelectionListener.Item> items;
    private Activity activity;
    private int firstInt;
    private int secondInt;
    private int paddingVertical;
    private int paddingHorizontal;
    /**
     * Stays null when no font path is set or loading fails; setTypeface(null) then leaves the
     * default typeface.
     */
    private Typeface typeface;

    public NumberAdapter(Activity act, int firstButton, int secondButton, List<NumberSelectionListener.Item> items) {
        this.items = items;
        activity = act;
        firstInt = firstButton;
        secondInt = secondButton;
        // Runs last because it reads resources and assets through activity, which must already be
        // set.
        loadTypeface();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // createHolder ignores its second argument, so every row inflates the same layout.
        return createHolder(parent, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createHolder only ever builds ItemHolder instances.
        bind((ItemHolder) viewHolder, position);
    }

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.number_item, parent, false);
        return new ItemHolder(view);
    }

    public void bind(ItemHolder holder, int position) {
        final NumberSelectionListener.Item item = items.get(position);

        // For value "5" the row shows "5" followed by number_suffix's text; an empty or null value
        // shows an empty row.
        String value = (!TextUtils.isEmpty(item.getValue()) && item.getValue() != null) ? item.getValue() + activity.getResources().getString(R.string.number_suffix) : "";

        holder.textView.setText(value);

        // Set on every bind, not only at creation, because holders are reused across rows.
        holder.textView.setTypeface(typeface);

        holder.textView.setTag(position);
        // A new listener on each bind captures this row's item, so a recycled view reports the
        // item it currently shows, not an earlier one.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value must parse as an int; a tap on an empty value is ignored, and a tap on a
                // non-numeric value throws NumberFormatException.
                if (activity instanceof NumberSelectionListener && !TextUtils.isEmpty(item.getValue())) {
                    ((NumberSelectionListener) activity).onNumberSelected(Integer.parseInt(item.getValue()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the held list as it is now, so items added to it after construction are included.
        return items.size();
    }

    // Loads the font whose asset path is stored in a string resource, if any.
    private void loadTypeface() {
        String path = activity.getResources().getString(R.string.font_path);

        if (!TextUtils.isEmpty(path)) {
            // Any failure, such as a missing asset, is printed and leaves typeface null.
            try {
                typeface = Typeface.createFromAsset(activity.getAssets(), path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An inner, non-static class, so the holder can read the adapter's padding fields.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public ItemHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.number_text);
            // Padding is applied once when the holder is created, not again on rebind.
            textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
    }

}
