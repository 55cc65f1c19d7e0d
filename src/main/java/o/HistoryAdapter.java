package o;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/** One row a history period: its date, then each entry on a line of its own. */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
    private final Context context;
    private final HistoryResult result;
    final Map<?, ?> categoryNames;

    public HistoryAdapter(Context context, HistoryResult result, Map<?, ?> categoryNames) {
        this.context = context;
        this.result = result;
        this.categoryNames = categoryNames;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HistoryItem item = result.getItems().get(position);
        StringBuilder text = new StringBuilder(String.valueOf(item.getDate()));
        for (Object entry : item.getEntries()) {
            text.append('\n').append(entry);
        }
        holder.text.setText(text);
    }

    @Override
    public int getItemCount() {
        return result.getItems().size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
