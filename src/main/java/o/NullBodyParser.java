/*
 * Body converter that ignores the given body and returns null.
 */
package o;

final class NullBodyParser implements getRequestProperties.read {
	@Override
	public final java.lang.Object IconCompatParcelizer(emptyResponseBody body) {
		return null;
	}
}
