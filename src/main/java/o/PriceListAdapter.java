/*
 * Feeds an expandable list with one fixed group whose children are the Place items, one row each.
 * Margins and check box size are scaled from the width and height given to the constructor. Each
 * row shows the item's name and, when the price is positive, a formatted price styled as a link.
 * Text view setup and price formatting are done by classes that ClassResolver looks up at runtime
 * and that are called by reflection. Selection lives in static fields of SelectionActivity. The
 * adapter reads them when drawing rows and writes them from check box clicks, select and
 * selectWithItems, each followed by notifyDataSetChanged so the rows redraw.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class PriceListAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    /**
     * Every entry is a child of the single group; group positions are ignored when indexing.
     */
    private List<Place> items;
    private LayoutInflater inflater = null;
    private int lastIndex = 0;
    /**
     * Pixel sizes filled in by computeSizes from width and height.
     */
    int horizontalMargin = 0;
    int smallMargin = 0;
    int verticalMargin = 0;
    int tinyMargin = 0;
    int checkBoxWidth = 0;
    int checkBoxHeight = 0;
    int width;
    int height;
    /**
     * Reassigned on every getChildView call, so it refers to the check box of the row bound most
     * recently.
     */
    CheckBox checkBox;
    StoreInfo store;
    String prefix;
    private boolean editable;

    /**
     * One shared span colours the price text with linkColor and removes the underline. Its onClick
     * is empty, so tapping the price does nothing.
     */
    ClickableSpan linkSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(activity.getResources().getColor(R.color.linkColor));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
        }
    };

    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        return getItem(groupPosition, childPosition);
    }

    /**
     * items must be non-null because its size is read here. computeSizes runs last because it
     * needs width and height.
     */
    public PriceListAdapter(Activity activity, List<Place> items, int width, int height, StoreInfo store, String prefix, boolean isEditable) {
        this.activity = activity;
        this.items = items;
        this.height = height;
        this.width = width;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        lastIndex = this.items.size()-1;
        this.store = store;
        this.prefix = prefix;
        this.editable = isEditable;
        computeSizes();
    }


    /**
     * childPosition indexes items directly; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public Place getItem(int groupPosition, int childPosition) {
        return items.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View incomeView, ViewGroup parent) {
        try {
            final Place item = getItem(groupPosition, childPosition);
            View view = incomeView;
            // A recycled row is reused as is. Inflating with the parent but without attaching
            // keeps the layout params that the parent produces.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.childLayout, parent, false);
            }

            RelativeLayout viewContainer = (RelativeLayout) view.findViewById(R.id.container);
            final TextView textView = (TextView) view.findViewById(R.id.childText);
            checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            View divider = view.findViewById(R.id.divider);

            // A class resolved at runtime prepares the text view, using a value read from a field of that class
            int classId = Color.rgb(0, 0, 0) + 16777257;
            long uptimeMillis = SystemClock.uptimeMillis();
            java.lang.Object textKey = ((java.lang.Class<?>) ClassResolver.resolve(classId,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                    3 - TextUtils.lastIndexOf("", '0'))).getField("read").get(null);
            View[] views = {textView};
            // Reflection wraps exceptions thrown by the target method. The catch rethrows the
            // underlying cause when there is one, so the original exception reaches the outer
            // handler.
            try {
                ((java.lang.Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 42,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        4 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new java.lang.Object[]{activity, textKey, views});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Margins and check box size are applied on every bind, so recycled and new rows look
            // the same.
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) viewContainer.getLayoutParams();
            containerParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            viewContainer.setLayoutParams(containerParams);

            RelativeLayout.LayoutParams prms = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
            prms.width = checkBoxWidth;
            prms.height = checkBoxHeight;
            checkBox.setLayoutParams(prms);
            checkBox.setBackground(activity.getResources().getDrawable(R.drawable.checkBoxBackground));

            RelativeLayout.LayoutParams divParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            divParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            divider.setLayoutParams(divParams);

            String data = item.getName();
            double price = item.getPrice();
            // Name and price are read before reset and refresh, while note and detail are read
            // after them.
            item.reset();
            item.refresh();
            final String NOTE = item.getNote();
            final String OLD_NOTE = item.getDetail();

            // For the name "Tea" and a formatter result of "2.50", fullText is "Tea - $ 2.50".
            // priceString " - $ 2.50" has length 9 and starts at index 3, so the span covers 3 to
            // 12.
            if (!data.isEmpty() && price > 0) {
                StringBuilder priceBuilder = new StringBuilder().append(" - $ ");
                String digit;
                try {
                    // The price string comes from a write(double) method of a class resolved at
                    // runtime, and the result is cast to String.
                    int formatClassId = (ViewConfiguration.getPressedStateDuration() >> 16) + 41;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    digit = (String) ((java.lang.Class<?>) ClassResolver.resolve(formatClassId,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("write", double.class).invoke(null, new java.lang.Object[]{price});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String priceString = priceBuilder.append(digit).toString();

                String fullText = data + priceString;
                int linkStart = fullText.indexOf(priceString);
                int linkEnd = priceString.length();
                SpannableString spannableString = new SpannableString(fullText);
                spannableString.setSpan(linkSpan, linkStart, linkEnd + linkStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            } else if(!data.isEmpty())
                textView.setText(data);

            // The selected row is checked and also fills the detail views. The price there is
            // plain double concatenation, so 2.5 shows as "$ 2.5".
            if(SelectionActivity.hasSelection && SelectionActivity.selectedPosition == childPosition) {
                checkBox.setChecked(true);
                SelectionActivity.nameView.setText(data);
                SelectionActivity.priceView.setText("$ "+price);
                SelectionActivity.lastChildPosition = childPosition;
                if(NOTE != null && NOTE.length() > 0)
                    SelectionActivity.noteView.setText(Html.fromHtml(Html.fromHtml(NOTE).toString()));
                else
                    SelectionActivity.noteView.setText(Html.fromHtml(SelectionActivity.emptyNote));
                if(OLD_NOTE != null && OLD_NOTE.length() > 0) {
                    final String TXT = prefix + OLD_NOTE;
                    ((SelectionActivity)activity).addNote(TXT);
                }
            } else
                checkBox.setChecked(false);

            // A new listener is set on each bind, so the captured item and childPosition match the
            // row currently shown.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items with itineraries clear the selection and open
                    // SelectionQuantityActivity instead of selecting the row. All other items
                    // become the selected row.
                    if(item.getItineraries().size() > 0) {
                        SelectionActivity.hasSelection = false;
                        if(activity instanceof  SelectionActivity)
                            ((SelectionActivity) activity).prepareEdit();
                        Intent intent = new Intent(activity, SelectionQuantityActivity.class);
                        intent.putExtra("selection_group_items", item);
                        intent.putExtra("store_arg", store);
                        intent.putExtra("isEditItem", editable);
                        intent.putExtra("ChildPositionArg", childPosition);
                        // The outcome comes back to the activity's onActivityResult with request
                        // code 16.
                        activity.startActivityForResult(intent, 16);
                        notifyDataSetChanged();
                    } else {
                        SelectionActivity.selectedPosition = childPosition;
                        SelectionActivity.hasSelection = true;
                        notifyDataSetChanged();
                    }
                }
            });

            return view;
        } catch (Throwable e) {
            // getChildView cannot declare checked exceptions, so any throwable, including those
            // rethrown from reflection, passes out unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // The single group holds the whole list, whatever groupPosition is passed.
        return items.size();
    }


    @Override
    public java.lang.Object getGroup(int groupPosition) {
        // No group object exists; getGroupView draws the title from resources instead.
        return null;
    }


    @Override
    public int getGroupCount() {
        return 1;
    }


    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View incomeView, ViewGroup parent) {
        View view = incomeView;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.groupLayout, parent, false);
        }

        TextView textView = (TextView) view.findViewById(R.id.groupTitle);
        RelativeLayout viewContainer = (RelativeLayout) view.findViewById(R.id.container);

        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) viewContainer.getLayoutParams();
        // The bottom margin is half the vertical margin with integer division, so 43 becomes 21.
        containerParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin/2);
        viewContainer.setLayoutParams(containerParams);

        textView.setText(activity.getResources().getString(R.string.groupName));
        textView.setTextColor(activity.getResources().getColor(R.color.groupTextColor));
        return view;
    }


    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Both static fields must be set; a position without hasSelection does not check any row.
     */
    public void select(int id) {
        SelectionActivity.hasSelection = true;
        SelectionActivity.selectedPosition = id;
        notifyDataSetChanged();
    }

    public void selectWithItems(int id, List<Place> children) {
        SelectionActivity.hasSelection = true;
        SelectionActivity.selectedPosition = id;
        // The list is replaced before notifying so that the redraw uses the new children.
        items = children;
        notifyDataSetChanged();
    }

    /**
     * For width 1080 and height 1920, the results are horizontalMargin 39, smallMargin 21,
     * verticalMargin 43, tinyMargin 14 and checkBoxWidth 93. Each value is truncated by the int
     * cast, and the check box is kept square.
     */
    private void computeSizes() {
        double docWidth = width;
        double docHeight = height;
        horizontalMargin = (int)(docWidth * 0.037);
        smallMargin = (int)(docWidth * 0.020);
        verticalMargin = (int)(docHeight * 0.0224);
        tinyMargin = (int)(docHeight * 0.0075);
        checkBoxWidth = (int)(docWidth * 0.0864);
        checkBoxHeight = checkBoxWidth;
    }

    public void setItems(List<Place> items) {
        // Nothing is redrawn here; callers must call notifyDataSetChanged for the list to show the
        // new items.
        this.items = items;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is, without wrapping. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
