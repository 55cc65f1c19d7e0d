package o;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.location.ActivityRecognition;

public class ActivityRequest extends GoogleApi<Api.ApiOptions.NoOptions> {
	/**
	 * Each request gets its own new ApiExceptionMapper; the third argument is always null.
	 */
	public ActivityRequest(Activity activity) {
		super(activity, ActivityRecognition.API, null, new ApiExceptionMapper());
	}
}
