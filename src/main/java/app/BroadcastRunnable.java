/*
 * When run, sends a broadcast that BroadcastIntents builds from the held request's data.
 */
package app;

class BroadcastRunnable implements Runnable {
  final BroadcastRequest request;

  BroadcastRunnable(BroadcastRequest request) {
    this.request = request;
  }

  @Override
  public void run() {
    o.AppContext.getInstance()
        .sendBroadcast(BroadcastIntents.create(request.data));
  }
}
