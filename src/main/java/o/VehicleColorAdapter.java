/*
 * Shows a list of TokenInfo entries as color swatches in a RecyclerView, with item size and
 * spacing derived once from a width passed to the constructor. Holders take those sizes when they
 * are created. Binding picks one of three looks: the last entry always gets a fixed drawable, a
 * selected entry fills both swatch and container with its color, and any other entry fills only
 * the swatch. Each bind also passes the view and a label to a static write method reached through
 * ClassLookup and reflection, then routes clicks to the listener with the bound position. A bind
 * that fails with an Exception hides the item instead of crashing.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class VehicleColorAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private ArrayList<TokenInfo> colors;
    private OnColorClickListener listener;
    /**
     * These size fields stay 0 until computeSizes runs in the constructor.
     */
    int itemHeight = 0;
    int itemWidth = 0;
    int padding = 0;
    int rightMargin = 0;
    int screenWidth = 0;
    int columns = 0;

    /**
     * Receives the bound position and the swatch view.
     */
    public interface OnColorClickListener {
        void onColorClick(int i, View view);
    }

    /**
     * Applies the adapter's sizes when the holder is created, so those sizes must already be
     * computed before the first holder is inflated.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout colorContainer;
        View colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            this.colorContainer = (RelativeLayout) itemView.findViewById(R.id.color_container);
            this.colorView = itemView.findViewById(R.id.color_view);
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) this.colorContainer.getLayoutParams();
            // Only a right margin is set, giving the gap between neighboring items.
            containerParams.setMargins(0, 0, VehicleColorAdapter.this.rightMargin, 0);
            containerParams.width = VehicleColorAdapter.this.itemWidth;
            containerParams.height = VehicleColorAdapter.this.itemHeight;
            this.colorContainer.setLayoutParams(containerParams);
            RelativeLayout.LayoutParams colorViewParams = (RelativeLayout.LayoutParams) this.colorView.getLayoutParams();
            // The swatch gets the same margin on all four sides.
            colorViewParams.setMargins(VehicleColorAdapter.this.padding, VehicleColorAdapter.this.padding, VehicleColorAdapter.this.padding, VehicleColorAdapter.this.padding);
            this.colorView.setLayoutParams(colorViewParams);
        }
    }

    public VehicleColorAdapter(Activity activity, ArrayList<TokenInfo> colors, int with, int columns, OnColorClickListener listener) {
        this.activity = activity;
        this.colors = colors;
        this.screenWidth = with;
        this.columns = columns;
        computeSizes();
        this.listener = listener;
    }

    public ColorViewHolder createColorViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new ColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_color_item, parent, false));
    }

    public void bindViewHolder(ColorViewHolder holder, final int position) {
        try {
            TokenInfo colorInfo = this.colors.get(position);
            // A null entry leaves the holder exactly as it was.
            if (colorInfo != null) {
                String name = colorInfo.getName();
                String value = colorInfo.getColorCode();
                boolean isSelected = colorInfo.isSelected();
                try {
                    // The last position is always treated as the Others option, whatever its color
                    // code; its value is not read in this branch.
                    if (position == this.colors.size() - 1) {
                        holder.colorView.setBackground(this.activity.getResources().getDrawable(R.drawable.other_color_background));
                        if (isSelected) {
                            View view = holder.colorView;
                            // Loads a class through ClassLookup.find and invokes its static
                            // write(View, String, String, boolean) with the view and a label. The
                            // catch rethrows the exception that write threw rather than the
                            // reflective wrapper.
                            try {
                                ((java.lang.Class) ClassLookup.find((KeyEvent.getMaxKeyCode() >> 16) + 45, (char) Color.blue(0), View.combineMeasuredStates(0, 0) + 4)).getMethod("write", new java.lang.Class[]{View.class, String.class, String.class, boolean.class}).invoke(null, new java.lang.Object[]{view, "Vehicle color option selected, Others", "", false});
                            } catch (Throwable e) {
                                // An Exception cause lands in the catch further down and hides the
                                // item; an Error reaches the outermost catch and is rethrown.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            View view = holder.colorView;
                            // Same reflective write call, with the label for the unselected Others
                            // option.
                            try {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((java.lang.Class) ClassLookup.find((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44, (char) (ViewConfiguration.getPressedStateDuration() >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 4)).getMethod("write", new java.lang.Class[]{View.class, String.class, String.class, boolean.class}).invoke(null, new java.lang.Object[]{view, "Vehicle color selection, Others", "", false});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if (isSelected) {
                        // Selected: swatch and container share the color, and an alpha of 73 out
                        // of 255 makes the container's background about 29 percent opaque.
                        holder.colorView.setBackgroundColor(Color.parseColor(value));
                        holder.colorContainer.setBackgroundColor(Color.parseColor(value));
                        holder.colorContainer.getBackground().setAlpha(73);
                        View view2 = holder.colorView;
                        // Two-argument write variant, whose label carries the color name.
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class) ClassLookup.find((android.os.Process.myTid() >> 22) + 45, (char) (ViewConfiguration.getScrollBarSize() >> 8), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4)).getMethod("write", new java.lang.Class[]{View.class, String.class}).invoke(null, new java.lang.Object[]{view2, "Vehicle color option selected, " + name});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        holder.colorView.setBackgroundColor(Color.parseColor(value));
                        // Unselected: a White entry gets a border color and any other gets 0,
                        // which is transparent and clears a color left by an earlier selected
                        // bind.
                        holder.colorContainer.setBackgroundColor(name.equalsIgnoreCase("White") ? this.activity.getResources().getColor(R.color.white_color_border) : 0);
                        View view = holder.colorView;
                        try {
                            ((java.lang.Class) ClassLookup.find(Color.blue(0) + 45, (char) (android.os.Process.myPid() >> 22), (ViewConfiguration.getTouchSlop() >> 8) + 4)).getMethod("write", new java.lang.Class[]{View.class, String.class, String.class, boolean.class}).invoke(null, new java.lang.Object[]{view, "Vehicle color selection, " + name, "", false});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // It undoes a GONE left by an earlier failed bind of this
                    // holder.
                    holder.colorContainer.setVisibility(View.VISIBLE);
                    // The tag records the bound position on the swatch view.
                    holder.colorView.setTag(Integer.valueOf(position));
                    // Each bind installs a new listener that captures this bind's position, so
                    // clicks report the position from the latest bind.
                    holder.colorView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VehicleColorAdapter.this.listener.onColorClick(position, holder.colorView);
                        }
                    });
                } catch (Exception e) {
                    // Reached on failures such as Color.parseColor rejecting a bad code or a null
                    // name in the White check; the item stays hidden until a later bind of the
                    // holder succeeds.
                    e.printStackTrace();
                    holder.colorContainer.setVisibility(View.GONE);
                }
            }
        } catch (Throwable th) {
            // Errors and anything else not caught above leave unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the item id.
        return (long) i;
    }

    @Override
    public int getItemViewType(int i) {
        // Every position has its own view type, so a holder is only reused for the position it was
        // created for, and the viewType passed to onCreateViewHolder equals that position.
        return i;
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup x0, int x1) {
        return createColorViewHolder(x0, x1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder x0, int x1) {
        // Every holder comes from createColorViewHolder, so the cast holds.
        bindViewHolder((ColorViewHolder) x0, x1);
    }

    // Item sizes are fixed fractions of the screen width
    private void computeSizes() {
        // For a width of 1080: rightMargin is (int) 26.676 = 26, itemHeight and itemWidth are
        // (int) 133.38 = 133, and padding is (int) 13.284 = 13.
        this.rightMargin = (int) (((double) this.screenWidth) * 0.0247d);
        this.itemHeight = (int) (((double) this.screenWidth) * 0.1235d);
        this.itemWidth = this.itemHeight;
        this.padding = (int) (((double) this.screenWidth) * 0.0123d);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves without being wrapped or declared; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
