package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

/**
 * Each method wraps its arguments in a call object and returns client.execute's result unchanged.
 */
public final class StatusCalls
  implements StatusApi
{
  @Override
  public final ApiResult<Status> requestStatus(ApiClient client, PendingIntent intent)
  {
    return client.execute(new RequestStatusCall(this, client, intent));
  }
  
  @Override
  public final ApiResult<Status> scheduleStatus(ApiClient client, long interval, PendingIntent intent)
  {
    return client.execute(new ScheduleStatusCall(this, client, interval, intent));
  }
}
