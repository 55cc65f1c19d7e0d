/*
 * Renders a RecyclerView list whose first row is a summary built from ReportData and whose
 * remaining rows are ItemRecord2 entries. The constructor makes room for that summary by inserting
 * an extra record at index 0 of the caller's list, so getItemViewType, onCreateViewHolder and
 * onBindViewHolder can all treat position 0 as the total row and every other position as a direct
 * index into items. Each holder sizes its top margins as fractions of the width passed in. Amount
 * formatting, font lookup and font application are done by static members of classes returned by
 * ClassTable.load and called through reflection. Any failure there is rethrown unwrapped via
 * sneakyThrow.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

class ItemListAdapter6 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity activity;

    private List<ItemRecord2> items;

    ReportData reportData;

    int width = 0;
    int mode = 0;

    public ItemListAdapter6(List<ItemRecord2> items, Activity parent, int mode, int width, ReportData reportData) {
        this.items = items;
        this.activity = parent;
        this.reportData = reportData;
        this.mode = mode;
        this.width = width;
        // This record fills position 0 and makes getItemCount one larger than the number of real
        // items, but onBindViewHolder reads the summary from reportData directly rather than from
        // this record. The add mutates the caller's list, so each new adapter built on the same
        // list adds another leading record.
        ItemRecord2 record = new ItemRecord2();
        record.setQuantity(reportData.getCount());
        record.setHeader(reportData.getHeader());
        record.setPrice(reportData.getTotal());
        items.add(0, record);
    }

    /**
     * Creates the view components within the Row ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns 0 or 1, so the null return after these two branches is
        // reached only for a view type this adapter never produces.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false);
            return new ItemHolder(v);
        } else if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_total, parent, false);
            return new TotalHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TotalHolder) {
            TotalHolder viewHolder = (TotalHolder) holder;

            // The header row is hidden rather than left blank when the header is null or empty, so
            // it takes no space in the layout.
            if (reportData.getHeader() != null && !reportData.getHeader().isEmpty()) {
                viewHolder.headerView.setVisibility(View.VISIBLE);
                viewHolder.headerView.setText(reportData.getHeader().toString().trim());
            } else {
                viewHolder.headerView.setVisibility(View.GONE);
            }

            if (reportData.getTotal() != null && !reportData.getTotal().isEmpty()) {
                viewHolder.priceView.setVisibility(View.VISIBLE);
                // Only "$" characters are stripped before parsing, so "$12.50" becomes 12.5, while
                // a total such as "1,200" still makes parseDouble throw NumberFormatException.
                double value = java.lang.Double.parseDouble(reportData.getTotal().replace("$", ""));
                String formatted;
                // the amount is formatted by a class resolved at runtime
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    java.lang.Class<?> formatter = (java.lang.Class<?>) ClassTable.load(
                            41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                            5 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
                    // The null receiver means write is a static method taking a double; its String
                    // result is the amount shown after the "$ " prefix.
                    formatted = (String) formatter.getMethod("write", double.class).invoke(null, value);
                } catch (Throwable e) {
                    // Reflective invoke wraps whatever the called method throws in an
                    // InvocationTargetException, so the cause is taken when present and the
                    // original exception reaches the caller unchanged.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                viewHolder.priceView.setText("$ " + formatted);
            } else {
                viewHolder.priceView.setVisibility(View.GONE);
            }
        } else if (holder instanceof ItemHolder) {
            // Because of the record inserted at index 0, an adapter position maps directly to the
            // same list index; for example, position 3 binds items.get(3).
            ItemRecord2 singleItem = items.get(position);
            // getName() is dereferenced without a null check, so a record without a name throws
            // here, while a null note is kept as null in s2.
            String s1 = singleItem.getName().toString().trim();
            String s2 = singleItem.getNote() != null ? singleItem.getNote().toString().trim() : null;
            singleItem.getImagePath();

            ItemHolder viewHolder = (ItemHolder) holder;
            // For a quantity of 2 and a name of "Tea", the name row reads "2 x Tea".
            viewHolder.nameText.setText(singleItem.getQuantity() + " x " + s1.toString().trim());
            String description = singleItem.getQuantity() + " " + activity.getResources().getString(R.string.quantity_label) + s1;
            // the text is applied to the name view by a class resolved at runtime
            try {
                int first = 45 - (ViewConfiguration.getScrollBarSize() >> 8);
                char second = (char) View.MeasureSpec.getSize(0);
                long uptime = android.os.SystemClock.uptimeMillis();
                java.lang.Class<?> target = (java.lang.Class<?>) ClassTable.load(first, second,
                        5 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                // A static write(View, String) receives the name view together with the
                // description built from quantity, the localized label and the name, after the
                // visible text has already been set.
                target.getMethod("write", View.class, String.class).invoke(null, viewHolder.nameText, description);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            // Emptiness is tested on the untrimmed note, but the trimmed s2 is what gets
            // displayed, so a note made only of spaces leaves the view visible with empty text.
            if (items.get(position).getNote() != null && !items.get(position).getNote().isEmpty()) {
                viewHolder.noteView.setVisibility(View.VISIBLE);
                viewHolder.noteView.setText(s2);
            } else {
                viewHolder.noteView.setVisibility(View.GONE);
            }

        }

    }


    @Override
    public int getItemCount() {
        // The count includes the leading summary record, so three real items give a count of four.
        return items.size();
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler requires no throws
        // clause, and the erased cast lets the original checked or unchecked throwable propagate
        // as is. The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler treats that path as ending there.
        throw (T) thrown;
    }

    /**
     * Item row holder. Its constructor looks up the four views, applies two fonts through
     * reflection, one to the detail and note views and the other to the name view, and then sets
     * top margins scaled from the adapter's width.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private View divider;
        private TextView detailText;
        private TextView noteView;

        ItemHolder(View v) {
            super(v);
            try {
                // Casting truncates: with a width of 1080, p is 27 (from 27.0) and p2 is 18 (from
                // 18.36); a width of 0 gives zero margins.
                int p = (int) (width * 0.025);
                int p2 = (int) (width * 0.017);
                nameText = (TextView) v.findViewById(R.id.item_name);
                noteView = (TextView) v.findViewById(R.id.item_note);
                detailText = (TextView) v.findViewById(R.id.item_detail);

                divider = v.findViewById(R.id.item_divider);

                // fonts are looked up and applied through classes resolved at runtime
                Context context = v.getContext();
                float minVolume = AudioTrack.getMinVolume();
                int fieldFirst = 41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                char fieldSecond = (char) (android.text.AndroidCharacter.getMirror('0') - 48);
                float minVolume2 = AudioTrack.getMinVolume();
                // The font name is the value of a static field named read on the loaded class,
                // passed on unchanged as the String argument of the write call below.
                java.lang.Object fontName = ((java.lang.Class<?>) ClassTable.load(fieldFirst, fieldSecond,
                        4 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1))).getField("read").get(null);
                try {
                    java.lang.Class<?> fontSetter = (java.lang.Class<?>) ClassTable.load(
                            41 - TextUtils.getOffsetBefore("", 0),
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            3 - (byte) KeyEvent.getModifierMetaStateMask());
                    fontSetter.getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, context, fontName, new View[]{detailText, noteView});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }

                Context nameContext = v.getContext();
                int nameFieldFirst = (ViewConfiguration.getJumpTapTimeout() >> 16) + 41;
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // A second static field on another loaded class supplies the font used only for
                // nameText.
                java.lang.Object nameFontName = ((java.lang.Class<?>) ClassTable.load(nameFieldFirst,
                        (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    java.lang.Class<?> fontSetter = (java.lang.Class<?>) ClassTable.load(
                            40 - TextUtils.indexOf("", '0'),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    fontSetter.getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, nameContext, nameFontName, new View[]{nameText});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }

                // The cast assumes these views sit directly inside a LinearLayout in row_item;
                // otherwise ClassCastException is thrown and rethrown by the outer catch.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nameText.getLayoutParams();
                params.setMargins(0, p, 0, 0);
                nameText.setLayoutParams(params);

                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) noteView.getLayoutParams();
                params1.setMargins(0, p, 0, 0);
                noteView.setLayoutParams(params1);

                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) detailText.getLayoutParams();
                params2.setMargins(0, p, 0, 0);
                detailText.setLayoutParams(params2);

                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) divider.getLayoutParams();
                params3.setMargins(0, p2, 0, 0);
                divider.setLayoutParams(params3);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the summary row; with four real items, positions 1 to 4 are
        // all item rows.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Summary row holder showing the header and formatted total. It applies one reflected font to
     * both views and gives only the header a top margin.
     */
    class TotalHolder extends RecyclerView.ViewHolder {
        private TextView priceView;
        private TextView headerView;

        private TotalHolder(View itemView) {
            super(itemView);
            try {
                // With a width of 1080 this gives 29 (29.16 truncated); only headerView receives
                // this margin.
                int p = (int) (width * 0.027);

                priceView = (TextView) itemView.findViewById(R.id.total_price);
                headerView = (TextView) itemView.findViewById(R.id.total_header);

                // the font is looked up and applied through classes resolved at runtime
                Context context = itemView.getContext();
                int fieldFirst = ExpandableListView.getPackedPositionChild(0L) + 42;
                char fieldSecond = (char) TextUtils.indexOf("", "", 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                java.lang.Object fontName = ((java.lang.Class<?>) ClassTable.load(fieldFirst, fieldSecond,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4)).getField("read").get(null);
                try {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    java.lang.Class<?> fontSetter = (java.lang.Class<?>) ClassTable.load(
                            41 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                            4 - TextUtils.indexOf("", "", 0));
                    fontSetter.getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, context, fontName, new View[]{headerView, priceView});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }

                // The price view keeps the margin from row_total, since only the header's layout
                // params are changed.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerView.getLayoutParams();
                params.setMargins(0, p, 0, 0);
                headerView.setLayoutParams(params);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

}
