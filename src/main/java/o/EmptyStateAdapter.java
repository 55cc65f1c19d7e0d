package o;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** Shows the inbox's empty-state lines (such as "no messages found") in its list. */
public class EmptyStateAdapter extends ArrayAdapter<String> {
    public EmptyStateAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    public void setItems(List<String> items) {
        clear();
        addAll(items);
    }
}
