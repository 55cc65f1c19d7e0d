/*
 * Handles a click by first making a reflective static call with the application context, the key
 * "dash_index" and a null third argument, then opening a dashboard. A boolean resource picks the
 * plain dashboard; otherwise the account dashboard opens only while the session reports itself
 * active, and with neither the click ends without navigation. Any failure leaves onClick through
 * rethrow.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

class MainActivity$12 implements View.OnClickListener {
	final MainActivity activity;
	
	MainActivity$12(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		try {
			Context applicationContext = this.activity.getApplicationContext();
			// the target class is resolved at runtime and its method invoked reflectively
			try {
				java.lang.Object[] args = new java.lang.Object[3];
				args[2] = null;
				args[1] = "dash_index";
				args[0] = applicationContext;
				int index = TextUtils.indexOf("", '0') + 46;
				float length = PointF.length(0.0F, 0.0F);
				((java.lang.Class) ClassResolver.resolve(index, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
						4 - Drawable.resolveOpacity(0, 0)))
						.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
			} catch (Throwable e) {
				// Method.invoke wraps a thrown exception in InvocationTargetException, so the
				// cause is rethrown to surface the called method's own failure.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			UserSession session = new UserSession(this.activity);
			if (this.activity.getResources()
					.getBoolean(R.bool.open_dashboard_directly))
				this.activity.startActivity(new Intent(
						this.activity, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
			else if (session.isActive())
				this.activity.startActivity(new Intent(
						this.activity, AccountDashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
