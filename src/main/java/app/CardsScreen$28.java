/*
 * Adapter for the Month and Year pickers, built like the State and Country one: Month rows compare
 * against the screen's firstPickerPosition and Year rows against secondPickerPosition, so both
 * adapters read the same two position fields. A selected row gets the highlight colours unless the
 * matching clear flag is set, in which case it looks like any other row. Every row also gets the
 * asset font when a font path is configured.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class CardsScreen$28 extends ArrayAdapter<String>
{
    final CardsScreen screen;
    final String type;

    CardsScreen$28(CardsScreen screen, Context context, int i, List list, String s)
    {
        super(context, i, list);
        this.screen = screen;
        type = s;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        // A new row is built on each call because the recycled view is ignored, so no earlier
        // colours are left on it.
        view = super.getView(i, null, viewgroup);
        TextView textview = (TextView)view;
        // The type check ignores case, so "month" matches as well.
        if (type.equalsIgnoreCase("Month"))
        {
            if (i == screen.firstPickerPosition)
            {
                view.setBackgroundColor(screen.getResources().getColor(R.color.selected_item_background));
                textview.setTextColor(screen.getResources().getColor(R.color.selected_item_text));
            } else
            {
                view.setBackgroundColor(Color.WHITE);
                textview.setTextColor(screen.getResources().getColor(R.color.item_text));
            }
            // The clear flag is checked after the selection, so it wins: a selected month shows
            // white when clearMonthHighlight is true.
            if (screen.clearMonthHighlight)
            {
                view.setBackgroundColor(Color.WHITE);
                textview.setTextColor(screen.getResources().getColor(R.color.item_text));
            }
        }
        if (type.equalsIgnoreCase("Year"))
        {
            if (i == screen.secondPickerPosition)
            {
                view.setBackgroundColor(screen.getResources().getColor(R.color.selected_item_background));
                textview.setTextColor(screen.getResources().getColor(R.color.selected_item_text));
            } else
            {
                view.setBackgroundColor(Color.WHITE);
                textview.setTextColor(screen.getResources().getColor(R.color.item_text));
            }
            if (screen.clearYearHighlight)
            {
                view.setBackgroundColor(Color.WHITE);
                textview.setTextColor(screen.getResources().getColor(R.color.item_text));
            }
        }
        AssetManager assetmanager = getContext().getResources().getAssets();
        String s = getContext().getResources().getString(R.string.font_path);
        if (!TextUtils.isEmpty(s))
        {
            try
            {
                // The stream is stored on the screen, checked for null and closed once the typeface
                // has reopened the asset by path.
                screen.fontStream = assetmanager.open(s);
                if (screen.fontStream != null)
                {
                    try
                    {
                        textview.setTypeface(Typeface.createFromAsset(getContext().getAssets(), s));
                    }
                    finally
                    {
                        // Closing in finally releases the stream even when creating the typeface
                        // throws.
                        screen.fontStream.close();
                    }
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
        return view;
    }

}
