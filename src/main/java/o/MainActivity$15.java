/*
 * Runs login from a click. It reads the login_option flag, login id and login key from resources,
 * decodes the key when it carries the four-character marker, and passes activity, true, flag, id
 * and key to a reflectively resolved read method. Only when that returns true does it make the
 * same "dash_index" call as the dashboard handler and start LoginActivity, reusing an existing
 * instance. Failures propagate unchanged through rethrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

class MainActivity$15 implements View.OnClickListener {
	private static int flowState;
	/**
	 * Key XORed into every decoded byte; as a byte it is 0xF6, so a stored byte 0x97 comes out as
	 * 0x61.
	 */
	private static byte xorKey = -10;
	private static int flowSeed = 1;
	final MainActivity activity;
	
	MainActivity$15(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		try {
			MainActivity mainActivity = this.activity;
			boolean loginOption = (mainActivity.getResources()
					.getBoolean(R.bool.login_option));
			String loginId = (this.activity.getResources()
					.getString(R.string.login_id));
			String loginKey = (this.activity.getResources()
					.getString(R.string.login_key));
			// values with this prefix are stored encoded
			if ((loginKey.startsWith("*'*$") ? 1 : 0) == 1) {
				int i = flowSeed + 25;
				flowState = i % 128;
				int i1 = i % 2;
				loginKey = decode(loginKey.substring(4)).intern();
				int i2 = flowSeed + 45;
				flowState = i2 % 128;
				int i3 = i2 % 2;
			}
			boolean allowed;
			// the target class is resolved at runtime and its method invoked reflectively
			try {
				java.lang.Object[] args = new java.lang.Object[5];
				args[4] = loginKey;
				args[3] = loginId;
				args[2] = loginOption;
				args[1] = true;
				args[0] = mainActivity;
				int index = KeyEvent.getDeadChar(0, 0) + 45;
				char c = (char) (Color.rgb(0, 0, 0) + 16777216);
				long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
				allowed = (Boolean) ((java.lang.Class) ClassResolver.resolve(index, c,
						5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
						.getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				// Unwrapping the cause makes the read method's own exception, not
				// InvocationTargetException, the one that escapes.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// When read returns false nothing else happens: no dashboard call and no navigation.
			if (allowed) {
				Context applicationContext = this.activity.getApplicationContext();
				try {
					java.lang.Object[] args = new java.lang.Object[3];
					args[2] = null;
					args[1] = "dash_index";
					args[0] = applicationContext;
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					float scrollFriction = ViewConfiguration.getScrollFriction();
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					((java.lang.Class) ClassResolver.resolve(46
							- (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
							(char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
							4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
							.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Intent intent = new Intent(this.activity, LoginActivity.class);
				// setFlags replaces any earlier flags, leaving only reorder-to-front, so an
				// existing LoginActivity is moved forward rather than a new one created.
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				this.activity.startActivity(intent);
				int i = flowSeed + 95;
				flowState = i % 128;
				int i1 = i % 2;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	// Base64-decodes, reverses the bytes and XORs each with xorKey
	private String decode(String s) {
		// Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException,
		// which leaves onClick through rethrow.
		byte[] encoded = Base64.decode(s, 0);
		byte[] decoded = new byte[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			// Output index i takes the byte from the mirror position, so for three bytes e0 e1 e2
			// the result is e2, e1, e0, each XORed with the key.
			decoded[i] = (byte) (encoded[encoded.length - i - 1] ^ xorKey);
		}
		return new String(decoded, StandardCharsets.UTF_8);
	}
	
	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
