/*
 * Holds an email and password pair with field-by-field equality. Reading the email first runs a
 * cached integrity check. getEmail reuses a result that IntegrityCheck stored less than 2047 ms
 * ago. Otherwise it gets an application context through reflection, runs the check, and stores the
 * result with the current elapsed time. On a mismatch it throws instead of returning. decodeString
 * builds the names used for the reflective lookup from KEY_BYTES.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginInfo {
	public static final byte[] KEY_BYTES = {};
	public static final int SEED_VALUE;
	private String email;
	private String password;

	static {
		SEED_VALUE = 79;
	}

	public LoginInfo(String email, String password) {
		super();
		Checks.checkNotNull(email, "email");
		Checks.checkNotNull(password, "password");
		this.email = email;
		this.password = password;
	}

	/**
	 * Each bit of mask marks an argument that takes its default. Bit 1 replaces email and bit 2
	 * replaces password, so mask 3 (used by the no-argument constructor) sets both fields to the
	 * empty default.
	 */
	public LoginInfo(String email, String password, int mask, DefaultConstructorMarker marker) {
		this(((mask & 1) != 0) ? "" : email, ((mask & 2) != 0) ? "" : password);
	}

	/**
	 * Fills a buffer of length*8+18 bytes, so length 1 gives 26 bytes. The first byte is 99 -
	 * 2*start, and each next byte subtracts the current key byte plus 7 from the previous value.
	 * The bytes become a String with each char's high byte set to 0.
	 */
	private static String decodeString(short start, byte offset, short length) {
		int size = length * 8 + 18;
		int value = 99 - start * 2;
		int index = 29 - offset * 25;
		byte[] key = KEY_BYTES;
		byte[] b = new byte[size];
		int dest;
		if (key == null) {
			value = value + -index - 7;
			index++;
			dest = 0;
		} else {
			dest = 0;
		}
		while (true) {
			b[dest] = (byte) value;
			if (++dest == size) {
				return new String(b, 0);
			}
			value = value + -key[index] - 7;
			index++;
		}
	}

	public final String getEmail() {
		try {
			long checkTime = IntegrityCheck.loginCheckTime;
			IntegrityResult result;
			// The cached result is reused while a time is recorded (not -1) and at most 2047 ms
			// have passed. For example, a result checked at 10000 ms is reused through 12047 ms.
			if (checkTime != -1L && checkTime + 2047L >= SystemClock.elapsedRealtime()) {
				result = IntegrityCheck.loginResult;
			} else {
				// Obtains the context from a static method looked up by reflection
				byte start = (byte) -KEY_BYTES[8];
				byte offset = start;
				Class<?> holder = Class.forName(decodeString(start, offset, offset));
				byte start1 = (byte) (KEY_BYTES[8] + 1);
				byte offset1 = start1;
				Context context = (Context) holder.getMethod(decodeString(start1, offset1, offset1))
						.invoke(null, (Object[]) null);
				if (context != null) {
					context = context.getApplicationContext();
				}
				// Without a context the check cannot run, so the email is returned unchecked and
				// nothing is cached.
				if (context == null) {
					return this.email;
				}
				result = IntegrityCheck.runForLogin(context, hashCode());
				// The result and its time are stored together, so calls within the window skip the
				// reflective lookup.
				IntegrityCheck.loginResult = result;
				IntegrityCheck.loginCheckTime = SystemClock.elapsedRealtime();
			}
			int expected = result.expectedValue();
			int actual = result.actualValue();
			if (actual != expected) {
				new IntegrityViolation(actual, expected, ViolationType.LOGIN_INTEGRITY);
				// Always throws: the divisor works out to zero
				Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
			}
			return this.email;
		} catch (Throwable thrown) {
			// Any failure escapes unchanged, including reflection errors and the arithmetic
			// exception above.
			throw rethrow(thrown);
		}
	}

	public final String getPassword() {
		return this.password;
	}

	public LoginInfo() {
		this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof LoginInfo && Checks.areEqual(this.email, ((LoginInfo) other).email) && Checks.areEqual(this.password, ((LoginInfo) other).password);
	}

	@Override
	public int hashCode() {
		// Computes 31*emailHash + passwordHash, with null counting as 0, so it agrees with equals.
		// For example, email "a" (hash 97) with a null password gives 3007.
		String value = this.email;
		Integer passwordHash = null;
		int emailHash;
		if (value != null) {
			emailHash = value.hashCode();
		} else {
			emailHash = 0;
		}

		int result = emailHash * 31;
		value = this.password;
		if (value != null) {
			passwordHash = value.hashCode();
		}

		return result + (passwordHash != null ? passwordHash : 0);
	}

	@Override
	public String toString() {
		return "LoginInfo(email=" + this.email + ", password=" + this.password + ")";
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
