/*
 * Adapter that renders a list of strings, colouring one row as selected and trying to apply a font
 * asset to every row. The selected position is an int read from a static field at run time.
 * Colours come from the separate resource context given to the constructor, while the font path
 * and assets come from the adapter's own context. Font failures are caught and printed, leaving
 * the row's default typeface. Failures in the selection lookup escape getView unchecked.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public final class FontListAdapter extends ArrayAdapter<String> {
    public FontListAdapter(Context context, int textViewResourceId, List<String> objects, Context themeContext) {
        super(context, textViewResourceId, objects);

        this.resourceContext = themeContext;
    }

    /**
     * Used only as the source of the selected and unselected row colours.
     */
    final Context resourceContext;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Passing null instead of convertView makes the superclass build a new row each time,
            // so colours and typeface from a recycled row never carry over.
            View view = super.getView(position, null, parent);
            TextView textView = (TextView) view;

            // Only the row whose position equals the int in the static field gets the selected
            // background with item_contrast text. Every other row gets an item_contrast background
            // with item_text text.
            if (position == ((Class<?>) ClassTable.read(46 + MotionEvent.axisFromString(""),
                    (char) KeyEvent.normalizeMetaState(0), 4 + Drawable.resolveOpacity(0, 0)))
                    .getDeclaredField("RemoteActionCompatParcelizer").getInt(null)) {
                view.setBackgroundColor(this.resourceContext.getResources()
                        .getColor(R.color.item_selected_background));
                textView.setTextColor(this.resourceContext.getResources()
                        .getColor(R.color.item_contrast));
            } else {
                view.setBackgroundColor(this.resourceContext.getResources()
                        .getColor(R.color.item_contrast));
                textView.setTextColor(this.resourceContext.getResources()
                        .getColor(R.color.item_text));
            }

            AssetManager assetManager = getContext().getResources().getAssets();
            String selectedFontPath = getContext().getResources().getString(R.string.font_asset);

            // An empty or null font path skips font loading entirely.
            if (!TextUtils.isEmpty(selectedFontPath)) {
                try {
                    // open throws IOException when the asset is missing; the catch below only
                    // prints it.
                    InputStream inputStream = assetManager.open(selectedFontPath);
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ClassTable.read(46 + Process.getGidForName(""),
                            (char) Color.green(0), 4 + (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1))))
                            .getField("setIcon").set(null, inputStream);

                    // The stream is closed and the font applied only when the static field reads
                    // back non-null. The Typeface is built from the asset path, not from this
                    // stream.
                    if (((Class<?>) ClassTable.read(45 + View.MeasureSpec.getSize(0),
                            (char) (Color.rgb(0, 0, 0) + 16777216),
                            5 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())))
                            .getField("setIcon").get(null) != null) {
                        inputStream.close();
                        Typeface selectedFont = Typeface.createFromAsset(getContext().getAssets(), selectedFontPath);
                        textView.setTypeface(selectedFont);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
