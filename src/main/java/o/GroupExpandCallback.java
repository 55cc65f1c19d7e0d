/*
 * Declares a callback that receives a group-expand listener and an item position.
 */
package o;

public interface GroupExpandCallback {
    void onExpand(android.widget.ExpandableListView.OnGroupExpandListener listener, int visibleItemPosition);
}
