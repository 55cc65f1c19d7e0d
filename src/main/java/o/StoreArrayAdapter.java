/*
 * Renders each StoreItem row as the TextView produced by the base ArrayAdapter and labels it from
 * the parallel values list. For the favoriteStore type, it also colours the row at the outer
 * screen's selected position. Each label is applied by resolving a class through ClassResolver and
 * reflectively calling that class's static write(View, String). When a font path resource is set,
 * the row then gets that asset as its typeface.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class StoreArrayAdapter extends ArrayAdapter<StoreItem> {

    final StoreScreen outer;
    String type = "";
    /**
     * Indexed by the same position as the items, so it must be at least as long as the items;
     * otherwise getView throws IndexOutOfBoundsException.
     */
    ArrayList values;

    StoreArrayAdapter(StoreScreen outer, Context context, int textViewResourceId, List<StoreItem> objects, ArrayList values, String type) {
        super(context, textViewResourceId, objects);
        this.outer = outer;
        this.values = values;
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Passing null instead of convertView makes the base adapter inflate a new view on
            // every call. The cast below requires the row layout to be a bare TextView.
            View btnView = super.getView(position, null, parent);

            TextView textView = (TextView) btnView;
            // String.valueOf turns a null entry into the text null instead of failing.
            String name = String.valueOf(values.get(position));
            String accDesc = "Double-tap to select" + name;

            // Looks up the helper class at runtime and calls its static write(View, String)
            try {
                Object[] args = new Object[2];
                args[1] = accDesc;
                args[0] = textView;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int index = 46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                char key = (char) Drawable.resolveOpacity(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassResolver.resolve(index, key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // A failure inside write arrives wrapped in InvocationTargetException, and this
                // unwraps it to rethrow the original exception. Throwables with no cause, such as
                // a missing method, are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A null type throws NullPointerException here. Types other than favoriteStore keep
            // the base look and the first description.
            if (type.equalsIgnoreCase("favoriteStore")) {
                // selectedStorePosition is read from the outer screen on each call, so the list
                // must be redrawn before the highlight moves.
                if (position == outer.selectedStorePosition) {
                    btnView.setBackgroundColor(outer.getResources().getColor(Res.Colors.highlight));
                    textView.setTextColor(outer.getResources().getColor(Res.Colors.surface));
                    accDesc = name + "Store is selected";
                    try {
                        Object[] args = new Object[2];
                        args[1] = accDesc;
                        args[0] = textView;
                        int index = TextUtils.indexOf("", '0', 0, 0) + 46;
                        char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ClassResolver.resolve(index, key,
                                5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    btnView.setBackgroundColor(outer.getResources().getColor(Res.Colors.surface));
                    textView.setTextColor(outer.getResources().getColor(Res.Colors.onSurface));
                    accDesc = "Double-tap to select" + name;
                    try {
                        Object[] args = new Object[2];
                        args[1] = accDesc;
                        args[0] = textView;
                        int index = 45 - KeyEvent.getDeadChar(0, 0);
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ClassResolver.resolve(index,
                                (char) (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3))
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

            // An empty font path resource skips the typeface step.
            final AssetManager mgr = getContext().getResources().getAssets();
            final String fontPath = getContext().getResources().getString(Res.Strings.fontPath);
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    // Opening and closing the asset confirms that it exists. A missing file throws
                    // IOException, which is printed, and the row keeps its default font.
                    outer.fontStream = mgr.open(fontPath);
                    outer.fontStream.close();
                    textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return btnView;
        } catch (Throwable thrown) {
            // rethrow never returns. It throws the original throwable, checked or not, and the
            // RuntimeException return type only lets this line compile.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates as its real type without
        // a ClassCastException.
        throw (T) thrown;
    }

}
