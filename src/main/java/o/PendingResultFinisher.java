/*
 * Runnable that finishes a broadcast's PendingResult when run, so work posted elsewhere can end an
 * asynchronous broadcast. A null result is skipped, and the receiver argument is not kept.
 */
package o;

import android.content.BroadcastReceiver;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public final class PendingResultFinisher implements Runnable {
  private final BroadcastReceiver.PendingResult pendingResult;
  
  public PendingResultFinisher(CampaignTrackingReceiver receiver, BroadcastReceiver.PendingResult pendingResult) {
    this.pendingResult = pendingResult;
  }
  
  @Override
  public final void run() {
    if (this.pendingResult != null)
      this.pendingResult.finish(); 
  }
}
