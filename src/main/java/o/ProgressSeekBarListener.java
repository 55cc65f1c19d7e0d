/*
 * Keeps a group's running total in step with one item's seek bar. Touch start saves the bar's
 * progress in adapter.mPosition, and every progress change stores in adapter.enabled whether it
 * came from the user; release reads both. In checkable mode, the item's old limit is swapped out
 * of the group total for the new progress, and when a maximum is set, going over it rolls
 * everything back. In the other mode only the item's count and selected state change. In both
 * modes, when transfer is allowed and another option has availability, the item is reset to zero
 * and a message is shown through a method looked up at runtime.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.SeekBar;

import java.lang.reflect.Method;
import java.util.List;

class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CheckableExpandableAdapter adapter;
    final FoodItem item;
    final OptionItem group;
    final ValueTextView valueView;
    final boolean allowTransfer;

    ProgressSeekBarListener(
        CheckableExpandableAdapter adapter,
        FoodItem item,
        OptionItem group,
        ValueTextView valueView,
        boolean allowTransfer
    ) {
        this.adapter = adapter;
        this.item = item;
        this.group = group;
        this.valueView = valueView;
        this.allowTransfer = allowTransfer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This holds the fromUser flag of the latest change only. A setProgress call from code,
        // like the ones below, sets it to false.
        adapter.enabled = fromUser;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The starting value is kept on the adapter so that a release above the maximum can put
        // the bar back.
        adapter.mPosition = seekBar.getProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int currentProgress = seekBar.getProgress();

        if (adapter.checkable) {
            // A release is ignored if the bar is hidden or if the last change did not come from
            // the user.
            if (seekBar.isShown() && adapter.enabled) {
                // Both values are saved first so an over-maximum result can be undone exactly.
                int previousLimit = item.getLimit();
                int previousValue = group.getTotalAmount();

                // The item's limit is its share of the group total. Both branches end up
                // subtracting the old share and adding the new progress: total 5, limit 2,
                // progress 3 gives 5 - 2 + 3 = 6.
                if (item.getLimit() > 0) {
                    if (currentProgress > item.getLimit()) {
                        group.setTotalAmount(group.getTotalAmount() - item.getLimit());
                        item.setLimit(seekBar.getProgress());
                        group.setTotalAmount(group.getTotalAmount() + item.getLimit());
                    } else {
                        int currentLimit = item.getLimit();
                        item.setLimit(seekBar.getProgress());
                        group.setTotalAmount(group.getTotalAmount() - currentLimit);
                        group.setTotalAmount(group.getTotalAmount() + item.getLimit());
                    }
                } else {
                    // With no earlier share the progress is simply added, so a total of 4 and
                    // progress 3 gives 7.
                    item.setLimit(seekBar.getProgress());
                    group.setTotalAmount(group.getTotalAmount() + item.getLimit());
                }

                // With no maximum set, only the limit and total change here, and the label, count
                // and selected state are left as they were.
                if (group.getMax() != null) {
                    // The maximum is text and is parsed on each release, so a non-numeric value
                    // throws NumberFormatException. With max "6", a total of 6 passes and a total
                    // of 7 rolls back.
                    if (group.getTotalAmount() <=
                        Integer.parseInt(group.getMax())) {
                        valueView.setText(String.valueOf(currentProgress));
                        boolean showToast = false;

                        // Another item already has a count: reset this one and warn
                        if (allowTransfer) {
                            List<FoodItem> items = group.getOptions();
                            if (items != null) {
                                for (FoodItem otherItem : items) {
                                    // The comparison is by reference, so the item itself is
                                    // skipped. The test is another option's availability, and the
                                    // loop stops at the first one it finds.
                                    if (otherItem != item &&
                                        otherItem.getAvailable() > 0) {
                                        currentProgress = 0;
                                        // Setting the progress from code fires onProgressChanged
                                        // with fromUser false, which clears adapter.enabled.
                                        seekBar.setProgress(currentProgress);
                                        showToast = true;
                                        break;
                                    }
                                }
                            }
                        }

                        // The count is written after the transfer check, so a reset item records
                        // 0.
                        item.setCount(currentProgress);

                        if (currentProgress > 0) {
                            item.setSelectedState("true");
                        } else {
                            item.setSelectedState("false");
                            // When the group is at its limit and this item falls to zero, the
                            // whole maximum comes off the total and the item's limit is cleared.
                            // For example, max "3" and total 3 leave a total of 0.
                            if (group.isLimitReached()) {
                                item.setCount(0);
                                group.setTotalAmount(group.getTotalAmount() -
                                    Integer.parseInt(group.getMax()));
                                item.setLimit(0);
                            }
                        }

                        group.setSelected(true);

                        // changeListener is optional and is told about the change only if the
                        // adapter has one.
                        if (adapter.changeListener != null) {
                            adapter.changeListener.onChanged();
                        }

                        if (showToast) {
                            // The bounds in this text are always 1 and 1; only the group name
                            // changes.
                            String message = "Please select between " +
                                "1" + " and " + "1" +
                                " options for " + group.getName();
                            // Shows the message through a method resolved at runtime
                            try {
                                Object[] args = new Object[2];
                                args[0] = adapter.context;
                                args[1] = message;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // ClassResolver returns the class from three computed arguments.
                                // Passing null as the target to invoke means the method found must
                                // be static and take a Context and a String.
                                Class<?> clazz = (Class<?>) ClassResolver.resolve(41 - Drawable.resolveOpacity(0, 0),
                                    (char) (1 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))),
                                    (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)) + 4);
                                Method method = clazz.getMethod("MediaDescriptionCompat", Context.class, String.class);
                                method.invoke(null, args);
                            } catch (Throwable e) {
                                // Reflection wraps an exception from the called method in
                                // InvocationTargetException. Its cause is rethrown unchecked so
                                // callers see the original, and any other failure is rethrown as
                                // it is.
                                Throwable cause = e.getCause();
                                if (cause != null) throw sneakyThrow(cause);
                                throw sneakyThrow(e);
                            }
                        }
                    } else {
                        // Going over the maximum restores the total and the limit. The bar and
                        // label reset to adapter.mPosition, not to the previous limit.
                        group.setTotalAmount(previousValue);
                        item.setLimit(previousLimit);
                        // adapter.mPosition is the progress saved at touch start, so the bar and
                        // label show that value again.
                        seekBar.setProgress(adapter.mPosition);
                        valueView.setText(String.valueOf(adapter.mPosition));
                    }
                }

                // This check runs in checkable mode whether or not a maximum is set. A full group
                // with this item at zero rebinds the list with the item marked unselected.
                if (group.isLimitReached() && currentProgress == 0) {
                    item.setSelectedState("false");
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            // In the other mode there is no visibility or enabled check and no limit or total
            // bookkeeping; the count simply follows the bar.
            boolean showToast = false;

            // Another item already has a count: reset this one and warn
            if (allowTransfer) {
                List<FoodItem> items = group.getOptions();
                if (items != null) {
                    for (FoodItem otherItem : items) {
                        if (otherItem != item &&
                            otherItem.getAvailable() > 0) {
                            currentProgress = 0;
                            seekBar.setProgress(currentProgress);
                            showToast = true;
                            break;
                        }
                    }
                }
            }

            item.setCount(currentProgress);
            // Any positive count marks the item selected, and zero marks it unselected.
            item.setSelectedState(currentProgress > 0 ? "true" : "false");
            group.setSelected(true);

            if (adapter.changeListener != null) {
                adapter.changeListener.onChanged();
            }

            if (showToast) {
                String message = "Please select between " +
                    "1" + " and " + "1" +
                    " options for " + group.getName();
                // Shows the message through a method resolved at runtime
                try {
                    Object[] args = new Object[2];
                    args[0] = adapter.context;
                    args[1] = message;
                    float complexValue = TypedValue.complexToFloat(0);
                    // This is the same runtime lookup as in checkable mode, built from different
                    // computed arguments.
                    Class<?> clazz = (Class<?>) ClassResolver.resolve(41 - (complexValue > 0.0F ? 1 : (complexValue == 0.0F ? 0 : -1)),
                        (char) ExpandableListView.getPackedPositionGroup(0L),
                        4 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    Method method = clazz.getMethod("MediaDescriptionCompat", Context.class, String.class);
                    method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw sneakyThrow(cause);
                    throw sneakyThrow(e);
                }
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast to T, so a checked throwable leaves here without a throws
        // clause. The RuntimeException return type only lets callers write throw sneakyThrow(...),
        // and it is never actually returned.
        throw (T) thrown;
    }
}
