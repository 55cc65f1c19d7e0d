package o;

import java.lang.reflect.Type;

public interface ValueReader<T> {
	/**
	 * Implementations get the declared type alongside the value being converted.
	 */
	getRotationY read(T v, Type type, getHasOverlappingRendering context);
}
