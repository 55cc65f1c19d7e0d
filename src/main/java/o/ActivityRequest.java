package o;

import android.app.Activity;

public class ActivityRequest extends closeOnIdle<java.lang.Object> {
	/**
	 * Each request gets its own new readHeaders; the third argument is always null.
	 */
	public ActivityRequest(Activity activity) {
		super(activity, declaringClassOf.RemoteActionCompatParcelizer, null, new readHeaders());
	}
}
