package o;

/**
 * Hands the value to the owner's writer, if one is set
 */
final class DeferredWriteRunnable implements Runnable {
  private final WriterHolder owner;
  private final WriteEvent value;

  DeferredWriteRunnable(WriterHolder tabAppender, WriteEvent event) {
    owner = tabAppender;
    value = event;
  }

  @Override
  public void run() {
    // The null check and the write run under the owner's lock as one step.
    synchronized (WriterHolder.getLock(owner)) {
      if (owner.writer != null) {
        owner.writer.write(value);
      }
    }
  }
}
