/*
 * Keeps one Boolean per message in a list parallel to the items: setItems resets it to all false
 * and each row's check box writes into it. getSelections hands out that live list.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

/** The inbox list: one row a message with a check box; the checked rows are the ones to delete. */
public class MessageAdapter extends BaseAdapter {
    private final Context context;
    private List<Message> items = new ArrayList<Message>();
    private final List<Boolean> selections = new ArrayList<Boolean>();

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Message> items) {
        // The caller's list is kept by reference, not copied.
        this.items = items;
        // Rebuilt to match the items one for one, so index i in both lists is the same message and
        // every row starts unchecked.
        selections.clear();
        for (int i = 0; i < items.size(); i++) {
            selections.add(false);
        }
    }

    public List<Boolean> getSelections() {
        return selections;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The message's code serves as the row id.
        return items.get(position).getCode();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A recycled row is reused as the CheckBox it was built as.
        CheckBox box = view == null ? new CheckBox(context) : (CheckBox) view;
        box.setText(items.get(position).getMessage());
        // The old listener is removed before setChecked, so restoring a recycled box's state does
        // not write into the selection of the position it showed before.
        box.setOnCheckedChangeListener(null);
        box.setChecked(selections.get(position));
        box.setOnCheckedChangeListener((button, checked) -> selections.set(position, checked));
        return box;
    }
}
