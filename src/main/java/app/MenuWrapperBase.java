/*
 * Keeps one wrapper per wrappable menu item or submenu, so wrapping the same object twice returns
 * the same MenuItemWrapper or SubMenuWrapper. Both maps are created on the first wrap, which is
 * why internalClear, removeGroup and removeItem accept null maps. The remove methods drop cache
 * entries, so a later wrap of a removed item builds a fresh wrapper.
 */
package app;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;

abstract class MenuWrapperBase {

    final Context context;

    private Map<WrappableMenuItem, MenuItem> menuItems;

    private Map<WrappableSubMenu, SubMenu> subMenus;

    MenuWrapperBase(Context context) {
        this.context = context;
    }

    /**
     * An object that is not a WrappableMenuItem comes back unchanged.
     */
    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof WrappableMenuItem) {
            WrappableMenuItem supportItem = (WrappableMenuItem) menuItem;
            if (menuItems == null) {
                menuItems = new ArrayMap<>();
            }
            // The lookup and the put use the same object, so a repeated call finds this entry.
            MenuItem wrappedItem = menuItems.get(menuItem);
            if (wrappedItem == null) {
                wrappedItem = new MenuItemWrapper(context, supportItem);
                menuItems.put(supportItem, wrappedItem);
            }

            menuItem = wrappedItem;
        }

        return menuItem;
    }

    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof WrappableSubMenu) {
            WrappableSubMenu supportSubMenu = (WrappableSubMenu) subMenu;
            if (subMenus == null) {
                subMenus = new ArrayMap<>();
            }
            SubMenu wrappedMenu = subMenus.get(supportSubMenu);

            if (wrappedMenu == null) {
                wrappedMenu = new SubMenuWrapper(context, supportSubMenu);
                subMenus.put(supportSubMenu, wrappedMenu);
            }

            subMenu = wrappedMenu;
        }

        return subMenu;
    }

    final void internalClear() {
        if (menuItems != null) {
            menuItems.clear();
        }
        if (subMenus != null) {
            subMenus.clear();
        }
    }

    /**
     * Removes wrapped instances of MenuItems that belong to a particular group ID.
     * @param groupId the ID of the group whose items are to be removed.
     */
    final void removeGroup(int groupId) {
        if (menuItems == null) {
            return;
        }
        for (Iterator<WrappableMenuItem> iterator = menuItems.keySet().iterator();
                iterator.hasNext();) {
            // Every entry in the group is removed, and removing through the key-set iterator also
            // drops the mapping.
            if (groupId == iterator.next().getGroupId()) {
                iterator.remove();
            }
        }
    }

    /**
     * Removes wrapped instances of MenuItems with a particular ID.
     * @param id the ID of the item to be removed.
     */
    final void removeItem(int id) {
        if (menuItems == null) {
            return;
        }
        for (Iterator<WrappableMenuItem> it = menuItems.keySet().iterator();
                it.hasNext();) {
            if (id == it.next().getItemId()) {
                it.remove();
                // Stops after the first match, so a second cached item with the same ID stays.
                break;
            }
        }
    }
}
