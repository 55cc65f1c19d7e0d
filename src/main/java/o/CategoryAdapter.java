package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * The feedback categories of FeedbackFragment's list: a tap on a row selects that one category
 * (and unselects the others); getSelectedCategory gives its text, null while none is selected.
 */
public class CategoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> categories;
    private final int paddingH;
    private final int paddingV;
    private int selected = -1;

    public CategoryAdapter(Context context, int screenWidth, int screenHeight, List<String> categories) {
        this.context = context;
        this.categories = categories;
        // Rows take the page's margins: 3.7% of the width and 1.49% of the height.
        this.paddingH = (int) (screenWidth * 0.0370);
        this.paddingV = (int) (screenHeight * 0.0149);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        row.setPadding(paddingH, paddingV, paddingH, paddingV);
        row.setText(categories.get(position));
        row.setChecked(position == selected);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                notifyDataSetChanged();
            }
        });
        return row;
    }

    public String getSelectedCategory() {
        return selected < 0 ? null : categories.get(selected);
    }
}
