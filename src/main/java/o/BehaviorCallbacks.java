package o;

/**
 * Start, reset and stop callbacks of a behavior.
 */
interface BehaviorCallbacks {
    void onStart();

    void onReset();

    void onStop();
}
