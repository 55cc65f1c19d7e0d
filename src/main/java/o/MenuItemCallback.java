package o;

import android.view.MenuItem;

/**
 * Callbacks for items of a MenuModel being selected or checked.
 */
public interface MenuItemCallback {
    void onItemSelected(MenuModel menu, MenuItem item);
    void onItemChecked(MenuModel menu, MenuItem item);
}
