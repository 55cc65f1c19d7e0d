/*
 * Binds receipt items to inflated rows, pads each row by fractions of the screen size, and wires
 * each row's tap to the activity's openReceipt with that row's item.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of the receipts list, one date each; a tap opens that receipt on the list screen.
 */
public class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.Holder> {
    private final ReceiptListActivity activity;
    private final List<ReceiptItem> items;
    private final int screenHeight;
    private final int screenWidth;

    public ReceiptAdapter(ReceiptListActivity activity, List<ReceiptItem> items, int screenHeight, int screenWidth) {
        this.activity = activity;
        this.items = items;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself. On a 1080 by 1920
        // screen the padding below comes to 16 px on the sides and 17 px at the top and bottom,
        // since the casts drop the fractions.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.receipt_list_item, parent, false);
        // The same spacing units as the app's other screens: 1.53% of the width, 0.89% of the height.
        row.setPadding((int) (screenWidth * 0.0153), (int) (screenHeight * 0.0089), (int) (screenWidth * 0.0153), (int) (screenHeight * 0.0089));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ReceiptItem item = items.get(position);
        holder.date.setText(item.getDate());
        // The listener is set anew on each bind, so a recycled row opens the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openReceipt(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView date;

        Holder(View row) {
            super(row);
            // Looked up once per row and reused across binds.
            date = row.findViewById(R.id.receipt_date);
        }
    }
}
