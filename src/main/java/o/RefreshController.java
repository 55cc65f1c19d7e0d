package o;

/** Shows or hides a view's refresh indicator. */
interface RefreshController {
    void setRefreshing(boolean refreshing);
}
