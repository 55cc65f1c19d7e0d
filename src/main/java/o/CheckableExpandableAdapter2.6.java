package o;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckableExpandableAdapter2 extends BaseExpandableListAdapter {

    private List<OptionItem> groups;
    List<String> items  = new ArrayList<String>();;


    public interface DataChangeListener {

        public void onDataChanged();

    }

    private HashMap<Integer, boolean[]> selections;

    private Context context;
    private Handler handler;
    private boolean decorMode;
    private DataChangeListener listener;
    private List<String> results;
    private HashMap<String,List<String>> children;
    double scale, offset;
    boolean enabled;


    private void deselectOthers(int groupPosition, int childPosition)
    {
        try {
            FoodItem foodItem = null;
            boolean[] childSelections = selections.get(groupPosition);

            if(childSelections != null) {
                // Only the first other checked child is cleared, because of the break. Only that
                // child's options are passed to the reflected call.
                for (int i = 0; i < childSelections.length; i++) {
                    if (i != childPosition && childSelections[i])
                    {
                        foodItem = getItem(groupPosition, i);
                        childSelections[i] = false;
                        break;
                    }
                }

                // This stores the same array that was read, so the map's contents are already
                // updated in place.
                selections.put(groupPosition, childSelections);
            }

            if(foodItem != null)
            {
                List<OptionItem> optionItems = foodItem.getOptions();
                try {
                    ((Class) Phone.loadClass(41 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) Color.alpha(0), Color.green(0) + 4))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class).invoke(null, optionItems);
                } catch (Throwable e) {
                    // Reflective invocation wraps the callee's failure. Rethrowing the cause
                    // surfaces the callee's own exception rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
            }


            notifyDataSetChanged();
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    public void setChildChecked(int groupPosition, int childPosition, boolean isChecked)
    {
        try {
            try {
                String title_ = getOptionGroup(groupPosition).getTitle();
                boolean exclusive = false;

                if (getOptionGroup(groupPosition).isSingle() == true)
                    exclusive = true;

                if (exclusive == false)
                {
                    // Titles that are empty, or the literal text "null" in any case, skip the
                    // style lookup and keep the group non-exclusive.
                    if (!TextUtils.isEmpty(title_) &&
                            !title_.equalsIgnoreCase("null"))
                    {
                        int style;
                        try {
                            // A reflected static call maps the group title to a style code. Style
                            // 1 makes the group exclusive even when isSingle() is false. A null
                            // result would fail on unboxing.
                            style = (Integer) ((Class) Phone.loadClass(41 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) TextUtils.indexOf("", "", 0, 0), TextUtils.getOffsetAfter("", 0) + 4))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class).invoke(null, title_);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null)
                                throw cause;
                            throw e;
                        }

                        if (style == 1)
                            exclusive = true;
                    }
                }

                if (isChecked) {
                    boolean[] childselections = selections.get(groupPosition);
                    if(childselections != null)
                        childselections[childPosition] = false;

                    selections.put(groupPosition, childselections);
                } else {

                    // unselect all others
                    if (exclusive)
                        clearGroup(groupPosition);

                    boolean[] childselections = selections.get(groupPosition);
                    if(childselections != null)
                        childselections[childPosition] = true;

                    selections.put(groupPosition, childselections);
                }

                notifyDataSetChanged();
            }
            catch(Exception ex)
            {

            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * This clears in place and does not call notifyDataSetChanged. Callers refresh the view
     * themselves.
     */
    public void clearGroup(int groupPosition)
    {
        boolean[] childselections = selections.get(groupPosition);
        if(childselections != null)
        {
            for(int i =0; i<childselections.length; i++) {
               childselections[i] = false;
            }
        }

    }

    public int getCheckedCount(int groupPosition)
    {
        // An out-of-range position throws from the list. A null group slot counts as zero.
        OptionItem group = groups.get(groupPosition);
        int count=0;

        if(group == null ) return count;

        // In decor mode, decor groups are counted from item values containing "true", not from the
        // selections map. An item whose value is "true" counts once.
        if(decorMode && group.isDecor())
        {
            for (FoodItem foodItem: group.getItems()) {
                if(foodItem  != null &&
                        foodItem.getValue() != null &&
                        foodItem.getValue().contains("true")
                        )
                    count++;
            }
        }
        else
        {

            boolean[] childselections = selections.get(groupPosition);
            if(childselections != null)
            {
                for(int i =0; i<childselections.length; i++) {

                    if(childselections[i] == true)
                        count++;
                }
            }
        }


        return count;
    }

    public boolean hasChecked(int groupPosition)
    {
        OptionItem group = groups.get(groupPosition);
        if(group == null) return false;

        if(decorMode && group.isDecor())
        {
            for (FoodItem foodItem: group.getItems()) {
                if(foodItem  != null &&
                        foodItem.getValue() != null &&
                        foodItem.getValue().contains("true")
                        )
                    return true;
            }
        }
        else
        {
            boolean[] childselections = selections.get(groupPosition);
            if(childselections != null)
            {
                for(int i =0; i<childselections.length; i++) {

                    if(childselections[i] == true)
                        return true;
                }
            }

        }
        return false;
    }

    public void setChildren(HashMap<String,List<String>> children ) {
        // A null argument leaves the current children untouched. Otherwise the entries are copied
        // into the existing map, so later changes to the caller's map are not seen.
        if(children != null) {
            this.children.clear();
            this.children.putAll(children);
        }

    }
    private List<OptionItem> updateSelections(int groupPosition, int childPosition)
    {
        for(int i =0; i<groups.size(); i++) {
            OptionItem group = groups.get(i);
            boolean[] childselections = selections.get(i);
            for (int x = 0; x < group.getItems().size(); x++) {
                FoodItem foodItem = group.getItems().get(x);

                if (childselections != null) {
                    foodItem.prepare();

                    if (groupPosition == i && x == childPosition)
                        foodItem.setValue("true");
                    else
                        foodItem.setValue("" + childselections[x]);

                }
            }
        }

        return groups;

    }
    public List<OptionItem> syncChecked()
    {
        for(int i =0; i<groups.size(); i++) {
            OptionItem group = groups.get(i);

            if(group != null) {
                // Decor groups are left alone only when decor mode is on.
                if(!group.isDecor() || !decorMode) {
                    boolean[] childselections = selections.get(i);
                    if (childselections != null) {
                        // The selection array must be at least as long as the group's item list,
                        // or indexing throws. Each value is written as the string "true" or
                        // "false".
                        for (int x = 0; x < group.getItems().size(); x++) {
                            FoodItem foodItem = group.getItems().get(x);
                            foodItem.setValue("" + childselections[x]);
                        }
                    }
                    else
                    {
                        // Not yet set;
                        if(context.getResources().getBoolean(R.bool.grouped_flavors_default) == false)
                        {
                            List<FoodItem> items = group.getItems();
                            if(items != null)
                            {
                                for (FoodItem foodItem: items)
                                {
                                    if(foodItem != null)
                                        foodItem.setValue("false");
                                }
                            }
                        }
                        else
                        {
                            List<FoodItem> items = group.getItems();
                            if(items != null)
                            {
                                for (FoodItem foodItem: items)
                                {
                                    if(foodItem != null && foodItem.isSelectable())
                                        foodItem.setValue("true");
                                }
                            }
                        }
                    }
                }
            }
        }

        return groups;

    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setListener(DataChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The live map is returned, so callers' changes alter adapter state directly.
     */
    public HashMap<Integer, boolean[]> getSelections() {
        return selections;
    }

    public void addResult(String result) {
        this.results.add(result);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids repeat across groups and are unique only within one group. hasStableIds relies on
        // positions not shifting.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
