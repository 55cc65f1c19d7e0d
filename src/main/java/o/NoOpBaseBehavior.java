/*
 * BehaviorCallbacks implementation whose start, reset and stop callbacks all do nothing.
 */
package o;

class NoOpBaseBehavior implements BehaviorCallbacks {

    @Override
    public void onStart() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onStop() {
    }
}
