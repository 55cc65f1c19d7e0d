/*
 * A list that can be frozen once: each mutating method overridden here calls checkMutable before
 * delegating to AbstractList. After makeImmutable, that check throws
 * UnsupportedOperationException, and the shown code never sets the flag back to true. equals and
 * hashCode walk the elements by index through get.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class MutabilityList<E> extends AbstractList<E> implements ModifiableList<E> {

    private boolean mutable = true;

    @Override
    public boolean equals(java.lang.Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        // Lists without random access fall back to AbstractList.equals, which iterates instead of
        // calling get by index.
        if (!(object instanceof RandomAccess)) {
            return super.equals(object);
        }
        List list = (List) object;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Each element here calls equals on the other list's element, so a null element in
            // this list throws NullPointerException.
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int size = size();
        int hash = 1;
        for (int index = 0; index < size; index++) {
            // Uses the same 31-based formula as List.hashCode for non-null elements; e.g. Integers
            // [1, 2] give 31*32 + 2 = 994.
            hash = (hash * 31) + get(index).hashCode();
        }
        return hash;
    }

    @Override
    public boolean add(E e) {
        checkMutable();
        // AbstractList.add(E) appends by calling add(size(), e), which passes through the
        // overridden add(int, E) and its check again.
        return super.add(e);
    }

    @Override
    public void add(int index, E e) {
        checkMutable();
        super.add(index, e);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(index, collection);
    }

    @Override
    public void clear() {
        // The check runs before any work, so clearing an already empty frozen list still throws.
        checkMutable();
        super.clear();
    }

    @Override
    public boolean isModifiable() {
        return mutable;
    }

    @Override
    public final void makeImmutable() {
        mutable = false;
    }

    @Override
    public E remove(int index) {
        checkMutable();
        return super.remove(index);
    }

    @Override
    public boolean remove(java.lang.Object object) {
        checkMutable();
        return super.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public E set(int index, E object) {
        checkMutable();
        return super.set(index, object);
    }

    protected final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
