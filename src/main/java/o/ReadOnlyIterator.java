/*
 * Base for iterators over int values: subclasses supply nextInt, next autoboxes it to an Integer,
 * and remove always throws.
 */
package o;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public java.lang.Object next() {
        return nextBoxed();
    }

    public final Integer nextBoxed() {
        return nextInt();
    }

    public abstract int nextInt();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
