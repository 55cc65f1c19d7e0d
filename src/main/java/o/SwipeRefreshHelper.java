package o;

/** The helper whose fourth listener (SwipeRefreshHelper$4) starts the refresh on a click. */
class SwipeRefreshHelper {
}
