package o;

/** Category-group settings of a store: whether groups are shown and auto-expanded. */
public class VisibilityFlags implements java.io.Serializable {
    private boolean autoExpand;
    private boolean enabled;

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
