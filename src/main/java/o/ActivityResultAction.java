/*
 * Holds an intent, a LifecycleFragment and a request code; execute starts that intent for a result
 * through the fragment, so the result comes back under the same code.
 */
package o;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

final class ActivityResultAction
  implements Action {
  private final LifecycleFragment activityHost;
  private final Intent intent;
  private final int requestCode;

  ActivityResultAction(Intent intent, LifecycleFragment activityHost, int requestCode) {
    this.intent = intent;
    this.activityHost = activityHost;
    this.requestCode = requestCode;
  }

  @Override
  public final void execute() {
    Intent intent = this.intent;
    // A null intent makes execute do nothing.
    if (intent != null) {
      activityHost.startActivityForResult(intent, requestCode);
    }
  }
}
