/*
 * Shared read-only ListIterator over no elements, used through INSTANCE; it never yields a value
 * and rejects every change with UnsupportedOperationException.
 */
package o;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class EmptyListIterator implements ListIterator {
    public static final EmptyListIterator INSTANCE = new EmptyListIterator();

    private EmptyListIterator() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    /**
     * The indices describe a cursor before position 0 of an empty list, so nextIndex is 0 and
     * previousIndex is -1.
     */
    @Override
    public int nextIndex() {
        return 0;
    }

    @Override
    public int previousIndex() {
        return -1;
    }

    /**
     * Both directions throw NoSuchElementException through nextThrow or previousThrow, whose Void
     * return type lets the throwing call stand as the returned value.
     */
    @Override
    public java.lang.Object next() {
        return nextThrow();
    }

    @Override
    public java.lang.Object previous() {
        return previousThrow();
    }

    @Override
    public void set(java.lang.Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(java.lang.Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Void nextThrow() {
        throw new NoSuchElementException();
    }

    public Void previousThrow() {
        throw new NoSuchElementException();
    }
}
