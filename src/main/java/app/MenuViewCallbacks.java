/*
 * Declares the hooks a menu view or presenter implements: setup against a MenuModel, item actions,
 * overflow and submenu opening, closing, and an ItemCallback that is told about selection and
 * close.
 */
package app;

import android.content.Context;

public interface MenuViewCallbacks {

    void initForMenu(Context context, MenuModel menu);

    boolean onMenuItemAction(MenuModel menu, MenuEntry itemData);

    interface ItemCallback {
        boolean onMenuSelected(MenuModel menu);

        void onMenuClosed(MenuModel menu, boolean isDismissed);
    }

    void setItemCallback(ItemCallback cb);

    boolean onOverflowSelected(OverflowMenu overflow);

    boolean isOverflowMenuShowing();

    void onMenuModeChange(boolean changeType);

    void onCloseMenu(MenuModel menu, boolean isDismissed);

    boolean onOpenSubMenu(MenuModel menu, MenuEntry item);
}
