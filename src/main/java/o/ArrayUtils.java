/*
 * Generic array helpers: a membership test, and a concatenation that keeps the runtime element
 * type of its arrays.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ArrayUtils {

	public static <T> boolean contains(T[] array, T value) {
		// A null array counts as empty, so the search finds nothing and returns false.
		int length = array != null?array.length:0;

		int index;
		for(index = 0; index < length; ++index)
			if(Equality.areEqual(array[index], value))
				break;

		if(index < length)
			return true;
		else
			return false;
	}

	public static <T> T[] concat(T[]... arrays) {
		if(arrays.length == 0)
			// Empty array of the element type
			return (T[]) Array.newInstance(arrays.getClass().getComponentType().getComponentType(), 0);
		else {
			int totalLength = 0;
			for(int i = 0; i < arrays.length; ++i)
				totalLength += (arrays[i]).length;

			// copyOf keeps the first array's runtime type; for lengths 2 and 3 it gives 5 slots,
			// and the second array then lands at offset 2.
			T[] result = Arrays.copyOf(arrays[0], totalLength);
			int offset = arrays[0].length;

			for(int i = 1; i < arrays.length; ++i) {
				T[] next = arrays[i];
				java.lang.System.arraycopy(next, 0, result, offset, next.length);
				offset += next.length;
			}

			return result;
		}
	}
}
