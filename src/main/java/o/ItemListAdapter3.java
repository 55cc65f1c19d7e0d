/*
 * Adapts a list of ModelBean entries to RecyclerView rows, each showing the entry's name in upper
 * case and, below it, a comma-separated list of its order item names. Each new ItemViewHolder
 * looks up its row views, then resolves classes through ClassResolver at runtime and passes the
 * host activity and the title and subtitle views to a static write method on them. Spacing values
 * are derived from the two widths given to the constructor. Binding reads the shared items list by
 * position.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ItemListAdapter3 extends RecyclerView.Adapter {
    /**
     * Host activity handed as the Context to every reflective write call made by new holders.
     */
    private Activity hostActivity;

    private List<ModelBean> items;

    /**
     * Set from screenWidth and baseWidth in computeSizes when the adapter is built.
     */
    int margin;
    int padding;
    int gap;
    int innerPadding;
    /**
     * Each new holder overwrites this with its own row's item_layout, so it refers to the most
     * recently created row.
     */
    LinearLayout layout;
    int baseWidth = 0;

    private String label;
    int screenWidth = 0;
    public ItemListAdapter3(final Activity activity, final List<ModelBean> list, int width, int screenWidth) {
        this.hostActivity = activity;
        this.items = list;
        this.screenWidth = screenWidth;
        this.baseWidth = width;
        this.label = label;
        // Must come after screenWidth and baseWidth are assigned, because computeSizes reads both.
        computeSizes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public long getItemId(final int position) {
        // The adapter position doubles as the item id.
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public int getItemViewType(final int position) {
        // The view type equals the position, so createHolder receives it as viewType, but every
        // row still inflates the same layout.
        return position;
    }


    public ItemViewHolder createHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        // attachToRoot is false because RecyclerView attaches the row itself.
        itemView = inflater.inflate(R.layout.item_list_row, parent, false);
        return new ItemViewHolder(itemView);
    }



    public void bindItem(final ItemViewHolder holder, final int position) {
        // items.get throws for a position outside the list. A null entry leaves the holder showing
        // whatever it was last bound to.
        ModelBean item = items.get(position);
        if (null != item) {

            List<OrderItem> orderItems = item.getItems();

            StringBuilder trimmedName = new StringBuilder();

            // Joins the names with ", ", for example names "Tea" and "Cake" give "Tea, Cake". A
            // null or empty list leaves the builder empty.
            if (orderItems != null && orderItems.size() > 0) {
                for (int i = 0; i < orderItems.size(); i++) {
                    OrderItem orderItem = orderItems.get(i);
                    if (i == 0) {
                        trimmedName.append(orderItem.getName());
                    } else {
                        trimmedName.append(", ");
                        trimmedName.append(orderItem.getName());
                    }
                }
            }
            // Uses the default locale for upper-casing and fails if the entry's name is null.
            holder.titleView.setText(item.getName().toUpperCase());

            boolean personal = trimmedName.length() > 0;

            if (personal) {
                holder.subtitleView.setVisibility(View.VISIBLE);
                holder.subtitleView.setText(trimmedName.toString());
            } else {
                // GONE rather than INVISIBLE, so an entry without order items takes no space for a
                // subtitle.
                holder.subtitleView.setVisibility(View.GONE);
            }


        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView subtitleView;
        LinearLayout footerLayout;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            try {
                // The layout is stored on the enclosing adapter, not on the holder.
                ItemListAdapter3.this.layout = (LinearLayout) itemView.findViewById(R.id.item_layout);
                titleView = (TextView) itemView.findViewById(R.id.item_title);
                subtitleView = (TextView) itemView.findViewById(R.id.item_subtitle);
                footerLayout = (LinearLayout) itemView.findViewById(R.id.item_footer);

                // Passes the value of a static field of a class resolved at runtime
                // to that class's static write(Context, String, View[]) method.
                Activity titleActivity = ItemListAdapter3.this.hostActivity;
                // get(null) reads the field statically, with no instance.
                java.lang.Object titleValue = ((java.lang.Class<?>) ClassResolver.resolve(41 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) ExpandableListView.getPackedPositionGroup(0L), TextUtils.lastIndexOf("", '0', 0) + 5))
                        .getField("write").get(null);
                View[] titleViews = {titleView};
                try {
                    ((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41,
                            (char) (ViewConfiguration.getTouchSlop() >> 8), Gravity.getAbsoluteGravity(0, 0) + 4))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, titleActivity, titleValue, titleViews);
                } catch (Throwable e) {
                    // Reflective invocation wraps the target's failure, so its cause is rethrown
                    // to surface the exception from write itself. Failures with no cause, such as
                    // a missing method, are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Activity subtitleActivity = ItemListAdapter3.this.hostActivity;
                // Same sequence as for the title, but it reads the field named "read" and targets
                // the subtitle view.
                java.lang.Object subtitleValue = ((java.lang.Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 42,
                        (char) (48 - AndroidCharacter.getMirror('0')), Gravity.getAbsoluteGravity(0, 0) + 4))
                        .getField("read").get(null);
                View[] subtitleViews = {subtitleView};
                try {
                    ((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout() >> 16) + 41,
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16), 52 - AndroidCharacter.getMirror('0')))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, subtitleActivity, subtitleValue, subtitleViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // Rethrows checked and unchecked throwables alike out of the constructor without
                // declaring them. The RuntimeException return type only lets the call be written
                // after throw.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    private void computeSizes() {
        // With screenWidth 1080 this gives margin (int) 16.09 = 16. With baseWidth 1000, padding
        // is 37, gap is (int) 98.8 = 98, and innerPadding copies padding, 37.
        margin = (int) (screenWidth * 0.0149);
        double width = baseWidth;
        padding = (int) (0.037 * width);
        gap = (int) (width * 0.0988);
        innerPadding = padding;
    }

}
