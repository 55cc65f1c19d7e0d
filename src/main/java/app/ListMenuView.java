/*
 * Shows a menu as a list and turns taps into menu actions. A click on a row reaches onItemClick,
 * which takes that row's MenuItemImpl from the adapter and asks the MenuBuilder given to
 * initialize to perform it. The constructor applies a background and a divider from the style's
 * attributes, but only when each one is set.
 */
package app;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.widget.TintTypedArray;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class ListMenuView extends ListView
        implements MenuBuilder.ItemInvoker, MenuView, AdapterView.OnItemClickListener {

    private MenuBuilder menuBuilder;

    /**
     * Index 0 is the background and index 1 is the divider, matching the hasValue checks in the
     * constructor.
     */
    private static final int[] ATTRS = { android.R.attr.background, android.R.attr.divider };

    public ListMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public ListMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        setOnItemClickListener(this);

        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, ATTRS, defStyleAttr, 0);
        if (a.hasValue(0)) {
            setBackgroundDrawable(a.getDrawable(0));
        }
        if (a.hasValue(1)) {
            setDivider(a.getDrawable(1));
        }
        a.recycle();
    }

    @Override
    public void initialize(MenuBuilder menu) {
        // invokeItem dereferences this field, so initialize must run before any row is clicked.
        menuBuilder = menu;
    }

    @Override
    public int getWindowAnimations() {
        return 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setChildrenDrawingCacheEnabled(false);
    }

    @Override
    public boolean invokeItem(MenuItemImpl itemData) {
        return menuBuilder.performItemAction(itemData, 0);
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        // Every adapter item must be a MenuItemImpl, or this cast fails.
        invokeItem((MenuItemImpl) getAdapter().getItem(position));
    }
}
