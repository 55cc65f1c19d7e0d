/*
 * Shows each catalogue entry as one button of a RecyclerView, an icon above a label. The
 * constructor scales every size from the width and height it is given. Each ViewHolder applies
 * those sizes, and a custom font when one is named, as it is built. bindHolder fills in the
 * entry's label and icon, then sets the button's outer margins by its place in the list. The icon
 * id and the button's extra setup come from static methods of a class that is found by reflection
 * at run time.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public class ItemCatalogAdapter extends RecyclerView.Adapter {

    int padding;

    private List<ItemCatalog.Item> items;

    private Activity activity;

    Typeface typeface;

    InputStream inputStream;

    private int spacing;

    private int itemHeight;

    private int itemWidth;

    private int marginHorizontal;

    private int marginVertical;

    private int gap;

    int width;

    int height;

    LayoutInflater inflater;

    /**
     * Static accessors that ViewHolder uses to read the adapter's private state.
     */
    static int spacingOf(ItemCatalogAdapter adapter) {
        return adapter.spacing;
    }

    static Activity activityOf(ItemCatalogAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindHolder((ViewHolder) holder, i);
    }

    /**
     * computeSizes runs here, before RecyclerView can ask for any holder, because each ViewHolder
     * reads the sizes once, when it is built.
     */
    ItemCatalogAdapter(Activity activity, List<ItemCatalog.Item> list, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.items = list;
        this.inflater = activity.getLayoutInflater();
        computeSizes();
    }

    // Derives spacings and item sizes from the available width and height.
    private void computeSizes() {
        int h = this.height;
        // Each size is a fixed fraction of one dimension, cut down to an int. For example, with
        // width 1080 and height 1920: spacing 9, padding 39, icon 75 by 75, icon margins 19 across
        // and 21 down, gap 31.
        this.spacing = (int) (((double) h) * 0.005d);
        int w = this.width;
        this.padding = (int) (((double) w) * 0.037d);
        this.itemHeight = (int) (((double) w) * 0.07d);
        this.itemWidth = this.itemHeight;
        this.marginHorizontal = (int) (((double) w) * 0.0185d);
        this.marginVertical = (int) (((double) h) * 0.0112d);
        this.gap = (int) (((double) w) * 0.029d);
    }

    public ViewHolder createHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_button, viewGroup, false));
    }

    public void bindHolder(ViewHolder viewHolder, int i) {
        try {
            ItemCatalog.Item item = this.items.get(i);
            String label = item.getLabel();
            Activity activity = this.activity;
            String iconName = item.getIconName();
            int iconId;
            // Resolves the icon's drawable id through a reflectively loaded helper.
            try {
                // Calls the static "read" of the resolved class with the activity and the icon
                // name. Its Integer result is unboxed as the drawable id.
                iconId = (Integer) ((java.lang.Class) ClassResolver.resolve(45 - (android.os.Process.myTid() >> 22), (char) TextUtils.indexOf("", "", 0), View.getDefaultSize(0, 0) + 4)).getMethod("read", new java.lang.Class[]{Context.class, String.class}).invoke(null, new java.lang.Object[]{activity, iconName});
            } catch (Throwable th) {
                // Reflection wraps an exception thrown inside the helper in another exception, so
                // the cause, when there is one, is thrown in its place and callers see the
                // helper's own exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            viewHolder.label.setText(label);
            viewHolder.icon.setImageDrawable(this.activity.getResources().getDrawable(iconId));
            LinearLayout linearLayout = viewHolder.container;
            // Passes the container, its label and "button" to the same helper.
            try {
                ((java.lang.Class) ClassResolver.resolve(45 - View.getDefaultSize(0, 0), (char) (ViewConfiguration.getPressedStateDuration() >> 16), Color.blue(0) + 4)).getMethod("write", new java.lang.Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke(null, new java.lang.Object[]{linearLayout, label, "button", false});
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            // The first button gets only a right gap and the last only a left gap, so the row has
            // no gap at its outer ends. With gap 31, the first two buttons end up 31 + 62 = 93
            // apart, and two middle buttons 124 apart. A list of one item takes the first branch.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.container.getLayoutParams();
            if (i == 0) {
                layoutParams.setMargins(0, 0, this.gap, 0);
            } else if (i == this.items.size() - 1) {
                layoutParams.setMargins(this.gap, 0, 0, 0);
            } else {
                int g = this.gap;
                layoutParams.setMargins(g * 2, 0, g * 2, 0);
            }
            viewHolder.container.setLayoutParams(layoutParams);
        } catch (Throwable th3) {
            // Any failure, checked exceptions included, passes out of bindHolder as it is, with no
            // wrapper.
            throw rethrow(th3);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the same throwable is thrown unchanged; the return type
        // only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCatalogAdapter outer;

        private ImageView icon;

        private LinearLayout container;

        private TextView label;

        public ViewHolder(View view) {
            super(view);

            // Holders are inner instances: each one reads the sizes of the adapter that built it.
            this.outer = ItemCatalogAdapter.this;
            this.container = (LinearLayout) view.findViewById(R.id.button_container);
            this.icon = (ImageView) view.findViewById(R.id.button_icon);
            this.label = (TextView) view.findViewById(R.id.button_label);
            // The icon's parent is a FrameLayout and the label's a LinearLayout, so each cast
            // matches the item_button layout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.icon.getLayoutParams();
            layoutParams.setMargins(ItemCatalogAdapter.this.marginHorizontal, ItemCatalogAdapter.this.marginVertical, ItemCatalogAdapter.this.marginHorizontal, ItemCatalogAdapter.this.marginVertical);
            layoutParams.width = ItemCatalogAdapter.this.itemWidth;
            layoutParams.height = ItemCatalogAdapter.this.itemHeight;
            this.icon.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.label.getLayoutParams();
            layoutParams2.setMargins(0, ItemCatalogAdapter.spacingOf(ItemCatalogAdapter.this), 0, 0);
            this.label.setLayoutParams(layoutParams2);
            // Optional custom font, named by a string resource and loaded from the assets.
            String string = ItemCatalogAdapter.activityOf(ItemCatalogAdapter.this).getResources().getString(R.string.font_asset);
            AssetManager assets = ItemCatalogAdapter.activityOf(ItemCatalogAdapter.this).getResources().getAssets();
            // An empty resource leaves the default typeface. Opening the asset first makes a
            // missing asset throw inside the try, so the label keeps its default font and only the
            // stack trace is printed.
            if (!TextUtils.isEmpty(string)) {
                try {
                    ItemCatalogAdapter.this.inputStream = assets.open(string);
                    ItemCatalogAdapter.this.inputStream.close();
                    ItemCatalogAdapter.this.typeface = Typeface.createFromAsset(ItemCatalogAdapter.activityOf(ItemCatalogAdapter.this).getAssets(), string);
                    this.label.setTypeface(ItemCatalogAdapter.this.typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
