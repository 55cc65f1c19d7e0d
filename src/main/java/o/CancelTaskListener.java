/*
 * Cancels the held AsyncTask, allowing interruption, whenever a dialog using this listener is
 * cancelled.
 */
package o;

import android.content.DialogInterface;
import android.os.AsyncTask;

public final class CancelTaskListener
    implements android.content.DialogInterface.OnCancelListener {

  final AsyncTask task;

  public CancelTaskListener(AsyncTask task) {
    this.task = task;
  }

  public final void onCancel(DialogInterface dialog) {
    task.cancel(true);
  }
}
