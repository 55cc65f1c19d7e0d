/*
 * Stores a target and four arguments at construction. Every time run is called, it makes the same
 * receive call with those arguments in the same order.
 */
package app;

/**
 * Forwards the captured arguments to {@link DeferredTarget#receive} when run.
 */
final class DeferredCall implements Runnable {
  private final DeferredTarget mTarget;
  private final String mS;
  private final String mPath;
  private final java.lang.Object mSource;
  private final long mDelay;

  DeferredCall(
      DeferredTarget target,
      String s,
      String path,
      java.lang.Object source,
      long delay) {
    mTarget = target;
    mS = s;
    mPath = path;
    mSource = source;
    mDelay = delay;
  }

  @Override
  public final void run() {
    mTarget.receive(mS, mPath, mSource, mDelay);
  }
}
