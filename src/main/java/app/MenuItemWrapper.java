package app;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

/** A framework MenuItem over a WrappableMenuItem (appcompat's wrapper). */
final class MenuItemWrapper extends MenuItemWrapperICS {
    MenuItemWrapper(Context context, WrappableMenuItem item) {
        super(context, item);
    }
}
