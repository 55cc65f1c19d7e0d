/*
 * provide takes a Provider that yields a T and returns a T.
 */
package o;

public interface LazyValues {

	public interface Provider<T> {
		T get();
	}

	<T> T provide(Provider<T> provider);
}
