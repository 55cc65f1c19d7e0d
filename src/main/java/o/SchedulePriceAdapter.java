/*
 * Shows a list of schedule items as rows with a date turned from dash-separated year, month and
 * day into month/day/year, and a price with a prefix and two decimals. Tapping a row hands its
 * item to the hosting activity when that activity is a TicketDetails. The constructor first works
 * out margins and icon size from the given screen size and loads two typefaces from asset names
 * held in string resources. Each ViewHolder constructor reads those adapter fields to lay out its
 * row, so they must be set before any holder is created. It then passes each of its three text
 * views to a static method looked up by reflection.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class SchedulePriceAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private ArrayList<ScheduleItem> items;
    private int horizontalMargin;
    private int verticalMargin;
    private Typeface dateTypeface;
    private Typeface textTypeface;
    /**
     * Stays 0 until computeMargins runs, and is then used for both the width and the height of the
     * row image.
     */
    private int itemWidth = 0;
    private int itemHeight = 0;
    private int leftMargin;
    private int screenHeight;
    private int screenWidth;

    /**
     * The screen size must be stored before computeMargins runs, because computeMargins reads
     * screenWidth and screenHeight.
     */
    public SchedulePriceAdapter(Activity activity, ArrayList<ScheduleItem> items, int witdh, int height) {
        this.activity = activity;
        this.items = items;

        this.screenHeight = height;
        this.screenWidth = witdh;
        computeMargins();
        loadTypefaces();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.price_list_item,
                parent, false);
        return new ViewHolder(view);
    }

    public void bindViewHolder(ViewHolder holder, final int position) {
        final ScheduleItem scheduleItem = items.get(position);

        if (scheduleItem != null) {
            String date = scheduleItem.getDate();
            // The date must have at least three dash-separated parts, or indexing throws
            // ArrayIndexOutOfBoundsException; "aaaa-bb-cc" becomes "bb/cc/aaaa".
            String[] dateDelims = date.split("-");
            date = dateDelims[1] + "/" + dateDelims[2] + "/" + dateDelims[0];

            holder.dateView.setText(date);
            // The price string must parse as a double; "12.5" is shown as the prefix followed by
            // "12.50", and Locale.ENGLISH keeps the decimal point a dot.
            holder.priceView.setText(activity.getResources().getString(R.string.price_prefix)
                    + String.format(Locale.ENGLISH, "%.2f",
                    Double.parseDouble(scheduleItem.getPrice())));

            // Either typeface is still null if its font name was empty or loading it failed.
            holder.dateView.setTypeface(dateTypeface);
            holder.labelView.setTypeface(textTypeface);
            holder.priceView.setTypeface(textTypeface);

            holder.container.setTag(position);
            // The listener uses the position captured at bind time, not the tag, and looks the
            // item up again when clicked, so the catch covers a list that has shrunk since
            // binding.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (activity instanceof TicketDetails) {
                            ((TicketDetails) activity).selectItem(items.get(position));
                        }
                    } catch (IndexOutOfBoundsException ex) {
                        ex.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Returning the position as the view type gives each position its own type, so a pooled holder
     * is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void computeMargins() {
        // For a 1080 by 1920 screen: vertical 1920 * 0.022 = 42.24 gives 42, horizontal 1080 *
        // 0.03 = 32.4 gives 32, and the image side 1080 * 0.037 = 39.96 gives 39, since casting
        // truncates.
        this.verticalMargin = (int) (screenHeight * 0.022);
        this.horizontalMargin = (int) (screenWidth * 0.03);
        this.leftMargin = horizontalMargin;
        itemWidth = (int) (screenWidth * 0.037);
        itemHeight = itemWidth;
    }

    /**
     * An empty font name is skipped, and a load failure is only printed, so the typeface field
     * stays null in both cases.
     */
    private void loadTypefaces() {
        String datefont = activity.getResources().getString(R.string.date_font);
        String fontName = activity.getResources().getString(R.string.text_font);

        if (!TextUtils.isEmpty(datefont)) {
            try {
                dateTypeface = Typeface.createFromAsset(activity.getAssets(), datefont);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(fontName)) {
            try {
                textTypeface = Typeface.createFromAsset(activity.getAssets(), fontName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An inner, non-static class, so its constructor can read the adapter's margin and size
     * fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private TextView labelView;
        private TextView priceView;
        private LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are stored on the holder, so each holder keeps its own references.
            container = itemView.findViewById(R.id.item_container);
            dateView = itemView.findViewById(R.id.date_text);
            RelativeLayout centerLayout = itemView.findViewById(R.id.center_layout);
            labelView = itemView.findViewById(R.id.label_text);
            priceView = itemView.findViewById(R.id.price_text);
            ImageView imageView = itemView.findViewById(R.id.item_image);

            // These casts expect the date view and centerLayout to sit inside a LinearLayout and
            // the image inside a RelativeLayout; any other parent type throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dateView.getLayoutParams();
            params.setMargins(horizontalMargin, verticalMargin, 0, 0);
            dateView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) centerLayout.getLayoutParams();
            params.setMargins(leftMargin, 0, 0, verticalMargin);
            centerLayout.setLayoutParams(params);

            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            relativeParams.height = itemHeight;
            relativeParams.width = itemWidth;
            // The image gets the horizontal margin on its right and a fixed 10-pixel bottom
            // margin.
            relativeParams.setMargins(0, 0, horizontalMargin, 10);
            imageView.setLayoutParams(relativeParams);

            // Styles each text view through a helper class that is resolved at runtime
            try {
                // The array order matches the parameter types passed to getMethod: a TextView, two
                // null arguments, then an int, which is 17, 16 and 10 for the date, label and
                // price views.
                Object[] args = new Object[4];
                args[3] = 17;
                args[2] = null;
                args[1] = null;
                args[0] = dateView;
                int index = (Process.myPid() >> 22) + 45;
                long elapsedCpuTime = Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve(index,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4))
                        .getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps any exception thrown by the target method, so the cause is rethrown
                // to surface the original; otherwise the lookup or invoke failure itself is
                // rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // Same call as above for the label view, with its resolve arguments taken from other
            // runtime calls.
            try {
                Object[] args2 = new Object[4];
                args2[3] = 16;
                args2[2] = null;
                args2[1] = null;
                args2[0] = labelView;
                ((Class<?>) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 45,
                        (char) TextUtils.indexOf("", "", 0), 4 - Color.green(0)))
                        .getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class)
                        .invoke(null, args2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // Same call again for the price view, with its own resolve arguments.
            try {
                Object[] args3 = new Object[4];
                args3[3] = 10;
                args3[2] = null;
                args3[1] = null;
                args3[0] = priceView;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassResolver.resolve((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 45,
                        (char) TextUtils.indexOf("", "", 0, 0), Drawable.resolveOpacity(0, 0) + 4))
                        .getMethod("IconCompatParcelizer", TextView.class, EllipsizeTextView.class, Button.class, int.class)
                        .invoke(null, args3);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Never returns normally; the RuntimeException return type only lets callers write
            // "throw rethrow(...)" so the compiler treats the catch block as ending there.
            throw (T) thrown;
        }
    }
}
