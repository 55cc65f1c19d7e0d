package app;

/**
 * Forwards the captured arguments to {@link DeferredTarget#receive} when run.
 */
final class DeferredCall implements Runnable {
  private final DeferredTarget mFiniteScroll;
  private final String mS;
  private final String mPath;
  private final java.lang.Object mSource;
  private final long mDelay;

  /**
   * Arguments are stored as given and passed on unchanged; a null target fails only when run.
   */
  DeferredCall(
      DeferredTarget finiteScroll,
      String s,
      String path,
      java.lang.Object source,
      long delay) {
    mFiniteScroll = finiteScroll;
    mS = s;
    mPath = path;
    mSource = source;
    mDelay = delay;
  }

  @Override
  public final void run() {
    mFiniteScroll.receive(mS, mPath, mSource, mDelay);
  }
}
