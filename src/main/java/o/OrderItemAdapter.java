/*
 * Shows MobileLoadItem products in a RecyclerView: each row gets the product name, a
 * dollar-prefixed price, the unit and a detail line, then fonts from assets. Price formatting and
 * much of the styling run through static methods and a field looked up by reflection on the class
 * that ClassResolver.resolve returns. Failures there are unwrapped and rethrown unchecked via
 * rethrow. Holders set their margins from the adapter's margin and topMargin once, at creation,
 * while binding only sets text and fonts.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ViewHolder> {
    /**
     * Side margin for all four text views; the title's right margin is four times this value.
     */
    int margin;
    /**
     * Top margin for title and price; unit and detail get twice this value.
     */
    int topMargin;
    private Activity activity;
    private List<MobileLoadItem> items;

    public OrderItemAdapter(Activity activity, List<MobileLoadItem> items, int margin, int topMargin) {
        this.activity = activity;
        this.items = items;
        this.margin = margin;
        this.topMargin = topMargin;
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is still
     * passed so the row's layout params are built for it.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_order, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            MobileLoadItem mobileLoadItem = items.get(position);
            // A null entry leaves the row's texts from its previous use in place, yet fonts are
            // still applied below.
            if (mobileLoadItem != null) {
                holder.titleView.setText(mobileLoadItem.getProduct().getName());
                double price = mobileLoadItem.getProduct().getPrice();
                String formattedPrice;
                try {
                    // Calls a static method of the resolved class that takes the price as a double
                    // and returns the text shown after the dollar sign; the result is cast to
                    // String.
                    formattedPrice = (String) ((java.lang.Class<?>) ClassResolver.resolve(45, (char) 0, 4))
                            .getMethod("IconCompatParcelizer", double.class).invoke(null, price);
                } catch (Throwable e) {
                    // Unwrap the exception thrown by the reflected method
                    Throwable cause = e.getCause();
                    // Reflection wraps a failure inside the called method in an exception whose
                    // cause is the real error, so that cause is thrown; lookup failures such as a
                    // missing method carry no cause and are thrown themselves.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The dollar sign is fixed here, whatever text the formatter returns.
                holder.priceView.setText("$" + formattedPrice);
                holder.unitView.setText(mobileLoadItem.getProduct().getUnit());
                // toLowerCase uses the device's default locale, so the lowercased type can differ
                // between language settings.
                holder.detailView.setText(activity.getResources().getString(R.string.detail_label) + " " + mobileLoadItem.getProduct().getType().toLowerCase());

                RelativeLayout layout = holder.layout;
                // Built after priceView is set, so it carries the dollar-prefixed price: a name
                // Milk with price text $2.50 gives Milk $2.50.
                String placeHolder = mobileLoadItem.getProduct().getName() + " " + holder.priceView.getText();
                // Passes the row layout, the placeholder text, an empty string and false to a
                // static write method of the same resolved class; its failures are unwrapped the
                // same way.
                try {
                    ((java.lang.Class<?>) ClassResolver.resolve(45, (char) 0, 4))
                            .getMethod("write", View.class, String.class, String.class, boolean.class)
                            .invoke(null, layout, placeHolder, "", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Runs on every bind, so font assets are opened and typefaces created again each time
            // a row is shown.
            applyFonts(holder);
        } catch (Throwable e) {
            // rethrow lets checked throwables from the reflective calls leave a method that
            // declares none, without wrapping them.
            throw rethrow(e);
        }
    }

    /**
     * The two separate try blocks keep a failure with the text fonts from stopping the price font,
     * and the reverse.
     */
    private void applyFonts(ViewHolder holder) {

        String cnyUnit = activity.getResources().getString(R.string.price_font);
        String symbolName = activity.getResources().getString(R.string.text_font);
        String abbrName = activity.getResources().getString(R.string.title_font);
        AssetManager assets = activity.getResources().getAssets();
        try {
            // Only the text font's asset is probed here; if building the title typeface throws,
            // none of the three views change, because both typefaces are created before any
            // setTypeface call.
            if (!TextUtils.isEmpty(symbolName) && assetExists(assets, symbolName)) {

                Typeface fontName = Typeface.createFromAsset(activity.getAssets(), symbolName);
                Typeface abbrFont = Typeface.createFromAsset(activity.getAssets(), abbrName);

                holder.titleView.setTypeface(abbrFont);
                // The title gets the title font, while unit and detail share the text font.
                holder.unitView.setTypeface(fontName);
                holder.detailView.setTypeface(fontName);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The price view gets its own font from the price_font resource, which is checked and
            // loaded independently.
            if (!TextUtils.isEmpty(cnyUnit) && assetExists(assets, cnyUnit)) {
                Typeface mono = Typeface.createFromAsset(activity.getAssets(), cnyUnit);
                holder.priceView.setTypeface(mono);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Opens the asset only to confirm it exists, then closes it; throws when it is missing.
    private static boolean assetExists(AssetManager assets, String name) throws java.io.IOException {
        // Never returns false; a missing asset surfaces as an IOException, which the callers'
        // catch blocks absorb.
        assets.open(name).close();
        return true;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * An inner class, so each holder reads the adapter's activity, margin and topMargin when it is
     * constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView, unitView, priceView, detailView;
        private RelativeLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                titleView = (TextView) itemView.findViewById(R.id.title);
                priceView = (TextView) itemView.findViewById(R.id.price);
                unitView = (TextView) itemView.findViewById(R.id.unit);
                detailView = (TextView) itemView.findViewById(R.id.detail);
                layout = (RelativeLayout) itemView.findViewById(R.id.item_layout);

                // Reads a static field of the resolved class and passes it, with the activity and
                // the four text views, to a static styling method.
                java.lang.Object styleKey = ((java.lang.Class<?>) ClassResolver.resolve(45, (char) 0, 4))
                        .getField("MediaMetadataCompat").get(null);
                View[] styledViews = {priceView, unitView, detailView, titleView};
                try {
                    ((java.lang.Class<?>) ClassResolver.resolve(45, (char) 0, 4))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, activity, styleKey, styledViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The casts assume each view sits in a RelativeLayout. With margin 10 and
                // topMargin 5, the title gets left 10, top 5, right 40; price gets left 10, top 5,
                // right 10; unit and detail get top 10.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                params.setMargins(margin, topMargin, margin * 4, 0);
                titleView.setLayoutParams(params);
                params = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
                params.setMargins(margin, topMargin, margin, 0);
                priceView.setLayoutParams(params);
                params = (RelativeLayout.LayoutParams) unitView.getLayoutParams();
                params.setMargins(margin, topMargin * 2, margin, 0);
                unitView.setLayoutParams(params);
                params = (RelativeLayout.LayoutParams) detailView.getLayoutParams();
                params.setMargins(margin, topMargin * 2, margin, 0);
                detailView.setLayoutParams(params);

                // The View array is wrapped in an Object array because invoke takes varargs;
                // passed alone, the View array would be spread into separate arguments.
                try {
                    ((java.lang.Class<?>) ClassResolver.resolve(45, (char) 0, 4))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View[].class)
                            .invoke(null, new java.lang.Object[]{new View[]{layout}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the same wrapping for an overload that takes only a View array, applied to
                // the title and price views.
                try {
                    ((java.lang.Class<?>) ClassResolver.resolve(45, (char) 0, 4))
                            .getMethod("IconCompatParcelizer", View[].class)
                            .invoke(null, new java.lang.Object[]{new View[]{titleView, priceView}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable e) {
                // Any failure while finding or styling views leaves the constructor through
                // rethrow, so onCreateViewHolder fails and no holder is made.
                throw rethrow(e);
            }

        }
    }
}
