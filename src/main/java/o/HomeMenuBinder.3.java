package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// List adapter for the home menu items, with the view holder that sizes and styles each item.
public class HomeMenuBinder extends RecyclerView.Adapter {

    /**
     * Never returns; the RuntimeException return type only lets callers write "throw
     * sneakyThrow(t)" so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private Activity activity;
    private SessionStore sessionStore;
    private List<HomeActivity.MenuItem> items;
    private HashMap<HomeActivity.MenuItem, ItemViewHolder> viewsByItem;
    private LocationManager locationManager;
    private String keyword;
    String label;
    int fullHeight, iconHeight, fullWidth, iconWidth, sideMargin, topMargin;
    private long lastClickTime = 0;
    private boolean selected;
    private static HomeMenuBinder instance;



    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, not the item, so they change when items are inserted or reordered.
        return position;
    }

    @Override
    public int getItemCount() {
        // items must be assigned before the count is first asked for.
        return items.size();
    }

    public void clearInstance() {
        // Dropping the static reference lets the adapter, and the activity it holds, be collected.
        if (instance!=null){
            instance=null;
        }

    }

    // Lets at most one click through per second.
    private boolean isClickAllowed() {
        // A rejected click leaves lastClickTime unchanged: clicks at 0, 600 and 1000 ms let the
        // first and third through. Wall-clock time is used, so if the clock is set back, clicks
        // stay blocked until it is a second past the stored time again.
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000L) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;
        LinearLayout detailsLayout, priceLayout;
        TextView titleView, priceView, descriptionView;
        ImageView icon;


        /**
         * Sizes are read from the adapter's fields here, so they must be set before the first
         * holder is made, and later changes never reach existing holders. The casts require the
         * parents in the item layout to be the RelativeLayout or LinearLayout types named, or a
         * ClassCastException escapes.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                container = itemView.findViewById(o.R.id.item_container);
                detailsLayout = itemView.findViewById(o.R.id.item_details);
                icon = itemView.findViewById(o.R.id.item_icon);
                priceView = itemView.findViewById(o.R.id.item_price);
                priceLayout = itemView.findViewById(o.R.id.item_price_layout);
                titleView = itemView.findViewById(o.R.id.item_title);
                descriptionView = itemView.findViewById(o.R.id.item_description);
                // Container, details and price layouts all get the same full width and height in
                // pixels, so they overlap in one cell.
                RelativeLayout.LayoutParams containerlp = (RelativeLayout.LayoutParams) container.getLayoutParams();
                containerlp.width = fullWidth;
                containerlp.height = fullHeight;
                container.setLayoutParams(containerlp);
                RelativeLayout.LayoutParams detailsLayoutlp = (RelativeLayout.LayoutParams) detailsLayout.getLayoutParams();
                detailsLayoutlp.width = fullWidth;
                detailsLayoutlp.height = fullHeight;
                detailsLayout.setLayoutParams(detailsLayoutlp);
                LinearLayout.LayoutParams iconlp = (LinearLayout.LayoutParams) icon.getLayoutParams();
                iconlp.setMargins(sideMargin, topMargin, sideMargin, 0);
                iconlp.width = iconWidth;
                iconlp.height = iconHeight;
                icon.setLayoutParams(iconlp);
                LinearLayout.LayoutParams pricelp = (LinearLayout.LayoutParams) priceView.getLayoutParams();
                pricelp.setMargins(0, topMargin, 0, 0);
                priceView.setLayoutParams(pricelp);
                RelativeLayout.LayoutParams priceLayoutlp = (RelativeLayout.LayoutParams) priceLayout.getLayoutParams();
                priceLayoutlp.width = fullWidth;
                priceLayoutlp.height = fullHeight;
                priceLayout.setLayoutParams(priceLayoutlp);
                priceLayout.setPadding(sideMargin,0,sideMargin,0);
                // Each text view is styled through a reflectively resolved helper method "write".
                Object priceStyle = ((Class) ClassResolver.resolve(40 - android.os.Process.getGidForName(""), (char) TextUtils.getOffsetAfter("", 0), ExpandableListView.getPackedPositionType(0L) + 4)).getField("RemoteActionCompatParcelizer").get(null);
                try {
                    // The activity goes in as the Context, so it must be assigned before any
                    // holder is built.
                    Object[] args = new Object[3];
                    args[2] = new View[] {priceView};
                    args[1] = priceStyle;
                    args[0] = activity;
                    ((Class) ClassResolver.resolve(41 - (ViewConfiguration.getKeyRepeatTimeout() >>16),(char)(ViewConfiguration.getScrollBarFadeDuration()>>16),4-Gravity.getAbsoluteGravity(0,0))).getMethod("write", Context.class, String.class, View[].class).invoke(null,args);
                } catch (Throwable e) {
                    // If the thrown error carries a cause, as the InvocationTargetException from
                    // invoke does, the cause is rethrown so callers see the helper's own failure
                    // instead of the reflection wrapper.
                    Throwable cause = e.getCause(); if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                float zero = TypedValue.complexToFloat(0);
                Object titleStyle = ((Class) ClassResolver.resolve(41 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    Object[] args = new Object[3];
                    args[2] = new View[] {titleView};
                    args[1] = titleStyle;
                    args[0] = activity;
                    ((Class) ClassResolver.resolve(View.resolveSize(0, 0)+41, (char) (View.resolveSizeAndState(0, 0, 0)), 4-View.resolveSizeAndState(0,0,0))).getMethod("write", Context.class, String.class, View[].class).invoke(null,args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause(); if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                Object descriptionStyle = ((Class) ClassResolver.resolve(40 - ImageFormat.getBitsPerPixel(0), (char) (ViewConfiguration.getMinimumFlingVelocity()>>16), 4-(ViewConfiguration.getTouchSlop()>>8) )).getField("read").get(null);
                try {
                    Object[] args = new Object[3];
                    args[2] = new View[] {descriptionView};
                    args[1] = descriptionStyle;
                    args[0] = activity;
                    ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 41, (char) (ViewConfiguration.getTouchSlop()>>8), (ViewConfiguration.getMaximumDrawingCacheSize()>>24) + 4)).getMethod("write", Context.class, String.class, View[].class).invoke(null,args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause(); if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
            } catch (Throwable t) {
                // Rethrows any error, checked ones included, unchanged and without the constructor
                // having to declare it.
                throw sneakyThrow(t);
            }

        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getDescriptionView() {
            return descriptionView;
        }

        public LinearLayout getDetailsLayout() {
            return detailsLayout;
        }

        public LinearLayout getPriceLayout() {
            return priceLayout;
        }

        public TextView getPriceView() {
            return priceView;
        }

        public ImageView getIcon() {
            return icon;
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }
    /**
     * Matches on name ignoring case, not on the map key, and returns null when nothing matches. If
     * several names differ only in case, the one found first follows HashMap order, which is
     * unspecified. A null name on either side throws.
     */
    public ItemViewHolder findHolder(HomeActivity.MenuItem item){
        for (Map.Entry<HomeActivity.MenuItem,ItemViewHolder> entry : viewsByItem.entrySet()){
            HomeActivity.MenuItem itemkey = entry.getKey();
            if ((itemkey.getName()).equalsIgnoreCase(item.getName())){
                return viewsByItem.get(itemkey);
            }
        }
        return null;
    }

}
