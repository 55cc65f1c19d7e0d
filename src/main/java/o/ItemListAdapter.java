/*
 * Fills a RecyclerView with one tile per RecordData entry, sized from two base dimensions given to
 * the constructor and filled with a name, an image and a description. The constructor stores the
 * list and computes every size once; each ViewHolder reads those sizes when it is built, and
 * bindView fills the tile and attaches a click handler. Text, image loading, event logging and a
 * boolean check are delegated to classes returned by ClassResolver and invoked by reflection, so
 * each getMethod signature must match its target exactly. A click logs an event and then opens
 * CategoryActivity or ProductListActivity, or shows a toast.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import core.StoreActivity;

import java.io.Serializable;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter {
    String baseImageUrl;
    private Activity activity;
    /**
     * Held by reference, not copied: getItemCount follows its current size, positions index it
     * directly, and the click handler reads it again at click time.
     */
    private List<RecordData> items;
    /**
     * Base dimension for the tile width, height, side margin and label padding; secondSize drives
     * the secondary margin and tiny padding.
     */
    int firstSize;
    int secondSize;

    /**
     * These derived sizes are filled by computeSizes and read by every ViewHolder constructor, so
     * they must be set before the first holder is created.
     */
    int layoutWidth;
    int layoutHeight;
    int imageWidth;
    int imageHeight;
    int sideMargin;
    int labelPadding;
    int tinyPadding;
    int secondaryMargin;
    int secondaryPadding;
    private String storeId;

    public ItemListAdapter(Activity activity, List<RecordData> items, int firstSize, int secondSize, String baseImageUrl
            , String storeId) {
        this.firstSize = 0;
        this.secondSize = 0;
        this.activity = activity;
        this.items = items;
        this.secondSize = secondSize;
        this.firstSize = firstSize;
        this.baseImageUrl = baseImageUrl;
        this.storeId =storeId;
        // Runs after firstSize and secondSize are assigned; run earlier, every derived size would
        // come out zero.
        computeSizes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView((ViewHolder)holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position and builds a new holder through createHolder for every other position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself; the ViewHolder
        // constructor then resizes its children.
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);

        return new ViewHolder(itemView);
    }


    public void bindView(ViewHolder holder, final int position) {
        // Wraps the whole bind so any Throwable, including checked ones from the reflective calls,
        // leaves through sneakyThrow unchanged and unchecked.
        try {
            RecordData item = items.get(position);
            // A null entry skips the text and image, but the tag and click listener below are
            // still set.
            if (item != null) {
                // Get the name and image of the item
                String name = item.getName();
                String image = item.getImage();
                // Set text
                holder.title.setText(name);
                // The helper classes below are resolved at runtime and called by reflection
                try {
                    Object[] args = new Object[2];
                    args[1] = name;
                    // The array is filled by index, so the values line up with the View, String
                    // parameter order of write.
                    args[0] = holder.title;
                    ((Class<?>) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 45,
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 4))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so its cause is the target's own exception and is
                    // rethrown. A failure with no cause, such as a missing method, is rethrown as
                    // it is. The same unwrapping follows every reflective call below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }


                //configure components
                if (activity.getResources().getBoolean(R.bool.use_full_image_paths)) {
                    if (!TextUtils.isEmpty(image)) {
                        try {
                            Object[] args = new Object[3];
                            args[2] = holder.icon;
                            args[1] = image;
                            args[0] = activity;
                            ((Class<?>) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 41,
                                    (char) (-16777216 - Color.rgb(0, 0, 0)),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 4))
                                    .getMethod("write", Context.class, String.class, ImageView.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // An empty or null image string shows the placeholder drawable instead.
                        holder.icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.placeholder));
                    }
                } else {
                    // Both parts must be non-empty and must not be the literal text "null" in any
                    // case; for example, baseImageUrl "img/" and image "a.png" give "img/a.png",
                    // while image "NULL" falls to the placeholder.
                    if (!TextUtils.isEmpty(baseImageUrl) && !TextUtils.isEmpty(image) && !baseImageUrl.equalsIgnoreCase("null") && !image.equalsIgnoreCase("null")) {
                        String imagePath = baseImageUrl + image;
                        try {
                            Object[] args = new Object[3];
                            args[2] = holder.icon;
                            args[1] = imagePath;
                            args[0] = activity;
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float origin = PointF.length(0.0F, 0.0F);
                            ((Class<?>) ClassResolver.resolve(42 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                    (char) (TextUtils.lastIndexOf("", '0') + 1),
                                    (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1) + 4))
                                    .getMethod("write", Context.class, String.class, ImageView.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        holder.icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.placeholder));
                    }
                }
            }


            //Add the “clicked” item “tag” to the view
            holder.itemLayout.setTag(Integer.valueOf(position));

            //Set the item name with its suffix on the item layout
            if (item != null && activity.getResources().getBoolean(R.bool.use_full_image_paths)) {
                // The null check comes first, so an entry without a type takes the else branch
                // instead of throwing.
                if (items.get(position).getType() != null && (items.get(position).getType().equals("group"))) {
                    String text = item.getName()+activity.getResources().getString(R.string.item_description_suffix);
                    try {
                        Object[] args = new Object[2];
                        args[1] = text;
                        args[0] = holder.itemLayout;
                        ((Class<?>) ClassResolver.resolve(Color.blue(0) + 45,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (android.os.Process.myTid() >> 22) + 4))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    String text = item.getName()+activity.getResources().getString(R.string.item_description_suffix);
                    try {
                        Object[] args = new Object[2];
                        args[1] = text;
                        args[0] = holder.itemLayout;
                        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class<?>) ClassResolver.resolve(45 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) TextUtils.indexOf("", ""),
                                5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }


            // set a listener to the individual views
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The tag set during bind, so this equals the position the view was bound
                        // to.
                        int selectedItemIndex = (Integer) v.getTag();
                        String action, label;

                        Resources res = activity.getResources();
                        action = res.getString(R.string.click_action);
                        // A null name falls back to "Menu Item" as the logged label.
                        label = items.get(selectedItemIndex).getName() != null ?
                                items.get(selectedItemIndex).getName() : "Menu Item";
                        logEvent(action, label);

                        if (items.get(selectedItemIndex) != null) {
                            RecordData selectedItem = items.get(selectedItemIndex);
                            selectedItem.getTitle();
                            selectedItem.getName();

                            boolean canOpen;
                            try {
                                Object[] args = {activity};
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // The resolved static method takes the Context and returns a
                                // boolean that is unboxed here; true allows navigation and false
                                // shows the action_unavailable toast.
                                canOpen = (Boolean) ((Class<?>) ClassResolver.resolve(
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 41,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            if (canOpen) {

                                // The captured position and selectedItemIndex hold the same value.
                                // Children are tested first, so an entry that has children opens
                                // CategoryActivity even when its type is "group".
                                if (items.get(position).getChildren() != null && !items.get(position).getChildren().isEmpty()) { // means category has children
                                    Intent intent = new Intent(activity, CategoryActivity.class);
                                    // The entry is passed as a Serializable extra, so RecordData
                                    // must implement Serializable or this cast throws
                                    // ClassCastException.
                                    intent.putExtra("category", (Serializable) items.get(selectedItemIndex));
                                    intent.putExtra("baseImageUrl", baseImageUrl);
                                    // The Store extra requires the hosting activity to be a
                                    // StoreActivity; any other activity throws ClassCastException
                                    // on click.
                                    intent.putExtra("Store", ((StoreActivity) activity).getStore());
                                    activity.startActivity(intent);

                                } else if ("group".equals(items.get(position).getType())) { // the category is a group
                                    Intent intent = new Intent(activity, ProductListActivity.class);
                                    intent.putExtra("category", (Serializable) items.get(selectedItemIndex));
                                    intent.putExtra("baseImageUrl", baseImageUrl);
                                    // StoreActivity.hierarchies is indexed by the same position,
                                    // so it needs at least as many entries as the list.
                                    intent.putExtra("hierarchy", StoreActivity.hierarchies.get(selectedItemIndex));
                                    intent.putExtra("storeId", storeId);
                                    intent.putExtra("activityCount", 1);
                                    intent.putExtra("Store", ((StoreActivity) activity).getStore());
                                    activity.startActivity(intent);
                                } else {
                                    // An entry with no children and a type other than "group"
                                    // (including a null type) opens nothing and shows
                                    // category_unavailable.
                                    Toast.makeText(activity, activity.getString(R.string.category_unavailable), Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Resources res2 = activity.getResources();
                                String message = res2.getString(R.string.action_unavailable);
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Throwable undeclared) {
                        // The click handler uses the same unchecked rethrow as bindView, so a
                        // checked exception here reaches the framework's click dispatch.
                        throw sneakyThrow(undeclared);
                    }
                }
            });
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void logEvent(String action, String label){
        // Substitutes "clicked" for a null action and "label" for a null label, then passes the
        // activity, the constant 3, the action and the label to the resolved static method.
        try {
            if (action == null)
                action = "clicked";
            if (label == null)
                label = "label";

            try {
                Object[] args = new Object[4];
                args[3] = label;
                args[2] = action;
                // The int is autoboxed here and unboxed by reflection to match the int.class
                // parameter.
                args[1] = 3;
                args[0] = activity;
                ((Class<?>) ClassResolver.resolve(44 - MotionEvent.axisFromString(""),
                        (char) (android.text.AndroidCharacter.getMirror('0') - 48),
                        4 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * Sizes are fixed fractions truncated to int. With firstSize 1000 and secondSize 2000:
     * layoutWidth and layoutHeight are 395, imageWidth 395, sideMargin 12, labelPadding 24,
     * secondaryMargin and secondaryPadding 29, tinyPadding 15.
     */
    private void computeSizes() {
        layoutWidth = (int) (firstSize * 0.3951);
        layoutHeight = (int) (firstSize * 0.3951);

        imageWidth = layoutWidth;
        // Half the height plus a third of that half, roughly two thirds, using integer division:
        // for height 395, 395/2 is 197, 197/3 is 65, giving 262.
        imageHeight = layoutHeight / 2 + layoutHeight / 2 / 3;

        sideMargin = (int) (firstSize * 0.0123);
        secondaryMargin = (int) (secondSize * 0.0149);
        labelPadding = (int) (firstSize * 0.0247);
        secondaryPadding = secondaryMargin;
        tinyPadding = (int) (secondSize * 0.0075);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts throwing a
        // checked exception without a throws clause; the cast is erased at runtime and the
        // original throwable is thrown unchanged. The method never returns, and its return type
        // lets callers write throw sneakyThrow(e) to satisfy flow analysis.
        throw (T) thrown;
    }

    /**
     * An inner class, so each holder reads the adapter's activity and the sizes computed in the
     * adapter's constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        LinearLayout detailLayout;
        ImageView icon;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                // The casts require item_layout to be a LinearLayout inside a FrameLayout, and
                // item_icon and item_title to sit inside a LinearLayout; other layouts throw
                // ClassCastException.
                itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
                detailLayout = (LinearLayout) itemView.findViewById(R.id.detail_layout);
                icon = (ImageView) itemView.findViewById(R.id.item_icon);
                title = (TextView) itemView.findViewById(R.id.item_title);

                //configure the size of the item components
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemLayout.getLayoutParams();
                layoutParams.width = layoutWidth;
                layoutParams.height = layoutHeight;
                itemLayout.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
                imageParams.width = imageWidth;
                imageParams.height = imageHeight;
                icon.setLayoutParams(imageParams);

                LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) title.getLayoutParams();
                // Left and right margins only; top and bottom stay zero.
                textParams.setMargins(sideMargin, 0, sideMargin, 0);
                title.setLayoutParams(textParams);

                // Apply a style value, read by reflection, to the title
                Activity context = activity;
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                long elapsed = android.os.SystemClock.elapsedRealtime();
                // Reads the static field "read" from the resolved class; its value is passed as
                // the String argument of write below, so a value of any other type makes invoke
                // fail.
                Object textStyle = ((Class<?>) ClassResolver.resolve(
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 41,
                        (char) (-1 - TextUtils.indexOf("", '0', 0)),
                        5 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1))).getField("read").get(null);
                // The title goes in a one-element array because the helper's write takes View[].
                View[] titleViews = {title};
                try {
                    Object[] args = new Object[3];
                    args[2] = titleViews;
                    args[1] = textStyle;
                    args[0] = context;
                    ((Class<?>) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 41,
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
    }
}
