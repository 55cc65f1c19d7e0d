/*
 * Starts single sign-on from a click: a reflective call turns the sso_position string into a
 * provider index, the registry supplies that provider's client id and secret, and a second
 * reflective read call, given the activity, true, the sso_option flag and those credentials,
 * decides whether to go on. LoginActivity starts only when that call returns true and the provider
 * has a non-empty login URL, with the index passed as an extra.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class MainActivity$14 implements View.OnClickListener {
	final MainActivity activity;
	
	MainActivity$14(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		try {
			String string = this.activity.getResources()
					.getString(R.string.sso_position);
			int position;
			// the target class is resolved at runtime and its method invoked reflectively
			try {
				java.lang.Object[] args = {string};
				double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				position = (Integer) ((java.lang.Class) ClassResolver.resolve((convertQuartSecToDecDegrees > 0.0 ? 1
						: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45,
						(char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
						(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4))
						.getMethod("MediaMetadataCompat", String.class).invoke(null, args);
			} catch (Throwable e) {
				// The cause is rethrown so the invoked method's own exception, not the reflection
				// wrapper, propagates.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			SsoProvider provider = SsoProviderRegistry.getInstance()
					.getProvider(position);
			MainActivity mainActivity = this.activity;
			boolean ssoOption = (mainActivity.getResources()
					.getBoolean(R.bool.sso_option));
			String id = (provider.getClientId());
			String key = (provider.getClientSecret());
			boolean allowed;
			try {
				// Arguments follow the read signature: activity, two booleans, then id and secret;
				// invoke unboxes the Boolean values for the boolean parameters.
				java.lang.Object[] args = new java.lang.Object[5];
				args[4] = key;
				args[3] = id;
				args[2] = ssoOption;
				args[1] = true;
				args[0] = mainActivity;
				allowed = (Boolean) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16)
						+ 45, (char) TextUtils.getCapsMode("", 0, 0), 3 - ExpandableListView.getPackedPositionChild(0L)))
						.getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (allowed
					&& !TextUtils.isEmpty(provider.getLoginUrl())) {
				Intent intent = new Intent(this.activity, LoginActivity.class);
				intent.addFlags(1346371584);
				intent.putExtra("MultiThiredParySsoApiPositionArg", position);
				this.activity.startActivity(intent);
			}
		} catch (Throwable undeclared) {
			// rethrow is declared to return RuntimeException only so this throw statement
			// compiles; it always throws before returning.
			throw rethrow(undeclared);
		}
	}
	
	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
