/*
 * Read-only iterator over the strings that
 * openDirectByteBuffer.MediaBrowserCompat$CustomActionResultReceiver yields for the buffer.
 * hasNext and next delegate to it, and remove always throws UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

final class StringIterator implements Iterator {
	private final openDirectByteBuffer buffer;
	private Iterator<String> names;

	StringIterator(openDirectByteBuffer buffer) {
		this.buffer = buffer;
		names = openDirectByteBuffer.MediaBrowserCompat$CustomActionResultReceiver(buffer).iterator();
	}

	@Override
	public final boolean hasNext() {
		return names.hasNext();
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final java.lang.Object next() {
		return names.next();
	}
}
