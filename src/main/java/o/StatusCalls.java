/*
 * Implements StatusApi by wrapping each request in a call object together with this instance, the
 * client and the PendingIntent. That object is passed to GoogleApiClient.execute, and its
 * PendingResult is returned to the caller.
 */
package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class StatusCalls
  implements StatusApi
{
  @Override
  public final PendingResult<Status> requestStatus(GoogleApiClient client, PendingIntent intent)
  {
    return client.execute(new DistinguishedNameParser(this, client, intent));
  }
  
  @Override
  public final PendingResult<Status> scheduleStatus(GoogleApiClient client, long interval, PendingIntent intent)
  {
    return client.execute(new ScheduleStatusCall(this, client, interval, intent));
  }
}
