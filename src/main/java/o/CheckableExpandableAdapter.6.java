package o;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckableExpandableAdapter extends BaseExpandableListAdapter {
    AdapterInterface mInterface;
    Callback mCallback;
    private Handler mHandler;
    List<String> mCookies = new ArrayList<String>();
    int mIndex;
    int mPosition;
    private HashMap<String, List<String>> mPages;
    private List<String> mCheckables;
    private Context mPageInfo;
    private List<ListGroup> mList;
    private HashMap<Integer, boolean[]> mSessionInfo;
    private boolean mSpeed;

    /**
     * Set the checked state
     *
     * @param group index of the group
     * @param child index of the child
     * @param requestLayout true to uncheck the child, false to check it
     */
    public void setChecked(final int group, final int child, final boolean requestLayout) {
        try {
            // Any Exception raised below lands in the empty inner catch and leaves the states as
            // they were; only Errors reach the outer handler.
            try {
                final String key = getGroupItem(group).getKey();
                boolean keepOthers;
                if (!getGroupItem(group).isSingleChoice()) {
                    if (!TextUtils.isEmpty(key) && !key.equalsIgnoreCase("null")) {
                        int mode;
                        try {
                            // The group's selection mode is resolved through a reflectively loaded class
                            Object[] args = {key};
                            int id = android.os.Process.getGidForName("") + 42;
                            char flag = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            mode = (Integer) ((Class<?>) ClassResolver.resolve(id, flag,
                                    5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // Reflective invocation wraps the target's failure, so its cause is
                            // rethrown instead, surfacing the target method's own exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A mode of 1 makes a multi-choice group clear its other children before
                        // checking, like a single-choice group.
                        keepOthers = mode != 1;
                    } else {
                        // An empty key, or the text "null" in any case, keeps the other children
                        // checked.
                        keepOthers = true;
                    }
                } else {
                    keepOthers = false;
                }

                if (requestLayout) {
                    boolean[] checkedStateArr = mSessionInfo.get(group);

                    //Check -> uncheck
                    if (checkedStateArr != null) {
                        // The child index must be inside the group's array; an out-of-range index
                        // throws here and the state is not changed.
                        checkedStateArr[child] = false;
                    }
                    // With no array for the group, this stores a null entry, so later lookups
                    // still find no states.
                    mSessionInfo.put(group, checkedStateArr);

                } else {
                    //Single-choice groups clear the other children first
                    if (!keepOthers) {
                        // Clearing runs before the lookup so the newly checked child ends up the
                        // only true entry.
                        clearChecked(group);
                    }

                    boolean[] checkedStateArr = mSessionInfo.get(group);

                    //Uncheck -> check
                    if (checkedStateArr != null) {
                        checkedStateArr[child] = true;
                    }
                    mSessionInfo.put(group, checkedStateArr);
                }

                notifyDataSetChanged();
            } catch (Exception e) {

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Clear the check states of all children within the group
     */
    public void clearChecked(final int group) {
        boolean[] checkedStates = mSessionInfo.get(group);
        if (checkedStates != null) {
            for (int i = 0; i < checkedStates.length; i++) {
                checkedStates[i] = false;
            }
        }
    }

    /**
     * Count how many children are checked within the group
     *
     * @param groupPosition the group position
     * @return the number of checked children
     */
    public int countChecked(int groupPosition) {
        int total = 0;

        // An out-of-range position throws; a null group counts as zero.
        ListGroup listGroup = mList.get(groupPosition);
        if (listGroup != null) {
            // Persisted groups in speed mode are counted from the children's stored strings, not
            // the session map; any value containing "true" counts.
            if (mSpeed && listGroup.isPersisted()) {
                List<ListChild> list = listGroup.getChildren();
                for (ListChild child : list) {
                    if (child != null) {
                        String checked = child.getChecked();
                        if (checked != null && checked.contains("true")) {
                            total++;
                        }
                    }
                }

            } else {
                boolean[] checkedStates = mSessionInfo.get(groupPosition);
                if (checkedStates != null) {
                    for (boolean isChecked : checkedStates) {
                        if (isChecked) {
                            total++;
                        }
                    }
                }
            }
        }

        return total;
    }

    /**
     * Reads the same sources as countChecked but stops at the first checked child.
     */
    public boolean hasChecked(int groupPosition) {
        ListGroup listGroup = mList.get(groupPosition);
        if (listGroup != null) {
            if (mSpeed && listGroup.isPersisted()) {
                List<ListChild> list = listGroup.getChildren();
                for (ListChild child : list) {
                    if (child != null) {
                        String checked = child.getChecked();
                        if (checked != null && checked.contains("true")) {
                            return true;
                        }
                    }
                }

            } else {
                boolean[] checkedStates = mSessionInfo.get(groupPosition);
                if (checkedStates != null) {
                    for (boolean isChecked : checkedStates) {
                        if (isChecked) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    public void setData(HashMap<String, List<String>> listChildData) {
        if (listChildData != null) {
            // Null input leaves the current pages; otherwise the map's contents are replaced in
            // place.
            mPages.clear();
            mPages.putAll(listChildData);
        }
    }

    /**
     * Only groups that have a session array are touched, and each such array must be at least as
     * long as its child list.
     */
    private List<ListGroup> setupCheckStates(int group, int position) {
        for (int g = 0; g < mList.size(); g++) {
            ListGroup listGroup = mList.get(g);
            boolean[] checkedStates = mSessionInfo.get(g);

            for (int c = 0; c < listGroup.getChildren()
                    .size(); c++) {
                ListChild child = listGroup.getChildren()
                        .get(c);

                if (checkedStates != null) {
                    child.reset();

                    // The child at (group, position) becomes "true" whatever its array entry
                    // holds.
                    if (group == g && position == c) {
                        //The given child is always checked
                        child.setChecked("true");

                    } else {
                        child.setChecked("" + checkedStates[c]);
                    }
                }
            }
        }

        return mList;
    }

    public List<ListGroup> refreshCheckStates() {

        for (int g = 0; g < mList.size(); g++) {
            ListGroup listGroup = mList.get(g);

            // Persisted groups in speed mode keep their stored checked strings.
            if (listGroup == null || (listGroup.isPersisted() && mSpeed)) {
                continue;
            }

            boolean[] checkedStates = mSessionInfo.get(g);

            if (checkedStates == null) {
                // With no session states, the resource flag decides: false unchecks every child,
                // true checks default children and leaves the rest unchanged.
                if (!mPageInfo.getResources().getBoolean(R.bool.configCbetStartup)) {
                    List<ListChild> children = listGroup.getChildren();
                    if (children != null) {
                        for (ListChild child : children) {
                            if (child != null) {
                                child.setChecked("false");
                            }
                        }
                    }

                } else {
                    List<ListChild> children = listGroup.getChildren();
                    if (children != null) {
                        for (ListChild child : children) {
                            if (child != null) {
                                if (child.isDefault()) {
                                    child.setChecked("true");
                                }
                            }
                        }
                    }
                }

            } else {
                for (int c = 0; c < listGroup.getChildren()
                        .size(); c++) {
                    ListChild child = listGroup.getChildren()
                            .get(c);
                    // Stores "true" or "false"; the array must cover every child index.
                    child.setChecked("" + checkedStates[c]);
                }
            }
        }

        return mList;
    }

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids equal positions, so they stay stable only while the lists keep their order.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public HashMap<Integer, boolean[]> getCheckedStates() {
        // This returns the live map, so changes made by callers change the adapter's state.
        return mSessionInfo;
    }

    public void addCheckable(String tag) {
        mCheckables.add(tag);
    }

    /**
     * Rethrows any throwable without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast is erased, so the throwable propagates unchanged, checked or not; the return
        // type lets callers write "throw".
        throw (E) throwable;
    }

    /**
     * Decodes a string from the shared encoded byte table
     */
    private static String decodeString(short offset, int lengthIndex, byte seed) {
        // For example, lengthIndex 1 gives 18 output bytes.
        int length = 26 - lengthIndex * 8;
        int position = offset + 4;
        byte[] data = ENCODED_DATA;
        int current = 99 - seed * 2;
        byte[] out = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            current = position + last - 7;
            index = -1;
        }
        while (true) {
            index++;
            out[index] = (byte) current;
            position++;
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                return new String(out, 0);
            }
            // Each following byte is the previous one plus the next table byte, minus 7.
            current = current + data[position] - 7;
        }
    }

    public interface Callback {
        void onUpdate();

        void onReset();
    }

}
