/*
 * Adapts a list of ColorOption items to RecyclerView rows drawn as rounded swatches. The
 * constructor derives the margin, the square size and the padding from the given width, and every
 * new holder applies them to its inflated views. Binding fills a swatch from the item's hex color
 * and wraps it in a ring that is stroked only when the item is selected; the last position uses
 * drawable resources instead. A click notifies the listener and then sends a text to the clicked
 * view. The text is short by default and gives counts when showDetails is on; showDetails is
 * cleared after each non-empty send.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Shows each ColorOption item as a rounded swatch whose size is derived from the screen width.
 */
public class ItemListAdapter4 extends RecyclerView.Adapter<ItemListAdapter4.ItemViewHolder> {
    /**
     * These four sizes are written only by calculateSizes and read by every ItemViewHolder when it
     * is constructed.
     */
    private int marginRight = 0;
    private int itemWidth = 0;
    private int itemHeight = 0;
    private int itemPadding = 0;
    private Activity activity;
    private ArrayList<ColorOption> items;
    private ColorSelectionListener listener;
    private int screenWidth, screenHeight;
    /**
     * Package-visible and set through setShowDetails; sendMessage resets it to false after it
     * sends a non-empty text.
     */
    boolean showDetails = false;


    public ItemListAdapter4(Activity activity, ArrayList<ColorOption> items, int width, int height, ColorSelectionListener itemClickListener) {
        this.activity = activity;
        this.items = items;
        this.screenWidth = width;
        this.screenHeight = height;
        this.listener = itemClickListener;
        // Must run after screenWidth is assigned and before any holder exists, because the holder
        // constructor reads the computed sizes.
        calculateSizes();
        showDetails = false;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getDefaultValue.SearchResultReceiver.setImageDrawable, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     * Builds two drawables: drawable is the inner fill on contentView, and backgroundDrawable is
     * the ring on the ResourceIds layout.
     */
    public void bindHolder(ItemViewHolder holder, int position) {
        ColorOption item = items.get(position);
        String tag = item.getName();
        String color = item.getHex();
        holder.titleView.setText(tag);
        boolean isSelected = item.isSelected();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // This large fixed radius turns small rectangles into pill or circle shapes.
        drawable.setCornerRadius(100);

        // Only an item named white, in any letter case, gets a 2-pixel outline in a resource
        // color.
        if (tag.equalsIgnoreCase("white")) {
            drawable.setStroke(2, activity.getResources().getColor(getDefaultValue.CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver));
        }

        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setCornerRadius(100);

        // Color.parseColor throws on a bad hex string. The error is printed and the backgrounds
        // are not set, so a recycled holder keeps the previous item's look.
        try {
            // The last item never uses its hex value: selection picks one of two drawable
            // resources, and only a selected last item gets a ring stroke.
            if (position == items.size() - 1) {
                if (isSelected == true) {
                    backgroundDrawable.setStroke(4,activity.getResources().getColor(getDefaultValue.CustomActionResultReceiver.MediaDescriptionCompat));
                    holder.contentView.setBackground(activity.getResources().getDrawable(getDefaultValue.ItemReceiver.setDropDownBackgroundResource));
                } else {
                    holder.contentView.setBackground(activity.getResources().getDrawable(getDefaultValue.ItemReceiver.setCustomSelectionActionModeCallback));
                }
                holder.ResourceIds.setBackground(backgroundDrawable);
            } else {
                // Selected items get a 4-pixel ring; unselected ones get a transparent ring behind
                // the same hex fill.
                if (isSelected == true) {
                    backgroundDrawable.setStroke(4, activity.getResources().getColor(getDefaultValue.CustomActionResultReceiver.MediaDescriptionCompat));
                    drawable.setColor(Color.parseColor(color));
                    holder.contentView.setBackground(drawable);
                    holder.ResourceIds.setBackground(backgroundDrawable);
                }else{
                    drawable.setColor(Color.parseColor(color));
                    backgroundDrawable.setColor(Color.TRANSPARENT);
                    holder.contentView.setBackground(drawable);
                    holder.ResourceIds.setBackground(backgroundDrawable);
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // The listener replaces the one set on the previous bind and keeps the item and position
        // from this bind.
        holder.clickableArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional. The message below is sent whether or not a listener is
                // set.
                if (listener != null) {
                    listener.onColorSelected(item, position);
                }
                if (item != null && !item.getName().isEmpty()){
                    if (showDetails == false){
                        sendMessage(view, activity.getResources().getString(getDefaultValue.QueueItem.hasHadResponseDelivered) + " " + item.getName() + " " + activity.getResources().getString(getDefaultValue.QueueItem.notifyListenerResponseNotUsable));
                    }else{
                        // Example: the third of 8 items with showDetails on yields the name, 3, a
                        // string, 8, a string, 8 and a string, separated by spaces.
                        sendMessage(view, item.getName() + " " + (position + 1) + " " + activity.getResources().getString(getDefaultValue.QueueItem.markDelivered) + " " + items.size() + " " + activity.getResources().getString(getDefaultValue.QueueItem.parseNetworkResponse) + " " + items.size() + " " + activity.getResources().getString(getDefaultValue.QueueItem.parseNetworkError));
                    }
                }
            }
        });

    }

    /**
     * Affects only the next message, because sendMessage clears the flag again once it sends a
     * non-empty text.
     */
    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    /**
     * Finds the row's views, runs the write step on the title view, and sizes the swatch from the
     * adapter's precomputed values.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout ResourceIds;
        View contentView;
        TextView titleView;
        RelativeLayout clickableArea;

        ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ResourceIds = (RelativeLayout) itemView.findViewById(getDefaultValue.MediaMetadataCompat.setUseCompatPadding);
                contentView = itemView.findViewById(getDefaultValue.MediaMetadataCompat.setAllowsGoneWidget);
                titleView = (TextView) itemView.findViewById(getDefaultValue.MediaMetadataCompat.values);
                clickableArea = (RelativeLayout) itemView.findViewById(getDefaultValue.MediaMetadataCompat.onDetachedFromWindow);

                Activity activity = ItemListAdapter4.this.activity;
                // The classes used here are resolved at runtime through setShort
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                java.lang.Class<?> reflectedClass = (java.lang.Class<?>) ClassTable.read(41 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                        5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                // Reads the public static field RemoteActionCompatParcelizer from the class that
                // ClassTable.read returned; its value becomes the String argument of write.
                java.lang.Object fieldValue = reflectedClass.getField("RemoteActionCompatParcelizer").get(null);
                View[] views = {titleView};
                try {
                    java.lang.Class<?> writerClass = (java.lang.Class<?>) ClassTable.read(41 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (-16777216 - Color.rgb(0, 0, 0)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4);
                    // write is looked up by its exact signature (Context, String, View[]) and
                    // called statically with the activity and the title view.
                    Method writeMethod = writerClass.getMethod("write", Context.class, String.class, View[].class);
                    writeMethod.invoke(null, activity, fieldValue, views);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown inside write in an
                    // InvocationTargetException. Rethrowing the cause brings back the original
                    // exception; anything without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                // The cast requires the swatch's parent to be a RelativeLayout. The swatch becomes
                // a square of itemWidth with a right margin of marginRight.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ResourceIds.getLayoutParams();
                params.setMargins(0, 0, marginRight, 0);
                params.width = itemWidth;
                params.height = itemHeight;

                ResourceIds.setLayoutParams(params);

                RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                // Insets the inner fill by itemPadding on every side, so the ring shows around it.
                lp2.setMargins(itemPadding, itemPadding, itemPadding, itemPadding);
                contentView.setLayoutParams(lp2);
            }catch (Throwable e){
                // Any failure, checked or not, escapes unchanged, and no holder is returned.
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * The sizes are truncated by the int casts. Example: a width of 1080 gives marginRight 26
     * (from 26.676), itemWidth and itemHeight 133 (from 133.38), and itemPadding 13 (from 13.284);
     * a width of 0 makes all of them 0.
     */
    private void calculateSizes() {
        double sum = screenWidth;
        double tenDp = sum * 0.0247;
        marginRight = (int) tenDp;

        double buttonSize = sum * 0.1235;
        itemWidth = (int) buttonSize;
        itemHeight = itemWidth;

        double itemPaddingD = screenWidth * 0.0123;
        itemPadding = (int) itemPaddingD;
    }

    /**
     * A null or empty text does nothing and leaves showDetails as it is. Otherwise the view and
     * the text go to a static write(View, String) found by reflection.
     */
    private void sendMessage(View v, String text) {
        try{
            if (text != null && !text.isEmpty()) {
                try{
                    java.lang.Object obj = v;
                    java.lang.Class<?> clss = (java.lang.Class<?>) ClassTable.read(45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            View.combineMeasuredStates(0, 0) + 4);
                    Method m = clss.getMethod("write", View.class, String.class);
                    m.invoke(null, obj, text);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                // Reached only when write returns normally; if it throws, the exception skips this
                // reset and showDetails keeps its value.
                this.showDetails = false;
            }
        }catch (Throwable e){
            throw sneakyThrow(e);
        }

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type is never produced and exists only so callers can write
        // throw.
        throw (T) thrown;
    }
}
