/*
 * Adapts a list of ItemRecord3 orders into RecyclerView rows, each inflated from recent_order_item
 * and showing a name, a formatted date, a formatted total and up to three icons. The constructor
 * computes pixel margins and icon sizes from baseSize and topBase, and each OrderViewHolder
 * applies them when its row is created. bindHolder then fills in text, accessibility descriptions
 * and click handlers for a position. Holder creation and binding both write the shared row-view
 * fields, so each re-finds its views before use. Clicks go to the activity only when it is a
 * RecentOrdersActivity.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class OrderListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, and read again at click time through the captured position, so later
     * changes to the list affect which item a click reaches.
     */
    private ArrayList<ItemRecord3> items;
    private Activity activity;

    int baseSize = 0;
    int topBase = 0;
    private LayoutInflater inflater = null;

    private boolean favoritesEnabled;
    private boolean deleteEnabled;
    int iconWidth = 0, iconHeight = 0;
    int favoriteSize = 0, favoriteWidth = 0;

    /**
     * Stay 0 unless computeSizes finds both favorites and delete disabled.
     */
    int titleMarginLeft, dateMarginLeft, valueMarginLeft;
    int titleMarginTop, iconMarginTop;
    int extraSpacing;

    // Views of the most recently created row
    LinearLayout contentLayout;
    /**
     * Also reassigned by bindHolder, so these fields point at whichever row was last created or
     * bound; code that reads them must first assign them from its own row.
     */
    TextView nameView;
    TextView dateView;
    TextView valueView;
    ImageView primaryIcon;
    ImageView favoriteImage;
    ImageView deleteIcon;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only factory and always returns an
        // OrderViewHolder.
        bindHolder((OrderViewHolder) holder, position);
    }

    /**
     * Static, so the flag is shared by every adapter instance; while it is true, order clicks on
     * any row are ignored.
     */
    public static boolean busy = false;

    public OrderListAdapter(Activity a, ArrayList<ItemRecord3> items, int baseSize, int topBase,
                            boolean favoritesEnabled, boolean deleteEnabled) {

        this.activity = a;
        this.items = items;
        this.topBase = topBase;
        this.baseSize = baseSize;

        this.favoritesEnabled = favoritesEnabled;
        this.deleteEnabled = deleteEnabled;
        this.inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Must run after the sizes and flags are assigned, because computeSizes reads them, and
        // before any holder is built, because the holder constructor applies the sizes it
        // computes.
        this.computeSizes();

    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public OrderViewHolder(View v) {

            super(v);

            // Everything, including the rethrown causes of reflective calls, is caught below and
            // rethrown unwrapped through rethrow.
            try {
                contentLayout = (LinearLayout) v
                        .findViewById(R.id.order_content_layout);
                nameView = (TextView) v
                        .findViewById(R.id.order_name);
                dateView = (TextView) v
                        .findViewById(R.id.order_date);
                valueView = (TextView) v
                        .findViewById(R.id.order_total);
                primaryIcon = (ImageView) v
                        .findViewById(R.id.order_primary_icon);
                favoriteImage = (ImageView) v
                        .findViewById(R.id.order_favorite_icon);
                deleteIcon = (ImageView) v
                        .findViewById(R.id.order_delete_icon);

                // The text margins come from computeSizes; they are 0 unless both favorites and
                // delete are disabled.
                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) nameView
                        .getLayoutParams();
                titleParams.setMargins(titleMarginLeft, titleMarginTop, 0, 0);
                nameView.setLayoutParams(titleParams);


                LinearLayout.LayoutParams dateParams = (LinearLayout.LayoutParams) dateView
                        .getLayoutParams();
                dateParams.setMargins(dateMarginLeft, 0, 0, 0);
                dateView.setLayoutParams(dateParams);

                // View: date,value
                LinearLayout.LayoutParams valueParams = (LinearLayout.LayoutParams) valueView
                        .getLayoutParams();
                valueParams.setMargins(valueMarginLeft, 0, 0, 0);
                valueView.setLayoutParams(valueParams);

                // View: primary,delete icons
                RelativeLayout.LayoutParams primaryIconParams = (RelativeLayout.LayoutParams) primaryIcon
                        .getLayoutParams();
                primaryIconParams.height = iconHeight;
                primaryIconParams.width = iconWidth;
                primaryIcon.setLayoutParams(primaryIconParams);

                RelativeLayout.LayoutParams deleteIconParams = (RelativeLayout.LayoutParams) deleteIcon
                        .getLayoutParams();
                deleteIconParams.height = iconHeight;
                deleteIconParams.width = iconWidth;
                deleteIcon.setLayoutParams(deleteIconParams);

                LinearLayout.LayoutParams favoriteImageParams = (LinearLayout.LayoutParams) favoriteImage.getLayoutParams();
                // The favorite icon's left margin reuses favoriteSize, so the gap before it equals
                // its height.
                favoriteImageParams.setMargins(favoriteSize, 0, 0, 0);
                favoriteImageParams.height = favoriteSize;
                favoriteImageParams.width = favoriteWidth;

                favoriteImage.setLayoutParams(favoriteImageParams);

                // Text styles are applied through helpers resolved by reflection
                Activity detailsActivity = activity;
                // A style value is read from the static field read of a class located through
                // ClassResolver.resolve.
                java.lang.Object detailsStyle = ((java.lang.Class<?>) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 41,
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 4 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getField("read").get(null);
                View[] detailViews = {dateView, valueView};
                // Calls the static write(Context, String, View[]) with the style value to style
                // the date and total views together.
                try {
                    ((java.lang.Class<?>) ClassResolver.resolve(41 - TextUtils.getTrimmedLength(""),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 3 - TextUtils.lastIndexOf("", '0', 0)))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, detailsActivity, detailsStyle, detailViews);
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so the
                    // cause is rethrown when present; otherwise the reflection error itself is
                    // rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Activity nameActivity = activity;
                float minVolume = AudioTrack.getMinVolume();
                // Same pattern as above, but the style comes from the field
                // MediaBrowserCompat$CustomActionResultReceiver and is applied to the name view
                // alone.
                java.lang.Object nameStyle = ((java.lang.Class<?>) ClassResolver.resolve((minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1) + 41, (char) Gravity.getAbsoluteGravity(0, 0),
                        4 - Drawable.resolveOpacity(0, 0))).getField("MediaBrowserCompat$CustomActionResultReceiver")
                        .get(null);
                View[] nameViews = {nameView};
                try {
                    ((java.lang.Class<?>) ClassResolver.resolve(41 - Gravity.getAbsoluteGravity(0, 0),
                            (char) TextUtils.getOffsetBefore("", 0), TextUtils.lastIndexOf("", '0') + 5))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, nameActivity, nameStyle, nameViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Both flags set shows the favorite and primary icons. Favorites alone shows only
                // the primary icon. Any other case, including delete alone or neither flag, shows
                // only the delete icon.
                if (favoritesEnabled && deleteEnabled) {
                    favoriteImage.setVisibility(View.VISIBLE);
                    primaryIcon.setVisibility(View.VISIBLE);
                    deleteIcon.setVisibility(View.GONE);

                } else if (favoritesEnabled) {
                    favoriteImage.setVisibility(View.GONE);
                    primaryIcon.setVisibility(View.VISIBLE);
                    deleteIcon.setVisibility(View.GONE);
                } else {
                    favoriteImage.setVisibility(View.GONE);
                    primaryIcon.setVisibility(View.GONE);
                    deleteIcon.setVisibility(View.VISIBLE);
                }
            } catch (Throwable undeclared) {
                // rethrow never returns; the throw keyword only tells Java that this path ends
                // here.
                throw rethrow(undeclared);
            }
        }
    }

    public OrderViewHolder createHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recent_order_item, parent, false);
        OrderViewHolder rcv = new OrderViewHolder(v);

        return rcv;
    }

    public void bindHolder(OrderViewHolder holder, final int position) {

        try {
            View row = holder.itemView;
            // The view fields are re-found from this holder's row, since another holder's
            // constructor or binding may have overwritten them.
            contentLayout = (LinearLayout) row.findViewById(R.id.order_content_layout);
            nameView = (TextView) row.findViewById(R.id.order_name);
            dateView = (TextView) row.findViewById(R.id.order_date);
            valueView = (TextView) row.findViewById(R.id.order_total);
            primaryIcon = (ImageView) row.findViewById(R.id.order_primary_icon);
            favoriteImage = (ImageView) row.findViewById(R.id.order_favorite_icon);
            deleteIcon = (ImageView) row.findViewById(R.id.order_delete_icon);

            final ItemRecord3 od = this.items.get(position);
            // A null entry returns at once, leaving any text and listeners from the row's earlier
            // binding in place.
            if (od == null) {
                return;
            }

            final String name = od.getName();
            final String totalpayment = od.getTotalPayment();
            String orderDate = od.getOrderDate();
            // Only decides whether the favorite icon is shown.
            boolean hasWifi = od.isFavorite();

            // Static helper resolved by reflection; its result is not used
            try {
                // The call is made only for its effect; any exception it throws aborts the
                // binding.
                int classIndex = 21 - Drawable.resolveOpacity(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class<?>) ClassResolver.resolve(classIndex,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 3))
                        .getMethod("read").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.Object provider;
            try {
                int classIndex = 20 - TextUtils.indexOf("", '0', 0);
                char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The value returned by the static method IconCompatParcelizer selects the date
                // patterns below.
                provider = ((java.lang.Class<?>) ClassResolver.resolve(classIndex, classKey,
                        5 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            SimpleDateFormat sdfInput;
            SimpleDateFormat sdfOutput;
            // Compared by reference. OPENDINING expects a 12-hour input with seconds and AM/PM and
            // shows an abbreviated month; any other value expects a compact year-month-day input
            // with 24-hour time and shows the full month name.
            if (provider == StatusCodes.OrderType.OPENDINING) {
                sdfInput = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
                sdfOutput = new SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH);
            } else {
                sdfInput = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
                sdfOutput = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
            }

            // A date that fails to parse is only printed, so dateView keeps whatever text it had,
            // possibly from a recycled row.
            try {
                Date date = sdfInput.parse(orderDate);
                dateView.setText(sdfOutput.format(date));

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Throws on a null name, and the exception escapes the binding. Upper-casing uses the
            // default locale.
            nameView.setText(name.toUpperCase());

            // A null or non-numeric total throws here and aborts the binding before the value or
            // listeners are set.
            java.lang.Double total = java.lang.Double.parseDouble(totalpayment);
            CharSequence formattedTotal;
            try {
                java.lang.Object[] args = {total};
                // The static method MediaBrowserCompat$CustomActionResultReceiver(Object) turns
                // the boxed total into the displayed text.
                formattedTotal = (CharSequence) ((java.lang.Class<?>) ClassResolver.resolve(41 - Color.blue(0),
                        (char) (android.os.Process.myTid() >> 22), MotionEvent.axisFromString("") + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            valueView.setText(formattedTotal);


            // The favorite icon shows only when both features are enabled and the item is a
            // favorite. In that case the icon, not the content layout, takes accessibility focus.
            if (favoritesEnabled && deleteEnabled && hasWifi) {
                favoriteImage.setVisibility(View.VISIBLE);
                favoriteImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                favoriteImage.setFocusable(true);
                favoriteImage.isFocusable();
                favoriteImage.isImportantForAccessibility();

                contentLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                contentLayout.setFocusable(false);

                ImageView favoriteView = favoriteImage;
                String favoriteDescription = name
                        + "is Favorited";
                // The static helper write(View, String) is given the icon and its description.
                try {
                    ((java.lang.Class<?>) ClassResolver.resolve(45 - TextUtils.getCapsMode("", 0, 0),
                            (char) KeyEvent.normalizeMetaState(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, favoriteView, favoriteDescription);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else {
                // Hidden explicitly, so a recycled row that showed the icon does not keep it.
                favoriteImage.setVisibility(View.GONE);
            }

            // Tags record the bound position on the clickable views.
            contentLayout.setTag(position);
            primaryIcon.setTag(position);
            deleteIcon.setTag(position);

            ImageView deleteView = deleteIcon;
            String deleteDescription = "Delete"
                    + name;
            // Same helper as for the favorite icon, applied to the delete icon with the delete
            // description.
            try {
                ((java.lang.Class<?>) ClassResolver.resolve(45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) TextUtils.indexOf("", ""), TextUtils.getTrimmedLength("") + 4))
                        .getMethod("write", View.class, String.class)
                        .invoke(null, deleteView, deleteDescription);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // position is captured when the row is bound, so a click after the list changes can
            // reach a different item or go past the end; IndexOutOfBoundsException is caught and
            // printed.
            View.OnClickListener onClick = new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (OrderListAdapter.busy) return;
                    if (!OrderListAdapter.busy) {

                        // The flag is set before the activity is called, so repeat taps while the
                        // callback runs are dropped.
                        OrderListAdapter.busy = true;

                        try {
                            if (OrderListAdapter.this.activity instanceof RecentOrdersActivity) {
                                ((RecentOrdersActivity) OrderListAdapter.this.activity)
                                        .onOrderClick(OrderListAdapter.this.items.get(position));
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            };
            // The primary icon and the whole content area share one handler and behave
            // identically.
            primaryIcon.setOnClickListener(onClick);
            contentLayout.setOnClickListener(onClick);

            deleteIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The delete icon skips the busy flag and asks the activity to show its
                    // confirmation overlay for the item.
                    try {
                        if (OrderListAdapter.this.activity instanceof RecentOrdersActivity) {
                            ((RecentOrdersActivity) OrderListAdapter.this.activity)
                                    .showConfirmOverlay(OrderListAdapter.this.items.get(position));
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }

    @Override
    public long getItemId(int position) {

        // The id is the position, so it changes whenever items shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // Each position becomes its own view type, so RecyclerView only reuses a holder for the
        // position it was created for.
        return position;

    }

    @Override
    public int getItemCount() {

        // Throws if the list passed to the constructor was null.
        return this.items.size();
    }

    private void computeSizes() {

        if (!favoritesEnabled && !deleteEnabled) { // left margins only when neither favorites nor delete is shown
            // For example, baseSize 1000 gives left margins of 30.
            this.titleMarginLeft = this.dateMarginLeft = this.valueMarginLeft = (int) (this.baseSize * 0.03);
        }

        // For example, topBase 1000 gives 13.
        this.titleMarginTop = (int) (this.topBase * 0.013);
        this.extraSpacing = (int) (this.baseSize * 0.03);
        this.iconMarginTop = this.titleMarginTop;
        // For example, baseSize 1000 gives 61.7, truncated to 61 pixels for both height and width.
        this.iconHeight = this.iconWidth = (int) (this.baseSize * .0617);

        // For example, baseSize 1000 gives 37.
        this.favoriteSize = this.favoriteWidth = (int) (this.baseSize * 0.037);

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast does nothing at run time, so checked throwables escape
        // unwrapped. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
