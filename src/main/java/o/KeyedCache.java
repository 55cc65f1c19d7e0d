/*
 * Abstract base with a single callback, onChanged(int); its static weak-keyed map and lock are
 * shared by all subclasses.
 */
package o;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class KeyedCache {
	private static final Map<java.lang.Object, KeyedCache> instances = new WeakHashMap<java.lang.Object, KeyedCache>();
	private static final java.lang.Object lock = new java.lang.Object();

	public abstract void onChanged(int value);
}
