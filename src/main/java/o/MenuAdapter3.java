/*
 * RecyclerView adapter that shows a list of named menu sections, highlighting the one whose name
 * matches the current section case-insensitively. Each bound row gets a striped background chosen
 * from its position, a selected or normal text color, and a click handler. Clicking another
 * section either opens the catering screen or, inside MenuActivity, clears basket-related session
 * values, makes one or two reflective static calls on a class found through ClassLookup, saves the
 * section name and asks the activity to reload. Holders are inner instances, so the padding
 * computed in the constructor must exist before any holder is created.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter3 extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * Rows map one-to-one to positions in this list; the constructor replaces the initial empty
     * list with the caller's list itself.
     */
    List<RestaurantEntry> entries = new ArrayList<>();
    SessionStore sessionStore;
    private int screenWidth;
    private int screenHeight;
    /**
     * Compared with equalsIgnoreCase against entry names, both to pick the highlighted row and to
     * ignore clicks on it.
     */
    private String selectedSection = "";
    StoreInfo store;
    /**
     * Both paddings are derived from the screen size by computePadding(); only verticalPadding is
     * applied, to the title in each holder.
     */
    private int horizontalPadding = 0;
    private int verticalPadding = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because inflateHolder is the only place holders are created for this
        // adapter.
        bindHolder((SectionViewHolder) viewHolder, position);
    }

    public SectionViewHolder inflateHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_section_item, viewGroup, false);
        return new SectionViewHolder(inflate);
    }

    public void bindHolder(SectionViewHolder holder, final int position) {
        String name;
        RestaurantEntry entry = this.entries.get(position);
        // A null entry leaves the holder untouched, with no text, background or click listener set
        // on this bind.
        if (entry != null) {
            name = entry.getName();
            holder.titleView.setText(name);
            if (name.equalsIgnoreCase(this.selectedSection)) {
                // Even positions use the even background except the last row, which uses a
                // distinct last background; odd positions always use the odd one. With 5 rows,
                // position 4 gets the last background, position 3 odd, position 2 even.
                switch (position % 2) {
                    case 0:
                        if (position == getItemCount() - 1) {
                            SectionViewHolder.containerOf(holder).setBackground(this.activity.getResources().getDrawable(R.drawable.section_selected_last_background));
                            break;
                        } else {
                            SectionViewHolder.containerOf(holder).setBackground(this.activity.getResources().getDrawable(R.drawable.section_selected_even_background));
                            break;
                        }

                    default:
                        SectionViewHolder.containerOf(holder).setBackground(this.activity.getResources().getDrawable(R.drawable.section_selected_odd_background));

                }
                holder.titleView.setTextColor(this.activity.getResources().getColor(R.color.section_selected_text));
            } else {
                switch (position % 2) {
                    case 0:
                        if (position == getItemCount() - 1) {
                            SectionViewHolder.containerOf(holder).setBackground(this.activity.getResources().getDrawable(R.drawable.section_last_background));
                            break;
                        } else {
                            SectionViewHolder.containerOf(holder).setBackground(this.activity.getResources().getDrawable(R.drawable.section_even_background));
                            break;
                        }
                    default:
                        SectionViewHolder.containerOf(holder).setBackground(this.activity.getResources().getDrawable(R.drawable.section_odd_background));
                }
                holder.titleView.setTextColor(this.activity.getResources().getColor(R.color.section_text));
            }
            // Tags the row with its position; the click handler itself uses the captured position
            // instead.
            SectionViewHolder.containerOf(holder).setTag(position);
            SectionViewHolder.containerOf(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Re-reads the entry at click time using the position captured when the
                        // row was bound.
                        RestaurantEntry clickedEntry = MenuAdapter3.this.entries.get(position);
                        String clickedName;
                        if (clickedEntry != null) {
                            clickedName = clickedEntry.getName();
                            Intent intent;
                            // Clicking the already selected section does nothing.
                            if (!MenuAdapter3.this.selectedSection.equalsIgnoreCase(clickedName)) {
                                // Catering only opens CateringOrderActivity with the store and a
                                // flag marking that it came from the menu screen; no session
                                // values change on this path.
                                if (clickedName.equalsIgnoreCase("Catering")) {
                                    intent = new Intent(MenuAdapter3.this.activity, CateringOrderActivity.class);
                                    intent.putExtra("store", MenuAdapter3.this.store);
                                    intent.putExtra("navigate_from_menu_screen", true);
                                    MenuAdapter3.this.activity.startActivity(intent);
                                } else {
                                    // Every other section is handled only when hosted by
                                    // MenuActivity, since the handler casts to it to call
                                    // reloadMenu().
                                    if (MenuAdapter3.this.activity instanceof MenuActivity) {
                                        // Switching sections empties the stored basket id, and the
                                        // catering request when one is stored.
                                        MenuAdapter3.this.sessionStore.putString("BasketID", "");
                                        if (MenuAdapter3.this.sessionStore.getString("catering_item_request") != null) {
                                            MenuAdapter3.this.sessionStore.putString("catering_item_request", "");
                                        }
                                        Activity context = MenuAdapter3.this.activity;
                                        int count;
                                        try {
                                            Object[] args = {context};
                                            int index = ExpandableListView.getPackedPositionGroup(0L) + 41;
                                            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                                            // Finds a class through ClassLookup.find and invokes
                                            // its static IconCompatParcelizer(Context) method. The
                                            // result is cast to Integer and unboxed, so a null
                                            // return would throw NullPointerException.
                                            count = (Integer) ((Class) ClassLookup.find(index,
                                                    (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                                    KeyEvent.normalizeMetaState(0) + 4))
                                                    .getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            // Method.invoke wraps anything the target throws in an
                                            // exception whose cause is the original, so the cause
                                            // is rethrown to surface the real error; lookup or
                                            // access failures have no cause and are rethrown as
                                            // they are.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The second reflective call runs only when the first
                                        // returned a positive count, passing the context and 0 to
                                        // a static RemoteActionCompatParcelizer(Context, int).
                                        if (count > 0) {
                                            Activity resetContext = MenuAdapter3.this.activity;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = 0;
                                                args[0] = resetContext;
                                                ((Class) ClassLookup.find(41 - KeyEvent.getDeadChar(0, 0),
                                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                        TextUtils.indexOf("", "") + 4))
                                                        .getMethod("RemoteActionCompatParcelizer", Context.class, int.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                        // The clicked name is stored before reloadMenu() so the
                                        // value is already in the session when the reload runs.
                                        MenuAdapter3.this.sessionStore.putString("selected_order_service_type", clickedName);
                                        ((MenuActivity) MenuAdapter3.this.activity).reloadMenu();
                                    }
                                }
                            }
                        }
                    } catch (Throwable undeclared) {
                        // Any throwable from the handler, checked or not, leaves onClick unchanged
                        // in type via rethrow.
                        throw rethrow(undeclared);
                    }
                }

                // Rethrows a checked throwable without declaring it.
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    // The cast to T is erased at runtime, so the original throwable is thrown
                    // as-is; the RuntimeException return type only lets callers write throw
                    // rethrow(...).
                    throw (T) thrown;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.entries.size();
    }

    public void computePadding() {
        // Truncating casts: a 1080 by 1920 screen gives horizontal 1080 * 0.01 = 10.8, stored as
        // 10, and vertical 1920 * 0.0155 = 29.76, stored as 29.
        this.horizontalPadding = (int) (((double) this.screenWidth) * 0.01d);
        this.verticalPadding = (int) (((double) this.screenHeight) * 0.0155d);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the slot, not the entry, if the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a pooled holder only for the
        // same position.
        return position;
    }

    public MenuAdapter3(Activity activity, List<RestaurantEntry> menuItems, String currentSection, StoreInfo store,int screenWidth,int screenHeight){
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.entries = menuItems;
        this.selectedSection = currentSection;
        this.store = store;
        // Each adapter opens its own SessionStore on the activity, used by the click handler.
        this.sessionStore = new SessionStore(activity);
        // Must run here: holders read verticalPadding in their constructor, and none exist until
        // after construction.
        computePadding();
    }

    /**
     * Inner, not static, so each holder reads the adapter's activity and verticalPadding.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private LinearLayout container;
        private LinearLayout hiddenLayout;

        /**
         * Gives the adapter code access to the private container view, which carries the
         * background, tag and click listener.
         */
        static LinearLayout containerOf(SectionViewHolder holder) {
            return holder.container;
        }

        public SectionViewHolder(View view) {
            super(view);
            try {
                // Assumes the row layout contains all three ids; a missing one makes a later call
                // on the null view throw.
                this.hiddenLayout = (LinearLayout) view.findViewById(R.id.section_alt_layout);
                this.container = (LinearLayout) view.findViewById(R.id.section_container);
                this.titleView = (TextView) view.findViewById(R.id.section_title);
                this.titleView.setPadding(0, verticalPadding, 0, verticalPadding);
                // Only the container is shown; the alternate layout stays gone for every row.
                this.hiddenLayout.setVisibility(View.GONE);
                this.container.setVisibility(View.VISIBLE);

                Activity context = MenuAdapter3.this.activity;
                // Reads a static field named RemoteActionCompatParcelizer, hence get(null), from a
                // class found through ClassLookup.find.
                Object fieldValue = ((Class) ClassLookup.find(TextUtils.indexOf("", "") + 41,
                        (char) Color.green(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4))
                        .getField("RemoteActionCompatParcelizer").get(null);
                View[] views = {titleView};
                try {
                    // Arguments are filled to match the parameter order Context, String, View[] of
                    // the static write method invoked below, with the field value passed as the
                    // String and the title view as the only array element.
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = context;
                    int index = TextUtils.indexOf("", "", 0, 0) + 41;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ClassLookup.find(index,
                            (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the invoked method's own exception, as in the click handler.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                // Lets checked exceptions from the lookups leave the constructor without being
                // declared.
                throw rethrow(undeclared);
            }
        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
