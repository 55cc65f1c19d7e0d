/*
 * Gives wheel adapters a lazily made list of data-set observers and no drop-down view.
 */
package o;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseWheelAdapter implements DataAdapter {
    private List<DataSetObserver> observers;

    @Override
    public View getDropDownView(View view, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void registerObserver(DataSetObserver dataSetObserver) {
        // The list is created on the first registration, so unregistering before then does
        // nothing.
        if (this.observers == null) {
            this.observers = new LinkedList<>();
        }
        // Registering one observer twice adds it twice; each remove takes out one copy.
        this.observers.add(dataSetObserver);
    }

    @Override
    public void unregisterObserver(DataSetObserver dataSetObserver) {
        if (this.observers != null) {
            this.observers.remove(dataSetObserver);
        }
    }
}
