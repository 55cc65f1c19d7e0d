/*
 * Renders an expandable list in which each group is an Itinerary and each child is one of its
 * OrderDetails2 options. Each group's selection type string picks how its options are drawn: radio
 * rows, quantity sliders or checkboxes. The constructor stores the screen size, derives pixel
 * sizes from it and reads a "quantity" multiplier from SessionStore; the sizes and the multiplier
 * then shape every row that getGroupView and getChildView build. Checkbox and radio listeners
 * write option counts and the group's selected count straight into the shared items list, then
 * call notifyDataSetChanged so rows are rebuilt from that data. Slider releases are instead
 * forwarded to the host activity if it implements QuantityUpdater or QuantityNotifier.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Process;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

public class ChoiceListAdapter extends BaseExpandableListAdapter {
    /**
     * Pixel margins filled in by computeSizes; they set the spacer margins in child rows and the
     * container margins in group rows.
     */
    int horizontalMargin = 0;
    int verticalMargin = 0;
    int smallMargin = 0;
    private int iconWidth;
    private int iconHeight;
    private int rowWidth;
    private int rowHeight;
    private int sideMargin;
    private int horizontalPadding;
    private int topMargin;
    /**
     * Set once in the constructor from the list size at that moment, so it does not follow later
     * changes to the list.
     */
    int lastIndex;
    private Activity activity;
    /**
     * Shared with the caller; the checkbox and radio listeners change option counts and selected
     * counts in these objects in place.
     */
    private List<Itinerary> items;
    private LayoutInflater inflater;
    private StoreInfo listener;
    private int screenHeight, screenWidth;
    /**
     * Multiplier applied to each group's max count; it stays 0 when no stored value exists, which
     * makes slider maxima and totals 0.
     */
    private int quantity;
    SessionStore sessionStore;
    private boolean seekbarActive = false;
    /**
     * Holds the origin of the most recent progress change; it is one field for the whole adapter,
     * so every slider row writes to it.
     */
    private boolean userSeeking = false;
    /**
     * Slider progress captured when a touch starts; on release it decides between "add" and
     * "minus" and gives the delta reported.
     */
    private int lastProgress;


    /**
     * Order matters: the screen size must be stored before computeSizes, and sessionStore must
     * exist before loadQuantity reads it. items must be non-null because its size is read here.
     */
    public ChoiceListAdapter(Activity context, List<Itinerary> items, int width, int height, StoreInfo listener) {
        this.activity = context;
        this.items = items;
        this.screenHeight = height;
        this.screenWidth = width;
        inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        lastIndex = items.size() - 1;
        this.listener = listener;
        computeSizes();
        sessionStore = new SessionStore(activity.getApplicationContext());
        loadQuantity();
    }

    /**
     * Indexes the group first, then its options list; positions out of range throw
     * IndexOutOfBoundsException.
     */
    @Override
    public OrderDetails2 getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child position is the id, so ids are unique only within a single group.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             final boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            final OrderDetails2 optionItem = getChild(groupPosition, childPosition);
            String selectionType = items.get(groupPosition).getSelectionType();
            // A new row is inflated on every call and convertView is ignored, so each call gets a
            // fresh holder and fresh listeners.
            final View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_row, parent,
                    false);

            final ViewHolder holder = new ViewHolder();

            holder.dropdownLayout = rowView.findViewById(R.id.dropdown_layout);
            holder.dropdownText = rowView.findViewById(R.id.dropdown_text);
            holder.radio = rowView.findViewById(R.id.option_radio);
            holder.checkboxLayout = rowView.findViewById(R.id.checkbox_layout);
            holder.checkboxLabel = rowView.findViewById(R.id.checkbox_label);
            holder.checkBox = rowView.findViewById(R.id.option_checkbox);
            holder.quantityLayout = rowView.findViewById(R.id.quantity_layout);
            holder.seekLayout = rowView.findViewById(R.id.seek_layout);
            holder.label = rowView.findViewById(R.id.quantity_label);
            holder.container = rowView.findViewById(R.id.value_container);
            holder.valueText = rowView.findViewById(R.id.value_text);
            holder.slider = rowView.findViewById(R.id.quantity_slider);
            holder.extraLayout = rowView.findViewById(R.id.extra_layout);
            holder.zeroText = rowView.findViewById(R.id.zero_text);
            holder.totalText = rowView.findViewById(R.id.total_text);
            holder.spacer = rowView.findViewById(R.id.spacer);

            // Look up a value and a "write" method at runtime and apply them to the value text
            float length = PointF.length(0.0F, 0.0F);
            // The class comes from ReflectionLoader.loadClass, called with three arguments
            // computed from platform values; its static field "read" is read with get(null), and
            // that value is passed on as the String argument to write.
            Object styleKey = ((Class<?>) ReflectionLoader
                    .loadClass(41 - (ViewConfiguration.getTapTimeout() >> 16)
                            , (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)
                            , (ViewConfiguration.getPressedStateDuration() >> 16) + 4))
                    .getField("read").get(null);
            // Method.invoke wraps anything write throws in an InvocationTargetException, so the
            // catch below unwraps it.
            try {
                Method write = ((Class<?>) ReflectionLoader
                        .loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 41
                                , (char) (ViewConfiguration.getJumpTapTimeout() >> 16)
                                , 4 - View.MeasureSpec.getSize(0)))
                        .getMethod("write", Context.class, String.class, View[].class);
                write.invoke(null, activity, styleKey, new View[]{holder.valueText});
            } catch (Throwable e) {

                // Rethrows the underlying cause where there is one, so the outer catch passes the
                // real error to sneakyThrow rather than the reflection wrapper.
                if (e.getCause() != null) {
                    throw e.getCause();
                }
                throw e;
            }
            rowView.setTag(holder);
            // These casts assume the parent layout types used in child_row; a different parent
            // type would throw ClassCastException here.
            LinearLayout.LayoutParams dropdownParams = (LinearLayout.LayoutParams) holder.dropdownLayout.getLayoutParams();
            dropdownParams.setMargins(sideMargin, 0, sideMargin, 0);
            holder.dropdownLayout.setLayoutParams(dropdownParams);
            RelativeLayout.LayoutParams radioParams = (RelativeLayout.LayoutParams) holder.radio.getLayoutParams();
            radioParams.width = iconWidth;
            radioParams.height = iconHeight;
            holder.radio.setLayoutParams(radioParams);
            LinearLayout.LayoutParams checkboxLayoutParams = (LinearLayout.LayoutParams) holder.checkboxLayout.getLayoutParams();
            checkboxLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
            holder.checkboxLayout.setLayoutParams(checkboxLayoutParams);
            RelativeLayout.LayoutParams checkBoxParams = (RelativeLayout.LayoutParams) holder.checkBox.getLayoutParams();
            checkBoxParams.width = iconWidth;
            checkBoxParams.height = iconHeight;
            holder.checkBox.setLayoutParams(checkBoxParams);
            RelativeLayout.LayoutParams sliderParams = (RelativeLayout.LayoutParams) holder.slider.getLayoutParams();
            sliderParams.setMargins(sideMargin, 0, sideMargin, 0);
            holder.slider.setLayoutParams(sliderParams);
            RelativeLayout.LayoutParams extraLayoutParams = (RelativeLayout.LayoutParams) holder.extraLayout.getLayoutParams();
            extraLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
            holder.extraLayout.setLayoutParams(extraLayoutParams);
            RelativeLayout.LayoutParams seekLayoutParams = (RelativeLayout.LayoutParams) holder.seekLayout.getLayoutParams();
            seekLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
            holder.seekLayout.setLayoutParams(seekLayoutParams);
            LinearLayout.LayoutParams spacerParams = (LinearLayout.LayoutParams) holder.spacer.getLayoutParams();
            spacerParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            holder.spacer.setLayoutParams(spacerParams);
            // Sized from computeSizes; on a 1080-pixel-wide screen the container is 117 by 81
            // pixels.
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) holder.container.getLayoutParams();
            containerParams.width = rowWidth;
            containerParams.height = rowHeight;

            holder.container.setLayoutParams(containerParams);
            LinearLayout.LayoutParams valueParams = (LinearLayout.LayoutParams) holder.valueText.getLayoutParams();
            valueParams.setMargins(horizontalPadding, topMargin, horizontalPadding, 0);
            holder.valueText.setLayoutParams(valueParams);

            // Counts are stored as strings and may be decimals: "2.0" rounds to 2 and "2.5" rounds
            // to 3. A non-numeric string throws NumberFormatException, which reaches the caller
            // through sneakyThrow.
            final int maxCount = (Math.round(Float.parseFloat(items.get(groupPosition).getMaxCount())));
            Float.parseFloat(items.get(groupPosition).getOriginalCount());
            int currentCount = Math.round(Float.parseFloat(optionItem.getCount()));
            holder.valueText.setText(String.valueOf(currentCount));
            holder.zeroText.setText("0");
            // The total is the per-unit max times the stored quantity; maxCount 2 with quantity 3
            // shows 6.
            holder.totalText.setText(String.valueOf(maxCount * quantity));

            // Selection types are matched case-insensitively, and a null type throws here.
            if (selectionType.equalsIgnoreCase("dropdown")) {
                holder.dropdownLayout.setVisibility(View.VISIBLE);
                holder.quantityLayout.setVisibility(View.GONE);
                holder.checkboxLayout.setVisibility(View.GONE);
                holder.dropdownText.setText(optionItem.getName());

                // The radio state is set only for a single-choice group that already has exactly
                // one selection; otherwise the radio keeps its inflated default.
                if (items.get(groupPosition).getMaxChoices().equals("1") && items.get(groupPosition).getSelectedCount() == 1) {
                    if (items.get(groupPosition).getOptions().get(childPosition).getCount().equals("1")) {
                        holder.radio.setChecked(true);
                    } else {
                        holder.radio.setChecked(false);
                    }
                }
            } else if (selectionType.equalsIgnoreCase("group quantity")) {
                holder.dropdownLayout.setVisibility(View.GONE);
                holder.quantityLayout.setVisibility(View.VISIBLE);
                holder.checkboxLayout.setVisibility(View.GONE);
                holder.label.setText(optionItem.getName());

                // Marks the slider with its option position; the listener below uses the captured
                // childPosition instead of this tag.
                holder.slider.setTag(childPosition);
                // The (int) cast truncates rather than rounds, so "2.6" with quantity 2 gives a
                // maximum of 4, while totalText shows 6.
                holder.slider.setMax((int) (Float.parseFloat(items.get(groupPosition).getMaxCount())) * quantity);
                holder.slider.setProgress(Math.round(Float.parseFloat(optionItem.getCount())));
                Float.parseFloat(optionItem.getCount());
            } else if (selectionType.equalsIgnoreCase("checkbox")) {
                holder.dropdownLayout.setVisibility(View.GONE);
                holder.quantityLayout.setVisibility(View.GONE);
                holder.checkboxLayout.setVisibility(View.VISIBLE);
                holder.checkboxLabel.setText(optionItem.getName());
                // In a single-choice group with one selection, the box is checked only if its
                // count is "1". In any other group, a count of "1" checks it and other counts
                // leave it unchecked.
                if (items.get(groupPosition).getMaxChoices().equals("1") && items.get(groupPosition).getSelectedCount() == 1) {
                    if (items.get(groupPosition).getOptions().get(childPosition).getCount().equals("1")) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                } else if (items.get(groupPosition).getOptions().get(childPosition).getCount().equals("1")) {
                    holder.checkBox.setChecked(true);
                }
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // In single-choice mode isChecked is not read: every option counted "1" is
                        // cleared, this option alone is marked, and selectedCount becomes 1. The
                        // setChecked(false) below re-enters this listener once, repeats the same
                        // writes and stops, because the second setChecked(false) changes nothing.
                        if (items.get(groupPosition).getMaxChoices().equals("1")) {
                            for (int d = 0; d < items.get(groupPosition).getOptions().size(); d++) {
                                if (items.get(groupPosition).getOptions().get(d).getCount().equals("1")) {
                                    items.get(groupPosition).getOptions().get(d).setCount("0");
                                }
                            }
                            items.get(groupPosition).setSelectedCount(1);
                            items.get(groupPosition).getOptions().get(childPosition).setCount("1");
                            holder.checkBox.setChecked(false);
                            // Rebuilds all rows, so the checked state shown comes from the counts
                            // just written, not from this widget.
                            notifyDataSetChanged();

                        } else {
                            // In multiple-choice mode each check adds one to selectedCount and
                            // each uncheck subtracts one; for example 2 becomes 3 when a box is
                            // checked. No maxChoices bound is applied here.
                            if (isChecked) {
                                items.get(groupPosition).setSelectedCount(items.get(groupPosition).getSelectedCount() + 1);
                                items.get(groupPosition).getOptions().get(childPosition).setCount("1");
                                holder.checkBox.setChecked(true);
                            } else {
                                items.get(groupPosition).setSelectedCount(items.get(groupPosition).getSelectedCount() - 1);
                                items.get(groupPosition).getOptions().get(childPosition).setCount("0");
                                holder.checkBox.setChecked(false);
                            }

                            notifyDataSetChanged();
                        }
                    }
                });

            } else {
                // Any other selection type shows the dropdown layout, with its text left as
                // inflated.
                holder.dropdownLayout.setVisibility(View.VISIBLE);
                holder.quantityLayout.setVisibility(View.GONE);
                holder.checkboxLayout.setVisibility(View.GONE);
            }

            // The slider listener is attached on every row, but the slider is visible only in
            // "group quantity" rows.
            holder.slider.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(android.widget.SeekBar slider, int progress, boolean fromUser) {
                    // setProgress calls made in code report fromUser false, so snapping a slider
                    // back clears this flag.
                    userSeeking = fromUser;
                }

                @Override
                public void onStartTrackingTouch(android.widget.SeekBar slider) {
                    // Remembers where the drag began so the release can compute a direction and a
                    // delta.
                    lastProgress = slider.getProgress();
                }

                @Override
                public void onStopTrackingTouch(android.widget.SeekBar slider) {

                    int value = slider.getProgress();

                    // Acts only on visible sliders whose last change came from the user, so
                    // programmatic progress changes are not reported.
                    if (slider.isShown() && userSeeking) {

                        // A release at or above the start counts as an increase; releasing at the
                        // same position reports "add" with a delta of 0.
                        if (slider.getProgress() >= lastProgress) {
                            // When maxChoices is not "0" and the group already has selections,
                            // only options whose count rounds above 0 may grow. Otherwise the
                            // slider snaps back to lastProgress.
                            if (!items.get(groupPosition).getMaxChoices().equalsIgnoreCase("0")) {
                                if (items.get(groupPosition).getSelectedCount() > 0) {

                                    if (Math.round(Float.parseFloat(items.get(groupPosition).getOptions().get(childPosition).getCount())) > 0) {
                                        // QuantityUpdater is checked first, so it wins when the
                                        // activity implements both interfaces. With neither,
                                        // nothing is reported and the slider keeps its new
                                        // position. The adapter never writes the slider value into
                                        // the option count itself.
                                        if (activity instanceof QuantityUpdater) {
                                            ((QuantityUpdater) activity).updateQuantity(groupPosition, childPosition, value, "add", quantity, value - lastProgress);
                                        } else if (activity instanceof QuantityNotifier) {
                                            ((QuantityNotifier) activity).updateQuantity(groupPosition, childPosition, value, "add", quantity, value - lastProgress);
                                        }
                                    } else {
                                        holder.slider.setProgress(lastProgress);
                                    }
                                } else {
                                    if (activity instanceof QuantityUpdater) {
                                        ((QuantityUpdater) activity).updateQuantity(groupPosition, childPosition, value, "add", quantity, value - lastProgress);
                                    } else if (activity instanceof QuantityNotifier) {
                                        ((QuantityNotifier) activity).updateQuantity(groupPosition, childPosition, value, "add", quantity, value - lastProgress);
                                    }
                                }
                            } else {
                                // When maxChoices is "0", the cap is the rounded max count times
                                // quantity. For maxCount "2" and quantity 3 the cap is 6, and a
                                // group whose selectedCount is already 6 snaps back.
                                float limitValue = Float.parseFloat(items.get(groupPosition).getMaxCount());
                                int currentCheck = items.get(groupPosition).getSelectedCount();
                                int limitCheck = Math.round(Float.parseFloat(items.get(groupPosition).getMaxCount())) * quantity;
                                if (items.get(groupPosition).getSelectedCount() >= limitCheck) {
                                    holder.slider.setProgress(lastProgress);
                                } else {
                                    if (activity instanceof QuantityUpdater) {
                                        ((QuantityUpdater) activity).updateQuantity(groupPosition, childPosition, value, "add", quantity, value - lastProgress);
                                    } else if (activity instanceof QuantityNotifier) {
                                        ((QuantityNotifier) activity).updateQuantity(groupPosition, childPosition, value, "add", quantity, value - lastProgress);
                                    }
                                }
                            }
                        } else {
                            // Decreases are reported as "minus" with a positive delta; dragging
                            // from 5 to 2 reports 3.
                            if (activity instanceof QuantityUpdater) {
                                ((QuantityUpdater) activity).updateQuantity(groupPosition, childPosition, value, "minus", quantity, lastProgress - value);
                            } else if (activity instanceof QuantityNotifier) {
                                ((QuantityNotifier) activity).updateQuantity(groupPosition, childPosition, value, "minus", quantity, lastProgress - value);
                            }
                        }
                        // Cleared so a later programmatic change that raises no progress callback
                        // cannot count as a user drag.
                        userSeeking = false;

                    }
                }
            });

            // Acts only when maxChoices parses to exactly 1; a value such as "1.0" makes
            // Integer.parseInt throw. It clears every option counted "1", marks this one and sets
            // selectedCount to 1. The setChecked(false) below re-enters once and then stops.
            holder.radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {

                    int choiceGroup = Integer.parseInt(items.get(groupPosition).getMaxChoices());
                    if (choiceGroup == 1) {
                        for (int d = 0; d < items.get(groupPosition).getOptions().size(); d++) {
                            if (items.get(groupPosition).getOptions().get(d).getCount().equals("1")) {
                                items.get(groupPosition).getOptions().get(d).setCount("0");
                            }
                        }
                        items.get(groupPosition).setSelectedCount(1);
                        items.get(groupPosition).getOptions().get(childPosition).setCount("1");
                        holder.radio.setChecked(false);
                        notifyDataSetChanged();
                    }
                }
            });

            return rowView;
        } catch (Throwable t) {
            // Passes any failure, checked or not, to the list widget unwrapped.
            throw sneakyThrow(t);
        }

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The number of children equals the number of options in the group.
        return items.get(groupPosition).getOptions().size();
    }

    @Override
    public Itinerary getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group position is the id, so ids follow positions.
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        try {
            Itinerary itinerary = getGroup(groupPosition);

            // As with child rows, a fresh group_row is inflated on each call and convertView is
            // ignored.
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_row, parent, false);

            TextView labelLabel = rowView.findViewById(R.id.group_title);
            RelativeLayout container = rowView.findViewById(R.id.group_container);
            TextView countLabel = rowView.findViewById(R.id.group_count);
            TextView extraLabel = rowView.findViewById(R.id.group_extra);
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            // The bottom margin is half the vertical margin; a 1920-pixel-tall screen gives 43 on
            // top and 21 below.
            containerParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin / 2);
            container.setLayoutParams(containerParams);

            // Look up a value and a "write" method at runtime and apply them to the title and extra label
            Object styleKey1 = ((Class<?>) ReflectionLoader
                    .loadClass(40 - TextUtils.indexOf("", '0')
                            , (char) (ViewConfiguration.getLongPressTimeout() >> 16)
                            , 4 - Color.red(0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // Same unwrapping pattern as in getChildView: the cause thrown by write is rethrown in
            // place of the InvocationTargetException.
            try {
                Method write1 = ((Class<?>) ReflectionLoader
                        .loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 41
                                , (char) (-1 - Process.getGidForName(""))
                                , 4 - TextUtils.indexOf("", "")))
                        .getMethod("write", Context.class, String.class, View[].class);
                write1.invoke(null, activity, styleKey1, new View[]{labelLabel});
            } catch (Throwable e) {
                if (e.getCause() != null) {
                    throw e.getCause();
                }
                throw e;
            }
            // A second key comes from a static field of the same name, read from the class that
            // ReflectionLoader.loadClass returns for these argument expressions; it styles the
            // extra label.
            Object styleKey2 = ((Class<?>) ReflectionLoader
                    .loadClass(40 - TextUtils.indexOf("", '0', 0, 0)
                            , (char) (TextUtils.lastIndexOf("", '0', 0) + 1)
                            , View.MeasureSpec.getMode(0) + 4))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Method write2 = ((Class<?>) ReflectionLoader
                        .loadClass(42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                , (char) Drawable.resolveOpacity(0, 0)
                                , (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4))
                        .getMethod("write", Context.class, String.class, View[].class);
                write2.invoke(null, activity, styleKey2, new View[]{extraLabel});
            } catch (Throwable e) {
                if (e.getCause() != null) {
                    throw e.getCause();
                }
                throw e;
            }

            // The title comes from the group name; the count text below depends on the selection
            // type.
            labelLabel.setText(itinerary.getName());
            // The rounded max count times quantity; "1.5" with quantity 2 gives 4, and quantity 0
            // gives 0.
            int maxCount = Math.round(Float.parseFloat(items.get(groupPosition).getMaxCount()));
            maxCount *= quantity;
            String choiceSelection = items.get(groupPosition).getSelectionType();
            // A positive maxChoices together with a count above 1 gives the "up to" form. A count
            // of 1 with maxChoices 1 gives "option". Every other pairing, such as maxChoices 2
            // with a count of 1, shows only the number.
            if (choiceSelection.equalsIgnoreCase("group quantity")) {
                if (Integer.parseInt(items.get(groupPosition).getMaxChoices()) > 0 && maxCount > 1) {
                    // getColor returns an int, so the font color attribute gets the color as a
                    // decimal number string.
                    countLabel.setText(fromHtml("Choose <font color='" + activity.getResources().getColor(R.color.accent) + "'>" + maxCount + "</font> from, up to <font color='" + activity.getResources().getColor(R.color.accent) + "'>" + items.get(groupPosition).getMaxChoices() + "</font> option"));
                } else if (Integer.parseInt(items.get(groupPosition).getMaxChoices()) == 1 && maxCount == 1) {
                    countLabel.setText(fromHtml("Choose <font color='" + activity.getResources().getColor(R.color.accent) + "'>" + maxCount + "</font> option"));
                } else {
                    countLabel.setText(fromHtml("Choose <font color='" + activity.getResources().getColor(R.color.accent) + "'>" + maxCount + "</font>"));
                }
            } else if (choiceSelection.equalsIgnoreCase("checkbox")) {
                // Unequal min and max choices produce a range message; equal values show the
                // single min value.
                if (Integer.parseInt(items.get(groupPosition).getMinChoices()) != Integer.parseInt(items.get(groupPosition).getMaxChoices())) {
                    countLabel.setText(fromHtml("Choose from" + "<font color='" + activity.getResources().getColor(R.color.accent) + "'>" + items.get(groupPosition).getMinChoices() + "</font>" + " to " + "<font color='" + activity.getResources().getColor(R.color.accent) + "'>" + items.get(groupPosition).getMaxChoices() + "</font>" + " option"));
                } else {
                    countLabel.setText(fromHtml("Choose " + "<font color='" + activity.getResources().getColor(R.color.accent) + "'>" + items.get(groupPosition).getMinChoices() + "</font>" + " " + " option"));
                }
            } else if (choiceSelection.equalsIgnoreCase("dropdown")) {
                // Dropdown groups always show 1. Any other selection type leaves countLabel as
                // inflated.
                countLabel.setText(fromHtml("Choose <font color='" + activity.getResources().getColor(R.color.accent) + "'>" + 1 + "</font> option"));
            }
            return rowView;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * From API 24 the two-argument Html.fromHtml with legacy mode is used; older platforms use the
     * one-argument form.
     */
    private Spanned fromHtml(String html) {
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    @Override
    public boolean hasStableIds() {
        // The adapter reports stable ids, and those ids are the positions returned above.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates. Callers write "throw sneakyThrow(t)" so the compiler sees that the
        // method ends there.
        throw (T) thrown;
    }

    /**
     * Holds one child row's views; the listeners in getChildView capture it to change the widgets
     * of their own row.
     */
    static class ViewHolder {
        TextView dropdownText;
        RelativeLayout dropdownLayout, checkboxLayout, quantityLayout, seekLayout, extraLayout;
        RadioButton radio;
        CheckBox checkBox;
        TextView checkboxLabel;
        TextView label;
        TextView valueText;
        android.widget.SeekBar slider;
        TextView zeroText, totalText;
        LinearLayout container;
        View spacer;
    }

    /**
     * Every size is a fixed fraction of the screen, truncated by the int cast. On a 1080 by 1920
     * screen, icons are 93, horizontalMargin 39, verticalMargin 43, smallMargin 14, sideMargin 53,
     * the row 117 by 81, the padding 10 and topMargin 5. rowHeight scales with width, not height.
     */
    private void computeSizes() {
        iconWidth = (int) (0.0864 * screenWidth);
        iconHeight = (int) (0.0864 * screenWidth);
        horizontalMargin = (int) (0.037 * screenWidth);
        verticalMargin = (int) (0.0224 * screenHeight);
        smallMargin = (int) (0.0075 * screenHeight);
        sideMargin = (int) (0.0494 * screenWidth);
        rowWidth = (int) (0.109 * screenWidth);
        rowHeight = (int) (0.075 * screenWidth);
        horizontalPadding = (int) (0.01 * screenWidth);
        topMargin = (int) (0.003 * screenHeight);
    }

    /**
     * A null or empty stored value leaves quantity unchanged, which is 0 when nothing has been
     * stored yet. A non-integer value throws NumberFormatException. Rows already shown keep the
     * old multiplier until the list is redrawn.
     */
    public void loadQuantity() {
        if (sessionStore.getString("quantity") == null || sessionStore.getString("quantity").equals("")) {
            return;
        } else {
            quantity = Integer.parseInt(sessionStore.getString("quantity"));
        }

    }

}
