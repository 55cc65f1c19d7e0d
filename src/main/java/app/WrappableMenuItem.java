package app;

import androidx.core.internal.view.SupportMenuItem;

/** A support menu item that MenuWrapperBase wraps as a framework MenuItem. */
interface WrappableMenuItem extends SupportMenuItem {
}
