/*
 * Forwards each ellipsis change from an EllipsizeTextView to DrawerActivity.applyState, passing
 * the owning activity and the new flag.
 */
package o;

class BooleanChangeListener implements EllipsizeTextView.EllipsisListener {
    final DrawerActivity outer;

    BooleanChangeListener(DrawerActivity drawerActivity) {
        this.outer = drawerActivity;
    }

    @Override
    public void onEllipsisChanged(boolean isSelected) {
        DrawerActivity.applyState(this.outer, isSelected);
    }
}
