/*
 * A preference screen that loads R.xml.preferences only after up to three cached checks pass.
 * attachBaseContext runs a runtime check; onCreate runs an integrity check and then a certificate
 * check. Each result goes into a static field along with the elapsed time and is reused for just
 * under two seconds. A mismatch between expected and actual values throws before the superclass
 * call, so creation stops. If no context can be found, that check is skipped.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import app.CheckConfig;

public class SettingsActivity extends PreferenceActivity {
	public static final byte[] KEY_BYTES = {};
	public static final int SEED_VALUE;

	static {
		SEED_VALUE = 87;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			long checkTime = IntegrityCheck.settingsCheckTime;
			integrityCheck: {
				IntegrityResult result;
				// This check is reused for 1904 ms; the other two checks keep their own windows
				// and caches.
				if (checkTime != -1L && checkTime + 1904L >= SystemClock.elapsedRealtime()) {
					result = IntegrityCheck.settingsResult;
				} else {
					// getBaseContext is tried first, and the reflective lookup runs only when the
					// activity has no base context yet.
					Context context = getBaseContext();
					if (context == null) {
						// Obtains the context from a static method looked up by reflection
						byte[] key = KEY_BYTES;
						byte length = (byte) -key[8];
						byte offset = key[8];
						Class<?> holder = Class.forName(decodeString(length, offset, (byte) -offset));
						byte[] key1 = KEY_BYTES;
						context = (Context) holder.getMethod(decodeString((byte) (key1[8] + 1),
								key1[2], (byte) (key1[8] + 1))).invoke(null, (Object[]) null);
					}
					if (context != null) {
						context = context.getApplicationContext();
					}
					if (context == null) {
						// Leaving the labelled block skips only this check; the certificate check
						// below still runs.
						break integrityCheck;
					}
					result = IntegrityCheck.runForSettings(context, hashCode());
					IntegrityCheck.settingsResult = result;
					IntegrityCheck.settingsCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = result.expectedValue();
				int actual = result.actualValue();
				if (actual != expected) {
					new IntegrityViolation(actual, expected, ViolationType.SETTINGS_INTEGRITY);
					// Always throws: the index works out to -1
					int[] values = new int[actual];
					int last = actual - 1;
					values[last] = 1;
					Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
				}
			}
			long certificateCheckTime = CertificateCheck.lastCheckTime;
			IntegrityResult certificate;
			// The certificate result is cached for 1958 ms, apart from the integrity result above.
			if (certificateCheckTime != -1L && certificateCheckTime + 1958L >= SystemClock.elapsedRealtime()) {
				certificate = CertificateCheck.cachedResult;
			} else {
				Context context = getBaseContext();
				if (context == null) {
					// Obtains the context from a static method looked up by reflection
					byte[] key = KEY_BYTES;
					byte length = (byte) -key[8];
					byte offset = key[8];
					Class<?> holder = Class.forName(decodeString(length, offset, (byte) -offset));
					byte[] key1 = KEY_BYTES;
					context = (Context) holder.getMethod(decodeString((byte) (key1[8] + 1), key1[2],
							(byte) (key1[8] + 1))).invoke(null, (Object[]) null);
				}
				if (context != null) {
					context = context.getApplicationContext();
				}
				// Without a context, the screen is built without the certificate check and nothing
				// is cached.
				if (context == null) {
					super.onCreate(savedInstanceState);
					addPreferencesFromResource(R.xml.preferences);
					return;
				}
				certificate = CertificateCheck.run(context, hashCode(), 4);
				CertificateCheck.cachedResult = certificate;
				CertificateCheck.lastCheckTime = SystemClock.elapsedRealtime();
			}
			int expected = certificate.expectedValue();
			int actual = certificate.actualValue();
			if (actual != expected) {
				// The details list holds the actual certificate first and then the expected one,
				// and both go to the violation record.
				List<String> details = new ArrayList<>();
				details.add(certificate.actualCertificate());
				details.add(certificate.expectedCertificate());
				new IntegrityViolation(actual, expected, ViolationType.CERTIFICATE, details);
				// Always throws: the index works out to -1
				int[] values = new int[actual];
				int last = actual - 1;
				values[last] = 1;
				Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
			}
			// super.onCreate runs only after both checks, so a failed check stops the activity
			// before the preference screen exists.
			super.onCreate(savedInstanceState);

			addPreferencesFromResource(R.xml.preferences);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void attachBaseContext(Context base) {
		long checkTime = RuntimeCheck.settingsActivityCheckTime;
		IntegrityResult result;
		// The runtime result is shared by all instances through static fields. For example, one
		// checked at 5000 ms is reused until 6997 ms.
		if (checkTime != -1L && checkTime + 1997L >= SystemClock.elapsedRealtime()) {
			result = RuntimeCheck.settingsActivityResult;
		} else {
			Context applicationContext;
			// A null base leaves applicationContext null, so the check is skipped and the null
			// base is still passed to super.
			if (base != null) {
				applicationContext = base.getApplicationContext();
			} else {
				applicationContext = base;
			}
			if (applicationContext == null) {
				super.attachBaseContext(base);
				return;
			}
			result = RuntimeCheck.run(applicationContext, hashCode(), 32, new CheckConfig(115215118));
			RuntimeCheck.settingsActivityResult = result;
			// Caching here lets later attachments within the window reuse the result without
			// rerunning the check.
			RuntimeCheck.settingsActivityCheckTime = SystemClock.elapsedRealtime();
		}
		int expected = result.expectedValue();
		int actual = result.actualValue();
		if (actual != expected) {
			new IntegrityViolation(actual, expected, ViolationType.RUNTIME);
			// Always throws: the divisor works out to zero
			Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
		}
		// The base context is attached only after the check passes, so a failure leaves the
		// activity without one.
		super.attachBaseContext(base);
	}

	/**
	 * Works like the decoder in LoginInfo, with a different key walk. The index starts at offset+4
	 * and moves forward before each byte is written, so the first key byte read is key[offset+5].
	 * The buffer holds length*8+18 bytes and starts from 99 - 2*start.
	 */
	private static String decodeString(short length, short offset, short start) {
		byte[] key = KEY_BYTES;
		int value = 99 - start * 2;
		int index = offset + 4;
		int size = length * 8 + 18;
		byte[] b = new byte[size];
		int dest;
		if (key == null) {
			dest = 0;
			value = size + -value - 7;
		} else {
			dest = 0;
		}
		while (true) {
			index++;
			b[dest] = (byte) value;
			if (++dest == size) {
				return new String(b, 0);
			}
			value = value + -key[index] - 7;
		}
	}

	/**
	 * This override and the four after it only delegate to the superclass.
	 */
	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
