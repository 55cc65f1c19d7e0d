/*
 * ArrayAdapter of strings whose drop-down rows are always drawn with black text, while the
 * collapsed view keeps the superclass's default styling.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class DropDownColorAdapter extends ArrayAdapter<String> {
    public DropDownColorAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        View view = super.getDropDownView(position, convertView, parent);
        // The cast assumes the row layout's root is a TextView; any other root throws
        // ClassCastException.
        TextView textView = (TextView) view;
        textView.setTextColor(Color.BLACK);

        return view;
    }

}
