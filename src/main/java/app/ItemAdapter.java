/*
 * Supplies a list of Category objects to an Android list view, showing each category's name in a
 * row inflated from category_list_item, and reuses recycled rows when the view offers one.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import o.Category;

public class ItemAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Category> items;

    public ItemAdapter(Context context, ArrayList<Category> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public java.lang.Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is returned as the id; no separate per-item id is kept.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Inflation happens only when no recycled row is passed in; a reused row keeps its layout
        // and only its text is replaced below.
        if(view == null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.category_list_item,null);
        }
        // The row layout must contain a TextView with the platform id text1, otherwise this lookup
        // yields null and setText throws.
        TextView categoryName = (TextView) view.findViewById(android.R.id.text1);
        categoryName.setText(items.get(i).getName());
        return view;
    }
}
