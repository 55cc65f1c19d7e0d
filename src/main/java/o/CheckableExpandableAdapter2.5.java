package o;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import java.util.HashMap;
import java.util.List;

// An expandable list adapter whose groups hold checkable options. It keeps the checked
// states per group, the keys of the selected options and a running credit total.
public class CheckableExpandableAdapter2 extends BaseExpandableListAdapter {
    
    /**
     * Keyed by group position. Each array is indexed by child position and runs parallel to that
     * group's options.
     */
    private HashMap<Integer, boolean[]> checkedStates;
    private List<OptionItem> optionGroups;
    private Context context;
    private boolean singleChoice;
    /**
     * Gates removal of keys from selectedKeys, and their addition in simple-toggle mode.
     */
    boolean trackSelections;
    /**
     * Updated only through the loaded class's methods and broadcast after every change.
     */
    double runningTotal;
    double optionCredit;
    boolean creditEnabled;
    boolean optionCreditEnabled;
    /**
     * Entries have the form "groupKey:optionId".
     */
    private List<String> selectedKeys;
    /**
     * Option id of the last Size option touched, kept only when remember_size_selection is set.
     */
    String selectedSizeKey;
    
    // Checks or unchecks an option and updates the credit total. With simpleToggle the option's
    // state is flipped; otherwise the option is checked and the other options of its group are cleared.
    // The totals are computed by methods of a class that is loaded at runtime.
    public void toggleChecking(int groupPosition, int childPosition, boolean isChecked, boolean simpleToggle) {
        try {
            if (!simpleToggle) {
                boolean[] checked = checkedStates.get(groupPosition);
                final FoodItem option1 = getOption(groupPosition, childPosition);
                
                double specialCredis = 0;
                double normalCredis = 0;
                for (int i = 0; i < optionGroups.get(groupPosition).getOptions().size(); i++) {
                    
                    if(optionGroups.get(groupPosition).getOptions().get(i).getNormalCredit() != null && !optionGroups.get(groupPosition).getOptions().get(i).getNormalCredit().equalsIgnoreCase("0.00")) {
                        normalCredis = java.lang.Double.parseDouble(optionGroups.get(groupPosition).getOptions().get(i).getNormalCredit());
                        break;
                    }
                }
                for (int k = 0; k < optionGroups.get(groupPosition).getOptions().size(); k++) {
                    
                    if(optionGroups.get(groupPosition).getOptions().get(k).getSpecialCredit() != null && !optionGroups.get(groupPosition).getOptions().get(k).getSpecialCredit().equalsIgnoreCase("0.00")) {
                        specialCredis = java.lang.Double.parseDouble(optionGroups.get(groupPosition).getOptions().get(k).getSpecialCredit());
                        break;
                    }
                }
                FoodItem uncheckedOption = null;
                
                // With no array stored for the group, the non-toggle path changes nothing except
                // the size key below and the refresh.
                if (checked != null) {
                    
                    // Indexes checked and the group's options with the same i. The array must not
                    // be longer than the option list.
                    for (int i = 0; i < checked.length; i++) {
                        if (i == childPosition) {
                            // In single-choice mode, an option that has sub-options is left
                            // unchecked. This path changes no credits, check status or selected
                            // keys. It only clears the other options.
                            if (singleChoice) {
                                if (getOption(groupPosition, childPosition).getSubOptions() != null && !getOption(groupPosition, childPosition).getSubOptions().isEmpty()) {
                                    checked[i] = false;
                                    
                                } else {
                                    checked[i] = true;
                                    
                                }
                                
                            } else {
                                
                                // True when the group allows free selection, either by flag or by
                                // a free selection count above zero. That count must be empty or
                                // an integer, or parseInt throws. When true, the option is checked
                                // even if marked unavailable, and credit comes from the normal
                                // credit instead of the special credit.
                                boolean teaActiveAll = getOptionGroup(groupPosition).hasFreeSelection() || (!TextUtils.isEmpty(getOptionGroup(groupPosition).getFreeSelectionCount()) && Integer.parseInt(getOptionGroup(groupPosition).getFreeSelectionCount()) > 0);
                                
                                if(!teaActiveAll) {
                                    // getUnavailable() must not return null here. Only the text
                                    // "true", ignoring case, blocks checking.
                                    if (getOption(groupPosition, childPosition).getUnavailable().equalsIgnoreCase("true")) {
                                        checked[i] = false;
                                        getOption(groupPosition, childPosition).setCheckStatus("unchecked");
                                    } else {
                                        checked[i] = true;
                                        getOption(groupPosition, childPosition).setCheckStatus("checked");
                                    }
                                }
                                else {
                                    checked[i] = true;
                                    getOption(groupPosition, childPosition).setCheckStatus("checked");
                                }
                                
                                
                                if(!teaActiveAll) {
                                    if (!optionGroups.get(groupPosition).getGroupKey().equalsIgnoreCase("Size")) {
                                        
                                        // The status was set just above, so this test is false
                                        // only for an unavailable option. That case reverses the
                                        // charge and zeroes the option's charged credit.
                                        if(getOption(groupPosition, childPosition).getCheckStatus().equalsIgnoreCase("checked")){
                                            
                                            // optionCreditEnabled takes precedence over
                                            // creditEnabled. When neither is set, the total is
                                            // left unchanged and nothing is broadcast.
                                            if (optionCreditEnabled) {
                                                double doubleValue;
                                                try {
                                                    // The returned value replaces runningTotal, so each
                                                    // adjustment builds on the previous one. In this
                                                    // branch the special credit is applied first and the
                                                    // option price second. Each step sends its own
                                                    // broadcast, so a single check can send two
                                                    // messages, and receivers see the intermediate
                                                    // total.
                                                    doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(View.MeasureSpec.getSize(0) + 41, ((char) (TextUtils.indexOf("", '0', 0, 0) + 1)), 4 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, runningTotal, specialCredis);
                                                } catch (Throwable e) {
                                                    // Reflection wraps an exception thrown by the
                                                    // invoked method, so its cause is rethrown to
                                                    // surface the original error. A failure of the
                                                    // lookup itself has no cause and is rethrown as it
                                                    // is.
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = doubleValue;
                                                
                                                // broadcast message to update totals
                                                Intent intent = new Intent("custom-message");
                                                // The "booleanValue" extra is a text label, not a
                                                // boolean. It tells receivers which credit mode
                                                // produced the value. Only the creditEnabled branch
                                                // also sends optionCreditValue.
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                maybeAddToWaitingRequests.read(context).RemoteActionCompatParcelizer(intent);
                                                
                                            } else {
                                                if (creditEnabled == true) {
                                                    double doubleValue;
                                                    try {
                                                        doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - View.MeasureSpec.getMode(0), ((char) KeyEvent.keyCodeFromString("")), View.MeasureSpec.makeMeasureSpec(0, 0) + 4)).getMethod("read", double.class, double.class).invoke(null, runningTotal, specialCredis);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    runningTotal = doubleValue;
                                                    // broadcast message to update totals
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", runningTotal);
                                                    intent.putExtra("optionCreditValue", optionCredit);
                                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                                    maybeAddToWaitingRequests.read(context).RemoteActionCompatParcelizer(intent);
                                                    
                                                }
                                            }
                                            if (optionCreditEnabled) {
                                                double price = option1.getPrice();
                                                double doubleValue;
                                                try {
                                                    doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - Gravity.getAbsoluteGravity(0, 0), ((char) (ViewConfiguration.getJumpTapTimeout() >> 16)), TextUtils.indexOf("", "", 0, 0) + 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, runningTotal, price);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                maybeAddToWaitingRequests.read(context).RemoteActionCompatParcelizer(intent);
                                                
                                            }
                                            
                                            else {
                                                if (creditEnabled == true) {
                                                    double price = option1.getPrice();
                                                    double doubleValue;
                                                    try {
                                                        doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - (ViewConfiguration.getTouchSlop() >> 8), ((char) (android.os.Process.myPid() >> 22)), 3 - TextUtils.indexOf("", '0'))).getMethod("write", double.class, double.class).invoke(null, runningTotal, price);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    runningTotal = doubleValue;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", runningTotal);
                                                    intent.putExtra("optionCreditValue", optionCredit);
                                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                                    maybeAddToWaitingRequests.read(context).RemoteActionCompatParcelizer(intent);
                                                    
                                                }
                                            }
                                            
                                            // The charged credit is stored as text form of the
                                            // price, e.g. 2.5 becomes "2.5". The unchecked path
                                            // below stores "0.00".
                                            getOption(groupPosition, childPosition).setChargedCredit(String.valueOf(option1.getPrice()));
                                        }
                                        else{
                                            if (optionCreditEnabled) {
                                                double price = option1.getPrice();
                                                double doubleValue;
                                                try {
                                                    int first = Color.green(0) + 41;
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(first, ((char) (1 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)))), 4 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, runningTotal, price);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                maybeAddToWaitingRequests.read(context).RemoteActionCompatParcelizer(intent);
                                                
                                            }
                                            else {
                                                if (creditEnabled == true) {
                                                    double price = option1.getPrice();
                                                    double doubleValue;
                                                    try {
                                                        float feet = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                                        doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve((feet > 0.0f ? 1 : (feet == 0.0f ? 0 : -1)) + 41, ((char) View.MeasureSpec.getMode(0)), TextUtils.indexOf("", '0', 0, 0) + 5)).getMethod("read", double.class, double.class).invoke(null, runningTotal, price);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    runningTotal = doubleValue;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", runningTotal);
                                                    intent.putExtra("optionCreditValue", optionCredit);
                                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                                    maybeAddToWaitingRequests.read(context).RemoteActionCompatParcelizer(intent);
                                                    
                                                }
                                            }
                                            // Index i equals childPosition inside this branch, so
                                            // this is the same option.
                                            getOption(groupPosition, i).setChargedCredit("0.00");
                                        }
                                    }
                                }
                                else{
                                    
                                    // Free-selection path. Credit and price adjust the total for
                                    // non-Size groups. The free credit is recorded for every
                                    // group, Size included.
                                    if (!optionGroups.get(groupPosition).getGroupKey().equalsIgnoreCase("Size")) {
                                        if (optionCreditEnabled) {
                                            double doubleValue;
                                            try {
                                                int first = (ViewConfiguration.getScrollBarSize() >> 8) + 41;
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                                doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(first, ((char) ((packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 1)), 52 - android.text.AndroidCharacter.getMirror('0'))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, runningTotal, normalCredis);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            runningTotal = doubleValue;
                                            // broadcast message to update totals
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", runningTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            maybeAddToWaitingRequests.read(context).RemoteActionCompatParcelizer(intent);
                                            
                                        } else {
                                            if (creditEnabled == true) {
                                                double doubleValue;
                                                try {
                                                    int first = TextUtils.getTrimmedLength("") + 41;
                                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(first, ((char) (1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)))), 5 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)))).getMethod("read", double.class, double.class).invoke(null, runningTotal, normalCredis);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = doubleValue;
                                                // broadcast message to update totals
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                maybeAddToWaitingRequests.read(context).RemoteActionCompatParcelizer(intent);
                                                
                                            }
                                        }
                                        if (optionCreditEnabled) {
                                            double price = option1.getPrice();
                                            double doubleValue;
                                            try {
                                                doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - (ViewConfiguration.getEdgeSlop() >> 16), ((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, runningTotal, price);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            runningTotal = doubleValue;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", runningTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            maybeAddToWaitingRequests.read(context).RemoteActionCompatParcelizer(intent);
                                            
                                        }
                                        
                                        else {
                                            if (creditEnabled == true) {
                                                double price = option1.getPrice();
                                                double doubleValue;
                                                try {
                                                    doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - ExpandableListView.getPackedPositionGroup(0L), ((char) (android.os.Process.myTid() >> 22)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4)).getMethod("write", double.class, double.class).invoke(null, runningTotal, price);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                maybeAddToWaitingRequests.read(context).RemoteActionCompatParcelizer(intent);
                                                
                                            }
                                        }
                                    }
                                    getOption(groupPosition, childPosition).setFreeCredit(String.valueOf(option1.getPrice()));
                                }
                                // Keys have the form "groupKey:optionId". The contains check keeps
                                // each key in the list once. Keys are added here even when
                                // trackSelections is off, but removed only when it is on.
                                if(!selectedKeys.contains(optionGroups.get(groupPosition).getGroupKey() + ":" + optionGroups.get(groupPosition).getOptions().get(i).getOptionId())){
                                    selectedKeys.add(optionGroups.get(groupPosition).getGroupKey() + ":" + optionGroups.get(groupPosition).getOptions().get(i).getOptionId());
                                }
                                
                            }
                        }
                        
                        // Uncheck all other options of the group
                        else {
                            if (checked[i]) {
                                if (singleChoice) {
                                    // Taken while checked[i] is still true, because the line below
                                    // clears it. Only the single-choice path records it. If
                                    // several options were checked, the last one in index order
                                    // wins.
                                    uncheckedOption = getOption(groupPosition, i); // read before it is switched to false
                                }
                                
                            }
                            
                            // Every other option of the group is cleared and its free and charged
                            // credits are zeroed. runningTotal is not adjusted for them here.
                            checked[i] = false;
                            getOption(groupPosition, i).setFreeCredit("0.00");
                            getOption(groupPosition, i).setChargedCredit("0.00");
                            if(trackSelections && selectedKeys.contains(optionGroups.get(groupPosition).getGroupKey() + ":" + optionGroups.get(groupPosition).getOptions().get(i).getOptionId())){
                                selectedKeys.remove(optionGroups.get(groupPosition).getGroupKey() + ":" + optionGroups.get(groupPosition).getOptions().get(i).getOptionId());
                            }
                        }
                    }
                    
                    // Runs only when another option was previously checked in single-choice mode.
                    // That option's sub-options, which may be null, are handed to the loaded
                    // class.
                    if (uncheckedOption != null && singleChoice) {
                        // pass on the sub-options of the option that was checked before
                        List<OptionItem> connectedPormerOptions = uncheckedOption.getSubOptions();
                        try {
                            ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - TextUtils.getCapsMode("", 0, 0), ((char) (ViewConfiguration.getTouchSlop() >> 8)), (ViewConfiguration.getPressedStateDuration() >> 16) + 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class).invoke(null, connectedPormerOptions);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The array was changed in place, so this keeps the same object in the map.
                    checkedStates.put(groupPosition, checked);
                }
            }
            else {
                final FoodItem option1 = getOption(groupPosition, childPosition);
                boolean[] checked = checkedStates.get(groupPosition);
                if (checked != null) {
                    // The simple-toggle path requires an array for the group. Everything after
                    // this reads checked[childPosition].
                    checked[childPosition] = !checked[childPosition];
                }
                
                checkedStates.put(groupPosition, checked);
                if(this.trackSelections) {
                    if (checked[childPosition]) {
                        if( !selectedKeys.contains(optionGroups.get(groupPosition).getGroupKey() + ":" + optionGroups.get(groupPosition).getOptions().get(childPosition).getOptionId()))
                            selectedKeys.add(optionGroups.get(groupPosition).getGroupKey() + ":" + optionGroups.get(groupPosition).getOptions().get(childPosition).getOptionId());
                    }
                    else{
                        if(this.trackSelections && selectedKeys.contains(optionGroups.get(groupPosition).getGroupKey() + ":" + optionGroups.get(groupPosition).getOptions().get(childPosition).getOptionId()))
                            selectedKeys.remove(optionGroups.get(groupPosition).getGroupKey() + ":" + optionGroups.get(groupPosition).getOptions().get(childPosition).getOptionId());
                        
                    }
                }
                
                // Size options never change the running total in this path. They only flip the
                // array entry and the selected keys.
                if(!optionGroups.get(groupPosition).getGroupKey().equalsIgnoreCase("Size")) {
                    // The credit change here follows the option's check status, not the flipped
                    // array entry. A null status counts as unchecked, so the first toggle takes
                    // the price-adding branch. The status is flipped after the total is adjusted,
                    // so it stays in step with the array only if both agreed before the call.
                    if (getOption(groupPosition, childPosition).getCheckStatus() != null && getOption(groupPosition, childPosition).getCheckStatus().equalsIgnoreCase("checked")) {
                        if (optionCreditEnabled) {
                            double price = option1.getPrice();
                            double doubleValue;
                            try {
                                int first = ImageFormat.getBitsPerPixel(0) + 42;
                                char second = (char) TextUtils.indexOf("", "", 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(first, second, (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 5)).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, runningTotal, price);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            runningTotal = doubleValue;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", runningTotal);
                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                            maybeAddToWaitingRequests.read(context).RemoteActionCompatParcelizer(intent);
                        }
                        else {
                            if (creditEnabled == true) {
                                double price = option1.getPrice();
                                double doubleValue;
                                try {
                                    doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - ExpandableListView.getPackedPositionGroup(0L), ((char) (TextUtils.lastIndexOf("", '0', 0) + 1)), 4 - TextUtils.getCapsMode("", 0, 0))).getMethod("read", double.class, double.class).invoke(null, runningTotal, price);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                runningTotal = doubleValue;
                                Intent intent = new Intent("custom-message");
                                intent.putExtra("value", runningTotal);
                                intent.putExtra("optionCreditValue", optionCredit);
                                intent.putExtra("booleanValue", "allCreditBoolean");
                                maybeAddToWaitingRequests.read(context).RemoteActionCompatParcelizer(intent);
                            }
                        }
                        getOption(groupPosition, childPosition).setCheckStatus("unchecked");
                    }
                    
                    else {
                        if (optionCreditEnabled) {
                            double price = option1.getPrice();
                            double doubleValue;
                            try {
                                doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - Color.red(0), ((char) KeyEvent.getDeadChar(0, 0)), android.text.AndroidCharacter.getMirror('0') - 44)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, runningTotal, price);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            runningTotal = doubleValue;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", runningTotal);
                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                            maybeAddToWaitingRequests.read(context).RemoteActionCompatParcelizer(intent);
                            
                        }
                        else {
                            if (creditEnabled == true) {
                                double price = option1.getPrice();
                                double doubleValue;
                                try {
                                    doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - (ViewConfiguration.getScrollBarSize() >> 8), ((char) (ViewConfiguration.getFadingEdgeLength() >> 16)), TextUtils.indexOf("", '0') + 5)).getMethod("write", double.class, double.class).invoke(null, runningTotal, price);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                runningTotal = doubleValue;
                                Intent intent = new Intent("custom-message");
                                intent.putExtra("value", runningTotal);
                                intent.putExtra("optionCreditValue", optionCredit);
                                intent.putExtra("booleanValue", "allCreditBoolean");
                                maybeAddToWaitingRequests.read(context).RemoteActionCompatParcelizer(intent);
                                
                            }
                        }
                        getOption(groupPosition, childPosition).setCheckStatus("checked");
                    }
                }
            }
            // The size is remembered whichever branch ran, even when single-choice mode left the
            // option unchecked. The key stored is the option id alone, without the group prefix.
            if(context.getResources().getBoolean(R.bool.remember_size_selection) && optionGroups.get(groupPosition).getGroupKey().equalsIgnoreCase("Size")){
                selectedSizeKey = optionGroups.get(groupPosition).getOptions().get(childPosition).getOptionId();
            }
            // Refreshes the list once, after all state changes have been made.
            notifyDataSetChanged();
        } catch (Throwable undeclared) {
            // Every failure, including checked exceptions from the reflective calls, leaves
            // through rethrow.
            throw rethrow(undeclared);
        }
    }
    /**
     * Callback for credit total changes.
     */
    public interface OnCreditListener {
        
        void onCreditChanged();
    }
}
