/*
 * Contract for an item source behind views: item count, item and drop-down views, and data-set
 * observer registration.
 */
package o;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface DataAdapter {
    int getCount();
    View getDropDownView(View convertView, ViewGroup parent);
    View getView(int position, View convertView, ViewGroup parent);
    void registerObserver(DataSetObserver observer);
    void unregisterObserver(DataSetObserver observer);
}
