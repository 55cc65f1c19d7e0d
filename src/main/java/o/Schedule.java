package o;

/** When a menu entry can be ordered; an enabled schedule counts as available. */
public class Schedule implements java.io.Serializable {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isAvailable() {
        return enabled;
    }
}
