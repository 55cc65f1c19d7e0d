/*
 * Abstract cursor adapter that creates rows by inflating one layout resource for both list and
 * drop-down views, leaving subclasses to bind cursor data.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

public abstract class LayoutCursorAdapter extends CursorAdapter {

    private int mDropDownLayout;
    private int mLayout;
    private LayoutInflater mInflater;

    /**
     * The same layout resource is used for both regular and drop-down views.
     */
    @Deprecated
    public LayoutCursorAdapter(Context context, int layout, Cursor c, boolean flags) {
        super(context, c, flags);
        mLayout = layout;
        mDropDownLayout = layout;
        // The inflater is fetched once so that each new view skips the service lookup.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        // Passing false for attachToRoot means the parent only supplies layout params, and the
        // list view adds the row itself.
        return mInflater.inflate(mDropDownLayout, parent, false);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return mInflater.inflate(mLayout, parent, false);
    }
}
