package app;

import android.view.SubMenu;

/** The submenu of a menu view's overflow entries. */
public interface OverflowMenu extends SubMenu {
}
