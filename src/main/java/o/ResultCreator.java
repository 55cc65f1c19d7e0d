/*
 * Parcelable.Creator that reads ResultData from a safe-parcel and runs a cached check inside
 * newArray before allocating. newArray reuses the CheckCache result while it is under 1891 ms old
 * by elapsedRealtime. Otherwise it looks up a class and a static method by reflection, using names
 * built by decode from ENCODED, to get an application Context, then computes a new result and
 * stores it with its time. A mismatch between expected and actual values ends in a thrown
 * exception, and any throwable is rethrown unchecked.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.widget.Toast;
import app.CheckConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {

	public static final byte[] ENCODED = { 27, 41, -127, -6, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6 };

	public static final int MAGIC;

	static {
		MAGIC = 57;
	}

	@Override
	public final Object[] newArray(int n) {
		try {
			long cachedAt = CheckCache.cachedAt;
			IntegrityResult result;
			// A cachedAt of -1 means nothing is cached yet; with cachedAt 10000 and now 11891 the
			// result is still reused, since the test is inclusive.
			if (cachedAt != -1L && cachedAt + 1891L >= SystemClock.elapsedRealtime()) {
				result = CheckCache.cached;
			}
			else {
				byte[] encoded = ENCODED;
				Class<?> holder = Class.forName(decode((byte)(encoded[8] + 1), (byte)-encoded[8], (byte)encoded[8]));
				byte[] encoded1 = ENCODED;
				byte b = (byte)-encoded1[8];
				// A null receiver makes this a call to a static no-argument method whose result is
				// cast to Context.
				Context applicationContext = (Context)holder.getMethod(decode(b, (byte)(b - 1), (byte)-encoded1[17])).invoke(null, (Object[])null);
				if (applicationContext != null) {
					applicationContext = applicationContext.getApplicationContext();
				}
				// Without a context the array is returned with nothing computed or cached, so the
				// next call tries again.
				if (applicationContext == null) {
					return new ResultData[n];
				}
				// If compute throws, the cache keeps its old values and the throwable reaches the
				// catch below.
				result = CheckCache.compute(applicationContext, n, 32, new CheckConfig(-1575216543));
				CheckCache.cached = result;
				CheckCache.cachedAt = SystemClock.elapsedRealtime();
			}
			int expected = result.expectedValue();
			int actual = result.actualValue();
			if (actual != expected) {
				new ArrayIndexError(actual, expected, ErrorMessages.messages);
				// On a mismatch this reads an out-of-range index and crashes on purpose.
				int[] values = new int[actual];
				int last = actual - 1;
				values[last] = 1;
				// Example: actual 5 gives last 4; 5*4 is even, so the index is 0-1 = -1 and the
				// read throws. An actual of 0 already fails at values[-1] above.
				Toast.makeText((Context)null, values[actual * last % 2 - 1], 1).show();
			}
			return new ResultData[n];
		}
		catch (Throwable thrown) {
			// sneakyThrow never returns; this throw only lets the compiler accept the missing
			// return.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Object createFromParcel(final Parcel parcel) {
		// The returned value is the end position of the object, and the loop reads fields until it
		// reaches it.
		final int headerSize = SafeParcelReader.validateObjectHeader(parcel);
		int i = 0;
		Intent intent = null;
		int n = 0;
		while (parcel.dataPosition() < headerSize) {
			final int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
			// Unknown field ids are skipped; fields that never appear keep 0, 0 and null.
			default: {
				SafeParcelReader.skipUnknownField(parcel, header);
				break;
			}
			case 1: {
				i = SafeParcelReader.readInt(parcel, header);
				break;
			}
			case 2: {
				n = SafeParcelReader.readInt(parcel, header);
				break;
			}
			case 3: {
				intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
				break;
			}
			}
		}
		// Checks that reading stopped exactly at the object end.
		SafeParcelReader.ensureAtEnd(parcel, headerSize);
		return new ResultData(i, n, intent);
	}

	// Builds a string from the running differences stored in ENCODED.
	private static String decode(int start, int lengthUnits, int offset) {
		// The output length grows by 8 per unit over a base of 18; for example, 2 units give 34
		// bytes.
		int length = lengthUnits * 8 + 18;
		int position = offset + 4;
		byte[] encoded = ENCODED;
		int value = start * 2 + 97;
		byte[] out = new byte[length];
		int index = -1;
		int last = length - 1;
		if (encoded == null) {
			value = last + -position - 7;
			index = -1;
		}
		while (true) {
			index++;
			out[index] = (byte) value;
			if (index == last) {
				// With a high byte of 0, each byte becomes one char from 0 to 255.
				return new String(out, 0);
			}
			position++;
			// Each byte after the first equals the previous value minus the next ENCODED entry and
			// 7, reading from offset+5 onward.
			value = value + -encoded[position] - 7;
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased, so the original throwable is thrown as it is.
		throw (T) thrown;
	}
}
