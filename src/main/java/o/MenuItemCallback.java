package o;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Callbacks for items of a MenuBuilder being selected or checked.
 */
public interface MenuItemCallback {
    void onItemSelected(MenuBuilder menu, MenuItem item);
    void onItemChecked(MenuBuilder menu, MenuItem item);
}
