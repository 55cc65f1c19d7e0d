package app;

/** The row view of a GroupedItemAdapter: shows a divider above a new group, and the icon when forced. */
public interface GroupedItemView {
    void setGroupDividerEnabled(boolean enabled);

    void setForceShowIcon(boolean forceShow);
}
