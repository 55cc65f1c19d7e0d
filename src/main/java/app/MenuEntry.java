package app;

import android.view.MenuItem;

/** An entry of a MenuModel. */
public interface MenuEntry extends MenuItem {
}
