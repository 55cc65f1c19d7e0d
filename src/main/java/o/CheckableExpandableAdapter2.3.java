package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;

/**
 * Adapter for an ExpandableListView of options (groups) and their foods (children). A child row is
 * drawn in one of two layouts: the half/whole layout when the option type is "pizzaCustomisation",
 * and the checkbox or counter layout otherwise. Click handlers change the food model, replace
 * credit with the result of a reflectively resolved helper, and broadcast the new total.
 */
public class CheckableExpandableAdapter2 extends BaseExpandableListAdapter {
    private Context context;
    private List<OptionItem> groups;


    public interface Callback {
        void onChanged();
    }

    private Callback callback;
    private static final String TAG = CheckableExpandableAdapter2.class.getSimpleName();
    /**
     * Checked flags per group position, one entry per child. The array is created with length
     * getChildrenCount at that moment and is indexed by childPosition afterwards.
     */
    private HashMap<Integer, boolean[]> checkStates;
    /**
     * Keyed by option name followed directly by food name, with no separator. "Toppings" and "Ham"
     * give "ToppingsHam", and "Ham"+"Extra" and "HamE"+"xtra" share the key "HamExtra".
     */
    HashMap<String, Boolean> checkedByKey;
    private boolean isSingle;
    private boolean hasDecor;
    private boolean showBadge;
    private boolean showExtraText;
    private boolean disabled;
    private int iconWidth;
    private int iconHeight;
    private int rowMargin;
    private int columnMargin;
    private String firstType;
    private String secondType;
    private int selectedIndex;
    private TextView selectedValueView;
    private List<SettingRecord> checkItems;
    private int padding;
    private int defaultPadding;
    private int horizontalMargin;
    private int verticalMargin;
    private int boxWidth;
    private int boxHeight;
    private int topOffset;
    List<String> labels = new ArrayList<>();
    boolean saveOnChange;
    /**
     * Running total. Each credit step in the click handlers replaces it with a helper result, and
     * it is sent as the "value" extra.
     */
    double credit;
    /**
     * radioMode is tested before checkboxMode, so when both are true only the radio path runs.
     * When neither is true, credit is left alone and nothing is broadcast.
     */
    boolean radioMode;
    boolean checkboxMode;
    /**
     * Rows whose food has a non-empty key are shown only while that key equals this value,
     * ignoring case.
     */
    String lastKey;
    int itemCount;
    /**
     * Sent unchanged as "optionCreditValue" in checkbox-mode broadcasts. Nothing in this method
     * assigns it.
     */
    double optionCredit;

    // Helper classes are resolved reflectively through ClassResolver from encoded indices.
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            // Most listeners call getFood(group, child) again when they fire, so they act on
            // whatever item sits at those positions at click time. Some reads use the captured
            // food instead.
            final OptionItem option = getOption(groupPosition);
            final FoodItem food = getFood(groupPosition, childPosition);
            // Stays false for the whole bind. It fills the boolean argument of the reflective
            // write(View, String, String, boolean) calls, and invoke unboxes it.
            Boolean announce = false;
            final View rowView;
            // A reused row keeps the visibility, layout params and listeners from its last
            // binding. Each branch below must set every view it relies on.
            if (convertView == null) {
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_child_item,
                        parent, false);
            } else {
                rowView = convertView;
            }
            ElevatedView rlColor = (ElevatedView) rowView.findViewById(R.id.rl_color);
            final ElevatedView rlMain = (ElevatedView) rowView.findViewById(R.id.rl_main);
            final ElevatedView llMinusAddMain = (ElevatedView) rowView.findViewById(R.id.ll_minus_add_main);
            RelativeLayout rlCounter = (RelativeLayout) rowView.findViewById(R.id.rl_counter);
            LinearLayout checkMain = (LinearLayout) rowView.findViewById(R.id.check_main);
            View vBack = rowView.findViewById(R.id.v_back);
            View vMain = rowView.findViewById(R.id.v_main);
            LinearLayout llBadgeMain = (LinearLayout) rowView.findViewById(R.id.ll_badge_main);
            if (!TextUtils.isEmpty(food.getKey())) {
                // With lastKey null or empty, equalsIgnoreCase is false, so every keyed row is
                // hidden.
                if (TextUtils.isEmpty(food.getKey()) || (!food.getKey().equalsIgnoreCase(lastKey))) {
                    rlColor.setVisibility(View.GONE);
                    vBack.setVisibility(View.GONE);
                    // Early return. Only rlColor and vBack are changed, and the remaining views
                    // keep whatever the reused row last showed.
                    return rowView;
                } else {
                    rlColor.setVisibility(View.VISIBLE);
                    vBack.setVisibility(View.VISIBLE);
                }
            } else {
                rlColor.setVisibility(View.VISIBLE);
                vBack.setVisibility(View.VISIBLE);
            }
            // The type comparison ignores case. A null type throws here and leaves through
            // rethrow.
            if (option.getType().equalsIgnoreCase("pizzaCustomisation")) {
                rlColor.setVisibility(View.GONE);
                rlCounter.setVisibility(View.VISIBLE);
                vBack.setVisibility(View.GONE);
                vMain.setVisibility(View.VISIBLE);
                TextView tvProductg = rowView.findViewById(R.id.tv_pizza_product);
                TextView tvPrice = rowView.findViewById(R.id.tv_pizza_price);
                TextView tvMeal = rowView.findViewById(R.id.tv_pizza_meal);
                TextView tvType = rowView.findViewById(R.id.tv_pizza_type);
                final TextView tvPriceg = rowView.findViewById(R.id.tv_normal);
                final TextView tvPriceCuts = rowView.findViewById(R.id.tv_double);
                ImageView tvMinusCount = rowView.findViewById(R.id.iv_first_half);
                ImageView tvPlusCount = rowView.findViewById(R.id.iv_whole);
                ImageView tvCountmulti = rowView.findViewById(R.id.iv_second_half);
                LinearLayout priceCuts = rowView.findViewById(R.id.ll_price_cuts);

                // Each cast requires the layout to place the view inside the parent type named. A
                // different parent in option_child_item throws ClassCastException.
                final ElevatedView.LayoutParams layoutParams = (ElevatedView.LayoutParams) rlCounter.getLayoutParams();
                layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                rlCounter.setLayoutParams(layoutParams);
                final LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) tvPriceg.getLayoutParams();
                layoutParams8.setMargins(0, 0, horizontalMargin, 0);
                tvPriceg.setLayoutParams(layoutParams8);
                // The toggles get twice the horizontal margin left and right and half the vertical
                // margin top and bottom. With horizontalMargin 8 and verticalMargin 7 that is 16
                // and 3, because the division truncates.
                tvPriceg.setPadding(2 * horizontalMargin, verticalMargin / 2, 2 * horizontalMargin, verticalMargin / 2);
                tvPriceCuts.setPadding(2 * horizontalMargin, verticalMargin / 2, 2 * horizontalMargin, verticalMargin / 2);
                final LinearLayout.LayoutParams paramsPriceCut = (LinearLayout.LayoutParams) tvPlusCount.getLayoutParams();
                paramsPriceCut.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                tvPlusCount.setLayoutParams(paramsPriceCut);
                final RelativeLayout.LayoutParams paramsPriceDiv = (RelativeLayout.LayoutParams) priceCuts.getLayoutParams();
                paramsPriceDiv.setMargins(0, verticalMargin, 0, 0);
                priceCuts.setLayoutParams(paramsPriceDiv);
                final ElevatedView.LayoutParams paramsMain = (ElevatedView.LayoutParams) vMain.getLayoutParams();
                paramsMain.setMargins(horizontalMargin, topOffset, horizontalMargin, 0);
                vMain.setLayoutParams(paramsMain);

                String labelDescription;
                long uptimeMillis = SystemClock.uptimeMillis();
                // Every ClassResolver.resolve argument is an expression over platform calls. Keep
                // each one exactly as written, since the class returned depends on the exact
                // values.
                int classIndex = 42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                char classKey = (char) View.getDefaultSize(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                // The static field "read" is read with get(null), so it must be static. Its value
                // is passed where write expects a String.
                Object fontName = ((Class) ClassResolver.resolve(classIndex, classKey,
                        5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getField("read").get(null);
                // The half/whole layout passes these four text views to write.
                View[] views = {tvProductg, tvPrice, tvType, tvMeal};
                try {
                    // The array positions match write(Context, String, View[]): context, then the
                    // field value, then the views. Filling the array back to front does not change
                    // that order.
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fontName;
                    args[0] = context;
                    ((Class) ClassResolver.resolve(-16777175 - Color.rgb(0, 0, 0), (char) View.MeasureSpec.getSize(0),
                            MotionEvent.axisFromString("") + 5))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the called method throws in an
                    // InvocationTargetException. Unwrapping the cause lets the original exception
                    // reach the caller, and a reflection failure without a cause, such as a
                    // missing method, is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tvProductg.setText(food.getName());
                // A price of exactly 0.0 hides the label. Any other value, negative ones included,
                // is shown after "+$ " and followed by two spaces.
                if (food.getPrice() != 0.0) {
                    tvPrice.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append("+$ ");
                    double price = food.getPrice();
                    String formatted;
                    try {
                        Object[] args = {price};
                        // write(double) must return a String, or the cast fails.
                        formatted = (String) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 42,
                                (char) ExpandableListView.getPackedPositionType(0L),
                                TextUtils.lastIndexOf("", '0', 0) + 5)).getMethod("write", double.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tvPrice.setText(builder.append(formatted).append("  ").toString());
                } else {
                    tvPrice.setVisibility(View.GONE);
                }
                // The block runs when either side text is non-empty. Null and "" both count as
                // empty.
                if (showExtraText && (!TextUtils.isEmpty(food.getLeftText()) || !TextUtils.isEmpty(food.getRightText()))) {
                    tvMeal.setVisibility(View.VISIBLE);
                    String leftValue = food.getLeftText();
                    String rightValue = food.getRightText();
                    // Example: left "Large", separator " / " and right "Thin" give "Large / Thin".
                    // A null side would read "null" here, but line is used only when both sides
                    // are non-empty.
                    String line = leftValue + food.getSeparator() + rightValue;
                    if (leftValue != null && leftValue.length() > 0 && rightValue != null && rightValue.length() > 0) {
                        try {
                            // If extra_info_format holds a conversion that a String cannot
                            // satisfy, getString throws IllegalFormatConversionException. The raw
                            // pattern is then shown unformatted.
                            labelDescription = context.getResources().getString(R.string.extra_info_format, line);
                        } catch (IllegalFormatConversionException e) {
                            labelDescription = context.getResources().getString(R.string.extra_info_format);
                        }
                    } else if (leftValue != null && leftValue.length() > 0) {
                        try {
                            labelDescription = context.getResources().getString(R.string.extra_info_format, leftValue);
                        } catch (IllegalFormatConversionException e) {
                            labelDescription = context.getResources().getString(R.string.extra_info_format);
                        }
                    } else if (rightValue != null && rightValue.length() > 0) {
                        try {
                            labelDescription = context.getResources().getString(R.string.extra_info_format, rightValue);
                        } catch (IllegalFormatConversionException e) {
                            labelDescription = context.getResources().getString(R.string.extra_info_format);
                        }
                    } else {
                        labelDescription = "";
                    }
                    tvMeal.setText(labelDescription);
                } else {
                    tvMeal.setVisibility(View.GONE);
                }

                // Checkable foods hide the type label.
                if (food.getSettings().isCheckable()) {
                    tvType.setVisibility(View.GONE);
                } else {
                    tvType.setVisibility(View.VISIBLE);
                }
                applyOption(option);
                // halfType is matched in the order firstType, "whole", secondType, all ignoring
                // case, so if firstType were "whole" the first branch would win. A null halfType
                // throws.
                if (getFood(groupPosition, childPosition).getHalfType().equalsIgnoreCase(firstType)) {
                    tvMinusCount.setBackgroundResource(R.drawable.half_first_selected);
                    tvPlusCount.setBackgroundResource(R.drawable.whole_unselected);
                    tvCountmulti.setBackgroundResource(R.drawable.half_second_unselected);
                    // Any of the three half choices marks the food half-selected. priceCuts is
                    // made visible only when the option has price cuts; otherwise it keeps
                    // whatever visibility the reused row had.
                    getFood(groupPosition, childPosition).setHalfSelected(true);
                    if (option.hasPriceCuts()) {
                        priceCuts.setVisibility(View.VISIBLE);
                    }
                } else if (getFood(groupPosition, childPosition).getHalfType().equalsIgnoreCase("whole")) {
                    tvMinusCount.setBackgroundResource(R.drawable.half_first_unselected);
                    tvPlusCount.setBackgroundResource(R.drawable.whole_selected);
                    tvCountmulti.setBackgroundResource(R.drawable.half_second_unselected);
                    getFood(groupPosition, childPosition).setHalfSelected(true);
                    if (option.hasPriceCuts()) {
                        priceCuts.setVisibility(View.VISIBLE);
                    }
                } else if (getFood(groupPosition, childPosition).getHalfType().equalsIgnoreCase(secondType)) {
                    tvMinusCount.setBackgroundResource(R.drawable.half_first_unselected);
                    tvPlusCount.setBackgroundResource(R.drawable.whole_unselected);
                    tvCountmulti.setBackgroundResource(R.drawable.half_second_selected);
                    getFood(groupPosition, childPosition).setHalfSelected(true);
                    if (option.hasPriceCuts()) {
                        priceCuts.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any other halfType, including "", clears the half selection, forces
                    // doubleState to "doubleUnChecked" and hides the price cuts.
                    tvMinusCount.setBackgroundResource(R.drawable.half_first_unselected);
                    tvPlusCount.setBackgroundResource(R.drawable.whole_unselected);
                    tvCountmulti.setBackgroundResource(R.drawable.half_second_unselected);
                    getFood(groupPosition, childPosition).setHalfSelected(false);
                    getFood(groupPosition, childPosition).setDoubleState("doubleUnChecked");
                    priceCuts.setVisibility(View.GONE);
                }

                // The active portion button is the disabled one, so tapping the current choice
                // again does nothing. doubleState is rewritten on every bind to match portion.
                if (getFood(groupPosition, childPosition).getPortion().equalsIgnoreCase("double")) {
                    tvPriceCuts.setTextColor(context.getResources().getColor(R.color.toggle_selected_text));
                    tvPriceCuts.setBackgroundResource(R.drawable.toggle_selected);
                    tvPriceg.setTextColor(context.getResources().getColor(R.color.toggle_unselected_text));
                    tvPriceg.setBackgroundResource(R.drawable.toggle_unselected);
                    tvPriceg.setEnabled(true);
                    tvPriceCuts.setEnabled(false);
                    getFood(groupPosition, childPosition).setDoubleState("doubleChecked");
                } else {
                    tvPriceg.setTextColor(context.getResources().getColor(R.color.toggle_selected_text));
                    tvPriceg.setBackgroundResource(R.drawable.toggle_selected);
                    tvPriceCuts.setTextColor(context.getResources().getColor(R.color.toggle_unselected_text));
                    tvPriceCuts.setBackgroundResource(R.drawable.toggle_unselected);
                    tvPriceg.setEnabled(false);
                    tvPriceCuts.setEnabled(true);
                    getFood(groupPosition, childPosition).setDoubleState("doubleUnChecked");
                }

                // Tapping the half that is already set clears it, and tapping in any other state
                // switches to the first half. notifyDataSetChanged at the end rebinds the row so
                // the icons follow halfType.
                tvMinusCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (getFood(groupPosition, childPosition).getHalfType().equalsIgnoreCase(firstType)) {
                                getFood(groupPosition, childPosition).setHalfType("");
                                getFood(groupPosition, childPosition).setPortion("normal");
                                // setPortion("normal") does not touch doubleState, so the check
                                // below still sees whether the double portion was active before
                                // the tap.
                                getFood(groupPosition, childPosition).setCheckedValue("false");

                                if (radioMode) {
                                    // A double portion was counted twice, so twice the price goes
                                    // to the helper: a price of 2.5 gives 5.0.
                                    if (getFood(groupPosition, childPosition).getDoubleState() != null && getFood(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double doubled = price + price;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doubled;
                                            // The arguments are positional, current credit first
                                            // and amount second, matching the (double, double)
                                            // signature.
                                            args[0] = current;
                                            int classIndex = TextUtils.getTrimmedLength("") + 41;
                                            char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            // Clearing a half in radio mode calls
                                            // "RemoteActionCompatParcelizer", and setting one
                                            // calls
                                            // "MediaBrowserCompat$CustomActionResultReceiver".
                                            // Checkbox mode uses "read" and "write" in the same
                                            // two roles, so keep each pairing when editing a
                                            // branch. The helper must be static because invoke
                                            // gets null, and it must return a double because the
                                            // cast unboxes the result.
                                            result = (Double) ((Class) ClassResolver.resolve(classIndex, classKey,
                                                    5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // credit is assigned before the broadcast, so the "value"
                                        // extra carries the new total.
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        // Radio mode sends only "value" together with
                                        // "allOptionCreditBoolean". Checkbox mode adds
                                        // "optionCreditValue" and uses "allCreditBoolean".
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41;
                                            char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                            float length = PointF.length(0.0F, 0.0F);
                                            result = (Double) ((Class) ClassResolver.resolve(classIndex, classKey,
                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (getFood(groupPosition, childPosition).getDoubleState() != null && getFood(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double doubled = price + price;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doubled;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve((Process.myPid() >> 22) + 41,
                                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                    3 - MotionEvent.axisFromString("")))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(41 - (ViewConfiguration.getTapTimeout() >> 16),
                                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                                    3 - TextUtils.indexOf("", '0', 0, 0)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            } else {
                                // Switching to a half counts the single price, and only when the
                                // food is not already selected. A selected food that changes
                                // halves leaves credit unchanged.
                                getFood(groupPosition, childPosition).setHalfType(firstType);
                                if (radioMode) {
                                    if (!getFood(groupPosition, childPosition).isSelected()) {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(40 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                    (char) KeyEvent.normalizeMetaState(0), 4 - Color.red(0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (!getFood(groupPosition, childPosition).isSelected()) {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41,
                                                    (char) KeyEvent.keyCodeFromString(""),
                                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            }
                            // The listener changes only the model. Without this rebind, the half
                            // icons and price cuts would keep their old look.
                            notifyDataSetChanged();
                        } catch (Throwable thrown) {
                            // Any failure in the credit update, checked exceptions from reflection
                            // included, propagates out of the click, and notifyDataSetChanged is
                            // then skipped.
                            throw rethrow(thrown);
                        }
                    }

                    // T is inferred as an unchecked type at the call site, so a checked Throwable
                    // leaves onClick with its original type even though onClick declares nothing.
                    // The RuntimeException return type only lets the caller write "throw
                    // rethrow(...)", since the method never returns.
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                // Same toggle as the first-half button, for "whole". Tapping it while whole is set
                // clears the half, and tapping it otherwise sets whole.
                tvPlusCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (getFood(groupPosition, childPosition).getHalfType().equalsIgnoreCase("whole")) {
                                getFood(groupPosition, childPosition).setHalfType("");
                                getFood(groupPosition, childPosition).setPortion("normal");
                                getFood(groupPosition, childPosition).setCheckedValue("false");
                                if (radioMode) {
                                    if (getFood(groupPosition, childPosition).getDoubleState() != null && getFood(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double doubled = price + price;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doubled;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 41,
                                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    MotionEvent.axisFromString("") + 5))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            result = (Double) ((Class) ClassResolver.resolve((elapsedRealtime
                                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40,
                                                    (char) KeyEvent.keyCodeFromString(""),
                                                    4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (getFood(groupPosition, childPosition).getDoubleState() != null && getFood(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double doubled = price + price;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doubled;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(40 - TextUtils.indexOf("", '0'),
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                                    -16777212 - Color.rgb(0, 0, 0)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(89 - AndroidCharacter.getMirror('0'),
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                    4 - View.getDefaultSize(0, 0)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            } else {
                                getFood(groupPosition, childPosition).setHalfType("whole");
                                if (radioMode) {
                                    if (!getFood(groupPosition, childPosition).isSelected()) {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            int classIndex = 41 - View.MeasureSpec.getMode(0);
                                            char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            result = (Double) ((Class) ClassResolver.resolve(classIndex, classKey,
                                                    4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (!getFood(groupPosition, childPosition).isSelected()) {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 42,
                                                    (char) (Process.getThreadPriority(0) + 20 >> 6),
                                                    4 - Color.green(0))).getMethod("write", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            }
                            notifyDataSetChanged();
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // Same unchecked rethrow as in the first-half listener.
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                // Same toggle as the first-half button, for secondType.
                tvCountmulti.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (getFood(groupPosition, childPosition).getHalfType().equalsIgnoreCase(secondType)) {
                                getFood(groupPosition, childPosition).setHalfType("");
                                getFood(groupPosition, childPosition).setPortion("normal");
                                getFood(groupPosition, childPosition).setCheckedValue("false");

                                if (radioMode) {
                                    if (getFood(groupPosition, childPosition).getDoubleState() != null && getFood(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double doubled = price + price;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doubled;
                                            args[0] = current;
                                            int classIndex = TextUtils.getOffsetAfter("", 0) + 41;
                                            long threadTime = SystemClock.currentThreadTimeMillis();
                                            result = (Double) ((Class) ClassResolver.resolve(classIndex,
                                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                                    (Process.myTid() >> 22) + 4))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 41,
                                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                                    4 - ExpandableListView.getPackedPositionType(0L)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (getFood(groupPosition, childPosition).getDoubleState() != null && getFood(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double doubled = price + price;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doubled;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 42,
                                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                                    4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(Color.blue(0) + 41,
                                                    (char) View.getDefaultSize(0, 0),
                                                    ExpandableListView.getPackedPositionGroup(0L) + 4))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            } else {
                                getFood(groupPosition, childPosition).setHalfType(secondType);

                                if (radioMode) {
                                    if (!getFood(groupPosition, childPosition).isSelected()) {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41;
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            result = (Double) ((Class) ClassResolver.resolve(classIndex,
                                                    (char) ((zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                    (Process.myPid() >> 22) + 4))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (!getFood(groupPosition, childPosition).isSelected()) {
                                        double price = getFood(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            int classIndex = Color.blue(0) + 41;
                                            char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                                            float minVolume = AudioTrack.getMinVolume();
                                            result = (Double) ((Class) ClassResolver.resolve(classIndex, classKey,
                                                    4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        BroadcastSender.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            }
                            notifyDataSetChanged();
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Selects the normal portion. Unlike the half buttons, this listener updates the
                // toggle views itself and does not call notifyDataSetChanged.
                tvPriceg.setOnClickListener(new View.OnClickListener() {
                    // groupRef is a copy of groupPosition taken when the listener is created and
                    // holds the same value.
                    final int groupRef = groupPosition;

                    @Override
                    public void onClick(View v) {
                        try {
                            getFood(groupRef, childPosition).setPortion("normal");
                            tvPriceg.setTextColor(context.getResources().getColor(R.color.toggle_selected_text));
                            tvPriceg.setBackgroundResource(R.drawable.toggle_selected);
                            tvPriceCuts.setTextColor(context.getResources().getColor(R.color.toggle_unselected_text));
                            tvPriceCuts.setBackgroundResource(R.drawable.toggle_unselected);
                            getFood(groupRef, childPosition).setDoubleState("doubleUnChecked");
                            // A portion change moves credit only while the food is selected, and
                            // always by one price in either direction, never by twice the price.
                            if (radioMode) {
                                if (getFood(groupRef, childPosition).isSelected()) {
                                    double price = getFood(groupRef, childPosition).getPrice();
                                    double current = credit;
                                    double result;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = current;
                                        int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 41;
                                        char classKey = (char) Color.argb(0, 0, 0, 0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        result = (Double) ((Class) ClassResolver.resolve(classIndex, classKey,
                                                5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                                .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    credit = result;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", credit);
                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                    BroadcastSender.getInstance(context).sendBroadcast(intent);
                                }
                            } else if (checkboxMode) {
                                if (getFood(groupRef, childPosition).isSelected()) {
                                    double price = getFood(groupRef, childPosition).getPrice();
                                    double current = credit;
                                    double result;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = current;
                                        int classIndex = 41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        result = (Double) ((Class) ClassResolver.resolve(classIndex,
                                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                Drawable.resolveOpacity(0, 0) + 4))
                                                .getMethod("read", double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    credit = result;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", credit);
                                    intent.putExtra("optionCreditValue", optionCredit);
                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                    BroadcastSender.getInstance(context).sendBroadcast(intent);
                                }
                            }
                            // The enabled swap comes last. If the credit helper throws, both
                            // toggles keep their previous enabled state even though their colors
                            // have already changed.
                            tvPriceg.setEnabled(false);
                            tvPriceCuts.setEnabled(true);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Mirror of the normal-portion listener. It sets portion "double" and doubleState
                // "doubleChecked".
                tvPriceCuts.setOnClickListener(new View.OnClickListener() {
                    final int childRef = childPosition;

                    @Override
                    public void onClick(View v) {
                        try {
                            getFood(groupPosition, childRef).setPortion("double");
                            tvPriceCuts.setTextColor(context.getResources().getColor(R.color.toggle_selected_text));
                            tvPriceCuts.setBackgroundResource(R.drawable.toggle_selected);
                            tvPriceg.setTextColor(context.getResources().getColor(R.color.toggle_unselected_text));
                            tvPriceg.setBackgroundResource(R.drawable.toggle_unselected);
                            getFood(groupPosition, childRef).setDoubleState("doubleChecked");
                            if (radioMode) {
                                if (getFood(groupPosition, childRef).isSelected()) {
                                    double price = getFood(groupPosition, childRef).getPrice();
                                    double current = credit;
                                    double result;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = current;
                                        result = (Double) ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 41,
                                                (char) View.combineMeasuredStates(0, 0),
                                                TextUtils.getCapsMode("", 0, 0) + 4))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    credit = result;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", credit);
                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                    BroadcastSender.getInstance(context).sendBroadcast(intent);
                                }
                            } else if (checkboxMode) {
                                if (getFood(groupPosition, childRef).isSelected()) {
                                    double price = getFood(groupPosition, childRef).getPrice();
                                    double current = credit;
                                    double result;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = current;
                                        result = (Double) ((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 41,
                                                (char) TextUtils.getOffsetAfter("", 0),
                                                4 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getMethod("write", double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    credit = result;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", credit);
                                    intent.putExtra("optionCreditValue", optionCredit);
                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                    BroadcastSender.getInstance(context).sendBroadcast(intent);
                                }
                            }
                            tvPriceg.setEnabled(true);
                            tvPriceCuts.setEnabled(false);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                // Rows of other option types hide the half/whole views and show the color row and
                // back view. food.isHidden can hide those two again further down.
                rlColor.setVisibility(View.VISIBLE);
                vBack.setVisibility(View.VISIBLE);
                rlCounter.setVisibility(View.GONE);
                vMain.setVisibility(View.GONE);
                TextView tvProductg = rowView.findViewById(R.id.tv_product);
                TextView tvPrice = rowView.findViewById(R.id.tv_price);
                TextView tvMeal = rowView.findViewById(R.id.tv_meal);
                TextView tvType = rowView.findViewById(R.id.tv_type);
                final CheckBox tvCount = rowView.findViewById(R.id.cb_select);
                final RelativeLayout priceDiv = rowView.findViewById(R.id.price_div);
                ImageView tvMinusCount = rowView.findViewById(R.id.iv_left);
                ImageView tvPlusCount = rowView.findViewById(R.id.iv_right);
                // The field is overwritten on every bind, so after a layout pass it refers to the
                // view of the last row bound.
                selectedValueView = rowView.findViewById(R.id.tv_selected_value);

                final LinearLayout.LayoutParams layoutParamsCheck = (LinearLayout.LayoutParams) tvCount.getLayoutParams();
                // The full box size is set first. Non-round options shrink it by 15 pixels each
                // way further down.
                layoutParamsCheck.width = boxWidth;
                layoutParamsCheck.height = boxHeight;
                tvCount.setLayoutParams(layoutParamsCheck);

                final ElevatedView.LayoutParams layoutParams1 = (ElevatedView.LayoutParams) rlColor.getLayoutParams();
                layoutParams1.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                rlColor.setLayoutParams(layoutParams1);
                final ElevatedView.LayoutParams layoutParamsVBack = (ElevatedView.LayoutParams) vBack.getLayoutParams();
                layoutParamsVBack.setMargins(horizontalMargin, topOffset, horizontalMargin, 0);
                vBack.setLayoutParams(layoutParamsVBack);

                String labelDescription;
                Object fontName = ((Class) ClassResolver.resolve(40 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) (ViewConfiguration.getTapTimeout() >> 16), 4 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getField("read").get(null);
                // This layout adds selectedValueView as a fifth view.
                View[] views = {tvProductg, tvPrice, tvType, tvMeal, selectedValueView};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fontName;
                    args[0] = context;
                    int classIndex = View.MeasureSpec.getSize(0) + 41;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(classIndex,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                            3 - Process.getGidForName("")))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                tvProductg.setText(food.getName());
                // The price is appended with Double.toString. Name "Olives" and price 1.5 give
                // "Olives 1.5", and a price of 0.0 still gives "Olives 0.0".
                String productDescription = food.getName() + " " + food.getPrice();
                try {
                    Object[] args = new Object[4];
                    // The argument order follows write(View, String, String, boolean).
                    args[3] = announce;
                    args[2] = "";
                    args[1] = productDescription;
                    args[0] = tvProductg;
                    ((Class) ClassResolver.resolve((Process.myTid() >> 22) + 45, (char) Color.red(0),
                            4 - Color.green(0)))
                            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                ImageView tvMinusCountMulti = rowView.findViewById(R.id.iv_minus_count);
                final TextView tvCountMulti = rowView.findViewById(R.id.tv_count);
                ImageView tvPlusCountMulti = rowView.findViewById(R.id.iv_plus_count);

                // The minus and plus counter icons take iconWidth x iconHeight. The count text
                // sits between them with a margin only on its right.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvMinusCountMulti.getLayoutParams();
                layoutParams.setMargins(columnMargin, rowMargin, columnMargin, rowMargin);
                layoutParams.width = iconWidth;
                layoutParams.height = iconHeight;
                tvMinusCountMulti.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams) tvCountMulti.getLayoutParams();
                layoutParams.setMargins(0, rowMargin, columnMargin, rowMargin);
                tvCountMulti.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams) tvPlusCountMulti.getLayoutParams();
                layoutParams.setMargins(0, rowMargin, 0, rowMargin);
                layoutParams.width = iconWidth;
                layoutParams.height = iconHeight;
                tvPlusCountMulti.setLayoutParams(layoutParams);

                // The price bar is one icon tall.
                final ElevatedView.LayoutParams params = (ElevatedView.LayoutParams) priceDiv.getLayoutParams();
                params.height = iconHeight;
                params.setMargins(0, verticalMargin, 0, verticalMargin);
                priceDiv.setLayoutParams(params);

                final RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) tvMinusCount.getLayoutParams();
                // The arrow icons are half size with truncating division, so an iconWidth of 45
                // gives 22.
                params1.width = iconWidth / 2;
                params1.height = iconHeight / 2;
                params1.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin);
                tvMinusCount.setLayoutParams(params1);

                final RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) tvPlusCount.getLayoutParams();
                params2.width = iconWidth / 2;
                params2.height = iconHeight / 2;
                params2.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                tvPlusCount.setLayoutParams(params2);

                // checkItems is shared by all rows. It is cleared and refilled with this option's
                // choices on every bind, so it holds the choices of the last row bound, and it
                // must be non-null before the first bind.
                if (option.getChoiceGroup() != null && option.getChoiceGroup().getChoices() != null) {
                    checkItems.clear();
                    checkItems.addAll(option.getChoiceGroup().getChoices());
                    if (checkItems != null && !checkItems.isEmpty()) {
                        int index;
                        // A stored index above -1 is used as is and must be below the number of
                        // choices. With no stored index, findDefaultIndex decides, and a negative
                        // result is stored and shown as 0.
                        if (food.getSelectedIndex() > -1) {
                            index = food.getSelectedIndex();
                        } else {
                            index = findDefaultIndex(checkItems);
                            food.setSelectedIndex(index > -1 ? index : 0);
                        }
                        selectedValueView.setText(checkItems.get(index > -1 ? index : 0).getLabel());
                    }
                }

                tvMinusCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // selectChild runs before shiftSelection. shiftSelection receives the
                        // option returned by getCurrentOption, not the option captured for this
                        // row.
                        CheckableExpandableAdapter2.selectChild(CheckableExpandableAdapter2.this, groupPosition, childPosition);
                        CheckableExpandableAdapter2 adapter = CheckableExpandableAdapter2.this;
                        adapter.shiftSelection(CheckableExpandableAdapter2.getCurrentOption(adapter), "Left", food);
                        notifyDataSetChanged();
                    }
                });

                tvPlusCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckableExpandableAdapter2.selectChild(CheckableExpandableAdapter2.this, groupPosition, childPosition);
                        CheckableExpandableAdapter2 adapter = CheckableExpandableAdapter2.this;
                        adapter.shiftSelection(CheckableExpandableAdapter2.getCurrentOption(adapter), "Right", food);
                        notifyDataSetChanged();
                    }
                });

                // Same price rule as the half/whole row: exactly 0.0 hides the label.
                if (food.getPrice() != 0.0) {
                    tvPrice.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append("+$ ");
                    double price = food.getPrice();
                    String formatted;
                    try {
                        Object[] args = {price};
                        formatted = (String) ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                + 41, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 4)).getMethod("write", double.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tvPrice.setText(builder.append(formatted).append("  ").toString());
                } else {
                    tvPrice.setVisibility(View.GONE);
                }
                if (showExtraText && (!TextUtils.isEmpty(food.getLeftText()) || !TextUtils.isEmpty(food.getRightText()))) {
                    tvMeal.setVisibility(View.VISIBLE);
                    String leftValue = food.getLeftText();
                    String rightValue = food.getRightText();
                    String line;
                    line = leftValue + food.getSeparator() + rightValue;
                    if (leftValue != null && leftValue.length() > 0 && rightValue != null && rightValue.length() > 0) {
                        try {
                            labelDescription = context.getResources().getString(R.string.extra_info_format, line);
                        } catch (IllegalFormatConversionException e) {
                            labelDescription = context.getResources().getString(R.string.extra_info_format);
                        }
                    } else if (leftValue != null && leftValue.length() > 0) {
                        try {
                            labelDescription = context.getResources().getString(R.string.extra_info_format, leftValue);
                        } catch (IllegalFormatConversionException e) {
                            labelDescription = context.getResources().getString(R.string.extra_info_format);
                        }
                    } else if (rightValue != null && rightValue.length() > 0) {
                        try {
                            labelDescription = context.getResources().getString(R.string.extra_info_format, rightValue);
                        } catch (IllegalFormatConversionException e) {
                            labelDescription = context.getResources().getString(R.string.extra_info_format);
                        }
                    } else {
                        labelDescription = "";
                    }

                    tvMeal.setText(labelDescription);
                } else {
                    tvMeal.setVisibility(View.GONE);
                }


                // Counter mode shows the badge counter, hides the price bar and checkbox, and
                // makes checkMain non-clickable.
                if (option.isCounterMode()) {
                    llBadgeMain.setVisibility(View.VISIBLE);
                    priceDiv.setVisibility(View.GONE);
                    checkMain.setClickable(false);
                    tvCount.setVisibility(View.GONE);
                    // A count of zero or below is shown as "0".
                    if (getFood(groupPosition, childPosition).getCount() > 0) {
                        tvCountMulti.setText(String.valueOf(getFood(groupPosition, childPosition).getCount()));
                    } else {
                        tvCountMulti.setText("0");
                    }
                    tvMinusCountMulti.setOnClickListener(new View.OnClickListener() {
                        final int groupRef = groupPosition;

                        @Override
                        public void onClick(View v) {
                            try {
                                // The decrement reads the count from the captured food. At 0 the
                                // result would be -1, so the tap does nothing and the count never
                                // goes below 0.
                                int count = food.getCount() - 1;
                                if (count >= 0) {
                                    tvCountMulti.setText(String.valueOf(count));
                                    getFood(groupRef, childPosition).setCount(count);
                                    if (food.getCount() >= 0) {
                                        // radioMode is checked first. With neither mode set, the
                                        // count still changes but credit does not.
                                        if (radioMode) {
                                            // In counter mode every step moves credit by one
                                            // price.
                                            double price = getFood(groupRef, childPosition).getPrice();
                                            double current = credit;
                                            double result;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = price;
                                                args[0] = current;
                                                int classIndex = TextUtils.getOffsetAfter("", 0) + 41;
                                                long elapsedCpuTime = Process.getElapsedCpuTime();
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                result = (Double) ((Class) ClassResolver.resolve(classIndex,
                                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3))
                                                        .getMethod("RemoteActionCompatParcelizer", double.class,
                                                        double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            credit = result;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            BroadcastSender.getInstance(context).sendBroadcast(intent);
                                        } else if (checkboxMode) {
                                            double price = getFood(groupRef, childPosition).getPrice();
                                            double current = credit;
                                            double result;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = price;
                                                args[0] = current;
                                                result = (Double) ((Class) ClassResolver.resolve(41 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                        (char) Color.alpha(0), 4 - KeyEvent.getDeadChar(0, 0)))
                                                        .getMethod("read", double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            credit = result;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("optionCreditValue", optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            BroadcastSender.getInstance(context).sendBroadcast(intent);
                                        }
                                    }
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }

                        // Same unchecked rethrow as in the half listeners.
                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                    tvPlusCountMulti.setOnClickListener(new View.OnClickListener() {
                        final CheckableExpandableAdapter2 adapter = CheckableExpandableAdapter2.this;

                        @Override
                        public void onClick(View v) {
                            try {
                                // The limit is checked against the count before the increment.
                                // With a maximum of "3", counts 0 to 2 may step up, so 3 is the
                                // last count reached. count > 0 also rejects a stored negative
                                // count and the wrap past Integer.MAX_VALUE.
                                int count = food.getCount() + 1;
                                // A null maxCount falls through to the resource limit below. Any
                                // other text reaches Integer.parseInt on every tap, and text that
                                // is not an integer throws NumberFormatException out of the click.
                                if (option.getMaxCount() != null) {
                                    if (count > 0 && food.getCount() < Integer.parseInt(option.getMaxCount())) {
                                        tvCountMulti.setText(String.valueOf(count));
                                        adapter.getFood(groupPosition, childPosition).setCount(count);
                                        if (adapter.radioMode) {
                                            double price = adapter.getFood(groupPosition, childPosition).getPrice();
                                            double current = adapter.credit;
                                            double result;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = price;
                                                args[0] = current;
                                                int classIndex = 41 - Color.alpha(0);
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                result = (Double) ((Class) ClassResolver.resolve(classIndex,
                                                        (char) ((scrollFriction > 0.0F ? 1
                                                        : scrollFriction == 0.0F ? 0 : -1) - 1),
                                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // credit is written through the adapter reference,
                                            // which is the same field the other listeners read.
                                            adapter.credit = result;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", adapter.credit);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            BroadcastSender.getInstance(adapter.context).sendBroadcast(intent);
                                        } else if (adapter.checkboxMode) {
                                            double price = adapter.getFood(groupPosition, childPosition).getPrice();
                                            double current = adapter.credit;
                                            double result;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = price;
                                                args[0] = current;
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                result = (Double) ((Class) ClassResolver.resolve((maxVolume
                                                        > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40,
                                                        (char) (TextUtils.indexOf("", '0', 0) + 1),
                                                        3 - TextUtils.indexOf("", '0', 0, 0)))
                                                        .getMethod("write", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            adapter.credit = result;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", adapter.credit);
                                            intent.putExtra("optionCreditValue", adapter.optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            BroadcastSender.getInstance(adapter.context).sendBroadcast(intent);
                                        }
                                    }
                                } else if (count > 0 && food.getCount()
                                        < adapter.context.getResources().getInteger(R.integer.max_item_count)) {
                                    // This branch applies when the option has no maximum count.
                                    // The max_item_count integer resource is then the limit,
                                    // checked the same way.
                                    tvCountMulti.setText(String.valueOf(count));
                                    adapter.getFood(groupPosition, childPosition).setCount(count);
                                    if (adapter.radioMode) {
                                        double price = adapter.getFood(groupPosition, childPosition).getPrice();
                                        double current = adapter.credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            int classIndex = 41 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            result = (Double) ((Class) ClassResolver.resolve(classIndex,
                                                    (char) ((zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                    MotionEvent.axisFromString("") + 5))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", adapter.credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        BroadcastSender.getInstance(adapter.context).sendBroadcast(intent);
                                    } else if (adapter.checkboxMode) {
                                        double price = adapter.getFood(groupPosition, childPosition).getPrice();
                                        double current = adapter.credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                                    '0', 0, 0) + 42,
                                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    TextUtils.indexOf("", '0', 0, 0) + 5))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", adapter.credit);
                                        intent.putExtra("optionCreditValue", adapter.optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        BroadcastSender.getInstance(adapter.context).sendBroadcast(intent);
                                    }
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                } else {
                    // Checkbox mode. The checkbox made visible here is hidden again below when the
                    // food is not checkable.
                    final CheckBox checkBox = tvCount;
                    llBadgeMain.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);

                    boolean checkable = food.getSettings().isCheckable();
                    tvType.setVisibility(checkable ? View.GONE : View.VISIBLE);
                    checkBox.setVisibility(checkable ? View.VISIBLE : View.GONE);

                    // Hidden foods hide the color row and back view, overriding the visibility set
                    // at the top of the method.
                    rlColor.setVisibility(food.isHidden() ? View.GONE : View.VISIBLE);
                    vBack.setVisibility(food.isHidden() ? View.GONE : View.VISIBLE);

                    // Non-round options get the small checkbox drawable and a box 15 pixels
                    // narrower and shorter, so a boxWidth of 60 gives 45.
                    if (!option.isRoundStyle()) {
                        final LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                        layoutParams8.width = boxWidth - 15;
                        layoutParams8.height = boxHeight - 15;
                        checkBox.setLayoutParams(layoutParams8);
                        checkBox.setBackground(context.getDrawable(R.drawable.checkbox_small));
                    } else {
                        checkBox.setBackground(context.getDrawable(R.drawable.checkbox_default));
                    }
                    // Checkable rows read or create the group's state array. Non-checkable rows
                    // replace it with a new all-false array on every bind.
                    if (checkable) {
                        // The array length was fixed on the group's first bind. A childPosition at
                        // or beyond that length throws ArrayIndexOutOfBoundsException.
                        if (checkStates.containsKey(groupPosition)) {
                            boolean[] childStates = checkStates.get(groupPosition);
                            getFood(groupPosition, childPosition).isDefaultSelected();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }
                            boolean autoSelectBoolean = context.getResources().getBoolean(R.bool.auto_select);
                            // A default-selected food is forced on only while auto_select is set
                            // and the option has not been touched. Once a row click marks the
                            // option touched, the stored state is shown instead.
                            if (autoSelectBoolean && getFood(groupPosition, childPosition).isDefaultSelected() && !option.isTouched()) {
                                // The forced state is also written into the array, so it persists
                                // after the option is touched.
                                childStates[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                food.setCheckedValue(String.valueOf(true));
                            } else {
                                checkBox.setChecked(childStates[childPosition]);
                                food.setCheckedValue(String.valueOf(childStates[childPosition]));
                                String key = option.getName() + food.getName();
                                // Only keys that are already present are refreshed. This path
                                // never adds a key.
                                if (checkedByKey.containsKey(key)) {
                                    checkedByKey.put(key, childStates[childPosition]);
                                }

                                // The accessibility text ends with desc_checked or desc_unchecked
                                // to match the box, and it is rebuilt on every bind.
                                if (checkBox.isChecked()) {
                                    String foodDetails = food.getName() + " " + context.getResources().getString(R.string.desc_price) + " " + food.getPrice() + context.getResources().getString(R.string.desc_currency) + " " + context.getResources().getString(R.string.desc_checked);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = announce;
                                        args[2] = " ";
                                        args[1] = foodDetails;
                                        args[0] = rlMain;
                                        int classIndex = 45 - TextUtils.getOffsetAfter("", 0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        float length = PointF.length(0.0F, 0.0F);
                                        ((Class) ClassResolver.resolve(classIndex,
                                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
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
                                    String foodDetails = food.getName() + " " + context.getResources().getString(R.string.desc_price) + " " + food.getPrice() + context.getResources().getString(R.string.desc_currency) + " " + context.getResources().getString(R.string.desc_unchecked);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = announce;
                                        args[2] = " ";
                                        args[1] = foodDetails;
                                        args[0] = rlMain;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        float minVolume = AudioTrack.getMinVolume();
                                        ((Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) + 44,
                                                (char) (1 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)),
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
                            }
                        } else {
                            // First checkable bind of this group, so every flag starts false.
                            boolean[] boolArray = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, boolArray);
                            boolean autoSelectBoolean = context.getResources().getBoolean(R.bool.auto_select);
                            if (autoSelectBoolean && getFood(groupPosition, childPosition).isDefaultSelected() && !option.isTouched()) {
                                boolArray[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                food.setCheckedValue(String.valueOf(true));
                            } else {
                                checkBox.setChecked(boolArray[childPosition]);
                                food.setCheckedValue(String.valueOf(boolArray[childPosition]));
                            }
                        }
                        // Runs after the checkbox state has been set above.
                        updatePriceDiv(groupPosition, checkBox, priceDiv);

                        String maximumCountText = getOption(groupPosition).getMaxCount();
                        getOption(groupPosition).getName();
                        getOption(groupPosition).isExclusive();

                        boolean singleSelect;
                        // singleSelect is false when the option is exclusive or its maximum count
                        // is exactly 1. It is true otherwise, including for a blank or "null"
                        // maximum, so "1" gives false and "3" gives true. When it is false, a row
                        // click also runs collectFoods for the group.
                        if (!getOption(groupPosition).isExclusive()) {
                            if (!TextUtils.isEmpty(maximumCountText) && !maximumCountText.equalsIgnoreCase("null")) {
                                int maximumCount;
                                try {
                                    Object[] args = {maximumCountText};
                                    // The helper takes the maximum count text and must return an
                                    // int, which is unboxed from Integer.
                                    maximumCount = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 41, (char) KeyEvent.keyCodeFromString(""),
                                            (Process.myPid() >> 22) + 4))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (maximumCount == 1) {
                                    singleSelect = false;
                                } else {
                                    singleSelect = true;
                                }
                            } else {
                                singleSelect = true;
                            }
                        } else {
                            singleSelect = false;
                        }

                        if (checkBox.isChecked()) {
                            String foodDetails = food.getName() + " " + context.getResources().getString(R.string.desc_price) + " " + food.getPrice() + context.getResources().getString(R.string.desc_currency) + " " + context.getResources().getString(R.string.desc_checked);
                            try {
                                Object[] args = new Object[4];
                                args[3] = announce;
                                args[2] = " ";
                                args[1] = foodDetails;
                                args[0] = rlMain;
                                ((Class) ClassResolver.resolve(-16777171 - Color.rgb(0, 0, 0),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        4 - Color.argb(0, 0, 0, 0)))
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
                            String foodDetails = food.getName() + " " + context.getResources().getString(R.string.desc_price) + " " + food.getPrice() + context.getResources().getString(R.string.desc_currency) + " " + context.getResources().getString(R.string.desc_unchecked);
                            try {
                                Object[] args = new Object[4];
                                args[3] = announce;
                                args[2] = " ";
                                args[1] = foodDetails;
                                args[0] = rlMain;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((Class) ClassResolver.resolve(46
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4))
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

                        // The row-level listener is attached only while the accessibility manager
                        // reports enabled at bind time. A change in that setting takes effect on
                        // the next bind.
                        if (((AccessibilityManager) context.getSystemService("accessibility")).isEnabled()) {
                            final boolean isSingleSelect = singleSelect;
                            rlMain.setOnClickListener(new View.OnClickListener() {
                                final FoodItem clickedFood;
                                final View row;
                                final int group;
                                final RelativeLayout clickedPriceDiv;

                                {
                                    // The food, row, group and price bar are copied in an instance
                                    // initializer, so the runnable below uses the values from this
                                    // binding.
                                    clickedFood = food;
                                    this.row = rowView;
                                    group = groupPosition;
                                    clickedPriceDiv = priceDiv;
                                }

                                @Override
                                public void onClick(View v) {
                                    try {
                                        // The match on "Size" is exact and case-sensitive.
                                        // Clearing lastKey hides every keyed row on the next bind.
                                        if (option.getName().equals("Size")) {
                                            lastKey = "";
                                        }
                                        // Marking the option touched stops auto_select from
                                        // overriding the user's choice on later binds.
                                        option.setTouched(true);
                                        // The announcement is built before toggleChild, so it
                                        // describes the state before this click.
                                        if (checkBox.isChecked()) {
                                            String foodDetails = clickedFood.getName() + " " + context.getResources().getString(R.string.desc_price) + " " + clickedFood.getPrice() + context.getResources().getString(R.string.desc_currency) + " " + context.getResources().getString(R.string.desc_checked);
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = false;
                                                args[2] = " ";
                                                args[1] = foodDetails;
                                                args[0] = rlMain;
                                                int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45;
                                                long threadTime = SystemClock.currentThreadTimeMillis();
                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                ((Class) ClassResolver.resolve(classIndex,
                                                        (char) ((threadTime < -1L ? -1
                                                        : threadTime == -1L ? 0 : 1) - 1),
                                                        5 - (elapsedRealtimeNanos < 0L ? -1
                                                        : elapsedRealtimeNanos == 0L ? 0 : 1)))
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
                                            String foodDetails = clickedFood.getName() + " " + context.getResources().getString(R.string.desc_price) + " " + clickedFood.getPrice() + context.getResources().getString(R.string.desc_currency) + " " + context.getResources().getString(R.string.desc_unchecked);
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = false;
                                                args[2] = " ";
                                                args[1] = foodDetails;
                                                args[0] = rlMain;
                                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                ((Class) ClassResolver.resolve(45 - (degrees > 0.0
                                                        ? 1 : degrees == 0.0 ? 0 : -1),
                                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                                        TextUtils.getCapsMode("", 0, 0) + 4))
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

                                        // toggleChild runs first. The posted runnable runs after
                                        // this click is handled, so it reads the checkbox state
                                        // after the toggle.
                                        toggleChild(this.row, checkBox, group, childPosition, isSingleSelect);

                                        // Inside the runnable, collectFoods runs before
                                        // recordSelection, and both run before the optional save.
                                        checkBox.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!isSingleSelect) {
                                                    // Clear the other selected children of this group
                                                    collectFoods(group, option.getFoods(), option);
                                                }
                                                recordSelection(group, clickedFood.getName(), checkBox.isChecked(), option.getName());
                                                // When saveOnChange is false, nothing is saved here
                                                // and checkedByKey is not written.
                                                if (saveOnChange) {
                                                    clickedFood.setCheckedValue(String.valueOf(checkBox.isChecked()));
                                                    // Only foods without a key are stored in
                                                    // checkedByKey.
                                                    if (TextUtils.isEmpty(clickedFood.getKey())) {
                                                        checkedByKey.put(option.getName() + clickedFood.getName(), checkBox.isChecked());
                                                        boolean[] boolArray = new boolean[getChildrenCount(group)];
                                                        boolArray[childPosition] = true;
                                                    }
                                                }
                                                if (saveOnChange) {
                                                    updatePriceDiv(group, checkBox, clickedPriceDiv);
                                                }
                                            }
                                        });
                                    } catch (Throwable thrown) {
                                        throw rethrow(thrown);
                                    }
                                }

                                // Same unchecked rethrow as in the half listeners.
                                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            });
                        }

                        // Checkbox (State: Checked/Unchecked)
                        checkBox.setOnClickListener(new CheckableExpandableAdapter2$2(this, option, rowView, checkBox, groupPosition, childPosition, singleSelect, food, priceDiv));

                        priceDiv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the price bar disables llMinusAddMain, and nothing in
                                // this method enables it again.
                                llMinusAddMain.setEnabled(false);
                            }
                        });
                        // The checkbox and the whole checkMain area get listeners built from the
                        // same arguments, including singleSelect.
                        checkMain.setOnClickListener(new CheckableExpandableAdapter2$3(this, option, rowView, checkBox, groupPosition, childPosition, singleSelect, food, priceDiv));
                    } else {
                        // Non-checkable rows reset the flags of the whole group on every bind,
                        // discarding states stored by earlier binds.
                        boolean[] boolArray = new boolean[getChildrenCount(groupPosition)];
                        checkStates.put(groupPosition, boolArray);
                    }
                    // Cache the checked state
                    rowView.setTag(Boolean.valueOf(checkBox.isChecked()));
                }
            }
            // Every path that does not return early returns the row here.
            return rowView;
        } catch (Throwable thrown) {
            // Any Throwable from binding, checked ones from reflection included, leaves through
            // rethrow.
            throw rethrow(thrown);
        }
    }
}
