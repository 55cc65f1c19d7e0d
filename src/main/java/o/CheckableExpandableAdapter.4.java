package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;

/**
 * Expandable adapter whose groups are options and whose children are food items. Checked state is
 * kept per group in checkedStates, as a boolean array indexed by child position. The array is
 * created the first time any child of that group is bound.
 */
public class CheckableExpandableAdapter extends BaseExpandableListAdapter {

    private TextView subtitleView;
    /**
     * Points at the card of the most recently bound row and is reassigned on each bind before any
     * description is written.
     */
    ElevatedView elevatedCard;
    int readPadding;
    int writePadding;
    String leftHalfName;
    String rightHalfName;
    private Context context;
    private int contentWidth;
    private int contentHeight;
    private int smallVMargin;
    private int smallHMargin;
    private int hMargin;
    private int vMargin;
    private int checkWidth;
    private int checkHeight;
    /**
     * Keyed by group position. Each array's length is fixed at the child count when it was
     * created.
     */
    private HashMap<Integer, boolean[]> checkedStates;
    private boolean showDetails;
    /**
     * Keyed by option name followed by item name, holding whether that item is selected.
     */
    private HashMap<String, Boolean> selectionMap;
    private List<Level> levels;

    /**
     * Callbacks for a group opening and closing.
     */
    public interface ExpandListener {
        void onExpand();

        void onCollapse();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            OptionItem option = getOption(groupPosition);
            FoodItem item = getFoodItem(groupPosition, childPosition);
            // Passed as the last argument to every reflective description write; it stays false
            // for the whole bind.
            Boolean descriptionFlag = false;
            View rowView;
            // A recycled row keeps every visibility, tag, listener and checked state from its
            // previous child. Each branch below must therefore set every view it depends on.
            if (convertView == null) {
                rowView = LayoutInflater.from(parent.getContext())
                        .inflate(AppResources.layout.option_child_item, parent, false);
            } else {
                rowView = convertView;
            }
            ElevatedView optionCard = (ElevatedView) rowView.findViewById(AppResources.id.option_card);
            ElevatedView subOptionCard = (ElevatedView) rowView.findViewById(AppResources.id.sub_option_card);
            LinearLayout subOptionHeader = (LinearLayout) rowView.findViewById(AppResources.id.sub_option_header);
            // Rows are recycled through convertView, and the linked-item check further down may
            // have collapsed this card to height 0. It must be made visible and set back to
            // WRAP_CONTENT before every bind.
            subOptionCard.setVisibility(View.VISIBLE);
            ElevatedView.LayoutParams subCardParams = (ElevatedView.LayoutParams) subOptionCard.getLayoutParams();
            subCardParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            subOptionCard.setLayoutParams(subCardParams);
            elevatedCard = (ElevatedView) rowView.findViewById(AppResources.id.item_card);
            RelativeLayout pizzaLayout = (RelativeLayout) rowView.findViewById(AppResources.id.pizza_layout);
            View divider = rowView.findViewById(AppResources.id.divider);
            View pizzaDivider = rowView.findViewById(AppResources.id.pizza_divider);
            LinearLayout quantityLayout = (LinearLayout) rowView.findViewById(AppResources.id.quantity_layout);
            boolean showOptionCards = context.getResources()
                    .getBoolean(AppResources.bool.show_option_cards);
            String rangeDescription = "";
            if (showOptionCards) {
                // The option type is compared without case, so "pizzacustomisation" also selects
                // the pizza layout.
                if (option.getType().equalsIgnoreCase("pizzaCustomisation")) {
                    // Pizza toppings: portion (left half, whole, right half) and amount (normal or double)
                    optionCard.setVisibility(View.GONE);
                    pizzaLayout.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.GONE);
                    pizzaDivider.setVisibility(View.VISIBLE);
                    TextView nameView = (TextView) rowView.findViewById(AppResources.id.pizza_item_name);
                    TextView priceView = (TextView) rowView.findViewById(AppResources.id.pizza_item_price);
                    TextView rangeView = (TextView) rowView.findViewById(AppResources.id.pizza_item_range);
                    TextView unavailableView = (TextView) rowView.findViewById(AppResources.id.pizza_item_unavailable);
                    TextView normalView = (TextView) rowView.findViewById(AppResources.id.pizza_normal);
                    TextView doubleView = (TextView) rowView.findViewById(AppResources.id.pizza_double);
                    ImageView leftView = (ImageView) rowView.findViewById(AppResources.id.pizza_left);
                    ImageView wholeView = (ImageView) rowView.findViewById(AppResources.id.pizza_whole);
                    ImageView rightView = (ImageView) rowView.findViewById(AppResources.id.pizza_right);
                    LinearLayout pizzaOptions = (LinearLayout) rowView.findViewById(AppResources.id.pizza_options);
                    ElevatedView.LayoutParams pizzaParams = (ElevatedView.LayoutParams) pizzaLayout.getLayoutParams();
                    pizzaParams.setMargins(hMargin, vMargin, hMargin, vMargin);
                    pizzaLayout.setLayoutParams(pizzaParams);
                    LinearLayout.LayoutParams normalParams = (LinearLayout.LayoutParams) normalView.getLayoutParams();
                    normalParams.setMargins(0, 0, hMargin, 0);
                    normalView.setLayoutParams(normalParams);
                    normalView.setPadding(hMargin * 2, vMargin / 2, hMargin * 2, vMargin / 2);
                    doubleView.setPadding(hMargin * 2, vMargin / 2, hMargin * 2, vMargin / 2);
                    LinearLayout.LayoutParams wholeParams = (LinearLayout.LayoutParams) wholeView.getLayoutParams();
                    wholeParams.setMargins(hMargin, 0, hMargin, 0);
                    wholeView.setLayoutParams(wholeParams);
                    RelativeLayout.LayoutParams optionsParams = (RelativeLayout.LayoutParams) pizzaOptions.getLayoutParams();
                    optionsParams.setMargins(0, vMargin, 0, 0);
                    pizzaOptions.setLayoutParams(optionsParams);
                    ElevatedView.LayoutParams pizzaDividerParams = (ElevatedView.LayoutParams) pizzaDivider.getLayoutParams();
                    pizzaDividerParams.setMargins(hMargin, 0, hMargin, 0);
                    pizzaDivider.setLayoutParams(pizzaDividerParams);
                    // The styling value is read from a static field on a reflectively loaded
                    // class. It is passed with the context and these text views to that class's
                    // write method, which styles them as a group.
                    float length = PointF.length(0.0F, 0.0F);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    java.lang.Object styleName = ((java.lang.Class) ReflectionHelper.loadClass(
                            41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getField("read")
                            .get(null);
                    // Order matters here: the styled views are passed as a positional array.
                    View[] styledViews = {nameView, priceView, unavailableView, rangeView};
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = styledViews;
                        args[1] = styleName;
                        args[0] = context;
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0') + 42,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                4 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target method throws in an
                        // InvocationTargetException. Rethrowing its cause surfaces the target's
                        // own exception, and the outer handler passes it on. A throwable with no
                        // cause, such as a failed lookup, is rethrown unchanged. Every reflective
                        // call below follows this same unwrap pattern.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    nameView.setText(item.getName());
                    // A zero price hides the price view entirely. Any other price is shown as
                    // "+$", then the reflectively formatted amount, then two trailing spaces.
                    if (item.getPrice() != 0.0) {
                        priceView.setVisibility(View.VISIBLE);
                        StringBuilder builder = new StringBuilder().append("+$");
                        double price = item.getPrice();
                        String formattedPrice;
                        try {
                            java.lang.Object[] args = {price};
                            formattedPrice = (String) ((java.lang.Class) ReflectionHelper.loadClass(
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1), View.resolveSize(0, 0) + 4))
                                    .getMethod("write", double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        priceView.setText(builder.append(formattedPrice).append("  ").toString());
                    } else {
                        priceView.setVisibility(View.GONE);
                    }
                    // The range row appears only with details enabled and at least one non-empty
                    // end, so one of the three branches below always produces text.
                    if (showDetails && (!TextUtils.isEmpty(item.getRangeStart()) || !TextUtils.isEmpty(item.getRangeEnd()))) {
                        rangeView.setVisibility(View.VISIBLE);
                        String rangeStart = item.getRangeStart();
                        String rangeEnd = item.getRangeEnd();
                        // range is built before it is known which ends exist, so a null end would
                        // appear as the text "null". It is only used when both ends are non-empty,
                        // so that text never reaches the screen. Example: "6", "-", "12" gives
                        // "6-12".
                        String range = rangeStart + item.getRangeSeparator() + rangeEnd;
                        // With both ends present, the joined range is formatted. With one end
                        // present, that end is formatted alone. When the format string does not
                        // accept the argument type, the unformatted resource string is shown
                        // instead.
                        if (rangeStart != null && rangeStart.length() > 0 && rangeEnd != null && rangeEnd.length() > 0) {
                            try {
                                rangeDescription = context.getResources()
                                        .getString(AppResources.string.range_format, range);
                            } catch (IllegalFormatConversionException e) {
                                rangeDescription = context.getResources()
                                        .getString(AppResources.string.range_format);
                            }
                        } else if (rangeStart != null && rangeStart.length() > 0) {
                            try {
                                rangeDescription = context.getResources()
                                        .getString(AppResources.string.range_format, rangeStart);
                            } catch (IllegalFormatConversionException e) {
                                rangeDescription = context.getResources()
                                        .getString(AppResources.string.range_format);
                            }
                        } else if (rangeEnd != null && rangeEnd.length() > 0) {
                            try {
                                rangeDescription = context.getResources()
                                        .getString(AppResources.string.range_format, rangeEnd);
                            } catch (IllegalFormatConversionException e) {
                                rangeDescription = context.getResources()
                                        .getString(AppResources.string.range_format);
                            }
                        }
                        rangeView.setText(rangeDescription);
                    } else {
                        rangeView.setVisibility(View.GONE);
                    }
                    unavailableView.setVisibility(item.getStatus().isAvailable() ? View.GONE
                            : View.VISIBLE);
                    refreshOption(option);
                    // The portion must not be null, since equalsIgnoreCase is called on it. It is
                    // compared without case against the left-half name, "whole" and the right-half
                    // name, in that order. Only the matching side is drawn as selected.
                    if (getFoodItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(leftHalfName)) {
                        leftView.setBackgroundResource(AppResources.drawable.pizza_left_selected);
                        wholeView.setBackgroundResource(AppResources.drawable.pizza_whole_unselected);
                        rightView.setBackgroundResource(AppResources.drawable.pizza_right_unselected);
                        if (option.hasSubOptions()) {
                            pizzaOptions.setVisibility(View.VISIBLE);
                        }
                    } else if (getFoodItem(groupPosition, childPosition).getPortion().equalsIgnoreCase("whole")) {
                        leftView.setBackgroundResource(AppResources.drawable.pizza_left_unselected);
                        wholeView.setBackgroundResource(AppResources.drawable.pizza_whole_selected);
                        rightView.setBackgroundResource(AppResources.drawable.pizza_right_unselected);
                        if (option.hasSubOptions()) {
                            pizzaOptions.setVisibility(View.VISIBLE);
                        }
                    } else if (getFoodItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(rightHalfName)) {
                        leftView.setBackgroundResource(AppResources.drawable.pizza_left_unselected);
                        wholeView.setBackgroundResource(AppResources.drawable.pizza_whole_unselected);
                        rightView.setBackgroundResource(AppResources.drawable.pizza_right_selected);
                        if (option.hasSubOptions()) {
                            pizzaOptions.setVisibility(View.VISIBLE);
                        }
                    } else {
                        leftView.setBackgroundResource(AppResources.drawable.pizza_left_unselected);
                        wholeView.setBackgroundResource(AppResources.drawable.pizza_whole_unselected);
                        rightView.setBackgroundResource(AppResources.drawable.pizza_right_unselected);
                        pizzaOptions.setVisibility(View.GONE);
                    }
                    // The amount type must not be null. Only "double", in any case, highlights the
                    // double toggle; every other value, including "normal", highlights normal.
                    if (getFoodItem(groupPosition, childPosition).getAmountType().equalsIgnoreCase("double")) {
                        doubleView.setTextColor(context.getResources()
                                .getColor(AppResources.color.text_light));
                        doubleView.setBackgroundResource(AppResources.drawable.toggle_selected_background);
                        normalView.setTextColor(context.getResources()
                                .getColor(AppResources.color.text_dark));
                        normalView.setBackgroundResource(AppResources.drawable.toggle_unselected_background);
                    } else {
                        normalView.setTextColor(context.getResources()
                                .getColor(AppResources.color.text_light));
                        normalView.setBackgroundResource(AppResources.drawable.toggle_selected_background);
                        doubleView.setTextColor(context.getResources()
                                .getColor(AppResources.color.text_dark));
                        doubleView.setBackgroundResource(AppResources.drawable.toggle_unselected_background);
                    }
                    leftView.setOnClickListener(new ItemActionClickListener(this, groupPosition, childPosition));
                    wholeView.setOnClickListener(new WholeToggleClickListener(this, groupPosition, childPosition));
                    rightView.setOnClickListener(new ToggleValueClickListener(this, groupPosition, childPosition));
                    // The normal and double listeners get the same two views in opposite order:
                    // the first is the one being selected and the second is the one being cleared.
                    normalView.setOnClickListener(new NormalStateClickListener(this, groupPosition, childPosition, normalView, doubleView));
                    doubleView.setOnClickListener(new DoubleStateClickListener(this, groupPosition, childPosition, doubleView, normalView));
                } else {
                    optionCard.setVisibility(View.VISIBLE);
                    pizzaLayout.setVisibility(View.GONE);
                    pizzaDivider.setVisibility(View.GONE);
                    divider.setVisibility(View.VISIBLE);
                    TextView nameView = (TextView) rowView.findViewById(AppResources.id.item_name);
                    TextView priceView = (TextView) rowView.findViewById(AppResources.id.item_price);
                    TextView rangeView = (TextView) rowView.findViewById(AppResources.id.item_range);
                    TextView unavailableView = (TextView) rowView.findViewById(AppResources.id.item_unavailable);
                    CheckBox checkBox = (CheckBox) rowView.findViewById(AppResources.id.item_checkbox);
                    // This reads the checkbox as it is before this bind, which for a recycled row
                    // is its previous child's state. In the checkbox branch below, the description
                    // is set again once this child's state is known.
                    if (checkBox.isChecked()) {
                        // The description has the form name, price label, price, currency label,
                        // then the selection label. Example: name "Cheese" and price 1.5 give
                        // "Cheese <price label> 1.5<currency label> <selected label>". There is no
                        // space between the price and the currency label, and a price of 2 prints
                        // as "2.0".
                        String description = item.getName() + " "
                                + context.getResources().getString(AppResources.string.price_label)
                                + " " + item.getPrice() + context.getResources()
                                .getString(AppResources.string.currency_label) + " "
                                + context.getResources()
                                .getString(AppResources.string.selected_label);
                        try {
                            // Reflective write arguments in order: the card view, the description,
                            // a separator, and a flag that is false here.
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = descriptionFlag;
                            args[2] = " ";
                            args[1] = description;
                            args[0] = elevatedCard;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((java.lang.Class) ReflectionHelper.loadClass(44 - ImageFormat.getBitsPerPixel(0),
                                    (char) View.getDefaultSize(0, 0),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String description = item.getName() + " "
                                + context.getResources().getString(AppResources.string.price_label)
                                + " " + item.getPrice() + context.getResources()
                                .getString(AppResources.string.currency_label) + " "
                                + context.getResources()
                                .getString(AppResources.string.not_selected_label);
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = descriptionFlag;
                            args[2] = " ";
                            args[1] = description;
                            args[0] = elevatedCard;
                            ((java.lang.Class) ReflectionHelper.loadClass(45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    -16777212 - Color.rgb(0, 0, 0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    RelativeLayout levelSelector = (RelativeLayout) rowView.findViewById(AppResources.id.level_selector);
                    ImageView previousLevelView = (ImageView) rowView.findViewById(AppResources.id.level_previous);
                    ImageView nextLevelView = (ImageView) rowView.findViewById(AppResources.id.level_next);
                    subtitleView = (TextView) rowView.findViewById(AppResources.id.level_name);
                    // The checkbox and the card take sizes and margins precomputed on this
                    // adapter, so every row lays out identically regardless of the XML.
                    LinearLayout.LayoutParams checkParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    checkParams.width = checkWidth;
                    checkParams.height = checkHeight;
                    checkBox.setLayoutParams(checkParams);
                    ElevatedView.LayoutParams cardParams = (ElevatedView.LayoutParams) optionCard.getLayoutParams();
                    cardParams.setMargins(hMargin, vMargin, hMargin, vMargin);
                    optionCard.setLayoutParams(cardParams);
                    ElevatedView.LayoutParams dividerParams = (ElevatedView.LayoutParams) divider.getLayoutParams();
                    dividerParams.setMargins(hMargin, 0, hMargin, 0);
                    divider.setLayoutParams(dividerParams);
                    java.lang.Object styleName = ((java.lang.Class) ReflectionHelper.loadClass(Color.argb(0, 0, 0, 0) + 41,
                            (char) Color.argb(0, 0, 0, 0), 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getField("read").get(null);
                    View[] styledViews = {nameView, priceView, unavailableView, rangeView, subtitleView};
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = styledViews;
                        args[1] = styleName;
                        args[0] = context;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) ReflectionHelper.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                + 40, (char) TextUtils.getOffsetBefore("", 0), 4 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    nameView.setText(item.getName());
                    // The decrease and increase buttons share contentWidth by contentHeight. The
                    // level arrows are half that size in each direction. Example: 80 by 60 gives
                    // 40 by 30 arrows.
                    ImageView decreaseView = (ImageView) rowView.findViewById(AppResources.id.quantity_decrease);
                    TextView quantityView = (TextView) rowView.findViewById(AppResources.id.quantity_value);
                    ImageView increaseView = (ImageView) rowView.findViewById(AppResources.id.quantity_increase);
                    LinearLayout.LayoutParams decreaseParams = (LinearLayout.LayoutParams) decreaseView.getLayoutParams();
                    decreaseParams.setMargins(smallHMargin, smallVMargin, smallHMargin, smallVMargin);
                    decreaseParams.width = contentWidth;
                    decreaseParams.height = contentHeight;
                    decreaseView.setLayoutParams(decreaseParams);
                    LinearLayout.LayoutParams quantityParams = (LinearLayout.LayoutParams) quantityView.getLayoutParams();
                    quantityParams.setMargins(0, smallVMargin, smallHMargin, smallVMargin);
                    quantityView.setLayoutParams(quantityParams);
                    LinearLayout.LayoutParams increaseParams = (LinearLayout.LayoutParams) increaseView.getLayoutParams();
                    increaseParams.setMargins(0, smallVMargin, 0, smallVMargin);
                    increaseParams.width = contentWidth;
                    increaseParams.height = contentHeight;
                    increaseView.setLayoutParams(increaseParams);
                    ElevatedView.LayoutParams selectorParams = (ElevatedView.LayoutParams) levelSelector.getLayoutParams();
                    selectorParams.height = contentHeight;
                    selectorParams.setMargins(0, vMargin, 0, vMargin);
                    levelSelector.setLayoutParams(selectorParams);
                    RelativeLayout.LayoutParams previousParams = (RelativeLayout.LayoutParams) previousLevelView.getLayoutParams();
                    previousParams.width = contentWidth / 2;
                    previousParams.height = contentHeight / 2;
                    previousParams.setMargins(hMargin, vMargin, hMargin, vMargin);
                    previousLevelView.setLayoutParams(previousParams);
                    RelativeLayout.LayoutParams nextParams = (RelativeLayout.LayoutParams) nextLevelView.getLayoutParams();
                    nextParams.width = contentWidth / 2;
                    nextParams.height = contentHeight / 2;
                    nextParams.setMargins(hMargin, vMargin, hMargin, vMargin);
                    nextLevelView.setLayoutParams(nextParams);
                    if (option.getLevelGroup() != null
                            && option.getLevelGroup()
                            .getLevels() != null) {
                        // levels is a single list shared by all rows. It is cleared and refilled
                        // with this option's levels on each bind, so it only ever holds the levels
                        // of the most recently bound option.
                        this.levels.clear();
                        this.levels.addAll(option.getLevelGroup()
                                .getLevels());
                        List<Level> levels = this.levels;
                        if (levels != null && !levels.isEmpty()) {
                            int levelIndex;
                            // An index already stored on the item wins. Without one, the selected
                            // level is looked up, and its position is stored back on the item,
                            // falling back to 0. Example: no stored index and no selected level
                            // leaves the item at index 0, and the first level's name is shown.
                            if (item.getLevelIndex() > -1) {
                                levelIndex = item.getLevelIndex();
                            } else {
                                levelIndex = findSelectedLevel(this.levels);
                                int storedIndex;
                                if (levelIndex > -1) {
                                    storedIndex = levelIndex;
                                } else {
                                    storedIndex = 0;
                                }
                                item.setLevelIndex(storedIndex);
                            }
                            // An index of -1 or below is shown as the first level, so the subtitle
                            // is never read at a negative position.
                            subtitleView.setText(this.levels.get(levelIndex <= -1 ? 0 : levelIndex)
                                    .getName());
                        }
                    }
                    previousLevelView.setOnClickListener(new LeftArrowClickListener(this, groupPosition, childPosition, item));
                    nextLevelView.setOnClickListener(new RightArrowClickListener(this, groupPosition, childPosition, item));
                    if (item.getPrice() != 0.0) {
                        priceView.setVisibility(View.VISIBLE);
                        StringBuilder builder = new StringBuilder().append("+$");
                        double price = item.getPrice();
                        String formattedPrice;
                        try {
                            java.lang.Object[] args = {price};
                            float minVolume = AudioTrack.getMinVolume();
                            formattedPrice = (String) ((java.lang.Class) ReflectionHelper.loadClass(
                                    41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.alpha(0) + 4))
                                    .getMethod("write", double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        priceView.setText(builder.append(formattedPrice).append("  ").toString());
                    } else {
                        priceView.setVisibility(View.GONE);
                    }
                    if (showDetails && (!TextUtils.isEmpty(item.getRangeStart()) || !TextUtils.isEmpty(item.getRangeEnd()))) {
                        rangeView.setVisibility(View.VISIBLE);
                        String rangeStart = item.getRangeStart();
                        String rangeEnd = item.getRangeEnd();
                        String range = rangeStart + item.getRangeSeparator() + rangeEnd;
                        String rangeText;
                        if (rangeStart != null && rangeStart.length() > 0 && rangeEnd != null && rangeEnd.length() > 0) {
                            try {
                                rangeText = context.getResources()
                                        .getString(AppResources.string.range_format, range);
                            } catch (IllegalFormatConversionException e) {
                                rangeText = context.getResources()
                                        .getString(AppResources.string.range_format);
                            }
                        } else if (rangeStart != null && rangeStart.length() > 0) {
                            try {
                                rangeText = context.getResources()
                                        .getString(AppResources.string.range_format, rangeStart);
                            } catch (IllegalFormatConversionException e) {
                                rangeText = context.getResources()
                                        .getString(AppResources.string.range_format);
                            }
                        } else if (rangeEnd != null && rangeEnd.length() > 0) {
                            try {
                                rangeText = context.getResources()
                                        .getString(AppResources.string.range_format, rangeEnd);
                            } catch (IllegalFormatConversionException e) {
                                rangeText = context.getResources()
                                        .getString(AppResources.string.range_format);
                            }
                        } else {
                            rangeText = "";
                        }
                        rangeView.setText(rangeText);
                    } else {
                        rangeView.setVisibility(View.GONE);
                    }
                    // A quantity-based option uses a counter instead of a checkbox. The level
                    // selector is hidden and the sub-option header stops taking clicks.
                    if (option.isQuantityBased()) {
                        quantityLayout.setVisibility(View.VISIBLE);
                        levelSelector.setVisibility(View.GONE);
                        subOptionHeader.setClickable(false);
                        checkBox.setVisibility(View.GONE);
                        // A negative quantity is displayed as "0" at first, but the counter text
                        // is then overwritten with the item's raw quantity below.
                        if (getFoodItem(groupPosition, childPosition).getQuantity() > 0) {
                            quantityView.setText(String.valueOf(getFoodItem(groupPosition, childPosition)
                                    .getQuantity()));
                        } else {
                            quantityView.setText("0");
                        }
                        decreaseView.setOnClickListener(new DecrementClickListener(this, item, quantityView, groupPosition, childPosition));
                        increaseView.setOnClickListener(new IncrementClickListener(this, item, option, quantityView, groupPosition, childPosition));
                        // A default item is bumped from 0 to 1 only on its first bind.
                        // quantityChanged is set to TRUE at the same time, so it stops being null.
                        // After that, a user who decrements the item back to 0 does not see it
                        // re-added when the row is rebound.
                        if (getFoodItem(groupPosition, childPosition).getQuantityChanged() == null
                                && getFoodItem(groupPosition, childPosition).getQuantity() == 0
                                && item.isDefault()) {
                            int quantity = item.getQuantity();
                            // Example: a default item with quantity 0 and quantityChanged null
                            // becomes quantity 1 and quantityChanged TRUE, and the counter shows
                            // "1".
                            getFoodItem(groupPosition, childPosition).setQuantity(quantity + 1);
                            getFoodItem(groupPosition, childPosition)
                                    .setQuantityChanged(Boolean.valueOf(true));
                            quantityView.setText(String.valueOf(item.getQuantity()));
                        } else {
                            quantityView.setText(String.valueOf(item.getQuantity()));
                        }
                    } else {
                        quantityLayout.setVisibility(View.GONE);
                        checkBox.setVisibility(View.VISIBLE);
                        // An unavailable item shows the unavailable label and no checkbox. It also
                        // skips the stored-state, listener and linked-item logic below.
                        boolean available = item.getStatus().isAvailable();
                        unavailableView.setVisibility(available ? View.GONE : View.VISIBLE);
                        checkBox.setVisibility(available ? View.VISIBLE : View.GONE);
                        if (available) {
                            if (checkedStates.containsKey(groupPosition)) {
                                boolean[] states = checkedStates.get(groupPosition);
                                getFoodItem(groupPosition, childPosition).isDefault();
                                checkBox.getTag();
                                if (checkBox.getTag() != null) {
                                    checkBox.getTag();
                                }
                                // Auto-selection forces a default item on when the resource flag
                                // is set and the user has not modified this option. It ignores
                                // whatever the stored array held for the child. Once the option is
                                // marked user-modified, the stored array is the only source of the
                                // checked state.
                                if (context.getResources()
                                        .getBoolean(AppResources.bool.auto_select_defaults)
                                        && getFoodItem(groupPosition, childPosition).isDefault()
                                        && !option.isUserModified()) {
                                    states[childPosition] = true;
                                    checkBox.setChecked(true);
                                    checkBox.setTag(Boolean.valueOf(true));
                                    item.setSelected(String.valueOf(true));
                                    if (checkBox.isChecked()) {
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            float length = PointF.length(0.0F, 0.0F);
                                            ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.getTrimmedLength("") + 45,
                                                    (char) View.combineMeasuredStates(0, 0),
                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.not_selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 46,
                                                    (char) (-1 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1)),
                                                    TextUtils.lastIndexOf("", '0', 0, 0) + 5))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    // No auto-selection applies, so the stored array decides the
                                    // state. selected is stored as the text "true" or "false".
                                    checkBox.setChecked(states[childPosition]);
                                    item.setSelected(String.valueOf(states[childPosition]));
                                    // The key is the option name followed by the item name with no
                                    // separator; for example "Size" and "Large" give "SizeLarge".
                                    // Only keys already present are updated, so this never adds
                                    // entries.
                                    String key = option.getName()
                                            + item.getName();
                                    if (selectionMap.containsKey(key)) {
                                        selectionMap.put(key, states[childPosition]);
                                    }
                                    if (checkBox.isChecked()) {
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.indexOf("", '0', 0, 0) + 46,
                                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                                    TextUtils.indexOf("", '0', 0, 0) + 5))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.not_selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            ((java.lang.Class) ReflectionHelper.loadClass(45 - Color.blue(0),
                                                    (char) (android.os.Process.myTid() >> 22),
                                                    (ViewConfiguration.getEdgeSlop() >> 16) + 4))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }
                            } else {
                                // The group's checked array is created lazily when any of its
                                // children is first bound. It is sized by the child count at that
                                // moment, so the group must not gain children afterwards, or
                                // states[childPosition] goes out of bounds.
                                boolean[] states = new boolean[getChildrenCount(groupPosition)];
                                checkedStates.put(groupPosition, states);
                                if (context.getResources()
                                        .getBoolean(AppResources.bool.auto_select_defaults)
                                        && getFoodItem(groupPosition, childPosition).isDefault()
                                        && !option.isUserModified()) {
                                    states[childPosition] = true;
                                    checkBox.setChecked(true);
                                    checkBox.setTag(Boolean.valueOf(true));
                                    item.setSelected(String.valueOf(true));
                                    if (checkBox.isChecked()) {
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.indexOf("", '0', 0, 0) + 46,
                                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.not_selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            ((java.lang.Class) ReflectionHelper.loadClass((ViewConfiguration.getEdgeSlop() >> 16)
                                                    + 45, (char) (android.os.Process.myTid() >> 22),
                                                    View.MeasureSpec.getSize(0) + 4))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    checkBox.setChecked(states[childPosition]);
                                    item.setSelected(String.valueOf(states[childPosition]));
                                    if (checkBox.isChecked()) {
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            ((java.lang.Class) ReflectionHelper.loadClass(44 - MotionEvent.axisFromString(""),
                                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                    4 - TextUtils.indexOf("", "", 0)))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.not_selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            ((java.lang.Class) ReflectionHelper.loadClass((currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 44,
                                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                    (ViewConfiguration.getTapTimeout() >> 16) + 4))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }
                            }
                            // Group-level state is refreshed after this child's checked state is
                            // settled, so it sees the value just written to the array.
                            refreshGroupState(groupPosition, checkBox, levelSelector);
                            String specificType = getOption(groupPosition).getSpecificType();
                            getOption(groupPosition).getName();
                            getOption(groupPosition).isPickOne();
                            boolean enabled;
                            // Pick-one options are always passed enabled=false. For other options,
                            // a specific type that is non-empty and not the literal text "null" is
                            // converted reflectively. A result of 1 disables the option, and
                            // anything else enables it.
                            if (!getOption(groupPosition).isPickOne()) {
                                // specificType can arrive as the string "null", so that text is
                                // treated the same as a missing value.
                                if (!TextUtils.isEmpty(specificType) && !specificType.equalsIgnoreCase("null")) {
                                    int typeValue;
                                    try {
                                        java.lang.Object[] args = {specificType};
                                        typeValue = (Integer) ((java.lang.Class) ReflectionHelper.loadClass(41
                                                - (android.os.Process.myPid() >> 22),
                                                (char) TextUtils.indexOf("", "", 0),
                                                4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (typeValue == 1) {
                                        enabled = false;
                                    } else {
                                        enabled = true;
                                    }
                                } else {
                                    enabled = true;
                                }
                            } else {
                                enabled = false;
                            }
                            // The card gets its own click handler only while an accessibility
                            // service is enabled. Otherwise only the checkbox, the level selector
                            // and the header react to taps. "accessibility" is the value of
                            // Context.ACCESSIBILITY_SERVICE.
                            if (((AccessibilityManager) context.getSystemService("accessibility"))
                                    .isEnabled()) {
                                elevatedCard.setOnClickListener(new CheckBoxClickListener(this, option, rowView, checkBox,
                                        groupPosition, childPosition, enabled, item, levelSelector));
                            }
                            checkBox.setOnClickListener(new BoxClickListener(this, option, rowView, checkBox,
                                    groupPosition, childPosition, enabled, item, levelSelector));
                            // Tapping the level selector acts on the sub-option card rather than
                            // on the item.
                            levelSelector.setOnClickListener(new HeaderClickListener(this, subOptionCard));
                            subOptionHeader.setOnClickListener(new RowClickListener(this, option, rowView, checkBox,
                                    groupPosition, childPosition, enabled, item, levelSelector));
                            if (!TextUtils.isEmpty(item.getLinkedItemName())) {
                                OptionItem firstOption = getOption(0);
                                if (firstOption != null) {
                                    // Every selected item of the first group is visited, and each
                                    // one overwrites the card's visibility. So the last selected
                                    // item decides: the sub-option card shows only if that item's
                                    // name equals this item's linked name. Otherwise the card is
                                    // hidden and its height is forced to 0.
                                    for (FoodItem otherItem : firstOption.getItems()) {
                                        // Selection is stored as a string, so "true" is matched as
                                        // text.
                                        if (otherItem.getSelected() != null && otherItem.getSelected().contains("true")) {
                                            if (otherItem.getName().equals(item.getLinkedItemName())) {
                                                subOptionCard.setVisibility(View.VISIBLE);
                                            } else {
                                                subOptionCard.setVisibility(View.GONE);
                                                subCardParams.height = 0;
                                                subOptionCard.setLayoutParams(subCardParams);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            boolean[] states = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition, states);
                        }
                        // The row's tag mirrors the checkbox so that click handlers can read the
                        // row's checked state from the view alone.
                        rowView.setTag(Boolean.valueOf(checkBox.isChecked()));
                    }
                }
            } else {
                // Non-card layout: the quantity counter and pizza controls are always hidden, and
                // each item is a checkbox with an optional amount slider.
                optionCard.setVisibility(View.VISIBLE);
                quantityLayout.setVisibility(View.GONE);
                pizzaLayout.setVisibility(View.GONE);
                TextView nameView = (TextView) rowView.findViewById(AppResources.id.item_name);
                TextView priceView = (TextView) rowView.findViewById(AppResources.id.item_price);
                TextView rangeView = (TextView) rowView.findViewById(AppResources.id.item_range);
                TextView unavailableView = (TextView) rowView.findViewById(AppResources.id.item_unavailable);
                CheckBox checkBox = (CheckBox) rowView.findViewById(AppResources.id.item_checkbox);
                LinearLayout.LayoutParams checkParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                checkParams.width = checkWidth;
                checkParams.height = checkHeight;
                checkBox.setLayoutParams(checkParams);
                ElevatedView.LayoutParams cardParams = (ElevatedView.LayoutParams) optionCard.getLayoutParams();
                cardParams.setMargins(hMargin, vMargin, hMargin, vMargin);
                optionCard.setLayoutParams(cardParams);
                ElevatedView.LayoutParams dividerParams = (ElevatedView.LayoutParams) divider.getLayoutParams();
                dividerParams.setMargins(hMargin, 0, hMargin, 0);
                divider.setLayoutParams(dividerParams);
                LabelView minLabel = (LabelView) rowView.findViewById(AppResources.id.slider_min_label);
                LabelView maxLabel = (LabelView) rowView.findViewById(AppResources.id.slider_max_label);
                LabelView valueLabel = (LabelView) rowView.findViewById(AppResources.id.slider_value_label);
                java.lang.Object styleName = ((java.lang.Class) ReflectionHelper.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                        >> 24) + 41, (char) (TextUtils.lastIndexOf("", '0') + 1), 4 - TextUtils.indexOf("", "")))
                        .getField("read").get(null);
                View[] styledViews = {nameView, priceView, unavailableView, rangeView};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = styledViews;
                    args[1] = styleName;
                    args[0] = context;
                    ((java.lang.Class) ReflectionHelper.loadClass(41 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Slider labels take a second styling value, read from a different static field,
                // so they are styled apart from the item text views.
                java.lang.Object labelStyleName = ((java.lang.Class) ReflectionHelper.loadClass((android.os.Process.getThreadPriority(0) + 20
                        >> 6) + 41, (char) Color.red(0), View.MeasureSpec.getSize(0) + 4)).getField("write").get(null);
                View[] labelViews = {minLabel, maxLabel, valueLabel};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = labelViews;
                    args[1] = labelStyleName;
                    args[0] = context;
                    ((java.lang.Class) ReflectionHelper.loadClass(android.text.AndroidCharacter.getMirror('0') - 7,
                            (char) Color.red(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Text colours are set explicitly because a recycled row may have been coloured
                // differently.
                nameView.setTextColor(context.getResources()
                        .getColor(AppResources.color.text_dark));
                ProgressSlider amountSlider = (ProgressSlider) rowView.findViewById(AppResources.id.amount_slider);
                rangeView.setTextColor(context.getResources()
                        .getColor(AppResources.color.text_secondary));
                priceView.setTextColor(context.getResources()
                        .getColor(AppResources.color.text_secondary));
                ElevatedView sliderCard = (ElevatedView) rowView.findViewById(AppResources.id.slider_card);
                // This layout prices by extra price, not price, and wraps it as "(+ $", the
                // formatted amount, then ")  ". An extra price of 0 hides the price view.
                if (item.getExtraPrice() != 0.0) {
                    priceView.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append("(+ $");
                    double extraPrice = item.getExtraPrice();
                    String formattedPrice;
                    try {
                        java.lang.Object[] args = {extraPrice};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        formattedPrice = (String) ((java.lang.Class) ReflectionHelper.loadClass(41
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                3 - TextUtils.lastIndexOf("", '0'))).getMethod("write", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    priceView.setText(builder.append(formattedPrice).append(")  ").toString());
                } else {
                    priceView.setVisibility(View.GONE);
                }
                if (showDetails && (!TextUtils.isEmpty(item.getRangeStart()) || !TextUtils.isEmpty(item.getRangeEnd()))) {
                    rangeView.setVisibility(View.VISIBLE);
                    String rangeStart = item.getRangeStart();
                    String rangeEnd = item.getRangeEnd();
                    String range = rangeStart + item.getRangeSeparator() + rangeEnd;
                    String rangeText;
                    if (rangeStart != null && rangeStart.length() > 0 && rangeEnd != null && rangeEnd.length() > 0) {
                        try {
                            rangeText = context.getResources()
                                    .getString(AppResources.string.range_format, range);
                        } catch (IllegalFormatConversionException e) {
                            rangeText = context.getResources()
                                    .getString(AppResources.string.range_format);
                        }
                    } else if (rangeStart != null && rangeStart.length() > 0) {
                        try {
                            rangeText = context.getResources()
                                    .getString(AppResources.string.range_format, rangeStart);
                        } catch (IllegalFormatConversionException e) {
                            rangeText = context.getResources()
                                    .getString(AppResources.string.range_format);
                        }
                    } else if (rangeEnd != null && rangeEnd.length() > 0) {
                        try {
                            rangeText = context.getResources()
                                    .getString(AppResources.string.range_format, rangeEnd);
                        } catch (IllegalFormatConversionException e) {
                            rangeText = context.getResources()
                                    .getString(AppResources.string.range_format);
                        }
                    } else {
                        rangeText = "";
                    }
                    rangeView.setText(rangeText);
                } else {
                    rangeView.setVisibility(View.GONE);
                }
                boolean available = item.getStatus().isAvailable();
                // In this layout the unavailable label is always hidden; unavailability is shown
                // by the suffix on the name instead.
                unavailableView.setVisibility(View.GONE);
                checkBox.setVisibility(available ? View.VISIBLE : View.GONE);
                sliderCard.setVisibility(available ? View.VISIBLE : View.GONE);
                valueLabel.setVisibility(available ? View.VISIBLE : View.GONE);
                if (available) {
                    nameView.setText(item.getName());
                    // The slider card and value label start hidden and appear only once the item
                    // is found to be checked.
                    if (option.usesSlider()) {
                        checkBox.setVisibility(View.VISIBLE);
                        sliderCard.setVisibility(View.GONE);
                        valueLabel.setVisibility(View.GONE);
                        // The minimum label is always "0". updateSlider sets the maximum and
                        // current value from the option and item.
                        minLabel.setText("0");
                        updateSlider(amountSlider, option, item, maxLabel, valueLabel);
                        if (checkedStates.containsKey(groupPosition)) {
                            boolean[] states = checkedStates.get(groupPosition);
                            getFoodItem(groupPosition, childPosition).isDefault();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }
                            if (context.getResources()
                                    .getBoolean(AppResources.bool.auto_select_defaults)
                                    && getFoodItem(groupPosition, childPosition).isDefault() && !option.isUserModified()) {
                                states[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        float minVolume = AudioTrack.getMinVolume();
                                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                        ((java.lang.Class) ReflectionHelper.loadClass(45
                                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                Color.blue(0) + 4))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                        float minVolume = AudioTrack.getMinVolume();
                                        ((java.lang.Class) ReflectionHelper.loadClass((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) + 44,
                                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                if (option.usesSlider()) {
                                    // In slider options the checked state comes from the item's
                                    // own selected string, not from the group's boolean array.
                                    // getSelected must not be null here. Any value other than
                                    // "true", in any case, counts as unchecked.
                                    if (item.getSelected().equalsIgnoreCase("true")) {
                                        checkBox.setChecked(true);
                                    } else {
                                        checkBox.setChecked(false);
                                    }
                                } else {
                                    // Options that do not use a slider fall back to the group's
                                    // checked array.
                                    checkBox.setChecked(states[childPosition]);
                                }
                                if (checkBox.isChecked()) {
                                    sliderCard.setVisibility(View.VISIBLE);
                                    valueLabel.setVisibility(View.VISIBLE);
                                    // The default amount is applied only while the slider sits at
                                    // 0, so a slider that already has progress is not reset.
                                    // getDefaultAmount must parse as an int, or Integer.parseInt
                                    // throws NumberFormatException. Example: default "2" with
                                    // total 3 gives progress 2, item amount 2 and option total 5.
                                    if (option.getDefaultAmount() != null && amountSlider.getProgress() == 0) {
                                        amountSlider.setProgress(Integer.parseInt(option.getDefaultAmount()));
                                        item.setSliderProgress(Integer.parseInt(option.getDefaultAmount()));
                                        valueLabel.setText(option.getDefaultAmount());
                                        option.setTotalAmount(option.getTotalAmount() + Integer.parseInt(option.getDefaultAmount()));
                                        item.setAmount(Integer.parseInt(option.getDefaultAmount()));
                                    }
                                } else {
                                    // Unchecking removes this item's amount from the option total
                                    // and then zeroes the amount. A later rebind therefore
                                    // subtracts 0 and the total stays consistent. Example: amount
                                    // 2 with total 5 leaves the total at 3 and the item amount at
                                    // 0.
                                    amountSlider.setProgress(0);
                                    item.setSliderProgress(0);
                                    item.setSelected("false");
                                    int amount = item.getAmount();
                                    item.setAmount(0);
                                    option.setTotalAmount(option.getTotalAmount() - amount);
                                }
                                // The description is written after the slider bookkeeping, so it
                                // reflects the final checked state.
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 45,
                                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass(45
                                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                (char) TextUtils.indexOf("", "", 0),
                                                4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else {
                            boolean[] states = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition, states);
                            if (context.getResources()
                                    .getBoolean(AppResources.bool.auto_select_defaults)
                                    && getFoodItem(groupPosition, childPosition).isDefault() && !option.isUserModified()) {
                                states[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                        ((java.lang.Class) ReflectionHelper.loadClass((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 44,
                                                (char) TextUtils.getCapsMode("", 0, 0),
                                                4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        ((java.lang.Class) ReflectionHelper.loadClass(44 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1),
                                                (char) ExpandableListView.getPackedPositionType(0L),
                                                4 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                if (option.usesSlider()) {
                                    if (item.getSelected().equalsIgnoreCase("true")) {
                                        checkBox.setChecked(true);
                                    } else {
                                        checkBox.setChecked(false);
                                    }
                                } else {
                                    checkBox.setChecked(states[childPosition]);
                                }
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.getCapsMode("", 0, 0) + 45,
                                                (char) View.resolveSize(0, 0), 3 - TextUtils.indexOf("", '0')))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass(View.MeasureSpec.getMode(0) + 45,
                                                (char) KeyEvent.normalizeMetaState(0),
                                                4 - Gravity.getAbsoluteGravity(0, 0)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Same cleanup as the restored-state branch: the slider is
                                    // reset, and the item's amount is taken off the option total
                                    // before being zeroed, so repeating it subtracts nothing.
                                    amountSlider.setProgress(0);
                                    item.setSliderProgress(0);
                                    item.setSelected("false");
                                    int amount = item.getAmount();
                                    item.setAmount(0);
                                    option.setTotalAmount(option.getTotalAmount() - amount);
                                }
                            }
                        }
                        String specificType = getOption(groupPosition).getSpecificType();
                        boolean enabled;
                        if (!getOption(groupPosition).isPickOne()) {
                            if (!TextUtils.isEmpty(specificType) && !specificType.equalsIgnoreCase("null")) {
                                int typeValue;
                                try {
                                    java.lang.Object[] args = {specificType};
                                    float minVolume = AudioTrack.getMinVolume();
                                    typeValue = (Integer) ((java.lang.Class) ReflectionHelper.loadClass(41
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (typeValue == 1) {
                                    enabled = false;
                                } else {
                                    enabled = true;
                                }
                            } else {
                                enabled = true;
                            }
                        } else {
                            enabled = false;
                        }
                        // Slider items bind both the checkbox and the whole row, with the same
                        // enabled flag, so a tap on either goes through the same option rules.
                        checkBox.setOnClickListener(new CheckRowClickListener(this, option, rowView, checkBox,
                                groupPosition, childPosition, enabled));
                        rowView.setOnClickListener(new RowTagClickListener(this, option, rowView, checkBox,
                                groupPosition, childPosition, enabled));
                    } else {
                        checkBox.setVisibility(View.VISIBLE);
                        sliderCard.setVisibility(View.GONE);
                        valueLabel.setVisibility(View.GONE);
                        // Plain checkbox items follow the same auto-select then stored-state order
                        // as the other layouts, but they do not write selected back to the item.
                        if (checkedStates.containsKey(groupPosition)) {
                            boolean[] states = checkedStates.get(groupPosition);
                            getFoodItem(groupPosition, childPosition).isDefault();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }
                            if (context.getResources()
                                    .getBoolean(AppResources.bool.auto_select_defaults)
                                    && getFoodItem(groupPosition, childPosition).isDefault() && !option.isUserModified()) {
                                states[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        ((java.lang.Class) ReflectionHelper.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 45,
                                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 5))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.indexOf("", '0', 0, 0) + 46,
                                                (char) KeyEvent.keyCodeFromString(""), View.MeasureSpec.getMode(0) + 4))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                checkBox.setChecked(states[childPosition]);
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        ((java.lang.Class) ReflectionHelper.loadClass(45 - Gravity.getAbsoluteGravity(0, 0),
                                                (char) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                3 - ImageFormat.getBitsPerPixel(0)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        ((java.lang.Class) ReflectionHelper.loadClass((complexToFloat > 0.0F ? 1
                                                : complexToFloat == 0.0F ? 0 : -1) + 45,
                                                (char) (48 - android.text.AndroidCharacter.getMirror('0')),
                                                Color.rgb(0, 0, 0) + 16777220))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else {
                            boolean[] states = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition, states);
                            if (context.getResources()
                                    .getBoolean(AppResources.bool.auto_select_defaults)
                                    && getFoodItem(groupPosition, childPosition).isDefault() && !option.isUserModified()) {
                                states[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass((ViewConfiguration.getPressedStateDuration()
                                                >> 16) + 45, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                TextUtils.getOffsetAfter("", 0) + 4))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass(93
                                                - android.text.AndroidCharacter.getMirror('0'),
                                                (char) (android.os.Process.myPid() >> 22), 4 - View.resolveSize(0, 0)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                checkBox.setChecked(states[childPosition]);
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.getOffsetBefore("", 0) + 45,
                                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                4 - View.resolveSizeAndState(0, 0, 0)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass(Color.rgb(0, 0, 0) + 16777261,
                                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        }
                        String specificType = getOption(groupPosition).getSpecificType();
                        getOption(groupPosition).getName();
                        getOption(groupPosition).isPickOne();
                        boolean enabled;
                        if (!getOption(groupPosition).isPickOne()) {
                            if (!TextUtils.isEmpty(specificType) && !specificType.equalsIgnoreCase("null")) {
                                int typeValue;
                                try {
                                    java.lang.Object[] args = {specificType};
                                    typeValue = (Integer) ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.getOffsetAfter("",
                                            0) + 41, (char) KeyEvent.keyCodeFromString(""),
                                            4 - View.MeasureSpec.getMode(0)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (typeValue == 1) {
                                    enabled = false;
                                } else {
                                    enabled = true;
                                }
                            } else {
                                enabled = true;
                            }
                        } else {
                            enabled = false;
                        }
                        checkBox.setOnClickListener(new CheckChangeListener(this, option, rowView, checkBox,
                                groupPosition, childPosition, enabled));
                        // The row's description is the item name with the role "checkbox",
                        // followed by a "checkbox selected" or "checkbox unselected" description
                        // that matches the current state.
                        String itemName = item.getName();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = descriptionFlag;
                            args[2] = "checkbox";
                            args[1] = itemName;
                            args[0] = rowView;
                            ((java.lang.Class) ReflectionHelper.loadClass(44 - TextUtils.indexOf("", '0'),
                                    (char) View.resolveSizeAndState(0, 0, 0),
                                    3 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        rowView.setOnClickListener(new RowSelectClickListener(this, option, rowView, checkBox,
                                groupPosition, childPosition, enabled));
                        if (checkBox.isChecked()) {
                            String name = item.getName();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = descriptionFlag;
                                args[2] = "checkbox selected";
                                args[1] = name;
                                args[0] = rowView;
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 46,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String name = item.getName();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = descriptionFlag;
                                args[2] = "checkbox unselected";
                                args[1] = name;
                                args[0] = rowView;
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                ((java.lang.Class) ReflectionHelper.loadClass(45 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        - 1), 4 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The checked-change listener is attached last, so the setChecked calls
                        // above during binding do not trigger it. On a recycled row, the listener
                        // from the previous bind is still attached until this line runs.
                        checkBox.setOnCheckedChangeListener(new CheckboxListener(this, rowView, item));
                    }
                } else {
                    // An unavailable item keeps its checkbox state untouched; only its group array
                    // is created if it does not exist yet.
                    nameView.setText(item.getName() + context.getResources()
                            .getString(AppResources.string.unavailable_suffix));
                    HashMap<Integer, boolean[]> states = checkedStates;
                    if (states != null && !states.containsKey(groupPosition)) {
                        boolean[] groupStates = new boolean[getChildrenCount(groupPosition)];
                        checkedStates.put(groupPosition, groupStates);
                    }
                }
                // Set after every branch, so the tag matches whatever state the checkbox ended up
                // in.
                rowView.setTag(Boolean.valueOf(checkBox.isChecked()));
            }
            return rowView;
        } catch (Throwable throwable) {
            // getChildView cannot declare checked exceptions. Every throwable raised while binding
            // goes through rethrow, including the causes unwrapped from the reflective calls.
            throw rethrow(throwable);
        }
    }
}
