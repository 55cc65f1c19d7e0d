package o;

import android.content.Intent;

final class ActivityResultAction
  extends Action {
  private final ActivityHost activityHost;
  private final Intent intent;
  private final int requestCode;

  ActivityResultAction(Intent intent, ActivityHost activityHost, int requestCode) {
    this.intent = intent;
    this.activityHost = activityHost;
    this.requestCode = requestCode;
  }

  /**
   * Does nothing without an intent. Otherwise the result comes back tagged with the stored request
   * code.
   */
  @Override
  public final void execute() {
    Intent intent = this.intent;
    if (intent != null) {
      activityHost.startActivityForResult(intent, requestCode);
    }
  }
}
