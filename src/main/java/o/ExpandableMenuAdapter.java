/*
 * Binds a two-level menu to an ExpandableListView. Each group is an ItemRecord2 whose items are
 * Metrics, and each child row is either an editable note or a selectable item with a price, an
 * option stepper and a parameter stepper. Selection state lives in static maps on
 * MenuSelectionState that every row shares, keyed by group position or by the fixed keys
 * clickPosition and arrowPosition. Click handlers write to those maps and call
 * notifyDataSetChanged, so getChildView and getGroupView rebuild from them, and collapsed group
 * rows summarise the chosen child and option through bindSubtitle. Price formatting, text styling
 * and view descriptions go through classes that ClassResolver.resolve returns at runtime, invoked
 * by reflection.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * All sizes are computed once in the constructor and no member changes them afterwards, so new
 * dimensions need a new adapter.
 */
public class ExpandableMenuAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Read directly by index in getGroup, getChild, the two count methods and bindSubtitle, so
     * every position the list passes must exist both here and in that group's items.
     */
    private ArrayList<ItemRecord2> groups;

    /**
     * Reference size in pixels. The margins and the icon and text box sizes below are fixed
     * fractions of width or height.
     */
    private int width;
    private int height;
    private int iconSize;
    private int textSize;
    /**
     * Holds the same value as iconSize. The radio button takes its width from iconSize and its
     * height from this field, so its two sides match.
     */
    private int iconSizeCopy;
    /**
     * Holds the same value as textSize. It is used as the height of both stepper boxes and,
     * halved, of their arrow images.
     */
    private int textSizeCopy;
    /**
     * Margins used for the card and group rows: a fraction of width horizontally and of height
     * vertically.
     */
    private int horizontalMargin;
    private int verticalMargin;
    int padding;
    int basePadding;

    /**
     * Fixed at construction. Note rows use it to choose between showing the note editor and
     * showing the thin vertical view.
     */
    boolean expanded;


    /**
     * Worked example for 1000 by 2000: horizontalMargin 25, verticalMargin (int) 29.8 = 29,
     * iconSize 130, textSize 86. The int casts truncate toward zero.
     */
    public ExpandableMenuAdapter(Context context, ArrayList<ItemRecord2> groups, int width, int height, boolean isExpanded) {
        basePadding = padding = (int) (0.0864 * this.width);

        this.context = context;
        // Plain reference assignment, so later edits to the caller's list show up here once
        // notifyDataSetChanged makes the list rebind.
        this.groups = groups;
        this.width = width;
        this.height = height;
        this.horizontalMargin = (int) (0.025 * width);
        this.verticalMargin = (int) (0.0149 * height);
        this.iconSize = (int) (0.13 * width);
        this.iconSizeCopy = iconSize;
        this.textSize = (int) (0.0864 * width);
        this.textSizeCopy = textSize;


        this.expanded = isExpanded;


    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // getChildView casts this result to Metrics, so each group's items must be Metrics for
        // item rows to bind.
        return this.groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions inside the group, so the same id appears in every group.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        // Every call inflates a new row. Nothing carries over from the recycled view argument, so
        // everything shown comes from metrics and MenuSelectionState.
        View rowView = null;

        // Any throwable raised while binding, including those from the reflective calls, reaches
        // the final catch and leaves through sneakyThrow unchanged.
        try {
            final Metrics metrics = (Metrics) getChild(groupPosition, childPosition);

            // Note children get the text editor layout. All other children get the item layout
            // with a radio button and two steppers.
            if (!metrics.isNote()) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.menu_child_item, null);
                final TextView itemTV = (TextView) rowView
                        .findViewById(R.id.item_name);
                final TextView priceTV = (TextView) rowView
                        .findViewById(R.id.item_price);
                final CardLayout cardView = (CardLayout) rowView
                        .findViewById(R.id.item_layout);
                final RadioButton radioButton = (RadioButton) rowView
                        .findViewById(R.id.radio_button);
                final RelativeLayout qtyLayout = (RelativeLayout) rowView
                        .findViewById(R.id.qty_layout);
                final ImageView decreaseQty = (ImageView) rowView
                        .findViewById(R.id.decrease_qty);
                final ImageView increaseQty = (ImageView) rowView
                        .findViewById(R.id.increase_qty);
                final TextView itemQtyUnits = (TextView) rowView
                        .findViewById(R.id.item_qty_units);
                final TextView itemQty = (TextView) rowView
                        .findViewById(R.id.item_qty);
                final RelativeLayout qty2Layout = (RelativeLayout) rowView
                        .findViewById(R.id.qty2_layout);
                final ImageView decreaseQty2 = (ImageView) rowView
                        .findViewById(R.id.decrease_qty2);
                final ImageView increaseQty2 = (ImageView) rowView
                        .findViewById(R.id.increase_qty2);
                final TextView itemArrowText = (TextView) rowView
                        .findViewById(R.id.item_arrow_text);
                final TextView itemPaddingQty = (TextView) rowView
                        .findViewById(R.id.item_padding_qty);
                TextView itemSubtext = (TextView) rowView
                        .findViewById(R.id.item_subtext);
                EditText etPlaceholder = (EditText) rowView.findViewById(R.id.et_placeholder);
                View popupInfo = rowView.findViewById(R.id.popup_info);

                itemTV.setText(metrics.getMenuItem().getName());

                // The price is shown only when it is strictly positive. Zero, negative and NaN
                // prices hide the field, because NaN > 0.0 is false.
                if (metrics.getPrice() > 0.0) {
                    // The price text comes from a class resolved at runtime.
                    String formattedPrice;
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // Looks up a class through ClassResolver and invokes its static
                        // write(double), hence invoke(null, ...). The returned String is wrapped
                        // as "($ x)".
                        formattedPrice = (String) ((Class<?>) ClassResolver.resolve(41 - View.resolveSizeAndState(0, 0, 0),
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                4 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("write", double.class).invoke(null, metrics.getPrice());
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown inside the target in
                        // InvocationTargetException. Throwing its cause surfaces the original
                        // exception, and a failure with no cause, such as a missing method, is
                        // rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    priceTV.setText("($ " + formattedPrice + ")");
                    priceTV.setVisibility(View.VISIBLE);
                } else {
                    priceTV.setVisibility(View.GONE);
                }


                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                float length = PointF.length(0.0F, 0.0F);
                // Reads the static field read from a resolved class. Its value is passed as the
                // String argument of write(Context, String, View[]) for the seven text views
                // listed below.
                Object textStyle = ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 42,
                        (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4)).getField("read").get(null);
                try {
                    ((Class<?>) ClassResolver.resolve(41 - Color.alpha(0), (char) (TextUtils.indexOf("", '0', 0) + 1),
                            3 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, context, textStyle, new View[]{itemTV, priceTV, itemQtyUnits, itemQty, itemSubtext, itemArrowText, itemPaddingQty});
                } catch (Throwable e) {
                    // Same unwrapping as for the price call: the target's own exception is thrown
                    // when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }


                // The card gets horizontalMargin left and right and verticalMargin top and bottom,
                // e.g. 25 and 29 px for a 1000 by 2000 adapter.
                CardLayout.LayoutParams iconlp =    (CardLayout.LayoutParams)cardView.getLayoutParams();

                iconlp.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                cardView.setLayoutParams(iconlp);


                // The radio button is half the icon size on each side, e.g. 65 by 65 px when
                // iconSize is 130.
                LinearLayout.LayoutParams radLp = (LinearLayout.LayoutParams)radioButton.getLayoutParams();
                radLp.width = iconSize / 2;
                radLp.height = iconSizeCopy / 2;
                radioButton.setLayoutParams(radLp);


                // The option stepper box is one text size tall with doubled vertical margins, and
                // its arrows are half that height, e.g. an 86 px box, 43 px arrows and 58 px
                // margins.
                CardLayout.LayoutParams boxLP1 = (CardLayout.LayoutParams) qtyLayout.getLayoutParams();
                boxLP1.height = textSizeCopy;
                boxLP1.setMargins(0, verticalMargin * 2, 0, verticalMargin * 2);
                qtyLayout.setLayoutParams(boxLP1);

                RelativeLayout.LayoutParams arrowLP = (RelativeLayout.LayoutParams) decreaseQty.getLayoutParams();
                arrowLP.height = textSizeCopy / 2;
                decreaseQty.setLayoutParams(arrowLP);

                RelativeLayout.LayoutParams arrowRP = (RelativeLayout.LayoutParams) increaseQty.getLayoutParams();
                arrowRP.height = textSizeCopy / 2;
                increaseQty.setLayoutParams(arrowRP);

                // The parameter stepper uses the same heights as the option stepper but only a
                // single vertical margin.
                CardLayout.LayoutParams boxLP2 = (CardLayout.LayoutParams) qty2Layout.getLayoutParams();
                boxLP2.height = textSizeCopy;
                boxLP2.setMargins(0, verticalMargin, 0, verticalMargin);
                qty2Layout.setLayoutParams(boxLP2);

                RelativeLayout.LayoutParams arrowLP2 = (RelativeLayout.LayoutParams) decreaseQty2.getLayoutParams();
                arrowLP2.height = textSizeCopy / 2;
                decreaseQty2.setLayoutParams(arrowLP2);

                RelativeLayout.LayoutParams arrowRP2 = (RelativeLayout.LayoutParams) increaseQty2.getLayoutParams();
                arrowRP2.height = textSizeCopy / 2;
                increaseQty2.setLayoutParams(arrowRP2);

                if(etPlaceholder.isShown()) {
                    CardLayout.LayoutParams popupLP = (CardLayout.LayoutParams) popupInfo.getLayoutParams();
                    popupLP.width = textSize / 2;
                    popupLP.height = textSizeCopy / 2;
                    popupLP.setMargins(0, verticalMargin, 0, 0);
                    popupInfo.setLayoutParams(popupLP);
                }


                radioButton.setVisibility(View.VISIBLE);
                // The tag carries this child's position, so the radio click handler reads the
                // child index from the view it receives.
                radioButton.setTag(childPosition);


                try {
                    // Passes the name view and the item's name to a resolved write(View, String).
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45,
                            (char) (KeyEvent.getMaxKeyCode() >> 16), 3 - ImageFormat.getBitsPerPixel(0)))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, itemTV, metrics.getMenuItem().getName());
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }


                // For items named Fries, in any letter case, the same write call is repeated with
                // a longer text built from the item price and its first option. Such an item
                // therefore needs at least one option, or get(0) throws and the row fails to bind.
                if(metrics.getMenuItem().getName().equalsIgnoreCase("Fries"))
                {
                    String friesDescription = metrics.getMenuItem().getName() + "is"+
                            metrics.getMenuItem().getPrice()+ "Dollars," +
                            metrics.getMenuItem().getOptions().get(0).getName() +
                            "size is" + metrics.getMenuItem().getOptions().get(0).getPrice() + "dollar";
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ClassResolver.resolve((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44,
                                (char) View.MeasureSpec.getSize(0),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3))
                                .getMethod("write", View.class, String.class)
                                .invoke(null, itemTV, friesDescription);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                }

                // When the child names selected options, only those options are offered.
                ArrayList<PricedItem> filteredResult = new ArrayList<>();

                // If none of the selected names match an option, filteredResult stays empty even
                // though options exist, and both the subtext and the option stepper are then
                // hidden below.
                if(metrics.getSelectedOptions() != null && !metrics.getSelectedOptions().isEmpty()
                        && metrics.getMenuItem() != null &&  metrics.getMenuItem().getOptions() != null) {
                     filteredResult.addAll(filterByNames(metrics.getMenuItem().getOptions(), metrics.getSelectedOptions()));
                }else if(metrics.getMenuItem() != null &&  metrics.getMenuItem().getOptions() != null) {
                    filteredResult.addAll(metrics.getMenuItem().getOptions());
                }

                // Exactly one option is shown as fixed subtext instead of a stepper. Example:
                // Large at 1.5 gives "Large ($1.5)", while Large at 0.0 shows just "Large".
                if(filteredResult.size() == 1){
                    String selectedConfig = filteredResult.get(0).getName();
                    double configPrice = filteredResult.get(0).getPrice();

                    String result = selectedConfig + " ($"+configPrice+")";

                    if(configPrice == 0)
                        itemSubtext.setText(selectedConfig);
                    else
                        itemSubtext.setText(result);

                    // A NaN price puts "NaN" into result, and the subtext is then hidden even
                    // though its text was set above.
                    if(!result.contains("NaN"))
                        itemSubtext.setVisibility(View.VISIBLE);
                    else
                        itemSubtext.setVisibility(View.GONE);
                    qtyLayout.setVisibility(View.GONE);
                }
                else if(filteredResult.size() > 1){
                    // With several options the stepper replaces the subtext.
                    itemSubtext.setVisibility(View.GONE);
                    qtyLayout.setVisibility(View.VISIBLE);
                }
                else{
                    // With no options both views are hidden.
                    itemSubtext.setVisibility(View.GONE);
                    qtyLayout.setVisibility(View.GONE);
                }

                // Both option arrows get "Toggle to" plus the first option's name through
                // write(View, String). This runs only when the item has at least one option.
                if(metrics.getMenuItem() != null && metrics.getMenuItem().getOptions() != null
                        && !metrics.getMenuItem().getOptions().isEmpty()) {
                    try {
                        ((Class<?>) ClassResolver.resolve(45 - TextUtils.getTrimmedLength(""),
                                (char) (ViewConfiguration.getTouchSlop() >> 8), (android.os.Process.myTid() >> 22) + 4))
                                .getMethod("write", View.class, String.class)
                                .invoke(null, decreaseQty, "Toggle to" + metrics.getMenuItem().getOptions().get(0).getName());
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        float length1 = PointF.length(0.0F, 0.0F);
                        ((Class<?>) ClassResolver.resolve(45 - Drawable.resolveOpacity(0, 0),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                4 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)))
                                .getMethod("write", View.class, String.class)
                                .invoke(null, increaseQty, "Toggle to" +  metrics.getMenuItem().getOptions().get(0).getName());
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Seeds the option stepper labels. It runs only when there is at least one
                // filtered option to show.
                if(metrics.getMenuItem() != null && metrics.getMenuItem().getOptions() != null && !filteredResult.isEmpty()) {

                    // indexOf(0) searches the options for the boxed Integer 0, so selectedOption
                    // is 0 only if an element equals that Integer. Otherwise it is -1 and the
                    // child's index is set to -1, and the first increase click then moves it to 0.
                    int selectedOption = metrics.getMenuItem().getOptions().indexOf(0) > -1 ? 0 : -1;

                    if(selectedOption == -1)
                        metrics.setSelectedIndex(selectedOption);

                    // When no option names or prices are saved for any group, the first filtered
                    // option is shown but not recorded.
                    if(MenuSelectionState.selectedOptionNames == null || MenuSelectionState.selectedOptionPrices == null || MenuSelectionState.selectedOptionNames.isEmpty() || MenuSelectionState.selectedOptionPrices.isEmpty()){

                        itemQtyUnits.setText(filteredResult.get(selectedOption > -1 ? selectedOption : 0).getName());
                        itemQty.setText("($ " + filteredResult.get(selectedOption > -1 ? selectedOption : 0).getPrice() + ")");

                    } else{

                        // First bind for this group: the first option's name is recorded (its
                        // price is not) and then displayed.
                        if(MenuSelectionState.selectedOptionNames.get(groupPosition) == null || MenuSelectionState.selectedOptionPrices.get(groupPosition) == null){

                            MenuSelectionState.selectedOptionNames.put(groupPosition, filteredResult.get(selectedOption > -1 ? selectedOption : 0).getName());

                            itemQtyUnits.setText(filteredResult.get(selectedOption > -1 ? selectedOption : 0).getName());
                            itemQty.setText("($ " + filteredResult.get(selectedOption > -1 ? selectedOption : 0).getPrice() + ")");

                        } else{
                            // Otherwise the saved name and the saved price string are shown. The
                            // price string is already in "($ x)" form, because the arrow handlers
                            // store it that way.
                            itemQtyUnits.setText(MenuSelectionState.selectedOptionNames.get(groupPosition));
                            itemQty.setText(MenuSelectionState.selectedOptionPrices.get(groupPosition));
                        }

                    }
                }

                final Metrics finalMetrics = metrics;

                decreaseQty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Steps this child's option index down by one, e.g. 2 to 1. It updates
                        // both labels and the shared name and price for the group, but does not
                        // call notifyDataSetChanged, so the group summary refreshes on the next
                        // rebind.
                        int qty = finalMetrics.getSelectedIndex();

                        // At index 0 (or -1) the press does nothing, so the index never goes below
                        // 0 through this button.
                        if(qty - 1 > -1) {
                            finalMetrics.setSelectedIndex(qty - 1);

                            itemQtyUnits.setText(filteredResult.get(qty - 1).getName());
                            MenuSelectionState.selectedOptionNames.put(groupPosition, filteredResult.get(qty - 1).getName());

                            MenuSelectionState.selectedOptionPrices.put(groupPosition, "("+"$ "+filteredResult.get(qty - 1).getPrice() +")");
                            itemQty.setText("("+"$ "+filteredResult.get(qty - 1).getPrice() +")");

                        }
                    }
                });

                increaseQty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Steps the option index up while it stays inside filteredResult. With 3
                        // options, index 1 becomes 2, and at index 2 the press does nothing
                        // because 3 < 3 fails.
                        int qty = finalMetrics.getSelectedIndex();

                        int lastIndex = -1;
                        if (filteredResult != null) {
                            lastIndex = filteredResult.size();
                        }

                        if(qty + 1 < lastIndex) {
                            finalMetrics.setSelectedIndex(qty + 1);

                            itemQtyUnits.setText(filteredResult.get(qty + 1).getName());
                            MenuSelectionState.selectedOptionNames.put(groupPosition, filteredResult.get(qty + 1).getName());

                            MenuSelectionState.selectedOptionPrices.put(groupPosition, "("+"$ "+filteredResult.get(qty + 1).getPrice() +")");
                            itemQty.setText("("+"$ "+filteredResult.get(qty + 1).getPrice() +")");
                        }
                    }
                });

                final TextView finalItemArrowText = itemArrowText;
                final TextView fItemArrowText = finalItemArrowText;

                // Holds the params of the item's first parameter group only. Later groups are
                // never read.
                ArrayList<ParamItem> paramItems = new ArrayList<>();

                // Copies the first group's params when there are any. Note that get(0) requires
                // the item to have at least one parameter group whenever getParamGroups() is not
                // null.
                if(finalMetrics.getMenuItem() != null && finalMetrics.getMenuItem().getParamGroups() != null && finalMetrics.getMenuItem().getParamGroups().get(0).getParams() != null && finalMetrics.getMenuItem().getParamGroups().get(0).getParams().size() > 0){

                    paramItems.clear();

                    paramItems.addAll(finalMetrics.getMenuItem().getParamGroups().get(0).getParams());
                }


                if(!paramItems.isEmpty()) {

                    // Starts at -1. It becomes the result of indexOf(0), a search for the boxed
                    // Integer 0 among the params; if that search finds nothing, the child's index
                    // is set to -1.
                    int selectedOptionForBA = -1;

                    if(finalMetrics.getMenuItem().getParamGroups().get(0).getParams().indexOf(0) > -1)
                        selectedOptionForBA = finalMetrics.getMenuItem().getParamGroups().get(0).getParams().indexOf(0);
                    else
                        finalMetrics.setSelectedIndex(selectedOptionForBA);

                    // If this group has no saved name yet, the chosen param's name is saved. The
                    // label also gets the param's price when that price is non-empty and not "0",
                    // e.g. "Extra($ 0.5)".
                    if(MenuSelectionState.selectedOptionNames == null || MenuSelectionState.selectedOptionNames.isEmpty()
                            || MenuSelectionState.selectedOptionNames.get(groupPosition) == null){

                        MenuSelectionState.selectedOptionNames.put(groupPosition, paramItems.get(selectedOptionForBA > -1 ? selectedOptionForBA : 0).getName());

                        // -1 is turned into 0 here, so the metrics index matches the param shown
                        // in the label.
                        if(selectedOptionForBA == -1){
                            selectedOptionForBA = 0;
                            finalMetrics.setSelectedIndex(selectedOptionForBA);
                        }
                        String changeQty = paramItems.get(selectedOptionForBA > -1 ? selectedOptionForBA : 0).getName();

                        String addedValue = paramItems.get(selectedOptionForBA > -1 ? selectedOptionForBA : 0).getPrice();

                        if(addedValue != null && !TextUtils.isEmpty(addedValue) && !addedValue.equals("0")){
                            changeQty += "("+"$ "+paramItems.get(selectedOptionForBA > -1 ? selectedOptionForBA : 0).getPrice()+")";
                        }

                        itemArrowText.setText(changeQty);

                    } else{
                        // When a name is already saved, the label shows the first param, and the
                        // block below may then overwrite it.
                        itemArrowText.setText(paramItems.get(0).getName());
                    }
                }


                // Same test as when paramItems was filled, so the second stepper is visible
                // exactly when paramItems is non-empty.
                if (finalMetrics.getMenuItem() != null && finalMetrics.getMenuItem().getParamGroups() != null && finalMetrics.getMenuItem().getParamGroups().get(0).getParams() != null && finalMetrics.getMenuItem().getParamGroups().get(0).getParams().size() > 0) {

                    qty2Layout.setVisibility(View.VISIBLE);

                    // arrowPosition stays unset until a parameter arrow has been pressed in any
                    // row. Until then, every row with params starts at param 0 and resets the
                    // shared clickPosition to 0.
                    if (MenuSelectionState.arrowState.get("arrowPosition") == null) {
                        finalMetrics.setSelectedIndex(0);
                        MenuSelectionState.clickState.put("clickPosition", 0);

                        // A param price that is null, empty or "0" shows the bare name. Any other
                        // value must parse as a double, or NumberFormatException leaves
                        // getChildView through sneakyThrow.
                        if(paramItems.get(0).getPrice() != null && !paramItems.get(0).getPrice().equals("0") && !paramItems.get(0).getPrice().equals("")) {
                            double paramPrice = Double.parseDouble(paramItems.get(0).getPrice());
                            String formattedPrice;
                            try {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // The double is boxed and passed to the resolved class's static
                                // method named MediaBrowserCompat$CustomActionResultReceiver,
                                // which takes an Object. The returned String goes inside the
                                // parentheses.
                                formattedPrice = (String) ((Class<?>) ClassResolver.resolve(41 - (convertQuartSecToDecDegrees > 0.0
                                        ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) (TextUtils.indexOf("", '0') + 1),
                                        4 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object.class)
                                        .invoke(null, paramPrice);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            fItemArrowText.setText(paramItems.get(0).getName() + "(" + formattedPrice + ")");
                        }
                        else
                            fItemArrowText.setText(paramItems.get(0).getName());

                        // If filteredResult is empty or the first option's name is empty, the
                        // first parameter's name is stored for the group instead.
                        if (!filteredResult.isEmpty() && !filteredResult.get(0).getName().equals(""))
                            MenuSelectionState.selectedOptionNames.put(groupPosition, filteredResult.get(0).getName());
                        else
                            MenuSelectionState.selectedOptionNames.put(groupPosition, paramItems.get(0).getName());

                    } else if (MenuSelectionState.arrowState.get("arrowPosition").equals("right")) {

                        // The "right" branch checks only the upper bound, since the shared position
                        // is never negative. The "left" branch checks both bounds, since the
                        // position may come from a row with more parameters.
                        int lastIndex = paramItems.size();
                        // clickPosition is shared by every row, so after a right press every row
                        // with params tries to show that index. A row with too few params, e.g.
                        // position 3 with 2 params, keeps the label set above.
                        int pos = MenuSelectionState.clickState.get("clickPosition");

                        if ((pos) < lastIndex) {
                            finalMetrics.setSelectedIndex((pos));

                            if(paramItems.get(pos).getPrice() != null && !paramItems.get(pos).getPrice().equals("0") && !paramItems.get(pos).getPrice().equals("")) {
                                double paramPrice = Double.parseDouble(paramItems.get(pos).getPrice());
                                String formattedPrice;
                                try {
                                    formattedPrice = (String) ((Class<?>) ClassResolver.resolve(41
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            (android.os.Process.myPid() >> 22) + 4))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object.class)
                                            .invoke(null, paramPrice);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                fItemArrowText.setText( paramItems.get(pos).getName() + "(" + formattedPrice + ")");
                            }
                            else
                                fItemArrowText.setText( paramItems.get(pos).getName());

                            // The group's recorded option name follows the param now displayed,
                            // and bindSubtitle reads it for the collapsed summary.
                            MenuSelectionState.selectedOptionNames.put(groupPosition, paramItems.get(pos).getName());


                        }

                    } else if (MenuSelectionState.arrowState.get("arrowPosition").equals("left")) {
                        // After a left press the same shared position is redrawn, but it must lie
                        // within 0 and this row's param count.
                        int pos = MenuSelectionState.clickState.get("clickPosition");
                        if (pos > -1 && pos < paramItems.size()) {
                            finalMetrics.setSelectedIndex((pos));

                            if(paramItems.get(pos).getPrice() != null && !paramItems.get(pos).getPrice().equals("0") && !paramItems.get(pos).getPrice().equals("")) {
                                double paramPrice = Double.parseDouble(paramItems.get(pos).getPrice());
                                String formattedPrice;
                                try {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    formattedPrice = (String) ((Class<?>) ClassResolver.resolve(40 - MotionEvent.axisFromString(""),
                                            (char) TextUtils.indexOf("", "", 0, 0),
                                            4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object.class)
                                            .invoke(null, paramPrice);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                fItemArrowText.setText(paramItems.get(pos).getName() + "(" + formattedPrice + ")");
                            }
                            else
                                fItemArrowText.setText(paramItems.get(pos).getName());

                            MenuSelectionState.selectedOptionNames.put(groupPosition, paramItems.get(pos).getName());
                        }

                    }
                } else {
                    // Without parameters the second stepper is hidden.
                    qty2Layout.setVisibility(View.GONE);
                }

                final Metrics finallyMetrics = finalMetrics;
                decreaseQty2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Reads the shared position rather than this child's index, e.g. 2
                            // becomes 1. If the position is already 0 the press does nothing.
                            int pos = MenuSelectionState.clickState.get("clickPosition");

                            if (pos - 1 > -1) {
                                finallyMetrics.setSelectedIndex((pos - 1));

                                if (paramItems.get(pos - 1).getPrice() != null && !paramItems.get(pos - 1).getPrice().equals("0") && !paramItems.get(pos - 1).getPrice().equals("")) {
                                    double paramPrice = Double.parseDouble(paramItems.get(pos - 1).getPrice());
                                    String formattedPrice;
                                    try {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        formattedPrice = (String) ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 42,
                                                (char) ((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                                4 - View.resolveSizeAndState(0, 0, 0)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object.class)
                                                .invoke(null, paramPrice);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    finalItemArrowText.setText(paramItems.get(pos - 1).getName() + "(" + formattedPrice + ")");
                                }
                                else
                                    finalItemArrowText.setText(paramItems.get(pos - 1).getName());
                                // These writes must come before notifyDataSetChanged, because the
                                // rebind reads arrowPosition and clickPosition to redraw every
                                // parameter label.
                                MenuSelectionState.arrowState.put("arrowPosition", "left");
                                MenuSelectionState.clickState.put("clickPosition", (pos - 1));
                                MenuSelectionState.selectedOptionNames.put(groupPosition, paramItems.get(pos - 1).getName());


                                // Changing the option also selects this child in its group.
                                MenuSelectionState.selectedChildren.put(groupPosition, childPosition);

                                // Makes the list call getChildView and getGroupView again, so
                                // radio states and the collapsed summary pick up the new
                                // selection.
                                notifyDataSetChanged();
                            }
                        } catch (Throwable th) {
                            // Exceptions from the handler, including reflective ones, are rethrown
                            // unchanged from onClick.
                            throw sneakyThrow(th);
                        }
                    }
                });

                increaseQty2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            int lastIndex = -1;
                            if (paramItems != null) {
                                lastIndex = paramItems.size();
                            }

                            int pos = MenuSelectionState.clickState.get("clickPosition");

                            // With 3 params, position 1 moves to 2, while at position 2 the press
                            // does nothing because 3 < 3 fails.
                            if ((pos + 1) < lastIndex) {
                                finallyMetrics.setSelectedIndex((pos + 1));

                                if(paramItems.get(pos + 1).getPrice() != null && !paramItems.get(pos + 1).getPrice().equals("0") && !paramItems.get(pos + 1).getPrice().equals("")) {
                                    double paramPrice = Double.parseDouble(paramItems.get(pos + 1).getPrice());
                                    String formattedPrice;
                                    try {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        formattedPrice = (String) ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0') + 42,
                                                (char) TextUtils.getOffsetAfter("", 0),
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object.class)
                                                .invoke(null, paramPrice);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    fItemArrowText.setText( paramItems.get(pos + 1).getName() + "(" + formattedPrice + ")");
                                }
                                else
                                    fItemArrowText.setText( paramItems.get(pos + 1).getName());

                                // Recording "right" makes the rebind use the branch that checks
                                // only the upper bound.
                                MenuSelectionState.arrowState.put("arrowPosition", "right");
                                MenuSelectionState.clickState.put("clickPosition", (pos + 1));
                                MenuSelectionState.selectedOptionNames.put(groupPosition, paramItems.get(pos + 1).getName());

                                // Changing the option also selects this child in its group.
                                MenuSelectionState.selectedChildren.put(groupPosition, childPosition);

                                // Rebinds all rows so the radio button and the group summary show
                                // this child and param.
                                notifyDataSetChanged();
                            }
                        } catch (Throwable th) {
                            throw sneakyThrow(th);
                        }
                    }
                });

                try {
                    // When no child has been selected in any group, the radio keeps its inflated
                    // default. Otherwise it is checked only for the child recorded for this group.
                    if (MenuSelectionState.selectedChildren != null && MenuSelectionState.selectedChildren.size() > 0) {

                        if (MenuSelectionState.selectedChildren.get(groupPosition) != null) {
                            radioButton.setChecked(childPosition == MenuSelectionState.selectedChildren.get(groupPosition));
                        } else {
                            radioButton.setChecked(false);
                        }
                    }
                } catch (Exception containsException) {
                    // Failures here, such as unboxing a missing value, are only printed, so the
                    // row still renders.
                    containsException.printStackTrace();
                }

                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Records this child as the group's selection, then advances its option
                        // index by one if that stays in range. For example, index -1 becomes 0 and
                        // the first filtered option's name is recorded.
                        MenuSelectionState.selectedChildren.put(groupPosition, (Integer) view.getTag());

                        int lastIndex = -1;
                        if (filteredResult != null) {
                            lastIndex = filteredResult.size();
                        }

                        int pos = finallyMetrics.getSelectedIndex() + 1;

                        if ((pos) < lastIndex) {
                            finallyMetrics.setSelectedIndex(pos);
                            MenuSelectionState.selectedOptionNames.put(groupPosition, filteredResult.get(pos).getName());
                        }

                        // Rebinding unchecks the other radios in the group and updates the
                        // collapsed summary.
                        notifyDataSetChanged();

                    }
                });

            } else {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.menu_note_item, null);
                EditText etPlaceholder = (EditText) rowView.findViewById(R.id.et_note);
                View verticalView = rowView.findViewById(R.id.vertical_view);
                LinearLayout layout = (LinearLayout) rowView.findViewById(R.id.note_layout);


                // Note rows read the style value from the field read of a resolved class and apply
                // it to the note editor alone.
                Object textStyle = ((Class<?>) ClassResolver.resolve(41
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) View.resolveSizeAndState(0, 0, 0),
                        4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getField("read").get(null);
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) ClassResolver.resolve(89 - AndroidCharacter.getMirror('0'), (char) Drawable.resolveOpacity(0, 0),
                            5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, context, textStyle, new View[]{etPlaceholder});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Notes are keyed by the child's id as a string, so a note stays with its child
                // even when the row is rebuilt at another position.
                final String key = String.valueOf(metrics.getId());

                // Restores the saved note. setText runs before the watcher is added, so restoring
                // does not write the note back.
                if(MenuSelectionState.notes.containsKey(key)) {
                    String sp = MenuSelectionState.notes.get(key);
                    etPlaceholder.setText(sp);
                }

                etPlaceholder.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Every keystroke overwrites the stored note, so the map always holds the
                        // editor's current text.
                        MenuSelectionState.notes.put(key, charSequence.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // expanded shows the note editor. Otherwise only the vertical view is visible.
                if(this.expanded) {
                    verticalView.setVisibility(View.GONE);
                    layout.setVisibility(View.VISIBLE);
                } else {
                    layout.setVisibility(View.GONE);
                    verticalView.setVisibility(View.VISIBLE);
                }
            }

            return rowView;

        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Used by the list to bound childPosition in getChild and getChildView.
        return this.groups.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions, so they change whenever groups are inserted or removed.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        // Unlike child rows, group rows reuse the recycled view and inflate only when there is
        // none.
        View rowView = view;
        try {
            final ItemRecord2 group = (ItemRecord2) getGroup(groupPosition);
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.menu_group_item, null);
            }

            final RelativeLayout itemLayout = (RelativeLayout) rowView.findViewById(R.id.item_layout);
            final TextView groupTV = (TextView) rowView.findViewById(R.id.group_name);
            TextView priceTV = (TextView) rowView.findViewById(R.id.group_price);
            final TextView subText = (TextView) rowView.findViewById(R.id.group_subtext);
            final ImageView downArrow = (ImageView) rowView.findViewById(R.id.down_arrow);
            View popupInfo = rowView.findViewById(R.id.popup_info);


            groupTV.setText(group.getTitle());
            subText.setText(group.getSubtitle());

            // The summary is bound to the price view and shown only when the group is collapsed.
            // When expanded, the view is hidden.
            bindSubtitle(!isExpanded, priceTV, groupPosition);

            // Collapsed groups show the subtitle, the info view and the collapsed arrow. Expanded
            // groups hide the info view and show the expanded arrow.
            if (!isExpanded) {
                subText.setVisibility(View.VISIBLE);
                popupInfo.setVisibility(View.VISIBLE);
                downArrow.setImageResource(R.drawable.ic_group_collapsed);

                groupTV.setText(group.getTitle());
                subText.setText(group.getSubtitle());


            } else {
                popupInfo.setVisibility(View.GONE);
                downArrow.setImageResource(R.drawable.ic_group_expanded);

            }

            RelativeLayout.LayoutParams ep = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
            ep.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            itemLayout.setLayoutParams(ep);

            // The value of the static field named MediaBrowserCompat$CustomActionResultReceiver is
            // applied to the title, subtitle and price views through write(Context, String,
            // View[]).
            Object groupStyle = ((Class<?>) ClassResolver.resolve(41 - TextUtils.getOffsetBefore("", 0),
                    (char) TextUtils.getTrimmedLength(""), -16777212 - Color.rgb(0, 0, 0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 42,
                        (char) Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, context, groupStyle, new View[]{groupTV, subText, priceTV});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // A second style value from the field read is applied afterwards to the subtitle and
            // price views only.
            Object textStyle = ((Class<?>) ClassResolver.resolve(41 - TextUtils.indexOf("", "", 0),
                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                    4 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getField("read").get(null);
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ClassResolver.resolve(View.getDefaultSize(0, 0) + 41,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        android.os.Process.getGidForName("") + 5))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, context, textStyle, new View[]{subText, priceTV});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Set after both reflective styling calls, so the colour from resources is the last
            // one applied to the title.
            groupTV.setTextColor(context.getResources().getColor(R.color.group_title));

            RelativeLayout.LayoutParams itemLP = (RelativeLayout.LayoutParams) groupTV.getLayoutParams();
            // Every factor is 0, so the title gets zero margins on all sides.
            itemLP.setMargins(horizontalMargin * 0, verticalMargin * 0, horizontalMargin * 0, verticalMargin * 0);
            groupTV.setLayoutParams(itemLP);

            RelativeLayout.LayoutParams billingLP = (RelativeLayout.LayoutParams) subText.getLayoutParams();
            // The subtitle gets half the vertical margin above and below, e.g. 14 px when
            // verticalMargin is 29, since integer division truncates.
            billingLP.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
            subText.setLayoutParams(billingLP);

            RelativeLayout.LayoutParams appointmentLP = (RelativeLayout.LayoutParams) priceTV.getLayoutParams();
            // The price view gets half the vertical margin above and twice it below, e.g. 14 and
            // 58 px.
            appointmentLP.setMargins(0, verticalMargin / 2, 0, verticalMargin * 2);
            priceTV.setLayoutParams(appointmentLP);

            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) downArrow.getLayoutParams();
            // The arrow uses fixed pixel values, 8 px on top and 50 by 50 px, that do not scale
            // with width or height.
            param.setMargins(horizontalMargin * 0, 8, horizontalMargin * 0, verticalMargin * 0);
            param.width = 50;
            param.height = 50;
            downArrow.setLayoutParams(param);

            try {
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45,
                        (char) (AndroidCharacter.getMirror('0') - 48),
                        TextUtils.getOffsetBefore("", 0) + 4))
                        .getMethod("write", View.class, String.class)
                        .invoke(null, itemLayout, group.getSubtitle() + "item");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

        } catch (Throwable th) {
            throw sneakyThrow(th);
        }

        return rowView;
    }

    /**
     * Writes the group summary into subTV: hidden when isVisible is false, otherwise built from
     * the selected child's name and the group's saved option name. If no group has any selection,
     * the view's visibility is left as it was.
     */
    void bindSubtitle(boolean isVisible, TextView subTV, int groupPosition) {
        try {
            if (!isVisible)
                subTV.setVisibility(View.GONE);
            else {

                if (MenuSelectionState.selectedChildren != null && MenuSelectionState.selectedChildren.size() > 0) {
                    if (MenuSelectionState.selectedChildren.containsKey(groupPosition)) {
                        // The stored child index must still be valid for this group's items. A
                        // stale index throws, and the catch below hides the view.
                        int pos = MenuSelectionState.selectedChildren.get(groupPosition);
                        String text = this.groups.get(groupPosition).getItems().get(pos).getMenuItem().getName();

                        String text2 = "";
                        // The saved option name is used only when the chosen item has options or
                        // parameter groups, so items without either show just their name.
                        if (this.groups.get(groupPosition).getItems().get(pos).getMenuItem().getOptions() != null && this.groups.get(groupPosition).getItems().get(pos).getMenuItem().getOptions().size() > 0 || this.groups.get(groupPosition).getItems().get(pos).getMenuItem().getParamGroups() != null && this.groups.get(groupPosition).getItems().get(pos).getMenuItem().getParamGroups().size() > 0) {
                            text2 = MenuSelectionState.selectedOptionNames.get(groupPosition);
                        }

                        if (text2 != null && !TextUtils.isEmpty(text2)) {
                            // Both parts are trimmed and joined with " - ", e.g. "Burger" and
                            // "Large" give "Burger - Large".
                            subTV.setText(text.trim() + " - " + text2.trim());
                        } else {
                            subTV.setText(text.trim());
                        }

                        subTV.setVisibility(View.VISIBLE);
                    } else
                        subTV.setVisibility(View.GONE);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure while building the summary hides the view instead of showing partial
            // text.
            subTV.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the options whose names appear in names, keeping the order of data and any
     * duplicates in data. For example, options Small, Medium, Large with names Large, Small give
     * Small, Large. A null or empty argument yields an empty list.
     */
    private ArrayList<PricedItem> filterByNames(ArrayList<PricedItem> data, List<String> names) {
        ArrayList<PricedItem> filtered = new ArrayList<>();

        if(data != null && data.size() > 0 && names != null && names.size() > 0){
            for (int i = 0; i < data.size(); i++) {
                PricedItem valueItem = data.get(i);
                // Uses List.contains, so matching is exact and case-sensitive through
                // String.equals.
                if (names.contains(valueItem.getName())) {
                    filtered.add(data.get(i));
                }
            }
        }

        return filtered;
    }

    @Override
    public boolean hasStableIds() {
        // Reported true although group and child ids are positions.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, propagate without a throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(th), so
        // the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Callback contract with one method for a selection and one for a deselection.
     */
    public interface Listener {
        public void onItemSelected();
        public void onItemDeselected();
    }

}
