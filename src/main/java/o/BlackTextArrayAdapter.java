/*
 * Adapts a list of strings for a spinner-style widget. It recolors each drop-down row black and
 * reports every position as enabled, so every row stays selectable.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

// Array adapter whose drop-down rows are drawn with black text.
public final class BlackTextArrayAdapter extends ArrayAdapter<String> {
    public BlackTextArrayAdapter(Context context, int viewId, List list) {
        super(context, viewId, list);
    }

    @Override
    public View getDropDownView(int viewID, View view, ViewGroup viewGroup) {
        // The cast below assumes the layout passed as viewId has a TextView as its root, since any
        // other root type throws ClassCastException.
        View dropDownView = super.getDropDownView(viewID, view, viewGroup);
        ((TextView) dropDownView).setTextColor(Color.BLACK);
        return dropDownView;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }
}
