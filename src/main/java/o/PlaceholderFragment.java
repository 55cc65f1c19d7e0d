package o;

/** Page the dashboard's icon pager shows in place of an icon that failed to load; paused while a scan lookup runs. */
public class PlaceholderFragment extends BaseFragment {
    private boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }
}
