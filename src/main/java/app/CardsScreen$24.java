/*
 * Adapter for the State and Country pickers that colours each row by whether it is the screen's
 * stored selection and sets a font from assets. State rows compare against firstPickerPosition and
 * Country rows against secondPickerPosition; when the matching clear flag on the screen is set,
 * every row is painted unselected, which the add-card click does before opening a new editor.
 * Other type strings keep the base adapter's row unchanged apart from the font.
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

class CardsScreen$24 extends ArrayAdapter<String>
{
    final CardsScreen screen;
    final String type;

    CardsScreen$24(CardsScreen screen, Context context, int i, List list, String s)
    {
        super(context, i, list);
        this.screen = screen;
        type = s;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        // Passing null instead of the recycled view makes the base adapter build a new row, so
        // colours and font from an earlier row never carry over.
        view = super.getView(i, null, viewgroup);
        TextView textview = (TextView)view;
        if (type.equalsIgnoreCase("State"))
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
            // Example: with position 2 selected and clearStateHighlight set, row 2 is still white
            // with the normal text colour.
            if (screen.clearStateHighlight)
            {
                view.setBackgroundColor(Color.WHITE);
                textview.setTextColor(screen.getResources().getColor(R.color.item_text));
            }
        }
        if (type.equalsIgnoreCase("Country"))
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
            if (screen.clearCountryHighlight)
            {
                view.setBackgroundColor(Color.WHITE);
                textview.setTextColor(screen.getResources().getColor(R.color.item_text));
            }
        }
        AssetManager assetmanager = getContext().getResources().getAssets();
        String s = getContext().getResources().getString(R.string.font_path);
        // An empty font path leaves the default typeface in place.
        if (!TextUtils.isEmpty(s))
        {
            try
            {
                // The opened stream is kept on the screen, tested for null and closed; the typeface
                // loads the asset again by path.
                screen.fontStream = assetmanager.open(s);
                if (screen.fontStream != null)
                {
                    screen.fontStream.close();
                    textview.setTypeface(Typeface.createFromAsset(getContext().getAssets(), s));
                }
            }
            catch (Exception exception)
            {
                // A missing font asset is only logged; the row is still returned.
                exception.printStackTrace();
            }
        }
        return view;
    }

}
