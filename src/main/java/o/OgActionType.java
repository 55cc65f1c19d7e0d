/*
 * An enum with a single constant that supplies the intent action string for a platform dialog and
 * the minimum version it requires.
 */
package o;

public enum OgActionType implements PlatformDialogFeature {
    OG_ACTION_DIALOG(20130618);

    private int minVersion;

    private OgActionType(int i) {
        this.minVersion = i;
    }

    @Override
    public int getMinVersion() {
        return this.minVersion;
    }

    @Override
    public String getAction() {
        return "com.facebook.platform.action.request.OGACTIONPUBLISH_DIALOG";
    }
}
