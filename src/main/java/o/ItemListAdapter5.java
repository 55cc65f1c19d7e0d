/*
 * Drives a RecyclerView of toggle rows, where each Item supplies two icons, a label and an enabled
 * flag, and binding uses that flag to pick the icon, background and tint. The hosting Activity
 * receives item actions only if it implements ItemActionListener. Building a ViewHolder
 * reflectively calls a static write method on a class obtained from ClassTable, passing the
 * activity, a looked-up field value and the label. Tapping a row's action button first notifies
 * the listener, then builds a message from the item text and string resources and hands it to
 * announce, which reflectively calls another write method with the tapped view; the pending flag
 * selects the message format.
 */
package o;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ItemListAdapter5 extends RecyclerView.Adapter {
    private List<ItemListAdapter5.Item> items;
    private Activity activity;
    private ItemActionListener listener;
    /**
     * Chooses between the two message formats in onClick; it starts false, announce sets it back
     * to false after each successful call, and nothing in this class sets it true.
     */
    boolean pending = false;

    public ItemListAdapter5(List<ItemListAdapter5.Item> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        // Any other Activity leaves listener null, and onClick then skips the callback but still
        // builds and announces the message.
        if (activity instanceof ItemActionListener) {
            this.listener = (ItemActionListener)activity;
        }

        this.pending = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type is passed along but createHolder ignores it, so every row inflates the
        // same toggle_item layout.
        return createHolder(parent, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only place this adapter builds holders.
        bindHolder((ItemListAdapter5.ViewHolder)holder, position);
    }

    public ItemListAdapter5.ViewHolder createHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.toggle_item, parent, false);
        return new ItemListAdapter5.ViewHolder(view);
    }

    public void bindHolder(ItemListAdapter5.ViewHolder holder, int position) {
        // The enabled flag decides the drawable, the background and the tint together; the label
        // text is set the same way in both branches.
        if (this.items.get(position).enabled) {
            Drawable toggle = this.activity.getDrawable(R.drawable.bg_item_enabled);
            holder.icon.setImageDrawable(this.items.get(position).getEnabledIcon());
            holder.container.setBackground(toggle);
            holder.icon.setColorFilter(ContextCompat.getColor(this.activity, R.color.icon_enabled));
        } else {
            Drawable toggle = this.activity.getDrawable(R.drawable.bg_item_disabled);
            holder.icon.setImageDrawable(this.items.get(position).getDisabledIcon());
            holder.container.setBackground(toggle);
            holder.icon.setColorFilter(ContextCompat.getColor(this.activity, R.color.icon_disabled));
        }

        holder.label.setText(this.items.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Does nothing for a null or empty message; otherwise it invokes the reflectively found write
     * with the view and the message.
     */
    private void announce(View view, String message) {
        try {
            if (message != null && !message.isEmpty()) {
                // The target class is resolved through ClassTable and its static write(View, String) is invoked reflectively.
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = view;
                    // The lookup index is 46 minus the sign of the CPU time, e.g. 45 for a
                    // positive reading, 46 for zero and 47 for a negative one.
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int index = 46 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    // The third lookup argument is 3 plus the sign of the maximum volume, so 4
                    // when it is positive.
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class<?>) ClassTable.lookup(index, key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown inside write in
                    // InvocationTargetException, so its cause is rethrown when present to surface
                    // the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reached only when write returns normally, because any throwable jumps straight
                // to the outer catch.
                this.pending = false;
            }
        } catch (Throwable t) {
            // Checked and unchecked throwables alike leave through sneakyThrow unchanged, which is
            // why announce declares no exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Holds one row's views and handles clicks on its action button; the inflated layout must
     * contain the header, headers, item_action and item_container ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;
        TextView label;
        LinearLayout actionButton;
        LinearLayout container;

        public ViewHolder(View view) {
            super(view);
            try {
                this.icon = (ImageView)view.findViewById(R.id.header);
                this.label = (TextView)view.findViewById(R.id.headers);
                Activity activity = ItemListAdapter5.this.activity;
                // A public static field named RemoteActionCompatParcelizer is read from one class
                // found through ClassTable and then passed as the String argument of write on a
                // second class.
                Object fieldValue = ((Class<?>) ClassTable.lookup(41 - TextUtils.getTrimmedLength(""),
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        4 - (ViewConfiguration.getLongPressTimeout() >> 16))).getField("RemoteActionCompatParcelizer")
                        .get(null);
                // The label is wrapped in a one-element array to match the View[] parameter of
                // write.
                View[] views = {this.label};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = activity;
                    ((Class<?>) ClassTable.lookup(android.os.Process.getGidForName("") + 42, (char) Color.alpha(0),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping of reflective failures as in announce.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // These lookups run only after write succeeds; any failure above aborts
                // construction before the click listener is attached.
                this.actionButton = (LinearLayout)view.findViewById(R.id.item_action);
                this.container = (LinearLayout)view.findViewById(R.id.item_container);
                this.actionButton.setOnClickListener(this);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.item_action) {
                if (ItemListAdapter5.this.listener != null) {
                    // The position is read at click time rather than cached at bind time, so it
                    // follows moves made since binding; the last argument is always the empty
                    // string.
                    ItemListAdapter5.this.listener.onItemAction(ItemListAdapter5.this.items.get(this.getAdapterPosition()), this.getAdapterPosition(), "");
                }

                ItemListAdapter5.Item item = ItemListAdapter5.this.items.get(this.getAdapterPosition());
                // Items with null or empty text are not announced, although the listener has
                // already been called.
                if (item != null && !item.getText().isEmpty()) {
                    if (!ItemListAdapter5.this.pending) {
                        // With pending false the message is the prefix string, the item text and
                        // the suffix string joined by single spaces, e.g. prefix "P", text "Wi-Fi"
                        // and suffix "S" give "P Wi-Fi S".
                        ItemListAdapter5.this.announce(view, ItemListAdapter5.this.activity.getResources().getString(R.string.item_state_prefix) + " " + item.getText() + " " + ItemListAdapter5.this.activity.getResources().getString(R.string.item_state_suffix));
                    } else {
                        ItemListAdapter5.this.announce(view, item.getText() + " " + this.getAdapterPosition() + "1 " + ItemListAdapter5.this.activity.getResources().getString(R.string.item_position_label) + " " + ItemListAdapter5.this.items.size() + " " + ItemListAdapter5.this.activity.getResources().getString(R.string.item_count_label) + " " + ItemListAdapter5.this.items.size() + " " + ItemListAdapter5.this.activity.getResources().getString(R.string.item_list_suffix));
                    }
                }
            }

        }
    }

    /**
     * enabled starts false and changes only through setEnabled or direct access from the same
     * package.
     */
    public static class Item {
        boolean enabled;
        private String text = "";
        private Drawable enabledIcon;
        private Drawable disabledIcon;

        public Item(Drawable enabledIcon, Drawable disabledIcon, String text) {
            this.enabledIcon = enabledIcon;
            this.disabledIcon = disabledIcon;
            // Callers should pass non-null text, since onClick calls isEmpty on it.
            this.text = text;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public Drawable getEnabledIcon() {
            return this.enabledIcon;
        }

        public Drawable getDisabledIcon() {
            return this.disabledIcon;
        }

        public String getText() {
            return this.text;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
