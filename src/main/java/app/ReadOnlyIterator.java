/*
 * Base iterator that rejects remove() and makes next() return nextElement().
 */
package app;

abstract class ReadOnlyIterator implements ObjectIterator {
    ReadOnlyIterator() {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public java.lang.Object next() {
        return nextElement();
    }
}
